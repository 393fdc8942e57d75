/*
 * Serializable description of one task, held in TaskBean's list, bundling button strings,
 * counters, labels and display text.
 */
package com.priletro.android.bean

import java.io.Serializable

/**
 * Only total and pos are mutable; all other fields are fixed once built, and each has a default.
 */
data class TaskItemBean(
    val button: TaskButtonBean = TaskButtonBean(),
    val content: String = "",
    val count: Int = 0,
    val doing: Int = 0,
    val index: Int = 0,
    val logo: String = "",
    val status: String = "",
    val task_key: String = "",
    val title: String = "",
    var total: String = "0",
    var pos: String = "",
) : Serializable
