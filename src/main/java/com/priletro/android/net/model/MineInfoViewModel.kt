package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope

import com.priletro.android.base.viewModel.BaseViewModel
import com.priletro.android.bean.AlbumListBean
import com.priletro.android.bean.AlbumNumBean
import com.priletro.android.bean.BoleInfoBean
import com.priletro.android.bean.DistanceBean
import com.priletro.android.bean.FirstCoverBean
import com.priletro.android.bean.FollowMsgBean
import com.priletro.android.bean.FunsInfoBean
import com.priletro.android.bean.HavFollowedBean
import com.priletro.android.bean.InterestListBean
import com.priletro.android.bean.PersonalInfoBean
import com.priletro.android.bean.PhotoAlbumAddBean
import com.priletro.android.bean.SafeInfoBean
import com.priletro.android.bean.SystemLuckyRewardBean
import com.priletro.android.bean.VideoAddBean
import com.priletro.android.net.NetworkApi

import kotlinx.coroutines.launch

/**
 * Every method here launches its request in viewModelScope, so the callback runs on the main
 * thread and may touch views directly. If this ViewModel is cleared before the response arrives,
 * the coroutine is cancelled and the callback is never invoked, so callers must not rely on it for
 * cleanup.
 */
class MineInfoViewModel : BaseViewModel() {
    /**
     * 获取自己的个人信息
     */
    fun getMyInfo(callback: (Result<PersonalInfoBean>) -> Unit) {
        viewModelScope.launch {
            // The Result is handed over as is. The caller must check it for failure itself,
            // because nothing here inspects or retries it.
            callback.invoke(NetworkApi.getMyInfo())
        }
    }

