/*
 * Shows a team's members with keyword search and member removal, using a paged list that a
 * TeamManageListViewModel builds from a parameter map of tid, uid and keyword. onChildCreate wires
 * everything once. It fetches the team from TeamService for the member count, hooks up the clear
 * button, text watcher, search button and keyboard search action, and builds the list. Every load
 * and reload sends the same three keys, and an empty keyword means the unfiltered list. A removal
 * runs through a confirm dialog, then TeamViewModel, then the local list, a "team_delete" message
 * and a fresh member count, in that order.
 */
package com.priletro.android.message

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.priletro.android.R
import com.priletro.android.base.dialogFragments.BaseSelectDialogFragment
import com.priletro.android.base.fragment.BaseOverlayFragment
import com.priletro.android.base.viewModel.BaseViewModelFactory
import com.priletro.android.databinding.TeamManageListFragmentBinding
import com.priletro.android.message.adapter.TeamManageListAdapter
import com.priletro.android.net.model.TeamManageListViewModel
import com.priletro.android.net.model.TeamViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.gone
import com.priletro.android.utils.invisible
import com.priletro.android.utils.visible
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.isInvalidClick

/**
 * uid goes to both the adapter and the list parameters, and tid picks the team for every query and
 * removal.
 */
class TeamManageListFragment(val uid:String,val tid:String) :
    BaseOverlayFragment<TeamManageListFragmentBinding>(TeamManageListFragmentBinding::inflate) {

    /**
     * Lazy, so the instance handed to the list builder is the same one whose data is edited
     * directly after a removal.
     */
    private val adapter by lazy {
        TeamManageListAdapter(mutableListOf(),uid)
    }

    /**
     * Scoped to this fragment through ViewModelProvider(this), and used here only for the member
     * removal request.
     */
    private val teamViewModel by lazy{
        ViewModelProvider(this).get(TeamViewModel:: class.java)
    }

    /**
     * Replaced whenever a "team_search" message arrives, and the cast expects that payload to be a
     * MutableList of NimUserInfo.
     */
    private var totalSearchList:MutableList<NimUserInfo> = emptyList<NimUserInfo>().toMutableList()

    override fun onChildCreate() {
        cBinding.fragmentTitle.setTitle("成员管理")
        // The count label fills in asynchronously from memberCount, so 12 members gives 群成员（12）.
        // On failure or exception the label keeps its current text.
        NIMClient.getService(TeamService::class.java).searchTeam(tid)
            .setCallback(object : RequestCallback<Team> {
                override fun onSuccess(result: Team?) {
                    cBinding.num.text="群成员（${result?.memberCount}）"
                }

                override fun onFailed(code: Int) {

                }

                override fun onException(exception: Throwable?) {

                }

            })
        // Starts in the unfiltered state, with the count shown and the result label hidden.
        // invisible keeps its layout space, and search() toggles both views the same way.
        cBinding.num.visible()
        cBinding.searchResultText.invisible()
        // Clearing the field does not reload the list, because only search() does that, so
        // filtered rows stay until the next search.
        cBinding.erasure.setOnClickListener{
            cBinding.edit.setText("")
            KeyboardUtils.showSoftInput(cBinding.edit)
        }
        cBinding.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The clear button is visible only while the field holds text.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    cBinding.erasure.gone()
                } else {
                    cBinding.erasure.visible()
                }
            }

        })
        cBinding.search.setOnClickListener{
            search()
        }
        // Returning false leaves the event unconsumed, so the editor's default handling still runs
        // after search().
        cBinding.edit.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            false
        }
        // The factory gets the same map search() sends for an empty field, and load-more is
        // switched off.
        cBinding.smartRecyclerView.get(this)
            .setViewModel(
                ViewModelProvider(
                    this,
                    BaseViewModelFactory(
                        mutableMapOf(
                            "tid" to tid,
                            "uid" to uid,
                            "keyword" to ""
                        )
                    )
                ).get(TeamManageListViewModel ::class.java)
            )
            .setLayoutManger(LinearLayoutManager(activity))
            .setIsVerticalScrollBarEnabled(false)
            .setLoadMoreOpen(false)
            .setEmptyText("暂时没有数据")
            .setAdapter(
                adapter,
                { item, view, position ->
                },
                { item, view, position ->
                    if (isInvalidClick()) return@setAdapter
                    // Only taps on the delete view act, and the first lambda ignores row taps.
                    // Clicks for which isInvalidClick returns true are dropped before this point.
                    if(view.id == R.id.delete){
                        BaseSelectDialogFragment("确定删除群成员?","取消","确定",false,{},{
                            // the member id is the part of the account after the first '_'
                            teamViewModel.getTeamRemoveMember(item[position].account.split("_")[1],tid){
                                // On success the row at the clicked position is removed and the
                                // whole adapter is redrawn. Listeners are told through
                                // "team_delete" before the count is fetched again.
                                if(it.isSuccess){
                                    adapter.data.removeAt(position)
                                    adapter.notifyDataSetChanged()
                                    sendLivedataMsg("team_delete","")
                                    NIMClient.getService(TeamService::class.java).searchTeam(tid)
                                        .setCallback(object : RequestCallback<Team> {
                                            override fun onSuccess(result: Team?) {
                                                cBinding.num.text="群成员（${result?.memberCount}）"
                                            }

                                            override fun onFailed(code: Int) {

                                            }

                                            override fun onException(exception: Throwable?) {

                                            }

                                        })
                                    // When the last loaded row is gone, the list reloads with an
                                    // empty keyword instead of the current search text.
                                    if (adapter.data.size == 0){
                                        cBinding.smartRecyclerView.reLoadRecyclerView<Any>(
                                            mutableMapOf(
                                                "tid" to tid,
                                                "uid" to uid,
                                                "keyword" to ""
                                            )
                                        )
                                    }
                                }
                            }

                        }).createDialogFragment(activity as ComponentActivity)
                    }
                }
            ).buildRecyclerView()
        // Observed with this fragment as owner, and each message replaces totalSearchList.
        getLivedataMsg(this, "team_search"){
            totalSearchList = it as MutableList<NimUserInfo>
        }
    }

    /**
     * Hides the keyboard, then picks the mode from the field text. An empty field reloads all
     * members and shows the count. Text such as "ann" reloads with keyword "ann" and shows the
     * result label in place of the count.
     */
    private fun search(){
        KeyboardUtils.hideSoftInput(cBinding.edit)
        if(cBinding.edit.text.toString().isEmpty()){
            cBinding.searchResultText.invisible()
            cBinding.num.visible()
            cBinding.smartRecyclerView.reLoadRecyclerView<Any>(
                mutableMapOf(
                    "tid" to tid,
                    "uid" to uid,
                    "keyword" to ""
                )
            )
        }else{
            cBinding.searchResultText.visible()
            cBinding.num.invisible()
            cBinding.smartRecyclerView.reLoadRecyclerView<Any>(
                mutableMapOf(
                    "tid" to tid,
                    "uid" to uid,
                    "keyword" to cBinding.edit.text.toString()
                )
            )
        }
    }
}
