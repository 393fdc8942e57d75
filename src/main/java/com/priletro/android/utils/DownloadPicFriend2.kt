/*
 * A singleton (Bitmap) -> Unit function object; its invoke ignores the bitmap.
 */
package com.priletro.android.utils

import android.graphics.Bitmap

internal object DownloadPicFriend2 :(Bitmap)->Unit{
  override fun invoke(p1: Bitmap) {

  }
}
