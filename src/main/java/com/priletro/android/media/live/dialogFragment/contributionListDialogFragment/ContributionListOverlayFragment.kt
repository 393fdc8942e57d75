/*
 * Builds the contribution ranking overlay: a horizontal strip of titles sits above a ViewPager2.
 * Tapping a title selects its page, and selecting a page re-marks which title is checked. The four
 * constructor values go unchanged to the single content page, so this class only wires up
 * navigation. titleList and the fragment list are parallel by index. A new page needs a TitleBean
 * at the same position, or titleList[position] in onPageSelected would go out of range.
 */
package com.priletro.android.media.live.dialogFragment.contributionListDialogFragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.baseUI.adapter.ViewpagerFragmentAdapter
import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.base.fragment.BaseOverlayFragment
import com.priletro.android.databinding.ContributionListDialogfragment2Binding
import com.priletro.android.media.live.dialogFragment.contributionListDialogFragment.adapter.ContributionListTitleAdapter
import com.priletro.android.media.live.dialogFragment.contributionListDialogFragment.fragment.ContributionListContentFragment2
import com.priletro.android.utils.createDialogFragment

/**
 * 贡献榜（从直播间底部弹出的 overlay 版本）；参数原样交给内容页
 */
class ContributionListOverlayFragment(
    val liveId: String,
    val roomId: String,
    val from: String,
    val chatroom: String = ""
) : BaseOverlayFragment<ContributionListDialogfragment2Binding>(ContributionListDialogfragment2Binding::inflate) {

    override fun onChildCreate() {
        cBinding.run {
            // Closing goes through the host activity cast to BaseActivity, so this overlay must be
            // attached to a BaseActivity or the cast throws a ClassCastException.
            cancel.setOnClickListener {
                (activity as BaseActivity<*>).finishOverlayFragment()
            }
            explainSign.setOnClickListener {
                ContributionListExplainDialogFragment("https://www.live-app.example/page/ZBJGXB001")
                    .createDialogFragment(requireActivity())
            }
            titleRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            // The first title starts out checked, which matches page 0 before any page change has
            // been reported.
            val titleList = mutableListOf(TitleBean("贡献日榜", true))
            val titleAdapter = ContributionListTitleAdapter(titleList)
            titleRecyclerView.adapter = titleAdapter
            // Tapping title N only moves the pager to page N. The page-change callback below then
            // updates the checked flags, so the click handler leaves titleList alone.
            titleAdapter.setOnItemClickListener { _, _, position ->
                viewPager2.currentItem = position
            }
            val list = mutableListOf<BaseFragment<*>>(
                ContributionListContentFragment2(liveId, roomId, from, chatroom)
            )
            viewPager2.adapter = ViewpagerFragmentAdapter(this@ContributionListOverlayFragment, list)
            viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Clearing every flag and then setting only the selected one keeps exactly one
                    // title checked. notifyDataSetChanged redraws every title because two rows
                    // change colour.
                    titleList.forEach { it.isChecked = false }
                    titleList[position].isChecked = true
                    titleAdapter.notifyDataSetChanged()
                }
            })
            viewPager2.currentItem = 0
        }
    }
}
