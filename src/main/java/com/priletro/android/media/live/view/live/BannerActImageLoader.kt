/*
 * Loads an activity banner image into an ImageView. The URL is passed through ossUrlRect with 130
 * by 156 dp converted to pixels, then drawn with corner radius 8. Nothing loads when the LiveView
 * has no activity.
 */
package com.priletro.android.media.live.view.live

import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.utils.ossUrlRect

class BannerActImageLoader(private val liveView: LiveView) : (ImageView?, String) -> Unit {
    override fun invoke(iv: ImageView?, url: String) {
        liveView.activity?.run {
            val imgUrl =
                ossUrlRect(url, SizeUtils.dp2px(130f), SizeUtils.dp2px(156f))
            loadRoundConnerImg(
                imgUrl, 8, iv!!
            )
        }
    }
}
