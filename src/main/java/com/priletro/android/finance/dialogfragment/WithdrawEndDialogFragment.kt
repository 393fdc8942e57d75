package com.priletro.android.finance.dialogfragment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.view.Gravity

import com.blankj.utilcode.util.StringUtils
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.WithdrawEndDialogfragmentBinding
import com.priletro.android.utils.gone
import com.priletro.android.utils.visible

/**
 * Bottom dialog that reports the outcome of a withdrawal request. A type of exactly "1" picks the
 * success layout, which shows msg as the content and hides tvWithdrawEnd. Any other type, empty
 * included, shows fixed failure texts, ignores msg and shows tvWithdrawEnd, whose click dismisses
 * the dialog. onDismiss only defers to the base class.
 */
class WithdrawEndDialogFragment(
    private val type: String,
    private val msg: String,
    private val title: String
) :
    BaseDialogFragment<WithdrawEndDialogfragmentBinding>(
        WithdrawEndDialogfragmentBinding::inflate, Gravity.BOTTOM
    ) {

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        mBinding.apply {
            // Both branches below overwrite this title, so the passed title is never what stays on
            // screen.
            titleView.setTitle(title)
            // StringUtils.equals compares content and accepts nulls, so "01" or " 1" falls through
            // to the failure branch.
            if (StringUtils.equals("1", type)) {
                titleView.setTitle("提现成功")
                ivWithdrawEnd.setBackgroundResource(R.mipmap.withdraw_succes_bg)
                tvWithdrawEnd.gone()
                tvWithdrawMsg.text = "提现申请成功"
                tvWithdrawContent.text = msg

            } else {
                titleView.setTitle("提现失败")
                ivWithdrawEnd.setBackgroundResource(R.mipmap.withdraw_fail_bg)
                tvWithdrawEnd.visible()
                tvWithdrawMsg.text = "提现申请失败"
                tvWithdrawContent.text = "提现申请失败，请重新申请提现"

            }

            // The listener is set in both cases, but the view can only be tapped in the failure
            // case because success hides it.
            tvWithdrawEnd.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

    }
}
