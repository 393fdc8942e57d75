/*
 * Wraps the RongIM client as a process-wide singleton. init sets up the SDK with the app key,
 * registers the app's custom message classes and installs this object as the connection status
 * listener. connect reads the current user's rc token from EgApplication and, when it is
 * non-empty, records it and queues the SDK connect call on mExecutor. When the SDK reports
 * TOKEN_INCORRECT, onChanged retries connect only if the stored token has changed since the last
 * attempt. init should run before connect, since the listener that drives retries is installed
 * only there.
 */
package com.priletro.android.external.rongcloud;

import android.content.Context;
import android.text.TextUtils;

import com.priletro.android.global.EgApplication;
import com.priletro.android.model.net.ApiUrl;
import com.priletro.android.model.rongmsg.LiveAddressMessage;
import com.priletro.android.model.rongmsg.LiveAlertMessage;
import com.priletro.android.model.rongmsg.LiveAudienceMessage;
import com.priletro.android.model.rongmsg.LiveCommentMessage;
import com.priletro.android.model.rongmsg.LiveFinishMessage;
import com.priletro.android.model.rongmsg.LiveGiftMessage;
import com.priletro.android.model.rongmsg.LiveGiftPacketMessage;
import com.priletro.android.model.rongmsg.LiveGoodsAddMessage;
import com.priletro.android.model.rongmsg.LiveGoodsMessage;
import com.priletro.android.model.rongmsg.LiveGoodsMsgMessage;
import com.priletro.android.model.rongmsg.LiveLCMTMessage;
import com.priletro.android.model.rongmsg.LiveLanternMessage;
import com.priletro.android.model.rongmsg.LiveRTCMultiAnswerMessage;
import com.priletro.android.model.rongmsg.LiveRTCMultiUserJoinMessage;
import com.priletro.android.model.rongmsg.LiveRTCMultiUserQuitMessage;
import com.priletro.android.model.rongmsg.LiveRankMessage;
import com.priletro.android.model.rongmsg.LiveRewardMessage;
import com.priletro.android.model.rongmsg.LiveRtcMessage;
import com.priletro.android.model.rongmsg.LiveSystemMessage;
import com.priletro.android.model.rongmsg.LiveTopHourMessage;
import com.priletro.android.model.rongmsg.LiveTopThreeMessage;
import com.priletro.android.model.rongmsg.LiveUpdateGiftMessage;
import com.priletro.android.model.rongmsg.LiveUpdateLevelMessage;
import com.priletro.android.model.rongmsg.LiveUpgradeMessage;
import com.priletro.android.model.rongmsg.LiveVipMessage;
import com.priletro.android.receiver.RongCloudReceiver;

import io.rong.imlib.RongIMClient;

//RongCloud消息模块的单例
public class RcSingleton implements RongIMClient.ConnectionStatusListener {

    private static final String TAG = RcSingleton.class.getSimpleName();
    /**
     * Runs the SDK connect call inside a Runnable; started once in the constructor, and the holder
     * idiom builds the singleton only once.
     */
    private LooperExecutor mExecutor = new LooperExecutor();

    /**
     * Token used by the latest connect() attempt.
     */
    private volatile String mLastToken;

    private RcSingleton() {
        mExecutor.requestStart();
    }

    public static RcSingleton getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The JVM initialises this holder class on the first getInstance call, so the instance is
     * created exactly once, under the class initialization lock.
     */
    private static class SingletonHolder {
        private static RcSingleton instance = new RcSingleton();
    }

    /**
     * 初始化 RongCloud.
     */
    public void init(Context pContext) {
        RongIMClient.init(pContext, ApiUrl.RONG_APP_KEY);
        RongCloudReceiver.init(pContext);
        // Registration happens inside init, so custom message types are known to the SDK before
        // any connect is made through this class.
        msgRegister();
        RongCloudReceiver.getInstance().setOtherListener();
        // Makes onChanged receive status updates, which is the only path here that retries a
        // rejected token.
        RongIMClient.setConnectionStatusListener(this);
    }

