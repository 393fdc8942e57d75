/*
 * Carries a title, a start time as text and a duration, defaulting to empty or zero.
 */
package com.priletro.android.bean

import java.io.Serializable

data class LiveNoticeBean(val title: String = "", val starttime: String = "", val duration: Long = 0L) : Serializable
