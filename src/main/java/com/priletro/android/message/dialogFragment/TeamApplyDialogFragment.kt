/*
 * Shows a team's avatar, name, member count and the given nickname in a dialog, and sends a join
 * request when the apply button is tapped. The member count comes from one of three sources: fixed
 * text when tid is "0", the SDK's queryTeamBlock result, or an asynchronous searchTeam call when
 * that returns null. A successful request triggers a snackbar and the "updata_user_info" LiveData
 * message, and leaves the button disabled.
 */
package com.priletro.android.message.dialogFragment

import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SizeUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.model.Team
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.bean.TeamListItemBean
import com.priletro.android.databinding.TeamApplyDialogFragmentBinding
import com.priletro.android.net.model.TeamViewModel
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar

// 申请加入群
class TeamApplyDialogFragment(val teamListItemBean: TeamListItemBean, val uid: String, val nickName: String) :
    BaseDialogFragment<TeamApplyDialogFragmentBinding>(TeamApplyDialogFragmentBinding::inflate) {
    /**
     * Scoped to this fragment and created only on first use, which is the first apply tap.
     */
    private val teamViewModel: TeamViewModel by lazy {
        ViewModelProvider(this)[TeamViewModel::class.java]
    }

    override fun onCreate() {
        val mBinding = this.mBinding
        // The avatar loads only when the context resolves to an activity, at 44dp by 66dp with
        // corner radius 12.
        context?.getActivity()?.let {
            it.loadRoundConnerImg(
                ossUrlRect(teamListItemBean.avatar, 
                    SizeUtils.dp2px(44F),
                    SizeUtils.dp2px(66F)
                ),
                12,
                mBinding.headImage
            )
        }
        mBinding.name.text = teamListItemBean.name
        // A tid of "0" skips both SDK lookups.
        if (teamListItemBean.tid == "0") {
            mBinding.num.text = "0 群成员"
        } else {
            val team = NIMClient.getService(TeamService::class.java)
                .queryTeamBlock(teamListItemBean.tid)
            if (team == null) {
                NIMClient.getService(TeamService::class.java)
                    .searchTeam(teamListItemBean.tid).setCallback(object :
                        RequestCallback<Team?> {
                        override fun onSuccess(param: Team?) {
                            mBinding.num.text = "${(param?.memberCount).toString()} 群成员"
                        }

                        // On failure or exception the count text keeps whatever the layout set.
                        override fun onFailed(code: Int) {
                        }

                        override fun onException(exception: Throwable?) {
                        }

                    })
            } else {
                mBinding.num.text = "${team.memberCount.toString()} 群成员"
            }
        }
        mBinding.tvNickname.text = nickName
        mBinding.tvApply.setOnClickListener {
            teamViewModel.getTeamApply(uid) {
                // A failed request changes nothing, so the button stays enabled and can be tapped
                // again.
                if (it.isSuccess) {
                    snackBar("申请成功")
                    sendLivedataMsg("updata_user_info", "")
                    mBinding.tvApply.isEnabled = false
                    mBinding.tvApply.text = "已申请"
                }
            }
        }
    }
}
