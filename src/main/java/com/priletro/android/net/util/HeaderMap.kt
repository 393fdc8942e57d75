package com.priletro.android.net.util

import com.priletro.android.utils.getDeviceID
import com.priletro.android.utils.getDeviceIDWithout
import com.priletro.android.utils.getSalt
import com.priletro.android.utils.getToken
import com.priletro.android.utils.md5
import com.priletro.android.utils.mmkv.MMKVUtil

/**
 * 登录后的请求头: token, 设备号, 服务器时间和签名. The sign covers the sorted request parameters and,
 * for a logged user, the salt of the stored token.
 */
fun getLoggedHeaderMap(map: Map<out String?, Any?>): LinkedHashMap<String, String> =
    headerMap(map, getToken() ?: "", getSalt() ?: "", getDeviceID() ?: "")

@JvmName("getLoggedHeaderMapOf")
fun Map<out String?, Any?>.getLoggedHeaderMap(): LinkedHashMap<String, String> = getLoggedHeaderMap(this)

/**
 * 未登录的请求头 (login, sms code, device time): no token.
 */
fun getNotLoggedHeaderMap(map: Map<out String?, Any?>): LinkedHashMap<String, String> =
    headerMap(map, "", "", getDeviceID() ?: "")

/**
 * 设备注册的请求头: the device id as stored, before the server has confirmed one.
 */
fun getDeviceJoinInHeaderMap(map: Map<out String?, Any?>): LinkedHashMap<String, String> =
    headerMap(map, "", "", getDeviceIDWithout())

private fun headerMap(map: Map<out String?, Any?>, token: String, salt: String, deviceId: String): LinkedHashMap<String, String> {
    val signUtil = SignUtil()
    val signMap = signUtil.newSignKeyMap
    map.forEach { (key, value) -> signMap[key] = value?.toString() ?: "" }
    // "service_time" holds the server clock minus the device clock, in seconds
    val time = (System.currentTimeMillis() / 1000 + MMKVUtil.getLong("service_time")).toString()
    var sign = signUtil.getNewSignKey(signMap, time)
    if (salt.isNotEmpty()) sign = md5(sign + salt)
    return linkedMapOf("token" to token, "deviceid" to deviceId, "time" to time, "sign" to sign)
}
