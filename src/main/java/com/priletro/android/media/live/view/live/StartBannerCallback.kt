/*
 * Banner scroll callback that receives the position and does nothing with it.
 */
package com.priletro.android.media.live.view.live

/**
 * 轮播图滚动回调
 */

object StartBannerCallback : ((Int) -> Unit) {
    override fun invoke(position: Int) {

    }

}
