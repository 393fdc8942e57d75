package com.priletro.android.base.baseUI.fragment

import android.os.Bundle
import android.widget.RelativeLayout
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.Gson
import com.tencent.live2.V2TXLiveDef
import com.tencent.live2.V2TXLivePlayer
import com.tencent.live2.V2TXLivePlayerObserver
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.bean.FriendAroundBean
import com.priletro.android.bean.LiveSeiBean
import com.priletro.android.databinding.FriendFragmentBinding
import com.priletro.android.utils.gone
import com.priletro.android.utils.glideCenterCrop
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.invisible
import com.priletro.android.utils.logE
import com.priletro.android.utils.visible
import java.nio.charset.Charset

class FriendFragment : BaseFragment<FriendFragmentBinding>() {
    private var showLiveIndex = 0 //正在显示直播位置
    private lateinit var showLiveDataList: List<FriendAroundBean.LiveListBean> //正在显示直播所有数据

    /**
     * Binds the player to the preview view, sets up rendering, caching, mute and SEI, and then
     * starts playing this live's URL.
     */
    private fun wutaiLivePlay(liveBean: FriendAroundBean.LiveListBean) {
        mBinding.ivWutaiImg.glideCenterCrop(liveBean.live_info.avatar)
        txLivePlayer.setRenderView(mBinding.txCloudView)
        txLivePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill) //FillModeFill
        txLivePlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0)
        // SEI payload type 243 is enabled here. The message handler drops every other type, so
        // both numbers must stay the same.
        txLivePlayer.enableReceiveSeiMessage(true, 243)
        // Minimum and maximum cache are both 1 second, which keeps the preview close to live.
        txLivePlayer.setCacheParams(1f, 1f)
        // Playout volume 0 makes the preview play muted.
        txLivePlayer.setPlayoutVolume(0)
        txLivePlayer.setObserver(object : V2TXLivePlayerObserver() {
            override fun onError(
                player: V2TXLivePlayer?,
                code: Int,
                msg: String?,
                extraInfo: Bundle?
            ) {
                super.onError(player, code, msg, extraInfo)
                logE("onError", "whtt")
                mBinding.clRtcUserAll.gone()
                wutaiLivePlay(false)
            }

            override fun onVideoLoading(player: V2TXLivePlayer?, extraInfo: Bundle?) {
                super.onVideoLoading(player, extraInfo)
                logE("onVideoLoading", "whtt")
            }

            override fun onVideoPlaying(
                player: V2TXLivePlayer?,
                firstPlay: Boolean,
                extraInfo: Bundle?
            ) {
                super.onVideoPlaying(player, firstPlay, extraInfo)
                logE("onVideoPlaying ${liveBean.live_info.type}", "whtt")
                // The cover image stays visible only for voice lives, because they have no picture
                // to show.
                if (getLivingType(showLiveDataList[showLiveIndex].live_info) == "voice") {
                    mBinding.ivWutaiImg.visible()
                } else {
                    mBinding.ivWutaiImg.gone()
                }
            }

            override fun onAudioLoading(player: V2TXLivePlayer?, extraInfo: Bundle?) {
                super.onAudioLoading(player, extraInfo)
                logE("onAudioLoading", "whtt")
            }

            override fun onVideoResolutionChanged(
                player: V2TXLivePlayer?,
                widthX: Int,
                heightX: Int
            ) {
                super.onVideoResolutionChanged(player, widthX, heightX)
                var widthPercent = 1.7 //比例
                if (widthX != 0) {
                    // Ratio is height over width, and it stays at 1.7 when the width is 0 so the
                    // portrait branch is taken. For example, 1280x720 gives 720/1280 = 0.5625,
                    // which counts as landscape.
                    widthPercent = (heightX.toDouble()) / (widthX.toDouble())
                }
                logE("onVideoResolutionChanged percent=$widthPercent", "whtt")

                // Below 1.2 the stream is treated as landscape. The view keeps its 138dp width and
                // takes its height from the ratio, so 0.5625 gives about 77.6dp.
                if (widthPercent < 1.2) {
                    //横屏时自动调整宽高
                    mBinding.txCloudView.layoutParams =
                        (mBinding.txCloudView.layoutParams as RelativeLayout.LayoutParams).also {
                            it.width = SizeUtils.dp2px(138f)
                            it.height = (SizeUtils.dp2px(138f) * widthPercent).toInt()
                        }

                    //前面宽度是比例 这里直接写成比例数值
                    mBinding.clRtcUserAll.layoutParams =
                        (mBinding.clRtcUserAll.layoutParams as RelativeLayout.LayoutParams).also {
                            // The side column is a quarter of the video width, 138 * 0.25 =
                            // 34.5dp, and uses the same height as the video.
                            it.width = (SizeUtils.dp2px(138f) * (0.25f)).toInt()
                            it.height = (SizeUtils.dp2px(138f) * widthPercent).toInt()
                        }
                    mBinding.clRtcUserAll.gone()
                    // Invisible keeps each slot's space, so the slots do not shift when the SEI
                    // handler shows them again.
                    mBinding.clRtcUser1.invisible()
                    mBinding.clRtcUser2.invisible()
                    mBinding.clRtcUser3.invisible()
                } else {
                    // Portrait streams get a fixed 138x206dp box whatever the exact ratio is.
                    mBinding.txCloudView.layoutParams =
                        (mBinding.txCloudView.layoutParams as RelativeLayout.LayoutParams).also {
                            it.width = SizeUtils.dp2px(138f)
                            it.height = SizeUtils.dp2px(206f)
                        }

                    mBinding.clRtcUserAll.gone()
                }
            }

            override fun onAudioPlaying(
                player: V2TXLivePlayer?,
                firstPlay: Boolean,
                extraInfo: Bundle?
            ) {
                super.onAudioPlaying(player, firstPlay, extraInfo)
                logE("onAudioPlaying", "whtt")
                if (getLivingType(showLiveDataList[showLiveIndex].live_info) == "voice") {
                    mBinding.ivWutaiImg.visible()
                } else {
                    mBinding.ivWutaiImg.gone()
                }
            }

            override fun onReceiveSeiMessage(
                player: V2TXLivePlayer?,
                payloadType: Int,
                data: ByteArray?
            ) {
                super.onReceiveSeiMessage(player, payloadType, data)
                // Only payloads of type 243 with data are parsed, and they are read as UTF-8 JSON.
                if (data != null && payloadType == 243) {
                    try {

                        val mySeiBean =
                            Gson().fromJson(
                                String(data, Charset.forName("UTF-8")),
                                LiveSeiBean::class.java
                            )

                        // rtctype 1 is a connected session, so the co-host column is shown.
                        // rtctype 2 shows the PK label, and any other value falls back to the
                        // stream type.
                        if (mySeiBean.rtctype == 1) {
                            mBinding.clRtcUserAll.visible()
                            // Locations 0, 1 and 2 map to slots 1, 2 and 3. A slot with a user at
                            // that location becomes invisible, and an empty slot becomes visible.
                            if (mySeiBean.rtcuser.any { rtcUserBean -> rtcUserBean.location == 0 }) {
                                mBinding.clRtcUser1.invisible()
                            } else {
                                mBinding.clRtcUser1.visible()
                            }
                            if (mySeiBean.rtcuser.any { rtcUserBean -> rtcUserBean.location == 1 }) {
                                mBinding.clRtcUser2.invisible()
                            } else {
                                mBinding.clRtcUser2.visible()
                            }
                            if (mySeiBean.rtcuser.any { rtcUserBean -> rtcUserBean.location == 2 }) {
                                mBinding.clRtcUser3.invisible()
                            } else {
                                mBinding.clRtcUser3.visible()
                            }
                        } else {
                            mBinding.clRtcUserAll.gone()
                        }
                        if (mySeiBean.rtctype == 1) {
                            mBinding.livingIcon.glideCenterInside(R.mipmap.living_rtc_icon)
                            mBinding.livingTitle.text = "连线中"
                        } else if (mySeiBean.rtctype == 2) {
                            mBinding.livingIcon.glideCenterInside(R.mipmap.living_pk_icon)
                            mBinding.livingTitle.text = "PK中"
                        } else {
                            // Any type other than "video" gets the voice icon and label.
                            if (mySeiBean.type == "video") {
                                mBinding.livingIcon.glideCenterInside(R.mipmap.living_icon2)
                                mBinding.livingTitle.text = "直播中"
                            } else {
                                mBinding.livingIcon.glideCenterInside(R.mipmap.living_voice_icon3)
                                mBinding.livingTitle.text = "语音中"
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        })
        // Playback starts last, so the render view, SEI setting and observer are already in place
        // before any frames or callbacks arrive.
        txLivePlayer.startLivePlay(liveBean.live_info.liveUrl)
    }
}
