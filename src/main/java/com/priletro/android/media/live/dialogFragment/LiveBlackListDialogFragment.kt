/*
 * Shows a bottom, undimmed sheet listing blocked users for one live room, loaded through
 * smartRecyclerView from LiveBlackListViewModel. Tapping a row's cancel button sends an unblock
 * request through ShutUpViewModel with the row id and liveid. On success it shows a message, drops
 * that row from the shared adapter, and reloads the list once it is empty.
 */
package com.priletro.android.media.live.dialogFragment

import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.base.viewModel.BaseViewModelFactory
import com.priletro.android.databinding.ShutuplistDialogfragmentBinding
import com.priletro.android.media.live.adapter.LiveBlackListAdapter
import com.priletro.android.net.model.LiveBlackListViewModel
import com.priletro.android.net.model.ShutUpViewModel
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.snackBar

class LiveBlackListDialogFragment(val liveid: String) :

    BaseDialogFragment<ShutuplistDialogfragmentBinding>(
        gravity = Gravity.BOTTOM, inflater = ShutuplistDialogfragmentBinding::inflate, dimAmount = 0f
    ) {

    /**
     * Built lazily on first unblock tap and scoped to this dialog, so repeated taps reuse one
     * instance.
     */
    private val shutUpViewModel: ShutUpViewModel by lazy {
        ViewModelProvider(this).get(ShutUpViewModel::class.java)
    }
    /**
     * Starts empty; the same adapter is handed to the recycler builder and edited directly by the
     * unblock handler, so both see one data list.
     */
    val liveBlackListAdapter by lazy { LiveBlackListAdapter(arrayListOf()) }

    override fun onCreate() {
        mBinding.apply {
            titleView.setTitle("拉黑列表")
            // The builder chain configures view model, layout, scrollbar, empty text and adapter,
            // and nothing is set up until buildRecyclerView is called at the end.
            smartRecyclerView.get(this@LiveBlackListDialogFragment).setViewModel(
                ViewModelProvider(
                    this@LiveBlackListDialogFragment,
                    BaseViewModelFactory(mutableMapOf())
                ).get(LiveBlackListViewModel::class.java)
            ).setLayoutManger(
                LinearLayoutManager(activity)
            ).setIsVerticalScrollBarEnabled(false)
                .setEmptyText("暂时没有数据") .setAdapter(liveBlackListAdapter, { _, _, _ ->

                }, { data, view, position ->
                    if (isInvalidClick()) return@setAdapter
                    // Only the cancel button reacts, and rapid repeat taps are dropped by the
                    // isInvalidClick check above; the row-click handler is empty.
                    if (view.id == R.id.cancel_shutup) {
                        //取消拉黑
                        val item = liveBlackListAdapter.data[position]
                        // The id comes from the callback's data list at the tapped position, while
                        // the row to remove was taken from the adapter's list at that same
                        // position.
                        shutUpViewModel.getLiveUnBlack(data[position].id, liveid) {
                            // On failure nothing changes, so the row stays listed.
                            if (it.isSuccess) {
                                context?.snackBar("解除成功")
                                // Removes the row item captured when it was tapped, after
                                // the unblock request returns.
                                liveBlackListAdapter.data.remove(item)
                                // A full refresh is used because the removed row's current index
                                // is not tracked.
                                liveBlackListAdapter.notifyDataSetChanged()
                                //刷新一下
                                if (liveBlackListAdapter.data.size == 0) {
                                    // After the last row is removed, it reloads with an empty
                                    // parameter map rather than leaving a blank list.
                                    smartRecyclerView.reLoadRecyclerView<Any>(mutableMapOf())
                                }
                            }
                        }
                    }

                }).buildRecyclerView()

        }

    }

}
