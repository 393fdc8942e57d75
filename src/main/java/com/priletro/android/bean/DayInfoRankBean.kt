/*
 * Serializable tag and key string pair; both fields default to empty strings.
 */
package com.priletro.android.bean

import java.io.Serializable

data class DayInfoRankBean(val tag: String = "", val key: String = "") : Serializable
