/*
 * Handles the gift-list fetch for chat: on success with a non-null gift_list, it derives a charge
 * code, preselects the first gift and opens a BonusListDialogFragment titled for gifting, with the
 * gift callbacks attached. Unlike ShowBonusResultHandler, only gift_list is required, and it is
 * the list the dialog shows. A failed result or a null bean or list opens nothing.
 */
package com.priletro.android.message

import com.priletro.android.bean.BonusListBean
import com.priletro.android.media.live.dialogFragment.BonusListDialogFragment
import com.priletro.android.utils.createDialogFragment

class ShowGiftResultHandler  (private val fragment: MessageChatFragment) : (Result<BonusListBean>) -> Unit {
    override fun invoke(result: Result<BonusListBean>) {
        if (result.isSuccess) {
            result.getOrNull()?.let { bonusListBean ->
                bonusListBean.gift_list?.let { list ->
                    val id = fragment.userId
                    val money = bonusListBean.money
                    // The first non-null field wins, in this order: with only charge set the code
                    // is "999", and with both showtag and charge set it is "44".
                    val type = when {
                        bonusListBean.firstcharge != null -> "11"
                        bonusListBean.secondcharge != null -> "22"
                        bonusListBean.thirdcharge != null -> "33"
                        bonusListBean.showtag != null -> "44"
                        bonusListBean.charge != null -> "999"
                        else -> "0"
                    }
                    // A null showtag reaches the dialog as an empty string.
                    val showTag = if (bonusListBean.showtag == null) "" else bonusListBean.showtag

                    // Marks the first gift as selected and sets its send label; an empty list
                    // still opens the dialog.
                    if (list.isNotEmpty()) {
                        list.first().pitchOn = true
                        list.first().sendBtnText = "送礼物"
                    }

                    // The dialog is shown on the fragment's activity. Of the three callbacks, only the
                    // third uses the fragment.
                    BonusListDialogFragment(
                            title = "送礼物",
                            uid = id,
                            money = money,
                            charge = type,
                            showtag = showTag ?: "",
                            list = list,
                            liveUserId = fragment.userId,
                            channel = "chat"
                        ).getAccount(
                            GiftCreatedCallback,
                            GiftAmountCallback,
                            GiftSentCallback(fragment)
                        ).createDialogFragment(fragment.requireActivity())
                }
            }
        }
    }
}
