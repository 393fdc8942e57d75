/*
 * Singleton no-argument callback whose invoke does nothing when called.
 */
package com.priletro.android.media.live.view.audience

internal object DurationRewardEmptyAction : () -> Unit {
    override fun invoke() {
        // 空实现
    }
}
