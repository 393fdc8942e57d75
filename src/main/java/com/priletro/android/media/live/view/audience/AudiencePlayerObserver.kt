/*
 * Reacts to live-player callbacks for an audience screen by changing views on the AudienceActivity
 * it is given, and keeps no state of its own. The loading and playing callbacks toggle a loading
 * indicator. The resolution callback picks a single-person or multi-person layout and records that
 * choice in activity.isSingleLiving. SEI messages carry JSON, and each one redraws the voice-wave
 * icon, the co-host slots and the PK panel. Because the SEI handler reads isSingleLiving, the wave
 * icon depends on which resolution callback arrived last. All state it reads or writes, such as
 * liveId, liveRtcStatus, livePkStatus, pk_key and pkInfoBean, lives on the activity.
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
 * Holds the activity reference and reaches every view through activity.mBinding. With no fields of
 * its own, each callback works only from its arguments and the activity's current state.
 */
class AudiencePlayerObserver(private val activity: AudienceActivity) : V2TXLivePlayerObserver() {

    /**
     * Shows the loading view while video buffers, unless activity.audienceOverViewShow is true.
     * onVideoPlaying or onAudioPlaying hides it again.
     */
    override fun onVideoLoading(player: V2TXLivePlayer?, extraInfo: Bundle?) {
        super.onVideoLoading(player, extraInfo)
        logE("onVideoLoading", "********************")
        if (!activity.audienceOverViewShow) {
            activity.mBinding.audienceLoadingView.visible()
        }
    }

    /**
     * Hides the loading view as soon as frames play, whether or not firstPlay is true, and
     * regardless of audienceOverViewShow.
     */
    override fun onVideoPlaying(player: V2TXLivePlayer?, firstPlay: Boolean, extraInfo: Bundle?) {
        super.onVideoPlaying(player, firstPlay, extraInfo)
        logE("onVideoPlaying", "********************")
        activity.mBinding.audienceLoadingView.gone()
    }

    /**
     * Same rule as onVideoLoading, applied to audio buffering, so a stall in either stream brings
     * the loading view back.
     */
    override fun onAudioLoading(player: V2TXLivePlayer?, extraInfo: Bundle?) {
        super.onAudioLoading(player, extraInfo)
        logE("onAudioLoading", "********************")
        if (!activity.audienceOverViewShow) {
            activity.mBinding.audienceLoadingView.visible()
        }
    }

    /**
     * Chooses the screen layout from the stream's height-to-width ratio each time the resolution
     * changes.
     */
    override fun onVideoResolutionChanged(player: V2TXLivePlayer?, width: Int, height: Int) {
        super.onVideoResolutionChanged(player, width, height)
        // A zero width would divide by zero, so the ratio falls back to 1.7, which lands in the
        // single-person branch. Example: 720x1280 gives 1280/720 ≈ 1.78, so the single layout is
        // used. 1280x720 gives 0.5625, so viewAudience(0.5625) is called.
        val hw = if (width != 0) height.toDouble() / width else 1.7
        if (hw < 1.2) {
            // 主播画面高宽比小于 1.2，按多人画面布局
            activity.isSingleLiving = false
            activity.viewAudience(hw)
        } else {
            // 主播画面高宽比不小于 1.2，按单人画面布局
            activity.isSingleLiving = true
            activity.viewSingle()
        }
    }

    /**
     * Hides the loading view once audio plays, mirroring onVideoPlaying.
     */
    override fun onAudioPlaying(player: V2TXLivePlayer?, firstPlay: Boolean, extraInfo: Bundle?) {
        super.onAudioPlaying(player, firstPlay, extraInfo)
        logE("onAudioPlaying", "********************")
        activity.mBinding.audienceLoadingView.gone()
    }

