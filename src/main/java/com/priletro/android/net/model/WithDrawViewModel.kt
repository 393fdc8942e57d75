/*
 * Wraps the wallet, charge, reward, withdrawal and account-binding requests of NetworkApi for the
 * screens that use them. Each public method starts a coroutine, waits for one suspend request that
 * returns a Result, and passes that Result to the caller's callback. The Alipay, bank-card and
 * WeChat binding methods also re-fetch the user profile after a successful link. That refresh
 * stores the profile as JSON under the MMKV key "user_info" and then sends the "update_safe_info"
 * LiveData message, so other screens can reload the binding state.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.priletro.android.base.viewModel.BaseViewModel
import com.priletro.android.bean.AccountInfoBean
import com.priletro.android.bean.AlipayOauthBean
import com.priletro.android.bean.BoleTypeBean
import com.priletro.android.bean.GetDurationRewardBean
import com.priletro.android.bean.GetRewardBean
import com.priletro.android.bean.MoneyListBean
import com.priletro.android.bean.MoneyListBean2023
import com.priletro.android.bean.OrderInfoBean
import com.priletro.android.bean.WithdrawBindBean
import com.priletro.android.bean.WithdrawMsgBean
import com.priletro.android.bean.WithdrawTaxBean
import com.priletro.android.net.NetworkApi
import com.priletro.android.utils.get
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.utils.sendLivedataMsg
import kotlinx.coroutines.launch

/**
 * Every request runs in viewModelScope. Once the ViewModel is cleared, a pending request is
 * cancelled and its callback never runs. viewModelScope uses the main dispatcher, so callbacks can
 * touch views directly.
 */
class WithDrawViewModel : BaseViewModel() {
    fun getMoneyList(callback: (result: Result<MoneyListBean>) -> Unit) {
        // The callback gets failures as well as successes. Only the WeChat link methods, through
        // getMyInfo, drop failures.
        viewModelScope.launch {
            val result = NetworkApi.getMoneyList()
            callback.invoke(result)
        }
    }

    fun getMoneyList2023(callback: (result: Result<MoneyListBean2023>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getMoneyList2023()
            callback.invoke(result)
        }
    }

    fun getChargeGetreward(money: String, callback: (result: Result<GetRewardBean>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getChargeGetreward(money)
            callback.invoke(result)
        }
    }

    fun getLiveDurationReward(
        act_key: String,
        callback: (result: Result<GetDurationRewardBean>) -> Unit
    ) {
        viewModelScope.launch {
            val result = NetworkApi.getLiveDurationReward(act_key)
            callback.invoke(result)
        }
    }

    /**
     * type and money are passed to the request unchanged, with no parsing or range check here. The
     * caller must validate them before calling.
     */
    fun getChargePay(
        type: String,
        money: String,
        callback: (result: Result<OrderInfoBean>) -> Unit
    ) {
        viewModelScope.launch {
            val result = NetworkApi.getChargePay(type, money)
            callback.invoke(result)
        }
    }

    fun getAccountInfo(callback: (result: Result<AccountInfoBean>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getAccountInfo()
            callback.invoke(result)
        }
    }

    fun getBoleType(callback: (result: Result<BoleTypeBean>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getBoleType()
            callback.invoke(result)
        }
    }

    fun getWithdrawBind(callback: (result: Result<WithdrawBindBean>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getWithdrawBind()
            callback.invoke(result)
        }
    }

    /**
     * This method and getWithdrawBind_bole call separate endpoints but give the same
     * WithdrawBindBean type. Callers choose the endpoint by which method they call.
     */
    fun getWithdrawBind_live(callback: (result: Result<WithdrawBindBean>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getWithdrawBind_live()
            callback.invoke(result)
        }
    }

    fun getWithdrawBind_bole(callback: (result: Result<WithdrawBindBean>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getWithdrawBind_bole()
            callback.invoke(result)
        }
    }

    fun getAlipayOauth(callback: (result: Result<AlipayOauthBean>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getAlipayOauth()
            callback.invoke(result)
        }
    }

