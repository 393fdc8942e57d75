/*
 * Loads a banner image with corner radius 6. The URL is passed through ossUrlRect with 108 by 32
 * dp converted to pixels. The load is skipped when the LiveView has no activity.
 */
package com.priletro.android.media.live.view.live

import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.utils.ossUrlRect

class BannerImageLoader(private val liveView: LiveView) : (ImageView?, String) -> Unit {
    override fun invoke(iv: ImageView?, url: String) {
        liveView.activity?.let {
            val imgUrl = ossUrlRect(url, SizeUtils.dp2px(108f), SizeUtils.dp2px(32f))
            it.loadRoundConnerImg(
                imgUrl,6,iv!!
            )
        }
    }
}
