/*
 * Turns RongIM Message objects, and the user's own outgoing text or image, into IMessage objects
 * for display. messagesProcess is the entry point for a fetched batch: it records paging state in
 * IMessageActivity's static fields, resolves each message's avatar and nickname (from the local
 * user DAO for received messages, from the app's self profile for sent ones), then hands the
 * message to the set*Message converter matching its content type. Every converter fills the id,
 * type, time and user, sets the "me" flag from the message direction, and attaches a Direct built
 * by getDirect only for sent messages. The finished list is returned in the reverse of the input
 * order.
 */
package com.priletro.android.ui.section.im.util;

import android.text.TextUtils;

import com.priletro.android.global.EgApplication;
import com.priletro.android.model.rongmsg.IMConversationType;
import com.priletro.android.model.rongmsg.LiveAddressMessage;
import com.priletro.android.model.rongmsg.LiveGiftPacketMessage;
import com.priletro.android.model.rongmsg.LiveGoodsAddMessage;
import com.priletro.android.model.rongmsg.LiveGoodsMsgMessage;
import com.priletro.android.ui.section.im.bean.Direct;
import com.priletro.android.ui.section.im.bean.IMUser;
import com.priletro.android.ui.section.im.bean.IMUserInfoById;
import com.priletro.android.ui.section.im.bean.IMessage;
import com.priletro.android.ui.section.im.ui.IMessageActivity;

import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 消息转换工具类 针对显示的消息集和历史消息集
 */
public class IMMessageUtil {
    /**
     * 发文本消息
     */
    public static IMessage createSendMessage(String toUserId, String content) {
        // Builds a local outgoing text message before the SDK reports a result, so the time is
        // taken from the device clock rather than from a sent time.
        IMessage iMessage = new IMessage();
        iMessage.setContent(content);
        iMessage.setMe(true);
        long time = System.currentTimeMillis();
        iMessage.setTime(time);
        iMessage.setType(IMConversationType.ConversationTypeText);
        IMUser iUser = new IMUser();
        iUser.setId(toUserId);
        // The user id is the recipient's id, but the avatar and nickname are the sender's own;
        // type 1 here differs from the type 4 that getIMUser gives converted messages.
        iUser.setType(1);
        iUser.setAvatar(EgApplication.getInstance().getSelf().getAvatar());
        iUser.setNickname(EgApplication.getInstance().getSelf().getNickname());
        iMessage.setUser(iUser);

        Direct direct = new Direct();
        // Status 103 is a value that getDirect never produces; getDirect only sets 100 or 101.
        direct.setStatus(103);
        direct.setDirect(direct.SEND);
        iMessage.setDirect(direct);
        return iMessage;
    }

    /**
     * 发图片消息
     */
    public static IMessage createImageSendMessage(String toUserId, String filePath) {
        // Same construction as createSendMessage, except that the content is the local image file
        // path and the type is picture.
        IMessage iMessage = new IMessage();
        iMessage.setContent(filePath);
        iMessage.setMe(true);
        long time = System.currentTimeMillis();
        iMessage.setTime(time);
        iMessage.setType(IMConversationType.ConversationTypePicture);
        IMUser iUser = new IMUser();
        iUser.setId(toUserId);
        iUser.setType(1);
        iUser.setAvatar(EgApplication.getInstance().getSelf().getAvatar());
        iUser.setNickname(EgApplication.getInstance().getSelf().getNickname());
        iMessage.setUser(iUser);

        Direct direct = new Direct();
        direct.setStatus(103);
        direct.setDirect(direct.SEND);
        iMessage.setDirect(direct);
        return iMessage;
    }

