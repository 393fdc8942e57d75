package com.priletro.android.base.baseUI.fragment

import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import com.blankj.utilcode.util.SizeUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.bean.FriendAroundBean
import com.priletro.android.bean.FriendIconBean
import com.priletro.android.bean.FriendIconMsgBean
import com.priletro.android.bean.FriendUserBean
import com.priletro.android.databinding.FriendFragmentBinding
import com.priletro.android.friend.view.FriendIconMsgView
import com.priletro.android.login.ui.PuppetActivity
import com.priletro.android.utils.visible
import com.priletro.android.utils.invisible
import com.priletro.android.utils.logE
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.activityUtils.isAppOnForeground

class FriendFragment : BaseFragment<FriendFragmentBinding>() {
    private var chatRoomList = mutableListOf<String>()
    private var mIconThread: IconThread? = null
    private var mIconThreadIndex: Int = 0
    private var reloadIconCount = 0
    private var maxUserIconSize = 0

    private var vibrateFlag = true
    private var iconDataList = listOf<FriendAroundBean.FriendAroundListBean>()
    private var iconAddThreadFlag = false
    private var currentPage = 0
    private var puppetMsgIndex = 0
    private var liveMsgAutoFlag = false

    private var addFlag = false
    private var backIsInvalidTime = 0L
    private var frontOrBackTime = 0L

    private fun addIcons(refresh: Boolean) {
        val iconList = getIconList() ?: return
        logE("addIcons icon_list=${iconList.icon_list.size} iconDataList =${iconDataList.size} maxUserIconSize=${maxUserIconSize} live_list=${iconList.live_list.size}", "whttkkk")
        // A refresh stops the ticking thread and clears running animations before the views are
        // removed. The icon lists and anchors are then rebuilt from scratch.
        if (refresh) {
            mIconThread?.xxFlag = false
            for (iconBean in viewList) {
                iconBean.iconView!!.clearAnimation()
                if (iconBean.tv1MsgBean != null) {
                    if (iconBean.tv1MsgBean!!.msgView != null) {
                        iconBean.tv1MsgBean!!.msgView!!.clearAnimation()
                    }
                }
                if (iconBean.stateView != null) {
                    iconBean.stateView!!.clearAnimation()
                }
            }
            mBinding.clFriend.removeAllViews()
            viewList.clear()
            clearAnchorList()
            chatRoomList.clear()
        }
        // live_list
        var anchorIon = -1
        for (i in iconList.live_list.indices) {
            anchorIon++
            var objectData = iconList.live_list[i]
            joinLiveChatRoom(objectData.live_info.chatroom, objectData.live_info.nickname)
            val userBean = FriendUserBean(
                objectData.user.avatar,
                objectData.user.gender,
                objectData.user.id,
                objectData.user.nickname,
                "",
                objectData.live_info,
                objectData.top,
                objectData.user,
                mystyle = objectData.mystyle
            )
            var iconView = newIconView(userBean, anchorIon)
            mBinding.clFriend.addView(iconView)
            iconView.setIconBig(getLivingType(objectData.live_info))
            if(objectData.top != null) iconView.setLiveTop(objectData.top!!.avatar)
            if(objectData.user != null) iconView.setLiveLevel(objectData.user!!.level)
            // Live icons take anchors of type "live" and icon_list users take "user" anchors, both
            // keyed by user id.
            val anchor = getAnchor(objectData.user.id, "live")
            iconView.x = anchor.anchorX
            iconView.y = anchor.anchorY
            // 把头像 加入到 viewList
            FriendIconBean(
                iconView,
                null,
                userBean,
                null,
                false,
                null,
                anchor = anchor
            ).run { viewList.add(this) }
        }
        // icon_list
        var iconIndex = -1
        // The index restarts at 0 for icon_list, so live and plain icons share index values passed
        // to newIconView.
        for (i in iconList.icon_list.indices) {
            iconIndex++
            var objectData = iconList.icon_list[i]
            val userBean = FriendUserBean(
                objectData.user.avatar,
                objectData.user.gender,
                objectData.user.id,
                objectData.user.nickname,
                "", online = objectData.online
                , newpic = objectData.newpic, tips = objectData.tips, mystyle = objectData.mystyle
            )

            var iconView = newIconView(userBean, iconIndex)
            mBinding.clFriend.addView(iconView)
            val anchor = getAnchor(objectData.user.id, "user")
            iconView.x = anchor.anchorX
            iconView.y = anchor.anchorY
            // 把头像 加入到 viewList
            FriendIconBean(
                iconView,
                null,
                userBean,
                null,
                false,
                null,
                anchor = anchor
            ).run { viewList.add(this) }
        }
        // 直播标题最多显示7条
        var liveMsgCount = 0
        puppetMsgIndex = 0
        // viewList index i matches live_list[i] because live icons are appended before icon_list
        // entries. On a refresh viewList starts empty.
        for (i in iconList.live_list.indices) {
            var objectData = iconList.live_list[i]
            // At most 7 live titles are shown, taken in live_list order.
            if (liveMsgCount < 7) {
                if (!objectData.live_info.title.isNullOrEmpty() || objectData.live_info.title != "") {
                    iconShowMsg(
                        i,
                        objectData.live_info.title,
                        null,
                        null,
                        null,
                        isLive = true,
                    )
                    // Ends as one past the last live entry that got a title, or 0 if none did.
                    puppetMsgIndex = i + 1
                    liveMsgCount++
                }
            }
        }
        liveMsgAutoFlag = true
        addFlag = true
        msgViewExamine()
        iconMoveStart()
    }

