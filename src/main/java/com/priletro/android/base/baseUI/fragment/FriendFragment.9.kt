package com.priletro.android.base.baseUI.fragment

import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.bean.FriendAroundBean
import com.priletro.android.bean.FriendMsgBean
import com.priletro.android.bean.FriendUserBean
import com.priletro.android.databinding.FriendFragmentBinding
import com.priletro.android.login.ui.PuppetActivity
import com.priletro.android.utils.gone
import com.priletro.android.utils.glideCenterCrop
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.visible
import com.priletro.android.utils.glideUtils.loadRoundConnerImgWithBorder
import com.priletro.android.utils.mmkv.MMKVUtil

class FriendFragment : BaseFragment<FriendFragmentBinding>() {

    private val puppetWutaiVideo =
        ""
    private var reloadIconCount: Int = 0
    private var maxIconSize = 0

    private var chatroom = ""
    private lateinit var iconDataList: MutableList<FriendAroundBean.FriendAroundListBean>
    private lateinit var chatRoomList: MutableList<String>
    private var vibrateFlag = false
    private var autoRefreshFlag = false
    private var frontOrBackFlag: Boolean = false
    private var frontOrBackTime: Long = 0
    private var backIsInvalidTime: Long = 0

    private var initFlag = false
    private var showLabelTime: Int = 0
    private var isShowLiveList: Boolean = false
    private var firstResume: Boolean = false

    //hide live list
    fun showLiveList() {
        if (isShowLiveList) {
            isShowLiveList = false
        }
    }

    //icon auto reload
    private fun reloadIconView() {
        // The puppet screen shows fixed demo content, so icons never auto-reload there.
        if (activity is PuppetActivity) return
        if (!autoRefreshFlag) return
        // Counts calls while auto refresh is on; nothing reloads until the count passes 120, and
        // after that every further call reloads.
        reloadIconCount++
        if (reloadIconCount <= 120) return
        getIconData4LocationOk()
    }

    //get icon data
    private fun getIconData() {
        // Before the binding exists there is no view to update, so the request is dropped rather
        // than queued.
        if (bindingIsInitialized) {
            mBinding.clFriendNoPremission.gone()
            getIconData4LocationOk()
        }
    }

    fun getFriendFastMsg() {
        if (bindingIsInitialized) {
            initFastMsg()
        }
    }

    fun getPermissionsIconData(flag: Boolean) {
        // A false flag leaves the no-permission view showing and starts no location request.
        if (bindingIsInitialized && flag) {
            mBinding.clFriendNoPremission.gone()
            startLocation()
        }
    }

    //init
    fun initData() {
        ("initData()initData()initData()initData()initData()initData()" + "activity=" + activity).logE("whtt")

        MMKVUtil.getBoolean("keep_always_friend_splash", true)
        // initFlag makes the icon load run once per fragment instance, even if initData is called
        // again.
        if (initFlag) return
        initFlag = true
        getIconData()
    }

    private fun puppetInitData() {
        mBinding.puppetBannerView.visible()
        // The click handler checks the host again, so the banner does nothing outside
        // PuppetActivity.
        mBinding.puppetBannerView.setOnClickListener {
            if (activity is PuppetActivity) puppetClick()
        }
        showAd(
            arrayListOf(FriendAroundBean.BannerBean("puppet_left_1")),
            arrayListOf(FriendAroundBean.BannerBean("puppet_right_1")),
            arrayListOf(),
            arrayListOf()
        )
        // The puppet screen shows a fixed unread label, not a real count.
        mBinding.tvHotUnread.setText("100+")
        mBinding.tvHotUnread.visible()

        activity?.loadRoundConnerImgWithBorder(
            R.mipmap.pupper_icon_12,
            8,
            2,
            Color.parseColor("#FF08081D"),
            mBinding.btnHot
        )
        activity?.loadRoundConnerImgWithBorder(
            R.mipmap.pupper_icon_1,
            8,
            1,
            Color.parseColor("#FFFFFF"),
            mBinding.ivFriendAvatar
        )
        mBinding.ivWutaiImg.glideCenterCrop(R.mipmap.puppot_live_bg)
        mBinding.puppetPlayer.visible()
        mBinding.puppetPlayer.setUp(puppetWutaiVideo, false, "File")
        // Loops so the stage video never stops on its own.
        mBinding.puppetPlayer.isLooping = true
        mBinding.puppetPlayer.startPlayLogic()
        getPuppetData()
    }

