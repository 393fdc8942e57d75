/*
 * Follow-request result callback: on success it shows a snackbar on the audience fragment;
 * failures show nothing.
 */
package com.priletro.android.media.live.view.audience

import com.priletro.android.utils.snackBar

internal class ViewRtcOtherUser2FollowResult(val audienceFragment: AudienceFragment) :
    (Result<*>) -> Unit {
    override fun invoke(res: Result<*>) {
        if (res.isSuccess) {

            audienceFragment.snackBar("关注成功")
        }
    }
}
