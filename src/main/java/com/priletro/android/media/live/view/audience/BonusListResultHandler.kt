/*
 * Turns the result of a bonus-list request into a send dialog for one of three list kinds chosen
 * by type: 0 reads list, 1 reads gift_list, and any other value reads big_gift_list. On success
 * with the matching list present, it preselects the first entry and builds BonusListDialogFragment
 * with handlers for creation, gift sending and reward. It then shows the dialog and raises the
 * fragment's red-packet view. Every other path ends in a snackbar.
 */
package com.priletro.android.media.live.view.audience

import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.bean.BonusListBean
import com.priletro.android.bean.JoinInBean
import com.priletro.android.databinding.BonusListDialogfragmentBinding
import com.priletro.android.media.live.dialogFragment.BonusListDialogFragment
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.snackBar

class BonusListResultHandler(
    private val type: Int,
    private val joinInBean: JoinInBean,
    private val audienceView: AudienceView4Fragment
) : (Result<BonusListBean?>) -> Unit {

    override fun invoke(result: Result<BonusListBean?>) {
        if (result.isSuccess) {
            val tempListBean = result.getOrNull()
            // Each clause only applies to its own type, so type 1 passes whenever gift_list is
            // non-null, even if list is null.
            if ((type != 0 || tempListBean?.list != null) && (type != 1 || tempListBean?.gift_list != null) && (type != 2 || tempListBean?.big_gift_list != null)
            ) {
                val sendBottomText = when (type) {
                    0 -> "发红包"
                    1 -> "送礼物"
                    else -> "送壕礼"
                }

                val id = joinInBean.user?.id.toString()

                val money = tempListBean!!.money

                // The first non-null field wins: with secondcharge and showtag both set and
                // firstcharge null, the code is "22", not "44".
                val moneyType = when {
                    tempListBean.firstcharge != null -> "11"
                    tempListBean.secondcharge != null -> "22"
                    tempListBean.thirdcharge != null -> "33"
                    tempListBean.showtag != null -> "44"
                    tempListBean.charge != null -> "999"
                    else -> "0"
                }

                val tag = tempListBean.showtag ?: ""

                val bonusList = when (type) {
                    0 -> tempListBean.list
                    1 -> tempListBean.gift_list
                    else -> tempListBean.big_gift_list
                }!!

                // An empty list still opens the dialog, just with nothing preselected; otherwise
                // the first entry starts selected and carries the button label.
                if (bonusList.isNotEmpty()) {
                    bonusList.first().pitchOn = true
                    bonusList.first().sendBtnText = sendBottomText
                }

                val bonusListDialogFragment: BaseDialogFragment<BonusListDialogfragmentBinding> = BonusListDialogFragment(
                    sendBottomText,
                    id,
                    money,
                    moneyType,
                    tag,
                    bonusList,
                    audienceView.fragment.liveUserId.toString(),
                    ""
                ).getAccount(
                    BonusCreatedHandler(audienceView, joinInBean),
                    AudienceView4FragmentBonusGiftHandler(audienceView, type),
                    RewardHandler(audienceView, type)
                )

                bonusListDialogFragment.createDialogFragment(audienceView.activity)
                audienceView.fragment.riseRedPacketViewParams()
                // Returning here keeps the snackbar below for failed results and missing lists
                // only.
                return
            }
        }
        audienceView.context.snackBar("暂无红包信息")
    }
}
