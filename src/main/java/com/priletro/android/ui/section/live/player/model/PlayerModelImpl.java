/*
 * Implements the live-player model. Each request from the player screen becomes a call on the Api*
 * network helpers or on the RongIMClient chat-room client, and each reply is parsed and sent back
 * through an IPlayerView listener callback. Most network methods first call
 * CommonUtil.isAvailableNetwork; when offline they show a toast and return without touching the
 * listener. Replies are parsed into AppResponse with fastjson. A success passes the parsed data
 * on, code 403 calls ApiCommon.setServiceTimeCheck, and other failure codes go to
 * CommonUtil.dueDisableToast. The class holds no fields, so calls share only static state: the
 * application context, MainActivity.instance and the RongIMClient singleton.
 */
package com.priletro.android.ui.section.live.player.model;

import com.ab.util.AbToastUtil;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.priletro.android.R;
import com.priletro.android.global.EgApplication;
import com.priletro.android.listener.OnResponseListener;
import com.priletro.android.model.bean.AnchorLevel;
import com.priletro.android.model.bean.AppResponse;
import com.priletro.android.model.bean.Lantern;
import com.priletro.android.model.bean.LiveAudience;
import com.priletro.android.model.bean.LiveConsumeCount;
import com.priletro.android.model.bean.LiveGreenBoard;
import com.priletro.android.model.bean.LiveServerInfo;
import com.priletro.android.model.bean.LiveShowButtons;
import com.priletro.android.model.bean.LiveStatus;
import com.priletro.android.model.bean.RedPacketItem;
import com.priletro.android.model.bean.SalesMan;
import com.priletro.android.model.bean.livemessage.LiveComment;
import com.priletro.android.model.net.ApiCommon;
import com.priletro.android.model.net.ApiLive;
import com.priletro.android.model.net.ApiRtc;
import com.priletro.android.model.net.ApiSales;
import com.priletro.android.model.net.ApiUser;
import com.priletro.android.model.rongmsg.LiveCommentMessage;
import com.priletro.android.model.rongmsg.LiveLCMTMessage;
import com.priletro.android.ui.section.live.player.ui.IPlayerView;
import com.priletro.android.ui.section.main.ui.MainActivity;
import com.priletro.android.ui.section.rank.bean.RankStructure;
import com.priletro.android.utils.CommonUtil;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * Has no instance state. Every method builds its own anonymous callback, so calls never interfere
 * through this object. Results arrive later through those callbacks, never as return values, and
 * callers must not expect a reply before the Api helper answers.
 */
public class PlayerModelImpl implements IPlayerModel {

