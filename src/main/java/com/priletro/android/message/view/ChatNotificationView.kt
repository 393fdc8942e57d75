/*
 * Shows an in-app card for incoming chat messages that slides up from the bottom, counts down
 * about six seconds and then slides away. showNotification filters out some messages, fills the
 * card through setData and restarts the countdown. The countdown runs on a TimeThread that posts a
 * message every second to the handle Handler, which raises timer and hides the card once it passes
 * 5. initView must run before showNotification or hideNotification, because they read the lateinit
 * activity and mBinding and the lazy navBarHeight. Tapping the card hides it and opens the
 * matching chat through toChat.
 */
package com.priletro.android.message.view

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.allViews
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.lorvalin.keyboarddemo.util.getNavBarHeightTrue
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.uinfo.UserService
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.ChatCustomBean
import com.priletro.android.bean.TeamListItemBean
import com.priletro.android.databinding.ChatNotificationViewBinding
import com.priletro.android.message.MessageChatFragment
import com.priletro.android.message.MessageFragment
import com.priletro.android.message.MessageSystemFragment
import com.priletro.android.message.MessageTeamChatFragment
import com.priletro.android.message.dialogFragment.FirstCloseDialogFragment
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.gone
import com.priletro.android.utils.imtoken
import com.priletro.android.utils.logE
import com.priletro.android.utils.myInfo
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.visible
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.widget.overlayView.OverlayView

class ChatNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Set only by initView; navBarHeight, toChat and showFirstClose all read it.
     */
    lateinit var activity: ComponentActivity
    /**
     * Binding of the host screen; showNotification searches its root for open message fragments.
     */
    lateinit var mBinding: ViewBinding
    val viewBinding = ChatNotificationViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Count of one-second ticks since the last showNotification, written only from the handle
     * callback and reset by showNotification.
     */
    private var timer =  0

    /**
     * Lazy so it is computed after initView has assigned activity; touching it earlier throws for
     * the uninitialized lateinit.
     */
    private val navBarHeight: Int by lazy {
        getNavBarHeightTrue(activity)
    }

    fun initView(activity2: Activity, mBinding2: ViewBinding) {
        this.activity = activity2 as ComponentActivity
        this.mBinding = mBinding2
        viewBinding.clChatNotification.apply {
            val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
            // Lifts the card 106dp plus the navigation bar so it sits above the bottom bar
            // whatever its height.
            layoutParams.bottomMargin = SizeUtils.dp2px(106f) + navBarHeight
            this.layoutParams = layoutParams
        }
        viewBinding.cancel.setOnClickListener {
            // The first cancel tap ever only shows the dialog and leaves the card up; later taps
            // hide it.
            if(showFirstClose()){
                return@setOnClickListener
            }
            hideNotification()
        }
    }

    private fun hideNotification() {
        if (viewBinding.clChatNotification.isShown.not()) return
        // Stops the countdown so the old thread no longer posts ticks after a manual hide.
        myThread?.running = false
        var widthMeasureSpec: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        var heightMeasureSpec: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        viewBinding.clChatNotification.measure(widthMeasureSpec, heightMeasureSpec)
        // Slides the card down by 162dp plus the navigation bar height, past its 106dp-plus-bar
        // bottom margin, so it leaves the screen.
        val animation = TranslateAnimation(
            0.0f, 0.0f,
            0.0f, SizeUtils.dp2px(162f).toFloat() + navBarHeight
        )
        animation.duration = 200
        animation.setFillAfter(true)
        animation.setInterpolator(LinearInterpolator())
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                viewBinding.clChatNotification.clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        viewBinding.clChatNotification.startAnimation(animation)
        // gone() runs right after startAnimation, so the card is marked hidden at once and isShown
        // checks turn false immediately.
        viewBinding.clChatNotification.gone()
    }

    /**
     * Reloads the avatar of the last sender stored in imUid, only while the card is visible; does
     * nothing before any message was shown.
     */
    fun avatarRefresh() {
        if (imUid.isEmpty()) return
        if (viewBinding.clChatNotification.isShown) {
            val userInfo =
                NIMClient.getService(UserService::class.java).getUserInfo(imUid)
            var avatar = userInfo?.avatar ?: ""
            logE("avatar=" + avatar, "whtt")
            (context as BaseActivity<*>).loadRoundConnerImg(
                ossUrlRect(avatar, SizeUtils.dp2px(28f), SizeUtils.dp2px(42f)),
                8,
                viewBinding.headImage
            )
        }
    }

    /**
     * Account of the last message passed to setData, read by avatarRefresh.
     */
    private var imUid = ""
    fun showNotification(msg: IMMessage) {
        //当前已打开消息相关界面时不显示
        val root = mBinding.root
        // forEach is inline, so the return inside exits showNotification itself as soon as any
        // OverlayView holds one of the four message fragments.
        root.allViews.forEach {
            if (it is OverlayView) {
                it.fragmentList.forEach { it2 ->
                    if (it2 is MessageChatFragment ||
                        it2 is MessageFragment ||
                        it2 is MessageSystemFragment ||
                        it2 is MessageTeamChatFragment) {
                        return
                    }
                }
            }
        }
        //账号编号在10000到10100之间的消息不显示
        val fromAccount = msg.fromAccount
        // Takes the number after the first underscore, e.g. "a_10050" gives 10050, which falls in
        // the skipped range of 10000 to 10100 inclusive.
        val formatList = fromAccount.split("_")[1].toInt()
        if (10000 <= formatList && formatList < 10101) return
        //自己发出的消息不显示
        if (StringUtils.equals(
                fromAccount,
                imtoken.ext + "_" + myInfo.user?.id
            )
        ) return

        setData(msg)
        // Resetting timer and restarting the thread means each new message gives the card a fresh
        // countdown.
        timer = 0
        timeStart()
        //展示动画
        if (viewBinding.clChatNotification.isShown.not()) {
            viewBinding.clChatNotification.visible()
            val widthMeasureSpec: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val heightMeasureSpec: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            viewBinding.clChatNotification.measure(widthMeasureSpec, heightMeasureSpec)
            val animation = TranslateAnimation(
                0.0f, 0.0f,
                SizeUtils.dp2px(162f).toFloat() + navBarHeight, 0.0f
            )
            animation.duration = 200
            animation.setFillAfter(true)
            animation.setInterpolator(LinearInterpolator())
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    viewBinding.clChatNotification.clearAnimation()
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            viewBinding.clChatNotification.startAnimation(animation)
        }
    }

    private fun setData(msg: IMMessage) {
        val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(msg.fromAccount)
        var avatar = ""
        // Recorded before any early work so avatarRefresh later targets this sender.
        imUid = msg.fromAccount

        var content = ""
        var add = ""
        if (userInfo != null) {
            avatar = userInfo.avatar
        }
        logE("avatar=" + avatar, "whtt")
        // Team messages show the team name and the team creator's avatar, and prefix the text with
        // the sender's nickname and a full-width colon; other sessions show the sender's nickname
        // and avatar without a prefix.
        if (msg.sessionType == SessionTypeEnum.Team) {
            val queryTeamBlock =
                NIMClient.getService(TeamService::class.java).queryTeamBlock(msg.sessionId)
            val userInfo = queryTeamBlock?.let {
                NIMClient.getService(UserService::class.java).getUserInfo(it.creator)
            }
            viewBinding.name.text = queryTeamBlock?.name
            avatar = userInfo?.avatar ?: ""
            (context as BaseActivity<*>).loadRoundConnerImg(
                ossUrlRect(avatar, SizeUtils.dp2px(28f), SizeUtils.dp2px(42f)),
                8,
                viewBinding.headImage
            )
            add = "${msg.fromNick}："
        } else {
            (context as BaseActivity<*>).loadRoundConnerImg(
                ossUrlRect(avatar, SizeUtils.dp2px(28f), SizeUtils.dp2px(42f)),
                8,
                viewBinding.headImage
            )

            viewBinding.name.text = msg.fromNick
        }
        // Replaced on every message so a tap always opens the chat of the newest message shown.
        viewBinding.clChatNotification.setOnClickListener {
            hideNotification()
            toChat(msg)
        }

        when (msg.msgType) {
            MsgTypeEnum.text -> {
                content = add + msg.content
            }
            MsgTypeEnum.image -> {
                content = add + "[图片]"
            }
            MsgTypeEnum.video -> {
                content = add + "[视频]"
            }
            MsgTypeEnum.audio -> {
                content = add + "[语音]"
            }
            MsgTypeEnum.custom -> {
                try {
                    // Custom messages carry JSON in attachStr; a parse failure or a null result
                    // that throws falls to the catch and shows the unknown-type label.
                    val fromJson = Gson().fromJson(msg.attachStr, ChatCustomBean::class.java)
                    if (fromJson.bonuschat != null) {
                        // pos 1 to 199 gives red packet, 200 to 399 gift, 400 and above luxury
                        // gift; zero or negative also ends in red packet through the else branch,
                        // e.g. pos 250 shows the gift label.
                        val tips = when (fromJson.bonuschat.pos) {
                            in 1..199 -> "红包"
                            in 200..399 -> "礼物"
                            else -> {
                                if (fromJson.bonuschat.pos >= 400) {
                                    "豪华礼物"
                                } else {
                                    "红包"
                                }
                            }
                        }
                        content = add + "【${tips}】"
                    } else if (fromJson.tipschat != null) {
                        //提示消息不显示内容
                    } else if (fromJson.bole != null) {
                        // This branch uses the bole text as is, without the sender prefix.
                        content = fromJson.bole.content
                    } else if (fromJson.flashimg != null) {
                        content = add + "[闪照]"
                    } else {
                        content = "[未知消息类型]"
                    }
                } catch (e: Exception) {
                    content = "[未知消息类型]"
                }
            }
            else -> {
                content = "[未知消息类型]"
            }
        }
        // For tipschat messages content stays empty, so the card shows a blank body.
        viewBinding.content.text = content
    }


    /**
     * True while the card is shown; infoBack hides it with the slide-out animation only in that
     * case.
     */
    fun infoCanBack(): Boolean {
        return viewBinding.clChatNotification.isShown
    }

    fun infoBack() {
        if (viewBinding.clChatNotification.isShown) {
            hideNotification()
        }
    }

    /**
     * Hides without animation and stops the countdown, unlike hideNotification.
     */
    fun exit(){
        viewBinding.clChatNotification.gone()
        myThread?.running = false
    }

    private var myThread: TimeThread? = null

    private fun timeStart() {
        logE("timeStart()", "whtt")

        // Stops any running thread before starting a new one, so only one thread posts ticks at a
        // time.
        myThread?.running = false
        myThread = TimeThread()
        myThread?.start()
    }

    private inner class TimeThread : Thread() {
        var running = true //设置循环标志
        override fun run() {
            // running is checked once per loop, so a stopped thread exits at most one second later
            // without posting again.
            while (running) {
                val message = Message.obtain()
                //告诉Handler 要干活啦！
                message.obj = "chatNotification"
                handle.sendMessage(message)
                try {
                    sleep(1000)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
    }

    //Handler传播信息
    private val handle: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (StringUtils.equals("chatNotification", msg.obj as String)) {
                //计数超过5次后隐藏通知
                if (timer > 5) {
                    myThread?.running = false
                    hideNotification()
                }
                timer++
            }
        }
    }

    private fun  toChat(msg :IMMessage) {
        // Blocks opening a chat with one's own account, using the same ext plus "_" plus id form
        // as showNotification.
        if (StringUtils.equals(
                msg.fromAccount,
                imtoken.ext + "_" + myInfo.user?.id
            )
        ) {
            activity.snackBar("您不能与自己聊天")
            return
        }

        if (msg.sessionType == SessionTypeEnum.Team) {
            val queryTeamBlock =
                NIMClient.getService(TeamService::class.java).queryTeamBlock(msg.sessionId) ?: return
            val userInfo =
                NIMClient.getService(UserService::class.java).getUserInfo(queryTeamBlock.creator)

            (activity as BaseActivity<*>).addOverlayFragment(
                MessageTeamChatFragment(
                    queryTeamBlock.creator.split("_")[1],
                    TeamListItemBean(
                        msg.sessionId,
                        userInfo?.avatar ?: "",
                        userInfo?.name ?: "",
                    )
                )
            )
        } else {
            // Prefers the stored user name and falls back to the message nickname when the user
            // info is missing.
            val userInfo =
                NIMClient.getService(UserService::class.java).getUserInfo(msg.fromAccount)
            (activity as BaseActivity<*>).addOverlayFragment(MessageChatFragment(msg.fromAccount, userInfo?.name ?: msg.fromNick, userInfo?.avatar ?: "", ))
        }
    }

    private fun showFirstClose():Boolean{
        // Stored flag defaults to true, so this branch runs once per install and clears the flag
        // before showing the dialog.
        if(MMKVUtil.getBoolean("chat_notification_first_close",true)){
            MMKVUtil.putBoolean("chat_notification_first_close",false)
            FirstCloseDialogFragment().createDialogFragment(activity as FragmentActivity)
            return true
        }
        return false
    }
}
