/*
 * Loads a banner image URL into a view with rounded corners (radius argument 8), after ossUrlRect
 * sizes the URL for a 130 by 156 dp area converted to pixels.
 */
package com.priletro.android.media.live.view.audience

import android.app.Activity
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.utils.ossUrlRect

internal class AudienceBannerImageLoader(
    private val fragment: AudienceFragment,
) : (ImageView?, String) -> Unit {
    /**
     * Needs a non-null view and an Activity host, or the !! and the cast throw.
     */
    override fun invoke(mBannerIv: ImageView?, url: String) {
        (fragment.activity as Activity).loadRoundConnerImg(
            ossUrlRect(url, SizeUtils.dp2px(130f), SizeUtils.dp2px(156f)),
            8,
            mBannerIv!!
        )
    }
}