    //上传RTC日志
    @Override
    public void uploadRTCLog(String key, String detail, String userNumber, String state) {
        // When offline, the upload is dropped after the toast rather than queued, and nothing in
        // this method retries it later.
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
            return;
        }
        // A successful upload has nothing to hand back and there is no listener, so the callback
        // only examines failure replies.
        ApiRtc.uploadRtcLog("upload_rtc_log", key, detail, userNumber, state, new OnResponseListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    // A malformed or empty body throws here or at response.success(). The empty
                    // catch below swallows it, so the user sees nothing in that case.
                    AppResponse response = JSON.parseObject(result, AppResponse.class);
                    if (!response.success()) {
                        /**服务时间问题*/
                        if (response.getCode() == 403) {
                            // Code 403 is routed to ApiCommon.setServiceTimeCheck, passing
                            // CommonUtil's class name. The return makes sure dueDisableToast is
                            // not also called for the same reply.
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                            return;
                        }
                        /**存在服务异常问题*/
                        CommonUtil.dueDisableToast(response.getCode(), EgApplication.applicationContext, response
                                .getMsg());
                    }
                } catch (Exception ignored) {
                }
            }

            // Transport errors are ignored, so a failed log upload leaves no trace on screen or in
            // the caller.
            @Override
            public void onError() {

            }
        });
    }

    //检查是否可以连麦
    @Override
    public void isValidRtc(String tag, int isSale, int isPad, final IPlayerView.OnIsValidRtcListener listener) {
        // Offline callers never receive onValidRtcSuccess, so a view waiting on this answer must
        // not block on it.
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
            return;
        }

        // The string "is_valid_rtc" is a fixed request tag. tag, isSale and isPad are forwarded
        // unchanged to ApiRtc.getIsValidRtc.
        ApiRtc.getIsValidRtc("is_valid_rtc", tag, isSale, isPad, new OnResponseListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    AppResponse response = JSON.parseObject(result, AppResponse.class);
                    if (response.success()) {
                        JSONObject object = JSON.parseObject(response.getData());
                        // The listener is notified only when the data object contains a "valid"
                        // key. For example, data {"valid":true} yields onValidRtcSuccess(true),
                        // while a success reply without that key produces no callback at all.
                        if (object.containsKey("valid")) {
                            listener.onValidRtcSuccess(object.getBoolean("valid"));
                        }
                    } else {
                        /**服务时间问题*/
                        if (response.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                            return;
                        }
                        /**存在服务异常问题*/
                        CommonUtil.dueDisableToast(response.getCode(), EgApplication.applicationContext, response.getMsg());
                    }
                } catch (Exception ignored) {
                }
            }

            // OnIsValidRtcListener gets no failure call here. After a transport error, or after
            // any server failure code, the view simply hears nothing.
            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void applyConnectRtc(String tag, final IPlayerView.OnApplyConnectRtcListener listener) {
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
            return;
        }
        // The double-click guard runs after the network check, so an offline tap still shows the
        // toast. A second tap inside CommonUtil's double-click window returns silently, which
        // keeps one press from sending two apply requests.
        if (CommonUtil.isFastDoubleClick()) {
            return;
        }

        ApiRtc.connectApply("apply_rtc", tag, new OnResponseListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    AppResponse response = JSON.parseObject(result, AppResponse.class);
                    if (response.success()) {
                        JSONObject object = JSON.parseObject(response.getData());
                        // The "time_out" value is forwarded as an integer. For example, data
                        // {"time_out":30} yields onApplyRtcSuccess(30). If the key is missing, the
                        // listener is not called.
                        if (object.containsKey("time_out")) {
                            listener.onApplyRtcSuccess(object.getInteger("time_out"));
                        }
                    } else {
                        /**服务时间问题*/
                        if (response.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                            return;
                        }
                        /**存在服务异常问题*/
                        CommonUtil.dueDisableToast(response.getCode(), EgApplication.applicationContext, response.getMsg());
                    }
                } catch (Exception ignored) {
                }
            }

            // There is no failure callback on this listener. Transport errors and non-403 failure
            // codes (which only get a toast) leave the view's apply state unchanged.
            @Override
            public void onError() {

            }
        });
    }

    //通知服务器已加入连麦
    @Override
    public void joinedRtc(String tag) {
        // joinedRtc only informs the server. Nothing is returned and no listener is involved.
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
            return;
        }

        // Both callbacks are empty. A rejected or lost "joined_rtc" notice is not reported, and no
        // 403 or error-toast handling runs for it.
        ApiRtc.joinedRTC("joined_rtc", tag, new OnResponseListener() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void stopRtc(String rtc, String host, String guest) {
        // Like joinedRtc, this is a one-way notice. The rtc, host and guest strings are forwarded
        // to ApiRtc.connectStop in the same order.
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
            return;
        }
        // Both callbacks are empty, so the caller cannot learn whether the server accepted the
        // stop request.
        ApiRtc.connectStop("stop_rtc", rtc, host, guest, new OnResponseListener() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError() {

            }
        });
    }

    //使用rtc_cancel取消视频连麦
    @Override
    public void cancelRtcConnect(String tag, final IPlayerView.OnCancelRtcListener listener) {
        // Offline is the one path that calls neither onRtcCancelSuccess nor onRtcCancelFail. Every
        // path after the network check ends in exactly one of them.
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
            return;
        }
        ApiRtc.connectCancel("rtc_cancel", tag, new OnResponseListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    AppResponse response = JSON.parseObject(result, AppResponse.class);
                    // Success returns at once, and that return is what keeps the shared
                    // onRtcCancelFail call below from also running after a success.
                    if (response.success()) {
                        listener.onRtcCancelSuccess();
                        return;
                    } else {
                        /**服务时间问题*/
                        if (response.getCode() == 403) {
                            // Unlike most methods here, 403 does not return. After the time check
                            // is flagged, control falls through to onRtcCancelFail, just as it
                            // does after the error toast or a swallowed parse exception.
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                        } else {
                            /**存在服务异常问题*/
                            CommonUtil.dueDisableToast(response.getCode(), EgApplication.applicationContext, response.getMsg());
                        }
                    }
                } catch (Exception ignored) {
                }
                // Reached after any non-success reply and after any exception in the try block.
                // The view can therefore restore its pre-cancel state whatever the server said.
                listener.onRtcCancelFail();
            }

            @Override
            public void onError() {
                // A transport error is treated the same way as a server rejection.
                listener.onRtcCancelFail();
            }
        });
    }

    //举报用户
    @Override
    public void report(String reason_id, String contentid) {
        // report has no listener. Its only visible outcomes are the success toast, the error
        // toast, or silence after 403 or a transport error.
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
            return;
        }

        // reason_id and contentid are passed straight to ApiCommon.report, and no local check is
        // made on them.
        ApiCommon.report(reason_id, contentid, new OnResponseListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    AppResponse response = JSON.parseObject(result, AppResponse.class);
                    if (response.success()) {
                        // This success toast is the only feedback the user gets that the report
                        // went through.
                        AbToastUtil.showToast(EgApplication.applicationContext, R.string.report_success);
                    } else {
                        /**服务时间问题*/
                        if (response.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                            return;
                        }
                        /**存在服务异常问题*/
                        CommonUtil.dueDisableToast(response.getCode(), EgApplication.applicationContext, response.getMsg());
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void followSale(String saleManId) {
        // followSale reports success only through a toast, so the caller cannot update a follow
        // button from this method's result.
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
            return;
        }
        // The saleManId is sent together with the fixed string "1". Only the success toast and the
        // shared failure handling follow.
        ApiUser.liveFollowSaleMan(saleManId, "1", new OnResponseListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    AppResponse response = JSON.parseObject(result, AppResponse.class);
                    if (response.success()) {
                        AbToastUtil.showToast(EgApplication.applicationContext, R.string.follow_success);
                    } else {
                        /**服务时间问题*/
                        if (response.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                            return;
                        }
                        /**存在服务异常问题*/
                        CommonUtil.dueDisableToast(response.getCode(), EgApplication.applicationContext, response.getMsg());
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void sendOneMSGToServer(String tag, final String content, final IPlayerView.OnSendMsgListener listener) {
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
            return;
        }
        ApiLive.publishComment(tag, content, new OnResponseListener() {

            @Override
            public void onSuccess(String result) {
                try {
                    AppResponse response = JSON.parseObject(result, AppResponse.class);
                    // On success the original content, not anything from the reply, is handed to
                    // onSendMsgSuccess.
                    if (response.success()) {
                        listener.onSendMsgSuccess(content);
                    } else {
                        /**服务时间问题*/
                        if (response.getCode() == 403) {
                            // A server-side rejection calls neither onSendMsgSuccess nor
                            // onSendMsgFail. For codes other than 403, the toast is raised with
                            // MainActivity.instance as its context rather than the application
                            // context.
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                            return;
                        }
                        /**存在服务异常问题*/
                        CommonUtil.dueDisableToast(response.getCode(), MainActivity.instance, response.getMsg());
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onError() {
                // Only a transport error reaches onSendMsgFail, again carrying the unsent content.
                listener.onSendMsgFail(content);
            }
        });

    }

    //获取直播信息
    @Override
    public void getLiveInfo(String tag, String stream, String subject, final IPlayerView.OnGetLiveInfoListener listener) {
        // This method has no connectivity check, so even offline the request goes straight to
        // ApiLive.liveGetInfo. The arguments are passed as stream, subject, tag, which is not the
        // parameter order of getLiveInfo itself.
        ApiLive.liveGetInfo(stream, subject, tag, new OnResponseListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    AppResponse response = JSON.parseObject(result, AppResponse.class);
                    if (response.success()) {
                        // The data is mapped onto LiveServerInfo by field name. If parsing throws,
                        // the catch below swallows it and neither callback runs.
                        LiveServerInfo liveGetInfo = JSON.parseObject(response.getData(), LiveServerInfo.class);
                        listener.onGetLiveInfoSuccess(liveGetInfo);
                    } else {
                        /**服务时间问题*/
                        if (response.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                            return;
                        }
                        /**存在服务异常问题*/
                        CommonUtil.dueDisableToast(response.getCode(), MainActivity.instance, response.getMsg());
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onError() {
                // onGetLiveInfoFail is reached only on a transport error, not on a failure code in
                // the reply.
                listener.onGetLiveInfoFail();
            }
        });
    }

    @Override
    public void getSubSimpleSale(String saleManId, final IPlayerView.OnSubSimpleSaleListener simpleSaleListener) {
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
            return;
        }

        // getSubSimpleSale checks no failure codes. A non-success reply gets no 403 handling, no
        // toast and no callback.
        ApiSales.getSampleSalesManById(saleManId, new OnResponseListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    AppResponse response = JSON.parseObject(result, AppResponse.class);
                    if (response.success()) {
                        // The data is mapped onto SalesMan and passed on as is.
                        SalesMan salesMan = JSON.parseObject(response.getData(), SalesMan.class);
                        simpleSaleListener.onSubSimpleSaleSuccess(salesMan);
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    //退出直播
    @Override
    public void exitLive(String tag) {
        // exitLive has no listener. Leaving the live room on the client side does not wait for
        // this request.
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
            return;
        }
        // Only failure replies are examined, since a successful exit has nothing to hand back.
        ApiLive.liveExit(tag, new OnResponseListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    AppResponse response = JSON.parseObject(result, AppResponse.class);
                    if (!response.success()) {
                        /**服务时间问题*/
                        if (response.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                            return;
                        }
                        /**存在服务异常问题*/
                        CommonUtil.dueDisableToast(response.getCode(), MainActivity.instance, response.getMsg());
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    //获取账户余额
    @Override
    public void getUserBalance(String tag, final IPlayerView.OnGetUserBalanceListener listener) {
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
            return;
        }

        // tag is forwarded to ApiUser.getAccountAmount.
        ApiUser.getAccountAmount(tag, new OnResponseListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    AppResponse response = JSON.parseObject(result, AppResponse.class);
                    if (response.success()) {
                        // The data is read as a JSON object and its "balance" field is passed as a
                        // double. For example, data {"balance":12.5} yields
                        // onGetUserBalanceSuccess(12.5).
                        JSONObject obj = JSON.parseObject(response.getData());
                        listener.onGetUserBalanceSuccess(obj.getDouble("balance"));
                    } else {
                        /**服务时间问题*/
                        if (response.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                            return;
                        }
                        /**存在服务异常问题*/
                        CommonUtil.dueDisableToast(response.getCode(), EgApplication.applicationContext, response.getMsg());
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onError() {
                // As in sendOneMSGToServer, only a transport error calls the failure callback. A
                // server rejection only shows a toast, or nothing at all for 403.
                listener.onGetUserBalanceFail();
            }
        });
    }

    @Override
    public void getRainResource(String tag, final IPlayerView.OnGetRainResourceListener listener) {
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
            return;
        }

        // The reply is expected to hold an array of items for the rain resource.
        ApiUser.getBonusResourceByUser(tag, new OnResponseListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    AppResponse response = JSON.parseObject(result, AppResponse.class);
                    if (response.success()) {
                        // parseArray maps each element of the data array to a RedPacketItem,
                        // keeping the server's order.
                        List<RedPacketItem> resources = JSON.parseArray(response.getData(), RedPacketItem.class);
                        listener.onGetRainResourceSuccess(resources);
                    } else {
                        /**服务时间问题*/
                        if (response.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                            return;
                        }
                        /**存在服务异常问题*/
                        CommonUtil.dueDisableToast(response.getCode(), EgApplication.applicationContext, response.getMsg());
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void liveCheck(String entityId, int liveType, final IPlayerView.OnLiveCheckListener listener) {
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
            return;
        }
        ApiLive.liveCheck(entityId, new OnResponseListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    AppResponse response = JSON.parseObject(result, AppResponse.class);
                    if (response.success())//数据返回成功
                    {
                        // The data is mapped onto LiveStatus and passed to the listener, which
                        // decides what to do with the room status.
                        LiveStatus liveStatus = JSON.parseObject(response.getData(), LiveStatus.class);
                        listener.onLiveCheckSuccess(liveStatus);
                    } else {
                        /**服务时间问题*/
                        if (response.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                            return;
                        }
                        /**存在服务异常问题*/
                        CommonUtil.dueDisableToast(response.getCode(), MainActivity.instance, response.getMsg());
                    }
                } catch (Exception ignored) {

                }
            }

            // A transport error calls no callback here, so a view waiting on the live check gets
            // no answer.
            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void getConsumeCount(String contentType, String contentId, final IPlayerView.OnGetConsumeCountListener listener) {
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
            return;
        }

        // contentType and contentId are forwarded unchanged, in that order.
        ApiLive.getLiveConsumeCount(contentType, contentId, new OnResponseListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    AppResponse response = JSON.parseObject(result, AppResponse.class);
                    if (response.success()) {
                        // The data is mapped onto LiveConsumeCount. The parse and the listener
                        // call share one try block, so an exception thrown by onGetConsumeSuccess
                        // is swallowed as well.
                        LiveConsumeCount consumeCount = JSON.parseObject(response.getData(), LiveConsumeCount.class);
                        listener.onGetConsumeSuccess(consumeCount);
                    } else {
                        /**服务时间问题*/
                        if (response.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                            return;
                        }
                        /**存在服务异常问题*/
                        CommonUtil.dueDisableToast(response.getCode(), EgApplication.applicationContext, response.getMsg());
                    }
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onError() {
                // Only a transport error calls onGetConsumeFail. Server failure codes produce at
                // most a toast.
                listener.onGetConsumeFail();
            }
        });
    }

    @Override
    public void getStarConsume(String contentId, final OnResponseListener listener) {
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
            return;
        }
        ApiLive.getStarConsume(contentId, listener);
    }


    //通过融云向聊天室发送消息
    @Override
    public void sendOneMsgToRongCloud(String chatRoomId, LiveComment comment) {
        // LiveCommentMessage is the default content, and comment type 200 switches it to
        // LiveLCMTMessage. The chatRoomId argument is the chat room target id.
        MessageContent messageContent = new LiveCommentMessage(comment);

        if (comment.getCommentType() == 200) {
            messageContent = new LiveLCMTMessage(comment);
        } else if (comment.getCommentType() == 200) {
            messageContent = new LiveCommentMessage(comment);
        }
        // The message is sent to a CHATROOM conversation whose target id is chatRoomId. The three
        // null arguments are passed unchanged, and the result callback ignores both outcomes, so a
        // failed send is never reported to the caller.
        RongIMClient.getInstance()
                .sendMessage(Conversation.ConversationType.CHATROOM, chatRoomId, messageContent, null, null, null, new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                    }
                });
    }

    //加入聊天室
    @Override
    public void joinChatRoom(String stream) {
        //加入聊天室，并设置历史记录条数
        RongIMClient.getInstance().joinChatRoom(stream, MainActivity.liveHistoryMessageCount, new RongIMClient.OperationCallback() {
            // The join outcome is ignored here. Chat-room state reaches the view through the
            // action listener registered in chatRoomStatusListener, and the history count is read
            // from the static MainActivity.liveHistoryMessageCount at the moment of joining.
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    @Override
    public void quitChatRoom(String stream) {
        //退出聊天室
        RongIMClient.getInstance().quitChatRoom(stream, new RongIMClient.OperationCallback() {
            // Quitting is fire-and-forget, and an error from RongIMClient is dropped.
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    @Override
    public void chatRoomStatusListener(final IPlayerView.OnChatRoomStatusListener chatRoomListener) {
        // The listener is registered on the shared RongIMClient instance, so it stays in effect
        // after this method returns. Join and quit events for any chat room are forwarded with
        // their chatRoomId.
        RongIMClient.getInstance().setChatRoomActionListener(new RongIMClient.ChatRoomActionListener() {
            @Override
            public void onJoining(String chatRoomId) {

                chatRoomListener.onJoining(chatRoomId);
            }

            @Override
            public void onJoined(String chatRoomId) {

                chatRoomListener.onJoined(chatRoomId);
            }

            @Override
            public void onQuited(String chatRoomId) {

                chatRoomListener.onQuited(chatRoomId);
            }

            @Override
            public void onError(String chatRoomId, RongIMClient.ErrorCode errorCode) {

                // Error events lose both chatRoomId and errorCode. The view only learns that some
                // chat-room status error happened.
                chatRoomListener.onStatusError();
            }
        });
    }

    @Override
    public void getLiveAudience(String contentType, String contentId, int page, int pagesize, final IPlayerView.OnLiveAudienceListener listener) {
        //获取直播观看人数
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
            return;
        }

        // The false argument is passed as is, and page and pagesize go through unchanged. For
        // example, page 2 with pagesize 20 asks for that second page of the audience.
        ApiRtc.getLiveAudience(contentType, contentId, false, page, pagesize, new OnResponseListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    AppResponse response = JSON.parseObject(result, AppResponse.class);
                    //数据返回成功
                    if (response.success()) {
                        // The data is mapped onto LiveAudience. Any parse failure is swallowed and
                        // the listener is not called.
                        LiveAudience audiences = JSON.parseObject(response.getData(), LiveAudience.class);
                        listener.onLiveAudienceSuccess(audiences);
                    } else {
                        /**服务时间问题*/
                        if (response.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                            return;
                        }
                        //返回500时不提示给用户
                        if (response.getCode() != 500) {
                            /**存在服务异常问题*/
                            CommonUtil.dueDisableToast(response.getCode(), MainActivity.instance, response.getMsg());
                        }
                    }
                } catch (Exception ignored) {

                }
            }

            // A transport error leaves the audience display as it was, since no callback runs.
            @Override
            public void onError() {

            }
        });
    }


    @Override
    public void getLiveShowButtons(String sales_id, final IPlayerView.OnLiveShowButtonListener liveShowButtonListener) {
        //是否显示按钮
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
            return;
        }
        // sales_id is the only input, and the reply says which buttons the live view should show.
        ApiLive.liveShowButton(sales_id, new OnResponseListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    AppResponse response = JSON.parseObject(result, AppResponse.class);
                    //数据返回成功
                    if (response.success()) {
                        // The data is mapped onto LiveShowButtons and handed over without any
                        // further checks.
                        LiveShowButtons liveShowButtons = JSON.parseObject(response.getData(), LiveShowButtons.class);
                        liveShowButtonListener.onLiveShowButtonSuccess(liveShowButtons);
                    } else {
                        /**服务时间问题*/
                        if (response.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                            return;
                        }
                        /**存在服务异常问题*/
                        CommonUtil.dueDisableToast(response.getCode(), EgApplication.applicationContext, response.getMsg());
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void getSaleLevel(final IPlayerView.OnSaleLevelListener listener) {

        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
            return;
        }

        // The request takes no arguments, and the reply carries the list of anchor levels.
        ApiLive.anchorLiveLevel(new OnResponseListener() {
            @Override
            public void onSuccess(String result) {

                try {
                    AppResponse response = JSON.parseObject(result, AppResponse.class);
                    if (response.success()) {
                        // parseArray turns the data array into AnchorLevel objects in server
                        // order.
                        List<AnchorLevel> mAnchorLevel = JSON.parseArray(response.getData(), AnchorLevel.class);
                        listener.onSaleLevelSuccess(mAnchorLevel);
                    } else {
                        // The failure callback fires first, before the 403 check. The caller
                        // therefore hears about every failure reply, including 403, and the toast
                        // for other codes follows afterwards.
                        listener.onSaleLevelFail();
                        /**服务时间问题*/
                        if (response.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                            return;
                        }

                        /**存在服务异常问题*/
                        CommonUtil.dueDisableToast(response.getCode(), MainActivity.instance, response.getMsg());
                    }
                } catch (Exception ignored) {
                    // This catch also covers an exception thrown inside onSaleLevelSuccess. In
                    // that case onSaleLevelFail runs after the success callback has already been
                    // delivered.
                    listener.onSaleLevelFail();
                }
            }

            @Override
            public void onError() {
                // Apart from the offline exit, every path ends in at least one callback on this
                // listener.
                listener.onSaleLevelFail();
            }
        });

    }

    @Override
    public void liveEnter(final String stream, String subject, final IPlayerView.OnLiveEnterListener listener) {
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
            return;
        }

        // There are four outcomes. A success yields a SalesMan. Code 204 yields the finished-live
        // details. Code 403 and exceptions yield onLiveEnterFail. Other failure codes only show a
        // toast and call nothing.
        ApiLive.liveEnter(stream, subject, new OnResponseListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    AppResponse response = JSON.parseObject(result, AppResponse.class);
                    if (response.success()) {
                        SalesMan salesMan = JSON.parseObject(response.getData(), SalesMan.class);
                        listener.onLiveEnterSuccess(salesMan);
                    } else if (response.getCode() == 204) {
                        //直播已结束，返回是否关注及主播昵称、头像
                        JSONObject jsonObject = JSON.parseObject(response.getData());
                        // For example, data {"is_followed":true,"nickname":"N","avatar":"A"}
                        // yields onLiveEnterPlayerFinish(true, "N", "A"). Each key is read
                        // separately from the same object.
                        listener.onLiveEnterPlayerFinish(jsonObject.getBoolean("is_followed"),
                                jsonObject.getString("nickname"),
                                jsonObject.getString("avatar"));
                    } else {
                        /**服务时间问题*/
                        if (response.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                            // Unlike most methods here, 403 also notifies the listener. A view
                            // entering a live room therefore does not stay waiting after a
                            // time-check rejection.
                            listener.onLiveEnterFail();
                            return;
                        }
                        /**存在服务异常问题*/
                        CommonUtil.dueDisableToast(response.getCode(), MainActivity.instance, response.getMsg());
                    }
                } catch (Exception ignored) {
                    // Parse errors, and exceptions thrown by the listener calls above, both end
                    // here as an enter failure.
                    listener.onLiveEnterFail();
                }
            }

            @Override
            public void onError() {
                // Transport errors are reported in the same way as 403.
                listener.onLiveEnterFail();
            }
        });

    }

    @Override
    public void getGreenBoard(String entity_id, String type, final IPlayerView.OnLiveGreenBoardListener listener) {
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
            return;
        }

        // entity_id and type are forwarded in that order.
        ApiUser.getGreenBoard(entity_id, type, new OnResponseListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    AppResponse response = JSON.parseObject(result, AppResponse.class);
                    if (response.success()) {
                        // A non-empty data array becomes a list of LiveGreenBoard items for the
                        // success callback.
                        List<LiveGreenBoard> _greenBoardList = JSON.parseArray(response.getData(), LiveGreenBoard.class);
                        listener.onLiveGreenBoardSuccess(_greenBoardList);
                    } else if (response.getCode() == 204) {// 请求绿板，无数据返回
                        // Code 204 means there is no board data, and the view is told so through
                        // the failure callback rather than with an empty list.
                        listener.onLiveGreenBoardFail();
                    } else {
                        /**服务时间问题*/
                        if (response.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                            // As in liveEnter, 403 also calls the failure callback. Codes other
                            // than 204 and 403 only show a toast.
                            listener.onLiveGreenBoardFail();
                            return;
                        }
                        /**存在服务异常问题*/
                        CommonUtil.dueDisableToast(response.getCode(), MainActivity.instance, response.getMsg());
                    }
                } catch (Exception ignored) {
                    // A parse exception, or one thrown by onLiveGreenBoardSuccess, also lands on
                    // the failure callback.
                    listener.onLiveGreenBoardFail();
                }
            }

            @Override
            public void onError() {
                listener.onLiveGreenBoardFail();
            }
        });
    }

    @Override
    public void getLantern(final IPlayerView.OnLanternListerner listerner) {
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
            return;
        }
        // The listener has only a success callback. Code 204, 403, other failure codes and
        // transport errors all leave it uncalled.
        ApiUser.getLantern(new OnResponseListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    AppResponse response = JSON.parseObject(result, AppResponse.class);
                    if (response.success()) {
                        // The data array is mapped to Lantern items. The local variable name is
                        // shared with getGreenBoard but holds Lantern objects.
                        List<Lantern> _greenBoardList = JSON.parseArray(response.getData(), Lantern.class);
                        listerner.onLanternSuccess(_greenBoardList);
                    } else if (response.getCode() == 204) {// 请求头条，无数据返回
                    } else {
                        /**服务时间问题*/
                        if (response.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                            return;
                        }
                        /**存在服务异常问题*/
                        CommonUtil.dueDisableToast(response.getCode(), MainActivity.instance, response.getMsg());
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onError() {
            }
        });
    }

    @Override
    public void getLiveRank(String liveId, String period, String type, int page, final IPlayerView.OnLiveRankListener liveRankListener) {

        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
            return;
        }

        // ApiLive.liveUserConsumeRank receives liveId, type, period, page, which puts type before
        // period, unlike this method's own parameter order. Keep that swap in mind when changing
        // either signature.
        ApiLive.liveUserConsumeRank(liveId, type, period, page, new OnResponseListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    AppResponse response = JSON.parseObject(result, AppResponse.class);

                    //数据返回成功
                    if (response.success()) {
                        // Each element of the data array becomes a RankStructure, and the list
                        // keeps the server's ranking order for the requested page.
                        List<RankStructure> rankingModelList = JSON.parseArray(response.getData(), RankStructure.class);
                        liveRankListener.onLiveRankSuccess(rankingModelList);
                    } else {
                        /**服务时间问题*/
                        if (response.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                            return;
                        }

                        /**存在服务异常问题*/
                        CommonUtil.dueDisableToast(response.getCode(), MainActivity.instance, response.getMsg());
                    }

                } catch (Exception ignored) {

                }

            }

            // A transport error produces no callback, so the rank list keeps whatever it showed
            // before.
            @Override
            public void onError() {

            }
        });


    }

}
