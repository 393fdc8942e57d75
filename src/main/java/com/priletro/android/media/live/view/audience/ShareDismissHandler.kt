/*
 * Clears the fragment's shareShowSuspension flag when the share dialog is dismissed.
 */
package com.priletro.android.media.live.view.audience

class ShareDismissHandler(
    private val audienceView: AudienceView4Fragment
) : () -> Unit {
    override fun invoke() {
        audienceView.fragment.shareShowSuspension = false
    }
}
