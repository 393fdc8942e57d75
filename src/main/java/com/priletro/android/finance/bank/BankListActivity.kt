/*
 * Shows a fixed list of bank names and returns the tapped name to the calling activity as the
 * action of the result intent, then closes.
 */
package com.priletro.android.finance.bank

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.databinding.ActivityBankListBinding

class BankListActivity :BaseActivity<ActivityBankListBinding>(ActivityBankListBinding::inflate){

    /**
     * The order here is the order shown on screen.
     */
    val bankList = arrayListOf("工商银行","农业银行","建设银行","中国银行","交通银行","招商银行","邮储银行","民生银行","平安银行","中信银行","浦发银行","兴业银行","光大银行","广发银行","华夏银行")

    override fun onCreate() {
        mBinding.apply {
            titleView.setTitle("选择银行")
            recyclerView.layoutManager = LinearLayoutManager(this@BankListActivity)
            val bankAdapter = BankListAdatpter(bankList)
            recyclerView.adapter = bankAdapter
            bankAdapter.setOnItemClickListener { adapter, view, position ->
                val bankName = adapter.data[position]
                // The String constructor of Intent sets the action, which AddBankCardActivity
                // reads back as the bank name.
                setResult(RESULT_OK,Intent(bankName.toString()))
                finish()
            }
        }
    }

    override fun userEventBus(): Boolean = true
}
