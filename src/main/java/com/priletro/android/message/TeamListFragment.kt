/*
 * Shows the fan groups of the user whose page is open (uid) in a list that can be refreshed but
 * does not load more pages, and routes taps on a row's enter button. The page owner goes straight
 * into the group chat. Other viewers either open the chat, apply to join, or see a message,
 * depending on which group they have joined and the hasFollow flag. The list reloads with the same
 * id parameter when a "team_exit" or "team_delete" message arrives.
 */
package com.priletro.android.message

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.fragment.BaseOverlayFragment
import com.priletro.android.base.viewModel.BaseViewModelFactory
import com.priletro.android.databinding.TeamListFragmentBinding
import com.priletro.android.message.adapter.TeamListAdapter
import com.priletro.android.message.dialogFragment.TeamApplyDialogFragment
import com.priletro.android.net.model.TeamListViewModel
import com.priletro.android.net.model.TeamViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.myInfo
import com.priletro.android.utils.snackBar

class TeamListFragment (val uid: String, val hasFollow: Boolean, val nickName: String) : BaseOverlayFragment<TeamListFragmentBinding>(TeamListFragmentBinding::inflate) {
    /**
     * Starts empty and gets uid; the smart recycler view fills it through the view model set
     * below.
     */
    private val teamListAdapter : TeamListAdapter by lazy { TeamListAdapter(arrayListOf(), uid) }
    /**
     * Used only to send a join request when the viewer already follows the owner.
     */
    private val teamViewModel by lazy { ViewModelProvider(this).get(TeamViewModel::class.java) }
    override fun onChildCreate() {
        cBinding.fragmentTitle.setTitle("粉丝群")
        // The factory passes uid as "id", and the reloads at the end pass the same key, so
        // refreshes always query this owner's groups.
        cBinding.smartRecyclerView.get(this).setViewModel(
            ViewModelProvider(this, BaseViewModelFactory(mutableMapOf("id" to uid))).get(TeamListViewModel::class.java)
        )
            .setLayoutManger(LinearLayoutManager(activity))
            .setLoadMoreOpen(false).setRefreshOpen(true)
            .setEmptyText("暂时没有数据")
            .setAdapter(teamListAdapter, { _, _, _ ->

            }, { dataList, view, position ->
                if (isInvalidClick()) return@setAdapter
                // Only the enter view reacts. The first click callback above is left empty, so
                // taps elsewhere on a row do nothing.
                if (view.id == R.id.enter) {    //入群
                    //如果当前主页对应的用户就是自己， 直接进入群聊
                    if (uid == myInfo.user?.id) {
                        // The code treats a tid of "0" as a group that has no members yet, so the
                        // owner is not let in.
                        if (dataList[position].tid != "0") (activity as BaseActivity<*>).addOverlayFragment(MessageTeamChatFragment(uid, dataList[position]))
                        else snackBar("暂无群成员无法进入群聊")
                    } else {
                        // A non-empty joinedTid means the viewer is already in a group. Entry is
                        // allowed only when it is this row's group; otherwise a second join is
                        // refused.
                        if (dataList[position].joinedTid.isNullOrEmpty()) {
                            // 未加群
                            //判断是否 关注对方， 关注直接申请， 没有关注 弹出申请框
                            if (hasFollow)  teamViewModel.getTeamApply(uid) { if (it.isSuccess) snackBar("申请成功") }
                            else (TeamApplyDialogFragment(dataList[position], uid, nickName)).createDialogFragment(requireActivity())
                        } else {
                            // 已加群   判断是否是对方主页的群
                            if (dataList[position].joinedTid == dataList[position].tid) (activity as BaseActivity<*>).addOverlayFragment(MessageTeamChatFragment(uid, dataList[position]))
                            else snackBar("您已加入群聊  不可重复加入")
                        }
                    }
                }
            }).buildRecyclerView()

        // Reloading after an exit or delete keeps the joined state and the list of groups current.
        getLivedataMsg(this,  "team_exit") { cBinding.smartRecyclerView.reLoadRecyclerView<Any>(mutableMapOf("id" to uid)) }
        getLivedataMsg(this,  "team_delete") { cBinding.smartRecyclerView.reLoadRecyclerView<Any>(mutableMapOf("id" to uid)) }
    }
}
