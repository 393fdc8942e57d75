/*
 * Snackbar-named extension functions on Context and Fragment that all hand only the message text
 * to one shared MyToast's short_Toast. The numbered variants differ only in their parameter lists,
 * so callers can switch between them without changing what is shown.
 */
package com.priletro.android.utils

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Created once when the file's class loads and shared by all six functions below.
 */
val myToast = MyToast()

/**
 * Shows content as a short toast; duration and dismissCallback are not used.
 */
fun Context.snackBar(
    content: String,
    duration: Int = 1000,
    dismissCallback: () -> Unit = {}) {
    myToast.short_Toast(this, content)
}

fun Fragment.snackBar(
    content: String,
    duration: Int = 1000,
    dismissCallback: () -> Unit = {}) {
    // Fragment.context is null before the fragment is attached or after it is detached, and that
    // null is passed on as is.
    myToast.short_Toast(context, content)
}

fun Fragment.snackBar1(
    content: String,
    duration: Int = 1000,
    dismissCallback: () -> Unit = {}) {
    myToast.short_Toast(context, content)
}

fun Context.snackBar1(
    content: String,
    duration: Int = 1000,
    dismissCallback: () -> Unit = {}) {
    myToast.short_Toast(this, content)
}

fun Context.snackBar2(
    content: String,
    duration: Int = 1000) {
    myToast.short_Toast(this, content)
}

fun Fragment.snackBar2(
    content: String,
    duration: Int = 1000) {
    myToast.short_Toast(context, content)
}
