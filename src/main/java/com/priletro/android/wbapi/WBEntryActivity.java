package com.priletro.android.wbapi;

import android.app.Activity;
import android.os.Bundle;

/**
 * Weibo entry screen of the older version: an empty page that closes at the first touch
 * (WBEntryTouchListener).
 */
public class WBEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setOnTouchListener(new WBEntryTouchListener(this));
    }
}
