/*
 * Bottom-anchored, undimmed dialog that lists users muted in a live stream and lets each one be
 * unmuted after a confirmation prompt. The list is loaded through a ShutUpListViewModel whose
 * factory receives a "liveid" map. Admins pass the stream id and others pass an empty string.
 * Unmute requests go through a separate ShutUpViewModel. On success the row is dropped from the
 * adapter locally, and the list is reloaded once it is empty.
 */
package com.priletro.android.media.live.dialogFragment

import android.view.Gravity
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.priletro.android.R
import com.priletro.android.base.dialogFragments.BaseSelectDialogFragment
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.base.viewModel.BaseViewModelFactory
import com.priletro.android.databinding.ShutuplistDialogfragmentBinding
import com.priletro.android.media.live.adapter.ShutUpAdapter
import com.priletro.android.net.model.ShutUpListViewModel
import com.priletro.android.net.model.ShutUpViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.logE
import com.priletro.android.utils.snackBar

//禁言列表
class ShutUpListDialogFragment(val liveid: String, val isAdmin: Boolean = false) :
    BaseDialogFragment<ShutuplistDialogfragmentBinding>(
        ShutuplistDialogfragmentBinding::inflate,
        Gravity.BOTTOM,
        dimAmount = 0f
    ) {
    /**
     * Scoped to this fragment and used only for unmute requests, never for loading the list.
     */
    private val shutUpViewModel: ShutUpViewModel by lazy {
        ViewModelProvider(this).get(ShutUpViewModel::class.java)
    }

    /**
     * Starts with an empty list; after a successful unmute, rows are removed from its data
     * directly.
     */
    private val shutUpAdapter: ShutUpAdapter by lazy {
        ShutUpAdapter(ArrayList())
    }
    /**
     * Used as the list-loading and reload parameter; admin unmute requests read the constructor's
     * liveid instead.
     */
    private val liveId: String by lazy {
        if (isAdmin) {//如果是管理员则使用直播的id
            liveid
        } else {
            ""
        }
    }

    /**
     * One builder chain configures the list, and buildRecyclerView must come last to apply it.
     */
    override fun onCreate() {
        mBinding.titleView.setTitle("禁言列表")
        mBinding.smartRecyclerView.get(this)
            .setViewModel(
                ViewModelProvider(
                    this,
                    BaseViewModelFactory(
                        mutableMapOf(
                            "liveid" to
                                    liveId
                        )
                    )
                ).get(ShutUpListViewModel::class.java)
            )
            .setLayoutManger(LinearLayoutManager(activity))
            .setIsVerticalScrollBarEnabled(false)
            .setEmptyText("没有禁言的用户")
            .setAdapter(shutUpAdapter, { _, _, _ ->

            }, { list, view, position ->
                logE("view.id=${view.id}", "whtt")
                // Only the cancel_shutup child view triggers an action; other child clicks are
                // ignored.
                when (view.id) {
                    R.id.cancel_shutup -> {
                        // The request is sent only on confirm; cancelling closes the prompt with
                        // no effect.
                        BaseSelectDialogFragment("确定取消该用户的禁言吗？", cancelCallback = {}, confirmCallback = {
                            //取消禁言
                            if (isAdmin) {
                                // The admin variant sends the stream id alongside the user id.
                                shutUpViewModel.getAdminUnShutUp(
                                    list[position].user.id,
                                    liveid
                                ) {
                                    // On failure, no message is shown and the row stays.
                                    if (it.isSuccess) {
                                        context?.snackBar("取消禁言成功")
                                        // Removes by the position captured at click time; with 3
                                        // rows, removing position 1 leaves 2.
                                        shutUpAdapter.data.removeAt(position)
                                        shutUpAdapter.notifyDataSetChanged()
                                        // When the last row goes, the list reloads with the same
                                        // "liveid" map instead of staying as an empty adapter.
                                        if (shutUpAdapter.data.size == 0) {
                                            mBinding.smartRecyclerView.reLoadRecyclerView<Any>(
                                                mutableMapOf("liveid" to liveId)
                                            )
                                        }
                                    }
                                }
                            } else {
                                // The non-admin variant sends only the user id.
                                shutUpViewModel.getUnShutUp(list[position].user.id) {
                                    if (it.isSuccess) {
                                        context?.snackBar("取消禁言成功")
                                        shutUpAdapter.data.removeAt(position)
                                        shutUpAdapter.notifyDataSetChanged()
                                        if (shutUpAdapter.data.size == 0) {
                                            mBinding.smartRecyclerView.reLoadRecyclerView<Any>(
                                                mutableMapOf("liveid" to liveId)
                                            )
                                        }
                                    }
                                }
                            }
                        }).createDialogFragment(activity as ComponentActivity)
                    }
                }
            }).buildRecyclerView()
    }
}
