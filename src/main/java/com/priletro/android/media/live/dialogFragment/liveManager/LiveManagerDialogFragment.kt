/*
 * Shows the live-room admins in a single, non-paging list. Tapping a row opens
 * CancelLiveManagerDialogFragment for that user. When the revoke succeeds, the callback finds that
 * user's entry by id and removes it from the list.
 */
package com.priletro.android.media.live.dialogFragment.liveManager

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.priletro.android.base.viewModel.BaseViewModelFactory
import com.priletro.android.bean.LiveManagerBean
import com.priletro.android.databinding.LiveManagerDialogfragmentBinding
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.net.model.LiveManagerListViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getActivity

class LiveManagerDialogFragment : BaseDialogFragment<LiveManagerDialogfragmentBinding>(LiveManagerDialogfragmentBinding::inflate) {

    override fun onCreate() {
        mBinding.titleView.setTitle("直播间管理员")
        // Load-more and refresh are both off, so the list loads once. An empty result shows only
        // the text, with no picture.
        mBinding.smartRecyclerView.get(this)
                .setViewModel(ViewModelProvider(this, BaseViewModelFactory(mutableMapOf())).get(LiveManagerListViewModel::class.java))
                .setLayoutManger(LinearLayoutManager(activity))
                .setLoadMoreOpen(false)
                .setRefreshOpen(false)
                .setEmptyText("您还没有直播间管理员")
                .showEmptyPic(false)
                .showEmptyText(true)
                .setAdapter(LiveManagerAdapter(arrayListOf()), { list, view, position ->

                    (CancelLiveManagerDialogFragment(list[position].user.id, list[position].user.nickname) {
                        // If no user id matches, this fresh empty bean is what gets passed to the
                        // removal.
                        var bean = LiveManagerBean.ListBean()
                        // If several entries share the id, the last one wins.
                        list.forEachIndexed { index, listBean ->
                            if (listBean.user.id == it) {
                                bean = list[index]
                            }
                        }
                        mBinding.smartRecyclerView.removeDataAndNotifyRecyclerView(bean)
                    }).createDialogFragment(requireActivity())


                }, { list, view, someThing -> })
                .buildRecyclerView()
    }
}
