/*
 * Shows the details of a NetEase NIM team opened from a list item: its avatar, name, member count,
 * notification setting, owner or manager controls, and a member list. onChildCreate first looks
 * for the team in the local cache with queryTeamBlock. If it is not there, it asks the server with
 * searchTeam, which fills in only the name and the count. The two toggle buttons keep their
 * current state in their label text, and their click handlers read that text to choose which SDK
 * call to make. The LiveData keys "team_exit" and "team_delete" either close this overlay or
 * refresh the count and the list.
 */
package com.priletro.android.message

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamMemberType
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.uinfo.UserService
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.dialogFragments.ShareDialogfragment
import com.priletro.android.base.fragment.BaseOverlayFragment
import com.priletro.android.base.viewModel.BaseViewModelFactory
import com.priletro.android.bean.ShareInfoBean
import com.priletro.android.bean.TeamListItemBean
import com.priletro.android.bean.WechatShareBean
import com.priletro.android.databinding.TeamDetailFragmentBinding
import com.priletro.android.message.adapter.TeamMemberListAdapter
import com.priletro.android.message.dialogFragment.TeamCardDialogFragment
import com.priletro.android.message.dialogFragment.TeamMoreDialogFragment
import com.priletro.android.net.model.ShareViewModel
import com.priletro.android.net.model.TeamMemberListViewModel
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.gone
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.imtoken
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.myInfo
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.toast
import com.priletro.android.utils.visible
import com.priletro.android.utils.glideUtils.loadRoundConnerImg

/**
 * uid is compared with the signed-in user's id. When they match, the owner controls are shown
 * without a membership check, and the invite button shares the user's own home page.
 */
