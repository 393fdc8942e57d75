/*
 * Plays one video, taken from the intent's "path" extra, with a play/pause toggle, a seek bar and
 * a close button. onCreate binds the player to its view and starts playback at once. It then
 * registers a listener whose events update the overlay icons, the seek bar and the time labels.
 * Progress events also store the duration in totalTime, which the seek bar scales against when
 * released. The toggle reads the paused or playing state from the player itself.
 */
package com.priletro.android.message.activity

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import com.gyf.immersionbar.ImmersionBar
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayer
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.databinding.ActivityChatVideoBinding
import com.priletro.android.utils.formatLongToTimeStr
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.gone
import com.priletro.android.utils.visible

class ChatVideoActivity : BaseActivity<ActivityChatVideoBinding>(ActivityChatVideoBinding::inflate) {

    /**
     * Created lazily on first access in onCreate, with this activity as its context.
     */
    private val txVodPlayer: TXVodPlayer by lazy { TXVodPlayer(this) }

    private val path: String? by lazy { intent.getStringExtra("path") }
    private val uuids: String? by lazy {
        intent.getStringExtra("uuid")
    }

    /**
     * Duration in whole seconds, set by progress events; it stays 0 until the first one, so a seek
     * before then goes to 0.
     */
    private var totalTime: Long = 0

    override fun onCreate() {
        // Close the player when the shown message is revoked
        getLivedataMsg(this, "im_chat_revoke") { it: Any ->
            if (it.toString() == uuids.toString()) {
                finish()
            }
        }
        ImmersionBar.with(this, false)
            .transparentNavigationBar()
            .statusBarDarkFont(false)
            .init();

        mBinding.ivClose.setOnClickListener { onCloseClick(it) }
        mBinding.ivProgress.glideCenterInside(R.mipmap.iv_video_loading)
        mBinding.ivProgress.setOnClickListener { onPlayToggleClick(it) }
        mBinding.ivVideoIcon.setOnClickListener { onPlayToggleClick(it) }

        txVodPlayer.setPlayerView(mBinding.txCloudView)
        txVodPlayer.setRenderMode(1);
        txVodPlayer.setRenderRotation(0);
        txVodPlayer.startVodPlay(path)

        mBinding.sbVideo?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // The bar runs 0..100 and the math is done in Long, so progress 50 with totalTime 120
            // seeks to 60.0 seconds, and any fractional part is truncated.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                txVodPlayer.seek((seekBar?.progress!! * totalTime / 100).toFloat())
            }
        })

        txVodPlayer.setVodListener(object : ITXVodPlayListener {
            override fun onPlayEvent(player: TXVodPlayer?, event: Int, param: Bundle?) {
                // Hides the loading image and shows the pause icon, so the icon offers to pause
                // while playing.
                if (event == 2004) {
                    mBinding.ivProgress.gone()
                    mBinding.ivVideoIcon.glideCenterInside(R.mipmap.iv_video_pause)
                }
                // Restores the same tip overlay and start icon that onPlayToggleClick shows when
                // pausing.
                if (event == 2006) {
                    mBinding.ivProgress.visible()
                    mBinding.ivProgress.glideCenterInside(R.mipmap.iv_video_tip)
                    mBinding.ivVideoIcon.glideCenterInside(R.mipmap.iv_video_start)

                }
                if (event == 2005) {
                    // The guard avoids dividing by zero; 30000 ms of 120000 ms sets progress to
                    // 25. The labels below divide by 1000, so 1999 ms shows as 1 second.
                    if (param!!.getInt("EVT_PLAY_DURATION_MS") > 0) mBinding.sbVideo.progress =
                        100 * param.getInt("EVT_PLAY_PROGRESS_MS") / param.getInt("EVT_PLAY_DURATION_MS")
                    mBinding.tvVideoTimeTotal.text =
                        formatLongToTimeStr((param.getInt("EVT_PLAY_DURATION_MS") / 1000).toLong())
                    mBinding.tvVideoTimeCurrent.text =
                        formatLongToTimeStr((param.getInt("EVT_PLAY_PROGRESS_MS") / 1000).toLong())

                    totalTime = (param.getInt("EVT_PLAY_DURATION_MS") / 1000).toLong()
                }

            }

            override fun onNetStatus(player: TXVodPlayer?, status: Bundle?) {

            }
        })
    }

    private fun onCloseClick(view: View) {
        // Playback is stopped before the view is released, then the screen closes.
        txVodPlayer.stopPlay(true)
        mBinding.txCloudView.onDestroy()
        finish()
    }

    private fun onPlayToggleClick(view: View) {
        // The branch follows the player's own isPlaying, so the icons always match the actual
        // state after a tap.
        if (txVodPlayer.isPlaying) {
            mBinding.ivProgress.visible()
            mBinding.ivProgress.glideCenterInside(R.mipmap.iv_video_tip)
            mBinding.ivVideoIcon.glideCenterInside(R.mipmap.iv_video_start)
            txVodPlayer.pause()
        } else {
            mBinding.ivProgress.gone()
            txVodPlayer.resume()
            mBinding.ivVideoIcon.glideCenterInside(R.mipmap.iv_video_pause)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // These calls repeat the cleanup in onDestroy, so the player is stopped on whichever path
        // the screen exits.
        txVodPlayer?.stopPlay(true)
        mBinding?.txCloudView?.onDestroy()
    }

    override fun onDestroy() {
        super.onDestroy()
        txVodPlayer?.stopPlay(true)
        mBinding?.txCloudView?.onDestroy()
    }
}
