/*
 * Mutable start and end Long pair; both default to zero.
 */
package com.priletro.android.bean

data class DateBean(var startTime: Long = 0L,var endTime:Long = 0L)
