package com.priletro.android.base.baseUI.fragment

import android.content.Intent
import android.os.Handler
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.lorvalin.keyboarddemo.util.getScreenHeight
import com.lorvalin.keyboarddemo.util.keyboard.hideKeyboard
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.base.dialogFragments.ShareDialogfragment
import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.base.fragment.BaseWebOverlayFragment
import com.priletro.android.base.webView.BaseWebActivity
import com.priletro.android.bean.FriendAnchorBean
import com.priletro.android.bean.FriendAroundBean
import com.priletro.android.bean.WechatShareBean
import com.priletro.android.bean.ShareInfoBean
import com.priletro.android.databinding.FriendFragmentBinding
import com.priletro.android.friend.utils.createAnchorList
import com.priletro.android.login.ui.PuppetActivity
import com.priletro.android.media.live.view.audience.AudienceListActivity
import com.priletro.android.mine.MineInfoFragment
import com.priletro.android.shop.activity.WmwebActivity
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.gone
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.intentWithIntent
import com.priletro.android.utils.logE
import com.priletro.android.utils.toast
import com.priletro.android.utils.visible

class FriendFragment : BaseFragment<FriendFragmentBinding>() {

    private var maxIconSize = 7+7
    private var maxLiveIconSize = 7
    private var maxUserIconSize = 7
    private var netMaxLiveIconSize = 7
    private var netMaxUserIconSize = 7
    private var adFlagWutai = false
    private lateinit var iconDataList:List<FriendAroundBean.FriendAroundListBean>
    private lateinit var iconLiveDataList:List<FriendAroundBean.LiveListBean>

    /**
     * On failure, exception or a bad room-info response this calls itself again with the same
     * room, with no delay and no retry limit. An empty room id is the only input that returns
     * without a request.
     */
    private fun reJoinChatRoom(chatroom:String){
        if (StringUtils.isEmpty(chatroom))return
        NIMClient.getService(ChatRoomService::class.java).fetchRoomInfo(chatroom).setCallback(object :
            RequestCallback<ChatRoomInfo> {
            override fun onSuccess(param: ChatRoomInfo?) {
                try {
                    logE("重新请求进入聊天室成功 chatroom=$chatroom")
                    // The creator id is passed without its first character. A null room info or a
                    // creator shorter than one character throws here, which falls into the catch
                    // and retries.
                    mainViewModel.reJoinChatRoom(this@FriendFragment,chatroom,param!!.creator.substring(1))
                }catch (e:Exception){
                    e.printStackTrace()
                    reJoinChatRoom(chatroom)
                }
            }

            override fun onFailed(code: Int) {
                logE("重新请求进入聊天室失败 chatroom=$chatroom")
                reJoinChatRoom(chatroom)
            }
            override fun onException(exception: Throwable?) {
                logE("重新请求进入聊天室失败 chatroom=$chatroom")
                reJoinChatRoom(chatroom)
            }
        })
    }


