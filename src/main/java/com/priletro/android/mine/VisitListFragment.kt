/*
 * Shows the current user's recent-visitor list inside an overlay fragment. On creation it may show
 * a one-time visit dialog. It then builds one of two recycler setups, chosen by the user's
 * visitlog setting. Both setups pass the same key and a "show" flag to VisitListViewModel through
 * BaseViewModelFactory, and the same key to the adapter. Only the enabled setup reacts to taps, by
 * opening a MineInfoFragment overlay for the visitor.
 */
package com.priletro.android.mine

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.fragment.BaseOverlayFragment
import com.priletro.android.base.viewModel.BaseViewModelFactory
import com.priletro.android.databinding.FollowFunsListFragmentBinding
import com.priletro.android.mine.adapter.VisitListAdapter
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.net.model.VisitListViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.widget.overlayView.OverlayView

/**
 *  访客列表
 */
class VisitListFragment :
    BaseOverlayFragment<FollowFunsListFragmentBinding>(FollowFunsListFragmentBinding::inflate) {

    /**
     * Scoped to this fragment and created only on first access.
     */
    private val mineInfoViewModel by lazy {
        ViewModelProvider(this)[MineInfoViewModel::class.java]
    }

    /**
     * Read once, when the fragment is constructed. Both the view model's parameters and the
     * adapter get this same value as a string.
     */
    val key = OverlayView.overlayViewNum

    override fun onChildCreate() {
        cBinding.fragmentTitle.setTitle("最近访客")
        // The flag defaults to true when it was never stored, so the dialog appears on the first
        // visit only.
        if (MMKVUtil.getBoolean("allow_others_see_visit", true)){
            // The flag is set to false before the dialog is shown, so it is not shown again on
            // later visits.
            MMKVUtil.putBoolean("allow_others_see_visit", false)
            // Requires the host activity to be a ComponentActivity, or the cast throws.
            VisitDialogFragment().createDialogFragment(activity as ComponentActivity)
        }
        // Only visitlog "1" shows the list. Any other value, or missing user info, falls through
        // to the disabled setup.
        if (getMyInfo()?.user?.priconfig?.visitlog == "1"){
            // The item click is ignored when isInvalidClick() rejects it. If the visitor's id
            // equals the user's own id, the click opens the "my_info" view, and otherwise
            // "other_info". The host must be a BaseActivity.
            cBinding.smartRecyclerView
                .get(this)
                .setViewModel(
                    ViewModelProvider(this, BaseViewModelFactory(
                        mutableMapOf(
                            "key" to key.toString(),
                            "show" to "1"
                        ))
                    )[VisitListViewModel::class.java]
                )
                .setLayoutManger(LinearLayoutManager(activity))
                .setIsVerticalScrollBarEnabled(false)
                .setAdapter(
                    VisitListAdapter(mutableListOf()),
                    itemClickListener = { data, view, position ->
                        if (isInvalidClick())
                            return@setAdapter

                        if (StringUtils.equals(
                                data[position].user.id,getMyInfo().user?.id.toString()
                            )
                        ){ //如果是自己 就跳到我的界面
                            (activity as BaseActivity<*>).addOverlayFragment(
                                MineInfoFragment("my_info", data[position].user.id)
                            )

                        }else{
                            (activity as BaseActivity<*>).addOverlayFragment(
                                MineInfoFragment("other_info", data[position].user.id)
                            )
                        }

                    },
                    itemChildClickListener = { data, view, position ->

                    },key.toString()
                )
                .buildRecyclerView()
        }else{
            // Passes "show" as "0" and sets empty click handlers. It also adds an empty-state
            // image and text, which say that visit records are turned off.
            cBinding.smartRecyclerView
                .get(this)
                .setViewModel(
                    ViewModelProvider(this, BaseViewModelFactory(
                        mutableMapOf(
                            "key" to key.toString(),
                            "show" to "0"
                        ))
                    )[VisitListViewModel::class.java]
                )
                .setLayoutManger(LinearLayoutManager(activity))
                .setIsVerticalScrollBarEnabled(false)
                .setEmptyImage(R.mipmap.icon_visit)
                .setEmptyText("访客记录已关闭")
                .setAdapter(
                    VisitListAdapter(mutableListOf()),
                    itemClickListener = { data, view, position ->
                    },
                    itemChildClickListener = { data, view, position ->
                    },key.toString()
                )
                .buildRecyclerView()
        }

    }


}
