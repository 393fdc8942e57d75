/*
 * Shows toasts through one Toast object cached at file level, so every message reuses the same
 * Toast instead of making a new one. The Context overloads do the work, and the Fragment and
 * resource-id overloads resolve a context or text and then delegate. Calling reset clears the
 * cache.
 */
package com.priletro.android.utils

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SizeUtils

/**
 * One Toast kept across calls; created from the first caller's application Context.
 */
private var toast: Toast? = null

fun Context.toast(text: CharSequence, length: Int = Toast.LENGTH_SHORT,
                  gravity: Int = Gravity.BOTTOM) {
  if (toast == null) {
    // The length is applied only here, so later calls keep the duration from the first creating
    // call.
    toast = Toast.makeText(applicationContext, null, length)
  }
  toast?.apply {
    setText(text)
    if (gravity == Gravity.BOTTOM) {
      // Bottom toasts are lifted 60dp, which SizeUtils.dp2px converts to pixels, while any other
      // gravity gets no offset.
      setGravity(gravity, 0, SizeUtils.dp2px(60f))
    } else {
      setGravity(gravity, 0, 0)
    }
    show()
  }
}

fun Context.toast(resId: Int) {
  val text = getString(resId)
  toast(text)
}

fun <T : Fragment> T.toast(text: CharSequence, length: Int = Toast.LENGTH_SHORT) {
  // Does nothing when the fragment has no context, because the safe call skips the toast.
  context?.toast(text, length)
}

fun <T : Fragment> T.toast(resId: Int) {
  val text = getString(resId)
  toast(text)
}

fun Context.reset() {
  // The next toast call then builds a fresh Toast that uses that call's length.
  toast = null
}
