/*
 * Turns a successful bonus-list response into a red-packet dialog. It casts the payload to
 * BonusListBean, requires both list and gift_list, derives a charge-type code and label, and
 * preselects the first entry. It then shows BonusListDialogFragment on the fragment's activity,
 * wired with SendPacketGiftNoOpCallback, SendPacketGiftFollowAction and SendPacketRewardAction.
 */
package com.priletro.android.mine

import com.priletro.android.bean.BonusListBean
import com.priletro.android.media.live.dialogFragment.BonusListDialogFragment
import com.priletro.android.utils.createDialogFragment
import kotlin.Result

class SendPacketBonusListHandler(
    private val fragment: MineInfoFragment,
) : (Result<Any>) -> Unit {
    override fun invoke(result: Result<Any>) {
        if (result.isSuccess) {
            // The nullable cast lets a null payload reach the check below, while a payload of
            // another type throws ClassCastException.
            val bonusListBean = result.getOrNull() as BonusListBean?
            if (bonusListBean?.list != null && bonusListBean.gift_list != null) {
                // If user or id is null, toString yields the text "null".
                val userId = fragment.personalInfo.user?.id.toString()
                // The first non-null field wins in this order. For example, if firstcharge is null
                // and secondcharge is set, the result is "22" even when showtag is also set; if
                // none are set, it is "0".
                val chargeType =
                    if (bonusListBean.firstcharge != null) {
                        "11"
                    } else if (bonusListBean.secondcharge != null) {
                        "22"
                    } else if (bonusListBean.thirdcharge != null) {
                        "33"
                    } else if (bonusListBean.showtag != null) {
                        "44"
                    } else if (bonusListBean.charge != null) {
                        "999"
                    } else {
                        "0"
                    }
                val chargeName =
                    if (bonusListBean.showtag == null) {
                        ""
                    } else {
                        bonusListBean.showtag!!
                    }
                val list = bonusListBean.list!!
                // This is guarded because first() throws on an empty list, and an empty list still
                // opens the dialog.
                if (list.isNotEmpty()) {
                    list.first().pitchOn = true
                    list.first().sendBtnText = "发红包"
                }
                val dialogFragment =
                    BonusListDialogFragment(
                        "发红包",
                        userId,
                        bonusListBean.money,
                        chargeType,
                        chargeName,
                        list,
                        fragment.personalInfo.user?.id.toString(),
                        "chat",
                    ).getAccount(
                        SendPacketGiftNoOpCallback,
                        SendPacketGiftFollowAction(fragment),
                        SendPacketRewardAction(fragment),
                    )
                dialogFragment.createDialogFragment(fragment.requireActivity())
            }
        }
    }
}
