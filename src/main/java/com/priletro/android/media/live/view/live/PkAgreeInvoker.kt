/*
 * Undoes a swapped PK position: when LiveActivity.changeLocation names a slot, invoke restores
 * that slot's overlay views and the top bar and hides the swap button. Unless every PK result is
 * the same, it then draws win, lose or draw icons for self and for the swapped opponent. It
 * rebinds the local video view and the opponent's remote video view. Finally it clears
 * changeLocation, reapplies the live style, redraws the new-type PK layout when isNewPktype holds,
 * and refreshes the cloud mixture params. All state lives in the activity; the bean supplies only
 * the participant uid list.
 */
package com.priletro.android.media.live.view.live

import com.priletro.android.R
import com.priletro.android.bean.LiveMsgBean
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.gone
import com.priletro.android.utils.visible

/**
 * PK 中切换过位置时恢复原位显示
 */

internal class PkAgreeInvoker(private val liveActivity: LiveActivity, private val pkAgreeBean: LiveMsgBean.PkAgreeBean) : () -> Unit {
    override fun invoke() {
        //切换过位置时恢复显示
        if (liveActivity.changeLocation != 0) {

            //切换的用户的头像
            val userAudio = when (liveActivity.changeLocation) {
                // Slot numbers 1 to 3 pick the matching PK user overlay; any other nonzero value
                // falls back to slot 1 for the view changes below.
                1 -> liveActivity.mBinding.liveView.viewBinding.llvPkUser1.viewBinding
                2 -> liveActivity.mBinding.liveView.viewBinding.llvPkUser2.viewBinding
                3 -> liveActivity.mBinding.liveView.viewBinding.llvPkUser3.viewBinding
                else -> liveActivity.mBinding.liveView.viewBinding.llvPkUser1.viewBinding
            }
            userAudio.audioBg.gone()
            userAudio.audioStroke.gone()
            if (liveActivity.livingFlag) {
                userAudio.audioAvatarGif.gone() //声音动画
            }
            userAudio.openCloseVoice.visible() //打开关闭声音
            userAudio.clNickname.visible() //主播昵称
            userAudio.clSelfName.gone() //自己昵称

            liveActivity.mBinding.clTop.visible() //topbar
            liveActivity.mBinding.clPkChangeInfo.gone()
            liveActivity.mBinding.clPkSelfInfo.visible() //显示pk自己的title信息
            liveActivity.mBinding.clSelfTopInfo.gone()

            //隐藏切换位置按钮
            liveActivity.mBinding.liveView.viewBinding.pkChange.gone()

            // over is set when every entry in pk_info shares one result. An empty list also sets
            // it, and so does a null pk_info, since null equals null in each comparison; no result
            // icons are drawn then.
            var over = false

            //全部平局、全部胜或全部负时不显示输赢图标
            if (liveActivity.pkSettleInfo.pk_info?.filter { it?.result == "equ" }?.size == liveActivity.pkSettleInfo.pk_info?.size) {
                over = true
            }
            if (liveActivity.pkSettleInfo.pk_info?.filter { it?.result == "win" }?.size == liveActivity.pkSettleInfo.pk_info?.size) {
                over = true
            }
            if (liveActivity.pkSettleInfo.pk_info?.filter { it?.result == "fail" }?.size == liveActivity.pkSettleInfo.pk_info?.size) {
                over = true
            }

            // Scores are refreshed whether or not the result icons are shown.
            liveActivity.pkScore(liveActivity.pkSettleInfo.pk_info)
            if (!over) {

                //自己的输赢图标

                when (liveActivity.pkSettleInfo.pk_info?.filter { it?.uid == getMyInfo().user?.id }?.get(0)?.result.toString()) {
                    "fail" -> liveActivity.mBinding.ivPkSelfResult.setImageResource(R.mipmap.iv_pk_fail)
                    "win" -> liveActivity.mBinding.ivPkSelfResult.setImageResource(R.mipmap.iv_pk_win)
                    "equ" -> liveActivity.mBinding.ivPkSelfResult.setImageResource(R.mipmap.iv_pk_equ)
                }
                //对方图标
                when (liveActivity.pkSettleInfo.pk_info?.filter {
                    // Opponent uid: drop our own id from pkAgreeBean.uids, then take index
                    // changeLocation - 1; for uids [A, me, B, C] and changeLocation 2 this gives
                    // B.
                    it?.uid == pkAgreeBean.uids.filter { it != getMyInfo().user?.id }[liveActivity.changeLocation - 1]
                }?.get(0)?.result.toString()) {
                    "fail" -> userAudio.ivPkResult.setImageResource(R.mipmap.iv_pk_fail)
                    "win" -> userAudio.ivPkResult.setImageResource(R.mipmap.iv_pk_win)
                    "equ" -> userAudio.ivPkResult.setImageResource(R.mipmap.iv_pk_equ)
                }
            }

            //重置自己的pk view
            liveActivity.mTRTCCloud?.updateLocalView(liveActivity.mBinding.txCloudView) //重置本地view

            //重置他人的pk view
            when (liveActivity.changeLocation) {
                // Uses the same uid lookup as the opponent icon. Each slot has its own cloud
                // instance, and values outside 1 to 3 rebind no remote view.
                1 -> liveActivity.secondPkUserCloud?.updateRemoteView(pkAgreeBean.uids.filter { it != getMyInfo().user?.id }[liveActivity.changeLocation - 1], 0, userAudio.tcvUser)
                2 -> liveActivity.thirdPkUserCloud?.updateRemoteView(pkAgreeBean.uids.filter { it != getMyInfo().user?.id }[liveActivity.changeLocation - 1], 0, userAudio.tcvUser)
                3 -> liveActivity.forthPkUserCloud?.updateRemoteView(pkAgreeBean.uids.filter { it != getMyInfo().user?.id }[liveActivity.changeLocation - 1], 0, userAudio.tcvUser)
            }
            // Clearing changeLocation marks the swap undone, so the guard at the top skips any
            // later call while it stays 0.
            liveActivity.changeLocation = 0
            liveActivity.changeLiveType(liveActivity.liveType) //恢复直播样式
            if (liveActivity.isNewPktype()) {
                liveActivity.viewPkNew(liveActivity.pkRealAgreeBean.type)
            }
            liveActivity.updateCloudMixtureParams()
        }
    }
}