    /**
     * 获取其他人的个人信息
     * @param id       必填
     */
    fun getFunsInfo(id: String, callback: (Result<FunsInfoBean>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getFunsInfo(id))
        }
    }

    /**
     * 获取 打招呼的消息
     */
    fun getFollow(id: String, callback: (Result<FollowMsgBean>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getFollow(id))
        }
    }

    /**
     * 获取 不用打招呼的消息
     */
    fun getUnFollow(id: String, callback: (Result<Any?>) -> Unit) {
        // The payload is untyped, so callers should rely only on whether the call succeeded, not
        // on its content.
        viewModelScope.launch {
            callback.invoke(NetworkApi.getUnFollow(id))
        }
    }

    /**
     * 获取其他人的个人信息，依此为根据，进行播报
     * id	           //必有
     */
    fun getOtherInfo(id: String, callback: (Result<PersonalInfoBean>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getOtherInfo(id))
        }
    }

    /**
     * 获取其他人的个人信息，依此为根据，进行播报
     * @param id       必有
     * @param liveid   直播ID
     */
    fun getOtherInfoInLive(id: String, liveid: String, callback: (Result<PersonalInfoBean>) -> Unit) {
        viewModelScope.launch {
            // Same request as getOtherInfo plus the live room id. Use this variant while inside a
            // live room, so the server receives liveid.
            callback.invoke(NetworkApi.getOtherInfoInLive(id, liveid))
        }
    }

    /**
     * 获取召集报名信息
     * @param id 团队ID
     */
    fun getHavFollowed(id: String, callback: (Result<HavFollowedBean>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getHavFollowed(id))
        }
    }

    /**
     * 获取 距离信息
     * @param id 另一个人的ID 必填
     */
    fun getDistance(id: String, callback: (Result<DistanceBean>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getDistance(id))
        }
    }

    /**
     * 举报用户
     * @param type          //举报类型 必填
     * @param content       //举报内容 必填
     * @param imgs          //举报图片(英文逗号隔开) 必填
     * @param id            //被举报人userid 必填
     */
    fun getReportUser(
        type: String,
        content: String,
        imgs: String,
        id: String,
        callback: (Result<Any?>) -> Unit
    ) {
        viewModelScope.launch {
            // The report methods pass all arguments through unchecked. Images must already be
            // joined with commas into one string before calling.
            callback.invoke(NetworkApi.getReportUser(type, content, imgs, id))
        }
    }

    /**
     * 举报直播间
     * @param type          //举报类型 必填
     * @param content       //举报内容 必填
     * @param imgs          //举报图片(英文逗号隔开) 必填
     * @param id            //被举报的直播间id 必填
     */
    fun getReportLive(
        type: String,
        content: String,
        imgs: String,
        id: String,
        callback: (Result<Any?>) -> Unit
    ) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getReportLive(type, content, imgs, id))
        }
    }

    /**
     * 举报我的问题
     * @param type          //举报类型 必填
     * @param content       //举报内容 必填
     * @param imgs          //举报图片(英文逗号隔开) 必填
     * @param id            //被举报的话题id 必填
     */
    fun getReportQuestion(
        type: String,
        content: String,
        imgs: String,
        id: String,
        callback: (Result<Any?>) -> Unit
    ) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getReportQuestion(type, content, imgs, id))
        }
    }

    /**
     * 举报答案
     * @param type          //举报类型 必填
     * @param content       //举报内容 必填
     * @param imgs          //举报图片(英文逗号隔开) 必填
     * @param id            //回答id 必填
     */
    fun getReportAnswer(
        type: String,
        content: String,
        imgs: String,
        id: String,
        callback: (Result<Any?>) -> Unit
    ) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getReportAnswer(type, content, imgs, id))
        }
    }

    /**
     * 帖子问题
     * @param content       //必填 举报理由
     * @param imgs          //图片地址(英形逗号隔开) 必填
     * @param id            // 帖子ID 必填
     */
    fun getReportCover(
        content: String,
        imgs: String,
        id: String,
        callback: (Result<Any?>) -> Unit
    ) {
        viewModelScope.launch {
            // Unlike the other report methods, no type is sent here.
            callback.invoke(NetworkApi.getReportCover(content, imgs, id))
        }
    }

    /**
     * 反馈
     * @param type          //反馈类型 必填
     * @param content       //反馈内容 必填
     * @param imgs          //反馈图片(英文逗号隔开) 必填
     * @param contact       //联系方式
     */
    fun getFeedback(
        type: String,
        content: String,
        imgs: String,
        contact: String,
        callback: (Result<Any?>) -> Unit
    ) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getFeedback(type, content, imgs, contact))
        }
    }

    /**
     * 处理推送关闭
     * @param type //push/message/question/vip/per(push:全部推送，message:个人消息推送，question:系统消息推送)
     * @param value //1/0  开关
     */
    fun getPrivarySwitch(type: String, value: String, callback: (Result<Any?>) -> Unit) {
        viewModelScope.launch {
            // No check is made on type or value. Any string other than the listed types or "1"/"0"
            // reaches the server unchanged.
            callback.invoke(NetworkApi.getPrivarySwitch(type, value))
        }
    }

    /**
     * 获取验证信息
     */
    fun getSafeInfo(callback: (Result<SafeInfoBean>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getSafeInfo())
        }
    }


    /**
     * 获取相册
     * @param id    //用户ID 必填
     */
    fun getAlbumLists(id: String, lastid: String, callback: (Result<AlbumListBean>) -> Unit) {
        viewModelScope.launch {
            // Both id and lastid are forwarded unchanged. The caller decides which lastid to send
            // for each request.
            callback.invoke(NetworkApi.getAlbumLists(id, lastid))
        }
    }


    /**
     * 获取家族信息
     */
    fun getFamilyInfo(id: String, callback: (Result<BoleInfoBean>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getFamilyInfo(id))
        }
    }


    /**
     * 家族邀请
     * @param id    //用户ID 必填
     */
    fun getFamliyInvite(id: String, callback: (Result<Any?>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getFamliyInvite(id))
        }
    }


    /**
     * 家族加入申请
     * @param fid    //家族ID 必填
     */
    fun getFamliyJoin(fid: String, callback: (Result<Any?>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getFamliyJoin(fid))
        }
    }


    /**
     * 移除家族
     * @param id    //用户ID 必填
     */
    fun getFamliyRemove(id: String, callback: (Result<Any?>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getFamliyRemove(id))
        }
    }


    /**
     * 家族加入邀请结果
     * @param fid    //家族ID 必填
     */
    fun getFamliyInviteAgree(fid: String, callback: (Result<Any?>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getFamliyInviteAgree(fid))
        }
    }


    /**
     * 家族加入申请结果
     * @param id    //用户ID 必填
     */
    fun getFamliyJoinAgree(id: String, callback: (Result<Any?>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getFamliyJoinAgree(id))
        }
    }


    /**
     * 删除相册
     * @param id    //ID(英文逗号隔开)
     */
    fun getAlbumDel(id: String, callback: (Result<Any?>) -> Unit) {
        viewModelScope.launch {
            // Several ids go in one comma-joined string, so one call can delete many entries.
            callback.invoke(NetworkApi.getAlbumDel(id))
        }
    }


    /**
     * 新增相册
     * @param url    //照片地址    必填 英文逗号 隔开
     */
    fun getAlbumAdd(url: String, title: String, callback: (Result<PhotoAlbumAddBean>) -> Unit) {
        viewModelScope.launch {
            // url may hold several comma-joined addresses, all added under the same title.
            callback.invoke(NetworkApi.getAlbumAdd(url, title))
        }
    }


    /**
     * 上传视频
     */
    fun getUploadVideo(fid: String, title: String, callback: (Result<VideoAddBean>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getUploadVideo(fid, title))
        }
    }


    /**
     * 获取帖子第一张图片
     * @param id  //帖子ID   必填
     */
    fun getFirstCover(id: String, callback: (Result<FirstCoverBean>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getFirstCover(id))
        }
    }


    /**
     * 获取兴趣列表
     */
    fun getInterestList(callback: (Result<InterestListBean>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getInterestList())
        }
    }


    /**
     * 注销账号
     */
    fun getAccountLogout(callback: (Result<Any?>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getAccountLogout())
        }
    }

    /**
     * I请求第一次注册的接口
     */
    fun getMyInfoo(callback: () -> Unit) {
        viewModelScope.launch {
            // The fetched info is stored and announced by SaveMyInfo's getMyInfoo. The callback
            // takes no arguments, so the caller cannot tell success from failure. It only learns
            // that the request has finished.
            com.priletro.android.net.model.getMyInfoo {}
            // This runs only after the request above has completed, never before it.
            callback.invoke()
        }
    }


    /**
     * 获取相册数量
     */
    fun getAlbumNum(callback: (Result<AlbumNumBean>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getAlbumNum())
        }
    }


    /**
     * 退出家族
     */
    fun getFamilyQuit(callback: (Result<Any?>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getFamilyQuit())
        }
    }

    /**
     * 打招呼
     * @param id //打招呼id
     */
    fun getFansHello(id: String, callback: (Result<Any?>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getFansHello(id))
        }
    }

    /**
     * 举报团队
     * @param type          //举报类型 必填
     * @param content       //举报内容 必填
     * @param imgs          //举报图片(英文逗号隔开) 必填
     * @param id            //被举报的队伍的团长userid 必填
     */
    fun getReportTeam(
        type: String,
        content: String,
        imgs: String,
        id: String,
        callback: (Result<Any?>) -> Unit
    ) {
        viewModelScope.launch {
            callback.invoke(NetworkApi.getReportTeam(type, content, imgs, id))
        }
    }

    /**
     * 获取幸运榜单
     *
     * @param checkkey 1.全部榜单 2.亲密度(甜蜜度)榜单 3.魅力主播榜
     */
    fun getLuckyReward(checkkey: String, callback: (Result<SystemLuckyRewardBean>) -> Unit) {
        viewModelScope.launch {
            // checkkey is sent as a string, so pass "1", "2" or "3" rather than a number.
            callback.invoke(NetworkApi.getLuckyReward(checkkey))
        }
    }
}
