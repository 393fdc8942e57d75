/*
 * Holds id and content strings, both required constructor arguments with no defaults.
 */
package com.priletro.android.bean

data class TestBean(
    var id:String,
    var content:String
)
