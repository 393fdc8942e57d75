/*
 * Shows the join-request list: the title bar is set, then the refreshable list is built with
 * TeamApplyListViewModel supplying the rows and TeamApplyListAdapter drawing them. A tap on a
 * row's agree button sends the agree request for that row's user through TeamViewModel. On success
 * the row is marked agreed in place and redrawn; on failure a snackbar is shown. When the fragment
 * is destroyed, the unread count of the P2P session contactId is cleared.
 */
package com.priletro.android.message

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseOverlayFragment
import com.priletro.android.base.viewModel.BaseViewModelFactory
import com.priletro.android.databinding.TeamInviteListFragmentBinding
import com.priletro.android.message.adapter.TeamApplyListAdapter
import com.priletro.android.net.model.TeamApplyListViewModel
import com.priletro.android.net.model.TeamViewModel
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.snackBar

/**
 * Description:
 * 入群申请列表, opened from the system session contactId (account "<ext>_10005"). The page shares
 * the title-and-list layout of the invite list.
 */
class TeamApplyListFragment(val contactId: String) :
    BaseOverlayFragment<TeamInviteListFragmentBinding>(TeamInviteListFragmentBinding::inflate) {

    /**
     * Starts empty, and the same instance is notified later when a row changes.
     */
    private val adapter by lazy {
        TeamApplyListAdapter(ArrayList())
    }

    /**
     * Default-factory ViewModel scoped to this fragment, used only for the agree request.
     */
    private val teamViewModel by lazy {
        ViewModelProvider(this).get(TeamViewModel::class.java)
    }

    override fun onChildCreate() {
        cBinding.fragmentTitle.setTitle("入群申请")
        // The first lambda ignores row clicks, and the second receives the list, the clicked child
        // view and the row index.
        cBinding.smartRecyclerView.get(this)
            .setViewModel(
                ViewModelProvider(this, BaseViewModelFactory()).get(TeamApplyListViewModel::class.java)
            )
            .setLayoutManger(LinearLayoutManager(activity))
            .setIsVerticalScrollBarEnabled(false)
            .setEmptyText("暂时没有数据")
            .setAdapter(adapter, { _, _, _ -> }, { list, view, i ->
                if (isInvalidClick()) return@setAdapter
                // Status 1 is already agreed; only the other rows send the request.
                if (view.id == R.id.agree && list[i].status != 1) {
                    // The request takes the row's user id, and the reply is handled in this
                    // callback.
                    teamViewModel.getTeamAgree(list[i].user.id) {
                        if (it.isSuccess) {
                            // Setting status to 1 also makes the check above skip later taps on
                            // this row, and notifyItemChanged redraws only that row.
                            list[i].status = 1
                            adapter.notifyItemChanged(i)
                        } else {
                            // The status stays as it was, so the user can tap agree again.
                            snackBar("操作失败")
                        }
                    }
                }
            }).buildRecyclerView()
    }

    /**
     * Leaving the list clears the unread count of the system session it was opened from.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and uses contactId as a P2P session id.
        NIMClient.getService(MsgService::class.java).clearUnreadCount(contactId, SessionTypeEnum.P2P)
    }
}
