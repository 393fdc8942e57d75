/*
 * Loads a picture with 8 rounded corners, asking for a 130 by 156 dp crop of it; a null image view
 * throws.
 */
package com.priletro.android.media.live.view.audience

import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.utils.ossUrlRect

internal val BannerImageLoader: AudienceActivity.(ImageView?, String) -> Unit = { imageView: ImageView?, pic: String ->
    loadRoundConnerImg(
        ossUrlRect(pic, SizeUtils.dp2px(130f), SizeUtils.dp2px(156f)),
        8,
        imageView!!
    )
}
