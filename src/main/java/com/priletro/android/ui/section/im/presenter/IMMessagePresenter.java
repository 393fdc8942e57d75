/*
 * Declares the calls a view makes to start IM lookups. Each returns nothing, and the outcome comes
 * back through IMMessageView callbacks that the implementation wires up.
 */
package com.priletro.android.ui.section.im.presenter;

import io.rong.imlib.model.Conversation;

/**
 * IM Presenter
 *
 */
public interface IMMessagePresenter {

    void getUserInfoFromServer(String userId);
    void getLastestMessages(String toUserId, Conversation.ConversationType conversationType);
    void addToBlackList(String userId);
    void getBlackListStatus(String userId);
    void getHistoryMessages(String toUserId, Conversation.ConversationType conversationType, int oldMessageId);
    void getAnchorInfo(String sid);
}
