/*
 * Lists the viewers who asked to link, inside a dialog whose title shows how many requests there
 * are. The title starts at zero and is rewritten whenever a value arrives under the
 * "link_lisk_size" key. The list loads through a LinkListViewModel created with key "linklist",
 * and tapping a row's agree icon hands that row's item to agreeCallBack and closes the dialog.
 */
package com.priletro.android.media.live.dialogFragment.link

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.base.viewModel.BaseViewModelFactory
import com.priletro.android.bean.LinkListBean
import com.priletro.android.databinding.LinkListDialogFragmentBinding
import com.priletro.android.net.model.LinkListViewModel
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.isInvalidClick

/**
 * agreeCallBack defaults to a no-op, so a dialog built without one still dismisses on agree but
 * reports nothing.
 */
class LinkListDialogFragment(val agreeCallBack: (item: LinkListBean.LinkListItemBean) -> Unit={}) :
    BaseDialogFragment<LinkListDialogFragmentBinding>(LinkListDialogFragmentBinding::inflate) {
    override fun onCreate() {
        mBinding.fragmentTitle.setTitle("申请连线观众（0人）")
        getLivedataMsg(this@LinkListDialogFragment,"link_lisk_size"){
            mBinding.fragmentTitle.setTitle("申请连线观众（${it}人）")
        }
        mBinding.smartRecyclerView.get(this@LinkListDialogFragment)
            .setViewModel(
                ViewModelProvider(
                    this@LinkListDialogFragment,
                    BaseViewModelFactory(mutableMapOf("key" to "linklist"))
                )[LinkListViewModel::class.java]
            )
            .setLayoutManger(LinearLayoutManager(activity))
            .setIsVerticalScrollBarEnabled(false)
            .setEmptyImage(R.mipmap.icon_empty)
            .setEmptyText("暂无数据")
            .setAdapter(LinkListAdapter(mutableListOf()),
                itemClickListener = { _, _, _ ->
                },
                itemChildClickListener = { data, view, position ->
                    if (isInvalidClick()) return@setAdapter
                    if (view.id == R.id.iv_agree) {
                        // data[position] is the entry whose agree icon was tapped, and it is
                        // passed on before the dialog closes.
                        agreeCallBack.invoke(data[position])
                        dismissAllowingStateLoss()
                    }
                },
                key = "linklist"
            )
            .buildRecyclerView()
    }

}
