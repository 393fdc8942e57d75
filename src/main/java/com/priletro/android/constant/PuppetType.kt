/*
 * String keys for four puppet variants (default, login, birthday and gender), as constants in a
 * source-only annotation's companion.
 */
package com.priletro.android.constant

/**
 * DESC 木偶的类型
 *
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PuppetType {
    companion object {
        const val PUPPET_DEFAULT = "puppet_default"     //默认木偶
        const val PUPPET_LOGIN = "puppet_login"         //登录木偶
        const val PUPPET_BIRTHDAY = "puppet_birthday"   //生日木偶
        const val PUPPET_GENDER = "puppet_gender"       //性别木偶
    }
}
