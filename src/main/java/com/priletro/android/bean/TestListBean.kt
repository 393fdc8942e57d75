/*
 * Serializable wrapper around a read-only list of Bean that has no default value.
 */
package com.priletro.android.bean

import java.io.Serializable

data class TestListBean(
    val list:List<Bean>
):Serializable