    override fun onResume() {
        super.onResume()

        "onResume() $initFlag firstResume=$firstResume".logE("whttonResume()")
        if (activity is PuppetActivity) {
            GSYVideoManager.onResume()
        } else {
            val currentTimeMillis = System.currentTimeMillis()
            // The gap is 2 * 60 * 1000 = 120000 ms. A zero timestamp means no time was recorded,
            // which counts as a long absence.
            frontOrBackFlag = (currentTimeMillis - frontOrBackTime >= (2 * 60 * 1000)
                    || frontOrBackTime == 0.toLong())
            // The broadcast needs a recorded timestamp. A first resume with frontOrBackTime of 0
            // sets the flag but sends nothing.
            if (currentTimeMillis - frontOrBackTime >= (2 * 60 * 1000)
                && frontOrBackTime != 0.toLong()
            ) {
                "BACKGROUNDTIMEBACKGROUNDTIMEBACKGROUNDTIMEBACKGROUNDTIME".logE("whtt")
                "hot_to_friend_result".sendLivedataMsg("")
            }
            if (frontOrBackFlag) {
                val currentTimeMillis = System.currentTimeMillis()
                // Icons reload only when backIsInvalidTime is set and at least 1000 ms old.
                if (currentTimeMillis - backIsInvalidTime >= (1 * 1000) && backIsInvalidTime != 0.toLong()) {
                    getIconData4LocationOk()
                }
            }
            // Clearing the timestamp means the next resume treats the gap as long unless it is
            // recorded again first.
            frontOrBackTime = 0
            frontOrBackFlag = true

            // Only a non-negative value is reset; a negative showLabelTime is kept.
            if (showLabelTime >= 0) {
                showLabelTime = 0
            }
        }
        firstResume = false
        reJoinChatRoom(chatroom)
        if (getViewList() != null && getViewList().size > 0) iconMoveStart()
        (mBinding.rlEdit.layoutParams as ConstraintLayout.LayoutParams).let {
            // A margin of -130 dp shifts the edit box 130 dp below its anchor.
            it.bottomMargin = SizeUtils.dp2px(-130f)
            mBinding.rlEdit.layoutParams = it
        }
        getTxLivePlayer().resumeVideo()
        getTxLivePlayer().resumeAudio()
        // Playback resumes with the volume at 0, so the stream is muted on this screen.
        getTxLivePlayer().setPlayoutVolume(0)
        vibrateFlag = true
    }

    private fun liveReceiveMsg(t: ChatRoomMessage) {
        // The loop does not stop at the first match, so every icon in the same chatroom shows the
        // message.
        for ((i, item) in getViewList().withIndex()) {
            // Icons without live info have no chatroom and cannot match.
            if (item.userBean.liveInfo == null) {
                continue
            }
            if (item.userBean.liveInfo!!.chatroom == t.sessionId) {
                iconShowMsg(
                    i,
                    (t.chatRoomMessageExtension.senderNick + "：" + t.content),
                    null,
                    null,
                    null, true
                )
                msgViewExamine()
            }
        }
    }

    /**
     * Same matching as liveReceiveMsg, but it shows the room title instead of a chat line.
     */
    private fun liveReceiveMsg4Title(_chatroom: String) {
        for ((i, item) in getViewList().withIndex()) {
            if (item.userBean.liveInfo == null) {
                continue
            }
            if (item.userBean.liveInfo!!.chatroom == _chatroom) {
                iconShowMsg(
                    i,
                    item.userBean.liveInfo!!.title,
                    null,
                    null,
                    null, true
                )
                msgViewExamine()
            }
        }
    }

