/*
 * Pairs callback with a Result; every invoke() delivers that same Result.
 */
package com.priletro.android.net.model

class PrivarySwitchCallback(
  private val callback: (Result<Any>) -> Unit,
  private val result: Result<Any>
) : () -> Unit {
  override fun invoke() {
    callback(result)

  }
}
