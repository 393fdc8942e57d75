/*
 * A singleton (String) -> Unit function object; its invoke ignores the string.
 */
package com.priletro.android.utils

internal object DownloadPic1 :(String)->Unit {
  override fun invoke(p1: String) {

  }
}
