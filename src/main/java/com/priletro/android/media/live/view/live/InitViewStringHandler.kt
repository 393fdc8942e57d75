/*
 * String callback that accepts any value and does nothing with it.
 */
package com.priletro.android.media.live.view.live

internal object InitViewStringHandler : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
