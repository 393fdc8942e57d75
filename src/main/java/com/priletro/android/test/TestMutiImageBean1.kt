/*
 * Holds a single url string, empty by default, which TextMutiAdapter1 shows as text.
 */
package com.priletro.android.test

data class TestMutiImageBean1(
    val url: String = ""
)