    public static IMessage setImageMessage(Message message, String userAvatar, String userNickName) {
        ImageMessage _imageMessage = (ImageMessage)message.getContent();
        IMessage _iMessage = new IMessage();
        _iMessage.setMessageid(message.getMessageId());
        _iMessage.setType(IMConversationType.ConversationTypePicture);
        _iMessage.setTime(message.getSentTime());

        // A direction other than RECEIVE or SEND leaves "me" at the IMessage default and attaches
        // no Direct.
        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {  //收到消息
            _iMessage.setMe(false);
        } else if (message.getMessageDirection() == Message.MessageDirection.SEND) {  //发送消息
            _iMessage.setMe(true);
            _iMessage.setDirect(getDirect(message.getSentStatus()));
        }
        String localUrl = null;
        if (_imageMessage.getLocalUri() != null) {
            localUrl = _imageMessage.getLocalUri().toString();
        }
        String urlthumb = null;
        if (_imageMessage.getThumUri() != null) {
            urlthumb = _imageMessage.getThumUri().toString();
        }
        // The local URI wins when present; otherwise the thumbnail URI is shown, and if both are
        // null the content is null. The remote URI is kept separately whichever of the two is
        // displayed.
        if (TextUtils.isEmpty(localUrl)) {
            _iMessage.setContent(urlthumb);
        } else {
            _iMessage.setContent(localUrl);
        }
        if (_imageMessage.getRemoteUri() != null) {
            _iMessage.setRemoteImageUrl(_imageMessage.getRemoteUri().toString());
        }
        _iMessage.setUser(getIMUser(userAvatar, userNickName, message.getTargetId()));

        return _iMessage;
    }

    public static IMessage setTextMessage(Message message, String userAvatar, String userNickName) {
        TextMessage _textMessage = (TextMessage) message.getContent();

        IMessage _iMessage = new IMessage();

        _iMessage.setMessageid(message.getMessageId());
        _iMessage.setContent(_textMessage.getContent());
        _iMessage.setType(IMConversationType.ConversationTypeText);
        _iMessage.setTime(message.getSentTime());
        // The raw TextMessage content is kept alongside the extracted string.
        _iMessage.setRongMessage(message.getContent());

        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {  //收到消息
            _iMessage.setMe(false);
        } else if (message.getMessageDirection() == Message.MessageDirection.SEND) {  //发送消息
            _iMessage.setMe(true);
            _iMessage.setDirect(getDirect(message.getSentStatus()));
        }

        _iMessage.setUser(getIMUser(userAvatar, userNickName, message.getTargetId()));
        return _iMessage;
    }

    public static IMessage setGiftPacketMessage(Message message, String userAvatar, String userNickName) {
        IMessage _iMessage = new IMessage();
        LiveGiftPacketMessage _giftPacketMessage = (LiveGiftPacketMessage) message.getContent();

        // getType() must be non-null. A "user" payload overwrites the caller's Message direction
        // with SEND before the direction check below, so such a message is always treated as one's
        // own, with "me" true and a Direct attached. Its user is built from the self avatar, the
        // payload's uname and the message's UId, and the avatar and nickname passed in are
        // ignored.
        if (_giftPacketMessage.getType().equals("user")) {   //消息是自己发的
            message.setMessageDirection(Message.MessageDirection.SEND);
            _iMessage.setUser(getIMUser(EgApplication.getInstance().getSelf().getAvatar(), _giftPacketMessage.getUname(), message.getUId()));
        } else {
            _iMessage.setUser(getIMUser(userAvatar,userNickName, message.getTargetId()));
        }
        _iMessage.setMessageid(message.getMessageId());
        _iMessage.setRongMessage(_giftPacketMessage);
        _iMessage.setType(IMConversationType.ConversationTypeGiftPacket);
        _iMessage.setTime(message.getSentTime());

        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {  //收到消息
            _iMessage.setMe(false);
        } else if (message.getMessageDirection() == Message.MessageDirection.SEND) {  //发送消息
            _iMessage.setMe(true);
            _iMessage.setDirect(getDirect(message.getSentStatus()));
        }
        return _iMessage;
    }

