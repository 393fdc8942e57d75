/*
 * Opens the big-gift dialog once a BonusListBean arrives with a gift list: it derives a charge
 * code and a tag, preselects the first gift, and wires the selection, no-op and account actions
 * before showing the dialog. Failed results or a null list show nothing.
 */
package com.priletro.android.message

import com.priletro.android.bean.BonusListBean
import com.priletro.android.media.live.dialogFragment.BonusListDialogFragment
import com.priletro.android.utils.createDialogFragment

class ShowBigGiftCallback(
    private val fragment: MessageChatFragment,
) : (Result<BonusListBean>) -> Unit {
    override fun invoke(result: Result<BonusListBean>) {
        if (result.isSuccess) {
            result.getOrNull()?.big_gift_list?.let { it ->
                val uid = fragment.userId
                val money = result.getOrNull()!!.money
                // The first non-null field wins, e.g. firstcharge null with secondcharge set gives
                // "22"; all five null gives "0".
                val charge = if (result.getOrNull()!!.firstcharge != null)
                    "11"
                else if (result.getOrNull()!!.secondcharge != null)
                    "22"
                else if (result.getOrNull()!!.thirdcharge != null)
                    "33"
                else if (result.getOrNull()!!.showtag != null)
                    "44"
                else if (result.getOrNull()!!.charge != null)
                    "999"
                else "0"
                val showTag = if (result.getOrNull()!!.showtag == null) "" else result.getOrNull()!!.showtag!!
                // Only the first gift is preselected; an empty list still opens the dialog.
                if (it.isNotEmpty()) {
                    it.first().pitchOn = true
                    it.first().sendBtnText = "送壕礼"
                }
                BonusListDialogFragment("送壕礼", uid, money, charge, showTag, it, fragment.userId, "chat")
                    .getAccount(
                        BigGiftSelectedAction,
                        BigGiftNoOpAction,
                        BigGiftAccountAction(fragment),
                    ).createDialogFragment(fragment.requireActivity())
            }
        }
    }
}
