/*
 * Serializable holder for a nullable list of strings, empty by default.
 */
package com.priletro.android.bean

import java.io.Serializable

data class PaipaiListBean(
    val list: List<String>?  = arrayListOf()
) : Serializable
