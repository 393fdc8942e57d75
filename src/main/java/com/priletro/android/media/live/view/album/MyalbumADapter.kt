/*
 * Binds one album entry per grid cell by fixing the image width to a column, scaling the height
 * from the item's own dimensions, loading a rounded image sized to match and setting the title.
 */
package com.priletro.android.media.live.view.album

import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.bean.AlbumListBean
import com.priletro.android.utils.activity
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import java.math.BigDecimal

class MyalbumADapter(val list:MutableList<AlbumListBean.ListBean>): BaseSingleAdapter<AlbumListBean.ListBean>(
    R.layout.my_album_item,
    list
) {
    override fun convert(holder: BaseViewHolder, item: AlbumListBean.ListBean) {
        super.convert(holder, item)

        val imageView = holder.getView<ImageView>(R.id.imageView)
        val layoutParams = imageView.layoutParams
        // For a 1080 px screen with 8 dp = 24 px the width is 540 − 72 = 468, so a 1000×1500 item
        // gets a height of 702. The int passed to divide is a rounding mode, so the quotient keeps
        // scale zero, and item.width must be non-zero.
        val width: Int = ScreenUtils.getScreenWidth()/2 - 3 * SizeUtils.dp2px(8f)
        // Keep the image's aspect ratio at the fixed column width
        val setHeight = BigDecimal(width).multiply(BigDecimal(item.height)).divide(BigDecimal(item.width),2).toInt()

        layoutParams.height = setHeight
        layoutParams.width = width
        // Reassigning the params applies the new size to the view.
        imageView.layoutParams = layoutParams

        // Requests the image at the exact cell size in pixels with a corner radius of 12; nothing
        // loads when context.activity is null.
        context.activity?.loadRoundConnerImg(ossUrlRect(item.url,layoutParams.width,layoutParams.height),12,holder.getView(R.id.imageView))
        holder.setText(R.id.title,item.title)
    }
}
