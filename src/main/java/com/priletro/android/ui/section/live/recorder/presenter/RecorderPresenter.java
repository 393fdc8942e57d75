/*
 * Turns recorder-screen requests into calls on a RecorderModelImpl and passes the model's
 * callbacks on to the IRecorderView given at construction. For most model calls the presenter
 * registers itself as the listener, so each success or fail callback usually goes straight to one
 * view method. onGetInfoSuccess carries the real logic: it drops poll entries whose second was
 * already seen, keeps a bounded history of seen seconds, and expands bonus ranges into one
 * red-packet item per number. executeRainAni queues gold-flake animations and plays them through a
 * self-rescheduling Handler loop. uploadSDKLog keeps the latest header log and attaches it to each
 * body log it forwards.
 */
package com.priletro.android.ui.section.live.recorder.presenter;

import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.priletro.android.base.MVPBasePresenter;
import com.priletro.android.global.EgApplication;
import com.priletro.android.listener.OnResponseListener;
import com.priletro.android.model.bean.AnchorLevel;
import com.priletro.android.model.bean.AppResponse;
import com.priletro.android.model.bean.GoldFlake;
import com.priletro.android.model.bean.Lantern;
import com.priletro.android.model.bean.LinkUser;
import com.priletro.android.model.bean.LiveAudience;
import com.priletro.android.model.bean.LiveConsumeCount;
import com.priletro.android.model.bean.LiveGreenBoard;
import com.priletro.android.model.bean.LiveReview;
import com.priletro.android.model.bean.LiveSaleInfo;
import com.priletro.android.model.bean.LiveServerInfo;
import com.priletro.android.model.bean.LiveShowButtons;
import com.priletro.android.model.bean.Location;
import com.priletro.android.model.bean.SaleConsume;
import com.priletro.android.model.bean.StartLive;
import com.priletro.android.model.bean.livemessage.GetInfoLive;
import com.priletro.android.model.bean.livemessage.LiveComment;
import com.priletro.android.model.bean.livemessage.LiveGetInfo;
import com.priletro.android.model.net.ApiCommon;
import com.priletro.android.model.net.ApiLive;
import com.priletro.android.model.rongmsg.LiveCommentMessage;
import com.priletro.android.model.sp.CommonInfoPre;
import com.priletro.android.ui.section.live.LiveHelper;
import com.priletro.android.ui.section.live.LiveQueue;
import com.priletro.android.ui.section.live.recorder.model.IRecorderModel;
import com.priletro.android.ui.section.live.recorder.model.RecorderModelImpl;
import com.priletro.android.ui.section.live.recorder.ui.IRecorderView;
import com.priletro.android.ui.section.main.ui.MainActivity;
import com.priletro.android.ui.section.rank.bean.RankStructure;
import com.priletro.android.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class RecorderPresenter extends MVPBasePresenter<IRecorderView> implements
        IRecorderView.StartLiveRespListener,
        IRecorderView.GetInfoListener,
        IRecorderView.GetConsumeCountListener,
        IRecorderView.AnswerRtcListener,
        IRecorderView.StopRtcListener,
        IRecorderView.AvailableRtcListener,
        IRecorderView.LiveAudienceListener,
        IRecorderView.LiveSharePlatListener,
        IRecorderView.LiveShareInfoListener,
        IRecorderView.ChatRoomActionListener,
        IRecorderView.GetSaleLevelListener,
        IRecorderView.GetLivePararmsListener,
        IRecorderView.GetLiveGreenBoardListener,
