/*
 * Serializable holder of three status strings, each empty by default, used as TaskItemBean's
 * button field.
 */
package com.priletro.android.bean

import java.io.Serializable

data class TaskButtonBean(
    val status_1: String = "",
    val status_2: String = "",
    val status_3: String = ""
) : Serializable
