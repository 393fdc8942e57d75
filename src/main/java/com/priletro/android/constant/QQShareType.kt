/*
 * String targets for QQ sharing: the Qzone feed or a QQ friend.
 */
package com.priletro.android.constant

/**
 * DESC : QQ 空间、好友分享
 *
 */

@Retention(AnnotationRetention.SOURCE)
annotation class QQShareType{
    companion object{
        const val QZONE = "qzone"
        const val QQ = "qq"
    }
}
