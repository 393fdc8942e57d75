/*
 * Shows the options for one group chat: its name, its member count, and a set of actions that
 * depends on the current user's role in the group. The member count is read from the local NIM
 * team cache first, and a network search is used only when the group is not cached. Exit and
 * dismiss each open a confirmation dialog. On confirm they call the view model, and on success
 * they show a snackbar, post "team_exit" and close this dialog. Mute hands control back to the
 * caller through muteCallBack.
 */
package com.priletro.android.message.dialogFragment

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamMemberType
import com.netease.nimlib.sdk.team.model.Team
import com.priletro.android.base.dialogFragments.BaseSelectDialogFragment
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.bean.TeamListItemBean
import com.priletro.android.databinding.TeamMoreDialogfragmentBinding
import com.priletro.android.mine.activity.ReportActivity
import com.priletro.android.net.model.TeamViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.gone
import com.priletro.android.utils.imtoken
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.myInfo
import com.priletro.android.utils.visible
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import androidx.lifecycle.ViewModelProvider
import androidx.activity.ComponentActivity

class TeamMoreDialogFragment(
    val uid: String,
    val teamListItemBean: TeamListItemBean,
    val muteCallBack: () -> Unit
) : BaseDialogFragment<TeamMoreDialogfragmentBinding>(TeamMoreDialogfragmentBinding::inflate) {

    /**
     * Created lazily on first use, which happens inside a confirm callback. It is scoped to this
     * fragment.
     */
    private val teamViewModel by lazy {
        ViewModelProvider(this).get(TeamViewModel::class.java)
    }

    override fun onCreate() {
        mBinding.name.text = teamListItemBean.name
        //获取团队人数
        if (teamListItemBean.tid == "0") {
            // A tid of "0" is treated as having no group, so the SDK is not queried and the count
            // shows zero.
            mBinding.num.text = "0 群成员"
        } else {
            // queryTeamBlock reads synchronously from the local cache. A null result means the
            // group is not stored locally.
            val team = NIMClient.getService(TeamService::class.java)
                .queryTeamBlock(teamListItemBean.tid)
            if (team == null) {
                // The result arrives asynchronously. On failure or exception the count text is
                // left as it was.
                NIMClient.getService(TeamService::class.java).searchTeam(teamListItemBean.tid)
                    .setCallback(object : RequestCallback<Team?> {
                        override fun onSuccess(result: Team?) {
                            // A null result is interpolated as the text "null" before the label.
                            mBinding.num.text = "${result?.memberCount} 群成员"
                        }

                        override fun onFailed(code: Int) {

                        }

                        override fun onException(exception: Throwable?) {

                        }
                    })
            } else {
                mBinding.num.text = "${team.memberCount} 群成员"
            }
        }

        //判断是否能禁言
        val teamMember = NIMClient.getService(TeamService::class.java)
            .queryTeamMemberBlock(teamListItemBean.tid, "${imtoken.ext}_${myInfo.user?.id}")
        // The member account is built as imtoken.ext + "_" + the user id. With no local member
        // record, the user gets the ordinary-member layout.
        if (teamMember != null) {
            // An owner can mute and dismiss but cannot report or exit. A manager can mute and
            // exit. Everyone else can only report and exit.
            if (teamMember.type == TeamMemberType.Owner) {
                mBinding.clReport.gone()
                mBinding.clMute.visible()
                mBinding.clExit.gone()
                mBinding.clDismiss.visible()
            } else if (teamMember.type == TeamMemberType.Manager) {
                mBinding.clReport.gone()
                mBinding.clMute.visible()
                mBinding.clExit.visible()
                mBinding.clDismiss.gone()
            } else {
                mBinding.clReport.visible()
                mBinding.clMute.gone()
                mBinding.clExit.visible()
                mBinding.clDismiss.gone()
            }
        } else {
            mBinding.clReport.visible()
                mBinding.clMute.gone()
                mBinding.clExit.visible()
                mBinding.clDismiss.gone()
        }

        //跳转举报
        mBinding.clReport.setOnClickListener {
            if (isInvalidClick()) return@setOnClickListener
            // Opens the report screen with the group id and the type "report_team".
            context?.getActivity()?.intent2classWithValues(
                ReportActivity::class.java, mutableMapOf(
                    Pair("id", teamListItemBean.tid),
                    Pair("type", "report_team")
                )
            )
        }

        //退出群
        mBinding.clExit.setOnClickListener {
            if (isInvalidClick()) return@setOnClickListener
            (BaseSelectDialogFragment("确认退出此粉丝群？", "取消", "确认", false, {}, {
                    // Runs only after the user confirms. A failed result is ignored, so this
                    // dialog stays open.
                    teamViewModel.getTeamOut(teamListItemBean.tid) {
                        it.onSuccess {
                            snackBar("退出成功")
                            // Observers of "team_exit" are notified so they can react to the user
                            // leaving.
                            sendLivedataMsg("team_exit", "")
                            dismissAllowingStateLoss()
                        }
                    }
                }, "exit")).createDialogFragment(activity as ComponentActivity)
        }

        //禁言
        mBinding.clMute.setOnClickListener {
            if (isInvalidClick()) return@setOnClickListener
            // The mute UI belongs to the caller. This dialog only forwards the tap and closes
            // itself.
            muteCallBack.invoke()
            dismissAllowingStateLoss()
        }

        //解散群
        mBinding.clDismiss.setOnClickListener {
            if (isInvalidClick()) return@setOnClickListener
            (BaseSelectDialogFragment("确认解散该群聊", "取消", "解散", false, {}, {
                    // Follows the same flow as exit. Because it posts the same "team_exit"
                    // message, observers cannot tell a dismissal from an exit.
                    teamViewModel.getTeamDestory(teamListItemBean.tid){
                        it.onSuccess {
                            snackBar("解散成功")
                            sendLivedataMsg("team_exit", "")
                            dismissAllowingStateLoss()
                        }
                    }
                }, "exit")).createDialogFragment(activity as ComponentActivity)
        }
    }
}
