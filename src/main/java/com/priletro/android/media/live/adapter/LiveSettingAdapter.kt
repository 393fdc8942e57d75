/*
 * Binds each string in a list to one row of a settings grid, showing an icon picked by the row's
 * label and the label itself as text. The label is the only input: each known label text maps to
 * one fixed mipmap, and any other text gets the error image.
 */
package com.priletro.android.media.live.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.utils.glideCenterInside

/**
 * Each row uses the audience_more_dialogfragment_item layout, and the string list goes straight to
 * the base adapter as its data.
 */
class LiveSettingAdapter(list:List<String>):BaseSingleAdapter<String>(R.layout.audience_more_dialogfragment_item,list) {
    override fun convert(holder: BaseViewHolder, item: String) {
        super.convert(holder, item)
        // The match is exact string equality, so any change to a label's wording, spacing or
        // language falls through to the else branch and shows the error icon. Both "切换视频直播" and
        // "切换语音直播" share live_type_change.
        when(item){
            "PK已开启"->  holder.getView<ImageView>(R.id.icon_image).glideCenterInside(R.mipmap.media_pk_open)
            "PK已关闭"->  holder.getView<ImageView>(R.id.icon_image).glideCenterInside(R.mipmap.media_pk_close)
            "连线已开启"->  holder.getView<ImageView>(R.id.icon_image).glideCenterInside(R.mipmap.media_link_open)
            "连线已关闭"->  holder.getView<ImageView>(R.id.icon_image).glideCenterInside(R.mipmap.media_link_close)
            "图片评论已开启"->  holder.getView<ImageView>(R.id.icon_image).glideCenterInside(R.mipmap.media_pic_open)
            "图片评论已关闭"->  holder.getView<ImageView>(R.id.icon_image).glideCenterInside(R.mipmap.media_pic_close)
            "切换视频直播"->  holder.getView<ImageView>(R.id.icon_image).glideCenterInside(R.mipmap.live_type_change)
            "切换语音直播"->  holder.getView<ImageView>(R.id.icon_image).glideCenterInside(R.mipmap.live_type_change)
            "美颜设置"->  holder.getView<ImageView>(R.id.icon_image).glideCenterInside(R.mipmap.beauty_icon)
            "直播间管理员"->   holder.getView<ImageView>(R.id.icon_image).glideCenterInside(R.mipmap.live_manager_icon)
            "禁言列表"->  holder.getView<ImageView>(R.id.icon_image).glideCenterInside(R.mipmap.live_shut_up_icon)
            "拉黑列表"->    holder.getView<ImageView>(R.id.icon_image).glideCenterInside(R.mipmap.live_black_icon)
            "翻转镜头"->    holder.getView<ImageView>(R.id.icon_image).glideCenterInside(R.mipmap.reset_camera_icon)
            "背景音乐"->    holder.getView<ImageView>(R.id.icon_image).glideCenterInside(R.mipmap.music_play)
            else-> holder.getView<ImageView>(R.id.icon_image).glideCenterInside(R.mipmap.error_image_small)

        }
        // The text is set after the icon and shows the item string exactly as given, so the label
        // shown is the same key that chose the icon.
        holder.setText(R.id.icon_text,item)
    }
}
