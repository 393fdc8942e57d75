/*
 * Connects the streamer's live-room screen to the server and to the RongCloud chat room, with one
 * interface method per server call. Most methods first check the network and, when offline, show a
 * toast. Otherwise they send an API request whose JSON reply is parsed by fastjson into an
 * AppResponse envelope, and the data field is parsed again into a bean that goes to a listener
 * from IRecorderView. Failure replies follow a shared path: code 403 goes to
 * ApiCommon.setServiceTimeCheck, and any other code goes to CommonUtil.dueDisableToast. The class
 * keeps no state of its own and uses only static singletons such as EgApplication,
 * MainActivity.instance and the RongIMClient instance.
 */
package com.priletro.android.ui.section.live.recorder.model;

import com.ab.util.AbToastUtil;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.priletro.android.R;
import com.priletro.android.global.EgApplication;
import com.priletro.android.listener.OnResponseListener;
import com.priletro.android.model.bean.AnchorLevel;
import com.priletro.android.model.bean.AppResponse;
import com.priletro.android.model.bean.Lantern;
import com.priletro.android.model.bean.LinkUser;
import com.priletro.android.model.bean.LiveAudience;
import com.priletro.android.model.bean.LiveConsumeCount;
import com.priletro.android.model.bean.LiveGreenBoard;
import com.priletro.android.model.bean.LiveServerInfo;
import com.priletro.android.model.bean.LiveShowButtons;
import com.priletro.android.model.bean.Location;
import com.priletro.android.model.bean.ShareParams;
import com.priletro.android.model.bean.StartLive;
import com.priletro.android.model.net.ApiCommon;
import com.priletro.android.model.net.ApiLive;
import com.priletro.android.model.net.ApiRtc;
import com.priletro.android.model.net.ApiSales;
import com.priletro.android.model.net.ApiStreamLive;
import com.priletro.android.model.net.ApiUser;
import com.priletro.android.model.rongmsg.LiveCommentMessage;
import com.priletro.android.ui.section.live.recorder.ui.IRecorderView;
import com.priletro.android.ui.section.main.ui.MainActivity;
import com.priletro.android.ui.section.rank.bean.RankStructure;
import com.priletro.android.utils.CommonUtil;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

/**
 * Has no fields, so one instance can serve any number of calls and no call depends on an earlier
 * one. Every listener is captured as a final local and called later from the network or RongCloud
 * callback, not from the caller's stack, except on the offline branches.
 */
public class RecorderModelImpl implements IRecorderModel{

