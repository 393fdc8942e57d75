/*
 * Turns a successful bonus-list result into a big-gift dialog for the user shown on
 * MineInfoFragment. It takes the balance from the bean and derives a vip code from the bean's
 * charge fields. It preselects the first gift and opens BonusListDialogFragment with three
 * callbacks: the empty create and charge objects, and a BigGiftSendCallback bound to the same
 * fragment.
 */
package com.priletro.android.mine

import com.priletro.android.bean.BonusListBean
import com.priletro.android.media.live.dialogFragment.BonusListDialogFragment
import com.priletro.android.utils.createDialogFragment

class BigGiftListHandler(private val fragment: MineInfoFragment) : (Result<BonusListBean>) -> Unit {
    override fun invoke(it: Result<BonusListBean>) {
        // A failed result, a null bean or a null big_gift_list all fall through, so no dialog
        // opens.
        if (it.isSuccess) {
            it.getOrNull()?.let { bean ->
                bean.big_gift_list?.let {
                    // If user is null, the safe call yields null and toString turns it into the
                    // text "null".
                    val user_id = fragment.personalInfo.user?.id.toString()
                    val balance = bean.money
                    var vip = "0"
                    bean.apply {
                        // The first non-null field in this order wins: with firstcharge and
                        // showtag both set, vip is "11"; with none set it stays "0".
                        vip = when {
                            firstcharge != null -> "11"
                            secondcharge != null -> "22"
                            thirdcharge != null -> "33"
                            showtag != null -> "44"
                            charge != null -> "999"
                            else -> "0"
                        }
                    }
                    val bigGiftList = bean.big_gift_list!!
                    // Preselect the first gift in the list
                    if (bigGiftList.isNotEmpty()) {
                        // This changes the bean's own list item, so the dialog opens with that
                        // gift already selected and labelled.
                        bigGiftList.first().pitchOn = true
                        bigGiftList.first().sendBtnText = "送壕礼"
                    }
                    (//創建豪华礼物列表
                        BonusListDialogFragment("送壕礼", user_id, balance, vip,
                            bean.showtag ?: "",
                            bigGiftList, fragment.personalInfo.user?.id.toString(), "chat"
                        )
                            .getAccount(
                                BigGiftCreateCallback,
                                BigGiftChargeCallback,
                                BigGiftSendCallback(fragment)
                            )).createDialogFragment(fragment.requireActivity())
                }
            }
        }
    }

}
