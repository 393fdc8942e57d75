/*
 * Collects payee name, account number, bank and branch for a new bank card, then hands them to a
 * confirmation dialog that closes this screen when it is done. The bank field is filled by
 * starting BankListActivity and reading the chosen name from the returned intent. The submit
 * button's behaviour depends on whether all four inputs count as filled.
 */
package com.priletro.android.finance.bank

import android.graphics.Color
import androidx.activity.result.contract.ActivityResultContracts
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.databinding.ActivityAddBankCardBinding
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.intent2cliassForResult
import com.priletro.android.utils.snackBar

class AddBankCardActivity : BaseActivity<ActivityAddBankCardBinding>(ActivityAddBankCardBinding::inflate) {

    /**
     * Passed unchanged to the confirmation dialog; the non-null assertion below means a missing
     * extra throws when the user submits.
     */
    private val type : String? by lazy{ intent.getStringExtra("type") }
    /**
     * When present, prefills the payee name field.
     */
    private val realName : String? by lazy{ intent.getStringExtra("realName") }

    override fun onCreate() {
        mBinding.let {
            it.titleView.setTitle("添加银行卡")

            // Gets the submit button with its enabled and disabled backgrounds and white text for
            // both states.
            val button = it.submit.get(
                R.drawable.media_btn_bg_fc0e9a,
                R.drawable.media_btn_bg_d9e0e7,
                Color.parseColor(getString(R.color.white)),
                Color.parseColor(getString(R.color.white))
            )
            // Each time the enabled state of the four inputs is reported, the submit click
            // listener is replaced, so a click always acts on the latest state.
            button.setInnerEditViews(mutableListOf(it.edit1, it.edit2, it.edit3,it.edit4), { enable ->
                it.submit.setOnClickListener {
                    if(enable){
                        val name = mBinding.edit1.text.toString()
                        val card = mBinding.edit2.text.toString()
                        val bankName = mBinding.edit3.text.toString()
                        val depositBank = mBinding.edit4.text.toString()
                        (EnsureBankInfoDialogfragment(name,card,bankName,depositBank,type!!){ finish() }).createDialogFragment(this)
                    }else{
                        // Only the first empty field, checked in on-screen order, is reported.
                        if (mBinding.edit1.text.toString().isEmpty()) {
                            this.snackBar("请输入收款人户名")
                        } else if (mBinding.edit2.text.toString().isEmpty()) {
                            this.snackBar("请输入收款人账号")
                        } else if (mBinding.edit3.text.toString().isEmpty()) {
                            this.snackBar("请选择银行")
                        } else if (mBinding.edit4.text.toString().isEmpty()) {
                            this.snackBar("请输入开户行名称")
                        }
                    }
                }
            }, {})

            if(!realName.isNullOrEmpty()) it.edit1.setText(realName)
            // The bank is chosen from a list rather than typed, and register receives the result.
            it.edit3.setOnClickListener {
                this.intent2cliassForResult(register,BankListActivity::class.java,mutableMapOf())
            }
        }
    }

    // The chosen bank name comes back as the result intent's action
    val register = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        // Backing out of the picker gives no intent, so the bank field keeps its old text.
        if(it.data != null){
            val bankName = it.data?.action.toString()
            mBinding.edit3.setText(bankName)
        }
    }

    override fun userEventBus(): Boolean = true
}