    /**
     * Asks the server to open a live session with a title, tag, spare live id and the streamer's
     * location. It reports back through three outcomes: success with a StartLive bean, fail, or
     * cancel.
     */
    @Override
    public void startLive(final String title, String sid, String tag, String spareLiveId, Location location, final IRecorderView.StartLiveRespListener listener) {
        // When offline, the toast is shown and onStartLiveFail is called at once, before startLive
        // returns. This is the only case where the listener fires during the call.
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext,R.string.network_isnot_available);
            listener.onStartLiveFail();
        }else{
            // The location must be non-null because its longitude and latitude are read and turned
            // into strings, for example 116.4 becomes "116.4". The leading "startLive" string is
            // the request tag passed through to ApiStreamLive.
            ApiStreamLive.startLive("startLive",title,sid,tag,spareLiveId,String.valueOf(location.getLng()),String.valueOf(location.getLat()),location.getProvince(),location.getCity(),location.getDistrict(), new OnResponseListener() {
                @Override
                public void onSuccess(String response) {
                    // The try block covers the listener calls too. If onStartLiveSuccess itself
                    // throws, the catch then also calls onStartLiveFail, so the view can get both
                    // callbacks for one reply.
                    try {
                        // The reply is an envelope with a code, a message and a data string. A
                        // success reply holds the StartLive JSON as text, so it is parsed a second
                        // time.
                        AppResponse appResponse = JSON.parseObject(response, AppResponse.class);
                        if (appResponse.success()){
                            StartLive liveStartObj = JSON.parseObject(appResponse.getData(), StartLive.class);
                            listener.onStartLiveSuccess(liveStartObj);
                        }else if (appResponse.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                            listener.onStartLiveFail();
                        }else {
                            // Any other server code goes to onStartLiveCancel rather than
                            // onStartLiveFail. This lets the view tell a refusal by the server
                            // apart from a network or parse failure, which always arrive as
                            // onStartLiveFail.
                            listener.onStartLiveCancel();
                            CommonUtil.dueDisableToast(appResponse.getCode(), MainActivity.instance,appResponse.getMsg());
                        }
                    }catch (Exception e){listener.onStartLiveFail();}
                }

                @Override
                public void onError() {listener.onStartLiveFail();}
            });
        }
    }

    /**
     * Asks the server whether the streamer's earlier session can be resumed. On success it passes
     * back a StartLive bean together with the caller's reqType, unchanged, so one listener can
     * tell apart requests made for different reasons.
     */
    @Override
    public void checkCanRecoverLive(String sid, final int reqType, final IRecorderView.RecoverLiveListener listener) {
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
            listener.onRecoverFail();
        } else {
            ApiLive.liveRecovery(sid, new OnResponseListener() {
                @Override
                public void onSuccess(String response) {
                    try {
                        AppResponse appResponse = JSON.parseObject(response, AppResponse.class);
                        // Three branches. Success calls onRecoverSuccess. A 403 reply triggers
                        // only the service time check and calls no listener method. Any other code
                        // calls onRecoverFail and then shows the server message through
                        // dueDisableToast with MainActivity.instance.
                        if (appResponse.success()) {
                            StartLive startLive = JSON.parseObject(appResponse.getData(), StartLive.class);
                            listener.onRecoverSuccess(startLive,reqType);
                        }else if (appResponse.getCode() == 403){
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                        }else {
                            listener.onRecoverFail();
                            CommonUtil.dueDisableToast(appResponse.getCode(), MainActivity.instance,appResponse.getMsg());
                        }
                    }catch (Exception e){listener.onRecoverFail();}
                }

                @Override
                public void onError() {listener.onRecoverFail();}
            });
        }
    }

    /**
     * Sends a comment message to the chat room whose id is roomId and does not wait for the
     * outcome. Both the success and error callbacks are empty, so the caller never learns whether
     * the message was delivered.
     */
    @Override
    public void sendOneMsgToRongCloud(LiveCommentMessage message, String roomId) {

        // The three nulls leave the push text, the push data and the separate send callback unset.
        // Only the result callback is given.
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.CHATROOM, roomId, message, null, null, null, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {}

            @Override
            public void onError(RongIMClient.ErrorCode e) {}

        });
    }

    /**
     * Loads the room's server-side info for the given user and live id. This method has no network
     * check, so when offline the request goes out anyway and the view hears back only through
     * onGetInfoFail from onError.
     */
    @Override
    public void getLiveRoomInfoFromServer(String sid, String userId, String liveId, final IRecorderView.GetInfoListener listener) {
        ApiLive.liveGetInfo(sid, userId, liveId, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    AppResponse appResponse = JSON.parseObject(response, AppResponse.class);
                    // Only a transport error reaches onGetInfoFail. A failure code, or an
                    // exception while parsing, leaves the listener without any callback, because
                    // the catch ignores the exception.
                    if (appResponse.success()){
                        LiveServerInfo liveGetInfo = JSON.parseObject(appResponse.getData(), LiveServerInfo.class);
                        listener.onGetInfoSuccess(liveGetInfo);
                    }else if (appResponse.getCode() == 403){
                        ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                    }else {
                        CommonUtil.dueDisableToast(appResponse.getCode(), MainActivity.instance,appResponse.getMsg());
                    }
                }catch (Exception ignored){}
            }

            @Override
            public void onError() {listener.onGetInfoFail();}
        });
    }

    /**
     * Fetches the streamer's consume count for this session. reqTag is passed first, as the
     * request tag that ApiLive expects.
     */
    @Override
    public void getConsumeCount(String sid, String reqTag, final IRecorderView.GetConsumeCountListener listener) {
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
            listener.onGetConsumeCountFail();
        }else{
            ApiLive.getLiveStreamerConsumeCount(reqTag, sid, new OnResponseListener() {
                @Override
                public void onSuccess(String response) {
                    try {
                        AppResponse appResponse = JSON.parseObject(response, AppResponse.class);
                        if (appResponse.success()){
                            LiveConsumeCount liveConsumeCount = JSON.parseObject(appResponse.getData(), LiveConsumeCount.class);
                            listener.onGetConsumeCountSuccess(liveConsumeCount);
                        }else if (appResponse.getCode() == 403){
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                        }else {
                            // Unlike startLive, this failure toast uses the application context
                            // rather than MainActivity.instance, so it does not rely on the main
                            // activity existing.
                            CommonUtil.dueDisableToast(appResponse.getCode(), EgApplication.applicationContext,appResponse.getMsg());
                        }
                    }catch (Exception ignored){}
                }

                @Override
                public void onError() {listener.onGetConsumeCountFail();}
            });
        }
    }

    /**
     * Accepts a viewer's request to join the stream over RTC. The server must return an rtc_id,
     * which goes back with the same LinkUser so the view can pair the id with the user who asked.
     */
    @Override
    public void anwserRtcConnect(final LinkUser linkUser, String liveId, final IRecorderView.AnswerRtcListener listener) {
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
            listener.onAnswerRtcFail();
        }else{
            ApiRtc.connectAnswer(liveId, linkUser.getUser_id(), new OnResponseListener() {
                @Override
                public void onSuccess(String response) {
                    try {
                        AppResponse appResponse = JSON.parseObject(response, AppResponse.class);
                        if (appResponse.success()){
                            JSONObject rtcData = JSON.parseObject(appResponse.getData());
                            // A success reply without an rtc_id key calls no listener method. Only
                            // the 403 branch, other codes, parse exceptions and transport errors
                            // call onAnswerRtcFail.
                            if (rtcData.containsKey("rtc_id")){
                                listener.onAnswerRtcSuccess(linkUser,rtcData.getString("rtc_id"));
                            }
                        }else if (appResponse.getCode() == 403){
                            listener.onAnswerRtcFail();
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                        }else {
                            listener.onAnswerRtcFail();
                            CommonUtil.dueDisableToast(appResponse.getCode(), EgApplication.applicationContext,appResponse.getMsg());
                        }
                    }catch (Exception ignored){listener.onAnswerRtcFail();}
                }

                @Override
                public void onError() {listener.onAnswerRtcFail();}
            });
        }
    }

    /**
     * Ends an RTC link identified by sid, user id and rtcId. The listener is not called on the
     * offline branch or on a reply whose code is not success. It hears only success, or
     * onStopRtcFail on a transport error.
     */
    @Override
    public void stopRtc(String sid, String uId, String rtcId, final IRecorderView.StopRtcListener listener) {
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
        }else{
            ApiRtc.connectStop("connectStop", sid, uId, rtcId, new OnResponseListener() {
                @Override
                public void onSuccess(String response) {
                    try {
                        AppResponse appResponse = JSON.parseObject(response, AppResponse.class);
                        if (appResponse.success()){
                            listener.onStopRtcSuccess();
                        }
                    }catch (Exception ignored){}
                }

                @Override
                public void onError() {listener.onStopRtcFail();}
            });
        }
    }

    /**
     * Asks the server whether RTC linking is allowed for this session. isSale and isPad are int
     * flags passed through unchanged. There is no network check and no special 403 branch, so a
     * 403 reply goes to dueDisableToast like any other failure code.
     */
    @Override
    public void isValidRtc(String sid, int isSale, int isPad, String reqTag, final IRecorderView.AvailableRtcListener listener) {
        ApiRtc.getIsValidRtc(reqTag, sid, isSale, isPad, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    AppResponse appResponse = JSON.parseObject(response, AppResponse.class);
                    if (appResponse.success()){
                        JSONObject jsonObject = JSON.parseObject(appResponse.getData());
                        // The callback fires only when the data object has a valid key. A missing
                        // key, a parse failure or a thrown exception leaves the listener silent,
                        // and onAvailableFail is reached only through onError.
                        if (jsonObject.containsKey("valid")){
                            listener.onAvailableRtcSuccess(jsonObject.getBoolean("valid"));
                        }
                    }else {
                        CommonUtil.dueDisableToast(appResponse.getCode(), EgApplication.applicationContext,appResponse.getMsg());
                    }
                }catch (Exception ignored){}
            }

            @Override
            public void onError() {listener.onAvailableFail();}
        });
    }

    /**
     * Reports an RTC error to the server with the live id, error text, type and error number, all
     * as strings. There is no listener, and a failure code only produces a toast, so callers get
     * no feedback.
     */
    @Override
    public void uploadRtcLog(String liveId, String errorString, String type, String errorint, String reqTag) {
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
        }else{
            ApiRtc.uploadRtcLog(reqTag, liveId, errorString,type, errorint, new OnResponseListener() {
                @Override
                public void onSuccess(String response) {
                    try {
                        AppResponse appResponse = JSON.parseObject(response, AppResponse.class);
                        if (!appResponse.success()){
                            CommonUtil.dueDisableToast(appResponse.getCode(), EgApplication.applicationContext,appResponse.getMsg());
                        }
                    }catch (Exception ignored){}
                }

                @Override
                public void onError() {}
            });
        }
    }

    /**
     * Loads one page of the audience list. page and pageSize are passed through unchanged, and the
     * fixed true argument is always sent to ApiRtc.getLiveAudience.
     */
    @Override
    public void getLiveAudience(String sid, int page, int pageSize, String reqTag, final IRecorderView.LiveAudienceListener listener) {
        ApiRtc.getLiveAudience(reqTag, sid, true, page, pageSize, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    AppResponse appResponse = JSON.parseObject(response, AppResponse.class);
                    if (appResponse.success()){
                        LiveAudience audiences = JSON.parseObject(appResponse.getData(), LiveAudience.class);
                        listener.onGetLiveAudienceSuccess(audiences);
                    }else if (appResponse.getCode() == 403) {
                        ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                    }else if (appResponse.getCode() != 500){
                        CommonUtil.dueDisableToast(appResponse.getCode(), EgApplication.applicationContext,appResponse.getMsg());
                    }
                }catch (Exception ignored){}
            }

            @Override
            public void onError() {listener.onGetLiveAudienceFail();}
        });
    }

    /**
     * Fetches the share platforms for shareType. The data string is passed to the listener as raw
     * text and not parsed here, so the caller must decode it.
     */
    @Override
    public void getLiveSharePlat(int shareType, final IRecorderView.LiveSharePlatListener listener) {
        ApiCommon.getSharePlat(shareType, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    AppResponse appResponse = JSON.parseObject(response, AppResponse.class);
                    // Every path other than success ends in onGetSharePlatFail, including 403,
                    // other codes, exceptions and transport errors. The view therefore always
                    // hears back once the request has been sent.
                    if (appResponse.success()){
                        listener.onGetSharePlatSuccess(appResponse.getData());
                    }else if (appResponse.getCode() == 403){
                        ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                        listener.onGetSharePlatFail();
                    }else {
                        listener.onGetSharePlatFail();
                        CommonUtil.dueDisableToast(appResponse.getCode(), MainActivity.instance,appResponse.getMsg());
                    }
                }catch (Exception e){listener.onGetSharePlatFail();}
            }

            @Override
            public void onError() {listener.onGetSharePlatFail();}
        });
    }

    /**
     * Fetches share content for the live room. The sid comes from the logged-in user held by
     * EgApplication and not from a parameter, so getSelf must return a user before this is called.
     */
    @Override
    public void getLiveShareInfo(int shareType, String liveTitle, final IRecorderView.LiveShareInfoListener listener) {
        ShareParams mShareParams = new ShareParams();
        mShareParams.setSid(EgApplication.getInstance().getSelf().getSid());
        mShareParams.setLive_title(liveTitle);
        ApiCommon.getShareInfo(shareType, mShareParams, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    AppResponse appResponse = JSON.parseObject(response, AppResponse.class);
                    if (appResponse.success()){
                        listener.onLiveShareInfoSuccess(appResponse.getData());
                    }else if (appResponse.getCode() == 403) {
                        ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                        listener.onLiveShareInfoFail();
                    }else {
                        listener.onLiveShareInfoFail();
                        CommonUtil.dueDisableToast(appResponse.getCode(), MainActivity.instance,appResponse.getMsg());
                    }
                }catch (Exception e){listener.onLiveShareInfoFail();}
            }

            @Override
            public void onError() {listener.onLiveShareInfoFail();}
        });
    }

    /**
     * Tells the server that the stream has finished. Both callbacks are empty, so this is one-way
     * and a failure is neither retried nor reported.
     */
    @Override
    public void stopLiveStream(String sid, String liveId) {
        ApiStreamLive.streamerLiveFinish(sid, liveId, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {}

            @Override
            public void onError() {}

        });
    }

    /**
     * Joins the RongCloud chat room roomId. Passing -1 as the default message count asks the
     * client not to pull earlier messages on joining. The join result is only reported through the
     * listener set by joinChatRoomActionListener.
     */
    @Override
    public void joinChatRoom(String roomId) {
        RongIMClient.getInstance().joinChatRoom(roomId, -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {}

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {}
        });
    }

    /**
     * Registers one global chat-room listener on the RongIMClient instance, so a later call
     * replaces the earlier one. It should be called before joinChatRoom for the onJoining and
     * onJoined events of that join to reach the view.
     */
    @Override
    public void joinChatRoomActionListener(final IRecorderView.ChatRoomActionListener listener) {
        RongIMClient.getInstance().setChatRoomActionListener(new RongIMClient.ChatRoomActionListener() {
            @Override
            public void onJoining(String chatRoomId) {
                listener.onJoining(chatRoomId);
            }

            @Override
            public void onJoined(String chatRoomId) {
                listener.onJoined(chatRoomId);
            }

            @Override
            public void onQuited(String chatRoomId) {
                listener.onQuited(chatRoomId);
            }

            @Override
            public void onError(String chatRoomId, RongIMClient.ErrorCode errorCode) {
                // The RongCloud error code is dropped, and the view is told only which room
                // failed.
                listener.onError(chatRoomId);
            }

        });
    }

    /**
     * Leaves the chat room. The outcome is discarded here, but the quit still reaches the action
     * listener's onQuited if one is registered.
     */
    @Override
    public void quitChatRoom(String roomId) {
        RongIMClient.getInstance().quitChatRoom(roomId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {}

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {}
        });
    }

    /**
     * Sends a heartbeat for the running session. A success reply does nothing, and only failure
     * codes are handled: 403 triggers the service time check and others show a toast.
     */
    @Override
    public void liveHeart(String sid, String liveId) {
        ApiStreamLive.streamerLiveHeart(sid, liveId, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    AppResponse appResponse = JSON.parseObject(response, AppResponse.class);
                    if (!appResponse.success()){
                        if (appResponse.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                        }else {
                            CommonUtil.dueDisableToast(appResponse.getCode(), MainActivity.instance,appResponse.getMsg());
                        }
                    }
                }catch (Exception ignored){}
            }

            @Override
            public void onError() {}
        });
    }

    /**
     * Loads the anchor level list. The data field is a JSON array, so it is parsed with parseArray
     * into a list of AnchorLevel.
     */
    @Override
    public void getSaleLevel(final IRecorderView.GetSaleLevelListener listener) {
        ApiLive.anchorLiveLevel(new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    AppResponse appResponse = JSON.parseObject(response, AppResponse.class);
                    if (appResponse.success()){
                        List<AnchorLevel> levelList  = JSON.parseArray(appResponse.getData(), AnchorLevel.class);
                        listener.onSaleLevelSuccess(levelList);
                    }else {
                        // onSaleLevelFail is called first for every failure code, and only then is
                        // the 403 or toast branch taken. The view is told of the failure even when
                        // the toast step throws.
                        listener.onSaleLevelFail();
                        if (appResponse.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                        }else {
                            CommonUtil.dueDisableToast(appResponse.getCode(), MainActivity.instance,appResponse.getMsg());
                        }
                    }
                }catch (Exception e){listener.onSaleLevelFail();}
            }

            @Override
            public void onError() {listener.onSaleLevelFail();}
        });
    }

    /**
     * Loads the streamer's live parameters into the same StartLive bean that startLive returns.
     * There is no failure callback at all, so the listener is called only on success.
     */
    @Override
    public void getLiveStreamerParams(final IRecorderView.GetLivePararmsListener listener) {
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext,R.string.network_isnot_available);
        }else {
            ApiSales.getLiveStreamerParams(new OnResponseListener() {
                @Override
                public void onSuccess(String response) {
                    try {
                        AppResponse appResponse = JSON.parseObject(response, AppResponse.class);
                        if (appResponse.success()) {
                            StartLive startLive = JSON.parseObject(appResponse.getData(), StartLive.class);
                            listener.onGetLivePararmsSuccess(startLive);
                        }else if (appResponse.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                        }else {
                            CommonUtil.dueDisableToast(appResponse.getCode(), MainActivity.instance,appResponse.getMsg());
                        }
                    }catch (Exception ignored){}
                }

                @Override
                public void onError() {}
            });
        }
    }

    /**
     * Loads the green board list for sid, with flag passed through to ApiUser unchanged. As with
     * the other list calls, the data field is parsed as a JSON array and the listener hears only
     * of success.
     */
    @Override
    public void getLiveGreenBoard(String sid, String flag, final IRecorderView.GetLiveGreenBoardListener listener) {
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
        }else {
            ApiUser.getGreenBoard(sid, flag, new OnResponseListener() {
                @Override
                public void onSuccess(String response) {
                    try {
                        AppResponse appResponse = JSON.parseObject(response, AppResponse.class);
                        if (appResponse.success()) {
                            List<LiveGreenBoard> _tempGreenBoardList = JSON.parseArray(appResponse.getData(), LiveGreenBoard.class);
                            listener.onGetLiveGreenBoardSuccess(_tempGreenBoardList);
                        }else if (appResponse.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                        }else {
                            CommonUtil.dueDisableToast(appResponse.getCode(), MainActivity.instance,appResponse.getMsg());
                        }
                    }catch (Exception ignored){}
                }

                @Override
                public void onError() {}
            });
        }
    }

    /**
     * Loads the lantern list. The listener is called only on success, and the 204 check comes
     * first so that code skips both the 403 branch and the toast.
     */
    @Override
    public void getLantern(final IRecorderView.OnLanternListerner listener) {
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
        }else {
            ApiUser.getLantern(new OnResponseListener() {
                @Override
                public void onSuccess(String response) {
                    try {
                        AppResponse appResponse = JSON.parseObject(response, AppResponse.class);
                        if (appResponse.success()) {
                            List<Lantern> _greenBoardList = JSON.parseArray(appResponse.getData(), Lantern.class);
                            listener.onLanternSuccess(_greenBoardList);
                        }else if (appResponse.getCode() != 204) {
                            // a 204 code is silently ignored
                            if (appResponse.getCode() == 403) {
                                ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                            }else {
                                CommonUtil.dueDisableToast(appResponse.getCode(), MainActivity.instance,appResponse.getMsg());
                            }
                        }
                    }catch (Exception ignored){}
                }

                @Override
                public void onError() {}
            });
        }
    }

    /**
     * Loads the set of buttons to show in the live room, parsed into a LiveShowButtons bean. The
     * failure toast uses the application context.
     */
    @Override
    public void getLiveShowButtons(String sid, final IRecorderView.OnLiveShowButtonListener liveShowButtonListener) {
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
        }else {
            ApiLive.liveShowButton(sid, new OnResponseListener() {
                @Override
                public void onSuccess(String response) {
                    try {
                        AppResponse appResponse = JSON.parseObject(response, AppResponse.class);
                        if (appResponse.success()) {
                            LiveShowButtons liveShowButtons = JSON.parseObject(appResponse.getData(), LiveShowButtons.class);
                            liveShowButtonListener.onLiveShowButtonSuccess(liveShowButtons);

                        }else if (appResponse.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                        }else {
                            CommonUtil.dueDisableToast(appResponse.getCode(), EgApplication.applicationContext,appResponse.getMsg());
                        }
                    }catch (Exception ignored){}
                }

                @Override
                public void onError() {}
            });
        }
    }

    /**
     * Loads one page of the consume ranking for this session.
     */
    @Override
    public void getLiveRank(String sid, String period, String type, int page, final IRecorderView.OnLiveRankListener liveRankListener) {
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
        }else {
            // ApiLive.liveUserConsumeRank takes type before period, so the two are passed in the
            // opposite order to this method's own parameters.
            ApiLive.liveUserConsumeRank(sid, type, period, page, new OnResponseListener() {
                @Override
                public void onSuccess(String response) {
                    try {
                        AppResponse appResponse = JSON.parseObject(response, AppResponse.class);
                        if (appResponse.success()) {
                            List<RankStructure> rankingModelList = JSON.parseArray(appResponse.getData(),RankStructure.class);
                            liveRankListener.onLiveRankSuccess(rankingModelList);
                        }else if (appResponse.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                        }else {
                            CommonUtil.dueDisableToast(appResponse.getCode(), MainActivity.instance,appResponse.getMsg());
                        }
                    }catch (Exception ignored){}
                }

                @Override
                public void onError() {

                }
            });
        }
    }

    /**
     * Forwards the caller's raw OnResponseListener straight to ApiLive, so the envelope is parsed
     * by the caller and not here. When offline it returns after the toast without calling the
     * listener.
     */
    @Override
    public void getStarConsume(String sid, OnResponseListener listener) {
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
            return;
        }
        ApiLive.getStarConsume(sid, listener);
    }
}
