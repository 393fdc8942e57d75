/*
 * A singleton (Int) -> Unit function object; its invoke ignores the argument.
 */
package com.priletro.android.utils

internal object CreateCountDownCoroutines2 : (Int) -> Unit {
  override fun invoke(p1: Int) {

  }
}
