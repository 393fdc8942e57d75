/*
 * Handles push SDK callbacks: the client id goes to EgApplication, and each transmitted message is
 * acknowledged, decoded from JSON into a PushResponse and routed by its type. In the background
 * with non-empty content, one of three builders fills an Intent for GeTuiPushActivity and hands it
 * to createNotification, which posts a notification keyed by a millisecond timestamp. Otherwise
 * only "got_incentive" does anything, by starting GeTuiPushActivity at once. Parse or routing
 * failures are logged with the raw payload and dropped.
 */
package com.priletro.android.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.priletro.android.R;
import com.priletro.android.global.EgApplication;
import com.priletro.android.model.bean.PushResponse;
import com.priletro.android.push.GeTuiPushActivity;
import com.priletro.android.utils.CommonUtil;

/**
 * Desc：个推消息处理
 */
public class GetuiReceiverService extends GTIntentService {

    /**
     * The process-id, online-state and command-result callbacks have empty bodies, so those SDK
     * events are ignored.
     */
    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e("GTIntentService", "onReceiveClientId -> cid = " + clientid);
        // Each reported client id is passed on as received, with no empty or duplicate check here.
        EgApplication.getInstance().updateGeTuiCid(clientid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();
        // Feedback is sent before the payload is looked at, so it goes out even for a null or
        // unparsable payload; the result only feeds the log line below.
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        Log.d("GTIntentService", "call sendFeedbackMessage = " + (result ? "success" : "failed"));
        // A null payload leads to no notification and no activity; the message is only
        // acknowledged.
        if (payload != null){
            String data = new String(payload);
            try {
                // A null type makes the string switches below throw NullPointerException; that,
                // like malformed JSON, ends in the catch and is only logged.
                PushResponse response = JSON.parseObject(data, PushResponse.class);
                // Example: app in the background, content "Hi", type "live_notification" goes to
                // createLiveStartNotificationPush. In the foreground, or with empty content, the
                // else branch runs and every type but "got_incentive" is ignored.
                if (!CommonUtil.isRunningForeground() && !TextUtils.isEmpty(response.getContent())){
                    switch (response.getType()){
                        case "got_incentive":
                            createIncentiveNotificationPush(context,response);
                            break;
                        case "live_notification":
                            createLiveStartNotificationPush(context,response);
                            break;
                        default:
                            createOtherNotificationPush(context,response);
                            break;
                    }
                } else {
                    switch (response.getType()){
                        case "got_incentive":
                            createIncentiveInnerNotification(context,response);
                            break;
                    }
                }
            } catch (Exception e){
                Log.e("GTIntentService", "onReceiveMessageData -> failed to handle payload: " + data, e);

            }
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

    }
    //创建贝米激励通知
    private void createIncentiveNotificationPush(Context context, PushResponse response){
        // data is a JSON string nested in the payload; if it is missing or unparsable, this method
        // throws and onReceiveMessageData's catch logs it.
        JSONObject incentiveObj = JSON.parseObject(response.getData());
        Intent newIntent = new Intent(context, GeTuiPushActivity.class);
        newIntent.putExtra("incentive_title",incentiveObj.getString("title"));
        newIntent.putExtra("incentive_content",incentiveObj.getString("content"));
        // The cast keeps only the low 32 bits of the clock, so the value can be negative; it is
        // the notifyType extra, the request code and the notification id, so messages in different
        // milliseconds get separate notifications.
        int currentTime = (int) System.currentTimeMillis();
        newIntent.putExtra("notifyType",currentTime);
        //设置通知类型
        newIntent.putExtra("intentType", 3);
        createNotification(response.getTitle(), response.getContent(), newIntent, currentTime,context);
    }
    //创建开播通知
    private void createLiveStartNotificationPush(Context context, PushResponse response){
        // live_id from the nested data object is stored under the extra key salemanId.
        JSONObject data = JSON.parseObject(response.getData());
        Intent newIntent = new Intent(context, GeTuiPushActivity.class);
        newIntent.putExtra("salemanId", data.getString("live_id"));
        int currentTime = (int) System.currentTimeMillis();
        newIntent.putExtra("notifyType",currentTime);
        //设置通知类型
        newIntent.putExtra("intentType", 5);
        // With FLAG_ACTIVITY_CLEAR_TOP, activities above an existing GeTuiPushActivity in the task
        // are finished on launch.
        newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        createNotification(response.getTitle(), response.getContent(), newIntent, currentTime,context);
    }

    //创建其他通知(所有除 貝米激励和 开播)
    private void createOtherNotificationPush(Context context, PushResponse response){
        int currentTime = (int) System.currentTimeMillis();
        Intent newIntent = getOtherIntent(context,currentTime);
        createNotification(response.getTitle(), response.getContent(), newIntent, currentTime,context);
    }

    /**
     * Used for every type but incentive and live: no payload data is copied, only notifyType and
     * intentType 6.
     */
    private Intent getOtherIntent(Context context, int notifyType) {
        Intent newIntent = new Intent(context, GeTuiPushActivity.class);
        //设置通知类型
        newIntent.putExtra("notifyType", notifyType);
        newIntent.putExtra("intentType",6);
        newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return newIntent;
    }
    //创建通知
    private void createNotification(String title, String content, Intent intent, int noticeType,Context context) {
        // Empty content posts nothing and raises no error.
        if (!TextUtils.isEmpty(content)) {
            // PendingIntent matching ignores extras, so the per-message request code keeps
            // FLAG_UPDATE_CURRENT from overwriting an earlier notification's extras.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, noticeType, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setSmallIcon(R.drawable.ic_launcher);
            builder.setContentTitle(title);
            builder.setContentText(content);
            builder.setDefaults(Notification.DEFAULT_SOUND);
            builder.setAutoCancel(true);
            builder.setContentIntent(pendingIntent);
            // 通过通知管理器来发起通知。ID区分通知
            EgApplication.getInstance().nm.notify(noticeType, builder.build());
        }
    }

    /**
     * 通过应用内通知的方式自定义个推消息内容
     */
    private void createIncentiveInnerNotification(Context context, PushResponse response) {

        // The foreground path: it sets the same title and content extras as the incentive
        // notification but no notifyType or intentType, and it opens the screen right away instead
        // of on a tap.
        JSONObject incentiveObj = JSON.parseObject(response.getData());
        Intent newIntent = new Intent(context, GeTuiPushActivity.class);
        newIntent.putExtra("incentive_title", incentiveObj.getString("title"));
        newIntent.putExtra("incentive_content", incentiveObj.getString("content"));
        // NEW_TASK is required because the context is the service, and starting an activity from a
        // non-Activity context without it throws.
        newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(newIntent);
    }
}
