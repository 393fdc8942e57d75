/*
 * Mutable bonus record whose numbers default to zero and strings to empty.
 */
package com.priletro.android.bean

data class Bonus(
    var animation: String = "",
    var id: Int = 0,
    var img: String = "",
    var name: String = "",
    var pos: Int = 0
)
