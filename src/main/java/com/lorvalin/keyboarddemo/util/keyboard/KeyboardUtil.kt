/*
 * Shows and hides the soft keyboard through the InputMethodManager of a view's context. The
 * JvmName top-level functions only forward to the extension functions, which gives Java callers
 * static entry points.
 */
package com.lorvalin.keyboarddemo.util.keyboard

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/*
    功能描述：软键盘显示与隐藏（调用方式：view.showKeyboard() 或 showKeyboard(view)）
*/

private val View.inputMethodManager: InputMethodManager
    get() = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

fun View.showKeyboard() {
    // The view takes focus first, because the input method opens for the focused view.
    requestFocus()
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard() {
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * When nothing has focus, the decor view still supplies the window's token.
 */
fun Activity.hideKeyboard() = (currentFocus ?: window.decorView).hideKeyboard()

@JvmName("showKeyboardOf")
fun showKeyboard(view: View) = view.showKeyboard()

@JvmName("hideKeyboardOf")
fun hideKeyboard(view: View) = view.hideKeyboard()

@JvmName("hideKeyboardOf")
fun hideKeyboard(activity: Activity) = activity.hideKeyboard()
