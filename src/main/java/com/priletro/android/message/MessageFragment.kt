/*
 * Shows the current user's recent instant-messaging conversations as an overlay list and opens the
 * right screen when one is tapped. Batches of recent contacts arrive as live-data messages under
 * "im_recent_contact" and go through receiveMessage, which updates or appends entries in the
 * adapter's data list, sorts them newest first and redraws. The adapter is shared by the view
 * model factory, the recycler wrapper and every handler here, so changing its data list in place
 * is what changes the screen. Deleting a row removes the conversation from the message service
 * before it is dropped from the list.
 */
package com.priletro.android.message

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.uinfo.UserService
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.fragment.BaseOverlayFragment
import com.priletro.android.base.viewModel.BaseViewModelFactory
import com.priletro.android.bean.BaseUserBean
import com.priletro.android.bean.MessageTotalBean
import com.priletro.android.bean.TeamListItemBean
import com.priletro.android.databinding.MessageListFragmentBinding
import com.priletro.android.message.adapter.MsgListAdapter
import com.priletro.android.mine.MineInfoFragment
import com.priletro.android.mine.SearchActivity
import com.priletro.android.net.model.MsgListContactViewModel
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.intent2class
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.logE
import com.priletro.android.utils.logI
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.getImtoken
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.ossUrlRect

/**
 * Must be hosted by a BaseActivity, because closing the overlay and opening other screens cast the
 * activity or context to it.
 */
