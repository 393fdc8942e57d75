package com.priletro.android.message

import com.priletro.android.bean.BonusListBean
import com.priletro.android.media.live.dialogFragment.BonusListDialogFragment
import com.priletro.android.utils.createDialogFragment

class ShowBigGiftCallback(
    private val fragment: MessageChatFragment,
) : (Result<BonusListBean>) -> Unit {
    override fun invoke(p1: Result<BonusListBean>) {
        if (p1.isSuccess) {
            // Nothing is shown when the call failed or big_gift_list is null.
            p1.getOrNull()?.big_gift_list?.let { it ->
                val uid = fragment.userId
                val money = p1.getOrNull()!!.money
                // The first non-null field wins in this order, e.g. secondcharge and showtag both
                // set gives "22"; none set gives "0".
                val charge = if (p1.getOrNull()!!.firstcharge != null)
                    "11"
                else if (p1.getOrNull()!!.secondcharge != null)
                    "22"
                else if (p1.getOrNull()!!.thirdcharge != null)
                    "33"
                else if (p1.getOrNull()!!.showtag != null)
                    "44"
                else if (p1.getOrNull()!!.charge != null)
                    "999"
                else "0"
                val showTag = if (p1.getOrNull()!!.showtag == null) "" else p1.getOrNull()!!.showtag!!
                // Preselects the first entry so the dialog opens with a choice made; an empty list
                // is passed on unchanged.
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
