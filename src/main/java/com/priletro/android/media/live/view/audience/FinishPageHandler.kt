/*
 * Closes the audience activity's page when called with true; false does nothing.
 */
package com.priletro.android.media.live.view.audience

class FinishPageHandler(
    private val audienceView: AudienceView4Fragment
) : (Boolean) -> Unit {
    override fun invoke(finish: Boolean) {
        if (finish) {
            audienceView.activity.finishPage()
        }
    }
}