    public static IMessage setAddressMessage(Message message, String userAvatar, String userNickName) {
        IMessage _iMessage = new IMessage();
        LiveAddressMessage _addressMessage = (LiveAddressMessage) message.getContent();

        // Same "user" rule as setGiftPacketMessage: the passed Message is switched to SEND, and
        // the user comes from the self avatar, the payload uname and the UId.
        if (_addressMessage.getType().equals("user")) {   //消息是自己发的
            message.setMessageDirection(Message.MessageDirection.SEND);
            _iMessage.setUser(getIMUser(EgApplication.getInstance().getSelf().getAvatar(), _addressMessage.getUname(), message.getUId()));
        } else {
            _iMessage.setUser(getIMUser(userAvatar,userNickName, message.getTargetId()));
        }
        _iMessage.setMessageid(message.getMessageId());
        _iMessage.setRongMessage(_addressMessage);
        _iMessage.setType(IMConversationType.ConversationTypeAddress);
        _iMessage.setTime(message.getSentTime());

        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {  //收到消息
            _iMessage.setMe(false);
        } else if (message.getMessageDirection() == Message.MessageDirection.SEND) {  //发送消息
            _iMessage.setMe(true);
            _iMessage.setDirect(getDirect(message.getSentStatus()));
        }
        return _iMessage;
    }

    public static IMessage setGoodsMessage(Message message, String userAvatar, String userNickName) {
        IMessage _iMessage = new IMessage();
        LiveGoodsMsgMessage _goodsMessage = (LiveGoodsMsgMessage) message.getContent();

        // Same "user" rule as the gift and address converters: this also mutates the caller's
        // Message direction.
        if (_goodsMessage.getType().equals("user")) {   //消息是自己发的
            message.setMessageDirection(Message.MessageDirection.SEND);
            _iMessage.setUser(getIMUser(EgApplication.getInstance().getSelf().getAvatar(), _goodsMessage.getUname(), message.getUId()));
        } else {
            _iMessage.setUser(getIMUser(userAvatar,userNickName, message.getTargetId()));
        }
        _iMessage.setMessageid(message.getMessageId());
        _iMessage.setRongMessage(_goodsMessage);
        _iMessage.setType(IMConversationType.ConversationTypeGoods);
        _iMessage.setTime(message.getSentTime());

        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {  //收到消息
            _iMessage.setMe(false);
        } else if (message.getMessageDirection() == Message.MessageDirection.SEND) {  //发送消息
            _iMessage.setMe(true);
            _iMessage.setDirect(getDirect(message.getSentStatus()));
        }
        return _iMessage;
    }

    public static IMessage setGoodsAddMessage(Message message, String userAvatar, String userNickName) {
        IMessage _iMessage = new IMessage();
        LiveGoodsAddMessage _goodsAddMessage = (LiveGoodsAddMessage) message.getContent();

        // This converter has no "user" check, so the user always comes from the passed avatar and
        // nickname with the target id. The direction check here is repeated below, and only the
        // second one attaches a Direct.
        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {  //收到消息
            _iMessage.setMe(false);
        } else if (message.getMessageDirection() == Message.MessageDirection.SEND) {  //发送消息
            _iMessage.setMe(true);
        }
        _iMessage.setUser(getIMUser(userAvatar,userNickName, message.getTargetId()));
        _iMessage.setMessageid(message.getMessageId());
        _iMessage.setRongMessage(_goodsAddMessage);
        _iMessage.setType(IMConversationType.ConversationTypeAddGoods);
        _iMessage.setTime(message.getSentTime());

        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {  //收到消息
            _iMessage.setMe(false);
        } else if (message.getMessageDirection() == Message.MessageDirection.SEND) {  //发送消息
            _iMessage.setMe(true);
            _iMessage.setDirect(getDirect(message.getSentStatus()));
        }
        return _iMessage;
    }

    /**
     * Every converted message's user gets type 4, with the conversation's target id as its id.
     */
    private static IMUser getIMUser(String avatar, String nickName, String targetID) {
        IMUser _iuser = new IMUser();
        _iuser.setAvatar(avatar);
        _iuser.setNickname(nickName);
        _iuser.setType(4);
        _iuser.setId(targetID);
        return _iuser;
    }

