package com.priletro.android.utils

import android.app.Activity
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.priletro.android.net.model.MainViewModel
import com.priletro.android.base.dialogFragments.PacketOpenDialogFragment
import com.priletro.android.utils.mmkv.MMKVUtil
import java.math.BigDecimal

class RewardUtil(val activity: Activity) {

    private val mainViewModel by lazy { ViewModelProvider(activity.getActivity()!!).get(MainViewModel::class.java) }

    /**
     * A stored value of zero, or no value under this key, hides the icon. Any other value shows
     * it.
     */
    fun showOrhideReward(rewardType: String, imageView: ImageView) {
        if(MMKVUtil.getInt(rewardType, 0) == 0) {
            imageView.gone()
        } else {
            imageView.visible()
        }
    }

    fun getReward(rewardType: String, showDialog: Boolean = true, callback: (Boolean) -> Unit) {
        mainViewModel.getGetReward(rewardType) {
            val data = it.getOrNull()
            if(it.isSuccess && data != null) {
                // The amount arrives in hundredths, so 1234 becomes "12.34" and 150 becomes "1.50".
                val amount = data.amount.toDouble() / 100
                val b = BigDecimal(amount)
                val amountStr = b.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                // The flag is cleared only on success, so a failed request leaves the icon
                // showing.
                MMKVUtil.putInt(rewardType, 0)
                if(showDialog) {
                    PacketOpenDialogFragment(amountStr).createDialogFragment(activity.getActivity()!!)
                }
                callback(true)
            } else {
                callback(false)
            }
        }
    }

    fun rewardIsShow(rewardType: String) = MMKVUtil.getInt(rewardType, 0) != 0

    /**
     * After a reward request, updates imageView from the stored flag (cleared by a successful
     * request) once delay ms have passed. A failed request leaves the marker as it is.
     */
    fun setShowRewardTip(rewardType: String, success: Boolean, imageView: ImageView, delay: Int, duration: Int, offsetX: Int, offsetY: Int) {
        if (!success) return
        imageView.postDelayed({ showOrhideReward(rewardType, imageView) }, delay.toLong())
    }
}
