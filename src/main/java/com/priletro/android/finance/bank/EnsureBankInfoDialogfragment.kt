/*
 * Confirmation dialog that shows the account name, account number, bank name and bankCreate value
 * it was constructed with, and links the card when the user submits. Submit calls getLinkBankCard
 * on a dialog-scoped WithDrawViewModel with type and three of the four values. On success it shows
 * a snackbar, posts all four values under the "refresh_bank_info" key, runs callback, then
 * dismisses. The rebindBank button only dismisses and never runs callback.
 */
package com.priletro.android.finance.bank

import android.view.Gravity
import androidx.lifecycle.ViewModelProvider

import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.EnsureBankDialogfragmentBinding
import com.priletro.android.net.model.WithDrawViewModel
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar

class EnsureBankInfoDialogfragment(
    val accountNameString: String,
    val accountNumString: String,
    val bankNameString: String,
    val bankCreateString: String,
    val type: String,
    val callback:()->Unit
) : BaseDialogFragment<EnsureBankDialogfragmentBinding>(
    EnsureBankDialogfragmentBinding::inflate,
    Gravity.CENTER,
    windowAnimation = R.style.CenterDialogAnimation
) {

    /**
     * ViewModelProvider(this) ties the view model to this dialog, and lazy delays creating it
     * until the first submit tap.
     */
    private val withDrawViewModel by lazy {
        ViewModelProvider(this).get(WithDrawViewModel::class.java)
    }

    override fun onCreate() {
        mBinding.apply {
            accountName.text = accountNameString
            accountNum.text = accountNumString
            bankName.text = bankNameString
            bankCreateName.text = bankCreateString
            rebindBank.setOnClickListener {
                dismissAllowingStateLoss()
            }
            submit.setOnClickListener {
                withDrawViewModel.getLinkBankCard(
                    type,
                    bankNameString,
                    accountNumString,
                    bankCreateString
                ){
                   // A failed result does nothing, so the dialog stays open with no message and
                   // the user can submit again or rebind.
                   if(it.isSuccess){
                       snackBar("绑定成功")
                       // The message carries all four values, including accountName, which the
                       // link request above does not send.
                       sendLivedataMsg("refresh_bank_info",mutableMapOf<String,String>(
                           Pair("accountName",accountNameString),
                           Pair("accountNum",accountNumString),
                           Pair("bankName",bankNameString),
                           Pair("bankCreateName",bankCreateString),
                       ))
                       // The callback runs before dismissal, while the fragment is still attached.
                       callback()
                       dismissAllowingStateLoss()
                   }
                }
            }
        }

    }


}
