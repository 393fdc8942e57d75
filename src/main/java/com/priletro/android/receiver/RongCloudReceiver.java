/*
 * Turns incoming Rong IM messages and Rong push arrivals into app events and system notifications.
 * A single instance built by init holds a context. Once setOtherListener registers that instance,
 * onReceived does one of two things with each message: in the foreground it posts the message to
 * EventBus, and in the background it raises a local notification showing the text or a bracketed
 * label. In both states it also updates the user's level when an upgrade message arrives.
 * sendImNotification keeps an unread count in IMNotificationPre to build the notification title,
 * and cleanImNotification resets that count and cancels the notification.
 */
package com.priletro.android.receiver;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.priletro.android.R;
import com.priletro.android.global.EgApplication;
import com.priletro.android.model.event.AppEvent;
import com.priletro.android.model.rongmsg.IMMessageType;
import com.priletro.android.model.rongmsg.LiveAddressMessage;
import com.priletro.android.model.rongmsg.LiveGiftPacketMessage;
import com.priletro.android.model.rongmsg.LiveGoodsAddMessage;
import com.priletro.android.model.rongmsg.LiveGoodsMsgMessage;
import com.priletro.android.model.rongmsg.LiveRewardMessage;
import com.priletro.android.model.rongmsg.LiveUpgradeMessage;
import com.priletro.android.model.sp.IMNotificationPre;
import com.priletro.android.push.ImPushActivity;
import com.priletro.android.ui.section.im.bean.IMNotification;
import com.priletro.android.utils.CommonUtil;

import de.greenrobot.event.EventBus;

