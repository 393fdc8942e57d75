// Stand-in for the RongCloud IM SDK (io.rong, not served on Maven Central): the client and, in memory and
// shared by the process, the service behind it. A token names its user: the user id is the token's text
// before the first '@' (the whole token if it has none). What one user sends to another is stored in both
// users' conversations and handed to the receiving listener at once when the receiver is the connected user,
// else when the receiver next connects (as offline messages); a chat room keeps its history, and joining hands
// its last N messages to the listener (only one user is connected at a time in a process). Message bodies travel as encode() bytes and are rebuilt through the
// registered class's (byte[]) constructor. Callbacks run on the main thread.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.LocationMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class RongIMClient {
    public enum ErrorCode { IPC_DISCONNECT, NOT_IN_CHATROOM, REJECTED_BY_BLACKLIST }

    public enum BlacklistStatus { IN_BLACK_LIST, NOT_IN_BLACK_LIST }

    public interface ConnectionStatusListener {
        enum ConnectionStatus { CONNECTED, DISCONNECTED, TOKEN_INCORRECT }

        void onChanged(ConnectionStatus status);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public interface ChatRoomActionListener {
        void onJoining(String chatRoomId);
        void onJoined(String chatRoomId);
        void onQuited(String chatRoomId);
        void onError(String chatRoomId, ErrorCode code);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);
        public abstract void onError(ErrorCode e);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();
        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);
        public abstract void onError(ErrorCode errorCode);
        public abstract void onTokenIncorrect();
    }

    public abstract static class SendMessageCallback {
        public abstract void onSuccess(Integer messageId);
        public abstract void onError(Integer messageId, ErrorCode errorCode);
    }

    public abstract static class SendImageMessageCallback {
        public abstract void onAttached(Message message);
        public abstract void onError(Message message, ErrorCode code);
        public abstract void onSuccess(Message message);
        public abstract void onProgress(Message message, int progress);
    }

    /** One conversation of one user. */
    private static class Conv {
        final List<Message> messages = new ArrayList<>();
        int unread;
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Object LOCK = new Object();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, Class<? extends MessageContent>> TYPES = new HashMap<>();
    private static final Map<String, Map<String, Conv>> CONVERSATIONS = new HashMap<>();
    private static final Map<String, List<Message>> OFFLINE = new HashMap<>();
    private static final Map<String, Set<String>> BLACKLISTS = new HashMap<>();
    private static final Map<String, Set<String>> ROOM_MEMBERS = new HashMap<>();
    private static final Map<String, List<Message>> ROOM_HISTORY = new HashMap<>();
    private static OnReceiveMessageListener receiveListener;
    private static ConnectionStatusListener statusListener;
    private static String currentUserId;
    private static int nextMessageId = 1;
    private ChatRoomActionListener chatRoomActionListener;

    static {
        registerMessageType(TextMessage.class);
        registerMessageType(ImageMessage.class);
        registerMessageType(LocationMessage.class);
        registerMessageType(VoiceMessage.class);
    }

    public static RongIMClient getInstance() { return INSTANCE; }

    /**
     * Does nothing and ignores both arguments, unlike the SDK, which starts its connection service
     * for the app key; all state here lives in static memory of this process.
     */
    public static void init(Context context, String appKey) { }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        synchronized (LOCK) { TYPES.put(tag.value(), type); }
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) { receiveListener = listener; }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) { statusListener = listener; }

    /**
     * Any non-empty token succeeds at once with no server check, whereas the SDK validates the
     * token with the RongCloud server and answers onTokenIncorrect for one it does not accept.
     */
    public static RongIMClient connect(String token, final ConnectCallback callback) {
        if (token == null || token.isEmpty()) {
            MAIN.post(callback::onTokenIncorrect);
            return INSTANCE;
        }
        final String userId = token.contains("@") ? token.substring(0, token.indexOf('@')) : token;
        final List<Message> offline;
        synchronized (LOCK) {
            currentUserId = userId;
            offline = OFFLINE.remove(userId);
        }
        MAIN.post(() -> {
            callback.onSuccess(userId);
            if (statusListener != null) statusListener.onChanged(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        });
        if (offline != null) deliver(offline);
        return INSTANCE;
    }

    public void disconnect() {
        synchronized (LOCK) {
            if (currentUserId == null) return;
            for (Set<String> members : ROOM_MEMBERS.values()) members.remove(currentUserId);
            currentUserId = null;
        }
        MAIN.post(() -> {
            if (statusListener != null) statusListener.onChanged(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
        });
    }

    /**
     * pushContent and pushData are ignored here, whereas the SDK uses them for the push
     * notification shown to a receiver who is offline.
     */
    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content, String pushContent,
                            String pushData, final SendMessageCallback callback, final ResultCallback<Message> resultCallback) {
        final ErrorCode[] error = new ErrorCode[1];
        final Message message = send(type, targetId, content, error);
        MAIN.post(() -> {
            if (message == null) {
                if (callback != null) callback.onError(-1, error[0]);
                if (resultCallback != null) resultCallback.onError(error[0]);
                return;
            }
            if (resultCallback != null) resultCallback.onSuccess(message);
            message.setSentStatus(error[0] == null ? Message.SentStatus.SENT : Message.SentStatus.FAILED);
            if (callback == null) return;
            if (error[0] == null) callback.onSuccess(message.getMessageId());
            else callback.onError(message.getMessageId(), error[0]);
        });
    }

    public void sendImageMessage(Conversation.ConversationType type, String targetId, ImageMessage content, String pushContent,
                                 String pushData, final SendImageMessageCallback callback) {
        // No upload takes place: the remote URI is just set to the local one and progress jumps
        // straight to 100, whereas the SDK uploads the file first and reports progress as it goes.
        content.setRemoteUri(content.getLocalUri());
        final ErrorCode[] error = new ErrorCode[1];
        final Message message = send(type, targetId, content, error);
        MAIN.post(() -> {
            if (message == null) {
                callback.onError(null, error[0]);
                return;
            }
            callback.onAttached(message);
            callback.onProgress(message, 100);
            message.setSentStatus(error[0] == null ? Message.SentStatus.SENT : Message.SentStatus.FAILED);
            if (error[0] == null) callback.onSuccess(message);
            else callback.onError(message, error[0]);
        });
    }

    /**
     * Stores the sender's copy and hands the receiver's copies on. Returns null (error[0] set) when nothing
     * was sent; otherwise the sender's copy, still SENDING, with error[0] set when the receiver refused it.
     */
    private static Message send(Conversation.ConversationType type, String targetId, MessageContent content, ErrorCode[] error) {
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        int flag = tag == null ? MessageTag.NONE : tag.flag();
        List<Message> now = new ArrayList<>();
        Message mine;
        synchronized (LOCK) {
            String me = currentUserId;
            if (me == null) error[0] = ErrorCode.IPC_DISCONNECT;
            else if (type == Conversation.ConversationType.CHATROOM && !members(targetId).contains(me)) error[0] = ErrorCode.NOT_IN_CHATROOM;
            if (error[0] != null) return null;
            mine = newMessage(targetId, type, content, Message.MessageDirection.SEND);
            mine.setSentStatus(Message.SentStatus.SENDING);
            // Chat-room messages only go into the room's history, and other members see them only
            // as history when they next join; the SDK pushes them live to everyone in the room.
            if (type == Conversation.ConversationType.CHATROOM) {
                if (!ROOM_HISTORY.containsKey(targetId)) ROOM_HISTORY.put(targetId, new ArrayList<>());
                ROOM_HISTORY.get(targetId).add(mine);
            } else {
                if ((flag & MessageTag.ISPERSISTED) != 0) conv(me, type, targetId).messages.add(mine);
                Set<String> blocked = BLACKLISTS.get(targetId);
                if (blocked != null && blocked.contains(me)) {
                    error[0] = ErrorCode.REJECTED_BY_BLACKLIST;
                } else {
                    Message theirs = copyFor(mine, me);
                    if ((flag & MessageTag.ISPERSISTED) != 0) {
                        Conv c = conv(targetId, type, me);
                        c.messages.add(theirs);
                        if (flag == MessageTag.ISCOUNTED) c.unread++;
                    }
                    offer(targetId, theirs, now);
                }
            }
        }
        deliver(now);
        return mine;
    }

    /** Queues a received message for the user: now when connected, else until the user connects. */
    private static void offer(String userId, Message message, List<Message> now) {
        if (userId.equals(currentUserId)) {
            now.add(message);
        } else {
            if (!OFFLINE.containsKey(userId)) OFFLINE.put(userId, new ArrayList<>());
            OFFLINE.get(userId).add(message);
        }
    }

    private static void deliver(final List<Message> messages) {
        if (messages.isEmpty()) return;
        MAIN.post(() -> {
            for (int i = 0; i < messages.size(); i++) {
                if (receiveListener != null) receiveListener.onReceived(messages.get(i), messages.size() - 1 - i);
            }
        });
    }

    private static Message newMessage(String targetId, Conversation.ConversationType type, MessageContent content,
                                      Message.MessageDirection direction) {
        Message m = Message.obtain(targetId, type, content);
        m.setMessageId(nextMessageId++);
        m.setMessageDirection(direction);
        m.setSentTime(System.currentTimeMillis());
        m.setUId(UUID.randomUUID().toString());
        return m;
    }

    /** The receiving side's copy: its body rebuilt from the encoded bytes, seen from the receiver. */
    private static Message copyFor(Message sent, String targetId) {
        Message m = newMessage(targetId, sent.getConversationType(), decode(sent.getContent()), Message.MessageDirection.RECEIVE);
        m.setSentTime(sent.getSentTime());
        m.setUId(sent.getUId());
        m.setSentStatus(Message.SentStatus.SENT);
        return m;
    }

    private static MessageContent decode(MessageContent content) {
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        Class<? extends MessageContent> type = tag == null ? null : TYPES.get(tag.value());
        if (type == null) return content;
        try {
            return type.getConstructor(byte[].class).newInstance((Object) content.encode());
        } catch (ReflectiveOperationException e) {
            return content;
        }
    }

    private static Set<String> members(String roomId) {
        if (!ROOM_MEMBERS.containsKey(roomId)) ROOM_MEMBERS.put(roomId, new HashSet<>());
        return ROOM_MEMBERS.get(roomId);
    }

    private static Map<String, Conv> convs(String userId) {
        if (!CONVERSATIONS.containsKey(userId)) CONVERSATIONS.put(userId, new LinkedHashMap<>());
        return CONVERSATIONS.get(userId);
    }

    private static Conv conv(String userId, Conversation.ConversationType type, String targetId) {
        Map<String, Conv> map = convs(userId);
        String key = type.getValue() + ":" + targetId;
        if (!map.containsKey(key)) map.put(key, new Conv());
        return map.get(key);
    }

    public void getConversationList(final ResultCallback<List<Conversation>> callback) {
        final List<Conversation> list = new ArrayList<>();
        synchronized (LOCK) {
            if (currentUserId != null) {
                for (Map.Entry<String, Conv> e : convs(currentUserId).entrySet()) {
                    String key = e.getKey();
                    Conv c = e.getValue();
                    Message last = c.messages.isEmpty() ? null : c.messages.get(c.messages.size() - 1);
                    Conversation.ConversationType type = typeOf(Integer.parseInt(key.substring(0, key.indexOf(':'))));
                    list.add(new Conversation(type, key.substring(key.indexOf(':') + 1), c.unread,
                            last == null ? null : last.getContent(), last == null ? 0 : last.getSentTime()));
                }
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(b.getSentTime(), a.getSentTime()));
        MAIN.post(() -> callback.onSuccess(list));
    }

    private static Conversation.ConversationType typeOf(int value) {
        for (Conversation.ConversationType t : Conversation.ConversationType.values()) if (t.getValue() == value) return t;
        return null;
    }

    public void getLatestMessages(Conversation.ConversationType type, String targetId, int count, ResultCallback<List<Message>> callback) {
        getHistoryMessages(type, targetId, -1, count, callback);
    }

    /** Up to count messages older than oldestMessageId (-1: the newest), newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   final ResultCallback<List<Message>> callback) {
        final List<Message> list = new ArrayList<>();
        synchronized (LOCK) {
            if (currentUserId == null) {
                MAIN.post(() -> callback.onError(ErrorCode.IPC_DISCONNECT));
                return;
            }
            List<Message> all = conv(currentUserId, type, targetId).messages;
            for (int i = all.size() - 1; i >= 0 && list.size() < count; i--) {
                if (oldestMessageId == -1 || all.get(i).getMessageId() < oldestMessageId) list.add(all.get(i));
            }
        }
        MAIN.post(() -> callback.onSuccess(list));
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, final ResultCallback<Boolean> callback) {
        synchronized (LOCK) {
            if (currentUserId != null) conv(currentUserId, type, targetId).unread = 0;
        }
        if (callback != null) MAIN.post(() -> callback.onSuccess(true));
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, final ResultCallback<Boolean> callback) {
        final boolean removed;
        synchronized (LOCK) {
            removed = currentUserId != null && convs(currentUserId).remove(type.getValue() + ":" + targetId) != null;
        }
        if (callback != null) MAIN.post(() -> callback.onSuccess(removed));
    }

    public void deleteMessages(int[] messageIds, final ResultCallback<Boolean> callback) {
        synchronized (LOCK) {
            if (currentUserId != null) {
                for (Conv c : convs(currentUserId).values()) {
                    for (Iterator<Message> it = c.messages.iterator(); it.hasNext(); ) {
                        int id = it.next().getMessageId();
                        for (int wanted : messageIds) if (id == wanted) it.remove();
                    }
                }
            }
        }
        if (callback != null) MAIN.post(() -> callback.onSuccess(true));
    }

    public void addToBlacklist(String userId, final OperationCallback callback) {
        synchronized (LOCK) {
            if (currentUserId == null) {
                MAIN.post(() -> callback.onError(ErrorCode.IPC_DISCONNECT));
                return;
            }
            if (!BLACKLISTS.containsKey(currentUserId)) BLACKLISTS.put(currentUserId, new HashSet<>());
            BLACKLISTS.get(currentUserId).add(userId);
        }
        MAIN.post(callback::onSuccess);
    }

    public void getBlacklistStatus(String userId, final ResultCallback<BlacklistStatus> callback) {
        final BlacklistStatus status;
        synchronized (LOCK) {
            if (currentUserId == null) {
                MAIN.post(() -> callback.onError(ErrorCode.IPC_DISCONNECT));
                return;
            }
            Set<String> blocked = BLACKLISTS.get(currentUserId);
            status = blocked != null && blocked.contains(userId) ? BlacklistStatus.IN_BLACK_LIST : BlacklistStatus.NOT_IN_BLACK_LIST;
        }
        MAIN.post(() -> callback.onSuccess(status));
    }

    public void setChatRoomActionListener(ChatRoomActionListener listener) { chatRoomActionListener = listener; }

    /** Joins the room and hands the last defMessageCount messages of its history (-1: none) to the listener. */
    public void joinChatRoom(final String chatRoomId, int defMessageCount, final OperationCallback callback) {
        final List<Message> history = new ArrayList<>();
        final String me;
        synchronized (LOCK) {
            me = currentUserId;
            if (me != null) {
                members(chatRoomId).add(me);
                List<Message> all = ROOM_HISTORY.get(chatRoomId);
                // A count of 0 or less fetches nothing and there is no upper limit, whereas the
                // SDK takes 0 as its default of 10 messages and caps the count at 50.
                if (all != null && defMessageCount > 0) {
                    for (Message m : all.subList(Math.max(0, all.size() - defMessageCount), all.size())) history.add(copyFor(m, chatRoomId));
                }
            }
        }
        final ChatRoomActionListener listener = chatRoomActionListener;
        MAIN.post(() -> {
            if (me == null) {
                if (listener != null) listener.onError(chatRoomId, ErrorCode.IPC_DISCONNECT);
                callback.onError(ErrorCode.IPC_DISCONNECT);
                return;
            }
            if (listener != null) {
                // Both join callbacks fire together here; in the SDK onJoining comes before the
                // server round trip and onJoined after it.
                listener.onJoining(chatRoomId);
                listener.onJoined(chatRoomId);
            }
            callback.onSuccess();
        });
        deliver(history);
    }

    public void quitChatRoom(final String chatRoomId, final OperationCallback callback) {
        synchronized (LOCK) {
            if (currentUserId != null) members(chatRoomId).remove(currentUserId);
        }
        final ChatRoomActionListener listener = chatRoomActionListener;
        MAIN.post(() -> {
            if (listener != null) listener.onQuited(chatRoomId);
            callback.onSuccess();
        });
    }
}
