/*
 * Binds album items to pages that show either a zoomable image or, for video items, a TXVodPlayer
 * surface with play and pause icons, a seek bar and time labels. One lazily created player is
 * shared by every row. Binding a playable video row stops the player, and a row flagged videoPlay
 * then attaches it to that row's view, starts the item's video URL and installs seek and player
 * listeners. These listeners drive only that row's controls. Player events 2004, 2005 and 2006
 * switch the icons, show the bottom bar and update progress and time.
 */
package com.priletro.android.media.live.view.album

import android.os.Bundle
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.chrisbanes.photoview.PhotoView
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.bean.AlbumListBean
import com.priletro.android.utils.formatLongToTimeStr
import com.priletro.android.utils.gone
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.logE
import com.priletro.android.utils.setImageUrl
import com.priletro.android.utils.visible

class AlbumDetailAdapter(list: List<AlbumListBean.ListBean>) :
    BaseSingleAdapter<AlbumListBean.ListBean>(R.layout.albumdetail_item, list) {

    /**
     * Created on first use with the adapter's context and reused by each row; because all rows
     * share it, only one row's video can be playing at a time.
     */
    val txVodPlayer by lazy {
        TXVodPlayer(context)
    }

    /**
     * Every row first loads item.url into the image and shows it, while the background image is
     * hidden; the item's type, canPlay and videoPlay then decide which video views stay visible.
     */
    override fun convert(holder: BaseViewHolder, item: AlbumListBean.ListBean) {
        super.convert(holder, item)
        holder.getView<PhotoView>(R.id.imageView).setImageUrl(item.url)
        holder.getView<ImageView>(R.id.imageView).visible()
        holder.getView<ImageView>(R.id.background_image).gone()
        logE("${getItemPosition(item)}---${item.type}", "**************")
        if (item.type == "video") {
            run {
                // A video with canPlay false falls through to the image-only layout, like
                // non-video items.
                if (item.canPlay) {
                    // Stops the shared player before this row takes it over, even if this row will
                    // not start it.
                    txVodPlayer.stopPlay(true)
                    holder.setVisible(R.id.tx_cloud_view, true)?.setVisible(R.id.iv_progress, true)
                        ?.setGone(R.id.cl_bottom, true)
                    // Only a row with videoPlay set attaches and starts the player; other playable
                    // rows keep the still image with the tip icon.
                    if (item.videoPlay) {
                        holder.getView<ImageView>(R.id.imageView).gone()
                        txVodPlayer.setPlayerView(holder.getView<TXCloudVideoView>(R.id.tx_cloud_view))
                        txVodPlayer.setRenderMode(1)
                        txVodPlayer.setRenderRotation(0)
                        txVodPlayer.startVodPlay(item.videourl)
                        holder.getView<ImageView>(R.id.iv_progress)
                            ?.glideCenterInside(R.mipmap.iv_video_loading)
                        // This icon and the play icon below toggle in the same way. While playing,
                        // they pause and show the tip and start images; otherwise they resume,
                        // hide the progress icon and show the pause image.
                        holder.getView<ImageView>(R.id.iv_progress)?.setOnClickListener {
                            if (txVodPlayer.isPlaying) {
                                holder.getView<ImageView>(R.id.iv_progress)?.visible()
                                holder.getView<ImageView>(R.id.iv_progress)
                                    ?.glideCenterInside(R.mipmap.iv_video_tip)

                                holder.getView<ImageView>(R.id.iv_video_icon)
                                    ?.glideCenterInside(R.mipmap.iv_video_start)
                                txVodPlayer.pause()
                            } else {
                                holder.getView<ImageView>(R.id.iv_progress)?.gone()
                                txVodPlayer.resume()
                                holder.getView<ImageView>(R.id.iv_video_icon)
                                    ?.glideCenterInside(R.mipmap.iv_video_pause)
                            }
                        }
                        holder.getView<ImageView>(R.id.iv_video_icon)?.setOnClickListener {
                            if (txVodPlayer.isPlaying) {
                                holder.getView<ImageView>(R.id.iv_progress)?.visible()
                                holder.getView<ImageView>(R.id.iv_progress)
                                    ?.glideCenterInside(R.mipmap.iv_video_tip)

                                holder.getView<ImageView>(R.id.iv_video_icon)
                                    ?.glideCenterInside(R.mipmap.iv_video_start)
                                txVodPlayer.pause()
                            } else {
                                holder.getView<ImageView>(R.id.iv_progress)?.gone()
                                txVodPlayer.resume()
                                holder.getView<ImageView>(R.id.iv_video_icon)
                                    ?.glideCenterInside(R.mipmap.iv_video_pause)
                            }
                        }
                        // Duration in whole seconds, captured by the closures below and filled in
                        // by event 2005; until that event arrives it is 0, so a seek made earlier
                        // goes to 0.
                        var totalTime = 0L
                        holder.getView<SeekBar>(R.id.sb_video)?.setOnSeekBarChangeListener(object :
                            SeekBar.OnSeekBarChangeListener {
                            override fun onProgressChanged(
                                seekBar: SeekBar?,
                                progress: Int,
                                fromUser: Boolean
                            ) {

                            }

                            override fun onStartTrackingTouch(seekBar: SeekBar?) {

                            }

                            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                                // Treats progress as a percentage of totalTime: with 120 s total
                                // and the bar at 25, this gives 120*25/100 = 30 s.
                                txVodPlayer.seek(totalTime * seekBar?.progress!! / 100)
                            }


                        })
                        // Replaces the listener set for any earlier row, so player events only
                        // update this row's holder.
                        txVodPlayer.setVodListener(object : ITXVodPlayListener {
                            override fun onPlayEvent(pl: TXVodPlayer?, event: Int, param: Bundle?) {
                                // On 2004 the bottom bar appears, the loading icon hides and the
                                // play icon shows the pause image.
                                if (event == 2004) {
                                    holder?.setVisible(R.id.cl_bottom, true)
                                    holder?.getView<ImageView>(R.id.iv_progress)?.gone()
                                    holder?.getView<ImageView>(R.id.iv_video_icon)
                                        ?.glideCenterInside(R.mipmap.iv_video_pause)
                                }
                                // On 2006 the controls return to the stopped look, with the tip
                                // image shown and the start image on the play icon.
                                if (event == 2006) {
                                    holder?.getView<ImageView>(R.id.iv_progress)?.visible()
                                    holder?.getView<ImageView>(R.id.iv_progress)
                                        ?.glideCenterInside(R.mipmap.iv_video_tip)
                                    holder?.getView<ImageView>(R.id.iv_video_icon)
                                        ?.glideCenterInside(R.mipmap.iv_video_start)
                                }
                                if (event == 2005) {
                                    // Progress is stored as a whole percent: 45000 ms of 180000 ms
                                    // gives 45000*100/180000 = 25. The duration check avoids
                                    // dividing by zero, but the time labels below are set either
                                    // way.
                                    if (param!!.getInt("EVT_PLAY_DURATION_MS") > 0) holder?.getView<SeekBar>(R.id.sb_video)
                                        ?.setProgress(param.getInt("EVT_PLAY_PROGRESS_MS") * 100 / param.getInt(
                                            "EVT_PLAY_DURATION_MS"
                                        ))
                                    // Both labels use whole seconds from integer division, so
                                    // 180000 ms is passed as 180 and 45999 ms as 45.
                                    holder?.getView<TextView>(R.id.tv_video_time_total)
                                        ?.text = formatLongToTimeStr(
                                        (param!!.getInt("EVT_PLAY_DURATION_MS") / 1000).toLong()
                                    )
                                    holder?.getView<TextView>(R.id.tv_video_time_current)
                                        ?.text = formatLongToTimeStr(
                                        (param!!.getInt("EVT_PLAY_PROGRESS_MS") / 1000).toLong()
                                    )
                                    // Refreshed on every 2005 event, so a seek scales against the
                                    // latest reported duration.
                                    totalTime =
                                        (param!!.getInt("EVT_PLAY_DURATION_MS") / 1000).toLong()
                                }

                            }

                            override fun onNetStatus(pl: TXVodPlayer?, bundle: Bundle?) {

                            }


                        })
                    } else {
                        // For a playable row that is not selected, the player surface and progress
                        // icon stay shown as set above, with the tip image over the still image.
                        holder.getView<ImageView>(R.id.iv_progress)
                            ?.glideCenterInside(R.mipmap.iv_video_tip)
                        holder.getView<ImageView>(R.id.imageView).visible()
                    }

                } else {
                    // canPlay false hides the player surface, the progress icon and the bottom
                    // bar, leaving only the image.
                    holder.setGone(R.id.tx_cloud_view, true)?.setGone(R.id.iv_progress, true)
                        ?.setGone(R.id.cl_bottom, true)
                    holder.getView<ImageView>(R.id.imageView).visible()
                }
            }
        } else {
            // Non-video items show just the image, with every video control hidden.
            holder.setGone(R.id.tx_cloud_view, true)?.setGone(R.id.iv_progress, true)
                ?.setGone(R.id.cl_bottom, true)
            holder.getView<ImageView>(R.id.imageView).visible()
        }
    }

}
