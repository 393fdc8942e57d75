/*
 * Holds a single url string, empty by default, which TextMutiAdapter2 shows as text.
 */
package com.priletro.android.test

data class TestMutiImageBean2(
        val url: String = "",
)
