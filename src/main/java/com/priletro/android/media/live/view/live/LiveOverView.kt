/*
 * Fills an end-of-live summary panel from a LiveFinishBean and the current user's info, then lists
 * contributors with follow buttons that call the activity's follow view model. initView has to run
 * while the view's context resolves to a LiveActivity, because it casts that activity and reads
 * its binding. The lateinit fields stay unset until initView runs.
 */
package com.priletro.android.media.live.view.live

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.priletro.android.bean.LiveFinishBean
import com.priletro.android.databinding.ActivityLiveBinding
import com.priletro.android.databinding.LiveOverViewBinding
import com.priletro.android.media.live.adapter.ContributionListAdapter
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.gone
import com.priletro.android.utils.invisible
import com.priletro.android.utils.visible
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.glideUtils.loadRoundConnerImg

class LiveOverView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflates the summary layout into this ConstraintLayout at construction, so the bindings
     * exist before initView is called.
     */
    val viewBinding: LiveOverViewBinding = LiveOverViewBinding.inflate(LayoutInflater.from(context), this, true)
    lateinit var activity: LiveActivity
    lateinit var mBinding: ActivityLiveBinding

    fun initView(liveFinishBean: LiveFinishBean?) {
        // Fails with an exception if the host activity is not a LiveActivity, and the lateinit
        // fields below depend on this assignment.
        activity = context.getActivity() as LiveActivity
        mBinding = activity.viewBinding
        // Each stat becomes null text when the bean or its info is missing.
        viewBinding.liveTime.text = liveFinishBean?.info?.time
        viewBinding.liveMoney.text = liveFinishBean?.info?.live_bonus
        viewBinding.livePersonNum.text = liveFinishBean?.info?.watch_num
        viewBinding.newFuns.text = liveFinishBean?.info?.new_fans
        viewBinding.name.text = getMyInfo().user?.nickname
        context.getActivity()!!
                .loadRoundConnerImg(
                        ossUrlRect(getMyInfo().user?.avatar!!, SizeUtils.dp2px(58f), SizeUtils.dp2px(87f)),
                        12,
                        viewBinding.headImage
                )
        //关闭界面
        viewBinding.close.setOnClickListener { activity.finish() }
        //设置性别
        when (getMyInfo().user?.gender) {
            "m" -> viewBinding.gender.setImageResource(com.priletro.android.R.mipmap.login_male_icon)
            "f" -> viewBinding.gender.setImageResource(com.priletro.android.R.mipmap.login_female_icon)
            else -> viewBinding.gender.setImageResource(com.priletro.android.R.mipmap.login_female_icon)
        }
        //设置榜单
        // A null bean or rank list shows as an empty list.
        val data = liveFinishBean?.rank_lists ?: mutableListOf()
        val adapter = ContributionListAdapter(data)
        // Following a contributor hides that row's view only on success; on failure the view stays
        // visible.
        adapter.callback = { id, view ->
            activity.mineInfoViewModel.getFollow(id) {
                if (it.isSuccess) {
                    view.invisible()
                }
            }
        }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        viewBinding.recyclerView.adapter = adapter
        //如果为空列表显示空榜单布局
        if (data.isEmpty()) {
            viewBinding.emptyRankLin.visible()
        } else {
            viewBinding.emptyRankLin.gone()
        }

    }
}
