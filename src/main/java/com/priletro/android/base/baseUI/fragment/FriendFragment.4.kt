package com.priletro.android.base.baseUI.fragment

import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lorvalin.keyboarddemo.util.keyboard.hideKeyboard
import com.lorvalin.keyboarddemo.util.keyboard.showKeyboard
import com.priletro.android.R
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.bean.FriendAroundBean
import com.priletro.android.databinding.FriendFragmentBinding
import com.priletro.android.friend.dialogFragment.FriendMoreDialogFragment
import com.priletro.android.friend.dialogFragment.FriendStateDialogFragment
import com.priletro.android.login.ui.PuppetActivity
import com.priletro.android.media.live.view.audience.AudienceListActivity
import com.priletro.android.utils.RewardUtil
import com.priletro.android.utils.ShareUtil
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.gone
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.logE
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.utils.myInfo
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.visible
import java.net.URLDecoder

class FriendFragment : BaseFragment<FriendFragmentBinding>() {
    private var friendChatRoomSwitchFlag = false //好友房聊天室开关
    private var currentPage = 0  //0：推荐 1：热帖
    private var reloadIconCount = 0
    private var maxLiveIconSize = 0
    private var wutaiId = ""
    private var iconDataList: List<FriendAroundBean.FriendAroundListBean> = ArrayList()
    private var iconLiveDataList: List<FriendAroundBean.LiveListBean> = ArrayList()
    private var beLiveIndexStart = 0
    private var beIconIndexStart = 0
    private var liveIndexStart = 0
    private var indexStart = 0
    private var keLiveIndexStart = 0
    private var keIconIndexStart = 0
    private var refreshTime = 0L
    private var refreshTime2 = 0L

    private fun onRefreshFriendClick(friend: FriendFragment, v: View) {
        if (friend.mBinding.clFriendView.visibility == View.VISIBLE) {
            hideKeyboard(friend.mBinding.etFriend)
            if (!friend.friendChatRoomSwitchFlag) {
                snackBar(friend, "聊天室已关闭,请开启聊天室")
                return
            }
            // Any host that is not a PuppetActivity must be a MainActivity, or the cast below
            // throws.
            if (friend.hostActivity is PuppetActivity) {
                friend.puppetClick()
                return
            } else {
                (friend.hostActivity as MainActivity).hideIconInfo()
            }
            // This refresh has its own 5-second throttle, kept in refreshTime2 and separate from
            // refreshTime.
            if (System.currentTimeMillis() - friend.refreshTime2 < 5000) {
                snackBar(friend.hostActivity, "请勿频繁刷新")
                return
            }
            friend.refreshTime2 = System.currentTimeMillis()
            friend.getIconData4LocationOk()
            sendLivedataMsg("friend_permissions", "1")
        } else {
            // Maps currentPage to a tab key, where 0 is "like" and any other value is "hot".
            sendLivedataMsg("hot_to_friend_result", if (friend.currentPage == 0) "like" else "hot")
        }
    }

    private fun onMoreClick(friend: FriendFragment, v: View) {
        hideKeyboard(friend.mBinding.etFriend)
        if (friend.hostActivity is PuppetActivity) {
            friend.puppetClick()
            return
        } else {
            (friend.hostActivity as MainActivity).hideIconInfo()
        }
        createDialogFragment(FriendMoreDialogFragment(), friend.hostActivity as FragmentActivity)
    }

    private fun onShareHomeClick(friend: FriendFragment, v: View) {
        hideKeyboard(friend.mBinding.etFriend)
        if (friend.hostActivity is PuppetActivity) {
            friend.puppetClick()
            return
        } else {
            (friend.hostActivity as MainActivity).hideIconInfo()
        }
        // 分享个人主页的回调
        friend.getShareInfoViewModel().getShareInfo(myInfo.user?.id.toString(), "share_my_home") { data ->
            data?.let {
                // The share title and content arrive URL-encoded and are decoded as UTF-8.
                // URLDecoder also turns '+' into a space.
                val shareTitle = URLDecoder.decode(data.title, "UTF-8")
                val shareContent = URLDecoder.decode(data.content, "UTF-8")
                ShareUtil.sharePageToThird(friend.hostActivity, data.share_img, data.url, shareTitle, shareContent)
            }
        }
    }

