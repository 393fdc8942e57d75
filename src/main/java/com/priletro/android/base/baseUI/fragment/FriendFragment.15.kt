package com.priletro.android.base.baseUI.fragment

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvalin.keyboarddemo.util.keyboard.hideKeyboard
import com.lorvalin.keyboarddemo.util.keyboard.showKeyboard
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.priletro.android.R
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.bean.FriendAroundBean
import com.priletro.android.databinding.FriendFragmentBinding
import com.priletro.android.friend.dialogFragment.AlbumBonusDialogFragment
import com.priletro.android.friend.dialogFragment.FirstMsgDialogFragment
import com.priletro.android.friend.dialogFragment.StateFragment
import com.priletro.android.friend.view.WhttClassicsHeader
import com.priletro.android.login.ui.PuppetActivity
import com.priletro.android.media.live.view.audience.SaySthView
import com.priletro.android.utils.commentDateIsSameDay
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.get
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.gone
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.visible
import com.priletro.android.utils.RewardUtil
import com.priletro.android.utils.mmkv.MMKVUtil

class FriendFragment : BaseFragment<FriendFragmentBinding>() {
    private var indexStart = 2
    private var beIconIndexStart = 2
    private var keIconIndexStart = 4
    private var liveIndexStart = 0
    private var beLiveIndexStart = 0
    private var keLiveIndexStart = 0
    private var reloadIconCount = 0
    private var refreshTime = 0L
    private var refreshTime2 = 0L
    /**
     * -1 means no label countdown is running, and 0 or more counts showLabel calls.
     */
    private var showLabelTime = -1
    private var showLabelNew = false  //未读标记领取积分
    private var labelRewardFlag = false  //领取成功后tips有积分要显示
    private var labelShareFlag = false  //领取成功后是否显示分享
    private var showStateNew = false
    private var showStateFlag = false
    private var iconDataList = listOf<FriendAroundBean.FriendAroundListBean>()
    private var iconLiveDataList = listOf<FriendAroundBean.LiveListBean>()

    private fun initFastMsg() {
        val data = mutableListOf<SaySthView.TextBean>()
        val msgStr = MMKVUtil.getString("keep_always_friend_fast_msg", "")
        // With no stored text the list is hidden, but an adapter with empty data is still
        // attached, so the click listener setup below is safe.
        if (msgStr.isEmpty()) {
            mBinding.horizontalQuickmenu.gone()
        } else {
            mBinding.horizontalQuickmenu.visible()
            // Brackets are stripped and the text is split on commas. Spaces after commas stay in
            // the item, so "[a, b]" gives "a" and " b". An item containing a comma is split in
            // two.
            msgStr.replace("[","").replace("]","").split(",").forEach {
                logE("initFastMsg() it="+it, "whtt")
                data.add(SaySthView.TextBean(it))
            }
        }
        mBinding.horizontalQuickmenu.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mBinding.horizontalQuickmenu.adapter = SaySthView.TextAdapter(data)

        (mBinding.horizontalQuickmenu.adapter as SaySthView.TextAdapter).setOnItemClickListener { adapter, _, positio ->
            sendMsgFast(((adapter as SaySthView.TextAdapter).data[positio] as SaySthView.TextBean).text)
        }
    }

    private var maxLiveIconSize = 0

    private fun showFirstMsg(): Boolean {
        // The flag defaults to true and is written false before the dialog is created. The dialog
        // is attempted at most once.
        return if (MMKVUtil.getBoolean("friend_first_msg", true)) {
            MMKVUtil.putBoolean("friend_first_msg", false)
            createDialogFragment(FirstMsgDialogFragment(), activity as FragmentActivity)
            true
        } else {
            false
        }
    }

    /**
     * This requires the host to be MainActivity; the cast throws otherwise.
     */
    fun replyMsg(nickname: String, id: String) {
        mBinding.etFriend.showKeyboard()
        (activity as MainActivity).hideIconInfo()
        getAtTextWatcher().insertTextForReply(mBinding.etFriend, nickname, id)
    }

    fun atMsg(nickname: String, id: String) {
        mBinding.etFriend.showKeyboard()
        (activity as MainActivity).hideIconInfo()
        getAtTextWatcher().insertTextForAt(mBinding.etFriend, nickname, id)
    }

