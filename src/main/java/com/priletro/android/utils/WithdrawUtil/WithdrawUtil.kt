package com.priletro.android.utils.WithdrawUtil

import com.priletro.android.bean.WithdrawBindBean
import com.priletro.android.net.model.WithDrawViewModel

class WithdrawUtil(val withdrawViewModel: WithDrawViewModel) {

    /**
     * Only "live" and "bole" fetch anything; any other type, or a failed fetch, invokes no
     * callback.
     */
    fun queryBindState(
        withdrawType: String,
        bindAlipayCallback: (Boolean, isBind:Boolean, alipayBean: WithdrawBindBean.AlipayBean?) -> Unit,
        bindWechatCallback:  (Boolean, isBind:Boolean, wechatBean: WithdrawBindBean.WechatBean?) -> Unit,
        bindBankCallback:  (Boolean, isBind:Boolean, bankBean: WithdrawBindBean.BankBean?) -> Unit,
        realNameCallback:  (String?)-> Unit
    ) {

        if (withdrawType == "live") {
            withdrawViewModel.getWithdrawBind_live {
                if (it.isSuccess) {
                    getBindInfoMethod(it.getOrNull(), bindAlipayCallback, bindWechatCallback, bindBankCallback, realNameCallback)
                }
            }
        } else if (withdrawType == "bole") {
            withdrawViewModel.getWithdrawBind_bole {
                if (it.isSuccess) {
                    getBindInfoMethod(it.getOrNull(), bindAlipayCallback, bindWechatCallback, bindBankCallback, realNameCallback)
                }
            }
        }
    }


    // 回调参数：是否存在该账户、是否已完成绑定、账户信息
    private fun getBindInfoMethod(
        bean: WithdrawBindBean?,
        bindAlipayCallback: (Boolean, isBind:Boolean, alipayBean: WithdrawBindBean.AlipayBean?) -> Unit,
        bindWechatCallback:  (Boolean, isBind:Boolean, wechatBean: WithdrawBindBean.WechatBean?) -> Unit,
        bindBankCallback:  (Boolean, isBind:Boolean, bankBean: WithdrawBindBean.BankBean?) -> Unit,
        realNameCallback:  (String?)-> Unit
    ) {
        // A null bean invokes no callback. Each account reports (exists, bound, data), and data is
        // passed only when bound.
        bean?.apply {
            if (alipay != null) {
                // Alipay counts as bound once its avatar is non-empty.
                if (alipay?.avatar?.isNotEmpty()!!) bindAlipayCallback.invoke(true, true, alipay!!)
                else bindAlipayCallback.invoke(true, false, null)
            } else {
                bindAlipayCallback.invoke(false, false, null)
            }

            if (wechat != null) {
                // WeChat needs both nickname and avatar non-empty to count as bound.
                if (wechat?.nickname?.isNotEmpty()!! && wechat?.avatar?.isNotEmpty()!!) bindWechatCallback.invoke(true, true, wechat)
                else bindWechatCallback.invoke(true, false, null)
            } else {
                bindWechatCallback.invoke(false, false, null)
            }


            if (bank != null) {
                if (bank?.nickname?.isNotEmpty()!! && bank?.avatar?.isNotEmpty()!!){
                    // The bank entry gets the top-level realname before being handed on.
                    bank?.realname = realname
                    bindBankCallback.invoke(true, true, bank)
                }else{
                    bindBankCallback.invoke(true, false, null)
                }
            } else {
                bindBankCallback.invoke(false, false, null)
            }

            // Runs after the three account callbacks and also when realname is null.
            realNameCallback.invoke(realname)
        }

    }
}
