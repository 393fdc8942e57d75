/*
 * Callback reporting either a bare failure or a fetched list of conversations.
 */
package com.priletro.android.listener;

import io.rong.imlib.model.Conversation;

import java.util.List;

public interface IMConversationCallback {
    void onError();

    void onSuccess(List<Conversation> conversationList);
}