class TeamDetailFragment(val uid: String, val teamListItemBean: TeamListItemBean) :
    BaseOverlayFragment<TeamDetailFragmentBinding>(TeamDetailFragmentBinding::inflate) {

    /**
     * Starts with an empty list. Rows are supplied later by TeamMemberListViewModel through
     * smartRecyclerView, and uid is handed to the adapter as-is.
     */
    private val teamMemberListAdapter by lazy { TeamMemberListAdapter(arrayListOf(), uid) }

    /**
     * Scoped to this fragment through ViewModelProvider(this), so every invite tap reuses one
     * instance.
     */
    private val shareInfoViewModel: ShareViewModel by lazy {
        ViewModelProvider(this).get(ShareViewModel::class.java)
    }

    /**
     * Builds the whole screen in one pass: header, team block, button handlers, member list, then
     * LiveData listeners.
     */
    override fun onChildCreate() {
        cBinding.fragmentTitle.setTitle("粉丝群详情")
        // The avatar is loaded only when the context resolves to an activity. It requests a 44dp
        // by 66dp crop and uses a corner radius of 12.
        context?.getActivity()?.run {
            loadRoundConnerImg(
                ossUrlRect(teamListItemBean.avatar, SizeUtils.dp2px(44f), SizeUtils.dp2px(66f)),
                12,
                cBinding.headImage
            )
        }

        // A synchronous read of the local team cache. It returns null when the client has no
        // cached copy of this tid.
        val team =
            NIMClient.getService(TeamService::class.java).queryTeamBlock(teamListItemBean.tid)
        // In the fallback path the notification toggle keeps its layout defaults, and clTip never
        // gets a click listener.
        if (team == null) {
            NIMClient.getService(TeamService::class.java).searchTeam(teamListItemBean.tid)
                .setCallback(object : RequestCallback<Team> {
                    override fun onSuccess(param: Team?) {
                        cBinding.num.text = "${param?.memberCount} 群成员"
                        cBinding.tvTeamNum.text = "群成员（${param?.memberCount}）"
                        cBinding.name.text = param?.name
                    }

                    // Failures leave the name and count blank and show a toast.
                    override fun onFailed(code: Int) {
                        toast("群信息加载失败")
                    }

                    override fun onException(exception: Throwable?) {
                        toast("群信息加载失败")
                    }

                })
        } else {
            // The label text set here is the only state that the clTip handler consults later.
            if (team.messageNotifyType == TeamMessageNotifyTypeEnum.Mute) {
                cBinding.ivTeamTip.setImageResource(R.mipmap.iv_team_mute)
                cBinding.tvTeamTip.text = "恢复通知"
            } else {
                cBinding.ivTeamTip.setImageResource(R.mipmap.iv_team_tip)
                cBinding.tvTeamTip.text = "免打扰"
            }
            cBinding.num.text = "${team.memberCount} 群成员"
            cBinding.tvTeamNum.text = "群成员（${team.memberCount}）"
            cBinding.name.text = team.name
            // The handler decides from the label, not from a fresh query. After a successful
            // toggle, the next tap therefore sends the opposite call.
            cBinding.clTip.setOnClickListener {
                if (isInvalidClick()) return@setOnClickListener
                // The label "恢复通知" means the team is currently muted, so this branch restores
                // notifications with TeamMessageNotifyTypeEnum.All.
                if (cBinding.tvTeamTip.text.toString() == "恢复通知") {//消息通知设置
                    NIMClient.getService(TeamService::class.java)
                        .muteTeam(teamListItemBean.tid, TeamMessageNotifyTypeEnum.All)
                        .setCallback(object : RequestCallback<Void> {
                            override fun onSuccess(param: Void?) {
                                cBinding.ivTeamTip.setImageResource(R.mipmap.iv_team_tip)
                                cBinding.tvTeamTip.text = "免打扰"
                                // Broadcasts a refresh so that the recent-contacts list picks up
                                // the changed notification setting.
                                sendLivedataMsg("im_recent_user_result", "refresh")
                            }

                            // On failure the label is not touched, so the next tap retries the
                            // same request.
                            override fun onFailed(code: Int) {}

                            override fun onException(exception: Throwable?) {}

                        })
                } else {
                    // This branch is taken for any label other than "恢复通知", including "免打扰". It
                    // mutes the team and switches the label to the muted wording.
                    NIMClient.getService(TeamService::class.java)
                        .muteTeam(teamListItemBean.tid, TeamMessageNotifyTypeEnum.Mute)
                        .setCallback(object : RequestCallback<Void> {
                            override fun onSuccess(param: Void?) {
                                cBinding.ivTeamTip.setImageResource(R.mipmap.iv_team_mute)
                                cBinding.tvTeamTip.text = "恢复通知"
                                sendLivedataMsg("im_recent_user_result", "refresh")
                            }

                            override fun onFailed(code: Int) {}

                            override fun onException(exception: Throwable?) {}

                        })
                }
            }
        }
        // If uid is the signed-in user, the user's own home page is shared as "share_my_home".
        // Otherwise uid's page is shared as "share_other_home".
        cBinding.clInvite.setOnClickListener {
            if (isInvalidClick()) return@setOnClickListener
            if (uid == myInfo.user?.id.toString()) {
                shareInfoViewModel.getShareInfo(
                    myInfo.user?.id.toString(),
                    "share_my_home"
                ) {
                    // Only a successful, non-null result reaches share, which depends on this
                    // through its !! reads.
                    if (it.isSuccess) {
                        if (it.getOrNull() != null)
                            share(it, myInfo.user?.id.toString(), "share_my_home")
                    }
                }
            } else {
                shareInfoViewModel.getShareInfo(uid, "share_other_home") {
                    if (it.isSuccess) {
                        if (it.getOrNull() != null)
                            share(it, uid, "share_other_home")
                    }
                }
            }
        }
        // The callback passed to the more dialog opens the mute list overlay for this tid.
        cBinding.clMore.setOnClickListener {
            if (isInvalidClick()) return@setOnClickListener
            TeamMoreDialogFragment(uid, teamListItemBean) {
                (activity as BaseActivity<*>).addOverlayFragment(
                    TeamMuteListFragment(
                        teamListItemBean.tid
                    )
                )
            }.createDialogFragment(requireActivity())
        }
        // team may be null here when the remote fallback ran. The isAllMute == true check then
        // treats the team as not fully muted.
        if (uid == myInfo.user?.id) {
            if (team?.isAllMute == true) {//全员禁言
                cBinding.ivOwnerTip.setImageResource(R.mipmap.iv_team_all_mute2)
                cBinding.tvOwnerTip.text = "恢复全员发言"
            } else {
                cBinding.ivOwnerTip.setImageResource(R.mipmap.iv_team_all_mute)
                cBinding.tvOwnerTip.text = "仅群主发言"
            }
            cBinding.tvTeamManage.visible()
            cBinding.clOwner.visible()
        } else {
            cBinding.clOwner.gone()
            // The NIM account is built as imtoken.ext, an underscore, and the user id. For
            // example, ext "x" and id 42 give "x_42", and the list code strips the same prefix.
            val member = NIMClient.getService(TeamService::class.java)
                .queryTeamMemberBlock(teamListItemBean.tid, "${imtoken.ext}_${myInfo.user?.id}")
            if (member != null) {
                // Owners and managers found through the member query get the same all-mute toggle
                // and manage link as the uid match above.
                if (member.type == TeamMemberType.Owner || member.type == TeamMemberType.Manager) {//群主或管理员
                    cBinding.tvTeamManage.visible()
                    if (team?.isAllMute == true) {//全员禁言
                        cBinding.ivOwnerTip.setImageResource(R.mipmap.iv_team_all_mute2)
                        cBinding.tvOwnerTip.text = "恢复全员发言"
                    } else {
                        cBinding.ivOwnerTip.setImageResource(R.mipmap.iv_team_all_mute)
                        cBinding.tvOwnerTip.text = "仅群主发言"
                    }
                    cBinding.clOwner.visible()
                } else {
                    // Plain members and users missing from the member cache see neither the manage
                    // link nor clOwner, which was hidden earlier.
                    cBinding.tvTeamManage.gone()
                }
            } else {
                cBinding.tvTeamManage.gone()
            }
        }
        // Opens the manage list overlay, passing uid and tid through.
        cBinding.tvTeamManage.setOnClickListener {
            (activity as BaseActivity<*>).addOverlayFragment(
                TeamManageListFragment(
                    uid,
                    teamListItemBean.tid
                )
            )
        }
        // Uses the same label-as-state pattern as clTip. "恢复全员发言" means everyone is muted, so this
        // branch lifts the mute. Failures leave the label unchanged.
        cBinding.clOwner.setOnClickListener {
            if (isInvalidClick()) return@setOnClickListener
            if (cBinding.tvOwnerTip.text.toString() == "恢复全员发言") {
                NIMClient.getService(TeamService::class.java)
                    .muteAllTeamMember(teamListItemBean.tid, false)
                    .setCallback(object : RequestCallback<Void> {
                        override fun onSuccess(param: Void?) {
                            cBinding.ivOwnerTip.setImageResource(R.mipmap.iv_team_all_mute)
                            cBinding.tvOwnerTip.text = "仅群主发言"
                        }

                        override fun onFailed(code: Int) {}

                        override fun onException(exception: Throwable?) {}

                    })

            } else {
                // Any other label turns on mute for all members, then switches the label to the
                // restore wording.
                NIMClient.getService(TeamService::class.java)
                    .muteAllTeamMember(teamListItemBean.tid, true)
                    .setCallback(object : RequestCallback<Void> {
                        override fun onSuccess(param: Void?) {
                            cBinding.ivOwnerTip.setImageResource(R.mipmap.iv_team_all_mute2)
                            cBinding.tvOwnerTip.text = "恢复全员发言"
                        }

                        override fun onFailed(code: Int) {}

                        override fun onException(exception: Throwable?) {}

                    })
            }
        }
        // The member view model is built through BaseViewModelFactory with tid and uid, the same
        // map that reLoadRecyclerView sends later. Pull-to-refresh is on and load-more is off.
        cBinding.smartRecyclerView.get(this)
            .setViewModel(
                ViewModelProvider(
                    this,
                    BaseViewModelFactory(mutableMapOf("tid" to teamListItemBean.tid, "uid" to uid))
                ).get(TeamMemberListViewModel::class.java)
            )
            .setLayoutManger(LinearLayoutManager(activity))
            .setLoadMoreOpen(false)
            .setRefreshOpen(true)
            .setEmptyText("暂时没有数据")
            .setAdapter(teamMemberListAdapter, { list, view, position ->
                if (list[position].account.replace("${imtoken.ext}_", "") != myInfo.user?.id.toString()) {
                    TeamCardDialogFragment(
                        list[position].account.replace("${imtoken.ext}_", ""),
                        teamListItemBean.tid
                    ).createDialogFragment(requireActivity())
                }
            }, { list, view, position ->
                if (isInvalidClick()) return@setAdapter
                // R.id.msg is the only child view handled. The chat is opened with the full
                // prefixed account. When there is no cached NIM user info, the name becomes the
                // string "null" through toString.
                when (view.id) {
                    R.id.msg -> {
                        val userInfo = NIMClient.getService(UserService::class.java)
                            .getUserInfo(list[position].account)
                        (activity as BaseActivity<*>).addOverlayFragment(
                            MessageChatFragment(
                                list[position].account,
                                userInfo?.name.toString()
                            )
                        )
                    }
                }
            })
            .buildRecyclerView()
        // Closes this overlay when a "team_exit" message arrives.
        getLivedataMsg(this, "team_exit") {
            (activity as BaseActivity<*>).finishOverlayFragment()
        }
        // Re-reads the member count from the server and reloads the list with the same tid and
        // uid. The name and the toggles are left as they are.
        getLivedataMsg(this, "team_delete") {
            NIMClient.getService(TeamService::class.java)
                .searchTeam(teamListItemBean.tid)
                .setCallback(object : RequestCallback<Team> {
                    override fun onSuccess(param: Team?) {
                        cBinding.num.text = "${param?.memberCount} 群成员"
                        cBinding.tvTeamNum.text = "群成员（${param?.memberCount}）"
                    }

                    override fun onFailed(code: Int) {}

                    override fun onException(exception: Throwable?) {}

                })
            cBinding.smartRecyclerView.reLoadRecyclerView<Any>(
                mutableMapOf(
                    "tid" to teamListItemBean.tid,
                    "uid" to uid
                )
            )
        }
    }

    /**
     * Copies the share info into a page-type share bean and opens the share dialog titled
     * "邀请好友进群". It relies on the caller having checked success and non-null, because each !! would
     * throw a NullPointerException otherwise.
     */
    private fun share(result: Result<ShareInfoBean>, linkId: String, shareType: String) {
        val data = WechatShareBean(
            "share_httppage",
            url = result.getOrNull()!!.url,
            httpTitle = result.getOrNull()!!.title,
            description = result.getOrNull()!!.summary,
            headImageUrl = result.getOrNull()!!.image,
            mnp_url = result.getOrNull()!!.mnp_url,
            mnp_appid = result.getOrNull()!!.mnp_appid,
            miniprogramType = result.getOrNull()!!.miniprogramType
        )
        // linkId and shareType are passed through unchanged to the dialog. The success callback is
        // empty, so nothing on this screen changes after sharing.
        ShareDialogfragment(
            data,
            shareType,
            linkId = linkId,
            successCallBack = {

            },
            localTitle = "邀请好友进群"
        ).createDialogFragment(requireActivity())
    }
}
