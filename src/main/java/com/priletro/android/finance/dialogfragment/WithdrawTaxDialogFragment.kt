/*
 * Shows a centered dialog for a withdrawal amount: on creation it asks WithDrawViewModel for the
 * tax breakdown of that amount and fills the title and content, and on confirm it runs the
 * caller's callback and then closes.
 */
package com.priletro.android.finance.dialogfragment

import androidx.lifecycle.ViewModelProvider
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.WithdrawTaxDialogfragmentBinding
import com.priletro.android.net.model.WithDrawViewModel

class WithdrawTaxDialogFragment(val money:String,val callback:()->Unit) :BaseDialogFragment<WithdrawTaxDialogfragmentBinding>(WithdrawTaxDialogfragmentBinding::inflate, gravity = 17, windowAnimation = R.style.CenterDialogAnimation, dimAmount = 0.3f) {
    private val withDrawViewModel by lazy { ViewModelProvider(this).get(WithDrawViewModel::class.java) }

    override fun onCreate() {
        // A blank or whitespace-only amount is sent as "0" (for example "  " becomes "0"), so the
        // request always carries a number string.
        withDrawViewModel.getWithdrawTax(money.trim().ifEmpty { "0" }){
            if (it.isSuccess){
                val bean=it.getOrNull()
                // A success with a null body leaves the layout's own texts in place.
                if (bean!=null){
                    mBinding.title.text = bean.title
                    mBinding.content.text = bean.content
                }
            }else{
                // On failure, fixed fallback texts replace whatever the layout showed.
                mBinding.title.text = "本次提现金额：0元"
                mBinding.content.text = "预冻结代缴个税后本次到账：0元"
            }
        }

        mBinding.submit.setOnClickListener {
            // The callback runs before dismissal, while cancel only dismisses.
            callback()
            dismissAllowingStateLoss()
        }

        mBinding.cancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
