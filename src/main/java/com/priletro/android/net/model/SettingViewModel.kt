/*
 * Sends profile edits and an app-config request to NetworkApi, each in a coroutine tied to the
 * ViewModel's scope. Each update that succeeds goes through getMyInfo, which refetches the user,
 * caches it as JSON under "user_info" in MMKV and broadcasts "updata_user_info". Only then does
 * the caller's callback run, with the update's own result. getInitApp skips this refresh.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.priletro.android.base.viewModel.BaseViewModel
import com.priletro.android.bean.InitAppBean
import com.priletro.android.net.NetworkApi
import com.priletro.android.utils.get
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.utils.sendLivedataMsg
import kotlinx.coroutines.launch

class SettingViewModel : BaseViewModel() {

    /**
     * 修改资料
     */
    fun getUpdataInfo(key: String, value: String, callback: (Result<Any?>) -> Unit) {
        // Only a successful update leads to the refresh; if the request fails, the callback is
        // never called.
        viewModelScope.launch {
            val result = NetworkApi.getUpdataInfo(key, value)
            if (result.isSuccess) {
                // getMyInfo launches its own coroutine, so the callback runs only after the
                // refetch ends, whether or not the refetch succeeded.
                getMyInfo { callback(result) }
            }
        }
    }

    /**
     * 修改昵称
     */
    fun getUpdataNickName(nickname: String, callback: (Result<Any?>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getUpdataNickName(nickname)
            if (result.isSuccess) {
                getMyInfo { callback(result) }
            }
        }
    }

    /**
     * 修改头像
     */
    fun getUpdataAvatar(avatar: String, callback: (Result<Any?>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getUpdataAvatar(avatar)
            if (result.isSuccess) {
                getMyInfo { callback(result) }
            }
        }
    }

    /**
     * 获取自己的用户信息
     */
    fun getMyInfo(callback: () -> Unit){
        viewModelScope.launch {
            val result = NetworkApi.getMyInfo()
            // If fetching the profile fails, the broadcast does not fire and the cached "user_info"
            // keeps its old value, but the callback still runs.
            if (result.isSuccess) {
                // A successful result with a null body skips the cache write but still sends the
                // broadcast below.
                if (result.getOrNull() != null) {
                    val mUserInfo = result.get()
                    // Gson turns the fetched user object into a JSON string, because MMKV stores
                    // it here as a string.
                    val strUserInfo = Gson().toJson(mUserInfo)
                    MMKVUtil.putString("user_info", strUserInfo)
                }
                sendLivedataMsg("updata_user_info", "")
                callback()
            } else {
                callback()
            }
        }
    }

    /**
     * 初始化页面配置
     */

    fun getInitApp( callback: (Result<InitAppBean>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getInitApp()
            // The result goes straight to the caller, success or failure, without any profile
            // refresh.
            callback(result)
        }
    }

    fun getSetlable(watch:String,friend:String,interest:String, callback: (Result<Any?>) -> Unit){
        viewModelScope.launch {
            // All three label values go in one request and then follow the same
            // refresh-then-callback path.
            val result = NetworkApi.getSetlable(watch,friend,interest)
            if (result.isSuccess) {
                getMyInfo { callback(result) }
            }
        }
    }
    fun getUpdateShowme(showme: String, callback: (Result<Any?>) -> Unit) {
        viewModelScope.launch {
            // Same flow as the other updates: no callback on failure.
            val result = NetworkApi.getUpdataShowme(showme)
            if (result.isSuccess) {
                getMyInfo { callback(result) }
            }
        }
    }
    fun getUpdateSlogan(slogan:String,callback: (Result<Any?>) -> Unit){
        viewModelScope.launch {
            val result = NetworkApi.getUpdataSlogan(slogan)
            if (result.isSuccess) {
                getMyInfo { callback(result) }
            }
        }
    }

}
