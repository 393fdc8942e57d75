/*
 * String keys that tell one's own profile or photo album apart from another user's, as source-only
 * annotation constants.
 */
package com.priletro.android.constant

/**
 * DESC : 个人资料的类型
 *
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PersonalInfoType {
    companion object {
        const val MYINFO = "my_info"
        const val OTHERINFO = "other_info"
        const val MYPHOTOABLUM = "my_photo_album"
        const val OTHERPHOTOABLUM = "other_photo_album"
    }
}