    private fun onAudienceListClick(friend: FriendFragment, v: View) {
        hideKeyboard(friend.mBinding.etFriend)

        if (friend.hostActivity is PuppetActivity) {
            friend.puppetClick()
            return
        } else {
            (friend.hostActivity as MainActivity).hideIconInfo()
        }
        // With no wutaiId set, the audience list is not opened.
        if (friend.wutaiId == "") return
        friend.hostActivity.intent2classWithValues(AudienceListActivity::class.java, mutableMapOf(Pair("userId", friend.wutaiId)))
    }

    private fun onStateClick(friend: FriendFragment, binding: FriendFragmentBinding, v: View) {
        hideKeyboard(friend.mBinding.etFriend)
        if (friend.hostActivity is PuppetActivity) {
            friend.puppetClick()
            return
        } else {
            (friend.hostActivity as MainActivity).hideIconInfo()
        }
        // The chosen state is written straight into tvMyState through the dialog's callback.
        createDialogFragment(FriendStateDialogFragment { state: String -> binding.tvMyState.text = state },
                friend.hostActivity)
    }

    private fun onOpenSettingsClick(friend: FriendFragment, v: View) {
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        // Opens the system app-details settings screen for this app's own package.
        intent.data = Uri.parse("package:" + friend.hostActivity?.packageName)
        friend.hostActivity?.startActivity(intent)
    }

    private fun onSendClick(friend: FriendFragment, v: View) {
        if (friend.hostActivity is PuppetActivity) {
            friend.puppetClick()
            return
        } else {
            (friend.hostActivity as MainActivity).hideIconInfo()
        }
        friend.sendMsg()
    }

