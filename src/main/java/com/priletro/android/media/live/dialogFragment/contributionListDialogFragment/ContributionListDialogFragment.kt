/*
 * Shows the contribution ranking as a dialog, with a horizontal strip of titles above a ViewPager2
 * of content fragments, kept in step both ways. Tapping a title moves the pager to that position,
 * and selecting a page marks only that title as checked. The explain button opens a second dialog
 * with a fixed explanation page, and cancel dismisses it without state loss.
 */
package com.priletro.android.media.live.dialogFragment.contributionListDialogFragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.priletro.android.base.baseUI.adapter.ViewpagerFragmentAdapter
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.databinding.ContributionListDialogfragment2Binding
import com.priletro.android.media.live.dialogFragment.contributionListDialogFragment.adapter.ContributionListTitleAdapter
import com.priletro.android.media.live.dialogFragment.contributionListDialogFragment.fragment.ContributionListContentFragment2
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getActivity

class ContributionListDialogFragment(
    val liveId: String,
    val roomId: String,
    val from: String,
    val chatroom: String = ""
) :
    BaseDialogFragment<ContributionListDialogfragment2Binding>(
        ContributionListDialogfragment2Binding::inflate
    ) {
    override fun onCreate() {
        mBinding.cancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mBinding.explainSign.setOnClickListener {
            val contributionListExplainDialogFragment =
                ContributionListExplainDialogFragment("https://www.live-app.example/page/ZBJGXB001")
            // The host must resolve to an activity here, or this throws.
            contributionListExplainDialogFragment.createDialogFragment(requireActivity().getActivity()!!)
        }
        mBinding.titleRecyclerView.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        val titleList = mutableListOf(
            TitleBean("贡献日榜", true),
        )
        val adapter = ContributionListTitleAdapter(titleList)
        mBinding.titleRecyclerView.adapter = adapter

        // The title and fragment lists share positions, so they must stay the same length and
        // order; each holds one entry here.
        adapter.setOnItemClickListener { adapter, view, position ->
            mBinding.viewPager2.currentItem = position
        }
        // The live, room, source and chatroom values pass straight to the content fragment, and
        // chatroom is optional.
        val list = mutableListOf<BaseFragment<*>>(
            ContributionListContentFragment2(
                liveId, roomId, from, chatroom
            ),
        )
        val myFragmentAdapter = ViewpagerFragmentAdapter(this, list)
        mBinding.viewPager2.adapter = myFragmentAdapter
        mBinding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                titleList.forEach {
                    it.isChecked = false
                }
                titleList[position].isChecked = true
                adapter.notifyItemChanged(position)
            }
        })
        // Opens on the first page once the callback is registered.
        mBinding.viewPager2.currentItem = 0
    }
}
