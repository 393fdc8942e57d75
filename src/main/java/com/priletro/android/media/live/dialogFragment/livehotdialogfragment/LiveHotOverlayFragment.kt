/*
 * Builds a ranking overlay: a horizontal tab strip over a ViewPager2 of content pages, one tab per
 * page. The tab list and page list are built in parallel from the same conditions, so index i of
 * each refers to the same rank type. A tab click only moves the pager. The page-change callback
 * then marks the matching tab checked and refreshes the strip, so tabList is shared state between
 * the callback and the title adapter.
 */
package com.priletro.android.media.live.dialogFragment.livehotdialogfragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.baseUI.adapter.ViewpagerFragmentAdapter
import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.base.fragment.BaseOverlayFragment
import com.priletro.android.base.fragment.BaseWebFragment
import com.priletro.android.bean.DayInfoRankBean
import com.priletro.android.databinding.LiveHotOverlayDialogfragmentBinding
import com.priletro.android.utils.createDialogFragment

class LiveHotOverlayFragment(
    val liveId: String,
    val roomId: String,
    val from: String,
    val chatroom: String = "",
    val week4day: String = "",
    val week3day: String = "",
    val dayInfoRankBean: DayInfoRankBean? = null,
    val jumpCallback: (String) -> Unit
) : BaseOverlayFragment<LiveHotOverlayDialogfragmentBinding>(LiveHotOverlayDialogfragmentBinding::inflate) {

    override fun onChildCreate() {
        cBinding.run {
            // Closing requires the host activity to be a BaseActivity<*>; the cast throws
            // otherwise.
            cancel.setOnClickListener {
                (activity as BaseActivity<*>).finishOverlayFragment()
            }
            explainSign.setOnClickListener {
                BaseWebFragment("https://www.app-host.example/page/RQBSM001").createDialogFragment(requireActivity())
            }
            titleRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            // The day tab is always first and starts checked, matching the pager's first page.
            val tabList = mutableListOf<LiveHotTabBean>(
                LiveHotTabBean("日榜", "day", true)
            )
            // A rank bean's tab replaces both week tabs, giving at most two tabs; otherwise there
            // are one to three tabs, with week3day always before week4day.
            if (dayInfoRankBean != null) {
                tabList.add(
                    LiveHotTabBean(
                        dayInfoRankBean.tag.toString(),
                        dayInfoRankBean.key.toString(),
                        false
                    )
                )
            } else {
                if (week3day.isNotEmpty()) {
                    tabList.add(LiveHotTabBean(week3day, "week3day", false))
                }
                if (week4day.isNotEmpty()) {
                    tabList.add(LiveHotTabBean(week4day, "week4day", false))
                }
            }
            val titleAdapter = LiveHotTitleAdapter(tabList)
            titleRecyclerView.adapter = titleAdapter
            // Only the page changes here; the highlight is updated in onPageSelected once the
            // pager settles.
            titleAdapter.setOnItemClickListener { adapter, view, position ->
                viewPager2.currentItem = position
            }
            // This must mirror tabList's order and conditions exactly, because onPageSelected
            // indexes tabList by page position. For example, with week3day empty and week4day set,
            // tabs are [day, week4day] and pages are [day, week4day].
            val list = mutableListOf<BaseFragment<*>>(
                LiveHotContentFragment(liveId, "day", from, chatroom, jumpCallback)
            )
            if (dayInfoRankBean != null) {
                list.add(
                    LiveHotContentFragment(
                        liveId, dayInfoRankBean.key.toString(), from,
                        chatroom, jumpCallback
                    )
                )
            } else {
                if (week3day.isNotEmpty()) {
                    list.add(LiveHotContentFragment(liveId, "week3day", from, chatroom, jumpCallback))
                }
                if (week4day.isNotEmpty()) {
                    list.add(LiveHotContentFragment(liveId, "week4day", from, chatroom, jumpCallback))
                }
            }
            viewPager2.adapter = ViewpagerFragmentAdapter(this@LiveHotOverlayFragment, list)
            // Keep the highlighted tab in sync with the visible page
            viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Clearing then setting keeps exactly one tab checked. For example, selecting
                    // page 1 of [day, week3day] unchecks day and checks week3day.
                    tabList.forEach { it.check = false }
                    tabList[position].check = true
                    // A full refresh is used because two rows change colour at once.
                    titleAdapter.notifyDataSetChanged()
                }
            })
            viewPager2.currentItem = 0
        }
    }
}
