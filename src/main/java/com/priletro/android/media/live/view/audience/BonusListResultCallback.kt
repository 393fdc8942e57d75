/*
 * Turns a bonus-list response into a dialog for the audience view. On success, the list matching
 * type must be present: 0 selects list, 1 selects gift_list and any other value selects
 * big_gift_list. It then builds a BonusListDialogFragment with that list, the user, the balance
 * and a status code, attaches the create, gift and reward handlers, and shows it. Any other
 * outcome shows a snackbar.
 */
package com.priletro.android.media.live.view.audience

import com.priletro.android.bean.BonusListBean
import com.priletro.android.bean.JoinInBean
import com.priletro.android.media.live.dialogFragment.BonusListDialogFragment
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.snackBar

class BonusListResultCallback(
    private val type: Int,
    private val joinInBean: JoinInBean,
    private val view: AudienceView
) : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        if (result.isSuccess) {
            // A null payload gives null here, and a payload of another class throws
            // ClassCastException.
            val data = result.getOrNull() as BonusListBean?
            // Only the list matching the requested type has to be present
            val hasListRed = type != 0 || data?.list != null
            val hasListGift = type != 1 || data?.gift_list != null
            val hasListFocus = type != 2 || data?.big_gift_list != null
            if (hasListRed && hasListGift && hasListFocus) {
                data!!.apply {
                    val sendBtnText = when (type) {
                        0 -> "发红包"
                        1 -> "送礼物"
                        else -> "送壕礼"
                    }
                    val userId = "${joinInBean.user?.id}"
                    val userMonery = money
                    // The first non-null field in the order firstcharge, secondcharge,
                    // thirdcharge, showtag, charge sets the code, so firstcharge wins over all
                    // later ones; with none set the code is "0".
                    val lotteryStatus = when {
                        firstcharge != null -> {
                            "11"
                        }
                        secondcharge != null -> {
                            "22"
                        }
                        thirdcharge != null -> {
                            "33"
                        }
                        showtag != null -> {
                            "44"
                        }
                        charge != null -> {
                            "999"
                        }
                        else -> "0"
                    }
                    val articleUrl = showtag ?: ""
                    val anchorIdentification = "${view.activity.liveUserId}"
                    val bean = when (type) {
                        0 -> list!!
                        1 -> gift_list!!
                        else -> big_gift_list!!
                    }
                    // Preselects the first entry and gives it the button label; an empty list
                    // reaches the dialog unchanged.
                    if (bean.isNotEmpty()) {
                        bean.first().pitchOn = true
                        bean.first().sendBtnText = sendBtnText
                    }
                    val dialog = BonusListDialogFragment(
                        sendBtnText,
                        userId,
                        userMonery,
                        lotteryStatus,
                        articleUrl,
                        bean,
                        anchorIdentification,
                        ""
                    ).getAccount(
                        BonusCreateHandler(view, joinInBean),
                        BonusGiftHandler(view, type),
                        BonusRewardHandler(view, type)
                    )
                    dialog.createDialogFragment(view.activity)
                    // Runs only after the dialog has been shown, and the return below keeps the
                    // snackbar from following a shown dialog.
                    view.activity.riseRedPacketViewParams()
                    return
                }
            }
        }
        // Reached on a failed result or when the required list is missing.
        view.context.snackBar("暂无红包信息")
    }
}
