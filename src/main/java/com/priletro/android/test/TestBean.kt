/*
 * Plain data holder whose defaults allow construction with no arguments.
 */
package com.priletro.android.test

data class TestBean(
    val string:String = "",
    val i:Int = 0
    )
