/*
 * Serializable pair of an id and its content text, both required.
 */
package com.priletro.android.bean

import java.io.Serializable

data class Bean(
    val id: String,
    val content: String
): Serializable