IRecorderView.OnLanternListerner ,
        IRecorderView.OnLiveShowButtonListener,
        IRecorderView.OnLiveRankListener,
        IRecorderView.RecoverLiveListener {
    IRecorderView mRecorderView;
    IRecorderModel mRecorderModel;
    /**
     * Seconds already passed to the view, oldest first. isInfoRepeat checks new entries against
     * this list, and removeTopSecond keeps it from growing without limit.
     */
    List<String> mSecondList=new ArrayList<>();
    /**
     * The model is always a new RecorderModelImpl. The view passed here receives every forwarded
     * callback.
     */
    public RecorderPresenter(IRecorderView mRecorderView) {
        this.mRecorderView = mRecorderView;
        mRecorderModel=new RecorderModelImpl();
    }

    /**
     * Reads the saved location through CommonInfoPre on every call and sends it with the request.
     * The start callbacks come back to this presenter.
     */
    public void startLive(String title, String uid, String sid, String cid) {
       Location mLocation= CommonInfoPre.readLocation(EgApplication.getInstance().getApplicationContext());
        mRecorderModel.startLive(title,uid,sid,cid,mLocation,this);
    }

    @Override
    public void onStartLiveSuccess(StartLive startLive) {
        mRecorderView.onStartLiveSuccess(startLive);
    }

    @Override
    public void onStartLiveFail() {
        mRecorderView.onStartLiveFail();
    }

    @Override
    public void onStartLiveCancel() {
        mRecorderView.onStartLiveCancel();
    }


    /**
     * reqType is handed back in onRecoverSuccess, so the view can tell which recovery request
     * finished.
     */
    public void recoverLive(String sid, int reqType) {
        mRecorderModel.checkCanRecoverLive(sid,reqType,this);
    }

    @Override
    public void onRecoverSuccess(StartLive startLive, int reqType) {
        // Only a non-null result whose getLive_id() is true reaches the view. Any other result
        // forwards nothing, not even a failure.
        if(startLive!=null){
            if(startLive.getLive_id()){
                mRecorderView.onRecoverLiveSuccess(startLive,reqType);
            }
        }
    }

    @Override
    public void onRecoverFail() {
        mRecorderView.onRecoverLiveFail();
    }

    /**
     * Nothing is sent when no self user is loaded. The message carries the current user's id,
     * avatar, nickname and level, plus the event id and the text.
     */
    public void sendOneMsgToRongCloud(int eventId, String msg, String chatRoomId) {
        if( EgApplication.getInstance().getSelf()!=null){
            LiveComment liveComment = new LiveComment();
            liveComment.setEvent(eventId);
            liveComment.setUid(EgApplication.getInstance().getSelf().getUid());
            liveComment.setUavatar(EgApplication.getInstance().getSelf().getAvatar());
            liveComment.setUname(EgApplication.getInstance().getSelf().getNickname());
            liveComment.setUlevel(EgApplication.getInstance().getSelf().getLevel());
            liveComment.setContent(msg);
            LiveCommentMessage liveCommentMessage = new LiveCommentMessage(liveComment);
            mRecorderModel.sendOneMsgToRongCloud(liveCommentMessage,chatRoomId);
        }
    }

    public void getLiveRoomInfoFromServer(String sid, String second, String reqTag) {
        mRecorderModel.getLiveRoomInfoFromServer(sid,second,reqTag,this);
    }

    @Override
    public void onGetInfoSuccess(LiveServerInfo info) {

        // The view is told the poll is done and given the gap before any entry is checked.
        mRecorderView.onGetInfoDone();
        mRecorderView.onGetInfoGap(info.getGaps());
        // Trimming runs before this batch is checked, so the history can pass 100 during one
        // response and is cut on the next one. With 104 stored seconds, the ten oldest are dropped
        // and 94 remain for comparison.
        removeTopSecond();
       for(int j=0;j<info.getLive().size();j++) {
           LiveGetInfo liveGetInfo = info.getLive().get(j);

           final  String lastSecond = String.valueOf(liveGetInfo.getSecond());
           // An entry with a repeated second is removed from the response, so later entries, the
           // red packets and the comments of the new entries are still delivered.
           if(isInfoRepeat(lastSecond)){
            // remove(j--) steps the index back, so the entry that moves into slot j is still
            // checked. Removing index 2 of five entries makes the old index 3 the next one looked
            // at.
            info.getLive().remove(j--);
            continue;
           }
           // Each new second is reported and then recorded, so a later poll that contains it is
           // dropped. Because the audience total is reported once per new entry, the value that
           // stays is the one from the last new entry.
           mRecorderView.onGetInfoLastSecond(lastSecond);
           mSecondList.add(lastSecond);
           GetInfoLive infoLive = liveGetInfo.getLive();
           mRecorderView.onGetInfoUpdateAudienceNum(infoLive.getTotal());
       }

        // Both lists are built from the filtered response, so the bonuses and comments of dropped
        // entries are not delivered a second time.
        mRecorderView.onGetRedpacketInfo(getRedPacketInfo(info));
        mRecorderView.onGetCommentsInfo(getLiveComments(info));
    }

    @Override
    public void onGetInfoFail() {

        // On failure only the done signal is sent. No gap, seconds or lists reach the view.
        mRecorderView.onGetInfoDone();
    }
    /**
     * Matching uses equals. A stored "12" marks only "12" as repeated.
     */
    private boolean isInfoRepeat(String second){
        boolean isInfoRepeat=false;
        for(String sec:mSecondList){
            if(second.equals(sec)){
                isInfoRepeat=true;
                break;
            }
        }
        return isInfoRepeat;
    }
    /**
     * Once more than 100 seconds are stored, the ten oldest are removed. At 101 the list falls to
     * 91; at exactly 100 nothing is removed.
     */
    private void removeTopSecond(){

        if(mSecondList.size()>100){
          for(int i=0;i<10;i++){
              mSecondList.remove(0);
          }
        }
    }

    /**
     * Each bonus covers an inclusive range from getMulti_s to getMulti_e, and one copy is made per
     * number in it, with that number as showNum. A range from 3 to 5 gives three items showing 3,
     * 4 and 5. A start above the end gives none.
     */
    private List<LiveSaleInfo> getRedPacketInfo(LiveServerInfo info) {
        List<LiveSaleInfo> redPacketInfo=new ArrayList<>();
       for(int j=0;j<info.getLive().size();j++) {
          LiveGetInfo liveGetInfo = info.getLive().get(j);

       List<LiveSaleInfo> liveSaleInfos = liveGetInfo.getBonus();
       for(LiveSaleInfo saleInfo:liveSaleInfos){
           for(int i=saleInfo.getMulti_s();i<=saleInfo.getMulti_e();i++){
               //不接收自己情分
               if(!saleInfo.getUid().equals(EgApplication.getInstance().getSelf().getUid())){
                   LiveSaleInfo lsi=new LiveSaleInfo();
                   lsi.setShowNum(i);
                   lsi.setUname(saleInfo.getUname());
                   // The sender's uname fills both uname and nickname.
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
     * Turns each comment of every remaining entry into a LiveReview. Its background style comes
     * from the sender's name through LiveHelper.setStyleBackground.
     */
    private List<LiveReview> getLiveComments(LiveServerInfo info) {
        List<LiveReview> commentInfos=new ArrayList<>();
        for(int j=0;j<info.getLive().size();j++) {
            LiveGetInfo liveGetInfo = info.getLive().get(j);
            final List<LiveComment> liveComments = liveGetInfo.getComment();
            for (LiveComment liveComment : liveComments) {
                //不接收自己情分
                if (!liveComment.getUid().equals(EgApplication.getInstance().getSelf().getUid())) {
                    LiveReview liveReview = new LiveReview();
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

    public void getConsumeCount(String sid, String reqTag) {
        mRecorderModel.getConsumeCount(sid,reqTag,this);
    }

    @Override
    public void onGetConsumeCountSuccess(LiveConsumeCount consumeCount) {
        mRecorderView.onGetConsumeCountSuccess(consumeCount);
    }

    @Override
    public void onGetConsumeCountFail() {
        mRecorderView.onGetConsumeCountFail();
    }

    /**
     * Takes a LinkUser object. On success the view gets a LinkUser together with the rtcId of the
     * new link.
     */
    public void anwserRtcConnect(LinkUser linkUser, String reqTag) {
        mRecorderModel.anwserRtcConnect(linkUser,reqTag,this);
    }

    @Override
    public void onAnswerRtcSuccess(LinkUser linkUser,String rtcId) {
        mRecorderView.onAnswerRtcSuccess(linkUser,rtcId);
    }

    @Override
    public void onAnswerRtcFail() {
        mRecorderView.onAnswerRtcFail();
    }

    /**
     * Stop results are not passed on, because both stop callbacks below are empty.
     */
    public void stopRtc(String sid, String uId, String rtcId) {
        mRecorderModel.stopRtc(sid,uId,rtcId,this);
    }

    @Override
    public void onStopRtcSuccess() {

    }

    @Override
    public void onStopRtcFail() {

    }

    /**
     * Only a successful check reaches the view; the failure callback does nothing.
     */
    public void isValidRtc(String sid, int isSale, int isPad, String reqTag) {
      mRecorderModel.isValidRtc(sid,isSale,isPad,reqTag,this);
    }

    @Override
    public void onAvailableRtcSuccess(boolean vaild) {
        mRecorderView.onAvailableRtcSuccess(vaild);
    }

    @Override
    public void onAvailableFail() {

    }
    /**
     * No listener is passed, so no result comes back to this presenter.
     */
    public void uploadRtcLog(String key, String detail, String user_number, String state, String reqTag) {
        mRecorderModel.uploadRtcLog(key,detail,user_number,state,reqTag);
    }

    public void getLiveAudience(String sid, int page, int pagesize, String reqTag) {
        mRecorderModel.getLiveAudience(sid,page,pagesize,reqTag,this);
    }

    @Override
    public void onGetLiveAudienceSuccess(LiveAudience liveAudience) {
        // VIP audiences and RTC data are forwarded separately, each only when it is present. A
        // null response forwards nothing.
        if(liveAudience!=null){
            if(liveAudience.getVip_audiences()!=null){
                mRecorderView.onGetLiveAudienceSuccess(liveAudience.getVip_audiences());
            }
            if(liveAudience.getRtc()!=null){
                mRecorderView.onGetLiveRtcSuccess(liveAudience.getRtc());
            }
        }
    }

    @Override
    public void onGetLiveAudienceFail() {
        mRecorderView.onGetLiveAudienceFail();
    }

    public void getLiveSharePlat(int shareType) {
        mRecorderModel.getLiveSharePlat(shareType,this);
    }

    @Override
    public void onGetSharePlatSuccess(String liveSharePlat) {
        mRecorderView.onGetSharePlatSuccess(liveSharePlat);
    }

    @Override
    public void onGetSharePlatFail() {
        mRecorderView.onGetSharePlatFail();
    }

    public void getLiveShareInfo(int shareType, String liveTitle) {
        mRecorderModel.getLiveShareInfo(shareType,liveTitle,this);

    }
    @Override
    public void onLiveShareInfoSuccess(String url) {
        mRecorderView.onLiveShareInfoSuccess(url);
    }
    /**
     * The result arrives through onLiveShowButtonSuccess.
     */
    public void getLiveShowButtons(String sid) {
        mRecorderModel.getLiveShowButtons(sid,this);
    }


    @Override
    public void onLiveShareInfoFail() {
        mRecorderView.onLiveShareInfoFail();
    }

    /**
     * No listener is passed, as with liveHeart and uploadRtcLog, so the outcome is not reported.
     */
    public void stopLiveStream(String uid, String sid) {
        mRecorderModel.stopLiveStream(uid,sid);
    }
    /**
     * Pending gold-flake animations. Each playback step empties this queue and puts back at most
     * one item.
     */
    LiveQueue mGoldRainQueue=new LiveQueue();
    /**
     * True when no animation loop is running. The loop clears it when it starts and sets it again
     * when it finds the queue empty.
     */
    boolean mIsGoldFlakeAniDone=true;
    /**
     * Builds a GoldFlake from the balance, position and animation name and queues it. It starts
     * the loop only when idle; a loop that is already running picks the flake up on a later step.
     */
    public void executeRainAni(double balance, int pos, String animation) {
        final GoldFlake goldFlake = LiveHelper.getGoldFlake(EgApplication.applicationContext, balance, pos, animation);
        mGoldRainQueue.enQueue(goldFlake);
        if(mIsGoldFlakeAniDone){
            showGoldRaindAni();
        }
    }
    /**
     * Plays the head flake, then clears the queue and puts back only what lastQueue returned. It
     * then calls itself again after that flake's time, in milliseconds. new Handler() binds to the
     * calling thread's looper, so the first call must come from a thread that has one.
     */
    void showGoldRaindAni(){
        mIsGoldFlakeAniDone=false;
        if(!mGoldRainQueue.isEmpty()){
            final GoldFlake goldFlake = (GoldFlake) mGoldRainQueue.deQueue();
            mRecorderView.executeRainAni(goldFlake);
            final GoldFlake lastFlake = (GoldFlake) mGoldRainQueue.lastQueue();
            mGoldRainQueue.clear();
            if(lastFlake!=null){
                mGoldRainQueue.enQueue(lastFlake);
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showGoldRaindAni();
                }
            },goldFlake.time);
        }else{
            mIsGoldFlakeAniDone=true;
        }
    }
    public void joinChatRoom(String roomId) {
        mRecorderModel.joinChatRoom(roomId);
    }

    /**
     * Registers this presenter for joining, joined, quit and error events. Each event is forwarded
     * to the view with its room id.
     */
    public void joinChatRoomActionListener() {
        mRecorderModel.joinChatRoomActionListener(this);
    }

    @Override
    public void onJoining(String roomId) {
        mRecorderView.onChatRoomJoining(roomId);
    }

    @Override
    public void onJoined(String roomId) {
        mRecorderView.onChatRoomJoined(roomId);
    }

    @Override
    public void onQuited(String roomId) {
        mRecorderView.onChatRoomQuited(roomId);
    }

    @Override
    public void onError(String roomId) {
        mRecorderView.onChatRoomError(roomId);
    }

    public void quitChatRoom(String roomId) {
        mRecorderModel.quitChatRoom(roomId);
    }

    public void liveHeart(String uid, String sid) {
        mRecorderModel.liveHeart(uid,sid);
    }

    public void getSaleLevel() {
        mRecorderModel.getSaleLevel(this);
    }

    @Override
    public void onSaleLevelSuccess(List<AnchorLevel> levels) {
        mRecorderView.onSaleLevelSuccess(levels);
    }

    @Override
    public void onSaleLevelFail() {
        mRecorderView.onSaleLevelFail();
    }


    /**
     * The result arrives in onGetLiveGreenBoardSuccess. This class handles no failure callback for
     * it.
     */
    public void getGreenBoard(String sid,String isSaleMan) {
        mRecorderModel.getLiveGreenBoard(sid,isSaleMan,this);
    }
    /**
     * A log that holds both sdk_type and pkg is stored as logHeader and not sent. A log with
     * body_type is sent, together with the latest header, to the ApiLive call for its type. Until
     * a header arrives, the initial logHeader is sent. Other body types and logs with neither key
     * are dropped, and any parse error is swallowed.
     */
    public void uploadSDKLog(String singleLog, String sid, String liveShowId) {
        try {
            JSONObject logObject = JSON.parseObject(singleLog);
            if (logObject.containsKey("sdk_type") && logObject.containsKey("pkg")) {
                logHeader = singleLog;
            }else if (logObject.containsKey("body_type")) {
                String bodyType = logObject.getString("body_type");
                if(bodyType.equals("startStreaming")){
                    ApiLive.liveStartPushLog(sid, liveShowId, logHeader, singleLog);
                }else if(bodyType.equals("connectionStatus")){
                    ApiLive.liveStatusConnectPushLog(sid, liveShowId, logHeader, singleLog);
                }else if(bodyType.equals("networkingStatus")){
                    ApiLive.liveStatPushLog(sid, liveShowId, logHeader, singleLog);
                }else if(bodyType.equals("endStreaming")){
                    ApiLive.liveEndPushLog(sid, liveShowId, logHeader, singleLog);
                }
            }
        } catch (Exception e) {

        }
    }

    public void getLiveStreamerParams() {
        mRecorderModel.getLiveStreamerParams(this);
    }

    @Override
    public void onGetLivePararmsSuccess(StartLive startLive) {
        mRecorderView.onGetLiveParamsSuccess(startLive);
    }

    @Override
    public void onGetLiveGreenBoardSuccess(List<LiveGreenBoard> info) {
        mRecorderView.onGetLiveGreenBoardSuccess(info);
    }

    public void getLantern() {
        mRecorderModel.getLantern(this);

    }

    @Override
    public void onLanternSuccess(List<Lantern> info) {
        mRecorderView.onLanternSuccess( info);
    }

    @Override
    public void onLiveShowButtonSuccess(LiveShowButtons buttons) {
        mRecorderView.onLiveShowButtonSuccess(buttons);
    }

    /**
     * period, type and page are passed through unchanged. The results arrive in onLiveRankSuccess.
     */
    public void getLiveRank(String sid,  String period,  String type,int page) {
        mRecorderModel.getLiveRank(sid,period,type,page,this);
    }

    @Override
    public void onLiveRankSuccess(List<RankStructure> info) {
            mRecorderView.onRankSuccess(info);
    }
    /**
     * Set only by uploadSDKLog and sent with every later body log.
     */
    private String logHeader = "";

    /**
     * Parses the raw response here instead of using a presenter listener. On success the data
     * field is parsed as SaleConsume and sent to the view if it is not null. On failure, code 403
     * calls ApiCommon.setServiceTimeCheck, and any other code goes to CommonUtil.dueDisableToast
     * with MainActivity.instance.
     */
    public void getStarConsume(String sid) {
        mRecorderModel.getStarConsume(sid, new OnResponseListener() {
            @Override
            public void onSuccess(String s) {
                try {
                    AppResponse response = JSON.parseObject(s, AppResponse.class);
                    if (response.success()) {
                        SaleConsume consume = JSON.parseObject(response.getData(), SaleConsume.class);
                        if (consume != null) {
                            mRecorderView.onStarConsumeSuccess(consume);

                        }
                    } else {
                        if (response.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                        } else {
                            CommonUtil.dueDisableToast(response.getCode(), MainActivity.instance, response.getMsg());
                        }
                    }
                } catch (Exception e) {

                }
            }
            @Override
            public void onError() {

            }
        });
    }
}
