/*
 * Serializable task container pairing a list of TaskItemBean with money, type and duration.
 */
package com.priletro.android.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Each field has a default, but list is nullable, so an explicit null can replace the empty
 * ArrayList.
 */
data class TaskBean(
    val list: List<TaskItemBean>? = ArrayList(),
    val money: String = "0",
    var type: String = "user",
    var duration: Long = 30L,
) : Serializable
