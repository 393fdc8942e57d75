/*
 * Binds album items to banner pages: every page loads its picture with Glide, video pages that may
 * play drive one shared TXVodPlayer, and each page shows its upload state with a retry label. For
 * a playable video, bindData first stops whatever the player was doing, then either starts the
 * clip at once when videoPlay is already set or shows a tip image until the user taps it. Player
 * events then write back into the same holder's views, and the seek bar reads the duration those
 * events store. Tapping the retry label passes the item's url, current position and type to
 * reloadCallback.
 */
package com.priletro.android.widget.photoAblumView

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.priletro.android.R
import com.priletro.android.bean.AlbumListBean
import com.priletro.android.utils.formatLongToTimeStr
import com.priletro.android.utils.gone
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.visible
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * 轮播adapter
 */
class PhotoAlbumAdapter(private val context: Context, private val reloadCallback: (url: String, postion:Int, type: String) -> Unit = {url,postion,type ->}) :
    BaseBannerAdapter<AlbumListBean.ListBean>() {

    // One player, created on first use, serves every page; binding a playable video page
    // re-targets its view and replaces its listener, so only the most recently bound such page
    // receives its events.
    val txVodPlayer: TXVodPlayer by lazy {
        TXVodPlayer(context)
    }

    override fun getLayoutId(viewType: Int) = R.layout.photo_album_item
    override fun bindData(
        holder: BaseViewHolder<AlbumListBean.ListBean>,
        data: AlbumListBean.ListBean,
        position: Int,
        pageSize: Int
    ) {
        // The picture loads for every item, videos included, so it serves as a cover whenever the
        // video view is hidden.
        holder.findViewById<ImageView>(R.id.banner_image).glideCenterInside(data.url)

        if (data.type == "video") {
            run {
                // Stops any clip the shared player is running, possibly for another page, before
                // this page takes it over.
                if (data.canPlay) txVodPlayer.stopPlay(false)
                if (data.canPlay) {
                    holder.setVisibility(R.id.tx_cloud_view, View.VISIBLE)
                    holder.setVisibility(R.id.iv_progress, View.VISIBLE)
                    // The control bar stays hidden until the player reports its start event below.
                    holder.setVisibility(R.id.cl_bottom, View.GONE)
                    // videoPlay marks an item the user has already started, so a rebind restarts
                    // it at once instead of waiting for a tap.
                    if (data.videoPlay) {
                        holder.setVisibility(R.id.banner_image, View.GONE)
                        txVodPlayer.setPlayerView(holder.findViewById<TXCloudVideoView>(R.id.tx_cloud_view))
                        txVodPlayer.setRenderMode(1)
                        txVodPlayer.setRenderRotation(0)
                        // Playback always starts muted; nothing in this adapter unmutes it.
                        txVodPlayer.setMute(true)
                        // The loading image stays on iv_progress until the start event hides it.
                        holder.findViewById<ImageView>(R.id.iv_progress)
                            ?.let { it.glideCenterInside(R.mipmap.iv_video_loading) }
                        txVodPlayer.startVodPlay(data.videourl)
                    } else {
                        holder.findViewById<ImageView>(R.id.iv_progress)?.let {
                            it.glideCenterInside(R.mipmap.iv_video_tip)
                        }
                        holder.setVisibility(R.id.banner_image, View.VISIBLE)
                    }
                    // The first tap on an unstarted item sets videoPlay and starts the clip with
                    // the same setup as the autostart branch; later taps toggle pause and resume.
                    holder.findViewById<ImageView>(R.id.iv_progress)?.setOnClickListener {
                        if (data.videoPlay) {
                            if (txVodPlayer.isPlaying) {
                                holder.findViewById<ImageView>(R.id.iv_progress)?.visible()
                                holder.findViewById<ImageView>(R.id.iv_progress)
                                    ?.let { it.glideCenterInside(R.mipmap.iv_video_tip) }
                                holder.findViewById<ImageView>(R.id.iv_video_icon)
                                    ?.let { it.glideCenterInside(R.mipmap.iv_video_start) }
                                txVodPlayer.pause()
                            } else {
                                holder.findViewById<ImageView>(R.id.iv_progress)?.gone()
                                txVodPlayer.resume()
                                holder.findViewById<ImageView>(R.id.iv_video_icon)
                                    ?.let { it.glideCenterInside(R.mipmap.iv_video_pause) }
                            }
                        } else {
                            data.videoPlay = true
                            holder.setVisibility(R.id.banner_image, View.GONE)
                            txVodPlayer.setPlayerView(holder.findViewById<TXCloudVideoView>(R.id.tx_cloud_view))
                            txVodPlayer.setRenderMode(1)
                            txVodPlayer.setRenderRotation(0)
                            txVodPlayer.setMute(true)
                            holder.findViewById<ImageView>(R.id.iv_progress)
                                ?.let { it.glideCenterInside(R.mipmap.iv_video_loading) }
                            txVodPlayer.startVodPlay(data.videourl)
                        }
                    }
                    // Toggles pause and resume like the overlay tap, showing the tip overlay while
                    // paused and swapping the icon between its start and pause images.
                    holder.findViewById<ImageView>(R.id.iv_video_icon)?.setOnClickListener {
                        if (txVodPlayer.isPlaying) {
                            holder.findViewById<ImageView>(R.id.iv_progress)?.visible()
                            holder.findViewById<ImageView>(R.id.iv_progress)
                                ?.let { it.glideCenterInside(R.mipmap.iv_video_tip) }
                            holder.findViewById<ImageView>(R.id.iv_video_icon)
                                ?.let { it.glideCenterInside(R.mipmap.iv_video_start) }
                            txVodPlayer.pause()
                        } else {
                            holder.findViewById<ImageView>(R.id.iv_progress)?.gone()
                            txVodPlayer.resume()
                            holder.findViewById<ImageView>(R.id.iv_video_icon)
                                ?.let { it.glideCenterInside(R.mipmap.iv_video_pause) }
                        }
                    }
                    // total duration in seconds, updated by progress events
                    var totalTime = 0L
                    // The listener captures the local totalTime, so it sees the value written by
                    // the progress events of the listener set up in this same call.
                    holder.findViewById<SeekBar>(R.id.sb_video)
                        ?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                            override fun onProgressChanged(
                                seekBar: SeekBar?,
                                progress: Int,
                                fromUser: Boolean
                            ) {
                            }

                            override fun onStartTrackingTouch(p0: SeekBar?) {
                            }

                            override fun onStopTrackingTouch(p0: SeekBar?) {
                                // Converts the bar's 0 to 100 position into a time: with totalTime
                                // 120 and progress 25 the player seeks to 120 * 25 / 100 = 30.
                                // Before any progress event totalTime is 0, so every seek goes to
                                // 0.
                                txVodPlayer.seek(totalTime * p0?.progress!! / 100)
                            }
                        })
                    // Setting this listener replaces the one from an earlier bind, so events from
                    // the shared player update only this holder's views.
                    txVodPlayer.setVodListener(object : ITXVodPlayListener {
                        override fun onPlayEvent(p0: TXVodPlayer?, p1: Int, p2: Bundle?) {
                            // playback started
                            if (p1 == 2004) {
                                holder?.setVisibility(R.id.cl_bottom, View.VISIBLE)
                                holder?.let { it.findViewById<ImageView>(R.id.iv_progress)?.gone() }
                                holder?.let {
                                    it.findViewById<ImageView>(R.id.iv_video_icon)
                                        ?.let { it1 -> it1.glideCenterInside(R.mipmap.iv_video_pause) }
                                }
                            }
                            // playback ended
                            if (p1 == 2006) {
                                holder?.let { it.findViewById<ImageView>(R.id.iv_progress)?.visible() }
                                holder?.let {
                                    it.findViewById<ImageView>(R.id.iv_progress)
                                        ?.let { it1 ->
                                            it1.glideCenterInside(
                                                R.mipmap.iv_video_tip
                                            )
                                        }
                                }
                                holder?.let {
                                    it.findViewById<ImageView>(R.id.iv_video_icon)
                                        ?.let { it1 ->
                                            it1.glideCenterInside(
                                                R.mipmap.iv_video_start
                                            )
                                        }
                                }
                            }
                            // playback progress
                            if (p1 == 2005) {
                                // The bar shows percent played: 30000 ms of 120000 ms gives 30000
                                // * 100 / 120000 = 25. The guard skips this while the duration is
                                // 0, which would otherwise divide by zero.
                                if (p2!!.getInt("EVT_PLAY_DURATION_MS") > 0) holder?.findViewById<SeekBar>(R.id.sb_video)?.progress =
                                    p2.getInt("EVT_PLAY_PROGRESS_MS") * 100 / p2.getInt(
                                        "EVT_PLAY_DURATION_MS"
                                    )
                                // Integer division drops partial seconds before formatting, so
                                // 61500 ms is formatted as 61 seconds.
                                holder?.findViewById<TextView>(R.id.tv_video_time_total)?.text =
                                    formatLongToTimeStr((p2!!.getInt("EVT_PLAY_DURATION_MS") / 1000).toLong())
                                holder?.findViewById<TextView>(R.id.tv_video_time_current)?.text =
                                    formatLongToTimeStr((p2!!.getInt("EVT_PLAY_PROGRESS_MS") / 1000).toLong())
                                // Stored in whole seconds for the seek handler above, overwritten
                                // on every progress event.
                                totalTime = (p2!!.getInt("EVT_PLAY_DURATION_MS") / 1000).toLong()
                            }
                        }

                        override fun onNetStatus(p0: TXVodPlayer?, p1: Bundle?) {
                        }

                    })
                } else {
                    // A video that cannot play shows only its picture, the same as a plain image
                    // item.
                    holder.setVisibility(R.id.tx_cloud_view, View.GONE)
                    holder.setVisibility(R.id.iv_progress, View.GONE)
                    holder.setVisibility(R.id.cl_bottom, View.GONE)
                    holder.setVisibility(R.id.banner_image, View.VISIBLE)
                }
            }
        } else {
            // Non-video items hide the player, overlay and controls so a recycled page does not
            // keep a previous video's views.
            holder.setVisibility(R.id.tx_cloud_view, View.GONE)
            holder.setVisibility(R.id.iv_progress, View.GONE)
            holder.setVisibility(R.id.cl_bottom, View.GONE)
            holder.setVisibility(R.id.banner_image, View.VISIBLE)
        }


        // uploadingState drives the retry label: a failed upload shows a retry text without the
        // spinner, a finished one hides both, and any other value is treated as still uploading
        // with text and spinner shown.
        when (data.uploadingState) {
            "upload_failed" -> {
                holder.setText(R.id.reload, "重新上传")
                holder.setVisibility(R.id.reload, View.VISIBLE)
                holder.setVisibility(R.id.progressBar, View.GONE)
            }
            "upload_over" -> {
                holder.setText(R.id.reload, "")
                holder.setVisibility(R.id.reload, View.GONE)
                holder.setVisibility(R.id.progressBar, View.GONE)
            }
            else -> {
                holder.setText(R.id.reload, "正在上传")
                holder.setVisibility(R.id.reload, View.VISIBLE)
                holder.setVisibility(R.id.progressBar, View.VISIBLE)
            }
        }
        // Clicks while the in-progress text is showing are ignored; layoutPosition is read when
        // clicked, not when bound, so the callback gets the page's current position.
        holder.findViewById<TextView>(R.id.reload).setOnClickListener {
            if (holder.findViewById<TextView>(R.id.reload).text != "正在上传")
                reloadCallback(data.url,holder.layoutPosition,data.type)
        }

    }
}
