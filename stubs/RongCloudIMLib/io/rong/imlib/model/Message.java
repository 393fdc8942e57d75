// Stand-in for the RongCloud IM SDK (io.rong, not served on Maven Central): one sent or received message.
package io.rong.imlib.model;

/**
 * Unlike the SDK's Message, which is Parcelable and also carries the sender's user id, extra data
 * and received time, this one holds only the fields below.
 */
public class Message {
    public enum MessageDirection { SEND, RECEIVE }

    public enum SentStatus { SENDING, FAILED, SENT }

    private Conversation.ConversationType conversationType;
    private String targetId;
    private MessageContent content;
    private int messageId;
    private MessageDirection messageDirection;
    private SentStatus sentStatus;
    private long sentTime;
    private String uId;

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message m = new Message();
        m.targetId = targetId;
        m.conversationType = type;
        m.content = content;
        return m;
    }

    public Conversation.ConversationType getConversationType() { return conversationType; }
    public String getTargetId() { return targetId; }
    public MessageContent getContent() { return content; }
    public int getMessageId() { return messageId; }
    public void setMessageId(int messageId) { this.messageId = messageId; }
    public MessageDirection getMessageDirection() { return messageDirection; }
    public void setMessageDirection(MessageDirection direction) { this.messageDirection = direction; }
    public SentStatus getSentStatus() { return sentStatus; }
    public void setSentStatus(SentStatus sentStatus) { this.sentStatus = sentStatus; }
    public long getSentTime() { return sentTime; }
    public void setSentTime(long sentTime) { this.sentTime = sentTime; }
    public String getUId() { return uId; }
    public void setUId(String uId) { this.uId = uId; }
}
