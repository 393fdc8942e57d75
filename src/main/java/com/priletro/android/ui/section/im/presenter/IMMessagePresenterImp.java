/*
 * Sits between an IMMessageView and IMModelImp. Each request method forwards its arguments to the
 * model with this object as the callback, and each success callback passes the result on to the
 * view. The presenter implements all six response interfaces itself, so one instance handles every
 * reply. Error callbacks other than the blacklist one are empty, so the view hears nothing about
 * those failures. Only the anchor lookup does work of its own: it parses the JSON before calling
 * the view.
 */
package com.priletro.android.ui.section.im.presenter;

import com.alibaba.fastjson.JSON;
import com.priletro.android.model.bean.AppResponse;
import com.priletro.android.model.bean.SalesMan;
import com.priletro.android.model.net.ApiCommon;
import com.priletro.android.ui.section.im.model.IMModel;
import com.priletro.android.ui.section.im.model.IMModelImp;
import com.priletro.android.ui.section.im.ui.IMMessageView;
import com.priletro.android.ui.section.main.ui.MainActivity;
import com.priletro.android.utils.CommonUtil;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

/**
 * IM Presenter
 *
 */
public class IMMessagePresenterImp implements IMMessagePresenter, IMMessageView.BlackListStatusResponse,
        IMMessageView.AddToBlackListResponse, IMMessageView.HistoryMessagesResponse,
        IMMessageView.LastestMessagesResponse, IMMessageView.UserInfoFromServerResponse,
        IMMessageView.AnchorInfoResponse{

    private IMModel imModel;
    private IMMessageView imMessageView;

    public IMMessagePresenterImp (IMMessageView imMessageView){
        // Each presenter creates its own model. The view reference is kept for the presenter's
        // lifetime and is used from asynchronous callbacks.
        this.imModel = new IMModelImp();
        this.imMessageView = imMessageView;
    }

    public void getUserInfoFromServer(String userId) {
        imModel.getUserInfoFromServer(userId, this);
    }

    public void getLastestMessages(String toUserId, Conversation.ConversationType conversationType) {
        imModel.getLastestMessages(toUserId, conversationType, this);
    }

    public void addToBlackList(String userId) {
        imModel.addToBlackList(userId, this);
    }

    public void getBlackListStatus(String userId) {
        imModel.getBlackListStatus(userId, this);
    }

    public void getAnchorInfo(String sid) { imModel.getAnchorInfo(sid, this); }

    public void getHistoryMessages(String toUserId, Conversation.ConversationType conversationType, int oldMessageId) {
        imModel.getHistoryMessages(toUserId, conversationType, oldMessageId, this);
    }

    @Override
    public void onAddToBlackListSuccess() {
        // Blacklist success and failure both reach the view; the failure path also carries the
        // Rong ErrorCode.
        imMessageView.onAddBlackListSuccessed();
    }
    @Override
    public void onAddToBlackListError(RongIMClient.ErrorCode errorCode) {
        imMessageView.onAddBlackListFailed(errorCode);
    }
    @Override
    public void onBlackListStatusSuccess(RongIMClient.BlacklistStatus blacklistStatus) {
        imMessageView.onBlackListStatusSuccessed(blacklistStatus);
    }
    @Override
    public void onBlackListStatusError() {
    }
    @Override
    public void onHistoryMessageSuccess(List<Message> messages) {
        imMessageView.onGetHistoryMessageSuccessed(messages);
    }
    @Override
    public void onHistoryMessageError() {
    }
    @Override
    public void onLastestMessageSuccess(List<Message> messages) {
        imMessageView.onGetLastestMessageSuccessed(messages);
    }
    @Override
    public void onLastestMessageError() {
    }
    @Override
    public void onUserInfoFromSuccess(String userId, String jsonStr) {
        // Both the user id and the unparsed JSON string go to the view; the view does the
        // decoding.
        imMessageView.onGetUserInfoFromServerSuccessed(userId, jsonStr);
    }

    @Override
    public void onUserInfoFromError() {
    }
    @Override
    public void onAnchorInfoSuccess(String jsonStr) {
        // Any exception thrown while parsing or notifying the view, such as one caused by
        // malformed JSON, is caught and ignored. In that case the view gets no call.
        try{
            // The body is first parsed as an AppResponse envelope. On success, its data field is
            // parsed a second time as a SalesMan.
            AppResponse response = JSON.parseObject(jsonStr, AppResponse.class);
            if(response.success()) {
                SalesMan salesMan = JSON.parseObject(response.getData(), SalesMan.class);
                imMessageView.onAnchorInfoSuccess(salesMan);
            } else {  //403
                // Code 403 calls ApiCommon.setServiceTimeCheck instead of showing a toast. Any
                // other failure code goes to CommonUtil.dueDisableToast, with
                // MainActivity.instance and the response message.
                if (response.getCode() == 403)
                    ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                else {// 其他异常处理
                    CommonUtil.dueDisableToast(response.getCode(), MainActivity.instance, response.getMsg());
                }
            }
        } catch (Exception ex){

        }
    }
    @Override
    public void onAnchorInfoError() {
    }
}