    /**
     * Parses each SEI payload as a JSON LiveSeiBean and redraws views from it. It runs on every
     * message, so each view it touches is set both ways rather than only when something changes.
     */
    override fun onReceiveSeiMessage(
        player: V2TXLivePlayer?,
        payloadType: Int,
        data: ByteArray?
    ) {
        super.onReceiveSeiMessage(player, payloadType, data)
        // Only payload type 243 with non-null data is handled; every other SEI message returns
        // before any work.
        if (data == null || payloadType != 243) return
        // Any exception in this block is swallowed by the catch, for example malformed JSON, a
        // null pkscore or a pkscore list shorter than an index read below. The call then ends with
        // whatever views were already changed.
        try {
            val byteToString = String(data, Charset.forName("UTF-8"))
            val seiInfo: LiveSeiBean = Gson().fromJson(byteToString, LiveSeiBean::class.java)
            // Messages whose id differs from activity.liveId are dropped before any view changes.
            if (seiInfo.id != activity.liveId) return

            // The wave icon shows only for type "voice" in the single-person layout. Any other
            // type hides it.
            if (seiInfo.type == "voice") {
                // 语音模式下仅在单人画面时显示音波图标
                if (activity.isSingleLiving) {
                    activity.mBinding.audioStroke.visible()
                } else {
                    activity.mBinding.audioStroke.gone()
                }
            } else {
                activity.mBinding.audioStroke.gone()
            }

            // While activity.liveRtcStatus is 2, neither the co-host views nor the PK views are
            // touched, so they keep whatever state they had.
            if (activity.liveRtcStatus != 2) {
                // rtctype：1 主播连麦；2 PK 连麦
                if (seiInfo.rtctype == 1) {
                    activity.mBinding.audienceView.viewBinding.clRtcUser.visible()
                    // The red-packet view position is reapplied on every such message, raised or
                    // lowered according to activity.needRiseRedPacketViewParams.
                    if (activity.needRiseRedPacketViewParams) {
                        activity.riseRedPacketViewParams()
                    } else {
                        activity.downRedPacketViewParams()
                    }

                    // stopLink and headImageRtc are hidden in all three slots each time, before
                    // the per-slot checks below.
                    activity.mBinding.audienceView.viewBinding.llvUser1.viewBinding.stopLink.gone()
                    activity.mBinding.audienceView.viewBinding.llvUser2.viewBinding.stopLink.gone()
                    activity.mBinding.audienceView.viewBinding.llvUser3.viewBinding.stopLink.gone()
                    activity.mBinding.audienceView.viewBinding.llvUser1.viewBinding.headImageRtc.gone()
                    activity.mBinding.audienceView.viewBinding.llvUser2.viewBinding.headImageRtc.gone()
                    activity.mBinding.audienceView.viewBinding.llvUser3.viewBinding.headImageRtc.gone()

                    // If several rtcuser entries share location 0, filter(...)[0] takes the first
                    // one in list order for the nickname, mute icon and user id alike.
                    if (seiInfo.rtcuser.any { it.location == 0 }) {
                        activity.mBinding.audienceView.viewBinding.llvUser1.viewBinding.clLinkAdd.gone()
                        activity.mBinding.audienceView.viewBinding.llvUser1.viewBinding.nickname.text =
                            seiInfo.rtcuser.filter { it.location == 0 }[0].nickname
                        activity.mBinding.audienceView.viewBinding.llvUser1.viewBinding.openCloseVoice.visible()
                        // muteaudio true shows the closed-voice icon; false shows the open one.
                        if (seiInfo.rtcuser.filter { it.location == 0 }[0].muteaudio) {
                            activity.mBinding.audienceView.viewBinding.llvUser1.viewBinding.openCloseVoice.setImageResource(
                                R.mipmap.iv_voice_close
                            )
                        } else {
                            activity.mBinding.audienceView.viewBinding.llvUser1.viewBinding.openCloseVoice.setImageResource(
                                R.mipmap.iv_voice_open
                            )
                        }

                        // The listener is replaced on every message while the slot is occupied. It
                        // opens the dialog for the user found in the seiInfo captured by the
                        // latest such message.
                        activity.mBinding.audienceView.viewBinding.llvUser1.viewBinding.hollowImageUser.setOnClickListener {
                            val userid = seiInfo.rtcuser.filter { it.location == 0 }[0].userid
                            val liveAttentionDialogFragment =
                                LiveAttentionDialogFragment(
                                    null,
                                    "audience",
                                    userid,
                                    activity.chatroom,
                                    activity.liveId
                                )
                            liveAttentionDialogFragment.createDialogFragment(activity)
                        }
                        // isInvalidClick filters repeated taps. The button is hidden at once,
                        // before getFollow returns a result to SeiFollowResultSnackbar5.
                        activity.mBinding.audienceView.viewBinding.llvUser1.viewBinding.addAttention.setOnClickListener {
                            if (isInvalidClick()) return@setOnClickListener
                            activity.mBinding.audienceView.viewBinding.llvUser1.viewBinding.addAttention.gone()
                            activity.mediaViewModel.getFollow(
                                seiInfo.rtcuser.filter { it.location == 0 }[0].userid
                            ) { SeiFollowResultSnackbar5(activity, it) }
                        }
                    } else {
                        // With no entry at location 0, the slot shows clLinkAdd, hides the mute
                        // icon and clears the nickname.
                        activity.mBinding.audienceView.viewBinding.llvUser1.viewBinding.clLinkAdd.visible()
                        activity.mBinding.audienceView.viewBinding.llvUser1.viewBinding.openCloseVoice.gone()
                        activity.mBinding.audienceView.viewBinding.llvUser1.viewBinding.nickname.text =
                            ""
                    }

                    // Second slot: repeats the first slot's logic for location 1, with
                    // SeiFollowResultSnackbar10 as the follow callback.
                    if (seiInfo.rtcuser.any { it.location == 1 }) {
                        activity.mBinding.audienceView.viewBinding.llvUser2.viewBinding.clLinkAdd.gone()
                        activity.mBinding.audienceView.viewBinding.llvUser2.viewBinding.nickname.text =
                            seiInfo.rtcuser.filter { it.location == 1 }[0].nickname
                        activity.mBinding.audienceView.viewBinding.llvUser2.viewBinding.openCloseVoice.visible()
                        if (seiInfo.rtcuser.filter { it.location == 1 }[0].muteaudio) {
                            activity.mBinding.audienceView.viewBinding.llvUser2.viewBinding.openCloseVoice.setImageResource(
                                R.mipmap.iv_voice_close
                            )
                        } else {
                            activity.mBinding.audienceView.viewBinding.llvUser2.viewBinding.openCloseVoice.setImageResource(
                                R.mipmap.iv_voice_open
                            )
                        }

                        activity.mBinding.audienceView.viewBinding.llvUser2.viewBinding.hollowImageUser.setOnClickListener {
                            val userid = seiInfo.rtcuser.filter { it.location == 1 }[0].userid
                            val liveAttentionDialogFragment =
                                LiveAttentionDialogFragment(
                                    null,
                                    "audience",
                                    userid,
                                    activity.chatroom,
                                    activity.liveId
                                )
                            liveAttentionDialogFragment.createDialogFragment(activity)
                        }
                        activity.mBinding.audienceView.viewBinding.llvUser2.viewBinding.addAttention.setOnClickListener {
                            if (isInvalidClick()) return@setOnClickListener
                            activity.mBinding.audienceView.viewBinding.llvUser2.viewBinding.addAttention.gone()
                            activity.mediaViewModel.getFollow(
                                seiInfo.rtcuser.filter { it.location == 1 }[0].userid
                            ) { SeiFollowResultSnackbar10(activity, it) }
                        }
                    } else {
                        activity.mBinding.audienceView.viewBinding.llvUser2.viewBinding.clLinkAdd.visible()
                        activity.mBinding.audienceView.viewBinding.llvUser2.viewBinding.openCloseVoice.gone()
                        activity.mBinding.audienceView.viewBinding.llvUser2.viewBinding.nickname.text =
                            ""
                    }

                    // Third slot: the same again for location 2, with SeiFollowResultSnackbar15 as
                    // the follow callback.
                    if (seiInfo.rtcuser.any { it.location == 2 }) {
                        activity.mBinding.audienceView.viewBinding.llvUser3.viewBinding.clLinkAdd.gone()
                        activity.mBinding.audienceView.viewBinding.llvUser3.viewBinding.nickname.text =
                            seiInfo.rtcuser.filter { it.location == 2 }[0].nickname
                        activity.mBinding.audienceView.viewBinding.llvUser3.viewBinding.openCloseVoice.visible()
                        if (seiInfo.rtcuser.filter { it.location == 2 }[0].muteaudio) {
                            activity.mBinding.audienceView.viewBinding.llvUser3.viewBinding.openCloseVoice.setImageResource(
                                R.mipmap.iv_voice_close
                            )
                        } else {
                            activity.mBinding.audienceView.viewBinding.llvUser3.viewBinding.openCloseVoice.setImageResource(
                                R.mipmap.iv_voice_open
                            )
                        }

                        activity.mBinding.audienceView.viewBinding.llvUser3.viewBinding.hollowImageUser.setOnClickListener {
                            val userid = seiInfo.rtcuser.filter { it.location == 2 }[0].userid
                            val liveAttentionDialogFragment =
                                LiveAttentionDialogFragment(
                                    null,
                                    "audience",
                                    userid,
                                    activity.chatroom,
                                    activity.liveId
                                )
                            liveAttentionDialogFragment.createDialogFragment(activity)
                        }
                        activity.mBinding.audienceView.viewBinding.llvUser3.viewBinding.addAttention.setOnClickListener {
                            if (isInvalidClick()) return@setOnClickListener
                            activity.mBinding.audienceView.viewBinding.llvUser3.viewBinding.addAttention.gone()
                            activity.mediaViewModel.getFollow(
                                seiInfo.rtcuser.filter { it.location == 2 }[0].userid
                            ) { SeiFollowResultSnackbar15(activity, it) }
                        }
                    } else {
                        activity.mBinding.audienceView.viewBinding.llvUser3.viewBinding.clLinkAdd.visible()
                        activity.mBinding.audienceView.viewBinding.llvUser3.viewBinding.openCloseVoice.gone()
                        activity.mBinding.audienceView.viewBinding.llvUser3.viewBinding.nickname.text =
                            ""
                    }
                } else {
                    // Any rtctype other than 1 hides the co-host panel. The check for 2 below is
                    // separate, so a value such as 0 hides both panels.
                    activity.mBinding.audienceView.viewBinding.clRtcUser.gone()
                }
                // PK branch: what happens after clPkUser is shown depends on
                // activity.livePkStatus. Values other than 0 and 4 only show the panel.
                if (seiInfo.rtctype == 2) {
                    activity.mBinding.audienceView.viewBinding.clPkUser.visible()
                    if (activity.livePkStatus == 0) {
                        // With status 0, PK info is requested, and neither scores nor mute icons
                        // are drawn for this message.
                        activity.getPkInfo()
                    } else if (activity.livePkStatus == 4) {
                        // pk_key 变化说明已切换到下一场 PK，需重新获取 PK 信息
                        if (activity.pk_key.isNotEmpty() && seiInfo.pk_key.isNotEmpty() && activity.pk_key != seiInfo.pk_key) {
                            activity.getPkInfo()
                        }
                        // Scores are passed on every message while the status is 4, before the
                        // mute icons are set.
                        activity.pkScore(seiInfo.pkscore)

                        // A null pkInfoBean turns into the string "null", which matches no branch,
                        // so no mute icon is updated.
                        when (activity.pkInfoBean?.type.toString()) {
                            "rand_2", "select_2" -> {
                                // Opponents are the pkscore entries whose uid differs from
                                // activity.liveId, kept in list order. The _2 types have one
                                // opponent, shown in llvPkUser1.
                                activity.mBinding.audienceView.viewBinding.llvPkUser1.viewBinding.openCloseVoice.visible()
                                // A null pkscore fails the !! here and lands in the catch. So does
                                // a list with no entry other than the host's.
                                if (seiInfo.pkscore?.filter { it.uid != activity.liveId }!![0].muteaudio) {
                                    activity.mBinding.audienceView.viewBinding.llvPkUser1.viewBinding.openCloseVoice.setImageResource(
                                        R.mipmap.iv_voice_close
                                    )
                                } else {
                                    activity.mBinding.audienceView.viewBinding.llvPkUser1.viewBinding.openCloseVoice.setImageResource(
                                        R.mipmap.iv_voice_open
                                    )
                                }
                            }
                            "select_3", "rand_3" -> {
                                // The _3 types show two opponents: index 0 in llvPkUser1 and index
                                // 1 in llvPkUser2. Fewer than two opponent entries throws at index
                                // 1, after llvPkUser1 has already been updated.
                                activity.mBinding.audienceView.viewBinding.llvPkUser1.viewBinding.openCloseVoice.visible()
                                if (seiInfo.pkscore?.filter { it.uid != activity.liveId }!![0].muteaudio) {
                                    activity.mBinding.audienceView.viewBinding.llvPkUser1.viewBinding.openCloseVoice.setImageResource(
                                        R.mipmap.iv_voice_close
                                    )
                                } else {
                                    activity.mBinding.audienceView.viewBinding.llvPkUser1.viewBinding.openCloseVoice.setImageResource(
                                        R.mipmap.iv_voice_open
                                    )
                                }

                                activity.mBinding.audienceView.viewBinding.llvPkUser2.viewBinding.openCloseVoice.visible()
                                if (seiInfo.pkscore?.filter { it.uid != activity.liveId }!![1].muteaudio) {
                                    activity.mBinding.audienceView.viewBinding.llvPkUser2.viewBinding.openCloseVoice.setImageResource(
                                        R.mipmap.iv_voice_close
                                    )
                                } else {
                                    activity.mBinding.audienceView.viewBinding.llvPkUser2.viewBinding.openCloseVoice.setImageResource(
                                        R.mipmap.iv_voice_open
                                    )
                                }
                            }
                            "select_4", "rand_4" -> {
                                // The _4 types fill llvPkUser1 through llvPkUser3 from opponent
                                // indexes 0, 1 and 2, so they need at least three entries other
                                // than the host's.
                                activity.mBinding.audienceView.viewBinding.llvPkUser1.viewBinding.openCloseVoice.visible()
                                if (seiInfo.pkscore?.filter { it.uid != activity.liveId }!![0].muteaudio) {
                                    activity.mBinding.audienceView.viewBinding.llvPkUser1.viewBinding.openCloseVoice.setImageResource(
                                        R.mipmap.iv_voice_close
                                    )
                                } else {
                                    activity.mBinding.audienceView.viewBinding.llvPkUser1.viewBinding.openCloseVoice.setImageResource(
                                        R.mipmap.iv_voice_open
                                    )
                                }

                                activity.mBinding.audienceView.viewBinding.llvPkUser2.viewBinding.openCloseVoice.visible()
                                if (seiInfo.pkscore?.filter { it.uid != activity.liveId }!![1].muteaudio) {
                                    activity.mBinding.audienceView.viewBinding.llvPkUser2.viewBinding.openCloseVoice.setImageResource(
                                        R.mipmap.iv_voice_close
                                    )
                                } else {
                                    activity.mBinding.audienceView.viewBinding.llvPkUser2.viewBinding.openCloseVoice.setImageResource(
                                        R.mipmap.iv_voice_open
                                    )
                                }

                                activity.mBinding.audienceView.viewBinding.llvPkUser3.viewBinding.openCloseVoice.visible()
                                if (seiInfo.pkscore?.filter { it.uid != activity.liveId }!![2].muteaudio) {
                                    activity.mBinding.audienceView.viewBinding.llvPkUser3.viewBinding.openCloseVoice.setImageResource(
                                        R.mipmap.iv_voice_close
                                    )
                                } else {
                                    activity.mBinding.audienceView.viewBinding.llvPkUser3.viewBinding.openCloseVoice.setImageResource(
                                        R.mipmap.iv_voice_open
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // Outside PK, the self score, rank and result views are hidden together with
                    // the PK panel.
                    activity.mBinding.selfScore.gone()
                    activity.mBinding.ivPkSelfRank.gone()
                    activity.mBinding.ivPkSelfResult.gone()
                    activity.mBinding.audienceView.viewBinding.clPkUser.gone()
                }
            }
        } catch (e: Exception) {
            // Nothing is logged here, unlike the loading callbacks that call logE, so a dropped
            // message leaves no trace.
            return
        }
    }
}
