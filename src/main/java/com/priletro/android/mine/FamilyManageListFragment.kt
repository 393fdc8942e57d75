/*
 * Shows a family's member list with a count label and lets the user remove members, either from a
 * search overlay or through a confirmed delete button on a row. Both removal paths do the same
 * steps: send the removed id under a key built from fid, drop the member from the adapter's data,
 * redraw, update the count, and reload the list once it becomes empty. The adapter created here is
 * shared by the recycler view setup and both removal callbacks.
 */
package com.priletro.android.mine

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.dialogFragments.BaseSelectDialogFragment
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.base.fragment.BaseOverlayFragment
import com.priletro.android.base.viewModel.BaseViewModelFactory
import com.priletro.android.databinding.BaseSelectDialogfragmentBinding
import com.priletro.android.databinding.FamilyManageListFragmentBinding
import com.priletro.android.mine.adapter.FamilyManageListAdapter
import com.priletro.android.net.model.FamilyMemberViewModel
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.visible

/**
 * fid builds the message key sent on each removal; num is only the count shown before the first
 * removal.
 */
class FamilyManageListFragment(val fid: String, val num: String) : BaseOverlayFragment<FamilyManageListFragmentBinding>(FamilyManageListFragmentBinding::inflate) {
    private val adapter: FamilyManageListAdapter by lazy {
        FamilyManageListAdapter(mutableListOf())
    }
    private val mineInfoViewModel: MineInfoViewModel by lazy {
        ViewModelProvider(this).get(MineInfoViewModel::class.java)
    }

    override fun onChildCreate() {
        cBinding.fragmentTitle.setTitle("管理家族成员")
        // After a removal the label uses the adapter size instead; for example, 5 loaded members
        // minus one removal shows 4.
        cBinding.num.text="家族成员（${num}人）"
        cBinding.num.visible()
        cBinding.searchRel.setOnClickListener {
            (context as BaseActivity<*>).addOverlayFragment(FamilyManageSearchFragment {
                // The callback's argument is the removed member id, and every adapter item with
                // that id is removed.
                sendLivedataMsg("remove_bole_number$fid",it)
                adapter.data.removeIf { item -> item.id == it }
                adapter.notifyDataSetChanged()
                cBinding.num.text="家族成员（${adapter.data.size}人）"
                // When the last member goes, the list is reloaded with an empty parameter map
                // instead of only leaving the adapter empty.
                if (adapter.data.size==0){
                    cBinding.smartRecyclerView.reLoadRecyclerView<Any>(mutableMapOf())
                }
            })
        }
        // Load-more is turned off, so whatever the view model returns is the whole list.
        cBinding.smartRecyclerView.get(this)
            .setViewModel(ViewModelProvider(this, BaseViewModelFactory(mutableMapOf())).get(FamilyMemberViewModel::class.java))
            .setLayoutManger(LinearLayoutManager(activity))
            .setIsVerticalScrollBarEnabled(false)
            .setLoadMoreOpen(false)
            .setEmptyText("暂时没有数据")
            .setAdapter(adapter, { list, view, pos ->
            }, { list, view, pos ->
                if(isInvalidClick())
                    // Drops taps that isInvalidClick rejects before any dialog opens.
                    return@setAdapter
                when (view.id) {
                    R.id.delete -> {
                        val dialog: BaseDialogFragment<BaseSelectDialogfragmentBinding> = BaseSelectDialogFragment("是否解除家族关系？", "取消", "确定",
                            true, {}, {
                                // The request is sent only from the dialog's confirm callback, and
                                // list[pos] is read again when the response arrives, so pos must
                                // still point to the same member then.
                                mineInfoViewModel.getFamliyRemove(list[pos].id) {
                                    if (it.isSuccess) {
                                        snackBar("解除成功")
                                        sendLivedataMsg("remove_bole_number$fid",list[pos].id)
                                        // This path removes by position, while the search path
                                        // removes by id.
                                        adapter.data.removeAt(pos)
                                        adapter.notifyDataSetChanged()
                                        cBinding.num.text="家族成员（${adapter.data.size}人）"
                                        if (adapter.data.size==0){
                                            cBinding.smartRecyclerView.reLoadRecyclerView<Any>(mutableMapOf())
                                        }
                                    }
                                }
                            })
                        dialog.createDialogFragment(activity as ComponentActivity)
                    }
                }

            })
            .buildRecyclerView()
    }
}
