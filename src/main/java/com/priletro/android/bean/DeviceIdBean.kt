package com.priletro.android.bean

/**
 * description 设备唯一标识
 */
data class DeviceIdBean(val deviceid: String = "")
