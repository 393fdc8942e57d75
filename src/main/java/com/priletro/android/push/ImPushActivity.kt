/*
 * Routes a tap on an instant-messaging push notification to the right screen. onCreate and
 * onNewIntent read the list of IMMessage objects stored under the SDK's notify-content extra. A
 * single displayable message opens a team chat, team apply list, team invite list or one-to-one
 * chat fragment on the overlay view. Otherwise control passes to MainActivity and this activity
 * finishes. Both entry points first check login. finishOverlayFragment does the same handoff once
 * the last overlay fragment closes, so the activity lives only as long as its overlay stack.
 */
package com.priletro.android.push

import android.content.Intent
import android.os.Handler
import com.google.gson.Gson
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.uinfo.UserService
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.bean.ChatCustomBean
import com.priletro.android.bean.TeamListItemBean
import com.priletro.android.databinding.ActivityPushBinding
import com.priletro.android.message.MessageChatFragment
import com.priletro.android.message.MessageTeamChatFragment
import com.priletro.android.message.TeamApplyListFragment
import com.priletro.android.message.TeamInviteListFragment
import com.priletro.android.utils.intent2class
import com.priletro.android.utils.isAlive
import com.priletro.android.utils.isLogin
import com.priletro.android.utils.activityUtils.ActivityUtils

class ImPushActivity : BaseActivity<ActivityPushBinding>(ActivityPushBinding::inflate) {

