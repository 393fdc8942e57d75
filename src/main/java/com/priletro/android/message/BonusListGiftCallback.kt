/*
 * Turns a fetched bonus or gift list result into a selection dialog for the chat screen, or shows
 * a snackbar when the data is incomplete. The type chooses both the dialog's label and which of
 * the three lists it shows. The first entry of that list is preselected before the dialog is
 * built. The dialog is then wired with three callbacks and shown on the fragment's activity.
 */
package com.priletro.android.message

import com.priletro.android.bean.BonusListBean
import com.priletro.android.media.live.dialogFragment.BonusListDialogFragment
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.snackBar

/**
 * Implements a function type, so an instance can be passed wherever a (Result<Any?>) -> Unit is
 * expected.
 */
class BonusListGiftCallback(
    private val type: Int,
    private val uid: String,
    private val fragment: MessageChatFragment,
) : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        // A failed Result, or a value of another type, gives null here and so takes the snackbar
        // branch.
        val bonusBean = result.getOrNull() as? BonusListBean
        // All three lists must be non-null even though only one is shown, so a missing unused list
        // still ends in the snackbar.
        if (bonusBean?.list != null && bonusBean.gift_list != null && bonusBean.big_gift_list != null) {
            // Any type other than 0 or 1, including negative values, takes the third label and
            // big_gift_list.
            val typeString = when (type) {
                0 -> "红包"
                1 -> "怪兽礼物"
                else -> "送壕礼"
            }
            val bonusDialog = BonusListDialogFragment(
                typeString,
                uid,
                bonusBean.money,
                when {
                    // The first non-null charge field wins in this order; for example, with both
                    // firstcharge and showtag set the code is "11".
                    bonusBean.firstcharge != null -> "11"
                    bonusBean.secondcharge != null -> "22"
                    bonusBean.thirdcharge != null -> "33"
                    bonusBean.showtag != null -> "44"
                    bonusBean.charge != null -> "999"
                    else -> "0"
                },
                bonusBean.showtag ?: "",
                if (type == 0) bonusBean.list!!.apply {
                    if (this.isNotEmpty()) {
                        first().pitchOn = true
                        first().sendBtnText = "发送"
                    }
                } else (if (type == 1) bonusBean.gift_list!! else bonusBean.big_gift_list!!).apply {
                    if (this.isNotEmpty()) {
                        first().pitchOn = true
                        first().sendBtnText = "赠送"
                    }
                },
                uid,
                "chat"
            )
            bonusDialog.getAccount(
                BonusCreateCallback,
                BonusGiftCallback(fragment, type),
                BonusGiftNoopCallback
            ).createDialogFragment(fragment.requireActivity())
        } else {
            fragment.requireActivity().snackBar("暂无红包信息")
        }
    }
}