    private fun receiveChat(list: List<ChatRoomMessage>) {
        for (t in list) {
            // A text message is shown once for each equal entry in chatRoomList, so a duplicate
            // room id shows it twice.
            for (item in chatRoomList) {
                if (t.sessionId == item && t.msgType == MsgTypeEnum.text) {
                    liveReceiveMsg(t)
                }
            }
            var isShowFlag = true
            // The attachment is parsed for every message, text or not. Only the first present part
            // is handled, in the order geomsg, reply, hello, because each branch ends in continue.
            val msgBean = Gson().fromJson(
                t.attachStr,
                FriendMsgBean::class.java
            )
            //geo msg
            if (msgBean.geomsg != null) {
                "link=${msgBean.geomsg.link}".logE("whtt")

                // A message from the current user is skipped as a whole, so its reply or hello
                // parts are never checked.
                if (StringUtils.equals(msgBean.geomsg.send.id, getMyInfo().user?.id.toString()))
                    continue
                for ((index, value) in getViewList().withIndex()) {
                    // An existing icon for the sender is refreshed in place with the sender's
                    // latest nickname, avatar and gender. isShowFlag then stops a second icon
                    // being created.
                    if (StringUtils.equals(msgBean.geomsg.send.id, value.userBean.id)) {
                        value.userBean.nickname = msgBean.geomsg.send.nickname
                        value.userBean.avatar = msgBean.geomsg.send.avatar
                        value.userBean.gender = msgBean.geomsg.send.gender
                        isShowFlag = false
                        var link_nick: String? = null
                        var link_id: String? = null
                        if (msgBean.geomsg.link != null) {
                            link_nick = msgBean.geomsg.link.nickname
                            link_id = msgBean.geomsg.link.id
                        }
                        viberateAndPlayTone()
                        iconShowMsg(
                            index,
                            msgBean.geomsg.msg,
                            link_nick,
                            link_id,
                            "geomsg", false
                        )
                        msgViewExamine()
                    }
                }
                if (isShowFlag) {
                    // The sender gets a new icon only if they are in iconDataList. A sender listed
                    // twice there gets two icons.
                    for (iconAroundItem in iconDataList) {
                        if (StringUtils.equals(
                                msgBean.geomsg.send.id,
                                iconAroundItem.user.id
                            )
                        ) {
                            // Dropping the oldest icon first keeps the view list at maxIconSize or
                            // fewer after newIcon adds one.
                            if (getViewList().size >= maxIconSize)
                                deleteIconAsLastTime()
                            newIcon(
                                FriendUserBean(
                                    avatar = msgBean.geomsg.send.avatar,
                                    gender = msgBean.geomsg.send.gender,
                                    id = msgBean.geomsg.send.id,
                                    nickname = msgBean.geomsg.send.nickname,
                                    online_time = "",
                                    purpose = "1",
                                    selfie_video = iconAroundItem.newpic,
                                    tips = iconAroundItem.tips,
                                    mystyle = iconAroundItem.mystyle
                                )
                            )
                            var link_nick: String? = null
                            var link_id: String? = null
                            if (msgBean.geomsg.link != null) {
                                link_nick = msgBean.geomsg.link.nickname
                                link_id = msgBean.geomsg.link.id
                            }

                            viberateAndPlayTone()
                            // lastIndex points at the new icon because newIcon is expected to
                            // append it to the view list.
                            iconShowMsg(
                                getViewList().lastIndex,
                                msgBean.geomsg.msg,
                                link_nick,
                                link_id,
                                "geomsg", false
                            )
                            msgViewExamine()
                        }
                    }
                }
                continue
            }

            //reply msg
            if (msgBean.reply != null) {
                "reply link=${msgBean.reply.link}".logE("whtt")

                if (StringUtils.equals(msgBean.reply.send.id, getMyInfo().user?.id.toString()))
                    continue
                // As with geomsg, the link fields stay null when the reply has no link.
                for ((index, value) in getViewList().withIndex()) {
                    if (StringUtils.equals(msgBean.reply.send.id, value.userBean.id)) {
                        value.userBean.nickname = msgBean.reply.send.nickname
                        value.userBean.avatar = msgBean.reply.send.avatar
                        value.userBean.gender = msgBean.reply.send.gender
                        var link_nick: String? = null
                        var link_id: String? = null
                        if (msgBean.reply.link != null) {
                            link_nick = msgBean.reply.link.nickname
                            link_id = msgBean.reply.link.id
                        }
                        viberateAndPlayTone()
                        iconShowMsg(
                            index,
                            msgBean.reply.msg,
                            link_nick, link_id,
                            "reply", false
                        )
                        msgViewExamine()
                        isShowFlag = false
                    }
                }
                if (isShowFlag) {
                    for (iconAroundItem in iconDataList) {
                        if (StringUtils.equals(
                                msgBean.reply.send.id,
                                iconAroundItem.user.id
                            )
                        ) {
                            if (getViewList().size >= maxIconSize)
                                deleteIconAsLastTime()

                            newIcon(
                                FriendUserBean(
                                    avatar = msgBean.reply.send.avatar,
                                    gender = msgBean.reply.send.gender,
                                    id = msgBean.reply.send.id,
                                    nickname = msgBean.reply.send.nickname,
                                    online_time = "",
                                    purpose = "1",
                                    selfie_video = iconAroundItem.newpic,
                                    tips = iconAroundItem.tips,
                                    mystyle = iconAroundItem.mystyle
                                )
                            )
                            var link_nick: String? = null
                            var link_id: String? = null
                            if (msgBean.reply.link != null) {
                                link_nick = msgBean.reply.link.nickname
                                link_id = msgBean.reply.link.id
                            }
                            viberateAndPlayTone()
                            iconShowMsg(
                                getViewList().lastIndex,
                                msgBean.reply.msg,
                                link_nick, link_id,
                                "reply", false
                            )
                            msgViewExamine()
                        }
                    }
                }
                continue
            }

            //hello msg
            if (msgBean.hello != null) {
                "hello link=${msgBean.hello.link}".logE("whtt")

                if (StringUtils.equals(msgBean.hello.send.id, getMyInfo().user?.id.toString()))
                    continue
                for ((index, value) in getViewList().withIndex()) {
                    if (StringUtils.equals(msgBean.hello.send.id, value.userBean.id)) {
                        value.userBean.nickname = msgBean.hello.send.nickname
                        value.userBean.avatar = msgBean.hello.send.avatar
                        value.userBean.gender = msgBean.hello.send.gender
                        // A hello always links to the current user, shown with the fixed label,
                        // whatever link the message carries.
                        val link_nick = "我"
                        // If the user is missing, this becomes the string "null".
                        val link_id: String = (getMyInfo().user?.id).toString()
                        viberateAndPlayTone()
                        iconShowMsg(
                            index,
                            msgBean.hello.msg,
                            link_nick, link_id,
                            "hello", false
                        )
                        msgViewExamine()
                        isShowFlag = false
                    }
                }
                if (isShowFlag) {
                    for (iconAroundItem in iconDataList) {
                        if (StringUtils.equals(
                                msgBean.hello.send.id,
                                iconAroundItem.user.id
                            )
                        ) {
                            // Same eviction rule as the geomsg branch, so the new icon does not
                            // push the list past maxIconSize.
                            if (getViewList().size >= maxIconSize)
                                deleteIconAsLastTime()

                            newIcon(
                                FriendUserBean(
                                    avatar = msgBean.hello.send.avatar,
                                    gender = msgBean.hello.send.gender,
                                    id = msgBean.hello.send.id,
                                    nickname = msgBean.hello.send.nickname,
                                    online_time = "",
                                    purpose = "1",
                                    selfie_video = iconAroundItem.newpic,
                                    tips = iconAroundItem.tips,
                                    mystyle = iconAroundItem.mystyle
                                )
                            )
                            val link_nick = "我"
                            val link_id: String = (getMyInfo().user?.id).toString()
                            viberateAndPlayTone()
                            iconShowMsg(
                                getViewList().lastIndex,
                                msgBean.hello.msg,
                                link_nick, link_id,
                                "hello", false
                            )
                            msgViewExamine()
                        }
                    }
                }
            }
        }
    }
}
