// Stand-in for the RongCloud IM SDK (io.rong, not served on Maven Central): the push broadcast receiver the app extends. Push is not
// rebuilt, so no push broadcast arrives and onReceive does nothing.
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) { }

    public abstract boolean onNotificationMessageArrived(Context context, PushNotificationMessage message);

    public abstract boolean onNotificationMessageClicked(Context context, PushNotificationMessage message);
}
