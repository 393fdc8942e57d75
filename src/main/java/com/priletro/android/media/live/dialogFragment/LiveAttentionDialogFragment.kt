/*
 * Shows a profile card for one live-room user as a dialog: it works out the target id from the
 * message bean or the passed id, fills in name, avatar, level, score and info tags, and offers
 * follow, chat, report, ban, admin and blacklist actions. onCreate drives everything: it picks the
 * own-card or other-user layout, starts the profile and follow-state requests, then calls
 * initStatus, which looks up chat room members through isAdminById and sets the moderation rows of
 * the con2 menu to match. The menu labels tvAdmin and tvBlack are written by that lookup and read
 * back by the click handlers to choose between doing and undoing an action. The nickname field is
 * filled by the profile request and later passed to the admin and blacklist dialogs and to chat.
 */
package com.priletro.android.media.live.dialogFragment

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.constant.MemberType
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.dialogFragments.BaseSelectDialogFragment
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.bean.BaseLiveMessageBean
import com.priletro.android.bean.PersonalInfoBean
import com.priletro.android.bean.UserBean
import com.priletro.android.databinding.LiveAttentionDialogfragmentBinding
import com.priletro.android.media.live.view.audience.AudienceListActivity
import com.priletro.android.message.MessageChatFragment
import com.priletro.android.mine.MineInfoFragment
import com.priletro.android.mine.activity.ReportActivity
import com.priletro.android.net.model.LiveAdminViewModel
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.net.model.ShutUpViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getUserLevel
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.gone
import com.priletro.android.utils.imtoken
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.invisible
import com.priletro.android.utils.logE
import com.priletro.android.utils.myInfo
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.visible
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import java.util.Calendar

/**
 * @param userId 当前用户id
 */
