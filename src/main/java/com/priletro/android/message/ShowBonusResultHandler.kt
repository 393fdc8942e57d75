/*
 * Handles the bonus-list fetch for chat: on success, and only if both list and gift_list are
 * non-null, it derives a charge code, preselects the first list entry and opens a
 * BonusListDialogFragment on the fragment's activity with the bonus actions attached. A failed
 * result or any null along the way ends silently with no dialog.
 */
package com.priletro.android.message

import com.priletro.android.bean.BonusListBean
import com.priletro.android.media.live.dialogFragment.BonusListDialogFragment
import com.priletro.android.utils.createDialogFragment

class ShowBonusResultHandler(private val fragment: MessageChatFragment) : (Result<BonusListBean>) -> Unit {
    override fun invoke(result: Result<BonusListBean>) {
        if (result.isSuccess) {
            result.getOrNull()?.let { bonusListBean ->
                bonusListBean.list?.let { giftList ->
                    bonusListBean.gift_list?.let { bonus ->
                        val id = fragment.userId
                        val money = bonusListBean.money
                        // Checks run in order and the first non-null field wins: with firstcharge
                        // and secondcharge null and both thirdcharge and showtag set, the code is
                        // "33", not "44"; with all five null it is "0".
                        val type = when {
                            bonusListBean.firstcharge != null -> "11"
                            bonusListBean.secondcharge != null -> "22"
                            bonusListBean.thirdcharge != null -> "33"
                            bonusListBean.showtag != null -> "44"
                            bonusListBean.charge != null -> "999"
                            else -> "0"
                        }
                        val showTag = if (bonusListBean.showtag == null) "" else bonusListBean.showtag

                        // Changes the first entry so the dialog opens with it selected; an empty
                        // list skips this step and is still passed to the dialog.
                        if (giftList.isNotEmpty()) {
                            giftList.first().pitchOn = true
                            giftList.first().sendBtnText = "发红包"
                        }

                        // requireActivity throws if the fragment is detached when the result
                        // arrives.
                        BonusListDialogFragment(
                                title = "发红包",
                                uid = id,
                                money = money,
                                charge = type,
                                showtag = showTag ?: "",
                                list = giftList,
                                liveUserId = fragment.userId,
                                channel = "chat"
                            ).getAccount(
                                BonusSelectedAction,
                                BonusFollowAction(fragment),
                                BonusAccountAction(fragment)
                            ).createDialogFragment(fragment.requireActivity())
                    }
                }
            }
        }
    }
}
