/*
 * Binds each message in an album detail list to one of two image views: an HDImageView for still
 * images, and an ImageView loaded through glideCenterInside for GIFs. A background_image view
 * stays visible only while a remote still image is loading. convert picks the image source by item
 * type. Type 9 uses the local flashImgBean url when it is present. Type 9 without it, and type 10,
 * parse the message's attachStr as ChatCustomBean and load its flashimg url. Any other type reads
 * the message's ImageAttachment. Each branch sets the visibility of all three views, because
 * holders are reused across rows.
 */
package com.priletro.android.message.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.bean.BaseMessageBean
import com.priletro.android.bean.ChatCustomBean
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.gone
import com.priletro.android.utils.visible
import com.priletro.android.widget.hdimage.HDImageView
import com.priletro.android.widget.hdimage.ImageSourceBuilder

class ChatAlbumDetailAdapter(list: List<BaseMessageBean>) :
        BaseSingleAdapter<BaseMessageBean>(R.layout.chat_album_detail_item, list) {

    override fun convert(holder: BaseViewHolder, item: BaseMessageBean) {
        super.convert(holder, item)
        if (item.itemType == 9) {
            holder.getView<View>(R.id.imageView_gif).gone()
            holder.getView<View>(R.id.imageView).visible()
            if (!item.flashImgBean.url.isNullOrEmpty()) {
                holder.getView<View>(R.id.background_image).gone()
                holder.getView<HDImageView>(R.id.imageView).setImageURI("file://" + item.flashImgBean.url)
            } else {
                val bean = Gson().fromJson(item.imMessage.attachStr, ChatCustomBean::class.java)
                holder.getView<View>(R.id.background_image).visible()
                // The background view covers the wait for the remote image. The load listener
                // hides it when the source reports loading, and both of the listener's arguments
                // are ignored.
                val builder = ImageSourceBuilder.newBuilder()
                    .setImageSourceLoadListener { _, _ ->
                        holder.getView<View>(R.id.background_image).gone()
                    }.setUri(bean.flashimg?.url).build()
                holder.getView<HDImageView>(R.id.imageView).setImageSource(builder)
            }
            holder.getView<ImageView>(R.id.imageView_gif).glideCenterInside("")
        } else if (item.itemType == 10) {
            holder.getView<View>(R.id.imageView_gif).gone()
            holder.getView<View>(R.id.imageView).visible()
            val bean = Gson().fromJson(item.imMessage.attachStr, ChatCustomBean::class.java)
            holder.getView<View>(R.id.background_image).visible()
            val builder = ImageSourceBuilder.newBuilder()
                .setImageSourceLoadListener { _, _ ->
                    holder.getView<View>(R.id.background_image).gone()
                }.setUri(bean.flashimg?.url).build()
            holder.getView<HDImageView>(R.id.imageView).setImageSource(builder)
            holder.getView<ImageView>(R.id.imageView_gif).glideCenterInside("")
        } else {
            // Any other item type must carry an ImageAttachment, or this cast throws
            // ClassCastException.
            val attachment = item.imMessage.attachment as ImageAttachment
            // Only an extension equal to exactly "gif" goes to the Glide-backed view, which shows
            // error_image_small if the load fails. The HDImageView is hidden and given an empty
            // URI.
            if (attachment.extension == "gif") {
                holder.getView<View>(R.id.imageView_gif).visible()
                holder.getView<View>(R.id.imageView).gone()
                holder.getView<HDImageView>(R.id.imageView).setImageURI("")
                holder.getView<View>(R.id.background_image).gone()
                if (attachment.path != null) {
                    holder.getView<ImageView>(R.id.imageView_gif).glideCenterInside(
                        attachment.path,
                        errorResourceId = R.mipmap.error_image_small
                    )
                } else {
                    holder.getView<ImageView>(R.id.imageView_gif).glideCenterInside(
                        attachment.url,
                        errorResourceId = R.mipmap.error_image_small
                    )
                }
            } else {
                holder.getView<View>(R.id.imageView_gif).gone()
                holder.getView<View>(R.id.imageView).visible()
                // Still images follow the same path-first rule as GIFs. A non-null local path
                // shows at once with the background hidden, while a remote url keeps the
                // background visible until the load listener fires.
                if (attachment.path != null) {
                    holder.getView<View>(R.id.background_image).gone()
                    holder.getView<HDImageView>(R.id.imageView).setImageURI("file://" + attachment.path)
                } else {
                    holder.getView<View>(R.id.background_image).visible()
                    val builder = ImageSourceBuilder.newBuilder()
                        .setImageSourceLoadListener { _, _ ->
                            holder.getView<View>(R.id.background_image).gone()
                        }.setUri(attachment.url).build()
                    holder.getView<HDImageView>(R.id.imageView).setImageSource(builder)
                }
                holder.getView<ImageView>(R.id.imageView_gif).glideCenterInside("")
            }
        }
    }


}