import io.rong.imlib.RongIMClient;
import io.rong.message.ImageMessage;
import io.rong.message.LocationMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;
import io.rong.push.RongPushClient;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class RongCloudReceiver extends PushMessageReceiver implements RongIMClient.OnReceiveMessageListener, Handler.Callback {

    /**
     * Serves as the notification id, the PendingIntent request code and the notifyType extra, so
     * each new IM notification replaces the previous one instead of stacking.
     */
    public static final int IM_NOTIFY_TYPE = 201604081;

    private static RongCloudReceiver mRongCloudInstance;
    private static final String TAG = RongCloudReceiver.class.getSimpleName();

    private Context mContext;
    private Handler mHandler;
    /**
     * Double-checked locking creates the instance only on the first call. Later calls ignore their
     * context, so the first context passed is the one kept.
     */
    public static void init(Context context) {
        if (mRongCloudInstance == null) {
            synchronized (RongCloudReceiver.class) {
                if (mRongCloudInstance == null) {
                    mRongCloudInstance = new RongCloudReceiver(context);
                }
            }
        }
    }

    /**
     * Instances made with this constructor leave mContext and mHandler null.
     * onNotificationMessageArrived uses the Context passed to it, so it does not depend on those
     * fields.
     */
    public RongCloudReceiver() {
    }

    public static RongCloudReceiver getInstance() {
        return mRongCloudInstance;
    }


    private RongCloudReceiver(Context context) {
        this.mContext = context;
        // The handler binds to the looper of the thread that calls init and routes messages to
        // handleMessage on this object.
        mHandler = new Handler(this);
    }

    /**
     * Registers this object as RongIMClient's receive listener. Call it as
     * getInstance().setOtherListener() after init, since getInstance returns null until init has
     * run.
     */
    public void setOtherListener() {
        //设置接收消息的监听器
        RongIMClient.getInstance();
        RongIMClient.setOnReceiveMessageListener(this);
    }


    @Override
    public boolean handleMessage(Message msg) {
        // Consumes no message; returning false lets the Handler fall through to its own
        // handleMessage.
        return false;
    }

    @Override
    public boolean onReceived(io.rong.imlib.model.Message message, int i) {
        // Background path: when the app is not in the foreground, private and system messages
        // become a local notification instead of an EventBus event, so no screen receives them
        // live.
        if (!CommonUtil.isRunningForeground() && message != null) {

            switch (message.getConversationType()) {
                case PRIVATE:
                case SYSTEM:
                    // Only text messages show their own content. Each other listed type shows a
                    // fixed bracketed label, and content types not listed here raise no
                    // notification.
                    if (message.getContent() instanceof TextMessage) {
                        TextMessage textMessage = (TextMessage) message.getContent();
                        String pushMessage = textMessage.getContent();
                        sendImNotification(pushMessage, mContext);
                    } else if (message.getContent() instanceof ImageMessage) {
                        String pushMessage = "[图片]";
                        sendImNotification(pushMessage, mContext);
                    } else if (message.getContent() instanceof VoiceMessage) {
                        String pushMessage = "[语音]";
                        sendImNotification(pushMessage, mContext);
                    } else if (message.getContent() instanceof LocationMessage) {
                        String pushMessage = "[位置]";
                        sendImNotification(pushMessage, mContext);
                    } else if (message.getContent() instanceof LiveGiftPacketMessage) {
                        String pushMessage = "[红包]";
                        sendImNotification(pushMessage, mContext);
                    } else if (message.getContent() instanceof LiveGoodsMsgMessage) {
                        String pushMessage = "[商品]";
                        sendImNotification(pushMessage, mContext);
                    } else if (message.getContent() instanceof LiveGoodsAddMessage) {
                        String pushMessage = "[添加商品]";
                        sendImNotification(pushMessage, mContext);
                    } else if (message.getContent() instanceof LiveAddressMessage) {
                        String pushMessage = "[地址]";
                        sendImNotification(pushMessage, mContext);
                    }else if (message.getContent() instanceof LiveUpgradeMessage) {
                        // The level changes only when the upgrade names the signed-in user. The
                        // in-memory Self is updated and then passed to updateLoginParams.
                        LiveUpgradeMessage upgradeMessage = (LiveUpgradeMessage) message.getContent();
                        if (EgApplication.getInstance().getSelf() != null && upgradeMessage.getUid().equals(EgApplication.getInstance().getSelf().getUid())) {
                            EgApplication.getInstance().getSelf().setLevel_new(upgradeMessage.getUlevel());
                            EgApplication.getInstance().updateLoginParams(EgApplication.getInstance().getSelf());
                        }
                    }
                    break;
                // Chat room messages are posted to EventBus whether or not the app is in the
                // foreground. Discussion and group messages are ignored in both states.
                case CHATROOM:
                    EventBus.getDefault().post(new AppEvent.ReceiveMessageEvent(message));
                    break;
                case DISCUSSION:
                    break;
                case GROUP:
                    break;
            }
        } else {
            // Foreground path: every private or system message is posted to EventBus first.
            // Upgrade messages then also change the user's level, as in the background path.
            switch (message.getConversationType()) {
                case PRIVATE:
                case SYSTEM:
                    //分发收到的消息
                    EventBus.getDefault().post(new AppEvent.ReceiveMessageEvent(message));
                    //更新等级
                    if (message.getContent() instanceof LiveUpgradeMessage) {
                        LiveUpgradeMessage upgradeMessage = (LiveUpgradeMessage) message.getContent();
                        if (EgApplication.getInstance().getSelf() != null && upgradeMessage.getUid().equals(EgApplication.getInstance().getSelf().getUid())) {
                            EgApplication.getInstance().mSelf.setLevel_new(upgradeMessage.getUlevel());
                            EgApplication.getInstance().updateLoginParams(EgApplication.getInstance().getSelf());
                        }
                    } else if (message.getContent() instanceof LiveRewardMessage) {
                        LiveRewardMessage rewardMessage = (LiveRewardMessage) message.getContent();
                        // The old reward popup (DialogRegisterActivity) is not in this version; the reward
                        // dialogs are shown by MainActivity (RegisterRedDialogFragment).
                    }
                    break;
                case CHATROOM:
                    EventBus.getDefault().post(new AppEvent.ReceiveMessageEvent(message));
                    break;
                case DISCUSSION:
                    break;
                case GROUP:
                    break;
            }
        }
        return false;
    }


    @Override
    public boolean onNotificationMessageArrived(Context context, PushNotificationMessage pushNotificationMessage) {
        // Only private conversations produce a notification. Every arrival, private or not, still
        // returns true.
        if(pushNotificationMessage.getConversationType() == RongPushClient.ConversationType.PRIVATE) {
            IMMessageType imMessageType = IMMessageType.toMessageType(pushNotificationMessage.getObjectName());
            // Stays empty for object types not matched below, and createNotification then shows
            // nothing.
            String pushMessage = "";
            switch (imMessageType) {
                case MessageTypeText:
                    pushMessage = pushNotificationMessage.getPushContent();
                    break;
                case MessageTypeImg:
                    pushMessage = "[图片]";
                    break;
                case MessageTypeVoice:
                    pushMessage = "[语音]";
                    break;
                case MessageTypeLBS:
                    pushMessage = "[位置]";
                    break;
                case MessageTypePacket:
                    pushMessage = "[红包]";
                    break;
                case MessageTypeGoods:
                    pushMessage = "[商品]";
                    break;
                case MessageTypeAddress:
                    pushMessage = "[地址]";
                    break;
                default:
                    break;
            }
            sendImNotification(pushMessage, context);
        }
        return true;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushNotificationMessage pushNotificationMessage) {
        // Does nothing on click. Taps on the notifications built here open ImPushActivity through
        // their own PendingIntent.
        return false;
    }


    /**
     * 私聊通知
     *
     * @param pushMessage
     * @param context
     */
    private void sendImNotification(String pushMessage, Context context) {
        String pushTitle = "男友力私信";
        IMNotification imNotification = IMNotificationPre.readImNoti(context);
        if (imNotification == null) {
            imNotification = new IMNotification();
        }
        // The title shows the stored count before it is incremented, and only when that count is
        // above 1. After cleanImNotification sets the count to 1, the next message gets the plain
        // title and stores 2. The message after that gets "(2条新消息)" and stores 3.
        if (imNotification.getImCount() > 1) {
            pushTitle = pushTitle + "(" + imNotification.getImCount() + "条新消息)";
        }
        imNotification.setImCount(imNotification.getImCount() + 1);
        // The count is saved before the notification is built, so it goes up on every call,
        // including calls whose text is empty.
        IMNotificationPre.writeImNoti(context, imNotification.getImCount(), pushTitle, pushMessage);
        Intent newIntent = new Intent(context, ImPushActivity.class);
        newIntent.putExtra("notifyType", IM_NOTIFY_TYPE);
        newIntent.putExtra("intentType", 1);
        createNotification(pushTitle, pushMessage, newIntent, IM_NOTIFY_TYPE, context);
    }

    public void cleanImNotification() {
        // This uses mContext, so it must be called on the instance made by init. With the count
        // back at 1, the next title is plain again.
        IMNotificationPre.writeImNoti(mContext, 1, "", "");
        if (EgApplication.getInstance().nm != null) {
            EgApplication.getInstance().nm.cancel(IM_NOTIFY_TYPE);
        }
    }

    /**
     * 创建通知
     *
     * @param title   标题
     * @param content 显示文本
     */
    @SuppressWarnings("deprecation")
    private void createNotification(String title, String content, Intent intent, int noticeType, Context context) {
        // Empty or null text means no PendingIntent is created and no notification is shown.
        if (TextUtils.isEmpty(content)) {
            return;
        }

        // FLAG_UPDATE_CURRENT with the fixed request code reuses one PendingIntent and replaces
        // its extras with this intent's, so a tap carries the latest values.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, noticeType, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(R.drawable.ic_launcher);
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setDefaults(Notification.DEFAULT_SOUND); // 声音默认
        builder.setAutoCancel(true); // 点击消息后， 消息自动消失
        builder.setContentIntent(pendingIntent);
        // Posting under the same id updates the single IM notification in place instead of adding
        // another.
        EgApplication.getInstance().nm.notify(noticeType, builder.build());
    }
}