    /**
     * SENT gives status 100 and FAILED gives 101. Any other status, such as one still sending,
     * leaves the status at the Direct default. The direction is SEND in every case, since this is
     * called only for sent messages.
     */
    private static Direct getDirect(Message.SentStatus sentStatus) {
        Direct _direct = new Direct();
        if (sentStatus == Message.SentStatus.SENT) {
            _direct.setStatus(100);
        } else if (sentStatus == Message.SentStatus.FAILED) {
            _direct.setStatus(101);
        }
        _direct.setDirect(_direct.SEND);
        return _direct;
    }

    /**
     * 消息集合时间倒序
     */
    public static List<IMessage> messagesProcess(List<Message> _messages) {
        // A null input returns an empty list and leaves both IMessageActivity static fields
        // untouched.
        List<IMessage> _iMessage = new ArrayList<>();
        if (_messages != null) {
            if(_messages.size() > 0) {
                // The last element of the input becomes mLatestMessageId. After the reverse below,
                // it is the first element of the returned list.
                Message latestMessage = _messages.get(_messages.size() - 1);
                IMessageActivity.mLatestMessageId = latestMessage.getMessageId();
                // A full page of 200 or more messages means more may exist: 200 gives true and 199
                // gives false. An empty batch sets it to false at the else branch.
                IMessageActivity.canLoadMoreMessages = _messages.size() >= 200;
                for (Message _message : _messages) {
                    // These empty strings stay in place only when the direction is neither RECEIVE
                    // nor SEND.
                    String avatar = "";
                    String nickname = "";
                    if (_message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
                        IMUserInfoById imUserInfoById = EgApplication.getInstance().getImUserInfoDao().getUserByUID(_message.getTargetId());
                        // When the DAO has no record for the target id, a fresh IMUserInfoById
                        // stands in, so its getters' defaults become the avatar and nickname
                        // instead of a NullPointerException.
                        if(imUserInfoById == null){
                            imUserInfoById = new IMUserInfoById();
                        }
                        avatar = imUserInfoById.getAvatar();
                        nickname = imUserInfoById.getNickname();
                    } else if (_message.getMessageDirection() == Message.MessageDirection.SEND) {
                        // The avatar and nickname are resolved before dispatch; the gift, address
                        // and goods converters replace them when their payload type is "user".
                        avatar = EgApplication.getInstance().getSelf().getAvatar();
                        nickname = EgApplication.getInstance().getSelf().getNickname();
                    }
                    if (_message.getContent() instanceof TextMessage) {   //文本消息
                        _iMessage.add(setTextMessage(_message, avatar, nickname));
                    } else if (_message.getContent() instanceof ImageMessage) { //图片消息
                        _iMessage.add(setImageMessage(_message, avatar, nickname));
                    } else if (_message.getContent() instanceof LiveGiftPacketMessage) {   //大礼包消息
                        _iMessage.add(setGiftPacketMessage(_message, avatar, nickname));
                    } else if (_message.getContent() instanceof LiveGoodsMsgMessage) {   //商品消息
                        _iMessage.add(setGoodsMessage(_message, avatar, nickname));
                    } else if (_message.getContent() instanceof LiveAddressMessage) {
                        _iMessage.add(setAddressMessage(_message, avatar, nickname));
                    } else if (_message.getContent() instanceof LiveGoodsAddMessage) {
                        // Content of any type not matched above is dropped, so the returned list
                        // can be shorter than the input; the paging check above still counts the
                        // whole input.
                        _iMessage.add(setGoodsAddMessage(_message, avatar, nickname));
                    }
                }
            }else{
                IMessageActivity.canLoadMoreMessages = false;
            }

            // The list is reversed after conversion, so input [A, B, C] returns [C, B, A]; dropped
            // messages do not affect the order of the rest.
            Collections.reverse(_iMessage);
        }

        return _iMessage;
    }
}
