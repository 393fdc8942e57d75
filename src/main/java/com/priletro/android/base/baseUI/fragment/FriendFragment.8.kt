package com.priletro.android.base.baseUI.fragment

import android.app.Activity
import android.graphics.Color
import android.os.Message
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.Gson
import com.igexin.sdk.PushManager
import com.lorvalin.keyboarddemo.util.keyboard.hideKeyboard
import com.priletro.android.R
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.base.dialogFragments.NotificationDialogFragment
import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.bean.FriendAroundBean
import com.priletro.android.databinding.FriendFragmentBinding
import com.priletro.android.friend.dialogFragment.RegisterRedDialogFragment
import com.priletro.android.utils.RewardUtil
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.glideCenterCrop
import com.priletro.android.utils.gone
import com.priletro.android.utils.invisible
import com.priletro.android.utils.logE
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.visible
import com.priletro.android.utils.glideUtils.loadRoundConnerImgWithBorder

class FriendFragment : BaseFragment<FriendFragmentBinding>() {
    private var adFlagWutai = false
    private var adFlagWutaiChange = false
    private var getIconDataTime = 0L
    private var hasInit = false

    private var indexStart = 0
    private var iconDataList: MutableList<FriendAroundBean.FriendAroundListBean> = mutableListOf()
    private var liveIndexStart = 0
    private var iconLiveDataList: MutableList<FriendAroundBean.LiveListBean> = mutableListOf()
    private var mIconThread: IconThread? = null
    private var netMaxLiveIconSize = 0
    private var netMaxUserIconSize = 0
    private var refreshFlag = false
    private var reloadIconCount = 0
    private var showLiveDataList: MutableList<FriendAroundBean.LiveListBean> = mutableListOf()
    private var showLiveIndex = 0
    private var showQaNew = false
    private var showStateNew = false
    private var chatRoomList = mutableListOf<String>()
    private var chatroom: String? = null

    private var iconAddThreadFlag = false

    private var currentPage = 0
    private var showRegisterRed = false
    private var firstAround = false
    private var showtabFlag = false
    private var showliketabFlag = false
    private var showhottabFlag = false
    private var beLiveIndexStart = 0
    private var beIconIndexStart = 0

