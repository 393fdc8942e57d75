/*
 * Declares the IM data operations. Each one takes its arguments plus a callback interface from
 * IMMessageView and returns nothing. The result is delivered later through that callback.
 */
package com.priletro.android.ui.section.im.model;

import com.priletro.android.ui.section.im.ui.IMMessageView;

import io.rong.imlib.model.Conversation;

/***
 * IM model
 *
 */
public interface IMModel {

    void getUserInfoFromServer(String userId, IMMessageView.UserInfoFromServerResponse response);
    void getLastestMessages(String toUserId, Conversation.ConversationType conversationType, IMMessageView.LastestMessagesResponse response);
    void addToBlackList(String userId, IMMessageView.AddToBlackListResponse response);
    void getBlackListStatus(String userId, IMMessageView.BlackListStatusResponse response);
    /**
     * oldMessageId marks where the history page starts; IMModelImp passes it unchanged to the Rong
     * client.
     */
    void getHistoryMessages(String toUserId, Conversation.ConversationType conversationType, int oldMessageId, IMMessageView.HistoryMessagesResponse response);
    void getAnchorInfo(String sid, IMMessageView.AnchorInfoResponse response);
}
