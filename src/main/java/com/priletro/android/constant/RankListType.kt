/*
 * String period keys for rank lists, covering hour, day, week and month spans, as compile-time
 * constants of a source-only annotation.
 */
package com.priletro.android.constant

/**
 * DESC : 排名日周月
 *
 */
@Retention(AnnotationRetention.SOURCE)
annotation class RankListType {
    companion object {
        const val HOUR = "hour"
        const val TODAY = "today"
        const val YESTERDAY = "yesterday"
        const val THIS = "this"
        const val MONTH = "month"
        const val LASTMONTH = "lastmonth"
        const val WEEK = "week"
    }
}
