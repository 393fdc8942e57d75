/*
 * Clears the activity's shareShowSuspension flag; ShareInfoCallback passes this callback as the
 * share dialog's dismissCallBack.
 */
package com.priletro.android.media.live.view.audience

class ShareSuspensionCallback(private val view: AudienceView) : () -> Unit {
    override fun invoke() {
        view.activity.shareShowSuspension = false
    }
}
