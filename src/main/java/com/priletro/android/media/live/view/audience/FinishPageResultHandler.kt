/*
 * Takes a result and ignores it, so invoking it does nothing.
 */
package com.priletro.android.media.live.view.audience

val FinishPageResultHandler = { result: kotlin.Result<Nothing?> ->
}