    private void msgRegister() {
        // One try block covers the whole list: if any registration throws, every type after it is
        // skipped and nothing is reported.
        try {
            RongIMClient.registerMessageType(LiveAudienceMessage.class);
            RongIMClient.registerMessageType(LiveCommentMessage.class);
            RongIMClient.registerMessageType(LiveGiftMessage.class);
            RongIMClient.registerMessageType(LiveFinishMessage.class);
            RongIMClient.registerMessageType(LiveSystemMessage.class);
            RongIMClient.registerMessageType(LiveAlertMessage.class);
            RongIMClient.registerMessageType(LiveUpgradeMessage.class);
            RongIMClient.registerMessageType(LiveRewardMessage.class);
            RongIMClient.registerMessageType(LiveLCMTMessage.class);
            RongIMClient.registerMessageType(LiveRankMessage.class);
            RongIMClient.registerMessageType(LiveRtcMessage.class);
            RongIMClient.registerMessageType(LiveUpdateGiftMessage.class);
            RongIMClient.registerMessageType(LiveGiftPacketMessage.class);
            RongIMClient.registerMessageType(LiveGoodsMessage.class);
            RongIMClient.registerMessageType(LiveAddressMessage.class);
            RongIMClient.registerMessageType(LiveGoodsMsgMessage.class);
            RongIMClient.registerMessageType(LiveUpdateLevelMessage.class);
            RongIMClient.registerMessageType(LiveGoodsAddMessage.class);
            RongIMClient.registerMessageType(LiveRTCMultiAnswerMessage.class);
            RongIMClient.registerMessageType(LiveRTCMultiUserJoinMessage.class);
            RongIMClient.registerMessageType(LiveRTCMultiUserQuitMessage.class);
            RongIMClient.registerMessageType(LiveVipMessage.class);
            RongIMClient.registerMessageType(LiveLanternMessage.class);
            RongIMClient.registerMessageType(LiveTopThreeMessage.class);
            RongIMClient.registerMessageType(LiveTopHourMessage.class);
        } catch (Exception ignored) {
        }
    }

    //连接Rongcloud服务器
    public void connect() {
        // getSelf never returns null; with no logged-in user it is a fresh Self, so this call
        // chain does not need a null check.
        final String rcToken = EgApplication.getInstance().getSelf().getRc_token();
        // A null or empty token makes no attempt and leaves mLastToken unchanged.
        if (!TextUtils.isEmpty(rcToken)) {
            // Recorded on the caller's thread before the Runnable is queued, so onChanged compares
            // against this token even if the queued call has not run yet.
            mLastToken = rcToken;
            mExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // All three callbacks are empty; in this class the only reaction to a failed
                    // connect is the TOKEN_INCORRECT handling in onChanged.
                    RongIMClient.connect(rcToken, new RongIMClient.ConnectCallback() {

                        @Override
                        public void onError(RongIMClient.ErrorCode ret) {
                        }

                        @Override
                        public void onSuccess(String userId) {
                        }

                        @Override
                        public void onTokenIncorrect() {
                        }
                    });
                }
            });
        }
    }

    /**
     * Rongcloud连接状态的回调
     * @param connectionStatus 连接状态
     */

    @Override
    public void onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus) {
        // Reconnects only when getSelf() now holds a token that differs from the last attempt,
        // which happens if the stored user changed in between.
        if (connectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT) {
            String rcToken = EgApplication.getInstance().getSelf().getRc_token();
            // Example: last attempt used "A"; if getSelf still yields "A", nothing happens, but
            // "B" makes connect record "B" and try again. TextUtils.equals treats two nulls as
            // equal.
            if (!TextUtils.equals(rcToken, mLastToken)) {
                connect();
            }
        }
    }
}
