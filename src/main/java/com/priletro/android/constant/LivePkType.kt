package com.priletro.android.constant

import androidx.annotation.IntDef

/**
 * PK状态类型
 *
 */
@IntDef(flag = true, value = [LivePkType.PK_BEFORE, LivePkType.PK_INVITE_READY, LivePkType.PK_RAND_READY, LivePkType.PK_TEAM, LivePkType.PK_ING,LivePkType.PK_WAIT])
@Retention(AnnotationRetention.SOURCE)
annotation class LivePkType {
    /**
     * Values 0 to 5 are consecutive states, not bits, despite flag = true.
     */
    companion object {
        /**
         * Shares 0 with LiveRtcType.RTC_BEFORE.
         */
        const val PK_BEFORE = 0 /* PK 与 连麦 之前 */
        const val PK_INVITE_READY = 1 /* PK 邀请 */
        const val PK_RAND_READY = 2 /* PK 匹配 */
        const val PK_TEAM = 3 /* PK 拼单 */
        const val PK_ING = 4 /* PK 中 */
        const val PK_WAIT = 5 /* PK 等待 */
    }
}
