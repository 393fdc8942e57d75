/*
 * Binds each MusicBean into a song row that has an orign button, an accom button and a collect
 * button. convert fills in the texts and wires click listeners that forward the bean's fields to
 * the IChildClick and IUnCollect callbacks. It then styles the row from playingOrignMusicStatus,
 * playingAccomMusicStatus, loading_orign_accom and itemIsPlaying. Several of these steps write the
 * shared rel background, so their fixed order decides the final colour. Register both callbacks
 * through OnUncollectClick and OnChildClick before the first tap, because both are lateinit.
 */
package com.priletro.android.media.music.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.priletro.android.R
import com.priletro.android.bean.MusicBean
import com.priletro.android.media.music.util.beGone
import com.priletro.android.media.music.util.beVisible
import com.priletro.android.media.music.util.startLoadingAnimation
import com.priletro.android.media.music.util.stopLoadingAnimation

class MusicAdapter(
    context: Context, data: MutableList<MusicBean>
) :
    SingleItemTypeAdapter<MusicBean>(
        context, R.layout.music_bottommenu_view_item, data
    ) {


    //收藏按钮点击回调
    interface IUnCollect {
        /**
         * isUnCollect receives the bean's isInCollectList. The button is GONE when that flag is
         * false, so taps from a row report true.
         */
        fun unCollect(isUnCollect: Boolean,musicId:String)
    }

    /**
     * Reading this before OnUncollectClick has assigned it throws
     * UninitializedPropertyAccessException when a collect button is tapped.
     */
    lateinit var iUnCollect: IUnCollect

    fun OnUncollectClick(iUnCollect: IUnCollect) {
        this.iUnCollect = iUnCollect
    }

    /**
     * position is the value convert received for this bind. musicIdType is 0 for the orign button
     * and 1 for the accom button.
     */
    interface IChildClick {
        fun childClick(
            position: Int,
            musicId: String,
            info: String,
            durtion: Int,
            name: String,
            singerInfo: ArrayList<String>,
            musicIdType: Int
        )
    }

    /**
     * Must be assigned through OnChildClick before either play button is tapped, or the lateinit
     * read throws.
     */
    lateinit var iChildClick: IChildClick

    fun OnChildClick(iChildClick: IChildClick) {
        this.iChildClick = iChildClick
    }

    override fun convert(holder: ViewHolder, t: MusicBean, position: Int) {
//原唱，伴奏名称
        holder.getView<TextView>(R.id.musicName).text = t.name
        // The GIF is loaded on every bind. Whether it is shown is decided at the end of convert
        // from itemIsPlaying.
        Glide.with(mContext).load(R.drawable.playing_gif)
            .into(holder.getView<ImageView>(R.id.music_gif))

        // singerInfo is an ArrayList, and its toString gives "[A, B]". Removing the brackets
        // leaves "A, B". A bracket inside a singer's name is removed as well.
        holder.getView<TextView>(R.id.singerName).text = t.singerInfo.toString()
            .replace("[", "")
            .replace("]", "")

        //收藏按钮的显示以及点击处理
        if (t.isInCollectList) {
            holder.getView<ImageView>(R.id.music_collect_btn).visibility = View.VISIBLE
        } else {
            holder.getView<ImageView>(R.id.music_collect_btn).visibility = View.GONE
        }

        // The lambda captures this bind's bean, so isInCollectList and musicId are read at tap
        // time, not at bind time.
        holder.getView<ImageView>(R.id.music_collect_btn).setOnClickListener {

            iUnCollect.unCollect(t.isInCollectList,t.musicId)

        }
        //判断原唱 点击播放
        holder.getView<RelativeLayout>(R.id.orignRel).setOnClickListener {
            // Sends musicIdType 0. The accom listener below passes identical arguments except for
            // 1.
            iChildClick.childClick(
                position,
                t.musicId,
                t.info,
                t.duration,
                t.name,
                t.singerInfo,
                0
            )
        }
        //判断伴奏 点击播放
        holder.getView<RelativeLayout>(R.id.accomRel).setOnClickListener {
            iChildClick.childClick(
                position,
                t.musicId,
                t.info,
                t.duration,
                t.name,
                t.singerInfo,
                1

            )
        }
        //处理播放item的背景颜色
        checkPlayingOrignMusicStatus(t, holder)

        // Runs after the orign check and also writes the rel background, so at this point the
        // accom status decides the row colour.
        checkPlayingAccomMusicStatus(t, holder)

//加载动画
        checkLoading(t, holder)

        // Runs last and overrides rel. For example, playingAccomMusicStatus 1 paints rel black,
        // but itemIsPlaying false turns it transparent again and hides the GIF.
        if (!t.itemIsPlaying) {
            holder.getView<View>(R.id.music_gif).beGone()
            holder.getView<RelativeLayout>(R.id.rel)
                .setBackgroundColor(mContext.resources.getColor(R.color.transparent))
        } else {
            holder.getView<View>(R.id.music_gif).beVisible()
            holder.getView<RelativeLayout>(R.id.rel).setBackgroundColor(
                mContext.resources.getColor(
                    R.color.black
                )
            )
        }
    }

    /**
     * 加载中动画
     * @param t
     * @param holder
     */
    private fun checkLoading(
        t: MusicBean,
        holder: ViewHolder?
    ) {
        // 0 spins playIcon2, 1 spins playIcon1, and 2 stops both and restores their play icons.
        // Any other value leaves the icons as the status checks set them.
        when (t.loading_orign_accom) {
            0 -> {
                //原唱加载中 加载动画
                holder!!.getView<ImageView>(R.id.playIcon2)
                    .setImageDrawable(mContext.resources.getDrawable(R.mipmap.music_rotate_icon_black))
                // Stops the opposite icon so that only one spinner runs at a time.
                holder!!.getView<View>(R.id.playIcon2).startLoadingAnimation(mContext)
                holder!!.getView<View>(R.id.playIcon1).stopLoadingAnimation()

            }
            1 -> {
                //伴奏加载中 加载动画
                holder!!.getView<ImageView>(R.id.playIcon1)
                    .setImageDrawable(mContext.resources.getDrawable(R.mipmap.music_rotate_icon_black))
                holder!!.getView<View>(R.id.playIcon1).startLoadingAnimation(mContext)

                holder!!.getView<View>(R.id.playIcon2).stopLoadingAnimation()

            }
            2 -> {

                holder!!.getView<View>(R.id.playIcon2).stopLoadingAnimation()
                holder!!.getView<ImageView>(R.id.playIcon2)
                    .setImageDrawable(mContext.resources.getDrawable(R.mipmap.play_icon))
                holder!!.getView<View>(R.id.playIcon1).stopLoadingAnimation()
                holder!!.getView<ImageView>(R.id.playIcon1)
                    .setImageDrawable(mContext.resources.getDrawable(R.mipmap.play_icon))
                // Both icons were just reset to play_icon, so the status checks run again to give
                // a side in status 1 its pause_icon back. They also rewrite rel, which convert's
                // final itemIsPlaying step then overrides.
                checkPlayingOrignMusicStatus(t, holder)
                checkPlayingAccomMusicStatus(t, holder)

            }

        }
    }

    /**
     * 伴奏是否播放，播放，暂停，停止
     * @param t
     * @param holder
     */
    private fun checkPlayingAccomMusicStatus(
        t: MusicBean,
        holder: ViewHolder?
    ) {
        // Statuses 0, 2 and any other value all give a transparent rel, music_bg7 and play_icon,
        // and differ only in label text. Only status 1 paints rel black, with music_bg8 and
        // pause_icon.
        when (t.playingAccomMusicStatus) {
            0 -> {

                holder!!.getView<RelativeLayout>(R.id.rel)
                    .setBackgroundColor(mContext.resources.getColor(R.color.transparent))

                holder!!.getView<RelativeLayout>(R.id.accomRel)
                    .setBackground(mContext.resources.getDrawable(R.drawable.music_bg7))
                holder!!.getView<ImageView>(R.id.playIcon1)
                    .setImageDrawable(mContext.resources.getDrawable(R.mipmap.play_icon))
                holder!!.getView<TextView>(R.id.play_accom_text).text =
                    "\u64ad\u653e\u4f34\u594f"

            }
            1 -> {
                //暂停伴奏，

                holder!!.getView<RelativeLayout>(R.id.rel)
                    .setBackgroundColor(mContext.resources.getColor(R.color.black))

                holder!!.getView<RelativeLayout>(R.id.accomRel)
                    .setBackground(mContext.resources.getDrawable(R.drawable.music_bg8))
                holder!!.getView<ImageView>(R.id.playIcon1)
                    .setImageDrawable(mContext.resources.getDrawable(R.mipmap.pause_icon))
                holder!!.getView<TextView>(R.id.play_accom_text).text =
                    "\u6682\u505c\u4f34\u594f"
            }
            2 -> {

                holder!!.getView<RelativeLayout>(R.id.rel)
                    .setBackgroundColor(mContext.resources.getColor(R.color.transparent))

                holder!!.getView<RelativeLayout>(R.id.accomRel)
                    .setBackground(mContext.resources.getDrawable(R.drawable.music_bg7))
                holder!!.getView<ImageView>(R.id.playIcon1)
                    .setImageDrawable(mContext.resources.getDrawable(R.mipmap.play_icon))
                holder!!.getView<TextView>(R.id.play_accom_text).text =
                    "\u7ee7\u7eed\u4f34\u594f"
            }
            else -> {
                //其他状态，恢复初始样式
                holder!!.getView<RelativeLayout>(R.id.rel)
                    .setBackgroundColor(mContext.resources.getColor(R.color.transparent))

                holder!!.getView<RelativeLayout>(R.id.accomRel)
                    .setBackground(mContext.resources.getDrawable(R.drawable.music_bg7))
                holder!!.getView<ImageView>(R.id.playIcon1)
                    .setImageDrawable(mContext.resources.getDrawable(R.mipmap.play_icon))
                holder!!.getView<TextView>(R.id.play_accom_text).text =
                    "\u64ad\u653e\u4f34\u594f"
            }
        }
    }

    /**
     * 原唱是否播放，播放，暂停，停止
     * @param t
     * @param holder
     */
    private fun checkPlayingOrignMusicStatus(
        t: MusicBean,
        holder: ViewHolder?
    ) {
        // Uses the same status mapping as the accom check, applied to orignRel, playIcon2 and
        // play_orign_text. Unlike that check, it never changes the rel background.
        when (t.playingOrignMusicStatus) {

            0 -> {

                //播放原唱，
                holder!!.getView<RelativeLayout>(R.id.orignRel)
                    .setBackground(mContext.resources.getDrawable(R.drawable.music_bg7))
                holder!!.getView<ImageView>(R.id.playIcon2)
                    .setImageDrawable(mContext.resources.getDrawable(R.mipmap.play_icon))
                holder!!.getView<TextView>(R.id.play_orign_text).text =
                    "\u64ad\u653e\u539f\u5531"

            }
            // Status 1 is the only branch that shows pause_icon and music_bg8 for the orign side.
            1 -> {
//暂停原唱,
                holder!!.getView<RelativeLayout>(R.id.orignRel)
                    .setBackground(mContext.resources.getDrawable(R.drawable.music_bg8))
                holder!!.getView<ImageView>(R.id.playIcon2)
                    .setImageDrawable(mContext.resources.getDrawable(R.mipmap.pause_icon))
                holder!!.getView<TextView>(R.id.play_orign_text).text =
                    "\u6682\u505c\u539f\u5531"
            }
            2 -> {
                //继续原唱,
                holder!!.getView<RelativeLayout>(R.id.orignRel)
                    .setBackground(mContext.resources.getDrawable(R.drawable.music_bg7))
                holder!!.getView<ImageView>(R.id.playIcon2)
                    .setImageDrawable(mContext.resources.getDrawable(R.mipmap.play_icon))
                holder!!.getView<TextView>(R.id.play_orign_text).text =
                    "\u7ee7\u7eed\u539f\u5531"
            }
            else -> {
                //其他状态，恢复初始样式
                holder!!.getView<RelativeLayout>(R.id.orignRel)
                    .setBackground(mContext.resources.getDrawable(R.drawable.music_bg7))
                holder!!.getView<ImageView>(R.id.playIcon2)
                    .setImageDrawable(mContext.resources.getDrawable(R.mipmap.play_icon))
                holder!!.getView<TextView>(R.id.play_orign_text).text =
                    "\u64ad\u653e\u539f\u5531"

            }
        }
    }
}
