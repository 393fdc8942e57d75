/*
 * Wraps login, account-linking, verification-code and logout requests so UI code can fire them
 * without handling coroutines itself. Every method launches one coroutine in viewModelScope,
 * awaits the matching NetworkApi call with its arguments passed through unchanged, and hands the
 * returned Result straight to the caller's callback. No state is kept between calls, so calls can
 * be made in any order or overlap, and each one gets its own callback invocation. The coroutines
 * belong to viewModelScope, so clearing the ViewModel cancels them and a pending callback never
 * runs.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseViewModel
import com.priletro.android.bean.PersonalInfoBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.net.NetworkApi
import kotlinx.coroutines.launch

/**
 * Callbacks are invoked inside the coroutine launched in viewModelScope, which dispatches on the
 * main thread by default, so they may touch views directly.
 */
class LoginViewModel : BaseViewModel() {
    /**
     * The payload is typed Any?, so a caller that needs the response body must cast it.
     */
    fun getWechatLogin(code: String, callback: (Result<Any?>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(
                NetworkApi.getWechatLogin(code)
            )
        }
    }

    /**
     * Same pattern as the WeChat login, but account is sent along with the code; both strings
     * reach NetworkApi in the order received.
     */
    fun getQQLogin(
        code: String,
        account: String,
        callback: (Result<Any?>) -> Unit
    ) {
        viewModelScope.launch {
            callback.invoke(
                NetworkApi.getQQLogin(
                    code,
                    account
                )
            )
        }
    }

    fun getWeiboLogin(
        code: String,
        account: String,
        callback: (Result<Any?>) -> Unit
    ) {
        viewModelScope.launch {
            callback.invoke(
                NetworkApi.getWeiboLogin(
                    code,
                    account
                )
            )
        }
    }

    /**
     * The link calls take the same code and account pair as the login calls. Their names keep
     * NetworkApi's casing (getWeiBoLink against getWeiboLogin), so check both sides when renaming.
     */
    fun getQQLink(code: String, account: String, callback: (Result<Any?>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(
                NetworkApi.getQQLink(
                    code,
                    account
                )
            )
        }
    }

    fun getWeiBoLink(code: String, account: String, callback: (Result<Any?>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(
                NetworkApi.getWeiBoLink(
                    code,
                    account
                )
            )
        }
    }

    //一键登录-授权
    fun getAuthNoLogin(token: String, salt: String, callback: (Result<Any?>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(
                NetworkApi.getAuthNoLogin(
                    token,
                    salt
                )
            )
        }
    }

    //手机账号获取token
    fun getMobileLogin(
        country: String,
        mobile: String,
        mobile_code: String,
        callback: (Result<TokenBean>) -> Unit
    ) {
        // Parameter order here is country, mobile, code, while the four-string getLinkMobile takes
        // mobile before country. All are String, so swapped arguments still compile.
        viewModelScope.launch {
            callback.invoke(
                NetworkApi.getMobileLogin(
                    country,
                    mobile,
                    mobile_code
                )
            )
        }
    }

    //一键登录获取token
    fun getFastMobileLogin(auth_token: String, callback: (Result<TokenBean>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(
                NetworkApi.getFastMobileLogin(auth_token)
            )
        }
    }

    //第三方-手机号关联账号
    fun getLinkMobile(
        auth_key: String,
        mobile: String,
        country: String,
        mobile_code: String,
        callback: (Result<TokenBean>) -> Unit
    ) {
        viewModelScope.launch {
            callback.invoke(
                NetworkApi.getLinkMobile(
                    auth_key,
                    mobile,
                    country,
                    mobile_code
                )
            )
        }
    }

    /**
     * Its distinct name is required, because a second getLinkMobile taking two Strings and a
     * callback already exists with the same parameter types.
     */
    fun getLinkMobile2(auth_key: String, auth_mobile: String, callback: (Result<TokenBean>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(
                NetworkApi.getLinkMobile2(
                    auth_key,
                    auth_mobile
                )
            )
        }
    }

    //一键登录-手机号关联账号
    fun getLinkMobile(
        auth_key: String,
        auth_token: String,
        callback: (Result<TokenBean>) -> Unit
    ) {
        // Overloads resolve by argument count: two strings plus a callback select this one, and
        // four strings plus a callback select the phone-code variant above.
        viewModelScope.launch {
            callback.invoke(
                NetworkApi.getLinkMobile(
                    auth_key,
                    auth_token
                )
            )
        }
    }

    /**
     * No arguments are sent, so which account's info comes back is decided outside this class.
     */
    fun getMyInfo(callback: (Result<PersonalInfoBean>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(
                NetworkApi.getMyInfo()
            )
        }
    }

    /**
     * check is forwarded untouched after country. This callback's Result is Any, not Any?, unlike
     * the login callbacks.
     */
    fun getCode(
        mobile: String,
        country: String,
        check: String,
        callback: (Result<Any>) -> Unit
    ) {

        viewModelScope.launch {
            callback.invoke(
                NetworkApi.getCode(
                    mobile,
                    country,
                    check
                )
            )
        }
    }


    /**
     * The method returns before the request finishes, so any work that depends on the outcome
     * belongs in the callback.
     */
    fun getLogout(callback: (Result<Any>) -> Unit) {

        viewModelScope.launch {
            callback.invoke(
                NetworkApi.getLogout()
            )
        }
    }


    fun quitFriendAround(callback: (Result<Any>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(
                NetworkApi.quitFriendAround()
            )
        }
    }

    fun getMallOut(callback: (Result<Any>) -> Unit) {
        viewModelScope.launch {
            callback.invoke(
                NetworkApi.getMallOut()
            )
        }
    }
}
