/*
 * Connects the live-room view to the model for a viewer's session. Each public request method
 * hands its arguments to the model, usually with this presenter as the result listener, and each
 * listener callback forwards the result to the view. Most callbacks are straight relays. The
 * polled live-info reply is the exception: the presenter drops entries whose second it has already
 * delivered, keeps a bounded list of seen seconds, and turns the remaining entries into red-packet
 * rows and comment rows that leave out the current user's own items. The star-consume request
 * parses its raw JSON reply here instead.
 */
package com.priletro.android.ui.section.live.player.presenter;

import com.alibaba.fastjson.JSON;
import com.priletro.android.base.MVPBasePresenter;
import com.priletro.android.global.EgApplication;
import com.priletro.android.listener.OnResponseListener;
import com.priletro.android.model.bean.AnchorLevel;
import com.priletro.android.model.bean.AppResponse;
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
import com.priletro.android.model.bean.livemessage.GetInfoLive;
import com.priletro.android.model.bean.livemessage.LiveComment;
import com.priletro.android.model.bean.livemessage.LiveGetInfo;
import com.priletro.android.model.net.ApiCommon;
import com.priletro.android.ui.section.live.LiveHelper;
import com.priletro.android.ui.section.live.player.model.IPlayerModel;
import com.priletro.android.ui.section.live.player.model.PlayerModelImpl;
import com.priletro.android.ui.section.live.player.ui.IPlayerView;
import com.priletro.android.ui.section.main.ui.MainActivity;
import com.priletro.android.ui.section.rank.bean.RankStructure;
import com.priletro.android.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter implements every result interface so that it can pass itself as the listener to
 * each model call.
 */
