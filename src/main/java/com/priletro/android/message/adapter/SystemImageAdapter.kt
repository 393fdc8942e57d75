/*
 * Binds each URL string to a high-resolution image view. The GIF view is hidden and a background
 * placeholder shows until loading reports back.
 */
package com.priletro.android.message.adapter

import android.view.View

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.utils.gone
import com.priletro.android.utils.visible
import com.priletro.android.widget.hdimage.HDImageView
import com.priletro.android.widget.hdimage.ImageSourceBuilder

class SystemImageAdapter(list: MutableList<String>) : BaseSingleAdapter<String>(R.layout.chat_album_detail_item, list) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<View>(R.id.imageView_gif).gone()
        holder.getView<View>(R.id.imageView).visible()
        // Visibility is reset on every bind because holders are recycled; the background returns
        // until the new image's load listener hides it.
        holder.getView<View>(R.id.background_image).visible()
        val imageSource = ImageSourceBuilder.newBuilder()
            .setImageSourceLoadListener { uri, options ->
                holder.getView<View>(R.id.background_image).gone()
            }
            .setUri(item)
            .build()
        holder.getView<HDImageView>(R.id.imageView).setImageSource(imageSource)

    }

}
