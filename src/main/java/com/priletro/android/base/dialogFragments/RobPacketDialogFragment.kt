/*
 * Shows a centered red-packet share dialog with two share buttons and a close button. Each share
 * button asks ShareViewModel for share info using liveUserId and type. On success it sets sharelog
 * and hands a WechatShareBean to WechatShareUtil; the two buttons differ only in the scene value.
 * When the fragment next resumes, onResume sends a share log. If that succeeds, it requests the
 * reward for rewardType and then dismisses the dialog.
 */
package com.priletro.android.base.dialogFragments

import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import com.priletro.android.R
import com.priletro.android.bean.WechatShareBean
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.RobPacketDialogFragmentBinding
import com.priletro.android.net.model.ShareViewModel
import com.priletro.android.utils.RewardUtil
import com.priletro.android.utils.WechatShareUtil
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.visible

/**
 * 打开红包分享
 * */
class RobPacketDialogFragment(val rewardType: String, val liveUserId: String = "") :
    BaseDialogFragment<RobPacketDialogFragmentBinding>(
        RobPacketDialogFragmentBinding::inflate,
        gravity = Gravity.CENTER,
        windowAnimation = R.style.CenterDialogAnimation,
        dimAmount = 0f,
        isCancelClick = false
    ) {
    /**
     * "charge" selects share_other_live, and every other rewardType, including "setlivetype",
     * gives share_my_home. The same value goes to getShareInfo and getShareLog, so the logged
     * share matches the requested one.
     */
    private var type = if (rewardType == "charge") {
        "share_other_live"
    } else {
        if (rewardType == "setlivetype") {
            "share_my_home"
        } else {
            "share_my_home"
        }
    }

    /**
     * Lazy, so the ViewModel is created on first use and is scoped to this dialog rather than to
     * its activity.
     */
    private val shareInfoViewModel: ShareViewModel by lazy {
        ViewModelProvider(this)[ShareViewModel::class.java]
    }
    /**
     * Set when a share is launched and consumed by onResume; it stays false if fetching the share
     * info fails.
     */
    private var sharelog = false

    override fun onCreate() {
        mBinding?.ivPacketOpenClose?.visible()
        mBinding?.ivPacketOpenClose?.setOnClickListener {
            if (activity is MainActivity) {
                // Only a MainActivity host gets the "show_packet_open" message, so other hosts
                // just see the dialog close.
                sendLivedataMsg("show_packet_open" ,false)
            }
            dismissAllowingStateLoss()
        }
        // The scene is set to 0 here and to 1 in the second handler; the rest of the bean is built
        // the same way.
        mBinding!!.wechatShare.setOnClickListener {
            shareInfoViewModel.getShareInfo(liveUserId, type) {
                if (it.isSuccess) {
                    it.getOrNull()?.let {
                        // Set before the share call, so the resume that follows the share screen
                        // triggers the log and reward flow.
                        sharelog = true
                        WechatShareUtil.share(
                            WechatShareBean(
                                "share_httppage",
                                url = it.url,
                                httpTitle = it.title,
                                httpDescription = it.summary,
                                headImageUrl = it.image,
                                mnp_url = it.mnp_url,
                                mnp_appid = it.mnp_appid,
                                miniprogramType = it.miniprogramType
                            ).apply { scene = 0 }
                        )
                    }
                }
            }
        }

        mBinding!!.wechatPyqShare.setOnClickListener {
            shareInfoViewModel.getShareInfo(liveUserId, type) {
                if (it.isSuccess) {
                    it.getOrNull()?.let {
                        sharelog = true
                        WechatShareUtil.share(
                            WechatShareBean(
                                "share_httppage",
                                url = it.url,
                                httpTitle = it.title,
                                httpDescription = it.summary,
                                headImageUrl = it.image,
                                mnp_url = it.mnp_url,
                                mnp_appid = it.mnp_appid,
                                miniprogramType = it.miniprogramType
                            ).apply { scene = 1 }
                        )
                    }
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // sharelog is cleared on the first resume after a share, so the log and reward requests
        // are sent once per share.
        if (sharelog){
            sharelog = false
            // The channel is always "wechat". If the log fails, no reward is requested and the
            // dialog stays open.
            shareInfoViewModel.getShareLog(liveUserId, type, "wechat") {
                if (it.isSuccess) {
                    // activity!! throws if the fragment is detached by the time the log callback
                    // runs.
                    RewardUtil(activity!!).getReward(rewardType){
                        if (it){
                            sendLivedataMsg("updateBonusFragmentMoneyandchargeicon", "")
                        }
                        // Dismisses whether or not a reward was granted; only a granted reward
                        // sends the money update message.
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

}
