/*
 * A callback contract for the live player screen, through which results are reported: entering a
 * live room, the chat room state, audience and board data, sending messages, requests to connect
 * over RTC, consume counts, levels, rank lists, red packets, rain resources, lanterns, the user's
 * balance, comments and the progress of a live-info countdown. The nested listener interfaces
 * group, per request, the same signatures as the matching top-level methods. A few of them differ
 * from the top level in a method name or in extra methods.
 */
package com.priletro.android.ui.section.live.player.ui;

import com.priletro.android.model.bean.AnchorLevel;
import com.priletro.android.model.bean.Lantern;
import com.priletro.android.model.bean.LiveAudience;
import com.priletro.android.model.bean.LiveConsumeCount;
import com.priletro.android.model.bean.LiveGreenBoard;
import com.priletro.android.model.bean.LiveReview;
import com.priletro.android.model.bean.LiveSaleInfo;
import com.priletro.android.model.bean.LiveServerInfo;
import com.priletro.android.model.bean.LiveShowButtons;
import com.priletro.android.model.bean.LiveStatus;
import com.priletro.android.model.bean.RedPacketItem;
import com.priletro.android.model.bean.SaleConsume;
import com.priletro.android.model.bean.SalesMan;
import com.priletro.android.ui.section.rank.bean.RankStructure;

import java.util.List;

public  interface IPlayerView {
    /**
     * Only the fail method has a top-level match (onGetLiveInfoFail); the top level has no
     * onGetLiveInfoSuccess.
     */
    interface  OnGetLiveInfoListener{
        void  onGetLiveInfoSuccess(LiveServerInfo liveInfo);
        void  onGetLiveInfoFail();
    }

    interface OnSendMsgListener{
        void onSendMsgSuccess(String msg);
        void onSendMsgFail(String errCode);
    }


    /**
     * The int here is named errCode, while the top-level onApplyRtcSuccess names the same
     * parameter count.
     */
    interface OnApplyConnectRtcListener{
        void onApplyRtcSuccess(int errCode);
    }

    interface OnCancelRtcListener{
        void onRtcCancelSuccess();
        void onRtcCancelFail();
    }

    /**
     * The top-level onValidRtcSuccess names this boolean isMyselfLive.
     */
    interface OnIsValidRtcListener{
        void onValidRtcSuccess(boolean valid);
    }

    interface OnSubSimpleSaleListener{
        void onSubSimpleSaleSuccess(SalesMan salesMan);
    }


    /**
     * This group matches OnLiveEnterListener. onLiveEnterPlayerFinish adds whether RTC is enabled,
     * along with the live ID and the live type.
     */
    void onLiveEnterSuccess(SalesMan salesMan);
    void onLiveEnterFail();

    void onLiveCheckSuccess(LiveStatus liveStatus);
    void onLiveEnterPlayerFinish(boolean rtcEnable,String liveID,String liveType);

    /**
     * This group matches OnChatRoomStatusListener. Each state change carries the chat room id, and
     * onStatusError carries nothing.
     */
    void onJoined(String chatRoomId);
    void onJoining(String chatRoomId);
    void onQuited(String chatRoomId);
    void onStatusError();
    void onLiveAudienceSuccess(LiveAudience liveAudience);

    void onLiveGreenBoardSuccess(List<LiveGreenBoard> liveGreenBoard);
    void onLiveShowButtonSuccess(LiveShowButtons liveShowButtons);

    void onSendMsgSuccess(String msg);
    void onSendMsgFail(String errCode);

    /**
     * onApplyRtcSuccess and onValidRtcSuccess match the single methods of
     * OnApplyConnectRtcListener and OnIsValidRtcListener.
     */
    void onApplyRtcSuccess(int count);
    void onValidRtcSuccess(boolean isMyselfLive);

    void onRtcCancelSuccess();
    void onRtcCancelFail();
    void onSubSimpleSaleSuccess(SalesMan saleMan);

    void onGetConsumeSuccess(LiveConsumeCount liveConsumeCount);
    void onGetConsumeFail();

    void onSaleLevelSuccess(List<AnchorLevel> saleLevel);
    void onSaleLevelFail();

    void onStarConsumeSuccess(SaleConsume data);


    /**
     * The matching listener method is OnLiveRankListener.onLiveRankSuccess. The names differ, so a
     * class that implements both needs both methods.
     */
    void onRankSuccess(List<RankStructure> rankList);

    void onGetRedpacketInfo(List<LiveSaleInfo> liveSaleInfos);

    void onGetRainResourceSuccess(List<RedPacketItem> liveRainResources);

    void onLanternSuccess(List<Lantern> liveLanterns);

    void onGetUserBalanceSuccess(double balance);
    void onGetUserBalanceFail();

    interface OnLiveCheckListener{
        void onLiveCheckSuccess(LiveStatus liveStatus);
    }


    /**
     * onLiveGreenBoardFail has no counterpart among the top-level methods.
     */
    interface OnLiveGreenBoardListener{
        void onLiveGreenBoardSuccess(List<LiveGreenBoard> liveGreenBoard);
        void onLiveGreenBoardFail();
    }



    interface OnLiveShowButtonListener{
        void onLiveShowButtonSuccess(LiveShowButtons liveShowButtons);
    }


    interface OnLiveEnterListener{
        void onLiveEnterSuccess(SalesMan salesMan);
        void onLiveEnterFail();

        void onLiveEnterPlayerFinish(boolean rtcEnable,String liveID,String liveType);
    }


    interface OnChatRoomStatusListener{
        void onJoined(String chatRoomId);
        void onJoining(String chatRoomId);
        void onQuited(String chatRoomId);
        void onStatusError();
    }

    interface OnLiveAudienceListener{
        void onLiveAudienceSuccess(LiveAudience liveAudience);
    }

    /**
     * The comments result has no nested listener interface.
     */
    void onGetCommentsInfo(List<LiveReview> liveReviews);

    interface OnLiveRankListener{
        void onLiveRankSuccess(List<RankStructure> rankList);
    }

    interface OnSaleLevelListener{
        void onSaleLevelSuccess(List<AnchorLevel> saleLevel);
        void onSaleLevelFail();
    }

    interface OnGetConsumeCountListener{
        void onGetConsumeSuccess( LiveConsumeCount liveConsumeCount);
        void onGetConsumeFail();
    }


    /**
     * The onGetInfo methods report countdown steps: a gap as an int, the last second as a String,
     * an updated audience count, and completion.
     */
    void onGetInfoGap(int time);

    void onGetLiveInfoFail();

    void onGetInfoLastSecond(String time);

    void onGetInfoUpdateAudienceNum(int count);

    void onGetInfoDone();


    interface OnGetRainResourceListener{
        void onGetRainResourceSuccess(List<RedPacketItem> liveRainResources);
    }


    interface OnLanternListerner{
        void onLanternSuccess(List<Lantern> liveLanterns);
    }

    /**
     * The balance is passed as a double, and a failure carries no detail.
     */
    interface OnGetUserBalanceListener{
        void onGetUserBalanceSuccess(double balance);
        void onGetUserBalanceFail();

    }
}
