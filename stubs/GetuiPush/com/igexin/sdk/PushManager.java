// Stand-in for the Getui push SDK (com.igexin; not served): keeps the push switch, alias and a locally made
// client id in memory; no push server is reached, so no message ever arrives.
package com.igexin.sdk;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private String clientId;
    private String alias;
    private boolean pushOn;
    private Class<?> intentService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * The userPushService class is ignored and no service is started, unlike the real SDK.
     */
    public void initialize(Context context, Class<?> userPushService) {
        if (clientId == null) clientId = UUID.randomUUID().toString().replace("-", "");
        pushOn = true;
    }

    public void registerPushIntentService(Context context, Class<?> userIntentService) {
        // The class is only stored. Its onReceiveClientId, onReceiveMessageData and other
        // callbacks are never called here, whereas the real SDK delivers them to the registered
        // service.
        intentService = userIntentService;
    }

    public String getClientid(Context context) {
        return clientId;
    }

    public boolean bindAlias(Context context, String alias) {
        this.alias = alias;
        return clientId != null;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSelf) {
        if (alias != null && alias.equals(this.alias)) this.alias = null;
        return clientId != null;
    }

    public void turnOnPush(Context context) {
        pushOn = true;
    }

    public void turnOffPush(Context context) {
        pushOn = false;
    }

    public boolean isPushTurnedOn(Context context) {
        return pushOn;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return clientId != null;
    }

    public boolean areNotificationsEnabled(Context context) {
        return ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).areNotificationsEnabled();
    }

    public void openNotification(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
