/*
 * Wraps a LiveMsgView that fills this layout and forwards chat calls to it, while the top list
 * goes to the audience view's adapter, reached through the fragment. initView must run first: it
 * stores the fragment and sets up the inner view. setTopList, liveMsgListClear, clearTimer and
 * receiveChat do nothing before initView, while the other forwarders pass straight through.
 */
package com.priletro.android.media.live.view.audience

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.priletro.android.base.adapter.ProviderMultiAdapter
import com.priletro.android.bean.BaseLiveMessageBean
import com.priletro.android.bean.LiveMsgBean
import com.priletro.android.bean.TopBean
import com.priletro.android.media.live.view.live.LiveMsgView

/**
 * AudienceFragment 的聊天区：内部是一个 LiveMsgView，顶部榜单用 AudienceView4Fragment 的横向列表
 */
class LiveMsgView4Fragment @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Created and added as a full-size child when this layout is constructed.
     */
    val msgView = LiveMsgView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }

    lateinit var fragment: AudienceFragment

    private var inited = false

    /**
     * Reads fragment, so this throws if used before initView sets it.
     */
    val listAdater: ProviderMultiAdapter<TopBean> get() = fragment.mBinding.audienceView.listAdater

    fun initView(fragment: AudienceFragment, mActivity: Activity, mBinding: ViewBinding, chatRoom: String, liveUserId: String) {
        this.fragment = fragment
        msgView.initView(mActivity, mBinding, chatRoom, liveUserId)
        inited = true
    }

    fun setTopList(topBean: List<TopBean>, enterRoom: Boolean = false) {
        // Replaces the whole top list; enterRoom is not used.
        if (inited) listAdater.setList(topBean)
    }

    fun liveMsgListClear() {
        if (!inited) return
        // Clears the inner adapter's data and redraws the whole list.
        msgView.mAdapter.data.clear()
        msgView.mAdapter.notifyDataSetChanged()
    }

    fun clearTimer() {
        if (inited) msgView.clearTimer()
    }

    fun addMsgList(msg: BaseLiveMessageBean, insert_zero: Boolean = false) = msgView.addMsgList(msg, insert_zero)

    fun receiveMsg(
        t: ChatRoomMessage,
        insert_zero: Boolean = false,
        isLink: Boolean = false,
        linkContent: String = "",
        linkBean: LiveMsgBean.LinkBean? = LiveMsgBean.LinkBean()
    ) = msgView.receiveMsg(t, insert_zero, isLink, linkContent, linkBean)

    fun showMySendChat(t: ChatRoomMessage) = msgView.showMySendChat(t)

    fun receiveChat(list: List<ChatRoomMessage>) {
        if (inited) msgView.receiveChat(list)
    }

    fun sendJoinMsg(msgJoinInBean: LiveMsgBean.MsgJoinInBean) = msgView.sendJoinMsg(msgJoinInBean)

    fun fristJoin(msgJoinInBean: LiveMsgBean.MsgJoinInBean?, history_num: Int, liveMsgBean: LiveMsgBean) =
        msgView.fristJoin(msgJoinInBean, history_num, liveMsgBean)

    fun sendFollowMsg(followBean: LiveMsgBean.FollowBean) = msgView.sendFollowMsg(followBean)

    fun sendShareMsg(liveShareBean: LiveMsgBean.CustomContentBean) = msgView.sendShareMsg(liveShareBean)
}
