/*
 * Binds plain live-room banner pages. The adapter only hands each page's image view and image URL
 * to callback, which does the loading.
 */
package com.priletro.android.media.live.adapter

import android.widget.ImageView
import com.priletro.android.R
import com.priletro.android.bean.LiveBannerBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class LiveBannerAdapter(
    val callback: (imageView: ImageView?, imgUrl: String) -> Unit
) : BaseBannerAdapter<LiveBannerBean.LiveBannerItemBean>() {
    override fun bindData(
        holder: BaseViewHolder<LiveBannerBean.LiveBannerItemBean>?,
        data: LiveBannerBean.LiveBannerItemBean?,
        position: Int,
        pageSize: Int
    ) {
        // A null img reaches the callback as the string "null", not as null.
        callback.invoke(holder?.findViewById(R.id.iv_live_banner), data?.img.toString())
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_live_banner
}