    /**
     * Handles the launching intent. If the notify-content extra is absent, no branch runs and the
     * activity stays open with an empty overlay.
     */
    override fun onCreate() {
        // When logged out, clear_all_method runs and the early return skips all notification
        // parsing.
        if (!isLogin()) {
            clear_all_method(this)
            return
        }
        intent.apply {
            if (this.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                // The extra is treated as a list and each element is later cast to IMMessage, so
                // only message[0] ever drives the choice of screen.
                val message =
                    intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT") as ArrayList<*>
                // 如果通知的数量大于1，则进入主界面来展示
                if (message.size > 1) {
                    // MainActivity is started only when ActivityUtils.activityList holds exactly
                    // one entry. With more entries, finishing alone returns the user to the
                    // activities already underneath.
                    if (ActivityUtils.activityList.size == 1) {
                        this@ImPushActivity.intent2class(MainActivity::class.java)
                    }
                    finish()
                }
                // 如果只收到了一个通知
                else {
                    // Branches are tried in order, so team sessions win first. P2P routing needs
                    // fromAccount to contain an underscore followed by an integer. For example,
                    // "abc_10005" splits into ["abc", "10005"], index 1 parses to 10005, and the
                    // apply list is chosen.
                    when {
                        //收到群聊信息
                        (message[0] as IMMessage).sessionType == SessionTypeEnum.Team -> {
                            // The handler posts to the current thread's looper with a 10 ms delay.
                            // The isAlive check stops a fragment being added if the activity has
                            // gone away in the meantime.
                            Handler().postDelayed({
                                if (this@ImPushActivity.isAlive) {
                                    // If the team cannot be found, the lambda returns early. No
                                    // fragment is added and the activity is not finished.
                                    val teamInfo = NIMClient.getService(TeamService::class.java)
                                        .queryTeamBlock((message[0] as IMMessage).sessionId) ?: return@postDelayed
                                    // Missing creator info falls back to empty avatar and name
                                    // strings below.
                                    val creatorInfo =
                                        NIMClient.getService(UserService::class.java).getUserInfo(teamInfo.creator)
                                    // The creator account's segment after the first underscore is
                                    // passed on. For example, creator "u_42" passes "42".
                                    mBinding.overlayView.addFragment(
                                        MessageTeamChatFragment(
                                            teamInfo.creator.split("_")[1],
                                            TeamListItemBean(
                                                (message[0] as IMMessage).sessionId,
                                                creatorInfo?.avatar ?: "",
                                                creatorInfo?.name ?: ""
                                            )
                                        )
                                    )
                                }
                            }, 10)
                        }
                        (message[0] as IMMessage).sessionType == SessionTypeEnum.P2P && (message[0] as IMMessage).fromAccount.split(
                            "_"
                        )[1].toInt() == 10005 -> {
                            // Accounts whose numeric segment is 10005 open the team apply list for
                            // that sender.
                            Handler().postDelayed({
                                if (this@ImPushActivity.isAlive) {
                                    mBinding.overlayView.addFragment(
                                        TeamApplyListFragment(
                                            (message[0] as IMMessage).fromAccount
                                        )
                                    )
                                }
                            }, 10)
                        }
                        (message[0] as IMMessage).sessionType == SessionTypeEnum.P2P && (message[0] as IMMessage).fromAccount.split(
                            "_"
                        )[1].toInt() == 10006 -> {
                            // Accounts whose numeric segment is 10006 open the team invite list
                            // for that sender.
                            Handler().postDelayed({
                                if (this@ImPushActivity.isAlive) {
                                    mBinding.overlayView.addFragment(
                                        TeamInviteListFragment(
                                            (message[0] as IMMessage).fromAccount
                                        )
                                    )
                                }
                            }, 10)
                        }
                        else -> {
                            // Text, image and video are always displayable. A custom message
                            // counts only if its attachment JSON yields a non-null bonuschat or,
                            // failing that, a non-null lucky field. Every other type is not
                            // displayable.
                            val isTextMessage = when ((message[0] as IMMessage).msgType) {
                                MsgTypeEnum.text, MsgTypeEnum.image, MsgTypeEnum.video -> true
                                MsgTypeEnum.custom -> {
                                    // The attachment string is parsed afresh for each field
                                    // checked, so a custom message with no bonuschat is decoded
                                    // twice.
                                    when (Gson().fromJson(
                                        (message[0] as IMMessage).attachStr,
                                        ChatCustomBean::class.java
                                    ).bonuschat) {
                                        null -> when (Gson().fromJson(
                                            (message[0] as IMMessage).attachStr,
                                            ChatCustomBean::class.java
                                        ).lucky) {
                                            null -> false
                                            else -> true
                                        }
                                        else -> true
                                    }
                                }
                                else -> false
                            }
                            // 可展示的单聊消息，打开聊天页
                            if (isTextMessage) {
                                // Opens the one-to-one chat using the sender's account and
                                // nickname. The avatar comes from the user service, or an empty
                                // string if none is cached.
                                Handler().postDelayed({
                                    if (this@ImPushActivity.isAlive) {
                                        val userInfo =
                                            NIMClient.getService(UserService::class.java)
                                                .getUserInfo(
                                                    (message[0] as IMMessage).fromAccount
                                                )
                                        mBinding.overlayView.addFragment(
                                            MessageChatFragment(
                                                (message[0] as IMMessage).fromAccount,
                                                (message[0] as IMMessage).fromNick,
                                                userInfo?.avatar ?: ""
                                            )
                                        )
                                    }
                                }, 10)
                            }
                            // 其他消息，直接进入主界面
                            else {
                                // A message that cannot be displayed gets the same handoff as a
                                // multi-message bundle.
                                if (ActivityUtils.activityList.size == 1) {
                                    this@ImPushActivity.intent2class(MainActivity::class.java)
                                }
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles a notification intent delivered to the already-running instance. Unlike onCreate,
     * bundles of several messages and non-displayable single messages are ignored here, and the
     * activity keeps its current overlay instead of finishing.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Same login gate as onCreate, rechecked because the session may have ended since the
        // activity was created.
        if (!isLogin()) {
            clear_all_method(this)
            return
        }
        intent.apply {
            if (this.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                // Inside apply, intent names the new parameter, so the extra is read from the
                // fresh notification rather than the one that created the activity.
                val message =
                    intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT") as ArrayList<*>
                // 如果只收到了一个通知
                if (message.size <= 1) {
                    when {
                        //收到群聊信息
                        (message[0] as IMMessage).sessionType == SessionTypeEnum.Team -> {
                            // Same delayed team-chat route as in onCreate, including the silent
                            // early return when the team is missing.
                            Handler().postDelayed({
                                if (this@ImPushActivity.isAlive) {
                                    val teamInfo = NIMClient.getService(TeamService::class.java)
                                        .queryTeamBlock((message[0] as IMMessage).sessionId) ?: return@postDelayed
                                    val creatorInfo =
                                        NIMClient.getService(UserService::class.java).getUserInfo(teamInfo.creator)
                                    mBinding.overlayView.addFragment(
                                        MessageTeamChatFragment(
                                            teamInfo.creator.split("_")[1],
                                            TeamListItemBean(
                                                (message[0] as IMMessage).sessionId,
                                                creatorInfo?.avatar ?: "",
                                                creatorInfo?.name ?: ""
                                            )
                                        )
                                    )
                                }
                            }, 10)
                        }
                        (message[0] as IMMessage).sessionType == SessionTypeEnum.P2P && (message[0] as IMMessage).fromAccount.split(
                            "_"
                        )[1].toInt() == 10005 -> {
                            // The apply list is added at once with no delay, since the activity
                            // and its overlay view already exist.
                            mBinding.overlayView.addFragment(
                                TeamApplyListFragment(
                                    (message[0] as IMMessage).fromAccount
                                )
                            )
                        }
                        (message[0] as IMMessage).sessionType == SessionTypeEnum.P2P && (message[0] as IMMessage).fromAccount.split(
                            "_"
                        )[1].toInt() == 10006 -> {
                            // The invite list is likewise added immediately for the 10006 account.
                            mBinding.overlayView.addFragment(
                                TeamInviteListFragment(
                                    (message[0] as IMMessage).fromAccount
                                )
                            )
                        }
                        else -> {
                            // Same displayability rules as onCreate, with custom messages again
                            // depending on bonuschat or lucky in the attachment.
                            val isTextMessage = when ((message[0] as IMMessage).msgType) {
                                MsgTypeEnum.text, MsgTypeEnum.image, MsgTypeEnum.video -> true
                                MsgTypeEnum.custom -> {
                                    when (Gson().fromJson(
                                        (message[0] as IMMessage).attachStr,
                                        ChatCustomBean::class.java
                                    ).bonuschat) {
                                        null -> when (Gson().fromJson(
                                            (message[0] as IMMessage).attachStr,
                                            ChatCustomBean::class.java
                                        ).lucky) {
                                            null -> false
                                            else -> true
                                        }
                                        else -> true
                                    }
                                }
                                else -> false
                            }
                            // 可展示的单聊消息，打开聊天页
                            if (isTextMessage) {
                                // Only displayable messages open a chat here. Anything else leaves
                                // the screen unchanged rather than finishing.
                                Handler().postDelayed({
                                    if (this@ImPushActivity.isAlive) {
                                        val userInfo =
                                            NIMClient.getService(UserService::class.java)
                                                .getUserInfo(
                                                    (message[0] as IMMessage).fromAccount
                                                )
                                        mBinding.overlayView.addFragment(
                                            MessageChatFragment(
                                                (message[0] as IMMessage).fromAccount,
                                                (message[0] as IMMessage).fromNick,
                                                userInfo?.avatar ?: ""
                                            )
                                        )
                                    }
                                }, 10)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs whenever an overlay fragment closes. The superclass call must come first so the
     * fragment list reflects the removal before it is checked.
     */
    override fun finishOverlayFragment(finishDirect: Boolean) {
        super.finishOverlayFragment(finishDirect)

        // 浮层页面全部关闭后，进入主界面并结束当前页面
        if (mBinding.overlayView.fragmentList.isNullOrEmpty() && this.isAlive) {
            // As in onCreate, MainActivity is started only when this is the sole tracked activity,
            // so closing the last overlay never leaves the user with no screen.
            if (ActivityUtils.activityList.size == 1) {
                this@ImPushActivity.intent2class(MainActivity::class.java)
            }
            finish()
        }
    }
}
