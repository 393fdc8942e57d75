/*
 * Shows a bill list screen. The title bar gets a left action that opens
 * HideAccountLogDialogFragment. The list is a paged, refreshable recycler view fed by
 * BillListViewModel and drawn by BillAdapter. The dialog's callback reloads that list, so the
 * entries are fetched again after the dialog acts.
 */
package com.priletro.android.finance.activity

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.viewModel.BaseViewModelFactory
import com.priletro.android.databinding.ActivityBillBinding
import com.priletro.android.finance.adapter.BillAdapter
import com.priletro.android.finance.dialogfragment.HideAccountLogDialogFragment
import com.priletro.android.net.model.BillListViewModel
import com.priletro.android.utils.createDialogFragment

class BillActivity : BaseActivity<ActivityBillBinding>(ActivityBillBinding::inflate) {
    override fun userEventBus(): Boolean {
        return true
    }


    override fun onCreate() {
        mBinding.apply {
            titleView.setTitle("账单明细")
            titleView.setLeftTextVisibility(true)
            titleView.setLeftText("一键清空")
            // The reload sits inside a lambda handed to the dialog, so it runs only when the
            // dialog invokes it, and it passes an empty parameter map.
            titleView.setLeftTextListener {
                (HideAccountLogDialogFragment { mBinding.smartRecyclerView.reLoadRecyclerView<Any>(mutableMapOf()) }).createDialogFragment(this@BillActivity)
            }
            // The chain sets up the view model, layout, load more, refresh and empty text before
            // buildRecyclerView runs. The view model comes from BaseViewModelFactory with an empty
            // map. Both handlers given to setAdapter are empty, so tapping a bill does nothing
            // here.
            smartRecyclerView
                .get(this@BillActivity)
                .setViewModel(
                    ViewModelProvider(
                        this@BillActivity,
                        BaseViewModelFactory(mutableMapOf())
                    )[BillListViewModel::class.java]
                ).setLayoutManger(LinearLayoutManager(this@BillActivity))
                .setLoadMoreOpen(true)
                .setRefreshOpen(true)
                .setEmptyText("当前暂无账单记录")
                .setAdapter(BillAdapter(mutableListOf()), { _, _, _ -> }, { _, _, _ -> })
                .buildRecyclerView()
        }
    }
}
