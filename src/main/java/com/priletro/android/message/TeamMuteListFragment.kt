/*
 * Shows the muted members of one team in a list and lets each one be unmuted from its row. The
 * team id feeds both the view model factory and any reload of the list. A tap on a row's mute view
 * calls the IM team service. On success the row is dropped from the local adapter data. If that
 * leaves the list empty, the whole list is reloaded.
 */
package com.priletro.android.message

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.team.TeamService
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseOverlayFragment
import com.priletro.android.base.viewModel.BaseViewModelFactory
import com.priletro.android.databinding.TeamMuteListFragmentBinding
import com.priletro.android.message.adapter.TeamMuteListAdapter
import com.priletro.android.net.model.TeamMuteListViewModel
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.snackBar

/**
 * Description:
 * 群禁言列表
 */
class TeamMuteListFragment(val tid: String) :
    BaseOverlayFragment<TeamMuteListFragmentBinding>(TeamMuteListFragmentBinding::inflate) {

    /**
     * The same instance is handed to the recycler setup and edited directly in the success
     * callback, so both work on one data list.
     */
    internal val adapter by lazy {
        TeamMuteListAdapter(ArrayList())
    }

    override fun onChildCreate() {
        cBinding.fragmentTitle.setTitle("禁言列表")
        cBinding.smartRecyclerView.get(this)
            .setViewModel(
                ViewModelProvider(
                    this,
                    BaseViewModelFactory(mapOf("tid" to tid).toMutableMap())
                ).get(TeamMuteListViewModel::class.java)
            )
            .setLayoutManger(LinearLayoutManager(activity))
            .setIsVerticalScrollBarEnabled(false)
            .setLoadMoreOpen(false)
            .setAdapter(adapter,{ holds, list, i -> }, { list, view, i ->
                if (isInvalidClick()) return@setAdapter
                // Only taps on the row's mute view act, and passing false to muteTeamMember lifts
                // that member's mute rather than setting one.
                if (view.id == R.id.mute) {
                    // Taken before the asynchronous call so the callback removes this exact
                    // object, even if positions shift while the request is pending.
                    val member = list[i]
                    NIMClient.getService(TeamService::class.java).muteTeamMember(tid, member.account, false)
                        .setCallback(object : RequestCallback<Void>{
                            override fun onSuccess(param: Void?) {
                                snackBar("操作成功")
                                // The member captured when the row was clicked is removed.
                                adapter.data.remove(member)
                                adapter.notifyDataSetChanged()
                                // Once the last row is gone, the list is reloaded with the same
                                // tid rather than leaving the local copy empty.
                                if (adapter.data.size == 0){
                                    cBinding.smartRecyclerView.reLoadRecyclerView<Any>(mutableMapOf("tid" to tid))
                                }

                            }

                            // Failures and exceptions show the same message and leave the row in
                            // place, so it can be tapped again.
                            override fun onFailed(code: Int) {
                                snackBar("操作失败")
                            }

                            override fun onException(exception: Throwable?) {
                                snackBar("操作失败")
                            }

                        })
                }
            }).buildRecyclerView()
    }

}
