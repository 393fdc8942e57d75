/*
 * Builds a dialog that lists live streams and offers to start one. It first sets up the header: a
 * rounded background, a profile shortcut, an award icon shown by a stored flag, and a start-live
 * button. It then builds up to two tabs, "like" and "hot", from the constructor flags. The title
 * list and the fragment list are filled by the same checks in the same order, so a title's index
 * equals its page index in the ViewPager2. Finally, it may ask the host MainActivity to show its
 * live-type dialog.
 */
package com.priletro.android.base.baseUI.fragment.liveList

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.base.baseUI.adapter.LiveListTitleAdapter
import com.priletro.android.base.baseUI.adapter.ViewpagerActivityAdapter
import com.priletro.android.base.baseUI.fragment.HotFragment
import com.priletro.android.base.dialogFragments.LiveRewardDialogFragment
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.databinding.LiveListDialogFragmentBinding
import com.priletro.android.identify.liveIdentify.activity.LiveIdentifyActivity
import com.priletro.android.media.live.dialogFragment.contributionListDialogFragment.TitleBean
import com.priletro.android.media.live.view.live.LiveActivity
import com.priletro.android.mine.MineInfoFragment
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.gone
import com.priletro.android.utils.intent2class
import com.priletro.android.utils.visible
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.glideUtils.loadRoundConnerImg_Diff_Angle
import com.priletro.android.utils.mmkv.MMKVUtil

class LiveListDialogFragment(val likeShow: Boolean = true, val hotShow: Boolean = true) : BaseDialogFragment<LiveListDialogFragmentBinding>(LiveListDialogFragmentBinding::inflate) {
    override fun onCreate() {
        mBinding.run {
            hostActivity.getActivity()!!.loadRoundConnerImg_Diff_Angle(R.mipmap.live_bg, 20f, 0, 20, 0,
                bg
            )
            // The title bar's view1 is shrunk to 1 px high; the params object is assigned back so
            // the view picks up the new height on its next layout.
            val layoutParams = titleView3.findViewById<View>(R.id.view1).layoutParams
            layoutParams.height = 1
            titleView3.findViewById<View>(R.id.view1).layoutParams = layoutParams
            // The title bar's own start-live button is hidden, because btnLive below handles
            // starting a stream.
            titleView3.setbeginLiveBtnGone()
            // Tapping the avatar opens the current user's profile as an overlay, so the hosting
            // activity must be a BaseActivity.
            titleView3.findViewById<ImageView>(R.id.headImage).setOnClickListener {
                (activity as BaseActivity<*>).addOverlayFragment(MineInfoFragment("my_info", getMyInfo().user?.id.toString()))
            }
            liveAwardIcon.glideCenterInside(R.mipmap.live_award_icon)
            // A missing "show_live_award" entry reads as 0, so the award icon stays hidden unless
            // the stored value is set to something non-zero.
            if (MMKVUtil.getInt("show_live_award", 0) == 0) {
                liveAwardIcon.gone()
            } else {
                liveAwardIcon.visible()
            }
            liveAwardIcon.setOnClickListener {
                LiveRewardDialogFragment().createDialogFragment(hostActivity.getActivity()!!)
            }
            btnLive.setOnClickListener {
                // Only an idstatus of exactly "0" sends the user to identity verification; any
                // other value, or a null user, opens LiveActivity.
                if (getMyInfo().user?.idstatus == "0") {
                    hostActivity.getActivity()!!.intent2class(LiveIdentifyActivity::class.java)
                } else {
                    hostActivity.getActivity()!!.intent2class(LiveActivity::class.java)
                }
            }

            //列表布局
            val titleList = mutableListOf<TitleBean>()
            if (likeShow) {
                titleList.add(TitleBean("想看", false))
            }
            if (hotShow) {
                titleList.add(TitleBean("热门", false))
            }
            // The span count equals the tab count, so the one or two titles share a single row.
            titleRecyclerView.layoutManager = GridLayoutManager(activity, titleList.size)
            val titleAdapter = LiveListTitleAdapter(titleList)
            titleRecyclerView.adapter = titleAdapter
            // A title's position is used directly as the page index, which relies on both lists
            // being built in the same order.
            titleAdapter.setOnItemClickListener { adapter, view, position ->
                viewPager2.currentItem = position
            }
            //viewpager 2
            val fList: MutableList<BaseFragment<*>> = mutableListOf()
            if (likeShow) fList.add(HotFragment("like", 165F))
            if (hotShow) fList.add(HotFragment("hot", 165F))

            mBinding.apply {
                viewPager2.adapter = ViewpagerActivityAdapter(hostActivity.getActivity()!!, fList)
                viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            }
            viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // With a single tab, nothing is ever marked checked. With two tabs, selecting
                    // page 1 clears both titles, checks titleList[1], and redraws the titles.
                    if (titleList.size > 1) {
                        titleList.forEach { it.isChecked = false }
                        titleList[position].isChecked = true
                        titleAdapter.notifyDataSetChanged()
                    }
                }
            })
            viewPager2.currentItem = 0

            // The dialog is requested only when the user's newwatch is null or empty and the host
            // is a MainActivity.
            if (getMyInfo().user?.newwatch.isNullOrEmpty() && hostActivity.getActivity() is MainActivity) {
                (hostActivity.getActivity() as MainActivity).showLiveTypeDialog()
            }
        }
    }
}
