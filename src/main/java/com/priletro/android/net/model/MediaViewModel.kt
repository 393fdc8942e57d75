/*
 * Forwards live-room requests from the UI to NetworkApi and hands each outcome to a callback
 * supplied by the caller. Almost every method launches a coroutine in viewModelScope, calls the
 * matching NetworkApi function with its arguments unchanged, and passes the returned Result
 * straight on, so success and failure reach the caller in one value. Image uploads take another
 * path: NetworkApi.fileLivePic yields an RxJava Observable, which getUploadResult subscribes to on
 * the io scheduler, then parses with Gson on the main thread before reporting. The class holds no
 * fields, so calls are independent and may be made in any order.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.priletro.android.base.viewModel.BaseViewModel
import com.priletro.android.bean.BonusCreateBean
import com.priletro.android.bean.BonusListBean
import com.priletro.android.bean.HavFollowedBean
import com.priletro.android.bean.JoinInBean
import com.priletro.android.bean.LiveAllBean
import com.priletro.android.bean.LiveBannerBean
import com.priletro.android.bean.LiveConfigBean
import com.priletro.android.bean.LiveFinishBean
import com.priletro.android.bean.LiveRankDayIndexBean
import com.priletro.android.bean.LiveStatesBean
import com.priletro.android.bean.PkInfoBean
import com.priletro.android.bean.RtcApplyBean
import com.priletro.android.bean.ShareLiveStartBean
import com.priletro.android.bean.UploadImgBean
import com.priletro.android.net.NetworkApi

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.io.File

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

class MediaViewModel : BaseViewModel() {

    //  获取直播配置
    fun getLiveConfig(callback: (Result<LiveConfigBean>) -> Unit) {
        // viewModelScope runs on the main dispatcher, so the callback is invoked on the main
        // thread once the NetworkApi call returns. If the ViewModel is cleared first, the scope is
        // cancelled and the callback may never run. The same holds for every launch in this class.
        viewModelScope.launch {
            callback.invoke(NetworkApi.getLiveConfig())
        }
    }

    //  获取直播预告
    fun getLiveNotice(starttime: String, title: String, callback: (Result<Any>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getLiveNotice(starttime, title))
        }
    }

    //  开播
    fun getLiveStart(
        title: String,
        livecover: String,
        type: String,
        welcome: String,
        callback: (Result<Any>) -> Unit
    ) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getLiveStart(title, livecover, type, welcome))
        }
    }


    //  下播
    fun getLiveFinish(callback: (Result<LiveFinishBean>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getLiveFinish())
        }
    }


    //  隐身
    fun getLiveHide(callback: (Result<Any>) -> Unit) {
        viewModelScope.launch {
            // getLiveHide and getLiveShow send separate requests rather than one toggle, and
            // nothing here keeps both from being in flight at once. The reply that arrives last
            // therefore need not belong to the call that was made last.
            callback.invoke(NetworkApi.getLiveHide())
        }
    }

    //  显形
    fun getLiveShow(callback: (Result<Any>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getLiveShow())
        }
    }


    //  红包列表
    fun getBonusList(liveid: String, callback: (Result<BonusListBean>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getBonusList(liveid))
        }
    }

    /**
     * The five strings go to NetworkApi.getBonusCreate by position and are not checked here.
     * Swapping two of them at the call site would still compile, and an empty money string is sent
     * as it stands.
     */
    fun getBonusCreate(
        live: String,
        bid: String,
        money: String,
        channel: String,
        pos: String,
        callback: (Result<BonusCreateBean>) -> Unit
    ) {
        viewModelScope.launch {
            callback.invoke(
                NetworkApi.getBonusCreate(
                    live,
                    bid,
                    money,
                    channel,
                    pos
                )
            )
        }
    }


    //  直播状态
    fun getLivestatus(id: String, callback: (Result<LiveStatesBean>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getLivestatus(id))
        }
    }

    //  心跳
    fun getKeepliving(type: String, hav_face: String, callback: (Result<Any>) -> Unit) {
        // Nothing here repeats or times the request: each call sends exactly one. A call made
        // before an earlier one returns runs at the same time in its own coroutine.
        viewModelScope.launch {
            callback.invoke(NetworkApi.getKeepliving(type, hav_face))
        }
    }

    //  进入直播间
    fun getJoinIn(id: String, callback: (Result<JoinInBean>) -> Unit) {
        // getJoinIn and getDropOut are separate launches that nothing here pairs. A caller who
        // leaves before the join reply arrives gets both callbacks, in whatever order the replies
        // finish.
        viewModelScope.launch {
            callback.invoke(NetworkApi.getJoinIn(id))
        }
    }

    //  离开直播间
    fun getDropOut(id: String, callback: (Result<Any>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getDropOut(id))
        }
    }


    //  是否已关注
    fun getHavFollowed(id: String, callback: (Result<HavFollowedBean>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getHavFollowed(id))
        }
    }

    //  关注
    fun getFollow(id: String, callback: (Result<Any>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getFollow(id))
        }
    }


    //  获取直播日榜排名
    fun getLiveRankDayIndex(id: String, callback: (Result<LiveRankDayIndexBean>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getLiveRankDayIndex(id))
        }
    }

    //切换直播类型
    fun getSwitchType(livetype: String, callback: (Result<Any>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getSwitchType(livetype))
        }
    }


    //banner
    fun getBannerLive(type: String, callback: (Result<LiveBannerBean>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getBannerLive(type))
        }
    }

    //rtc相关
    //  申请连线
    fun getRtcApply(type: String, liveid: String, callback: (Result<RtcApplyBean>) -> Unit) {
        // Among the rtc calls, only this one has a typed reply. The others deliver Result<Any>, so
        // callers must cast the payload or ignore it.
        viewModelScope.launch {
            callback.invoke(NetworkApi.getRtcApply(type, liveid))
        }
    }

    //  取消申请
    fun getRtcCancel(liveid: String, callback: (Result<Any>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getRtcCancel(liveid))
        }
    }

    //  连线列表
    fun getRtcLists(callback: (Result<Any>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getRtcLists())
        }
    }

    //  同意连线
    fun getRtcAgree(id: String, callback: (Result<Any>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getRtcAgree(id))
        }
    }

    //  连线成功通知
    fun getRtcConnect(id: String, callback: (Result<Any>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getRtcConnect(id))
        }
    }

    //  断开连线通知
    fun getRtcDisconnect(id: String, type: String, callback: (Result<Any>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getRtcDisconnect(id, type))
        }
    }

    fun getRtcSwitch(type: String, callback: (Result<Any>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getRtcSwitch(type))
        }
    }

    fun getImageSwitch(type: String, callback: (Result<Any>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getImageSwitch(type))
        }
    }

    fun getRtcDisconnectUser(liveid: String, callback: (Result<Any>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getRtcDisconnectUser(liveid))
        }
    }


    //pk相关
    fun getPkApply(
        type: String,
        id: String,
        id2: String,
        id3: String,
        callback: (Result<Any>) -> Unit
    ) {
        // type, id, id2 and id3 are passed by position, so mixing up the three ids at the call
        // site compiles and sends the wrong values.
        viewModelScope.launch {
            callback.invoke(
                NetworkApi.getPkApply(
                    type,
                    id,
                    id2,
                    id3
                )
            )
        }
    }

    /**
     * getPkRefuse takes the same pk_key and type pair, so a caller answering a request uses one
     * key for either reply.
     */
    fun getPkAgree(pk_key: String, type: String, callback: (Result<Any>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getPkAgree(pk_key, type))
        }
    }

    fun getPkRefuse(pk_key: String, type: String, callback: (Result<Any>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getPkRefuse(pk_key, type))
        }
    }

    fun getPkCancel(callback: (Result<Any>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getPkCancel())
        }
    }

    fun getPkStop(callback: (Result<Any>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getPkStop())
        }
    }

    fun getPkSettle(callback: (Result<Any>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getPkSettle())
        }
    }

    /**
     * This is the only pk call with a typed reply; every other pk method delivers Result<Any>.
     */
    fun getPkInfo(liveid: String, callback: (Result<PkInfoBean>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getPkInfo(liveid))
        }
    }

    fun getPkSwitch(type: String, callback: (Result<Any>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getPkSwitch(type))
        }
    }


    fun getPkAgain(callback: (Result<Any>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getPkAgain())
        }
    }

    //上传图片
    fun getUploadFile(live: String, file: File, callback: (Result<UploadImgBean>) -> Unit) {
        // A parsed upload is wrapped in Result.success, and a request or parse error in
        // Result.failure. The launch adds no suspension, and the Rx chain keeps running even if the
        // ViewModel is cleared.
        viewModelScope.launch {
            // Passing an error lambda selects the private three-argument getUploadResult. The
            // public two-argument overload invokes nothing on error.
            getUploadResult(NetworkApi.fileLivePic(live, file), { callback.invoke(Result.failure(it)) }) {
                callback.invoke(Result.success(it))
            }
        }
    }


    // 房间列表
    fun getLiveAllList(type: String, callback: (Result<LiveAllBean>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getLiveAllList(type))
        }
    }


    /**
     * Only a success callback is taken here: the error and completion handlers are empty. A failed
     * request, or an exception thrown by the Gson parse inside the onNext lambda, therefore
     * produces no callback at all. RxKotlin's subscribeBy takes onError, onComplete and onNext in
     * that order.
     */
    fun getUploadResult(
        response: Observable<ResponseBody>,
        callback: (UploadImgBean) -> Unit
    ) {
        // subscribeOn(io) moves the request off the main thread, and observeOn(mainThread) brings
        // each emission back. As a result, string() and the Gson parse both run on the main
        // thread. string() consumes the body, so it can be read only once.
        response.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                { },
                { },
                { callback.invoke(Gson().fromJson(it.string(), UploadImgBean::class.java)) }
            )
    }

    private fun getUploadResult(
        response: Observable<ResponseBody>,
        onError: (Throwable) -> Unit,
        callback: (UploadImgBean) -> Unit
    ) {
        // With onError in the first position, both request failures and exceptions from the parse
        // lambda reach the caller. If the Observable completes without emitting anything, neither
        // callback runs, because completion is ignored.
        response.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError,
                { },
                { callback.invoke(Gson().fromJson(it.string(), UploadImgBean::class.java)) }
            )
    }


    //  分享直播开始
    fun getShareLiveStart(callback: (Result<ShareLiveStartBean>) -> Unit) {
        // Like getLiveConfig and getLiveFinish, this passes no arguments, so no room id is
        // supplied from this class.
        viewModelScope.launch {
            callback.invoke(NetworkApi.getShareLiveStart())
        }
    }
}
