/*
 * Serializable holder of id, name and teamContent, each defaulting to an empty string.
 */
package com.priletro.android.bean

import java.io.Serializable

data class MsgRevokeBean(
        val id: String = "",
        val name: String = "",
        val teamContent: String = ""
) : Serializable