    /**
     * Reads iconDataList and iconLiveDataList outside PuppetActivity, so both must be assigned
     * before this runs there. With 11 anchors the split is always 7 live and 4 user slots.
     */
    private fun initAnchorList(wutaiShow:Boolean){
        anchorList.clear()
        if (activity is PuppetActivity){
            anchorList.addAll(createAnchorList(activity,wutaiShow,maxIconSize))
            if (anchorList.size == 11){
                maxLiveIconSize = 7
                maxUserIconSize = 4
                maxIconSize = maxLiveIconSize + maxUserIconSize
            }else{
                maxLiveIconSize = 10
                maxUserIconSize = 7
                maxIconSize = maxLiveIconSize + maxUserIconSize
            }
        }else{
            anchorList.addAll(createAnchorList(activity,wutaiShow,maxIconSize))
            if (anchorList.size == 11){
                maxLiveIconSize = 7
                maxUserIconSize = 4
                maxIconSize = maxLiveIconSize + maxUserIconSize
            }else{
                maxLiveIconSize = netMaxLiveIconSize
                // User slots take whatever the server live count leaves. For example, 22 anchors
                // with netMaxLiveIconSize 7 gives 15 user slots.
                maxUserIconSize = anchorList.size - netMaxLiveIconSize
                maxIconSize = maxLiveIconSize + maxUserIconSize
            }
            if (!wutaiShow && anchorList.size == 22){
                maxLiveIconSize = netMaxLiveIconSize
                maxUserIconSize = anchorList.size - netMaxLiveIconSize
                maxIconSize = maxLiveIconSize + maxUserIconSize
            }
            //如果最大图标数量不等于列表数量   修正配置
            if ((iconDataList.size<maxUserIconSize||iconLiveDataList.size<maxLiveIconSize)
                && (iconDataList.size>=maxUserIconSize||iconLiveDataList.size>=maxLiveIconSize)){
                if (iconLiveDataList.size<maxLiveIconSize){
                    maxLiveIconSize = iconLiveDataList.size
                    maxUserIconSize = maxIconSize - maxLiveIconSize
                }else if (iconDataList.size<maxUserIconSize){
                    maxUserIconSize = iconDataList.size
                    maxLiveIconSize = maxIconSize - maxUserIconSize
                }
            }
        }
        logE("initAnchorList anchorList.size=${anchorList.size}" +
                " \n wutaiShow=$wutaiShow" +
                " \n maxUserIconSize=$maxUserIconSize" +
                " \n maxLiveIconSize=$maxLiveIconSize"+
                " \n netMaxUserIconSize=$netMaxUserIconSize" +
                " \n netMaxLiveIconSize=$netMaxLiveIconSize", tag = "whtt")
    }

    /**
     * Claims the first free anchor by writing the user into it. The returned copy has a null user.
     * When every anchor is taken, it falls back to position 0,0 facing left.
     */
    private fun getAnchor(id:String,type:String):FriendAnchorBean{
        anchorList.forEach {
            if (it.user == null){
                it.user = FriendAnchorBean.FriendAnchorUserBean(id,type)
                return FriendAnchorBean(it.anchorX,it.anchorY,null,it.toLeft,it.anchorMatrix)
            }
        }
        return FriendAnchorBean(0,0,null,true,FriendAnchorBean.FriendAnchorMatrixBean(0f,0f,0f,0f))
    }

    /**
     * With clearLive set, only "live" slots are freed. The default frees every slot.
     */
    private fun clearAnchorList(clearLive:Boolean = false){
        anchorList.forEach {
            if (it.user != null) {
                if (clearLive){
                    if (it.user!!.type == "live") it.user = null
                }else{
                    it.user = null
                }
            }
        }
    }

    private fun deleteAnchor4Id(id:String){
        anchorList.forEach {
            if (it.user != null) {
                if (it.user!!.id == id){
                    it.user = null
                }
            }
        }
    }

    private fun reloadIconAnchor(){
        // Anchors are rebuilt before viewList is walked, so every view claims a fresh slot in list
        // order.
        initAnchorList(adFlagWutai)
        viewList.forEach {
            val type = if (it.userBean.liveInfo != null){
                "live"
            }else{
                "user"
            }
            val anchorBean = getAnchor(it.userBean.id,type)
            it.anchorBean = anchorBean
            it.iconView!!.x = anchorBean.anchorX.toFloat()
            it.iconView!!.y = anchorBean.anchorY.toFloat()
        }
    }

