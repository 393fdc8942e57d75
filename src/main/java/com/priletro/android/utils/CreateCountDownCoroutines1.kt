/*
 * A singleton function object taking no arguments; calling it does nothing.
 */
package com.priletro.android.utils

internal object CreateCountDownCoroutines1 : (()-> Unit) {
  override fun invoke() {

  }
}
