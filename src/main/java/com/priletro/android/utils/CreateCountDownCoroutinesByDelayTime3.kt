/*
 * A singleton function object taking no arguments; calling it does nothing.
 */
package com.priletro.android.utils

internal object CreateCountDownCoroutinesByDelayTime3 :(()->Unit) {
  override fun invoke() {

  }
}
