/*
 * Wraps three network calls: device time, a device join ID and the user's info. Each call runs in
 * a coroutine in viewModelScope and passes its Result to the callback the caller supplies.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseViewModel
import com.priletro.android.bean.DeviceIdBean
import com.priletro.android.bean.DeviceTimeBean
import com.priletro.android.bean.PersonalInfoBean
import com.priletro.android.net.NetworkApi
import java.util.UUID
import kotlinx.coroutines.launch

class DeviceViewModel : BaseViewModel() {

    //获取设备时间
    fun getDeviceTime(callback: (Result<DeviceTimeBean>) -> Unit) {
        // The callback is called from inside the launched coroutine, not directly by the caller.
        viewModelScope.launch {
            callback(NetworkApi.getDeviceTime())
        }
    }

    //获取设备id,溯源ID
    fun getDeviceJoin(callback: (Result<DeviceIdBean>) -> Unit) {
        viewModelScope.launch {
            // A new random UUID string is made on each call and sent as the join value.
            val uuid = UUID.randomUUID()
            val join = uuid.toString()
            callback(NetworkApi.getDeviceJoin(join))
        }
    }

    //获取我的信息
    fun getMyInfo(callback: (Result<PersonalInfoBean>) -> Unit) {
        viewModelScope.launch {
            callback(NetworkApi.getMyInfo())
        }
    }

}