    private fun addMine() {
        mBinding.myIconTheworld.visible()
        mBinding.tvMyState.invisible()
        mBinding.ivMyState.invisible()
        var myIconTheworldX = mBinding.myIconTheworld.y
        var myIconTheworldL = (mBinding.myIconTheworld.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        val temp = "1.y=${myIconTheworldX} 1.top=${myIconTheworldL}/${SizeUtils.dp2px(54f)} 2.y=${mBinding.myIconTheworld2.y}  "
        logE(temp, "whttxx")
        if (activity is PuppetActivity) {
            mBinding.myIconView.setMyIconImg(R.mipmap.pupper_icon_1)
        } else {
            // The avatar is requested at 56×82 dp to match the icon size. The puppet screen always
            // uses the bundled image instead.
            mBinding.myIconView.setMyIconImg(getMyInfo().user?.avatar.toString().ossUrlRect(SizeUtils.dp2px(56f), SizeUtils.dp2px(82f)))
        }
    }

    private fun iconMoveStart() {
        logE("iconMoveStart()", "whtt")
        // Only one ticking thread runs at a time. The previous one is flagged to stop before its
        // replacement starts.
        mIconThread?.let { it.xxFlag = false }
        mIconThread = IconThread()
        mIconThread!!.iconIndex = mIconThreadIndex
        mIconThread?.start()
        mIconThreadIndex++
    }

    // 每秒向 handle 发送一次消息，直到 xxFlag 为 false
    private inner class IconThread : Thread() {
        var iconIndex = 0
        var xxFlag = true
        /**
         * Posts a tick to handle about once a second. An interrupt only cuts one sleep short; the
         * loop ends only when xxFlag is cleared.
         */
        override fun run() {
            while (xxFlag) {
                val message = Message.obtain()
                message.obj = "1"
                handle.sendMessage(message)
                try {
                    sleep(1000)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private var autoRefreshFlag = false
    private fun iconAddStart() {
        logE("iconAddStart()", "whtt")
        addIcons(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        txLivePlayer.stopPlay()
        mIconThread?.xxFlag = false
        iconAddThreadFlag = false
        autoRefreshFlag = false
        if (activity is PuppetActivity) {
            GSYVideoManager.releaseAllVideos()
        }
    }

    override fun onStop() {
        super.onStop()
        logE("onStop() isAppOnForeground()=${isAppOnForeground()}", "whtt")
        // Stays 0 when the app is still in the foreground, such as when another screen of the app
        // covers this one. Otherwise it records when the app went to the background.
        frontOrBackTime = if (isAppOnForeground()) 0 else System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        logE("isAppOnForeground()=${isAppOnForeground()} onPause()onPause()onPause()onPause()onPause()onPause()onPause()onPause()onPause()onPause()onPause()", "whtt")
        backIsInvalidTime = System.currentTimeMillis()
        // The per-second ticks stop while paused. Playback and vibration are suspended as well.
        mIconThread?.xxFlag = false
        txLivePlayer.pauseVideo()
        txLivePlayer.pauseAudio()

        vibrateFlag = false
        if (activity is PuppetActivity) {
            GSYVideoManager.onPause()
        }
    }

    private fun iconViewMove(iconView: View, x: Float, y: Float, animation: TranslateAnimation) {
        // Clears any running animation first so that it does not fight the new position. The final
        // x/y are set before the new animation starts.
        iconView.clearAnimation()
        iconView.x = x
        iconView.y = y
        iconView.startAnimation(animation)
    }

    private fun iconShowMsg(
        iconIndex: Int,
        msg: String?,
        linkName: String?,
        linkId: String?,
        linkType: String?,
        isLive: Boolean,
        isVirtual: Boolean = false
    ) {
        if (!isLive) { reloadIconCount = -1 }
        // Each message stays on screen for 120000 ms (two minutes) from now. The same deadline is
        // reused as the link-me end time.
        val maxLastTime = System.currentTimeMillis() + 120000
        viewList[iconIndex].lastMsgTime = System.currentTimeMillis()

        // The first message for an icon creates its message view and adds it to clFriend. Later
        // messages reuse that view and mark it for reload.
        if (viewList[iconIndex].tv1MsgBean == null) {
            val tv1 = FriendIconMsgView(activity!!)
            tv1.initView(activity!!, mBinding, this)
            mBinding.clFriend.addView(tv1)
            val tv1Bean = FriendIconMsgBean(tv1)
            var linkMeEndTime = 0L
            // The link-me deadline is set only when the link points at the current user or at
            // "puppet_link". Otherwise it stays 0.
            if (linkId != null) {
                if (linkId == getMyInfo().user?.id.toString() || linkId == "puppet_link") {
                    viewList[iconIndex].linkMeEndTime = maxLastTime
                    linkMeEndTime = maxLastTime
                }
            }
            tv1Bean.msgList.add(
                FriendIconMsgBean.FriendIconMsgListBean(
                    msg,
                    linkName,
                    linkId,
                    linkType,
                    maxLastTime,
                    linkMeEndTime,
                    isVirtual
                )
            )
            viewList[iconIndex].tv1MsgBean = tv1Bean
            // 顶部文字添加，更改了文本
            viewList[iconIndex].msgChange = true
        } else {
            // A live icon shows only its current title, so any earlier text is replaced rather
            // than queued.
            if (isLive) {
                viewList[iconIndex].tv1MsgBean!!.msgList.clear()
            } else {
                // 圈子消息最多显示2条
                if (viewList[iconIndex].tv1MsgBean!!.msgList.size >= 2) {
                    val bean =
                        viewList[iconIndex].tv1MsgBean!!.msgList[viewList[iconIndex].tv1MsgBean!!.msgList.lastIndex]
                    viewList[iconIndex].tv1MsgBean!!.msgList.clear()
                    viewList[iconIndex].tv1MsgBean!!.msgList.add(bean)
                } else {
                    // A lone virtual message is dropped so that a real message takes its place
                    // instead of queueing behind it.
                    if (viewList[iconIndex].tv1MsgBean!!.msgList.size == 1 && viewList[iconIndex].tv1MsgBean!!.msgList[0].isVirtual) {
                        viewList[iconIndex].tv1MsgBean!!.msgList.clear()
                    }
                }
            }
            var linkMeEndTime = 0L
            if (linkId != null) {
                if (linkId == getMyInfo().user?.id.toString() || linkId == "puppet_link") {
                    viewList[iconIndex].linkMeEndTime = maxLastTime
                    linkMeEndTime = maxLastTime
                }
            }
            viewList[iconIndex].tv1MsgBean!!.msgList.add(
                FriendIconMsgBean.FriendIconMsgListBean(
                    msg,
                    linkName,
                    linkId,
                    linkType,
                    maxLastTime,
                    linkMeEndTime
                )
            )
            viewList[iconIndex].tv1MsgBean!!.reload = true
            // 顶部文字添加，更改了文本
            viewList[iconIndex].msgChange = true
        }
    }

}
