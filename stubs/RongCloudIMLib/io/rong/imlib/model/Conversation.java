// Stand-in for the RongCloud IM SDK (io.rong, not served on Maven Central): one entry of the conversation list.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        /**
         * The SDK's enum has further types, such as CUSTOMER_SERVICE (5); this stub keeps only
         * these five.
         */
        PRIVATE(1), DISCUSSION(2), GROUP(3), CHATROOM(4), SYSTEM(6);

        private final int value;

        ConversationType(int value) { this.value = value; }

        public int getValue() { return value; }
    }

    private final ConversationType conversationType;
    private final String targetId;
    private final int unreadMessageCount;
    private final MessageContent latestMessage;
    private final long sentTime;

    public Conversation(ConversationType type, String targetId, int unread, MessageContent latestMessage, long sentTime) {
        this.conversationType = type;
        this.targetId = targetId;
        this.unreadMessageCount = unread;
        this.latestMessage = latestMessage;
        this.sentTime = sentTime;
    }

    public ConversationType getConversationType() { return conversationType; }
    public String getTargetId() { return targetId; }
    public int getUnreadMessageCount() { return unreadMessageCount; }
    public MessageContent getLatestMessage() { return latestMessage; }
    public long getSentTime() { return sentTime; }
}