public class PlayerPresenter extends MVPBasePresenter<IPlayerView> implements IPlayerView.OnIsValidRtcListener, IPlayerView.OnApplyConnectRtcListener,
    IPlayerView.OnCancelRtcListener, IPlayerView.OnSendMsgListener,
    IPlayerView.OnGetLiveInfoListener, IPlayerView.OnSubSimpleSaleListener, IPlayerView.OnGetUserBalanceListener,
    IPlayerView.OnGetRainResourceListener, IPlayerView.OnLiveCheckListener,
    IPlayerView.OnGetConsumeCountListener, IPlayerView.OnChatRoomStatusListener, IPlayerView.OnLiveAudienceListener,
    IPlayerView.OnLiveShowButtonListener, IPlayerView.OnSaleLevelListener, IPlayerView.OnLiveEnterListener,
    IPlayerView.OnLanternListerner, IPlayerView.OnLiveGreenBoardListener, IPlayerView.OnLiveRankListener {

    /**
     * The view that every callback forwards to. It is set once in the constructor and never
     * checked for null.
     */
    IPlayerView mPlayerView;
    /**
     * Created in the constructor as a PlayerModelImpl. Each request method delegates to it.
     */
    IPlayerModel mPlayerModel;

    public PlayerPresenter(IPlayerView playerView) {
        mPlayerView = playerView;
        mPlayerModel = new PlayerModelImpl();
    }

    /**
     * Passed straight through; there is no callback.
     */
    public void uploadRTCLog(String key, String detail, String userNumber, String state) {
        mPlayerModel.uploadRTCLog(key, detail, userNumber, state);
    }

    /**
     * isPad is sent as the model's isPlayerFlag argument, and the answer comes back through
     * onValidRtcSuccess.
     */
    public void isValidRtc(String sid, int isSale, int isPad) {
        mPlayerModel.isValidRtc(sid, isSale, isPad, this);
    }

    @Override
    public void onValidRtcSuccess(boolean isValid) {
        mPlayerView.onValidRtcSuccess(isValid);
    }

    /**
     * The model reports the result through onApplyRtcSuccess with an expiresIn value, which is
     * handed to the view unchanged.
     */
    public void applyConnectRtc(String sId) {
        mPlayerModel.applyConnectRtc(sId, this);
    }

    @Override
    public void onApplyRtcSuccess(int expiresIn) {
        mPlayerView.onApplyRtcSuccess(expiresIn);
    }

    /**
     * stopRtc and joinedRtc take no listener, so the view is not told when they complete.
     */
    public void stopRtc(String sId, String rtcUserNumber, String rtcToken) {
        mPlayerModel.stopRtc(sId, rtcUserNumber, rtcToken);
    }

    public void joinedRtc(String sid) {
        mPlayerModel.joinedRtc(sid);
    }

    /**
     * The outcome comes back as either onRtcCancelSuccess or onRtcCancelFail.
     */
    public void cancelRtcConnect(String sid) {
        mPlayerModel.cancelRtcConnect(sid, this);
    }

    @Override
    public void onRtcCancelSuccess() {
        mPlayerView.onRtcCancelSuccess();
    }

    @Override
    public void onRtcCancelFail() {
        mPlayerView.onRtcCancelFail();
    }

    public void report(String message, String sid) {
        mPlayerModel.report(message, sid);
    }

    public void followSale(String sid) {
        mPlayerModel.followSale(sid);
    }

    /**
     * The message content is echoed back on success or failure, so the view can tell which message
     * the result belongs to.
     */
    public void sendOneMSGToServer(String sId, String content) {
        mPlayerModel.sendOneMSGToServer(sId, content, this);
    }

    @Override
    public void onSendMsgSuccess(String content) {
        mPlayerView.onSendMsgSuccess(content);
    }

    @Override
    public void onSendMsgFail(String content) {
        mPlayerView.onSendMsgFail(content);
    }

    /**
     * Seconds of live-info entries already delivered to the view. The list persists across
     * getLiveInfo calls, so a repeat sent by a later poll is dropped. It grows by one for each new
     * entry and is trimmed by removeTopSecond.
     */
    List<String> mSecondList = new ArrayList<>();
    /**
     * last_second is passed to the model as is; the view learns the next value through
     * onGetInfoLastSecond.
     */
    public void getLiveInfo(String tag, String sId, String last_second) {
        mPlayerModel.getLiveInfo(tag, sId, last_second, this);
    }

    @Override
    public void onGetLiveInfoSuccess(LiveServerInfo info) {
        mPlayerView.onGetInfoDone();//操作完成
        mPlayerView.onGetInfoGap(info.getGaps()); //间隔
        removeTopSecond();
        for (int j = 0; j < info.getLive().size(); j++) {
            LiveGetInfo liveGetInfo = info.getLive().get(j);
            //1、declare later request last_second
            //2、filter duplicate info
            String lastSecond = String.valueOf(liveGetInfo.getSecond());
            if (isInfoRepeat(lastSecond)) {
                // remove(j--) steps the index back so the loop's j++ lands on the element that
                // shifted into the removed slot. Example: removing at j=0 sets j to -1, and the
                // next pass reads index 0, which is the old index 1.
                info.getLive().remove(j--);
                continue;
            }

            // This is called for each new entry, so the view ends up with the second of the last
            // kept entry.
            mPlayerView.onGetInfoLastSecond(lastSecond);
            mSecondList.add(lastSecond);
            // The audience count is likewise pushed for each entry, so the last kept entry's total
            // is the one left showing.
            GetInfoLive infoLive = liveGetInfo.getLive();
            //Current watch number
            mPlayerView.onGetInfoUpdateAudienceNum(infoLive.getTotal());
        }
        //Dispose the red envelope information
        mPlayerView.onGetRedpacketInfo(getRedPacketInfo(info));
        //Deal with the message
        mPlayerView.onGetCommentsInfo(getLiveComments(info));
    }

    @Override
    public void onGetLiveInfoFail() {
        mPlayerView.onGetLiveInfoFail();
    }

    /**
     * A linear scan with equals over every stored second.
     */
    private boolean isInfoRepeat(String second) {
        boolean isInfoRepeat = false;
        for (String sec :mSecondList) {
            if (second.equals(sec)) {
                isInfoRepeat = true;
                break;
            }
        }
        return isInfoRepeat;
    }

    /**
     * Drops the ten oldest seconds from the front once the list holds more than 100. Example: 101
     * entries leave 91, while 100 entries are left untouched. It runs once per reply, before that
     * reply's seconds are added.
     */
    private void removeTopSecond() {
        if (mSecondList.size() > 100) {
            for (int i = 0; i < 10; i++) {
                mSecondList.remove(0);
            }
        }
    }

    /**
     * Expands each bonus into one row per show number from getMulti_s() to getMulti_e(), skipping
     * bonuses whose uid equals the current user's uid.
     */
    private List<LiveSaleInfo> getRedPacketInfo(LiveServerInfo info) {
        List<LiveSaleInfo> redPacketInfo = new ArrayList<>();
        for (int j = 0; j < info.getLive().size() ; j++) {
            LiveGetInfo liveGetInfo = info.getLive().get(j);
            //红包消息
            List<LiveSaleInfo> liveSaleInfos = liveGetInfo.getBonus();
            for (LiveSaleInfo saleInfo : liveSaleInfos) {
                // The bounds are inclusive. Example: multi_s 2 and multi_e 4 give three rows
                // numbered 2, 3 and 4. If the start is greater than the end, no rows are made.
                for (int i = saleInfo.getMulti_s(); i <= saleInfo.getMulti_e() ; i++) {
                    //跳过自己的红包
                    if (!saleInfo.getUid().equals(EgApplication.getInstance().getSelf().getUid())) {
                        LiveSaleInfo lsi = new LiveSaleInfo();
                        lsi.setShowNum(i);
                        lsi.setUname(saleInfo.getUname());
                        // The nickname is filled from the same uname as the name.
                        lsi.setNickname(saleInfo.getUname());
                        lsi.setAmount(saleInfo.getAmount());
                        lsi.setUavatar(saleInfo.getUavatar());
                        lsi.setUid(saleInfo.getUid());
                        lsi.setUlevel(saleInfo.getUlevel());
                        redPacketInfo.add(lsi);
                    }

                }
            }
        }
        return redPacketInfo;
    }

    /**
     * Builds comment rows from every remaining entry, skipping comments whose uid equals the
     * current user's uid.
     */
    private List<LiveReview> getLiveComments(LiveServerInfo info) {
        List<LiveReview> commentInfos = new ArrayList<>();
        for (int j = 0; j < info.getLive().size() ; j++) {
            LiveGetInfo liveGetInfo = info.getLive().get(j);

            for (LiveComment liveComment : liveGetInfo.getComment()) {
                //自己的信息不需要
                if (!liveComment.getUid().equals(EgApplication.getInstance().getSelf().getUid())) {
                    LiveReview liveReview = new LiveReview();
                    // The row's style is derived from the commenter's name through LiveHelper.
                    liveReview.setStyle(LiveHelper.setStyleBackground(liveComment.getUname()));
                    liveReview.setNickname(liveComment.getUname());
                    liveReview.setContent(liveComment.getContent());
                    liveReview.setU_id(liveComment.getUid());
                    liveReview.setUlevel(liveComment.getUlevel());
                    liveReview.setEvent(liveComment.getEvent());
                    liveReview.setAvatar(liveComment.getUavatar());
                    commentInfos.add(liveReview);
                }
            }
        }
        return commentInfos;
    }

    public void getSubSimpleSale(String saleUid) {
        mPlayerModel.getSubSimpleSale(saleUid, this);
    }

    @Override
    public void onSubSimpleSaleSuccess(SalesMan salesMan) {
        // A null result is replaced by an empty SalesMan, so the view always receives an object.
        if (salesMan == null) mPlayerView.onSubSimpleSaleSuccess(new SalesMan());
        else mPlayerView.onSubSimpleSaleSuccess(salesMan);
    }

    public void exitLive(String sid) {
        mPlayerModel.exitLive(sid);
    }

    /**
     * The tag string is passed to the model unchanged.
     */
    public void getUserBalance(String tag) {
        mPlayerModel.getUserBalance(tag, this);
    }

    @Override
    public void onGetUserBalanceSuccess(double balance) {
        mPlayerView.onGetUserBalanceSuccess(balance);
    }

    @Override
    public void onGetUserBalanceFail() {
        mPlayerView.onGetUserBalanceFail();
    }

    public void getRainResource(String sid) {
        mPlayerModel.getRainResource(sid, this);
    }

    @Override
    public void onGetRainResourceSuccess(List<RedPacketItem> liveRainResources) {
        mPlayerView.onGetRainResourceSuccess(liveRainResources);
    }

    public void liveCheck(String sid, int type) {
        mPlayerModel.liveCheck(sid, type, this);
    }

    @Override
    public void onLiveCheckSuccess(LiveStatus status) {
        mPlayerView.onLiveCheckSuccess(status);
    }

    /**
     * subSid is passed to the model as its sId argument.
     */
    public void getConsumeCount(String tag, String subSid) {
        mPlayerModel.getConsumeCount(tag, subSid, this);
    }

    @Override
    public void onGetConsumeSuccess(LiveConsumeCount s) {
        mPlayerView.onGetConsumeSuccess(s);
    }

    @Override
    public void onGetConsumeFail() {
        mPlayerView.onGetConsumeFail();
    }

    /**
     * The comment is sent without a callback, so the view gets no delivery result.
     */
    public void sendOneMsgToRongCloud(String sid, LiveComment comment) {
        mPlayerModel.sendOneMsgToRongCloud(sid, comment);
    }

    public void joinChatRoom(String sid) {
        mPlayerModel.joinChatRoom(sid);
    }

    public void quitChatRoom(String sid) {
        mPlayerModel.quitChatRoom(sid);
    }

    /**
     * Registers this presenter for chat-room status changes, which reach the view as joining,
     * joined, quited or error.
     */
    public void chatRoomStatusListener() {
        mPlayerModel.chatRoomStatusListener(this);
    }

    @Override
    public void onJoining(String msg) {
        mPlayerView.onJoining(msg);
    }

    @Override
    public void onJoined(String msg) {
        mPlayerView.onJoined(msg);
    }

    @Override
    public void onQuited(String msg) {
        mPlayerView.onQuited(msg);
    }

    @Override
    public void onStatusError() {
        mPlayerView.onStatusError();
    }

    /**
     * page and pageSize are passed through without checks.
     */
    public void getLiveAudience(String tag, String sid, int page, int pageSize) {
        mPlayerModel.getLiveAudience(tag, sid, page, pageSize, this);
    }

    @Override
    public void onLiveAudienceSuccess(LiveAudience audience) {
        mPlayerView.onLiveAudienceSuccess(audience);
    }

    public void getLiveShowButtons(String sid) {
        mPlayerModel.getLiveShowButtons(sid, this);
    }

    @Override
    public void onLiveShowButtonSuccess(LiveShowButtons buttons) {
        mPlayerView.onLiveShowButtonSuccess(buttons);
    }

    public void getSaleLevel() {
        mPlayerModel.getSaleLevel(this);
    }

    @Override
    public void onSaleLevelSuccess(List<AnchorLevel> levels) {
        mPlayerView.onSaleLevelSuccess(levels);
    }

    @Override
    public void onSaleLevelFail() {
        mPlayerView.onSaleLevelFail();
    }


    /**
     * The reply comes back as one of three callbacks: success with a SalesMan, player finish, or
     * failure.
     */
    public void liveEnter(String tag, String sid) {
        mPlayerModel.liveEnter(tag, sid, this);
    }

    @Override
    public void onLiveEnterSuccess(SalesMan salesMan) {
        mPlayerView.onLiveEnterSuccess(salesMan);
    }

    @Override
    public void onLiveEnterPlayerFinish(boolean isFollow, String nickname, String avatar) {
        mPlayerView.onLiveEnterPlayerFinish(isFollow, nickname, avatar);
    }

    @Override
    public void onLiveEnterFail() {
        mPlayerView.onLiveEnterFail();
    }

    public void getGreenBoard(String sid, String role) {
        mPlayerModel.getGreenBoard(sid, role, this);
    }


    @Override
    public void onLiveGreenBoardSuccess(List<LiveGreenBoard> info) {
        mPlayerView.onLiveGreenBoardSuccess(info);
    }

    /**
     * A failure here is not passed on to the view.
     */
    @Override
    public void onLiveGreenBoardFail() { }

    public void getLantern() {
        mPlayerModel.getLantern(this);
    }

    @Override
    public void onLanternSuccess(List<Lantern> info) {
        mPlayerView.onLanternSuccess(info);
    }

    public void getLiveRank(String sid, String period, String pageType, int page) {
        mPlayerModel.getLiveRank(sid, period, pageType, page, this);
    }

    @Override
    public void onLiveRankSuccess(List<RankStructure> info) {
        // The rank result is forwarded to the view's onRankSuccess.
        mPlayerView.onRankSuccess(info);
    }

    /**
     * Unlike the other requests, the raw reply string is parsed here with fastjson: first into
     * AppResponse, then its data into SaleConsume.
     */
    public void getStarConsume(String sid) {
        mPlayerModel.getStarConsume(sid, new OnResponseListener() {
            @Override
            public void onSuccess(String string) {
                // Any exception from parsing or from the view calls is caught and dropped, so the
                // view hears nothing in that case.
                try {
                    final AppResponse response = JSON.parseObject(string, AppResponse.class);
                    if (response.success()) {
                        final SaleConsume consume = JSON.parseObject(response.getData(), SaleConsume.class);
                        // A null SaleConsume is not forwarded to the view.
                        if (consume != null) {
                            mPlayerView.onStarConsumeSuccess(consume);
                        }
                    }else {
                        // A 403 code triggers ApiCommon.setServiceTimeCheck, and any other failure
                        // code is handed to CommonUtil.dueDisableToast along with the message.
                        if(response.getCode() == 403)
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                        else
                            CommonUtil.dueDisableToast(response.getCode(), MainActivity.instance, response.getMsg());
                    }
                } catch (Exception e) { }
            }

            // A request error does nothing, and the view is not notified.
            @Override
            public void onError() { }
        });
    }
}