    private fun sendVirtualMsg() {
        // A negative count means the two virtual messages were already sent; nothing runs again
        // until a refresh resets it to 0.
        if (reloadIconCount < 0) return
        // Counting from 0, the first ten calls only increment. The message batch goes out on the
        // 12th call, once the count is 11.
        if (reloadIconCount > 10) {
            reloadIconCount = -1
            var count = 0
            getViewList().forEachIndexed { index, iconBean ->
                if (iconBean.userBean.liveInfo == null) {
                    val msg = iconBean.userBean.tips
                    if (!msg.isNullOrEmpty()) {
                        count++
                        iconShowMsg(index, msg, null, null, "geomsg", false, true)
                        // This return leaves sendVirtualMsg itself, not just the lambda. So at
                        // most two tips are shown, and only for icons without liveInfo.
                        if (count >= 2) return
                    }
                }
            }
        } else {
            reloadIconCount++
        }
    }

    // Shows the album bonus dialog at most once a day when the album count is zero
    internal fun getAlbumNum() {
        if (!MMKVUtil.getLong("album_bonus_time", 0).commentDateIsSameDay()) {
            getFriendViewModel().getAlbumNum { result ->
                val rs = result.getOrNull()
                if (result.isSuccess && rs != null) {
                    // The timestamp is stored only after a successful, non-null result, so a
                    // failed request is retried on a later call.
                    MMKVUtil.putLong("album_bonus_time", System.currentTimeMillis())
                    if (result.get().num.toInt() == 0) {
                        // A null or empty hav_bonus is passed on as "".
                        if (!result.get().hav_bonus.isNullOrEmpty()) {
                            createDialogFragment(
                                AlbumBonusDialogFragment(result.get().hav_bonus),
                                activity as FragmentActivity
                            )
                        } else {
                            createDialogFragment(AlbumBonusDialogFragment(""), activity as FragmentActivity)
                        }
                    }
                }
            }
        }
    }

    private fun getLivingType(liveInfo: FriendAroundBean.LiveInfoListBean): String {
        return when {
            // Priority is pking, then rtcing, then type, and "live" when type is null or empty.
            !liveInfo.pking.isNullOrEmpty() -> {
                "pking"
            }
            !liveInfo.rtcing.isNullOrEmpty() -> {
                "rtcing"
            }
            else -> {
                if (liveInfo.type.isNullOrEmpty()) {
                    "live"
                } else liveInfo.type
            }
        }
    }

