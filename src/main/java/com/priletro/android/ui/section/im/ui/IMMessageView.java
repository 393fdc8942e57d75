/*
 * Declares the contract through which instant-messaging results reach a screen: each nested
 * interface pairs a success callback with an error callback for one kind of request (history
 * messages, latest messages, blacklist status, adding to the blacklist, anchor info, server user
 * info), and the outer interface's methods deliver the same kinds of results directly. Callers
 * pick whichever nested interface fits a single request, or implement the outer interface to
 * receive them all.
 */
package com.priletro.android.ui.section.im.ui;

import com.priletro.android.model.bean.SalesMan;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.List;

public interface IMMessageView {

    /**
     * Success carries the fetched message list, and error carries no detail.
     */
    interface HistoryMessagesResponse {
        void onHistoryMessageSuccess(List<Message> messages);

        void onHistoryMessageError();
    }

    interface LastestMessagesResponse {
        void onLastestMessageSuccess(List<Message> messages);

        void onLastestMessageError();
    }

    interface BlackListStatusResponse {
        void onBlackListStatusSuccess(RongIMClient.BlacklistStatus status);

        void onBlackListStatusError();
    }

    /**
     * Unlike the other error callbacks, this one passes the RongIMClient error code so the caller
     * can tell why adding to the blacklist failed.
     */
    interface AddToBlackListResponse {
        void onAddToBlackListSuccess();

        void onAddToBlackListError(RongIMClient.ErrorCode errorCode);
    }

    interface AnchorInfoResponse{

        void onAnchorInfoSuccess(String nickname);

        void onAnchorInfoError();
    }

    interface UserInfoFromServerResponse {
        void onUserInfoFromSuccess(String avatar, String nickName);

        void onUserInfoFromError();
    }

    void onGetLastestMessageSuccessed(List<io.rong.imlib.model.Message> messages);

    void onGetHistoryMessageSuccessed(List<io.rong.imlib.model.Message> historyData);

    void onBlackListStatusSuccessed(RongIMClient.BlacklistStatus blacklistStatus);

    void onAddBlackListSuccessed();

    void onAddBlackListFailed(RongIMClient.ErrorCode errorCode);

    void onGetUserInfoFromServerSuccessed(String avatar, String nickName);

    /**
     * Takes a SalesMan object, while AnchorInfoResponse.onAnchorInfoSuccess takes only a nickname
     * string.
     */
    void onAnchorInfoSuccess(SalesMan salesMan);
}
