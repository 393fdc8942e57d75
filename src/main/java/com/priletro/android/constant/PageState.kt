/*
 * Int page states from NORMAL through EMPTY, numbered 0x00 to 0x04 in order, as constants of a
 * source-only annotation.
 */
package com.priletro.android.constant

/**
 * 页面状态
 *
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PageState {
    companion object {
        const val NORMAL = 0x00
        const val LOADING = 0x01
        const val LOAD_ERROR = 0x02
        const val NO_NETWORK = 0x03
        const val EMPTY = 0x04
    }
}