    //上下拉刷新动画
    private fun friendRefreshInit(visible: Boolean) {
        mBinding.run {
            // When visible is false, refresh and load more are disabled, but the listeners and
            // header from an earlier call stay attached.
            refreshLayout.setEnableRefresh(visible)
            refreshLayout.setEnableLoadMore(visible)
            if (visible) {
                refreshLayout.setHeaderInsetStart(20F)
                refreshLayout.setEnableAutoLoadMore(false)   // 取消自动加载更多
                refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
                    override fun onFooterMoving(
                        footer: RefreshFooter,
                        isDragging: Boolean,
                        percent: Float,
                        offset: Int,
                        footerHeight: Int,
                        maxDragHeight: Int
                    ) {
                        // Let the refresh arrow follow the pulled footer
                        ivFriendRefreshUp.translationY = -offset.toFloat()
                    }
                })
                refreshLayout.setOnRefreshLoadMoreListener(object :
                    OnRefreshLoadMoreListener {
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        etFriend.hideKeyboard()
                        // Finish first so the footer retracts even when a later check returns
                        // early.
                        refreshLayout.finishLoadMore()
                        if (activity is PuppetActivity) {
                            puppetClick()
                            return
                        }
                        if (rrlFriendRefresh.isShown) {
                            // Pull-up uses refreshTime with a 3-second gap, and pull-down uses
                            // refreshTime2 with 5 seconds. The two throttle independently.
                            if (System.currentTimeMillis() - refreshTime < 3000) {
                                activity.snackBar("请勿频繁刷新")
                                return
                            }
                            refreshTime = System.currentTimeMillis()
                            // Restart from the beginning only when the live and icon lists
                            // together hold more than maxLiveIconSize. Otherwise there is nothing
                            // new to cycle to.
                            if (iconLiveDataList.size + iconDataList.size > maxLiveIconSize) {
                                // Reset the "be" indices to 0 and move the "ke" indices to the
                                // current positions.
                                beLiveIndexStart = 0
                                beIconIndexStart = 0
                                keLiveIndexStart = liveIndexStart
                                keIconIndexStart = indexStart
                                //更换箭头
                                ivFriendRefreshUp.setBackgroundResource(R.mipmap.refresh_icon_up)
                                rrlFriendRefreshAll.visible()
                                rrlFriendRefresh.gone()//iconList中的显示
                                rewardRefresh.gone()
                                // Setting it to 0 re-arms sendVirtualMsg for this new page of
                                // icons.
                                reloadIconCount = 0
                                showLoadingAuto(1000)
                                addIcons(true)
                            } else activity.snackBar("当前暂无其他用户")
                            // The reward check runs after both outcomes, including the "no other
                            // users" snackbar, but only in this branch.
                            var rewardUtil = RewardUtil(activity)
                            if (rewardUtil.rewardIsShow("randlist")) {
                                rewardUtil.getReward("randlist") { rewardNum ->
                                    rewardUtil.setShowRewardTip("randlist", rewardNum, rewardRefresh, 0, 10000, 0, 0)
                                }
                            }
                        } else {
                            if (System.currentTimeMillis() - refreshTime < 3000) {
                                activity.snackBar("请勿频繁刷新")
                                return
                            }
                            logE("indexStart="+indexStart+" beIconIndexStart="+beIconIndexStart, "indexStartwhtt")
                            refreshTime = System.currentTimeMillis()
                            // Order matters: the "be" indices must take the old "ke" values before
                            // "ke" is overwritten with the current indices. This shifts the window
                            // forward by one page.
                            beLiveIndexStart = keLiveIndexStart
                            beIconIndexStart = keIconIndexStart
                            keLiveIndexStart = liveIndexStart
                            keIconIndexStart = indexStart
                            logE("2222 indexStart="+indexStart+" beIconIndexStart="+beIconIndexStart, "indexStartwhtt")
                            //更换箭头
                            ivFriendRefreshUp.setBackgroundResource(R.mipmap.refresh_icon_up)
                            reloadIconCount = 0
                            showLoadingAuto(1000)
                            addIcons(true)
                        }
                        sendLivedataMsg("friend_permissions", "1")
                    }

                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        refreshLayout.finishRefresh()
                        etFriend.hideKeyboard()
                        if (activity is PuppetActivity) {
                            puppetClick()
                            return
                        }
                        if (System.currentTimeMillis() - refreshTime2 < 5000) {
                            activity.snackBar("请勿频繁刷新")
                            return
                        }
                        refreshTime2 = System.currentTimeMillis()
                        getIconData4LocationOk()
                        sendLivedataMsg("friend_permissions", "1")
                    }
                })
                val header = WhttClassicsHeader(activity)
                header.setEnableLastTime(false)
                refreshLayout.setRefreshHeader(header)
                refreshLayout.setRefreshFooter(ClassicsFooter(activity))
            }
        }
    }

    private fun startLabel(label: FriendAroundBean.LabelBean?) {
        // If MainActivity already has label info, any pending label countdown is cancelled.
        if ((activity as MainActivity).haveLabelInfo()) {
            showLabelNew = false
            showLabelTime = -1
            return
        }
        if (label == null) {
            showLabelTime = -1
            showLabelNew = false
        } else {
            showLabelNew = true
            labelRewardFlag = label.reward
            labelShareFlag = label.share
            showLabelTime = 0  //时间
        }
    }

    private fun showLabel() {
        logE("showLabelTime=" + showLabelTime, "bbq")
        // This restarts the count rather than pausing it. A stopped counter (-1) is also set back
        // to 0, but nothing shows unless showLabelNew is still true.
        if (getVisibleFragment()) {
            showLabelTime = 0
            return
        }
        if (!getMyInfo().user?.newwatch.isNullOrEmpty()) {
            // Both flags are needed, and both are cleared before the dialog is created, so it
            // appears once per setting.
            if (showStateNew && showStateFlag) {
                showStateFlag = false
                showStateNew = false
                createDialogFragment(StateFragment { mBinding.myIconView.setIconState() }, activity)
            }

            // startLabel sets the counter to 0 and each call adds 1. The label appears on the
            // sixth call, when the counter reaches 5. The counter only advances while newwatch is
            // non-empty.
            if (showLabelTime >= 5) {
                showLabelTime = -1
                if (showLabelNew) {
                    showLabelNew = false
                    (activity as MainActivity).showLabelScrip(labelRewardFlag, labelShareFlag)
                }
            }

            if (showLabelTime >= 0) {
                showLabelTime++
            }
        }
    }

}
