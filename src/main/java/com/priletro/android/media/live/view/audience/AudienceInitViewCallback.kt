/*
 * Supplies a no-argument callback that does nothing when invoked.
 */
package com.priletro.android.media.live.view.audience

internal object AudienceInitViewCallback : () -> Unit {
    override fun invoke() = Unit
}