    // 回车键抬起时发送消息，按键事件不在此消费
    private fun onEditorAction(friend: FriendFragment, v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
            friend.sendMsg()
        }
        return false
    }

    private fun onChatInputClick(friend: FriendFragment, binding: FriendFragmentBinding, v: View) {
        if (!friend.friendChatRoomSwitchFlag) {
            snackBar(friend, "聊天室已关闭,请开启聊天室")
            return
        }
        if (friend.hostActivity is PuppetActivity) {
            friend.puppetClick()
            return
        } else {
            (friend.hostActivity as MainActivity).hideIconInfo()
        }
        showKeyboard(binding.etFriend)
    }

    private fun onOpenChatroomClick(friend: FriendFragment, binding: FriendFragmentBinding, v: View) {
        hideKeyboard(friend.mBinding.etFriend)
        if (friend.hostActivity is PuppetActivity) {
            friend.puppetClick()
            return
        }
        // Set the flag before storing it, so the persisted switch matches the in-memory one before
        // icons load.
        friend.friendChatRoomSwitchFlag = true
        (friend.hostActivity as MainActivity).hideIconInfo()
        MMKVUtil.putBoolean("friend_chatroom_switch", friend.friendChatRoomSwitchFlag)
        binding.rrlFriendSwitch.visible()
        binding.ivOpenChatroom.gone()
        friend.getIconData()
    }

    private fun onRestoreAllClick(friend: FriendFragment, binding: FriendFragmentBinding, v: View) {
        hideKeyboard(friend.mBinding.etFriend)
        // A value of -1 in both be* starts means no earlier page is saved, so there is nothing to
        // restore.
        if (friend.beLiveIndexStart == -1 && friend.beIconIndexStart == -1) return
        (friend.hostActivity as MainActivity).hideIconInfo()
        if (isInvalidClick(500L)) return
        // Restore the saved starts as current and as ke*, then set be* to -1 so the same page can
        // be restored only once.
        friend.liveIndexStart = friend.beLiveIndexStart
        friend.keLiveIndexStart = friend.liveIndexStart
        friend.beLiveIndexStart = -1
        friend.indexStart = friend.beIconIndexStart
        friend.keIconIndexStart = friend.indexStart
        friend.beIconIndexStart = -1
        binding.ivFriendRefreshUp.setBackgroundResource(R.mipmap.refresh_icon_unup)
        friend.reloadIconCount = 0
        friend.showLoadingAuto(1000)
        friend.addIcons(true)
    }

    private fun onRefreshUpClick(friend: FriendFragment, binding: FriendFragmentBinding, v: View) {
        hideKeyboard(friend.mBinding.etFriend)
        (friend.hostActivity as MainActivity).hideIconInfo()
        // This 3-second throttle shares refreshTime with onRefreshAllClick, so either button
        // blocks the other. For example, a tap 2000 ms after a refresh-all is rejected.
        if (System.currentTimeMillis() - friend.refreshTime < 3000) {
            snackBar(friend.hostActivity, "请勿频繁刷新")
            return
        }
        logE("indexStart=${friend.indexStart} beIconIndexStart=${friend.beIconIndexStart}", "indexStartwhtt")

        friend.refreshTime = System.currentTimeMillis()
        // Shift the saved page starts back one step: be* takes the previous ke* and ke* takes the
        // current start, so "refresh up" can later return to the page shown before this one.
        friend.beLiveIndexStart = friend.keLiveIndexStart
        friend.beIconIndexStart = friend.keIconIndexStart
        friend.keLiveIndexStart = friend.liveIndexStart
        friend.keIconIndexStart = friend.indexStart
        logE("2222 indexStart=${friend.indexStart} beIconIndexStart=${friend.beIconIndexStart}", "indexStartwhtt")
        binding.ivFriendRefreshUp.setBackgroundResource(R.mipmap.refresh_icon_up)
        friend.reloadIconCount = 0
        friend.showLoadingAuto(1000)
        friend.addIcons(true)
    }

    private fun onRefreshAllClick(friend: FriendFragment, binding: FriendFragmentBinding, v: View) {
        hideKeyboard(friend.mBinding.etFriend)
        if (!friend.friendChatRoomSwitchFlag) {
            snackBar(friend, "聊天室已关闭,请开启聊天室")
            return
        }
        if (friend.hostActivity is PuppetActivity) {
            friend.puppetClick()
            return
        } else {
            (friend.hostActivity as MainActivity).hideIconInfo()
        }
        if (System.currentTimeMillis() - friend.refreshTime < 3000) {
            snackBar(friend.hostActivity, "请勿频繁刷新")
            return
        }
        friend.refreshTime = System.currentTimeMillis()
        // Start a new round only when live entries plus icons strictly exceed maxLiveIconSize. For
        // example, 3 + 5 = 8 against a max of 8 shows the "no other users" message.
        if (friend.iconLiveDataList.size + friend.iconDataList.size > friend.maxLiveIconSize) {
            // A new round saves page 0 as the "back" target and keeps the current starts in ke*,
            // so refresh up and restore keep working.
            friend.beLiveIndexStart = 0

            friend.beIconIndexStart = 0
            friend.keLiveIndexStart = friend.liveIndexStart
            friend.keIconIndexStart = friend.indexStart
            binding.ivFriendRefreshUp.setBackgroundResource(R.mipmap.refresh_icon_up)
            binding.rrlFriendRefreshAll.visible()
            binding.rrlFriendRefresh.gone()
            binding.rewardRefresh.gone()
            friend.reloadIconCount = 0
            friend.showLoadingAuto(1000)
            friend.addIcons(true)
        } else {
            snackBar(friend.hostActivity, "当前暂无其他用户")
        }
        // The reward check runs whether or not the icons were reloaded.
        val rewardUtil = RewardUtil(friend.hostActivity)
        if (rewardUtil.rewardIsShow("randlist")) {
            rewardUtil.getReward("randlist", callback = RewardRefreshCallback(binding, rewardUtil))
        }
        sendLivedataMsg("friend_permissions", "1")
    }

    /**
     * :随机列表点击刷新的回调
     */
    class RewardRefreshCallback(val binding: FriendFragmentBinding, val rewardUtil: RewardUtil) : (Boolean) -> Unit {
        override fun invoke(show: Boolean) {
            // Change the reward view only while the refresh row is on screen. After a successful
            // refresh-all that row is hidden, so nothing changes.
            if (binding.rrlFriendRefresh.isShown) {
                rewardUtil.showOrhideReward("randlist", binding.rewardRefresh)
            }
        }

    }

}
