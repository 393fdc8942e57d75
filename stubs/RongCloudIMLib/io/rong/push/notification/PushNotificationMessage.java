// Stand-in for the RongCloud IM SDK (io.rong, not served on Maven Central): a push notification's fields. Push is not rebuilt: nothing sends
// one here.
package io.rong.push.notification;

import io.rong.push.RongPushClient;

public class PushNotificationMessage {
    private final RongPushClient.ConversationType conversationType;
    private final String objectName;
    private final String pushContent;

    public PushNotificationMessage(RongPushClient.ConversationType type, String objectName, String pushContent) {
        this.conversationType = type;
        this.objectName = objectName;
        this.pushContent = pushContent;
    }

    public RongPushClient.ConversationType getConversationType() { return conversationType; }
    public String getObjectName() { return objectName; }
    public String getPushContent() { return pushContent; }
}
