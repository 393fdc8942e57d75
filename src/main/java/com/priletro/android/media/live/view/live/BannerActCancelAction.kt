/*
 * A callback that does nothing, for slots that require an action.
 */
package com.priletro.android.media.live.view.live

object BannerActCancelAction : () -> Unit {
    override fun invoke() {}
}