class LiveAttentionDialogFragment(
    private val baseBean: BaseLiveMessageBean? = null,
    val type: String,
    private val userId: String = "",
    private val roomId: String = "",
    internal val liveId: String = "",
    private val personCardType: String = "custom"
) : BaseDialogFragment<LiveAttentionDialogfragmentBinding>(
    LiveAttentionDialogfragmentBinding::inflate,
    dimAmount = 0f
) {

    /**
     * All three view models are scoped to this fragment through ViewModelProvider(this) and are
     * created lazily on first use.
     */
    private val mineInfoViewModel: MineInfoViewModel by lazy {
        ViewModelProvider(this).get(MineInfoViewModel::class.java)
    }
    /**
     * Internal rather than private, so code elsewhere in the module can reach this and
     * liveAdminViewModel.
     */
    internal val shutUpViewModel: ShutUpViewModel by lazy {
        ViewModelProvider(this).get(ShutUpViewModel::class.java)
    }
    internal val liveAdminViewModel: LiveAdminViewModel by lazy {
        ViewModelProvider(this).get(LiveAdminViewModel::class.java)
    }

    /**
     * Written only by the other-user profile response. On the viewer's own card it stays empty,
     * but the admin, blacklist and chat handlers reject the viewer's own id before they would use
     * it.
     */
    private var nickname = ""
    /**
     * Resolved once on first access from baseBean's itemType and then fixed for the fragment's
     * life. With no bean, or an unlisted item type, it falls back to the userId argument.
     */
    internal val uid by lazy {
        when (baseBean?.itemType) {
            null -> {
                userId
            }

            // Chat room message types carry the account with an "${imtoken.ext}_" prefix, which is
            // stripped here. For example, if ext is "x" and fromAccount is "x_42", uid becomes
            // "42". A missing message or account gives null.
            0, 1, 5, 6, 8, 9, 11 -> {
                baseBean.chatRoomMessage?.fromAccount?.replace("${imtoken.ext}_", "")
            }

            // Type 2 reads the user under liveMsgBean.default and gives an empty string when that
            // user is absent.
            2 -> {
                if (baseBean.liveMsgBean?.default?.user != null) {
                    baseBean.liveMsgBean?.default?.user!!.id
                } else {
                    ""
                }
            }

            // Type 3 reads the bonus user in the same way, also giving an empty string when
            // absent.
            3 -> {
                if (baseBean.liveMsgBean?.bonus?.user != null) {
                    baseBean.liveMsgBean?.bonus?.user!!.id
                } else {
                    ""
                }
            }

            else -> {
                userId
            }
        }
    }

    /**
     * Sets up the whole card in one pass. The profile request, the own-or-other branch, the
     * initial initStatus and all click listeners are attached here, before any response arrives.
     */
    override fun onCreate() {
        logE("uid=$uid liveId=$liveId type=$type", "whtt")
        mBinding.run {
            initRecyclerView()
            // A missing myInfo.user turns into the string "null" here, so this branch is taken
            // only when uid equals the logged-in id.
            if (StringUtils.equals(uid, myInfo.user?.id.toString())) {//查询自己的信息
                name.text = myInfo.user?.nickname
                if (StringUtils.equals("m", myInfo.user?.gender)) {
                    gender.setBackgroundResource(R.mipmap.friend_info_m)
                } else {
                    gender.setBackgroundResource(R.mipmap.friend_info_f)
                }
                // Skipped when the fragment has no context, leaving the layout's default image.
                context?.let { context: Context ->
                    context.getActivity()?.loadRoundConnerImg(
                        url = ossUrlRect(
                            myInfo.user?.avatar.toString(),
                            SizeUtils.dp2px(58f),
                            SizeUtils.dp2px(87f)
                        ),
                        radius = 12,
                        imageView = headImage
                    )
                }
                // On the viewer's own card the follow button, the chat button and the bottom bar
                // are hidden. invisible keeps their space in the layout, while gone removes it.
                attention.gone()
                view2.gone()
                bottom.invisible()
                view3.invisible()
                chat.invisible()
                // The level icon for the own card is handled by LevelIconCallback, which is given
                // this binding.
                mineInfoViewModel.getMyInfo(LevelIconCallback(this))
            } else {
                // Only other users' cards get the more icon that opens the con2 moderation menu.
                titleView.setLeftImage(R.mipmap.live_more_icon)
                // The follow button starts hidden in both branches, and nothing in this fragment
                // makes it visible again. Its display is left to AttentionStateCallback.
                attention.gone()
                view2.gone()
                mineInfoViewModel.getHavFollowed(
                    uid.toString(),
                    AttentionStateCallback(this)
                )
            }
            // Runs once on create and again each time the menu is opened, so the member lookup is
            // repeated and the menu labels reflect the latest mute, admin and blacklist state.
            initStatus()
            titleView.setTitle("")
            titleView.findViewById<ImageView>(R.id.leftImage).setOnClickListener {
                initStatus()
                con2.visible()
            }
            // Tapping the menu overlay itself closes it.
            con2.setOnClickListener {
                con2.gone()
            }

            // The report page receives the target uid and the fixed type "report_user".
            reportRel.setOnClickListener {
                activity?.intent2classWithValues(
                    ReportActivity::class.java,
                    mutableMapOf("id" to uid.toString(), "type" to "report_user")
                )
                con2.gone()
            }
            // The viewer's own id is rejected before the confirmation dialog opens. Confirming
            // runs BanToggleAction with this fragment and this binding, and cancelling does
            // nothing.
            bannedRel.setOnClickListener { //禁言
                if (StringUtils.equals(uid, myInfo.user?.id.toString())) {//查询自己的信息
                    context?.snackBar("您不可以禁言自己")
                    return@setOnClickListener
                }
                (BaseSelectDialogFragment(
                        dialog_title = "确定禁言该用户吗？",
                        cancelCallback = NoOpCallback,
                        confirmCallback = BanToggleAction(this@LiveAttentionDialogFragment, this)
                    )).createDialogFragment(hostActivity as ComponentActivity)
            }

            // Same self check as banning, then the menu is closed before the dialog opens.
            adminRel.setOnClickListener {//设置管理员
                if (StringUtils.equals(uid, myInfo.user?.id.toString())) {//查询自己的信息
                    context?.snackBar("您不可以设置自己")
                    return@setOnClickListener
                }
                con2.gone()
                // The label set by isAdminById decides the direction. "设为直播间管理员" means the target
                // is not an admin, so the set dialog opens, and any other text opens the revoke
                // dialog. If the member lookup never succeeded, the layout's default text decides.
                if (tvAdmin.text == "设为直播间管理员") {
                    (LiveAdminDialogFragment(
                            setFlag = true,
                            nick = nickname,
                            agreeCallback = SetAdminAction(this@LiveAttentionDialogFragment, this)
                        )).createDialogFragment(hostActivity as ComponentActivity)
                } else {
                    (LiveAdminDialogFragment(
                            setFlag = false,
                            nick = nickname,
                            agreeCallback = UnsetAdminAction(this@LiveAttentionDialogFragment, this)
                        )).createDialogFragment(hostActivity as ComponentActivity)
                }
            }
            blackRel.setOnClickListener {//拉黑
                if (StringUtils.equals(uid, myInfo.user?.id.toString())) {//查询自己的信息
                    context?.snackBar("您不可以设置自己")
                    return@setOnClickListener
                }
                con2.gone()
                // "拉黑" opens a confirmation dialog before blocking. Any other label unblocks at
                // once through shutUpViewModel using uid and liveId, with no confirmation.
                if (tvBlack.text == "拉黑") {
                    (LiveBlackDialogFragment(
                            setFlag = true,
                            nick = nickname,
                            agreeCallback = LiveBlackAction(this@LiveAttentionDialogFragment, this)
                        )).createDialogFragment(hostActivity as ComponentActivity)
                } else {
                    shutUpViewModel.getLiveUnBlack(
                        uid.toString(),
                        liveId, LiveBlackResultHandler(this, this@LiveAttentionDialogFragment)
                    )
                }
            }

            // The follow request and its result are handled by LiveFollowResultHandler with this
            // fragment and binding.
            attention.setOnClickListener {
                mineInfoViewModel.getFollow(
                    uid.toString(),
                    LiveFollowResultHandler(this@LiveAttentionDialogFragment, this)
                )
            }

            // The card is dismissed before the self check, so the snackbar is shown on
            // hostActivity rather than on this fragment.
            chat.setOnClickListener {
                dismissAllowingStateLoss()
                if (StringUtils.equals(uid, myInfo.user?.id.toString())) {//查询自己的信息
                    hostActivity.snackBar("您不能与自己聊天")
                    return@setOnClickListener
                }
                (hostActivity as BaseActivity<*>).addOverlayFragment(
                    MessageChatFragment(
                        contactId = "${imtoken.ext}_$uid",
                        nickName = nickname
                    )
                )
            }

            // Both the avatar and the name open the full profile page.
            headImage.setOnClickListener {
                showUserInfo()
            }
            name.setOnClickListener {
                showUserInfo()
            }

            // "custom" shows the bottom bar on other users' cards, and "pk" shows only the
            // go-to-room button. Any other value leaves the layout's default visibility.
            when (personCardType) {
                "custom" -> {
                    if (!StringUtils.equals(uid, myInfo.user?.id.toString())) {
                        view3.visible()
                        bottom.visible()
                    }
                    go2TaLiveRoom.gone()
                }

                "pk" -> {
                    go2TaLiveRoom.visible()
                    view3.invisible()
                    bottom.invisible()
                }
            }
            // Acts only when the host is an AudienceListActivity; in any other host the tap just
            // dismisses the card.
            go2TaLiveRoom.setOnClickListener {
                dismissAllowingStateLoss()
                if (hostActivity is AudienceListActivity) {
                    // A live RTC status of 2 blocks leaving, and the viewer is told to end the
                    // connection first.
                    if ((hostActivity as AudienceListActivity).getLiveRtcStatus() == 2) {
                        snackBar("请先退出连线")
                        return@setOnClickListener
                    }
                    (hostActivity as AudienceListActivity).finishPage(false)
                    hostActivity.getActivity()!!.intent2classWithValues(
                        AudienceListActivity::class.java,
                        mutableMapOf("userId" to userId)
                    )
                }
            }
        }
    }

    /**
     * Sets the starting visibility of the menu rows for the two known entry points, then starts
     * the membership lookup that refines them. Any other type changes nothing and makes no lookup.
     */
    private fun initStatus() {
        mBinding.run {
            // Opened from the live page, the ban row shows and the admin and blacklist rows wait
            // for the lookup. myId is null, so only the target is requested and result[0] is the
            // target.
            if (type == "live") {//直播页面点击
                bannedRel.visible()
                blackRel.gone()
                viewDivider3.gone()
                adminRel.gone()
                viewDivider2.gone()
                isAdminById(null, "${imtoken.ext}_$uid")
            } else if (type == "audience") {//观众列表点击
                bannedRel.gone()
                viewDivider.gone()
                blackRel.gone()
                viewDivider3.gone()
                adminRel.gone()
                viewDivider2.gone()
                isAdminById("${imtoken.ext}_${myInfo.user?.id}", "${imtoken.ext}_$uid")
            }
        }
    }

    /**
     * Dismisses the card, then opens the profile page in "my_info" mode for the viewer's own id
     * and in "other_info" mode for anyone else.
     */
    private fun showUserInfo() {
        dismissAllowingStateLoss()
        if (StringUtils.equals(uid.toString(), myInfo.user?.id.toString())) {//查询自己的信息
            (hostActivity as BaseActivity<*>).addOverlayFragment(
                MineInfoFragment("my_info", uid.toString())
            )
        } else {
            (hostActivity as BaseActivity<*>).addOverlayFragment(
                MineInfoFragment("other_info", uid.toString())
            )
        }
    }

    /**
     * 初始化布局
     */
    private fun initRecyclerView() {
        // The two branches are exact complements, so exactly one runs. Other users are filled
        // entirely from the network response, while the own card builds its tags from the local
        // myInfo and fetches only the score.
        if (uid.toString() != myInfo.user?.id.toString()) {
            mineInfoViewModel.getOtherInfoInLive(
                uid.toString(),
                liveId
            ) { result: Result<PersonalInfoBean?> ->
                result.getOrNull()?.let { personalInfoBean: PersonalInfoBean ->
                    if (result.isSuccess && personalInfoBean != null) {
                        val user: UserBean? = personalInfoBean.user
                        mBinding.run {
                            val level = user?.level
                            // Level 0 has its own icon, and every other level maps through
                            // getUserLevel. A missing user leaves the icon untouched.
                            if (level == 0) {
                                levelIcon.visible()
                                levelIcon.glideCenterInside(R.mipmap.iv_level_0)
                            } else if (level != null) {
                                levelIcon.visible()
                                levelIcon.glideCenterInside(getUserLevel(level))
                            }
                            // An empty score hides the view and clears any old text.
                            if (personalInfoBean.score.isEmpty()) {
                                score.gone()
                                score.text = ""
                            } else {
                                score.visible()
                                score.text = personalInfoBean.score
                            }

                            // Any gender other than "m", including a missing one, gets the female
                            // icon.
                            if (user?.gender == "m") {
                                gender.setBackgroundResource(R.mipmap.friend_info_m)
                            } else {
                                gender.setBackgroundResource(R.mipmap.friend_info_f)
                            }
                            name.text = user?.nickname
                            // toString on a null nickname stores the text "null", which is then
                            // passed to the admin and blacklist dialogs and to chat.
                            nickname = user?.nickname.toString()
                        }

                        context?.let { context: Context ->
                            context.getActivity()?.loadRoundConnerImg(
                                url = ossUrlRect(
                                    user?.avatar.toString(),
                                    SizeUtils.dp2px(
                                        58f
                                    ),
                                    SizeUtils.dp2px(87f)
                                ),
                                radius = 12,
                                imageView = mBinding.headImage
                            )
                        }

                        // Tags are added in a fixed order: age, height, weight, city, then each
                        // interest.
                        val list = arrayListOf<String>()
                        val userCalendar = Calendar.getInstance()
                        val userCurrentYear = userCalendar.get(Calendar.YEAR)

                        user?.birthday?.let {
                            if (it.isNotEmpty()) {
                                // Age is the current calendar year minus the number in the first
                                // four characters of birthday, ignoring month and day, so it can
                                // be one higher than the exact age. A non-empty birthday must
                                // start with four digits, or substring or toInt throws.
                                val userYear = it.substring(0, 4)
                                list.add("${userCurrentYear - userYear.toInt()}岁")
                            }
                        }
                        user?.height?.let {
                            if (it.isNotEmpty()) {
                                // Height and weight get "cm" and "kg" suffixes. Empty strings and
                                // nulls add no tag.
                                list.add("${user.height}cm")
                            }
                        }
                        user?.weight?.let {
                            if (it.isNotEmpty()) {
                                list.add("${user.weight}kg")
                            }
                        }
                        user?.city?.let {
                            if (it.isNotEmpty()) {
                                list.add(user.city.toString())
                            }
                        }
                        user?.interest?.forEach {
                            list.add(it)
                        }

                        // With no tags the wrap container is hidden. Otherwise one
                        // personal_info_item view is inflated per tag and appended in order.
                        if (list.isEmpty()) {
                            mBinding.wlContent.gone()
                        } else {
                            list.forEach { item ->
                                val personalInfoItem = LayoutInflater.from(this.context)
                                    .inflate(R.layout.personal_info_item, null)
                                personalInfoItem.findViewById<TextView>(R.id.textView)
                                    .text = item
                                mBinding.wlContent.addView(personalInfoItem)
                            }
                            mBinding.wlContent.visible()
                        }
                    }
                }
            }


        } else if (uid.toString() == myInfo.user?.id.toString()) {
            // Tags for the viewer's own card come from the cached myInfo.user and follow the same
            // rules and order as the other-user branch.
            val list = arrayListOf<String>()
            val bean = myInfo.user
            val userCalendar = Calendar.getInstance()
            val userCurrentYear = userCalendar.get(Calendar.YEAR)

            bean?.birthday?.let {
                if (it.isNotEmpty()) {
                    val userYear = it.substring(0, 4)
                    list.add("${userCurrentYear - userYear.toInt()}岁")
                }
            }
            bean?.height?.let {
                if (it.isNotEmpty()) {
                    list.add("${bean.height}cm")
                }
            }
            bean?.weight?.let {
                if (it.isNotEmpty()) {
                    list.add("${bean.weight}kg")
                }
            }
            bean?.city?.let {
                if (it.isNotEmpty()) {
                    list.add(bean.city.toString())
                }
            }
            bean?.interest?.forEach {
                list.add(it)
            }

            // Only the score needs a request here. It still uses getOtherInfoInLive with the
            // viewer's own id and liveId.
            mineInfoViewModel.getOtherInfoInLive(
                uid.toString(),
                liveId
            ) { result: Result<PersonalInfoBean?> ->
                result.getOrNull()?.let { personalInfoBean: PersonalInfoBean ->
                    if (result.isSuccess && personalInfoBean != null) {
                        mBinding.run {
                            if (personalInfoBean.score.isEmpty()) {
                                score.gone()
                                score.text = ""
                            } else {
                                score.visible()
                                score.text = personalInfoBean.score
                            }
                        }
                    }
                }
            }


            // This runs right after the request is started and does not wait for it, so the tags
            // appear before the score arrives.
            if (list.isEmpty()) {
                mBinding.wlContent.gone()
            } else {
                list.forEach { item ->
                    val personalInfoItem = LayoutInflater.from(this.context)
                        .inflate(R.layout.personal_info_item, null)
                    personalInfoItem.findViewById<TextView>(R.id.textView).text = item
                    mBinding.wlContent.addView(personalInfoItem)
                }
                mBinding.wlContent.visible()
            }
        }
    }


    /**
     * 判断是否是管理员
     */
    private fun isAdminById(myId: String?, account: String) {
        // With no chat room id there is nothing to look up, and the menu keeps the state
        // initStatus gave it.
        if (roomId == "") return
        mBinding.run {
            // The list holds one id for the live page and two, viewer first, for the audience
            // list. The branches below read the results by position in the same order.
            val list = arrayListOf<String>().apply {
                if (myId != null) {
                    add(myId)
                }
                add(account)
            }
            NIMClient.getService(ChatRoomService::class.java)
                .fetchRoomMembersByIds(roomId, list)
                .setCallback(object : RequestCallback<List<ChatRoomMember?>?> {
                    override fun onSuccess(result: List<ChatRoomMember?>?) {
                        if (result != null && result.isNotEmpty()) {
                            // result[0] is the target on the live page and the viewer on the
                            // audience list, so this check means "the target is an admin" in one
                            // case and "the viewer is an admin" in the other.
                            if (result[0]?.memberType == MemberType.ADMIN) {//管理员
                                if (type == "live") {
                                    adminRel.visible()
                                    viewDivider2.visible()
                                    // This label later makes the admin click handler open the
                                    // revoke dialog.
                                    tvAdmin.text = "撤销直播间管理员"
                                    if (StringUtils.equals(uid, myInfo.user?.id.toString())) {//查询自己的信息
                                        adminRel.gone()
                                        viewDivider2.gone()
                                        blackRel.gone()
                                        viewDivider3.gone()
                                    }
                                    logE(
                                        "isMuted=${result[0]?.isMuted} isTempMuted=${result[0]?.isTempMuted} isTempMuted=${result[0]?.tempMuteDuration}",
                                        "whtt"
                                    )
                                    // Only the temporary mute flag sets the ban label. isMuted and
                                    // tempMuteDuration are just logged.
                                    if (result[0]?.isTempMuted == true) {
                                        tvBanned.text = "取消禁言"
                                    } else {
                                        tvBanned.text = "禁言"
                                    }
                                } else if (type == "audience") {//点击的是观众
                                    adminRel.gone()
                                    viewDivider2.gone()
                                    blackRel.gone()
                                    viewDivider3.gone()
                                    // Only an admin viewer reaches here. The ban row stays hidden
                                    // when the target is also an admin, and when the target's
                                    // record did not come back.
                                    if (result.size > 1) {
                                        if (result[1]?.memberType == MemberType.ADMIN) {//判断点击的观众是不是管理员
                                            bannedRel.gone()
                                            viewDivider.gone()
                                        } else {
                                            bannedRel.visible()
                                            viewDivider.visible()
                                            // The ban label follows the target's temporary mute,
                                            // read from the second record.
                                            if (result[1]?.isTempMuted == true) {
                                                tvBanned.text = "取消禁言"
                                            } else {
                                                tvBanned.text = "禁言"
                                            }
                                        }
                                    }
                                }
                            } else {//非管理员
                                if (type == "live") {
                                    // This label later makes the admin click handler open the set
                                    // dialog.
                                    tvAdmin.text = "设为直播间管理员"
                                    adminRel.visible()
                                    viewDivider2.visible()
                                    if (StringUtils.equals(uid, myInfo.user?.id.toString())) {//查询自己的信息
                                        adminRel.gone()
                                        viewDivider2.gone()
                                        blackRel.gone()
                                        viewDivider3.gone()
                                    }

                                    logE(
                                        "isMuted=${result[0]?.isMuted} isTempMuted=${result[0]?.isTempMuted} isTempMuted=${result[0]?.tempMuteDuration}",
                                        "whtt"
                                    )
                                    if (result[0]?.isTempMuted == true) {
                                        tvBanned.text = "取消禁言"
                                    } else {
                                        tvBanned.text = "禁言"
                                    }
                                    // A non-admin target on the live page always gets the
                                    // blacklist row. A blacklisted target gets the unblock label
                                    // and loses the admin row, since the admin row is shown only
                                    // when the target is not blacklisted.
                                    blackRel.visible()
                                    viewDivider3.visible()
                                    if (result[0]?.isInBlackList == true) {
                                        tvBlack.text = "解除拉黑"
                                        adminRel.gone()
                                        viewDivider2.gone()
                                    } else {
                                        tvBlack.text = "拉黑"
                                        adminRel.visible()
                                        viewDivider2.visible()
                                    }
                                } else if (type == "audience") {//观众列表点击的是观众
                                    // A viewer who is not an admin gets no moderation rows in the
                                    // audience list.
                                    bannedRel.gone()
                                    viewDivider.gone()
                                    adminRel.gone()
                                    viewDivider2.gone()
                                    blackRel.gone()
                                    viewDivider3.gone()
                                }
                            }
                        } else {
                            // No member records came back, so the admin and blacklist rows are
                            // shown with whatever labels they already hold, for either entry type.
                            logE("result.isEmpty()", "whtt")
                            adminRel.visible()
                            viewDivider2.visible()
                            blackRel.visible()
                            viewDivider3.visible()
                        }
                    }

                    // Failures are only logged, so the menu stays as initStatus left it.
                    override fun onFailed(code: Int) {
                        logE("admin onFailed", "whtt")
                    }

                    override fun onException(exception: Throwable?) {
                        logE("admin onException", "whtt")
                    }
                })
        }
    }
}
