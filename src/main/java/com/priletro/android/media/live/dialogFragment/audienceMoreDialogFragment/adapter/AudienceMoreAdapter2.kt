/*
 * Binds each string of a more-options list to one item view, where the string is both the label
 * text and the key that picks the icon. Four exact label strings each load their own mipmap icon;
 * any other string gets the small error image, while its label still shows.
 */
package com.priletro.android.media.live.dialogFragment.audienceMoreDialogFragment.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.utils.glideCenterInside

class AudienceMoreAdapter2(list: MutableList<String>) :
    BaseSingleAdapter<String>(R.layout.audience_more_dialogfragment_item, list) {
    override fun convert(holder: BaseViewHolder, item: String) {
        super.convert(holder, item)
        // Matching is exact string equality, so list entries must use these same texts to get
        // their icons.
        when (item) {
            "举报" -> {
                holder.getView<ImageView>(R.id.icon_image)
                    .glideCenterInside(R.mipmap.more_report_icon)
            }
            "小窗播放" -> {
                holder.getView<ImageView>(R.id.icon_image)
                    .glideCenterInside(R.mipmap.more_float_screen_icon)
            }
            "播放设置" -> {
                holder.getView<ImageView>(R.id.icon_image)
                    .glideCenterInside(R.mipmap.more_play_setting_icon)
            }
            "禁言列表" -> {
                holder.getView<ImageView>(R.id.icon_image)
                    .glideCenterInside(R.mipmap.more_jinyan_icon)
            }
            else -> {
                holder.getView<ImageView>(R.id.icon_image)
                    .glideCenterInside(R.mipmap.error_image_small)
            }
        }
        holder.setText(R.id.icon_text, item)
    }
}
