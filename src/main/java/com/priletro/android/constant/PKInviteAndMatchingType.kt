/*
 * String states for PK invitation and random matching in a live room; as const vals they are
 * inlined wherever they are used.
 */
package com.priletro.android.constant

/**
 * DESC : 直播中邀请和匹配
 *
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PKInviteAndMatchingType {
    companion object {
        //等待应战
        const val WAITFORPK = "wait_foe_pk"
        //接受PK成功
        const val PKRECIEVE_SUCCESS = "pk_recieve_success"
        //匹配中
        const val RADOM_MATCHINGING = "radom_matchinging"
        //匹配成功：接受PK成功
        const val RADOM_MATCHING_SUCCESS = "radom_okrecieve_success"
        //匹配失败
        const val RADOM_MATCHING_FAILED = "radom_matching_failed"
    }
}
