/*
 * Finishes the activity's page only when called with true; false does nothing.
 */
package com.priletro.android.media.live.view.audience

class FinishPageOnTrueCallback(private val view: AudienceView) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) view.activity.finishPage()
    }
}
