/*
 * A dialog that takes the current popularity value and shows the stream's tiered platform rewards.
 * onCreate sets the title and tip text, then asks the view model for the tier config through a
 * callback. A successful, non-null, non-empty list shows the info panel; any other outcome shows
 * the empty panel. The last list entry's hotnum is treated as the top tier. The progress bar, the
 * staggered tier labels along a 280dp track and the current-value marker are all scaled against
 * that top tier.
 */
package com.priletro.android.media.live.dialogFragment

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.LiveHotActOverlayDialogfragmentBinding
import com.priletro.android.media.live.adapter.LiveHotActAdapter
import com.priletro.android.net.model.LiveHotActViewModel
import com.priletro.android.utils.gone
import com.priletro.android.utils.get
import com.priletro.android.utils.visible

/**
 * current is parsed with toInt in several places, so a non-integer string throws
 * NumberFormatException inside the callback.
 */
class LiveHotActOverlayFragment(val current: String) :
    BaseDialogFragment<LiveHotActOverlayDialogfragmentBinding>(LiveHotActOverlayDialogfragmentBinding::inflate) {
    /**
     * Lazy, so the fragment-scoped view model is first created when onCreate calls getHotConfig.
     */
    val liveHotActViewModel: LiveHotActViewModel by lazy {
        ViewModelProvider(this)[LiveHotActViewModel::class.java]
    }

    override fun onCreate() {
        mBinding.fragmentTitle.setTitle("平台奖励")
        mBinding.tvTip.typeface = Typeface.createFromAsset(context?.assets, "regular.ttf")
        mBinding.tvTip.text = "本场直播，当主播完成阶梯人气值时\n可获得由平台发出的阶梯价格的礼物\n与本场观众礼物一并结算至收入"
        liveHotActViewModel.getHotConfig {
            if (it.isSuccess) {
                if (it.getOrNull() != null) {
                    if (it.get().list.isNotEmpty()) {
                        mBinding.clInfo.visible()
                        mBinding.clEmpty.gone()
                        // All tiers are reached when current is at least the last tier; for tiers
                        // 100, 500, 1000 and current 1200 this branch runs and the bar is forced
                        // to 100.
                        if (current.toInt() >= it.get().list[it.get().list.size - 1]?.hotnum.toString()
                                .toInt()
                        ) {
                            val info = "恭喜您已经全部领取今日的平台阶梯奖励！"
                            val colorStr = "#FFFFD822"
                            val sp = SpannableString(info)
                            val fSpan =
                                ForegroundColorSpan(info.let { Color.parseColor(colorStr) })
                            sp.setSpan(fSpan, 0, sp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            mBinding.tvNext.text = sp
                            mBinding.pb.progress = 100
                        } else {
                            var next = 0
                            // Walking the list backwards means the last assignment wins, which is
                            // the earliest list entry above current; for tiers 100, 500, 1000 and
                            // current 300, next goes 700 then 200.
                            it.get().list.reversed().forEach { bean ->
                                if (current.toInt() < bean?.hotnum.toString()
                                        .toInt()
                                ) {
                                    next = bean?.hotnum.toString()
                                        .toInt() - current.toInt()
                                }
                            }
                            val info = "距离下一阶梯还需要 $next 人气值"
                            val colorStr = "#FFFFD822"
                            val sp = SpannableString(info)
                            val fSpan =
                                ForegroundColorSpan(info.let { Color.parseColor(colorStr) })
                            // The prefix before the space is 9 characters and the suffix is 3, so
                            // only the space-padded number is coloured.
                            sp.setSpan(fSpan, 9, info.length - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            mBinding.tvNext.text = sp
                            // Integer percent of the top tier; current 300 against top 1000 gives
                            // 30.
                            mBinding.pb.progress =
                                (current.toInt()
                                    .toDouble() / it.get().list[it.get().list.size - 1]
                                ?.hotnum.toString().toInt() * 100).toInt() //设置进度
                        }
                        mBinding.rvLiveHotList.layoutManager = LinearLayoutManager(context)
                        mBinding.rvLiveHotList.adapter = LiveHotActAdapter(it.getOrNull()!!.list)
                        // Clearing first keeps a repeated callback from stacking a second set of
                        // labels.
                        mBinding.llayoutPb.removeAllViews()
                        // Running total of earlier labels' margins plus widths. Each new margin is
                        // measured from where the previous label ended, not from the track start.
                        var left = 0
                        it.get().list.forEachIndexed { index, bean ->
                            val view = LayoutInflater.from(context)
                                .inflate(R.layout.view_live_hot_num, null)
                            val tvUtil = view.findViewById<TextView>(R.id.tv_num)
                            tvUtil.text = bean?.hotnum.toString()
                            //计算宽度
                            val width = tvUtil.paint.measureText(tvUtil.text.toString()).toInt()
                            val currentLeft =
                                (bean?.hotnum.toString().toDouble() / it.get().list[it.get().list.size - 1]?.hotnum.toString().toDouble()) //获取当前比例
                            val param = tvUtil.layoutParams as ConstraintLayout.LayoutParams
                            // Labels are centred on their ratio point, except the last, which is
                            // right-aligned to it. With an 840px track, tiers 100/500/1000 and
                            // widths 30/30/40, the margins are 69, 306 and 365.
                            param.leftMargin =
                                (SizeUtils.dp2px(280f) * currentLeft).toInt() - (if (index != it.get().list.size - 1) (width / 2) else width) - left//计算距离坐标半径的一半
                            // Odd and even indexes get different top offsets, so neighbouring
                            // labels alternate vertically and are less likely to overlap.
                            param.topMargin =
                                SizeUtils.dp2px((if (index % 2 != 0) 3f else 32f)) //设置偏移
                            tvUtil.layoutParams = param
                            left += param.leftMargin + width //设置前一个对象的偏移量
                            mBinding.llayoutPb.addView(view)
                        }
                        // 设置游标位置动态
                        val location =
                            current.toString()
                                .toDouble() / it.get().list[it.get().list.size - 1]?.hotnum.toString()
                                .toDouble()
                        // Once current reaches the top tier, the marker shows the top tier's value
                        // instead.
                        mBinding.tvCurrent.text =
                            if (location >= 1) it.get().list[it.get().list.size - 1]?.hotnum else current
                        val width =
                            mBinding.tvCurrent.paint.measureText(mBinding.tvCurrent.text.toString())
                                .toInt()
                        val param = mBinding.tvCurrent.layoutParams as ConstraintLayout.LayoutParams
                        // The ratio is capped at 1 so the marker stays on the track. Text narrower
                        // than 34dp is shifted by a fixed 24dp; wider text is shifted by half its
                        // width plus 7dp.
                        param.leftMargin = ((SizeUtils.dp2px(280f) * (if (location > 1) 1.0 else location)).toInt() - (if (width < SizeUtils.dp2px(
                                34f
                            )) (SizeUtils.dp2px(24f)) else (width / 2) + SizeUtils.dp2px(7f)))
                        mBinding.tvCurrent.layoutParams = param
                    } else {
                        // An empty list, a null result (115) and a failed request (119) all fall
                        // back to the empty panel.
                        mBinding.clInfo.gone()
                        mBinding.clEmpty.visible()
                    }
                } else {
                    mBinding.clInfo.gone()
                    mBinding.clEmpty.visible()
                }
            } else {
                mBinding.clInfo.gone()
                mBinding.clEmpty.visible()
            }
        }
    }
}
