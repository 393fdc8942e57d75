/*
 * Holds a distance as a String rather than a number; defaults to empty.
 */
package com.priletro.android.bean

data class DistanceBean(
    val distance: String = ""
)
