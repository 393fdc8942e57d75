/*
 * Two string constants that tell logging in by mobile number apart from binding one.
 */
package com.priletro.android.constant

/**
 * 绑定类型，区分手机登录与绑定手机
 */
@Retention(AnnotationRetention.SOURCE)
annotation class MobileType {
    companion object {
        const val MOBILE_LOGIN = "mobile_login"
        const val MOBILE_BIND = "mobile_bind"
    }
}
