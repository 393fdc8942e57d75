/*
 * Shows a profile card for one user inside a team chat, with a pop-up menu for reporting or muting
 * that user. On creation it starts an async profile request whose callback fills the name, avatar,
 * level, gender and tag views. It also reads the current user's team membership to decide whether
 * the mute option appears. It then wires the buttons: avatar, follow, chat, report and mute. Team
 * accounts are always built as the `imtoken.ext` prefix, an underscore and a plain user id. The
 * `nickname` field is written by the profile callback and read by the chat button, so the two
 * share that state.
 */
package com.priletro.android.message.dialogFragment

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamMemberType
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.dialogFragments.BaseSelectDialogFragment
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.TeamCardDialogFragmentBinding
import com.priletro.android.message.MessageChatFragment
import com.priletro.android.mine.MineInfoFragment
import com.priletro.android.mine.activity.ReportActivity
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.net.model.ShutUpViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.get
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getUserLevel
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.gone
import com.priletro.android.utils.imtoken
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.myInfo
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.visible
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import java.util.Calendar

/**
 * `uid` is the plain id of the user whose card is shown, and `tid` is the team it is viewed from.
 * Every account passed to the team service adds the `imtoken.ext` prefix to `uid`.
 */
class TeamCardDialogFragment(val uid: String, val tid: String) : BaseDialogFragment<TeamCardDialogFragmentBinding>(TeamCardDialogFragmentBinding::inflate) {
    private val mineInfoViewModel by lazy {
        ViewModelProvider(this)[MineInfoViewModel::class.java]
    }
    private val shutUpViewModel by lazy {
        ViewModelProvider(this)[ShutUpViewModel::class.java]
    }
    /**
     * This is the full nickname, set only when the profile load succeeds. It stays empty until
     * then, so a chat opened before the load finishes gets an empty title.
     */
    private var nickname: String = ""
    override fun onCreate() {
        mBinding.run {
                    // This only starts the request. Its views are filled later in the callback,
                    // after the rest of this block has run.
                    initRecyclerView()
                    //判断该用户是否是管理员或者是群主
                    val teamMember = NIMClient.getService(TeamService::class.java).queryTeamMemberBlock(tid, "${imtoken.ext}_${myInfo.user?.id}")
                    // The current user's own team record comes from a blocking query. When it is
                    // null, the menu icon is not set and the mute row keeps its layout visibility.
                    if (teamMember != null) {
                        titleView.setLeftImage(R.mipmap.live_more_icon)
                        // Plain members never see muting. Any other member type, such as a manager
                        // or the owner, gets the mute row.
                        if (teamMember.type == TeamMemberType.Normal) {
                            bannedRel.gone()
                            viewDivider.gone()
                        } else {
                            //普通管理员或者群主才能看到禁言功能
                            NIMClient.getService(TeamService::class.java).queryTeamMemberBlock(tid, "${imtoken.ext}_${uid}")?.apply {
                                // The label mirrors the target's present mute state, and a null
                                // `isMute` counts as not muted. If the target's record is not
                                // found, the label keeps its layout text.
                                tvBanned.text = if (isMute == true)  {
                                    "取消禁言"
                                }else {
                                    "禁言"
                                }
                            }
                            bannedRel.visible()
                            viewDivider.visible()
                        }
                    }
                    headImage.setOnClickListener {
                        // This compares against the current user's id as text. Your own card opens
                        // in "my_info" mode, and anyone else's opens in "other_info" mode.
                        if (StringUtils.equals(uid, "${myInfo.user?.id}")) {
                            (hostActivity as BaseActivity<*>).addOverlayFragment(MineInfoFragment("my_info", uid))
                        } else {
                            (hostActivity as BaseActivity<*>).addOverlayFragment(MineInfoFragment("other_info", uid))
                        }
                        // The state-loss variant lets the card close even if the host has already
                        // saved its state.
                        dismissAllowingStateLoss()
                    }

                    // The follow button starts hidden and appears only when the server confirms
                    // the user is not followed. A failed or empty reply leaves it hidden.
                    attention.gone()
                    view2.gone()
                    mineInfoViewModel.getHavFollowed(uid) {
                        if (it.isSuccess && it.getOrNull() != null) {
                            if (it.get().is_followed) {
                                attention.gone()
                                view2.gone()
                            } else {
                                attention.visible()
                                view2.visible()
                            }
                        }
                    }
                    titleView.setTitle("")
                    // The title bar's left image acts as the menu button and reveals the `con2`
                    // overlay. Tapping the overlay itself hides it again.
                    titleView.findViewById<ImageView>(R.id.leftImage).setOnClickListener {
                        mBinding.con2.visible()
                    }
                    mBinding.con2.setOnClickListener {
                        mBinding.con2.gone()
                    }
                    // The report screen receives the plain `uid` with the type "report_user", not
                    // the prefixed team account.
                    reportRel.setOnClickListener {
                        activity?.intent2classWithValues(
                                ReportActivity::class.java,
                                mutableMapOf("id" to uid, "type" to "report_user")
                        )
                        mBinding.con2.gone()
                    }
                    bannedRel.setOnClickListener {
                        //判断是否是自己，自己不能禁言自己
                        if (StringUtils.equals(uid, "${myInfo.user?.id}")) {
                            context?.snackBar("您不可以禁言自己")
                            return@setOnClickListener
                        }
                        // The action is chosen from the current label text rather than a stored
                        // flag. "禁言" means mute; any other text means unmute. The label changes
                        // only on success, so the next tap offers the opposite action.
                        BaseSelectDialogFragment("${if (mBinding.tvBanned.text == "禁言") "确定禁言该用户吗？" else "确定取消禁言该用户吗？"}", cancelCallback = {}, confirmCallback = {if (mBinding.tvBanned.text == "禁言") {
                            NIMClient.getService(TeamService::class.java).muteTeamMember(tid, "${imtoken.ext}_${uid}", true).setCallback(object :
                                RequestCallback<Void?> {
                                override fun onSuccess(p0: Void?) {
                                    context?.snackBar("操作成功")
                                    tvBanned.text = "取消禁言"
                                    mBinding.con2.gone()
                                }
                                // On failure or exception the label is left unchanged, so the same
                                // action is offered again. The menu still closes.
                                override fun onFailed(p0: Int) {
                                    context?.snackBar("操作失败")
                                    mBinding.con2.gone()
                                }
                                override fun onException(p0: Throwable?) {
                                    context?.snackBar("操作失败")
                                    mBinding.con2.gone()
                                }
                            })
                        } else {
                            NIMClient.getService(TeamService::class.java).muteTeamMember(tid, "${imtoken.ext}_${uid}", false).setCallback(object :
                                RequestCallback<Void?> {
                                override fun onSuccess(p0: Void?) {
                                    context?.snackBar("操作成功")
                                    tvBanned.text = "禁言"
                                    mBinding.con2.gone()
                                }
                                override fun onFailed(p0: Int) {
                                    context?.snackBar("操作失败")
                                    mBinding.con2.gone()
                                }
                                override fun onException(p0: Throwable?) {
                                    context?.snackBar("操作失败")
                                    mBinding.con2.gone()
                                }
                            })
                        }}).createDialogFragment(hostActivity as ComponentActivity)
                    }
                    // A successful follow hides the button and its divider. A failed follow gives
                    // no message and leaves the button visible.
                    attention.setOnClickListener {
                        mineInfoViewModel.getFollow(uid) {
                            if (it.isSuccess) {
                                context?.snackBar("关注成功")
                                attention.gone()
                                view2.gone()
                            }
                        }
                    }
                    chat.setOnClickListener {
                        // The card is dismissed first. The self-chat message therefore goes
                        // through `hostActivity`, which outlives this fragment.
                        dismissAllowingStateLoss()
                        if (StringUtils.equals(uid, "${myInfo.user?.id}")) {
                            hostActivity.snackBar("您不能与自己聊天")
                        } else {
                            // The chat opens with the prefixed team account and the untruncated
                            // nickname, not the shortened name shown on the card.
                            val mAccount = "${imtoken.ext}_$uid"
                            //切换到聊天界面
                            (hostActivity  as BaseActivity<*>).addOverlayFragment(MessageChatFragment(mAccount, nickname))
                        }
                    }
        }
    }

