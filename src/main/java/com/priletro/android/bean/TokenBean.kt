/*
 * Serializable token payload of string fields and two boolean flags, all with defaults; only
 * disableMessage can be reassigned.
 */
package com.priletro.android.bean

import java.io.Serializable

data class TokenBean(
        val key:String = "",
        val salt:String = "",
        val token:String = "",
        val status:String = "",
        val disablesign:String = "",
        var disableMessage:String = "",
        val new_user:Boolean = false,
        val linkauth:Boolean = false
):Serializable
