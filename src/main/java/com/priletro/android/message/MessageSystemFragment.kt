/*
 * Displays the stored system messages from one system account in an overlay fragment and routes
 * taps on them to other screens. onChildCreate reads the cached system-message index for the
 * signed-in user and finds the entry whose sender id matches the given account. It then fills the
 * adapter with that entry's messages. Image taps open an album viewer, and link taps are
 * dispatched by their type string. Afterwards the newest message id is stored as last seen, and a
 * "system_unread_refresh" event is posted.
 */
package com.priletro.android.message

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.fragment.BaseOverlayFragment
import com.priletro.android.base.webView.BaseWebActivity
import com.priletro.android.bean.BaseUserBean
import com.priletro.android.databinding.MessageSystemFragmentBinding
import com.priletro.android.media.live.view.audience.AudienceListActivity
import com.priletro.android.message.activity.ChatAlbumDetailsActivity
import com.priletro.android.message.adapter.MsgSystemAdapter
import com.priletro.android.mine.MineInfoFragment
import com.priletro.android.net.model.MediaViewModel
import com.priletro.android.shop.activity.WmwebActivity
import com.priletro.android.utils.getSystemMsg
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.intentWithIntent
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.setLastSystemMsgId
import com.priletro.android.utils.toast
import java.io.Serializable

class MessageSystemFragment(val systemUserInfo: BaseUserBean) :
    BaseOverlayFragment<MessageSystemFragmentBinding>(MessageSystemFragmentBinding::inflate) {
    /**
     * Created on first access and scoped to this fragment; it is used only for the live-status
     * lookup.
     */
    val mediaViewModel: MediaViewModel by lazy {
        ViewModelProvider(this)[MediaViewModel::class.java]
    }
    /**
     * Starts with an empty list; the account's avatar and nickname are passed in so rows can show
     * the sender.
     */
    private val msgSystemAdapter: MsgSystemAdapter by lazy {
        MsgSystemAdapter(
            mutableListOf(),
            systemUserInfo.avatar,
            systemUserInfo.nickname
        )
    }

    override fun onChildCreate() {
        logE(systemUserInfo.avatar.toString(), "***********")
        cBinding.fragmentTitle.setTitle(systemUserInfo.nickname)
        // Closing asks the host to remove this overlay, which requires the host to be a
        // BaseActivity.
        cBinding.fragmentTitle.setCancelClick {
            (activity as BaseActivity<*>).finishOverlayFragment()
        }
        // 只取属于当前系统账号的消息
        val msgIndex =  getSystemMsg( getMyInfo().user?.id.toString())
        val msg = msgIndex.msglist.filter {
            it.user.id == systemUserInfo.id
        }
        // When no entry matches, nothing else happens: no adapter is attached, no last-seen id is
        // stored and no event is sent.
        if (msg.isNotEmpty()) {

            msgSystemAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.iv_system_img -> {
                        val intent =
                            Intent(context, ChatAlbumDetailsActivity::class.java)
                        // Only the tapped item's single image is wrapped in a one-element list and
                        // passed as "system_list", with type "system".
                        val list = mutableListOf((adapter as MsgSystemAdapter).list[position].info.img)
                        intent.putExtra(
                            "system_list",
                            list as Serializable
                        )
                        intent.putExtra("type", "system")
                        (activity as ComponentActivity).intentWithIntent(intent)
                    }
                }
            }
            msgSystemAdapter.setListener {
                // An empty type does nothing, and any type not listed below shows a toast.
                when (it.type) {
                    "" -> {
                    }
                    "url" -> {
                        val intent = Intent(context as BaseActivity<*>, BaseWebActivity::class.java)
                        intent.putExtra("url", it.value)
                        (context as BaseActivity<*>).intentWithIntent(intent)
                    }

                    "user" -> {
                        (context as BaseActivity<*>).addOverlayFragment(
                            MineInfoFragment(
                                "other_info", it.value.toString()
                            )
                        )

                    }

                    "wellatra" -> {
                        val intent = Intent(activity, WmwebActivity::class.java)
                        intent.putExtra("url", it.value)
                        (activity as ComponentActivity).intentWithIntent(intent)
                    }

                    "live" -> {
                        // Here the value is treated as a user id. If the lookup succeeds and
                        // carries liveinfo, the audience list opens with that userId; otherwise,
                        // including on a failed request, that user's profile overlay opens.
                        mediaViewModel.getLivestatus(it.value) { result ->
                            if (result.isSuccess) {
                                if (result.getOrNull()?.liveinfo != null) {
                                    (context as BaseActivity<*>).intent2classWithValues(
                                        AudienceListActivity::class.java,
                                        mutableMapOf("userId" to it.value)
                                    )
                                } else {
                                    (context as BaseActivity<*>).addOverlayFragment(
                                        MineInfoFragment(
                                            "other_info",
                                            it.value.toString()
                                        )
                                    )
                                }
                            } else {
                                (context as BaseActivity<*>).addOverlayFragment(
                                    MineInfoFragment(
                                        "other_info", it.value.toString()
                                    )
                                )
                            }
                        }
                    }
                    else -> {
                        toast("当前版本不支持")
                    }
                }
            }
            // Repeats the earlier filter and takes the first match; the non-empty check above
            // guarantees index 0 exists.
            val msgBean =  msgIndex.msglist.filter {
                it.user.id == systemUserInfo.id
            }[0]
            cBinding.msgChatRecyclerView.adapter = msgSystemAdapter
            // A vertical linear layout shows the messages in the order they are added below.
            cBinding.msgChatRecyclerView.layoutManager = LinearLayoutManager(activity)
            msgSystemAdapter.data.addAll(msgBean.msg)
            // The id stored is the largest message id. For example, messages with ids 3, 9 and 5
            // store 9.
            setLastSystemMsgId(
                getMyInfo().user?.id.toString(),
                systemUserInfo.id,
                msgBean.msg.sortedByDescending { it.id }[0].id
            )
            // Posted after the last-seen id has been saved, so the stored value is already updated
            // when this event is sent.
            sendLivedataMsg("system_unread_refresh", "")
        }
    }
}
