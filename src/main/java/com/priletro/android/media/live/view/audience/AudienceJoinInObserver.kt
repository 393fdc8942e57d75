/*
 * Drives the audience screen's player-related UI from the live player callbacks, always through
 * the AudienceFragment it was built with. Loading and playing events show or hide one shared
 * loading view. Resolution changes choose between a single-host layout and a multi-view layout.
 * Custom SEI messages in the stream update the voice stroke, three guest slots and the PK panels.
 * The observer keeps no state of its own: it writes isSingleLiving and changeLocation back into
 * the fragment and reads liveId, liveRtcStatus, livePkStatus and pk_key from it. The SEI handler
 * therefore sees whatever isSingleLiving the latest resolution change left, or the fragment's own
 * value before any change arrives.
 */
package com.priletro.android.media.live.view.audience

import android.os.Bundle
import com.google.gson.Gson
import com.tencent.live2.V2TXLivePlayer
import com.tencent.live2.V2TXLivePlayerObserver
import com.priletro.android.R
import com.priletro.android.bean.LiveSeiBean
import com.priletro.android.media.live.dialogFragment.LiveAttentionDialogFragment
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.gone
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.logE
import com.priletro.android.utils.visible
import java.nio.charset.Charset

/**
 * The player argument of each callback is ignored. Every view it touches is reached through the
 * fragment's mBinding, so the fragment and its binding must exist whenever the player reports
 * events.
 */
