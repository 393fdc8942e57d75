/*
 * Int states for the RTC link flow, in order: 0 before, 1 applying, 2 linked; as in LivePkType, 0
 * is the idle state.
 */
package com.priletro.android.constant

import androidx.annotation.IntDef

/**
 * 连麦状态类型
 *
 */
@IntDef(flag = true, value = [LiveRtcType.RTC_BEFORE, LiveRtcType.RTC_APPLY, LiveRtcType.RTC_ING])
@Retention(AnnotationRetention.SOURCE)
annotation class LiveRtcType {
    companion object {
        const val RTC_BEFORE = 0 /* 连麦 之前 */
        const val RTC_APPLY = 1 /* 连麦 申请 */
        const val RTC_ING = 2 /* 连麦 中 */
    }
}