    /**
     * 屏幕上最多显示七条消息
     */
    private fun msgViewExamine(){
        var mList = viewList.filter {
            it.tv1MsgBean != null
        }
        // Removes the oldest messages until 7 remain. For example, 10 shown messages means 3
        // removals.
        if (mList.size>7){
            val cutoff = mList.size - 7
            repeat(cutoff){
                var minTime:Long = -1L
                var remIndex = -1
                mList.forEachIndexed { index, it ->
                    if (minTime == -1L){
                        minTime = it.lastMsgTime
                        remIndex = index
                    }else{
                        // The "<=" comparison means that on equal times the later entry in the
                        // list is removed.
                        if (it.lastMsgTime<=minTime){
                            minTime = it.lastMsgTime
                            remIndex = index
                        }
                    }
                }
                //清除remIndex
                if (remIndex>-1){
                    mList[remIndex].msgChange = true
                    mList[remIndex].tv1MsgBean!!.msgView?.clearAnimation()
                    mBinding.clFriend.removeView(mList[remIndex].tv1MsgBean!!.msgView)
                    mList[remIndex].tv1MsgBean = null
                    // The list is rebuilt after each removal, so the next pass never picks an
                    // already cleared entry.
                    mList = viewList.filter {
                        it.tv1MsgBean != null
                    }
                }
            }
        }
    }

    private fun initMaxIconSize(){
        val screenHeight = getScreenHeight(activity)
        val height = screenHeight - SizeUtils.dp2px(53f) + navBarHeight
        // The total is always the sum of the live and user limits.
        maxIconSize = maxLiveIconSize + maxUserIconSize
        logE("maxIconSize=$maxIconSize", tag = "whtt")
    }

    private fun showLoading(flag:Boolean = true){
        if (flag){
            mBinding.rlLoading.visible()
        }else{
            mBinding.rlLoading.gone()
        }
    }

    private fun showLoadingAuto(time:Long = 500){
        showLoading()
        // The loading view hides after time milliseconds, 500 by default. The Handler posts to the
        // looper of the calling thread.
        Handler().postDelayed(Runnable {
            showLoading(false)
        },time)
    }

    private fun bannerJump(bannerBean: FriendAroundBean.BannerBean){
        when(bannerBean.type){
            "user" -> {
                (context as BaseActivity<*>).addOverlayFragment(MineInfoFragment("other_info",bannerBean.value.toString()))
            }
            "shop" -> {
                val keyboardView = mBinding.etFriend

                // The keyboard is hidden before the page changes.
                keyboardView.hideKeyboard()
                if (activity is PuppetActivity) {
                    puppetClick()
                }else{
                    (activity as MainActivity).hideIconInfo()
                    (activity as MainActivity).changeCurrentPage(2)
                }
            }
            "live" -> {
                mediaViewModel.getLivestatus(bannerBean.value){
                    it.onSuccess {
                        // The user profile opens when liveinfo is null or the request fails. Only
                        // an active live opens the audience screen.
                        if (it?.liveinfo!=null){
                            (context as BaseActivity<*>).intent2classWithValues(AudienceListActivity::class.java, mutableMapOf(
                                "userId" to bannerBean.value))
                        }else{
                            (context as BaseActivity<*>).addOverlayFragment(MineInfoFragment("other_info",bannerBean.value.toString()))
                        }
                    }
                    it.onFailure {
                        (context as BaseActivity<*>).addOverlayFragment(MineInfoFragment("other_info",bannerBean.value.toString()))
                    }
                }
            }
            "wellatra" -> {
                val intent = Intent(activity, WmwebActivity::class.java)
                intent.putExtra("url", bannerBean.value)
                activity.intentWithIntent(intent)
            }
            "url" -> {
                Intent(context as BaseActivity<*>, BaseWebActivity::class.java)
                (context as BaseActivity<*>).addOverlayFragment(BaseWebOverlayFragment(bannerBean.value))
            }
            else -> {
                // An empty type does nothing. Any other unknown type shows a toast.
                if (bannerBean.type!="") toast("当前版本不支持") }
        }
    }

    fun share(it: Result<ShareInfoBean>,linkId:String,shareType:String){
        // Throws when the result is a failure or holds null.
        val it = it.getOrNull()!!
        val wechatShareBean =
            WechatShareBean(
                "share_httppage",
                url = it.url,
                mnp_url = it.mnp_url,
                mnp_appid = it.mnp_appid,
                title = it.title,
                description = it.summary,
                image = it.image,
                mnp_path = it.miniprogramType
            )
        ShareDialogfragment(wechatShareBean,shareType,linkId,{ }).createDialogFragment(activity)
    }

}