    fun getLinkAlipayWithdraw(type: String, code: String, callback: (result: Result<Any>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getLinkAlipayWithdraw(type, code)
            // The callback waits for the profile refresh, so the cached "user_info" already shows
            // the new binding when the caller runs. If the link request or the refresh fails, the
            // callback gets that failure.
            if (result.isFailure) return@launch callback.invoke(result)
            val error = refreshMyInfo()
            callback.invoke(if (error == null) result else Result.failure(error))
        }
    }

    fun getLinkBankCard(
        type: String,
        bank_name: String,
        bank_num: String,
        bank_create: String,
        callback: (result: Result<Any>) -> Unit
    ) {
        viewModelScope.launch {
            val result = NetworkApi.getLinkBankCard(type, bank_name, bank_num, bank_create)
            // Same rule as the Alipay link: the callback fires after the link and the profile
            // refresh, and gets the first failure if either fails.
            if (result.isFailure) return@launch callback.invoke(result)
            val error = refreshMyInfo()
            callback.invoke(if (error == null) result else Result.failure(error))
        }
    }

    fun getUserLinkWechat(code: String, callback: (result: Result<Any>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getUserLinkWechat(code)
            // The callback runs only when the link succeeds and the later getMyInfo refresh also
            // succeeds. If either fails, the caller is never told. When it does run, it gets the
            // link Result, not the refresh result.
            if (result.isSuccess) getMyInfo { callback.invoke(result) }
        }
    }

    fun getAccountLinkWechatWithdraw(
        type: String,
        code: String,
        callback: (result: Result<Any>) -> Unit
    ) {
        viewModelScope.launch {
            val result = NetworkApi.getAccountLinkWechatWithdraw(type, code)
            // Same flow as getUserLinkWechat. A failed link or a failed profile refresh leaves the
            // callback uncalled.
            if (result.isSuccess) getMyInfo { callback.invoke(result) }
        }
    }

    /**
     * The three income withdrawals below differ only in the endpoint they call. Each returns a
     * WithdrawMsgBean and passes failures to the callback.
     */
    fun getWithdrawIncome(money: String, callback: (result: Result<WithdrawMsgBean>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getWithdrawIncome(money)
            callback.invoke(result)
        }
    }

    fun getWithdrawIncomeBole(money: String, callback: (result: Result<WithdrawMsgBean>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getWithdrawIncomeBole(money)
            callback.invoke(result)
        }
    }

    fun getWithdrawIncomeGift(money: String, callback: (result: Result<WithdrawMsgBean>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getWithdrawIncomeGift(money)
            callback.invoke(result)
        }
    }

    /**
     * money is sent as given. Any tax figure comes from the server response, not from a
     * calculation here.
     */
    fun getWithdrawTax(money: String, callback: (result: Result<WithdrawTaxBean>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getWithdrawTax(money)
            callback.invoke(result)
        }
    }

    fun getAccountLogHide(callback: (result: Result<Any>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getAccountLogHide()
            callback.invoke(result)
        }
    }

    /**
     * This starts its own coroutine, so the caller cannot wait for it. The callback takes no
     * argument and runs only on success. If the body is null, the message is still sent and the
     * callback still runs, but the cached "user_info" stays as it was.
     */
    fun getMyInfo(callback: () -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getMyInfo()
            if (result.isSuccess) {
                if (result.getOrNull() != null)
                    MMKVUtil.putString("user_info", Gson().toJson(result.get()))
                // The message is sent after the cache write, so listeners that read "user_info"
                // when it arrives see the new profile.
                sendLivedataMsg("update_safe_info", "")
                callback.invoke()
            }

        }
    }

    /**
     * Runs inside the caller's coroutine, so the link methods can wait for it before calling back.
     * It repeats getMyInfo's cache-and-notify steps, so any change to the "user_info" format or
     * the message must be made in both places.
     */
    private suspend fun refreshMyInfo(): Throwable? {
        val info = NetworkApi.getMyInfo()
        if (info.isSuccess) {
            if (info.getOrNull() != null)
                MMKVUtil.putString("user_info", Gson().toJson(info.get()))
            sendLivedataMsg("update_safe_info", "")
        }
        // A successful refresh returns null, even when the body is null. A failed refresh returns
        // its Throwable, which the bank-card and Alipay link methods pass to their callbacks as
        // Result.failure.
        return info.exceptionOrNull()
    }


}
