/*
 * Runs identity-verification and account calls for the UI. Each method launches a coroutine in
 * viewModelScope, awaits a NetworkApi call that yields a Kotlin Result, and passes that Result to
 * the caller's callback. The mobile-number change and the profile refresh also cache the fetched
 * profile as JSON under "user_info" in MMKV and post "update_safe_info" so observers reload. Work
 * is cancelled when the ViewModel is cleared, so a pending callback may then never run.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.priletro.android.base.viewModel.BaseViewModel
import com.priletro.android.bean.FirmIdentifyBean
import com.priletro.android.bean.FirmIdentifyStatusBean
import com.priletro.android.bean.IdentifyCheckBean
import com.priletro.android.bean.RealnameIdentifyBean
import com.priletro.android.net.NetworkApi
import com.priletro.android.utils.get
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.utils.sendLivedataMsg
import kotlinx.coroutines.launch

class IdentifyViewModel : BaseViewModel() {

    //企业认证
    fun getFirmIndentify(key: String, name:String, idnumber:String, callback: (result: Result<FirmIdentifyBean>) -> Unit) {
        // The callback runs on viewModelScope's default main dispatcher, so callers can touch
        // views directly.
        viewModelScope.launch {
            val result = NetworkApi.getFirmIndentify(key, name, idnumber)
            callback(result)
        }
    }

    //获取企业认证状态
    fun getFirmIndentifyStatus(key: String, callback: (result: Result<FirmIdentifyStatusBean>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getFirmIndentifyStatus(key)
            callback(result)
        }
    }

    //个人实名认证
    fun getRealnamePersonalIdentify(realname:String, id_card:String, callback: (result: Result<RealnameIdentifyBean>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getRealnamePersonalIdentify(realname, id_card)
            callback(result)
        }
    }

    //伯乐实名认证
    fun getRealnameBoleIdentify(realname:String, id_card:String, callback: (result: Result<RealnameIdentifyBean>) -> Unit) {
        // Differs from the personal variant only in the endpoint; both yield RealnameIdentifyBean.
        viewModelScope.launch {
            val result = NetworkApi.getRealnameBoleIdentify(realname, id_card)
            callback(result)
        }
    }

    //实名认证结果查询
    fun getRealnameIdentifyCheck(certify_id:String, callback: (result: Result<IdentifyCheckBean>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getRealnameIdentifyCheck(certify_id)
            callback(result)
        }
    }

    //更改手机号
    fun getUpdataMobileNO(country:String, mobile:String, code:String, callback: (result: Result<Any>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getUpdataMobileNO(country, mobile, code)
            // The callback always receives the mobile-change result.
            if (result.isSuccess){
                // The profile is reloaded first; the mobile-change result is passed on whether or
                // not that reload succeeds.
                val info = NetworkApi.getMyInfo()
                if (info.isSuccess){
                    // A successful Result holding null leaves the cached profile unchanged but
                    // still posts the refresh message below.
                    info.getOrNull()?.let {
                        MMKVUtil.putString("user_info",Gson().toJson(info.get()))
                    }
                    // The payload is empty; the key alone tells observers to reread the cache.
                    sendLivedataMsg("update_safe_info","")
                }
            }
            // A failed mobile change skips the profile reload entirely.
            callback(result)
        }
    }

    //更新用户信息
    fun getMyInfo(callback: () -> Unit){
        viewModelScope.launch {
            val result = NetworkApi.getMyInfo()
            // The callback runs only on success; on failure the caller is never notified and
            // "user_info" keeps its previous value.
            if (result.isSuccess){
                result.getOrNull()?.let {
                    MMKVUtil.putString("user_info",Gson().toJson(result.get()))
                }
                sendLivedataMsg("update_safe_info","")
                callback()
            }
        }
    }
}
