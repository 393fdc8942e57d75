package com.priletro.android.utils.videoupload.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 网络变化通知. TXUGCPublish keeps no queued uploads here, so there is nothing to resume.
 */
public class TVCNetWorkStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
