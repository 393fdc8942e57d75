/*
 * Shows chat-room members in a refreshable list inside a contribution-list dialog. On create, the
 * fragment shows or hides a bottom spacer depending on whether the activity has a navigation bar.
 * After a short delay on the main looper, it asks the chat-room service for members carrying a
 * tag, and it builds the recycler view only when that request succeeds. The fetched members, the
 * liver id and the from value reach the list's view model through a factory map, so the rows come
 * from that view model. Tapping a row opens an attention dialog for that row's user.
 */
package com.priletro.android.media.live.dialogFragment.contributionListDialogFragment.fragment

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.base.viewModel.BaseViewModelFactory
import com.priletro.android.databinding.ContributionListFragmentBinding
import com.priletro.android.media.live.dialogFragment.LiveAttentionDialogFragment
import com.priletro.android.media.live.dialogFragment.contributionListDialogFragment.adapter.ContributionListContentAdapter
import com.priletro.android.net.model.LiveRankDayIndexViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.gone
import com.priletro.android.utils.visible

class ContributionListContentFragment2(
    val liverId: String, val roomId: String, val from: String,
    val chatroom: String = ""
) :
    BaseFragment<ContributionListFragmentBinding>(ContributionListFragmentBinding::inflate) {
    override fun onCreate() {
        // 判断是否包含导航条
        if (ImmersionBar.hasNavigationBar(requireActivity())) {
            mBinding.bottomView.visible()
        } else {
            mBinding.bottomView.gone()
        }
        // The member request is posted 100 ms later on the main looper instead of being issued
        // directly inside onCreate.
        Handler(Looper.getMainLooper()).postDelayed({
            // Requests up to 100 members of roomId that carry the fixed tag room_live, passing 0
            // as the time argument.
            NIMClient.getService(ChatRoomService::class.java).fetchRoomMembersByTag(
                roomId,
                "room_live",
                0,
                100
            )
                .setCallback(object : RequestCallback<List<ChatRoomMember>> {
                    // This is the only place the list is configured, so the recycler view stays
                    // unbuilt until the request succeeds. The members go into the factory map
                    // under the key list, next to id and from.
                    override fun onSuccess(members: List<ChatRoomMember>?) {
                        // Load-more is off and refresh is on, and the adapter starts empty. A row
                        // click opens an attention dialog for that row's user: a from value of
                        // audienceView gives the type audience, and any other value gives live.
                        // The dialog's room id is chatroom, which defaults to an empty string.
                        mBinding.smartRecyclerView.get(this@ContributionListContentFragment2)
                            .setViewModel(
                                ViewModelProvider(
                                    this@ContributionListContentFragment2,
                                    BaseViewModelFactory(
                                        mutableMapOf<String, Any>(
                                            "id" to liverId,
                                            "from" to from,
                                            "list" to members!!
                                        )
                                    )
                                ).get(LiveRankDayIndexViewModel::class.java)
                            )
                            .setLayoutManger(LinearLayoutManager(activity))
                            .setLoadMoreOpen(false)
                            .setRefreshOpen(true)
                            .setEmptyText("当前暂无在线用户")
                            .setAdapter(ContributionListContentAdapter(mutableListOf()),
                                { mList, _, position ->
                                    val dialog = LiveAttentionDialogFragment(
                                        null,
                                        type = if (
                                            from == "audienceView"
                                        ) {
                                            "audience"
                                        } else {
                                            "live"
                                        },
                                        userId = mList[position].user?.id!!, roomId = chatroom,
                                        liveId = liverId
                                    )
                                    // The cast requires the hosting activity to be a
                                    // ComponentActivity; any other host makes this click throw.
                                    dialog.createDialogFragment(activity as ComponentActivity)
                                }, { _, _, _ -> })
                            .buildRecyclerView()
                    }

                    override fun onFailed(p0: Int) {
                    }

                    override fun onException(p0: Throwable?) {
                    }
                })
        }, 100)
    }
}