class MessageFragment(private var formMain: Boolean = false) :
    BaseOverlayFragment<MessageListFragmentBinding>(MessageListFragmentBinding::inflate) {
    /**
     * Starts empty and is filled only through receiveMessage, so the list shows nothing until the
     * first recent-contact message arrives.
     */
    private val mMsgListAdapter: MsgListAdapter by lazy { MsgListAdapter(arrayListOf()) }

    /**
     * The adapter goes into the factory map under the key "adapter", so the first access to the
     * view model also creates the adapter.
     */
    private val mMsgListContactViewModel: MsgListContactViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory(mutableMapOf("adapter" to mMsgListAdapter))
        ).get(
            MsgListContactViewModel::class.java
        )
    }

    override fun onChildCreate() {
        initView()
    }

    private fun initView() {
        // Sent with an empty payload every time the view is built.
        sendLivedataMsg("hide_notification", "")
        // getMyInfo().user must have a non-null avatar here, or the !! throws while the view is
        // being built; the image is requested as a 32dp square.
        cBinding.ivAvatar.glideCenterInside(
            ossUrlRect(getMyInfo().user?.avatar!!, 
                SizeUtils.dp2px(32f),
                SizeUtils.dp2px(32f)
            )
        )
        cBinding.cancel.setOnClickListener {
            (activity as BaseActivity<*>).finishOverlayFragment()
        }
        // The delete callback passes a position, and delectRecentContact works by that position,
        // not by the item.
        mMsgListAdapter.setDelListener { item, index ->
            delectRecentContact(item, index)
        }
        mMsgListAdapter.setListener { item, index ->
            toChat(item, index)
        }
        // Both item callbacks given to the wrapper do nothing; taps and deletes reach this
        // fragment only through the two adapter listeners set above.
        cBinding.msgListRecyclerView.get(this)
            .setViewModel(mMsgListContactViewModel)
            .setLayoutManger(
                LinearLayoutManager(
                    activity
                )
            )
            .setIsVerticalScrollBarEnabled(false)
            .setLoadMoreOpen(false)
            .setEmptyText("远方还没有任何消息")
            .setEmptyImage(R.mipmap.icon_no_message)
            .setAdapter(mMsgListAdapter, { msg, v, pos -> }, { msg, v, pos -> }).buildRecyclerView()

        // The payload is cast to List<RecentContact> without a check, so any other payload type
        // fails when receiveMessage reads it.
        getLivedataMsg(this, "im_recent_contact") {
            logI("${it}")
            receiveMessage(it as List<RecentContact>)
        }
        // Only the payload "1" triggers a redraw; any other string is ignored.
        getLivedataMsg(this, "im_null_user_result") {
            if (StringUtils.equals("1", it as String)) {
                mMsgListAdapter.notifyDataSetChanged()
            }
        }
        // Rebuilds the recycler wrapper around the same adapter, which lets it show its empty page
        // when there is no data.
        getLivedataMsg(this, "im_recent_user_result") {
            if (mMsgListAdapter != null) {
                cBinding.msgListRecyclerView.reLoadRecyclerView<Any>(
                    mutableMapOf(
                        "adapter" to mMsgListAdapter
                    )
                )
            }
        }
        cBinding.rlSearch.setOnClickListener {
            (context as BaseActivity<*>).intent2class(SearchActivity::class.java)
        }
        cBinding.rrlAvatar.setOnClickListener {
            (context as BaseActivity<*>).addOverlayFragment(
                MineInfoFragment(
                    "my_info",
                    getMyInfo().user?.id.toString()
                )
            )
        }

    }

    /**
     * A null batch skips the merge, but the sort and redraw still run. Example: data holds A(time
     * 100) and B(200); the batch brings A(300) and C(150); A is replaced where it stands, C is
     * appended, and sorting gives A300, B200, C150.
     */
    fun receiveMessage(t: List<RecentContact>?) {
        val contacts = t?.toMutableList()
        contacts?.let { it1 ->
            for (recent in it1) {
                //会话已存在时，更新旧条目；否则新增
                if (mMsgListAdapter.data.filter { old ->
                        recent.contactId == old.recentContact?.contactId
                    }.isNotEmpty()) {
                    // Only entries with an empty type are replaced; entries with a non-empty type
                    // that share the contact id are left untouched.
                    mMsgListAdapter.data.forEachIndexed { index, old ->
                        if (recent.contactId == old.recentContact?.contactId && old.type == "") {
                            // When the service returns no user info, the fallback branch below
                            // builds the row from the contact's own nickname.
                            val user =
                                NIMClient.getService(UserService::class.java)
                                    .getUserInfo(recent.contactId)
                            logE(
                                "会话nick=${recent.fromNick} UserNick=" + user?.let {
                                    it.name
                                } + " 性别:" + user?.genderEnum.toString(), "whtt"
                            )
                            // Replacing at the same index keeps the row's position until the sort
                            // below runs.
                            mMsgListAdapter.data[index] = MessageTotalBean(
                                "",
                                recent,
                                false,
                                recent.time,
                                user?.let {
                                    logE("//存在沟通记录 user=no null ${it.name}", "whtt")
                                    BaseUserBean(
                                        it.avatar,
                                        it.genderEnum.value.toString(),
                                        recent.contactId,
                                        it.name ?: recent.fromNick ?: ""
                                    )
                                } ?: run {
                                    // Fallback row: empty avatar, gender string "-100", and the
                                    // sender nickname taken from the recent contact.
                                    logE("//存在沟通记录 user=null ", "whtt")
                                    BaseUserBean(
                                        "",
                                        "-100",
                                        recent.contactId, recent.fromNick
                                    )
                                }
                            )
                            logE("aftet UserNick=" + mMsgListAdapter.data[index].baseUserBean.nickname,"whtt")
                        }
                    }
                } else {
                    // A conversation not yet in the list is added with the same user lookup and
                    // fallback as the update path.
                    val user =
                        NIMClient.getService(UserService::class.java)
                            .getUserInfo(recent.contactId)
                    logE("user=" + user + "  id=" + recent.contactId, "whtt")
                    mMsgListAdapter.data.add(
                        MessageTotalBean(
                            "",
                            recent,
                            false,
                            recent.time,
                            user?.let {
                                logE("pdd user=no null ${it.name}", "whtt")
                                BaseUserBean(
                                    it.avatar,
                                    it.genderEnum.value.toString(),
                                    recent.contactId,
                                    it.name ?: recent.fromNick ?: ""
                                )
                            } ?: run {
                                logE("pdd user=null ", "whtt")
                                BaseUserBean(
                                    "",
                                    "-100",
                                    recent.contactId, recent.fromNick
                                )
                            }
                        )
                    )
                }
            }
        }
        // Sorts newest first by lastTime.
        if (mMsgListAdapter.data.size > 1) {
            mMsgListAdapter.data.sortByDescending { i ->
                i.lastTime
            }
        }

        // Page state 0 is set only when there is data; an empty list leaves the current page state
        // as it is.
        if (mMsgListAdapter.data.size > 0) {
            cBinding.msgListRecyclerView.showPageState(0)
        }
        mMsgListAdapter.notifyDataSetChanged()

    }

    override fun onResume() {
        super.onResume()
        // Set each time the screen becomes visible, and replaced by the "none" account in onPause.
        NIMClient.getService(MsgService::class.java).setChattingAccount("all", SessionTypeEnum.None);
    }

    override fun onPause() {
        super.onPause();
        // Undoes the chatting account set in onResume when the screen is no longer in front.
        NIMClient.getService(MsgService::class.java).setChattingAccount(
            MsgService.MSG_CHATTING_ACCOUNT_NONE,
            SessionTypeEnum.None
        );
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Reads data[index] for the service calls before removeAt, so the order matters; removing the
     * row first would delete the wrong conversation or go out of range on the last row.
     */
    private fun delectRecentContact(item: MessageTotalBean, index: Int) {
        //删除会话
        NIMClient.getService(MsgService::class.java)
            .deleteRecentContact(mMsgListAdapter.data[index].recentContact)
        NIMClient.getService(MsgService::class.java).clearChattingHistory(
            mMsgListAdapter.data[index].recentContact?.contactId,
            mMsgListAdapter.data[index].recentContact?.sessionType)

        mMsgListAdapter.data.removeAt(index)
        mMsgListAdapter.notifyDataSetChanged()
        // Tells other listeners to recount unread messages after the conversation is gone.
        sendLivedataMsg("system_unread_refresh", "")
        // Reloading on an empty list lets the wrapper show its empty text and image.
        if (mMsgListAdapter.data.isEmpty()) {
            cBinding.msgListRecyclerView.reLoadRecyclerView<Any>(mutableMapOf("adapter" to mMsgListAdapter))

        }
    }

    /**
     * Rows with an empty type are conversations and are routed by session type and contact id; any
     * other row opens the system message screen with its attached user.
     */
    private fun toChat(item: MessageTotalBean, index: Int) {
        logE("fromAccount=" + item.recentContact?.fromAccount + " ContactId=" + item.recentContact?.contactId, "whtt")
        if (item.type.isNullOrEmpty()) {
            if (item.recentContact?.sessionType == SessionTypeEnum.Team) {
                // The team is looked up synchronously from the tapped contact id; its creator
                // account is split on "_" and the second part is passed on, so a creator "x_42"
                // gives "42".
                val team: Team =
                    NIMClient.getService(TeamService::class.java).queryTeamBlock(item.recentContact!!.contactId)
                // Avatar and name fall back to empty strings when the creator's user info is
                // missing.
                val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(team.creator)
                (activity as BaseActivity<*>).addOverlayFragment(
                    MessageTeamChatFragment(
                        team.creator.split("_")[1], TeamListItemBean(
                            item.recentContact!!.contactId,
                            userInfo?.avatar ?: "",
                            userInfo?.name ?: ""
                        )
                    )
                )
            } else if (item.recentContact?.sessionType == SessionTypeEnum.P2P && item.recentContact?.contactId!!.split(
                    "_"
                )[1].toInt() == 10005
            ) {
                //申请列表
                (activity as BaseActivity<*>).addOverlayFragment(
                    TeamApplyListFragment(
                        item.recentContact!!.contactId
                    )
                )

            } else if (item.recentContact?.sessionType == SessionTypeEnum.P2P && item.recentContact?.contactId!!.split(
                    "_"
                )[1].toInt() == 10006
            ) {
                //邀请列表
                (activity as BaseActivity<*>).addOverlayFragment(
                    TeamInviteListFragment(
                        item.recentContact!!.contactId
                    )
                )

            } else if (StringUtils.equals(
                    item.recentContact?.contactId,
                    getImtoken().ext + "_" + getMyInfo().user?.id
                )
            ) {
                snackBar("您不能与自己聊天")
                return
            } else {
                //除系统消息，其他点击跳转聊天界面
                val user =
                    NIMClient.getService(UserService::class.java).getUserInfo(item.recentContact!!.contactId)
                (activity as BaseActivity<*>).addOverlayFragment(
                    MessageChatFragment(
                        item.recentContact!!.contactId,
                        user?.name.toString(),
                        user?.avatar.toString()
                    )
                )
            }
            // Redraws the list after any branch that opened a screen.
            mMsgListAdapter.notifyDataSetChanged()
        } else {
            (activity as BaseActivity<*>).addOverlayFragment(
                MessageSystemFragment(item.messageSystemItemBean.user)
            )
            mMsgListAdapter.notifyDataSetChanged()
        }


    }
}
