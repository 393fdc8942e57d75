/*
 * Banner image loader for AudienceView. It loads the url sized to 130 by 32 dp and rounds the
 * bottom corners by 16 with square top corners. The bottom-right corner stays square while
 * clRtcUser is visible.
 */
package com.priletro.android.media.live.view.audience

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.priletro.android.utils.glideUtils.loadRoundConnerImg_Diff_Angle
import com.priletro.android.utils.ossUrlRect

internal class AudienceViewBannerImageLoader(private val audienceView: AudienceView) : (ImageView, String) -> Unit {
    override fun invoke(view: ImageView, url: String) {
        audienceView.activity.loadRoundConnerImg_Diff_Angle(
            ossUrlRect(url, SizeUtils.dp2px(130f), SizeUtils.dp2px(32f)),
            0f,
            bl = 16,
            br = if (audienceView.viewBinding.clRtcUser.visibility == View.VISIBLE) 0 else 16,
            tl = 0,
            view
        )
    }
}
