/*
 * Runs interest-type network calls on the view model's coroutine scope and answers through
 * callbacks. A switch change chains into a profile refresh, which caches the profile under
 * "user_info" and broadcasts "updata_user_info" before the caller hears back.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.priletro.android.base.viewModel.BaseViewModel
import com.priletro.android.bean.InterestListBean
import com.priletro.android.net.NetworkApi
import com.priletro.android.utils.get
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.utils.sendLivedataMsg
import kotlinx.coroutines.launch

class LiveTypeViewModel : BaseViewModel() {


    /**
     * 关注类型列表
     */
    fun getInterestList(callback:(Result<InterestListBean>)->Unit) {
        viewModelScope.launch {
            val tempResult = NetworkApi.getInterestList()
            callback(tempResult)
        }
    }


    /**
     * 设置关注开关
     */
    fun setSwitch(type:String,interest:String,callback:(Result<Any>)->Unit) {
        viewModelScope.launch {
            val tempResult = NetworkApi.setSwitch(type,interest)

            // A failed result never reaches the callback, so the caller gets no reply at all.
            if (tempResult.isSuccess){
                //刷新用户信息
                getMyInfo {
                    // Passes the switch result, not the profile result, and only once the profile
                    // refresh has succeeded.
                    callback(tempResult)
                }

            }
        }
    }


    /**
     * 获取个人信息
     */
    fun getMyInfo(callback:()->Unit) {
        viewModelScope.launch {
            val tempResult = NetworkApi.getMyInfo()

            if (tempResult.isSuccess){
                // A successful but null profile is not cached, yet the update message still goes
                // out.
                if (tempResult.getOrNull() != null) {
                    MMKVUtil.putString("user_info", Gson().toJson(tempResult.get()))
                }

                sendLivedataMsg("updata_user_info","")

                callback.invoke()
            }
        }
    }




}
