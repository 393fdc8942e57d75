/*
 * Pairs styled text with an image URL; both default to empty, so a no-argument instance is valid.
 */
package com.priletro.android.bean

import android.text.SpannableString

data class TopImageBean(
    val content: SpannableString = SpannableString(""),
    val imageUrl: String = "")