class AudienceJoinInObserver(private val audienceFragment: AudienceFragment) :
    V2TXLivePlayerObserver() {
    /**
     * Video and audio loading share one loading view. It is not shown while audienceOverViewShow
     * is true.
     */
    override fun onVideoLoading(player: V2TXLivePlayer?, extraInfo: Bundle?) {
        super.onVideoLoading(player, extraInfo)
        logE("onVideoLoading", "********************")
        if (!audienceFragment.audienceOverViewShow) {
            audienceFragment.mBinding.audienceLoadingView.visible()
        }
    }

    /**
     * Either playing callback hides the loading view. Once audio or video starts, the indicator is
     * cleared even if the other track is still loading, until another loading event shows it
     * again.
     */
    override fun onVideoPlaying(player: V2TXLivePlayer?, firstPlay: Boolean, extraInfo: Bundle?) {
        super.onVideoPlaying(player, firstPlay, extraInfo)
        logE("onVideoPlaying", "********************")
        audienceFragment.mBinding.audienceLoadingView.gone()
    }

    override fun onAudioLoading(player: V2TXLivePlayer?, extraInfo: Bundle?) {
        super.onAudioLoading(player, extraInfo)
        logE("onAudioLoading", "********************")
        if (!audienceFragment.audienceOverViewShow) {
            audienceFragment.mBinding.audienceLoadingView.visible()
        }
    }

    /**
     * Chooses the layout from the ratio height/width. A 720x1280 frame gives 1.78, so
     * isSingleLiving becomes true and viewSingle runs. A 1280x720 frame gives 0.5625, which leads
     * to viewAudience(0.5625, 2). A 720x720 frame gives 1.0 and index 1, and 1000x1100 gives 1.1
     * and index 0.
     */
    override fun onVideoResolutionChanged(player: V2TXLivePlayer?, width: Int, height: Int) {
        super.onVideoResolutionChanged(player, width, height)
        // A zero width would divide by zero, so 1.7 is used instead. That value is above 1.2 and
        // falls into the single-host layout.
        val rate = if (width != 0) {
            height.toDouble() / width.toDouble()
        } else 1.7

        // Ratios below 1.2 pick a multi-view index: above 1.05 gives 0, above 0.9 gives 1, and 0.9
        // or less gives 2. The value 1.05 itself maps to 1, and 0.9 maps to 2.
        if (rate < 1.2) {
            audienceFragment.isSingleLiving =  false
            audienceFragment.viewAudience(
                rate, if (rate > 1.05) {
                    0
                } else if (rate > 0.9) {
                    1
                } else {
                    2
                }
            )
        } else {
            // This flag is read later by onReceiveSeiMessage to decide whether the voice stroke
            // may show.
            audienceFragment.isSingleLiving = true
            audienceFragment.viewSingle()
        }
    }

    override fun onAudioPlaying(player: V2TXLivePlayer?, firstPlay: Boolean, extraInfo: Bundle?) {
        super.onAudioPlaying(player, firstPlay, extraInfo)
        logE("onAudioPlaying", "********************")
        audienceFragment.mBinding.audienceLoadingView.gone()
    }

    /**
     * 接收到 SEI 消息的回调
     */
    override fun onReceiveSeiMessage(player: V2TXLivePlayer?, payloadType: Int, data: ByteArray?) {
        super.onReceiveSeiMessage(player, payloadType, data)
        // A null payload is ignored entirely.
        data?.let {
            // Only payload type 243 is parsed; SEI messages of any other type are dropped.
            if (payloadType == 243) {
                // Any exception thrown while decoding or while updating views is caught and
                // discarded. A message that fails midway leaves every view change made before the
                // failing step in place.
                try {
                    val chartSet = Charset.forName("UTF-8")
                    // The bytes are decoded as UTF-8 and mapped onto LiveSeiBean with a new Gson
                    // instance for each message.
                    val localSeiBean =
                        Gson().fromJson(String(data, chartSet), LiveSeiBean::class.java)
                    // Messages whose id differs from the fragment's liveId change nothing.
                    if (localSeiBean.id == audienceFragment.liveId) {
                        // The voice stroke shows only when type is "voice" and the layout is
                        // single. Any other type, or the multi-view layout, hides it.
                        if (localSeiBean.type == "voice") {
                            //单人直播
                            if (audienceFragment.isSingleLiving) {
                                audienceFragment.mBinding.audioStroke.visible()
                            } else {
                                audienceFragment.mBinding.audioStroke.gone()
                            }
                        } else {
                            audienceFragment.mBinding.audioStroke.gone()
                        }
                        // When liveRtcStatus is 2, the guest and PK sections are skipped, and only
                        // the voice stroke above is updated.
                        if (audienceFragment.liveRtcStatus != 2) {
                            // rtctype 1 fills and shows the three guest slots. Any other value
                            // hides the guest container in the else branch below.
                            if (localSeiBean.rtctype == 1) {
                                audienceFragment.mBinding.hollowImage.visible()
                                audienceFragment.mBinding.audienceView.viewBinding.clRtcUser.visible()
                                // While the guest container is visible,
                                // needRiseRedPacketViewParams decides which red packet placement
                                // the fragment applies.
                                if (audienceFragment.needRiseRedPacketViewParams) {
                                    audienceFragment.riseRedPacketViewParams()
                                } else {
                                    audienceFragment.downRedPacketViewParams()
                                }
                                // stopLink and headImageRtc are hidden in all three slots on every
                                // rtctype 1 message, so neither stays visible from earlier state.
                                audienceFragment.mBinding.audienceView.viewBinding.llvUser1.viewBinding.stopLink.gone()
                                audienceFragment.mBinding.audienceView.viewBinding.llvUser2.viewBinding.stopLink.gone()
                                audienceFragment.mBinding.audienceView.viewBinding.llvUser3.viewBinding.stopLink.gone()
                                audienceFragment.mBinding.audienceView.viewBinding.llvUser1.viewBinding.headImageRtc.gone()
                                audienceFragment.mBinding.audienceView.viewBinding.llvUser2.viewBinding.headImageRtc.gone()
                                audienceFragment.mBinding.audienceView.viewBinding.llvUser3.viewBinding.headImageRtc.gone()
                                //判断是否有连麦连麦者1
                                if (localSeiBean.rtcuser.any { it.location == 0 }) {
                                    // Slot 1 takes location 0, slot 2 takes location 1 and slot 3
                                    // takes location 2. The any check guarantees that each
                                    // filter(...)[0] in this block finds an element. If several
                                    // guests share a location, the first one in rtcuser wins.
                                    audienceFragment.mBinding.audienceView.viewBinding.llvUser1.viewBinding.clLinkAdd.gone()
                                    audienceFragment.mBinding.audienceView.viewBinding.llvUser1.viewBinding.nickname.text =
                                        localSeiBean.rtcuser.filter { it.location == 0 }[0].nickname
                                    audienceFragment.mBinding.audienceView.viewBinding.llvUser1.viewBinding.openCloseVoice.visible()
                                    // muteaudio picks the closed or open microphone icon for this
                                    // guest.
                                    if (localSeiBean.rtcuser.filter { it.location == 0 }[0].muteaudio) {
                                        audienceFragment.mBinding.audienceView.viewBinding.llvUser1.viewBinding.openCloseVoice.setImageResource(
                                            R.mipmap.iv_voice_close
                                        )
                                    } else {
                                        audienceFragment.mBinding.audienceView.viewBinding.llvUser1.viewBinding.openCloseVoice.setImageResource(
                                            R.mipmap.iv_voice_open
                                        )
                                    }
                                    //多人挂件 工具包 关注 弹窗
                                    audienceFragment.mBinding.audienceView.viewBinding.llvUser1.viewBinding.hollowImageUser.setOnClickListener {
                                        (LiveAttentionDialogFragment(
                                                null,
                                                "audience",
                                                localSeiBean.rtcuser.filter { it.location == 0 }[0].userid,
                                                audienceFragment.chatroom,
                                                audienceFragment.liveId
                                            )).createDialogFragment(audienceFragment.listActivity)
                                    }
                                    //添加关注
                                    audienceFragment.mBinding.audienceView.viewBinding.llvUser1.viewBinding.addAttention.setOnClickListener {
                                        // Returns early when isInvalidClick() reports true.
                                        // Otherwise addAttention is hidden before getFollow is
                                        // sent; the callback shows a notice on success.
                                        if (isInvalidClick()) return@setOnClickListener
                                        // The listener is replaced on every message and captures
                                        // that message's localSeiBean, so a tap follows the userid
                                        // from the most recent SEI. Hiding addAttention first
                                        // removes the button before the request is sent.
                                        audienceFragment.mBinding.audienceView.viewBinding.llvUser1.viewBinding.addAttention.gone()
                                        audienceFragment.mediaViewModel.getFollow(
                                            localSeiBean.rtcuser.filter { it.location == 0 }[0].userid,
                                            AudienceJoinInSeiFollowCallback5(audienceFragment)
                                        )
                                    }
                                } else {
                                    // An empty slot shows the add-guest area, hides the mic icon
                                    // and clears the nickname. Listeners set on this slot by
                                    // earlier messages are not removed here.
                                    audienceFragment.mBinding.audienceView.viewBinding.llvUser1.viewBinding.clLinkAdd.visible()
                                    audienceFragment.mBinding.audienceView.viewBinding.llvUser1.viewBinding.openCloseVoice.gone()
                                    audienceFragment.mBinding.audienceView.viewBinding.llvUser1.viewBinding.nickname.text =
                                        ""
                                }
                                //判断是否有连麦连麦者2
                                if (localSeiBean.rtcuser.any { it.location == 1 }) {
                                    // Slot 2 repeats slot 1's steps for location 1, using
                                    // AudienceJoinInSeiFollowCallback10 for its follow request.
                                    audienceFragment.mBinding.audienceView.viewBinding.llvUser2.viewBinding.clLinkAdd.gone()
                                    audienceFragment.mBinding.audienceView.viewBinding.llvUser2.viewBinding.nickname.text =
                                        localSeiBean.rtcuser.filter { it.location == 1 }[0].nickname
                                    audienceFragment.mBinding.audienceView.viewBinding.llvUser2.viewBinding.openCloseVoice.visible()
                                    if (localSeiBean.rtcuser.filter { it.location == 1 }[0].muteaudio) {
                                        audienceFragment.mBinding.audienceView.viewBinding.llvUser2.viewBinding.openCloseVoice.setImageResource(
                                            R.mipmap.iv_voice_close
                                        )
                                    } else {
                                        audienceFragment.mBinding.audienceView.viewBinding.llvUser2.viewBinding.openCloseVoice.setImageResource(
                                            R.mipmap.iv_voice_open
                                        )
                                    }
                                    //多人挂件 工具包 关注 弹窗
                                    audienceFragment.mBinding.audienceView.viewBinding.llvUser2.viewBinding.hollowImageUser.setOnClickListener {
                                        (LiveAttentionDialogFragment(
                                                null,
                                                "audience",
                                                localSeiBean.rtcuser.filter { it.location == 1 }[0].userid,
                                                audienceFragment.chatroom,
                                                audienceFragment.liveId
                                            )).createDialogFragment(audienceFragment.listActivity)
                                    }
                                    //添加关注
                                    audienceFragment.mBinding.audienceView.viewBinding.llvUser2.viewBinding.addAttention.setOnClickListener {
                                        // Like slot 1, this returns early when isInvalidClick()
                                        // reports true.
                                        if (isInvalidClick()) return@setOnClickListener
                                        audienceFragment.mBinding.audienceView.viewBinding.llvUser2.viewBinding.addAttention.gone()
                                        audienceFragment.mediaViewModel.getFollow(
                                            localSeiBean.rtcuser.filter { it.location == 1 }[0].userid,
                                            AudienceJoinInSeiFollowCallback10(audienceFragment)
                                        )
                                    }
                                } else {
                                    audienceFragment.mBinding.audienceView.viewBinding.llvUser2.viewBinding.clLinkAdd.visible()
                                    audienceFragment.mBinding.audienceView.viewBinding.llvUser2.viewBinding.openCloseVoice.gone()
                                    audienceFragment.mBinding.audienceView.viewBinding.llvUser2.viewBinding.nickname.text =
                                        ""
                                }
                                //判断是否有连麦连麦者3
                                if (localSeiBean.rtcuser.any { it.location == 2 }) {
                                    // Slot 3 repeats the same steps for location 2, with
                                    // AudienceJoinInSeiFollowCallback15 for its follow request.
                                    audienceFragment.mBinding.audienceView.viewBinding.llvUser3.viewBinding.clLinkAdd.gone()
                                    audienceFragment.mBinding.audienceView.viewBinding.llvUser3.viewBinding.nickname.text =
                                        localSeiBean.rtcuser.filter { it.location == 2 }[0].nickname
                                    audienceFragment.mBinding.audienceView.viewBinding.llvUser3.viewBinding.openCloseVoice.visible()
                                    if (localSeiBean.rtcuser.filter { it.location == 2 }[0].muteaudio) {
                                        audienceFragment.mBinding.audienceView.viewBinding.llvUser3.viewBinding.openCloseVoice.setImageResource(
                                            R.mipmap.iv_voice_close
                                        )
                                    } else {
                                        audienceFragment.mBinding.audienceView.viewBinding.llvUser3.viewBinding.openCloseVoice.setImageResource(
                                            R.mipmap.iv_voice_open
                                        )
                                    }
                                    //多人挂件 工具包 关注 弹窗
                                    audienceFragment.mBinding.audienceView.viewBinding.llvUser3.viewBinding.hollowImageUser.setOnClickListener {
                                        (LiveAttentionDialogFragment(
                                                null,
                                                "audience",
                                                localSeiBean.rtcuser.filter { it.location == 2 }[0].userid,
                                                audienceFragment.chatroom,
                                                audienceFragment.liveId
                                            )).createDialogFragment(audienceFragment.listActivity)
                                    }
                                    //添加关注
                                    audienceFragment.mBinding.audienceView.viewBinding.llvUser3.viewBinding.addAttention.setOnClickListener {
                                        if (isInvalidClick()) return@setOnClickListener
                                        audienceFragment.mBinding.audienceView.viewBinding.llvUser3.viewBinding.addAttention.gone()
                                        audienceFragment.mediaViewModel.getFollow(
                                            localSeiBean.rtcuser.filter { it.location == 2 }[0].userid,
                                            AudienceJoinInSeiFollowCallback15(audienceFragment)
                                        )
                                    }
                                } else {
                                    audienceFragment.mBinding.audienceView.viewBinding.llvUser3.viewBinding.clLinkAdd.visible()
                                    audienceFragment.mBinding.audienceView.viewBinding.llvUser3.viewBinding.openCloseVoice.gone()
                                    audienceFragment.mBinding.audienceView.viewBinding.llvUser3.viewBinding.nickname.text =
                                        ""
                                }
                            } else {
                                // Any rtctype other than 1 hides the whole guest container,
                                // together with whatever earlier messages wrote into its slots.
                                audienceFragment.mBinding.audienceView.viewBinding.clRtcUser.gone()
                            }
                            // rtctype 2 drives the PK panel according to livePkStatus. Values
                            // other than 0 or 4 change nothing in this branch.
                            if (localSeiBean.rtctype == 2) {
                                if (audienceFragment.livePkStatus == 0) {
                                    //非PK中
                                    audienceFragment.changeLocation = localSeiBean.exchangeindex
                                    // With livePkStatus 0, changeLocation is first taken from
                                    // exchangeindex. The view is then refreshed from this message,
                                    // and the fragment is asked for PK info on every such message.
                                    audienceFragment.refreshSeiView(localSeiBean)
                                    audienceFragment.getPkInfo()
                                } else if (audienceFragment.livePkStatus == 4) {
                                    //PK中
                                    audienceFragment.mBinding.audienceView.viewBinding.clPkUser.visible()
                                    when {
                                        // PK info is fetched again only when both keys are
                                        // non-empty and differ. An empty key on either side never
                                        // causes a refetch, even when the other key changes.
                                        audienceFragment.pk_key.isNotEmpty() && localSeiBean.pk_key.isNotEmpty() && audienceFragment.pk_key != localSeiBean.pk_key -> {
                                            audienceFragment.getPkInfo()
                                        }
                                    }
                                    // changeLocation is set before pkScore, changePkSettleView and
                                    // refreshSeiView run, matching the order used in the status 0
                                    // branch.
                                    audienceFragment.changeLocation = localSeiBean.exchangeindex
                                    audienceFragment.pkScore(localSeiBean.pkscore)
                                    // The self top info and the top red packet animation are
                                    // hidden for as long as PK messages keep arriving with
                                    // livePkStatus 4.
                                    audienceFragment.mBinding.clSelfTopInfo.gone()
                                    audienceFragment.mBinding.topRedPacketAnimationView.gone()
                                    // changePkSettleView receives the fragment's own
                                    // pkResultScore, not a value taken from this message.
                                    audienceFragment.changePkSettleView(audienceFragment.pkResultScore)
                                    audienceFragment.refreshSeiView(localSeiBean)
                                }
                            } else {
                                // Any rtctype other than 2 resets the PK state. changeLocation
                                // returns to 0, and the score, rank, result and PK panels are
                                // hidden. Each of the three PK slots shows its nickname row again
                                // in place of the self-name row.
                                audienceFragment.changeLocation = 0
                                audienceFragment.mBinding.selfScore.gone()
                                audienceFragment.mBinding.ivPkSelfRank.gone()
                                audienceFragment.mBinding.ivPkSelfResult.gone()
                                audienceFragment.mBinding.audienceView.viewBinding.clPkUser.gone()
                                audienceFragment.mBinding.clPkChangeInfo.gone()
                                audienceFragment.mBinding.clPkSelfInfo.gone()
                                audienceFragment.mBinding.audienceView.viewBinding.llvPkUser1.viewBinding.clNickname.visible()
                                audienceFragment.mBinding.audienceView.viewBinding.llvPkUser1.viewBinding.clSelfName.gone()
                                audienceFragment.mBinding.audienceView.viewBinding.llvPkUser2.viewBinding.clNickname.visible()
                                audienceFragment.mBinding.audienceView.viewBinding.llvPkUser2.viewBinding.clSelfName.gone()
                                audienceFragment.mBinding.audienceView.viewBinding.llvPkUser3.viewBinding.clNickname.visible()
                                audienceFragment.mBinding.audienceView.viewBinding.llvPkUser3.viewBinding.clSelfName.gone()
                            }
                        }
                    }
                } catch (_: Exception) {
                }

            }
        }
    }

}