    /**
     * Despite its name, this method fetches the target's profile and fills the card. It handles
     * level, gender, name, avatar and tags, plus the `nickname` field. When the result is a
     * failure or null, nothing on the card changes.
     */
    private fun initRecyclerView() {
        mineInfoViewModel.getOtherInfo(uid) {
            if (it.isSuccess && it.getOrNull() != null) {
                val inviteInfo = it.getOrNull()!!.user
                // Level 0 hides the icon. Any other level is mapped to an image through
                // `getUserLevel`.
                if (inviteInfo?.level!! == 0) {
                    mBinding.levelIcon.gone()
                } else {
                    mBinding.levelIcon.visible()
                    mBinding.levelIcon.glideCenterInside(getUserLevel(inviteInfo?.level!!))
                }
                mBinding.score.gone()
                // Only "m" selects the male icon. Any other value, including null, shows the
                // female one.
                if (it.get().user?.gender == "m") {
                    mBinding.gender.setBackgroundResource(R.mipmap.friend_info_m)
                } else {
                    mBinding.gender.setBackgroundResource(R.mipmap.friend_info_f)
                }
                // Names longer than four characters are cut to their first four. For example, a
                // six-character name shows only characters one to four.
                mBinding.name.text = if (it.getOrNull()!!.user?.nickname?.length!! > 4) {
                    it.get().user?.nickname?.substring(0, 4)
                } else {
                    it.get().user?.nickname
                }
                // After this, the avatar is loaded as a 58×87 dp rectangle with a corner radius of
                // 12.
                nickname = "${it.get().user?.nickname}"
                //加载头像
                context?.getActivity()?.loadRoundConnerImg(
                        ossUrlRect(
                                "${it.get().user?.avatar}",
                                SizeUtils.dp2px(58F),
                                SizeUtils.dp2px(87F)
                        ), 12, mBinding.headImage
                )
                // Tags are collected in a fixed order: age, height, `showme`, weight, city, then
                // each interest. Blank fields are skipped.
                val wl = mutableListOf<String>()
                val inviteDetailInfo = it.getOrNull()!!.user
                // Age is the current year minus the first four characters of the birthday. Month
                // and day are ignored, so someone whose birthday has not yet come this year shows
                // one year older.
                val currentYear = Calendar.getInstance()[Calendar.YEAR]
                if (inviteDetailInfo?.birthday != null && inviteDetailInfo.birthday!!.isNotEmpty()) {
                    wl.add(
                            "${
                                (currentYear
                                        - inviteDetailInfo.birthday!!.substring(0, 4).toInt())
                            }岁"
                    )
                }
                // Height and weight get unit suffixes, so "175" becomes "175cm". `showme` and city
                // are added as they are.
                if (inviteDetailInfo?.height != null && inviteDetailInfo.height?.isNotEmpty() == true) {
                    wl.add("${inviteDetailInfo.height}cm")
                }
                if (inviteDetailInfo?.showme != null && inviteDetailInfo.showme?.isNotEmpty() == true) {
                    wl.add(inviteDetailInfo.showme!!)
                }
                if (inviteDetailInfo?.weight != null && inviteDetailInfo.weight?.isNotEmpty() == true) {
                    wl.add("${inviteDetailInfo.weight}kg")
                }
                if (inviteDetailInfo?.city != null && inviteDetailInfo.city?.isNotEmpty() == true) {
                    wl.add(inviteDetailInfo.city!!)
                }
                // Interests are appended in their list order after all the single-value tags.
                inviteDetailInfo?.interest?.let { list ->
                    list.forEach { inter ->
                        wl.add(inter)
                    }
                }
                // With no tags, the tag container is hidden. Otherwise, each tag is inflated from
                // `personal_info_item` and appended to the container.
                if (wl.isEmpty()) {
                    mBinding.wlContent.gone()
                } else {
                    wl.forEach { he ->
                        val textView = LayoutInflater.from(context!!).inflate(R.layout.personal_info_item, null)
                        textView.findViewById<TextView>(R.id.textView).text = he
                        (mBinding.wlContent).addView(textView)
                    }
                    mBinding.wlContent.visible()
                }
            }
        }
    }
}
