/*
 * Two string cases that tell stopLink whether an active connection or a pending link request is
 * being ended.
 */
package com.priletro.android.constant

/**
 * DESC 方法stopLink的特例类型
 *
 */
@Retention(AnnotationRetention.SOURCE)
annotation class StopLinkType {
    companion object {
        //正常连线时断开：直播美购->直播美购->手机界面
        const val STOP_LINK = "stop_link"
        //在申请连线时：直播美购->手机界面
        const val STOP_APPLY_LINK = "stop_apply_link"
    }
}
