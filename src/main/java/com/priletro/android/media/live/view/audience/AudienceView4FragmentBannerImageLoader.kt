/*
 * Banner image loader for AudienceView4Fragment. It requests the image url sized to 108 by 32 dp
 * and loads it with corners rounded by 6. The iv argument must not be null.
 */
package com.priletro.android.media.live.view.audience

import android.widget.ImageView

import com.blankj.utilcode.util.SizeUtils
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.utils.ossUrlRect

internal class AudienceView4FragmentBannerImageLoader(private val owner: AudienceView4Fragment) : (ImageView?, String) -> Unit {
    override fun invoke(
        iv: ImageView?,
        path: String
    ) {
        owner.activity.loadRoundConnerImg(
            ossUrlRect(path, SizeUtils.dp2px(108f), SizeUtils.dp2px(32f)),
            6,
            iv!!
        )
    }
}
