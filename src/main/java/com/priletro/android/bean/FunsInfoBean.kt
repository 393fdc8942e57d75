/*
 * Carries a user's fan and follow counts, both kept as strings.
 */
package com.priletro.android.bean

data class FunsInfoBean(
        val fans_count: String = "",
        val follow_count: String = ""
)
