/*
 * Implements IMModel by passing each call either to the Rong IM client singleton or to the app's
 * HTTP helpers ApiUser and ApiSales. Each of their callbacks is then turned into the matching
 * IMMessageView response method. No state is kept between calls, and MESSAGE_COUNTS is the only
 * shared value. Results arrive asynchronously, so a caller cannot assume the response has fired
 * when a method returns. Error details are dropped in every method except addToBlackList, which
 * passes the Rong ErrorCode on.
 */
package com.priletro.android.ui.section.im.model;

import com.ab.http.AbStringHttpResponseListener;
import com.priletro.android.listener.OnResponseListener;
import com.priletro.android.model.net.ApiSales;
import com.priletro.android.model.net.ApiUser;
import com.priletro.android.ui.section.im.ui.IMMessageView;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

public class IMModelImp implements IMModel {
	
	/**
	 * Page size for both the latest-message and the history-message requests: at most 200 messages
	 * per call.
	 */
	public static final int MESSAGE_COUNTS = 200;

    public void getUserInfoFromServer(final String userId, final IMMessageView.UserInfoFromServerResponse response) {
        // userId is captured in the closure so the success callback can report which user the raw
        // JSON string belongs to.
        ApiUser.getUserInfoFromServer(userId, "tag", new OnResponseListener() {
            @Override
            public void onSuccess(String string) {
                response.onUserInfoFromSuccess(userId, string);
            }
            @Override
            public void onError() {
                response.onUserInfoFromError();
            }
        });
    }

    public void getLastestMessages(final String toUserId, final Conversation.ConversationType conversationType, final IMMessageView.LastestMessagesResponse response) {
        // Asks Rong for up to MESSAGE_COUNTS of the newest messages in this conversation. The
        // returned list goes to the response unchanged.
        RongIMClient.getInstance().getLatestMessages(conversationType, toUserId, MESSAGE_COUNTS, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                response.onLastestMessageSuccess(messages);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                response.onLastestMessageError();
            }
        });
    }

    public void addToBlackList(final String userId, final IMMessageView.AddToBlackListResponse response) {
        RongIMClient.getInstance().addToBlacklist(userId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                response.onAddToBlackListSuccess();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // This is the only error path that forwards the ErrorCode; the other error paths
                // call a no-argument error method.
                response.onAddToBlackListError(errorCode);
            }
        });
    }

    /**
     * userId is not final here because the anonymous callback never reads it.
     */
    public void getBlackListStatus(String userId, final IMMessageView.BlackListStatusResponse response) {
        RongIMClient.getInstance().getBlacklistStatus(userId, new RongIMClient.ResultCallback<RongIMClient.BlacklistStatus>() {
            @Override
            public void onSuccess(RongIMClient.BlacklistStatus blacklistStatus) {
                response.onBlackListStatusSuccess(blacklistStatus);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                response.onBlackListStatusError();
            }
        });
    }

    public void getHistoryMessages(final String toUserId, final Conversation.ConversationType conversationType, final int oldMessageId, final IMMessageView.HistoryMessagesResponse response) {
        // Fetches the page that starts at oldMessageId, with the same 200-message cap as the
        // latest-message request.
        RongIMClient.getInstance().getHistoryMessages(conversationType, toUserId, oldMessageId, MESSAGE_COUNTS, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                response.onHistoryMessageSuccess(messages);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                response.onHistoryMessageError();
            }
        });
    }

    public void getAnchorInfo(String sid, final IMMessageView.AnchorInfoResponse response) {
        // onStart and onFinish are empty. Only success and failure reach the response, and the
        // status code is discarded in both.
        ApiSales.getSalesManById(sid, new AbStringHttpResponseListener() {
            @Override
            public void onStart() {
            }
            @Override
            public void onFinish() {
            }
            @Override
            public void onSuccess(int statusCode, String content) {
                // The raw response body is forwarded without parsing; IMMessagePresenterImp
                // decodes it.
                response.onAnchorInfoSuccess(content);
            }
            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                response.onAnchorInfoError();
            }
        });
    }
}
