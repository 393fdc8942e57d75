/*
 * Reads device, login and IM settings from MMKV storage and derives values from them. The login
 * checks and token getters deserialize the stored JSON with Gson on every call, passing a default
 * bean's JSON as the fallback argument. md5 turns text into lowercase hex, and getDeviceID uses
 * it.
 */
package com.priletro.android.utils

import android.text.TextUtils

import com.google.gson.Gson
import com.priletro.android.bean.PersonalInfoBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.bean.UserBean
import com.priletro.android.utils.mmkv.MMKVUtil

import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

fun getDeviceIDWithout(): String {
    return MMKVUtil.getString("device_id")
}

/**
 * Returns the MD5 hex of the stored device id, or an empty string when that id is null or empty.
 */
fun getDeviceID(): String? {
    val id = MMKVUtil.getString("device_id")
    return if (!TextUtils.isEmpty(id)) {
        md5(id)
    } else ""
}

/**
 * 判断当前有没有登录,true表示用户信息不为空
 */
fun isLogin(): Boolean {
    // If the parsed bean has a null user, null != "0" is true, so here only an explicit id of "0"
    // counts as no user.
    val userInfo =
        Gson().fromJson(
            MMKVUtil.getString("user_info", Gson().toJson(PersonalInfoBean())),
            PersonalInfoBean::class.java
        ).user?.id != "0"
    val token =
        !TextUtils.isEmpty(
            Gson().fromJson(
                MMKVUtil.getString("token_info", Gson().toJson(TokenBean())),
                TokenBean::class.java
            ).token
        )
    // Infix and evaluates both sides, so both JSON values are always parsed; login needs a user id
    // other than "0" and a non-empty token.
    return userInfo and token
}

/**
 * 判断当前有没有登录,true表示用户信息不为空
 */
fun isOldLogin(): Boolean {
    // Uses the older storage keys and UserBean, where an empty id, not "0", marks no user.
    val userInfo =
        Gson().fromJson(
            MMKVUtil.get("user_info_key", Gson().toJson(UserBean())).toString(),
            UserBean::class.java
        ).id != ""
    val token =
        !TextUtils.isEmpty(
            Gson().fromJson(
                MMKVUtil.get("user_token_key", Gson().toJson(TokenBean())).toString(),
                TokenBean::class.java
            ).token
        )
    return userInfo and token
}


/**
 * Salt and token come from the same token_info JSON, and each getter parses it again.
 */
fun getSalt(): String? {
    val tokenInfo =
        Gson().fromJson(
            MMKVUtil.getString("token_info", Gson().toJson(TokenBean())),
            TokenBean::class.java
        )
    return tokenInfo.salt
}

fun getToken(): String? {
    val tokenInfo =
        Gson().fromJson(
            MMKVUtil.getString("token_info", Gson().toJson(TokenBean())),
            TokenBean::class.java
        )
    return tokenInfo.token
}


fun md5(string: String): String {
    try {
        val instance: MessageDigest = MessageDigest.getInstance("MD5")
        val digest: ByteArray = instance.digest(string.toByteArray(charset("UTF-8")))
        val sb = StringBuffer()
        for (b in digest) {
            // Masking with 255 turns a signed byte into 0..255, e.g. byte -1 becomes 255 and then
            // "ff".
            val i: Int = b.toInt() and 255
            var hexString = Integer.toHexString(i)
            // Pads single-digit values so every byte yields two characters, e.g. 10 gives "a" and
            // then "0a", which keeps the result at 32 characters.
            if (hexString.length < 2) {
                hexString = "0$hexString"
            }
            sb.append(hexString)
        }
        return sb.toString()
    } catch (e: NoSuchAlgorithmException) {
        throw RuntimeException("Huh, MD5 should be supported?", e)
    } catch (e: UnsupportedEncodingException) {
        throw RuntimeException("Huh, UTF-8 should be supported?", e)
    }
}

// 获取云信APPKEY
fun getYunXinAPPKey(): String? {
    return MMKVUtil.getString("yunxin_appkey")
}
