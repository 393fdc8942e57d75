/*
 * Shows the user's block list through smartRecyclerView, which is loaded by BlackListViewModel,
 * and lets each row's cancel button unblock that user through BlackViewModel. The builder chain
 * sets the list view model, layout manager, empty text and image, and the adapter, and
 * buildRecyclerView is called at the end. When an unblock succeeds, the row is removed from the
 * adapter's data in place, and the list reloads only when no rows are left.
 */
package com.priletro.android.mine.activity

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.viewModel.BaseViewModelFactory
import com.priletro.android.databinding.ActivityBlackListBinding
import com.priletro.android.mine.adapter.BlackListAdapter
import com.priletro.android.net.model.BlackListViewModel
import com.priletro.android.net.model.BlackViewModel
import com.priletro.android.utils.logE
import com.priletro.android.utils.snackBar

class BlackListActivity : BaseActivity<ActivityBlackListBinding>(ActivityBlackListBinding::inflate) {
    /**
     * Created on first access, which is the first cancel click, so no unblock view model exists
     * until a user needs one.
     */
    private val blackViewModel: BlackViewModel by lazy {
        ViewModelProvider(this)[BlackViewModel::class.java]
    }
    private val blackListAdapter: BlackListAdapter by lazy { BlackListAdapter(mutableListOf()) }
    override fun userEventBus(): Boolean = true

    override fun onCreate() {
        mBinding.run {
            titleView.setTitle("黑名单")
            smartRecyclerView.get(this@BlackListActivity)
                .setViewModel(ViewModelProvider(this@BlackListActivity, BaseViewModelFactory())[BlackListViewModel::class.java])
                .setLayoutManger(LinearLayoutManager(this@BlackListActivity))
                .setIsVerticalScrollBarEnabled(false)
                .setEmptyText("暂时没有数据")
                .setEmptyImage(R.mipmap.icon_empty)
                .setAdapter(blackListAdapter, { _, _, _ -> }, { list, view, position ->
                    logE("view.id=" + view.id, "whtt")
                    // The item-click lambda above is empty, so only child-view clicks on the
                    // cancel button do anything.
                    if (view.id == R.id.cancel_black) {
                        // The item is taken before the call, so the callback removes this object
                        // and not whatever later sits at the same position.
                        val item = list[position]
                        blackViewModel.getUnBlack(item.user.id) { result ->
                            if (result.isSuccess) {
                                this@BlackListActivity.snackBar("已从黑名移除该用户")
                                // The row is removed by object, not by index, so it still works if
                                // other rows moved while the request was running.
                                blackListAdapter.data.remove(item)
                                blackListAdapter.notifyDataSetChanged()
                                // Reload so the empty state is shown once the last entry is removed
                                if (blackListAdapter.data.size == 0) {
                                    smartRecyclerView.reLoadRecyclerView<Any>(mutableMapOf())
                                }
                            }
                        }
                    }
                }).buildRecyclerView()

        }
    }
}