    /**
     * Ticks once a second by posting a message with obj "1" to handle. The loop ends only once
     * xxFlag is false. An interrupt is caught and the loop keeps going, so interrupting the thread
     * does not stop it.
     */
    private inner class IconThread : Thread() {
        var iconIndex = 0
        var xxFlag = true
        override fun run() {
            while (xxFlag) {
                val msg = Message.obtain()
                msg.obj = "1"
                handle.sendMessage(msg)
                try {
                    sleep(1000)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /***
     * 定位成功执行
     */

    private fun getIconData4LocationOk() {
        //如果>>>>>>>此界面显示，才加载图标

        if (mBinding.clFriendView.visibility==View.VISIBLE) {
            // 交友广场
            getIconDataTime = System.currentTimeMillis()
            // Loading only runs while clFriendView is visible. The request time is kept in
            // getIconDataTime and the reload counter starts again from zero for this fetch.
            showLoadingAuto(1000)
            reloadIconCount = 0

            // The stored value must contain "_", or the [1] lookup throws. For example,
            // "113.2_23.1" gives lng "113.2" and lat "23.1". When nothing is stored, "0.0_0.0"
            // sends 0.0 for both.
            val lngLatStr = MMKVUtil.getString("keep_always_friend_lng_and_lat","0.0_0.0")
            val lng = lngLatStr.split("_")[0]
            val lat = lngLatStr.split("_")[1]
            friendViewModel.getFriendAround(lng, lat) { result ->
                val data = result.getOrNull()
                if (data != null) {

                    // 打招呼标签和招呼语

                    startLabel(data.label)

                    data.run {
                        showtabFlag = showtab.isNullOrEmpty().not()
                        showliketabFlag = showliketab.isNullOrEmpty().not()
                        showhottabFlag = showlisttab.isNullOrEmpty().not()
                        mBinding.tvQaTip.gone()
                        if (question==null){
                            mBinding.ivQA.gone()
                            mBinding.tvQANew.gone()
                            showQaNew=false
                            // An empty QustionBean is written when there is no question, so
                            // "qa_packet" always holds JSON that can be parsed.
                            MMKVUtil.putString("qa_packet", Gson().toJson(FriendAroundBean.QustionBean()))
                        }else{
                            MMKVUtil.putString("qa_packet", Gson().toJson(question))
                            mBinding.ivQA.visible()
                            mBinding.tvQANew.visibility = if (question?.shownum.isNullOrEmpty()) View.GONE else View.VISIBLE
                            mBinding.tvQANew.text = question?.shownum.toString()
                            if (question?.new ?: false){
                                getQaInfo()
                            }
                        }

                        // If the server sends neither tab, both tabs are turned on, so the like
                        // and hot tabs are never both off.
                        if (!showliketabFlag&&!showhottabFlag){
                            showliketabFlag=true
                            showhottabFlag=true
                        }



                        //装扮信息

                        showStateNew=mystyle==null;
                        // A null mystyle marks the state as new. An empty MyStyleBean is stored so
                        // "friend_state_style" always holds valid JSON.
                        if (showStateNew){
                            MMKVUtil.putString("friend_state_style", Gson().toJson(FriendAroundBean.MyStyleBean()).toString())
                        }else{
                            MMKVUtil.putString("friend_state_style", Gson().toJson(mystyle))
                        }
                        //是否显示商城入口
                        MMKVUtil.putBoolean("friend_shop_hide",hideshop)
                        if (hideshop){
                            mBinding.rrlFriendShop.invisible()
                        }else{
                            mBinding.rrlFriendShop.visible()
                        }

                        mBinding.myIconView.setIconState()

                        // 更新是否认证

                        if (!verify.isNullOrEmpty()){
                            // The register red dialog shows only once. The flag is cleared first,
                            // and live display is set to "false" while the dialog is up. Every
                            // other path sends "true".
                            if(showRegisterRed){
                                showRegisterRed=false
                                RegisterRedDialogFragment().createDialogFragment(mActivity as FragmentActivity)
                                sendLivedataMsg("show_live_type","false")
                            }else{
                                sendLivedataMsg("show_live_type","true")
                            }
                        }else{
                            sendLivedataMsg("show_live_type","true")
                        }


                        //提示开启通知
                        if (mActivity!=null) {
                            // The notification prompt shows at most once every 30 days
                            // (30*24*60*60 = 2,592,000 s). A missing timestamp reads as 0L, so the
                            // first check prompts. The time is saved before the dialog is created,
                            // so the next 30 days are skipped even if it never appears.
                            if (!PushManager.getInstance()
                                    .areNotificationsEnabled(mActivity) && (System.currentTimeMillis() - MMKVUtil.getLong(
                                    "keep_always_notification_time", 0L)) / 1000 > 30 * 24 * 60 * 60
                            ) {
                                MMKVUtil.putLong(
                                    "keep_always_notification_time",
                                    System.currentTimeMillis()
                                )
                                NotificationDialogFragment().createDialogFragment(mActivity)
                            }
                        }

                        //免费直播奖励
                        if (livereward.isNullOrEmpty()) {
                            mBinding.ivLivereward.gone()
                            MMKVUtil.putInt("show_live_award",0)
                        } else {
                            mBinding.ivLivereward.glideCenterCrop(R.mipmap.friend_livereward_bg)
                            mBinding.ivLivereward.visible()
                            MMKVUtil.putInt("show_live_award",1)
                        }

                        //首页背景
                        setFriendBg(bgimg)
                        iconAddThreadFlag = false
                        //动态配置
                        if (config01!=null){
                            // Non-empty values must be numeric, because toInt throws otherwise.
                            // Empty values leave the previous limits unchanged.
                            if (!(config01!!.friend.isNullOrEmpty())) {
                                netMaxUserIconSize=(config01!!.friend).toString().toInt()
                            }
                            if (!(config01!!.live.isNullOrEmpty())) {
                                netMaxLiveIconSize=(config01!!.live).toString().toInt()
                            }
                        }
                        if (iconDataList.size == 0 && iconLiveDataList.size == 0 && showLiveDataList.size == 0) {
                        }
                        // The old icon thread is stopped before its views are torn down. It checks
                        // the flag only after sleeping, so one more tick may still arrive.
                        mIconThread?.xxFlag = false
                        // Animations are cleared before removeAllViews so that no running
                        // animation still holds a detached view.
                        for (bean in getViewList()) {
                            bean.iconView!!.clearAnimation()
                            if (bean.tv1MsgBean != null) {
                                if (bean.tv1MsgBean!!.msgView != null) bean.tv1MsgBean!!.msgView!!.clearAnimation()
                            }
                            if (bean.stateView != null) {
                                bean.stateView!!.clearAnimation()
                            }
                        }
                        mBinding.clFriend.removeAllViews()

                        getViewList().clear()
                        clearAnchorList()

                        iconDataList.clear()
                        iconLiveDataList.clear()
                        showLiveDataList.clear()


                        // All indexes are reset so the new lists are walked from the start.
                        showLiveIndex = 0
                        refreshFlag = false
                        liveIndexStart=0
                        indexStart=0

                        // Lists are replaced only when the server sends entries. An empty or null
                        // list leaves the cleared, empty list in place.
                        if (!list.isNullOrEmpty()){
                            iconDataList = list!!
                        }
                        if(!live_list.isNullOrEmpty()){
                            iconLiveDataList = live_list!!
                            //首次加载且主播数量不少于9，默认显示直播界面
                            if (firstAround&&live_list!!.size>=9){
                                hideKeyboard(mBinding.etFriend)
                                (mActivity as MainActivity).hideIconInfo()
                                if (mBinding.clFriendView.visibility==View.VISIBLE) {
                                    mBinding.clFriendView.gone()
                                    mBinding.clLiveView.visible()
                                    mBinding.tvEdit.invisible()
                                    mBinding.ivFriendBg.gone()
                                    mBinding.ivFriendBg2.visible()
                                    mBinding.rrlFriendLike.visible()
                                    mBinding.rrlFriendHot.visible()
                                    mBinding.clFriendIcon.visible()
                                    mBinding.clHot.gone()
                                    mBinding.clFriendRefresh.gone()
                                    mBinding.clMyMsg.gone()
                                    friendRefreshInit(false)

                                    if (!hasInit) {
                                        initViewpager2()
                                    } else {
                                        currentPage = 1
                                        mBinding.viewPager2.setCurrentItem(currentPage, false)
                                    }
                                }
                            }

                        }

                        if(!showlist.isNullOrEmpty()) showLiveDataList = showlist!!
                        // Clearing firstAround makes the automatic switch to live happen at most
                        // once.
                        firstAround=false
                        // -1 marks both start indexes as not yet used after a reload.
                        beLiveIndexStart=-1
                        beIconIndexStart=-1
                        mBinding.ivFriendRefreshUp.setBackgroundResource(R.mipmap.refresh_icon_up)
                        mBinding.rrlFriendRefreshAll.gone()
                        mBinding.rrlFriendRefresh.visible()
                        RewardUtil(mActivity as Activity).showOrhideReward(
                            "randlist",
                            mBinding.rewardRefresh
                        )

                        // An empty daystyle keeps the current state text.
                        if (data.daystyle != ""){
                            mBinding.tvMyState.setText(data.daystyle)
                        }
                        addMine()

                        chatroom = data.chatroom
                        joinChatRoom()
                        chatRoomList.clear()
                        // The room list is cleared before iconListDeWeight runs on the new data.
                        iconListDeWeight()
                        logE("iconLiveDataList.size=${iconLiveDataList.size}", "whtt")

                        if (data.livelistimg.isNullOrEmpty()){
                            mActivity?.apply {
                                this.loadRoundConnerImgWithBorder(
                                    R.mipmap.btn_hot_nodata_icon,
                                    8,
                                    2,
                                    Color.parseColor("#FF08081D"),
                                    mBinding.btnHot
                                )
                            }

                        }else{
                            mActivity?.apply {
                                this.loadRoundConnerImgWithBorder(
                                    data.livelistimg.ossUrlRect(SizeUtils.dp2px(60f), SizeUtils.dp2px(90f)),
                                    8,
                                    2,
                                    Color.parseColor("#FF08081D"),
                                    mBinding.btnHot,R.mipmap.btn_hot_nodata_icon
                                )
                            }
                        }

                        if (data.livenum.isNullOrEmpty()){
                            mBinding.tvHotUnread.gone()
                            // With no livenum the badge is hidden, but it is preset to "100+".
                            mBinding.tvHotUnread.setText(100.toString()+"+")
                        }else{
                            mBinding.tvHotUnread.setText(data.livenum)
                            mBinding.tvHotUnread.visible()
                        }

                        showAd(data.banner_left,data.banner_right,data.banner_top,data.banner_sm)

                        // This must run after showAd, because it reads the visibility of the
                        // banners. The height is 165 if either side banner shows, otherwise 135.
                        val viewpager_height:Float = if (mBinding.liveBannerLeft.isVisible||mBinding.liveBannerRight.isVisible){
                            165f
                        }else{
                            135f
                        }


                        sendLivedataMsg("empty_height", viewpager_height)


                        wutaiLivePlay(true)
                        adFlagWutaiChange=false
                        // adFlagWutaiChange is reset before the anchor list is built from
                        // adFlagWutai.
                        initAnchorList(adFlagWutai)

                        // This runs last, so icons are added only after lists, config limits,
                        // views and ads are all in place.
                        iconAddStart()


                    }
                }
            }
        }
    }
}
