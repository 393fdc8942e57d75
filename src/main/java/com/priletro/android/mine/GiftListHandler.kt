/*
 * Turns a successful bonus-list result into an ordinary gift dialog for the user shown on
 * MineInfoFragment. It reads the balance and derives a vip code from the bean's charge fields. It
 * preselects the first gift and opens BonusListDialogFragment with GiftBonusNoOpCallback,
 * GiftBonusNoOpAction and a GiftSendCallback bound to the same fragment.
 */
package com.priletro.android.mine

import com.priletro.android.bean.BonusListBean
import com.priletro.android.media.live.dialogFragment.BonusListDialogFragment
import com.priletro.android.utils.createDialogFragment

class GiftListHandler(val fragment: MineInfoFragment) : (Result<BonusListBean>) -> Unit {
    override fun invoke(it: Result<BonusListBean>) {
        if (it.isSuccess) {
            it.getOrNull()?.let { bean ->
                bean.gift_list?.let {
                    val user_id = fragment.personalInfo.user?.id.toString()
                    val balance = bean.money
                    var vip = "0"
                    bean.apply {
                        // Checked in order, and the first non-null field decides: secondcharge and
                        // charge both set gives "22"; none set leaves "0".
                        vip = when {
                            firstcharge != null -> "11"
                            secondcharge != null -> "22"
                            thirdcharge != null -> "33"
                            showtag != null -> "44"
                            charge != null -> "999"
                            else -> "0"
                        }
                    }
                    val giftList = bean.gift_list!!
                    // Preselect the first gift in the list
                    if (giftList.isNotEmpty()) {
                        // This sets the flag on the bean's own item, so the dialog opens with this
                        // gift already selected and labelled.
                        giftList.first().pitchOn = true
                        giftList.first().sendBtnText = "送礼物"
                    }
                    (//創建礼物列表
                        BonusListDialogFragment("送礼物", user_id, balance, vip,
                            bean.showtag ?: "",
                            giftList, fragment.personalInfo.user?.id.toString(), "chat"
                        )
                            .getAccount(
                                GiftBonusNoOpCallback,
                                GiftBonusNoOpAction,
                                GiftSendCallback(fragment)
                            )).createDialogFragment(fragment.requireActivity())
                }
            }

        }
    }

}
