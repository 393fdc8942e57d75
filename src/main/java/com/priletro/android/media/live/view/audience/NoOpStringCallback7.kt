/*
 * Takes a string and does nothing with it, giving a harmless (String) -> Unit.
 */
package com.priletro.android.media.live.view.audience

object NoOpStringCallback7: (String) -> Unit {
    override fun invoke(it: String) {

    }
}
