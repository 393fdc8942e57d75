/*
 * Builds a two-column grid of live-list entries loaded through LiveListViewModel, with a message
 * and image for an empty list. Position 0 spans both columns. Tapping an entry opens that user's
 * profile as an overlay when it has no live_info, and otherwise starts AudienceListActivity for
 * the streamer's uid. A child click on the cover_person view only shows a snackbar.
 */
package com.priletro.android.base.baseUI.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.lifecycle.ViewModelProvider
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.adapter.ProviderMultiAdapter
import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.base.viewModel.BaseViewModelFactory
import com.priletro.android.bean.LiveListBean
import com.priletro.android.databinding.HotChildFragmentBinding
import com.priletro.android.media.live.view.audience.AudienceListActivity
import com.priletro.android.mine.MineInfoFragment
import com.priletro.android.net.model.LiveListViewModel
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.snackBar

class HotChildFragment :
    BaseFragment<HotChildFragmentBinding>(HotChildFragmentBinding::inflate) {
    override fun onCreate() {
        mBinding.smartRecyclerView.get(this)
            .setViewModel(
                ViewModelProvider(this, BaseViewModelFactory(mutableMapOf())).get(
                    LiveListViewModel::class.java
                )
            )
            .setLayoutManger(GridLayoutManager(activity, 2).apply {
                // The first item takes the whole row
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Position 0 takes both columns, and positions 1 and 2 then share the next
                        // row, and so on in pairs.
                        return if (position == 0) 2 else 1
                    }
                }
            })
            .setIsVerticalScrollBarEnabled(false)
            .setEmptyText("暂无其他人直播\n不如去和他/她聊聊吧")
            .setEmptyImage(R.mipmap.icon_no_live_list_error_icon)
            .setAdapter(ProviderMultiAdapter<Any>(activity!!, arrayListOf()), { it, view, position ->
                if ((it[position] as LiveListBean.ListBean).live_info == null) {
                    (activity as BaseActivity<*>).addOverlayFragment(
                        MineInfoFragment(
                            "other_info", "${(it[position] as LiveListBean.ListBean).user.id}")
                    )
                } else {
                    // The uid is passed as a string under "userId". A null uid would be sent as
                    // the text "null".
                    activity!!.intent2classWithValues(AudienceListActivity::class.java,
                        mutableMapOf("userId" to "${(it[position] as LiveListBean.ListBean).live_info?.uid}"))
                }
            }, { it, view, position ->
                when (view.id) {
                    R.id.cover_person -> {
                       snackBar("点击了封面人物")
                    }
                    else -> {}
                }

            })
            .buildRecyclerView()

    }
}
