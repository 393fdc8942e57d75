/*
 * Builds the live-list overlay screen. It loads a rounded background, makes the title-bar avatar
 * open the user's info overlay, and shows the reward icon according to a stored flag. The
 * start-live button opens identification or the live screen depending on the user's idstatus. A
 * title row and a ViewPager2 share one index: tapping a title moves the pager, and a page change
 * marks the matching title as checked. Finally, if newwatch is empty, it may ask MainActivity to
 * show its type dialog.
 */
package com.priletro.android.base.baseUI.fragment.liveList

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.base.baseUI.adapter.LiveListTitleAdapter
import com.priletro.android.base.baseUI.adapter.ViewpagerActivityAdapter
import com.priletro.android.base.baseUI.fragment.HotFragment
import com.priletro.android.base.dialogFragments.LiveRewardDialogFragment
import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.base.fragment.BaseOverlayFragment
import com.priletro.android.databinding.LiveListFragmentBinding
import com.priletro.android.identify.liveIdentify.activity.LiveIdentifyActivity
import com.priletro.android.media.live.dialogFragment.contributionListDialogFragment.TitleBean
import com.priletro.android.media.live.view.live.LiveActivity
import com.priletro.android.mine.MineInfoFragment
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.gone
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.intent2class
import com.priletro.android.utils.visible
import com.priletro.android.utils.glideUtils.loadRoundConnerImg_Diff_Angle
import com.priletro.android.utils.mmkv.MMKVUtil

class LiveListFragment(val likeShow:Boolean = true, val hotShow:Boolean = true) : BaseOverlayFragment<LiveListFragmentBinding>(LiveListFragmentBinding::inflate) {
    override fun onChildCreate() {
        val mBinding = cBinding

        // 背景
        hostActivity.getActivity()!!.loadRoundConnerImg_Diff_Angle(R.mipmap.live_bg, 20F, 0, 20, 0, mBinding.bg)

        // 标题适用
        mBinding.titleView3.findViewById<View>(R.id.view1).layoutParams = (mBinding.titleView3.findViewById<View>(R.id.view1).layoutParams).apply {
            // Assigning the params back, rather than only changing the field, makes view1 lay out
            // again at a height of 1 pixel.
            height = 1
        }
        mBinding.titleView3.setbeginLiveBtnGone()
        mBinding.titleView3.findViewById<ImageView>(R.id.headImage).setOnClickListener {
            val baseActivity = activity as BaseActivity<*>
            val userBean = getMyInfo().user
            // If the user is null, userBean?.id.toString() gives the string "null", so the overlay
            // still opens with that text as its id.
            val dialog = MineInfoFragment("my_info", userBean?.id.toString())
            baseActivity.addOverlayFragment(dialog)
        }

        // 直播奖励
        mBinding.liveAwardIcon.glideCenterInside(R.mipmap.live_award_icon)
        // A missing key reads as 0, so the icon stays hidden unless a non-zero value was stored.
        val liveAward = MMKVUtil.getInt("show_live_award", 0)
        if (liveAward == 0) mBinding.liveAwardIcon.gone() else mBinding.liveAwardIcon.visible()
        mBinding.liveAwardIcon.setOnClickListener {
            LiveRewardDialogFragment().createDialogFragment(hostActivity)
        }

        // 开始直播按钮
        mBinding.btnLive.setOnClickListener {
            val userBean = getMyInfo().user
            // Only the exact string "0" goes to identification; a null user or any other status
            // opens LiveActivity.
            if (userBean?.idstatus == "0"){ // 未认证
                hostActivity.intent2class(LiveIdentifyActivity::class.java)
            }else{
                hostActivity.intent2class(LiveActivity::class.java)
            }
        }

        val list = arrayListOf<TitleBean>(
            TitleBean("热门", false),
        )
        // The span count equals the number of titles, so each title gets one equal column; here
        // that is a single column.
        mBinding.titleRecyclerView.layoutManager = GridLayoutManager(activity, list.size)
        val adapter = LiveListTitleAdapter(list)
        mBinding.titleRecyclerView.adapter = adapter
        // The title position is used directly as the page index, so the title list and
        // fragmentListYu must keep the same order and length.
        adapter.setOnItemClickListener { adapter, view, position ->
            mBinding.viewPager2.setCurrentItem(position)
        }

        val fragmentListYu = arrayListOf<BaseFragment<*>>()
        fragmentListYu.add(HotFragment("like", 165F))
        mBinding.viewPager2.adapter = ViewpagerActivityAdapter(hostActivity.getActivity()!!, fragmentListYu)
        mBinding.viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        mBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // With a single title nothing is toggled, so its checked flag keeps its initial
                // false.
                if (list.size > 1){
                    for (bean in list){
                        bean.isChecked = false
                    }
                    // The page position indexes the title list, so the pager must never hold more
                    // pages than there are titles.
                    list[position].isChecked = true
                    adapter.notifyDataSetChanged()
                }
            }
        })
        mBinding.viewPager2.setCurrentItem(0)

        val userBean = getMyInfo().user
        // isNullOrEmpty is also true when the user itself is null, so a missing user also triggers
        // the dialog, but only when the host is MainActivity.
        if (userBean?.newwatch.isNullOrEmpty()){
            if (hostActivity.getActivity() is MainActivity){
                (hostActivity.getActivity() as MainActivity).showLiveTypeDialog()
            }
        }

    }


}
