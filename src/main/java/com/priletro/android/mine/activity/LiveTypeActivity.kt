/*
 * Lets the user pick one "更想看" feed preference out of three tiles and up to six interest labels,
 * then sends both through LiveTypeViewModel. onCreate seeds the preference from
 * getMyInfo().user?.newwatch, wires the tiles and the submit button, then calls getInterestData.
 * That callback loads the server label list, shows a notice dialog chosen by watch_num, and builds
 * a three-column label grid. The shared state comes in two pairs: currentSelect against oldSelect,
 * and interestLabel against oldInterest. Submit compares both pairs and calls the server only when
 * one of them differs.
 */
package com.priletro.android.mine.activity

import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.ViewModelProvider
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.databinding.ActivityLivetypeBinding
import com.priletro.android.mine.InterestWarningDialogFragment
import com.priletro.android.mine.InterestWarningDialogFragment2
import com.priletro.android.mine.adapter.InterestLabelAdapter
import com.priletro.android.net.model.LiveTypeViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.invisible
import com.priletro.android.utils.visible
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.widget.ScrollGridLayoutManager

/**
 * @Description : 兴趣爱好
 */
class LiveTypeActivity : BaseActivity<ActivityLivetypeBinding>(ActivityLivetypeBinding::inflate) {
    /**
     * Created lazily on first use and scoped to this activity through ViewModelProvider, so it
     * outlives configuration changes.
     */
    private val liveTypeViewModel by lazy { ViewModelProvider(this).get(LiveTypeViewModel::class.java) }
    /**
     * Preference now highlighted: "男", "女", "ALL", or empty when the saved newwatch matched none
     * of them; empty blocks submit.
     */
    private var currentSelect = ""
    /**
     * Preference as loaded; submit compares currentSelect with it to decide whether anything
     * changed.
     */
    private var oldSelect = ""
    /**
     * Comma-joined interests as loaded; it stays empty until getInterestData's callback succeeds
     * with a list.
     */
    private var oldInterest = ""
    /**
     * Chosen labels without the '0'/'1' prefix used in the adapter list; grid taps edit it and the
     * tap handler caps it at six.
     */
    private val interestLabel: MutableList<String> = arrayListOf()


    override fun onCreate() {
        mBinding.fragmentTitle.setTitle("兴趣爱好")
        mBinding.tip1.text = "我更想看"
        mBinding.tip2.text = "此选项仅用于为您的信息流优先推荐“更想看”的内容，然后才是其他内容。仅自己可见，不公开，可放心选择"
        mBinding.tip3.text = "我还想看"
        mBinding.tip4.text = "此选项为主页展示标签，最多可选不超过6个"
        //先显示支持男女
        mBinding.clNan.visible()
        mBinding.clNv.visible()
        mBinding.clAll.invisible()
        // Only the "男" and "女" tiles start visible, and the "ALL" tile is shown only when the
        // saved preference is already "ALL". A null or unknown newwatch highlights nothing and
        // leaves both currentSelect and oldSelect empty.
        when (getMyInfo().user?.newwatch) {
            "女" -> {
                mBinding.clAll.invisible()
                currentSelect = "女"
                oldSelect = "女"
                mBinding.clNv.setBackgroundResource(R.drawable.live_type_select)
                mBinding.clNan.setBackgroundResource(R.drawable.live_type_unselect)
                mBinding.clAll.setBackgroundResource(R.drawable.live_type_unselect)
            }

            "男" -> {
                mBinding.clAll.invisible()
                currentSelect = "男"
                oldSelect = "男"
                mBinding.clNan.setBackgroundResource(R.drawable.live_type_select)
                mBinding.clNv.setBackgroundResource(R.drawable.live_type_unselect)
                mBinding.clAll.setBackgroundResource(R.drawable.live_type_unselect)
            }

            "ALL" -> {
                mBinding.clAll.visible()
                currentSelect = "ALL"
                oldSelect = "ALL"
                mBinding.clAll.setBackgroundResource(R.drawable.live_type_select)
                mBinding.clNan.setBackgroundResource(R.drawable.live_type_unselect)
                mBinding.clNv.setBackgroundResource(R.drawable.live_type_unselect)
            }
        }

        // Each tile listener sets currentSelect and repaints all three backgrounds, so exactly one
        // tile looks selected after any tap.
        mBinding.clNan.setOnClickListener {
            currentSelect = "男"
            mBinding.clNan.setBackgroundResource(R.drawable.live_type_select)
            mBinding.clNv.setBackgroundResource(R.drawable.live_type_unselect)
            mBinding.clAll.setBackgroundResource(R.drawable.live_type_unselect)
        }
        mBinding.clNv.setOnClickListener {
            currentSelect = "女"
            mBinding.clNv.setBackgroundResource(R.drawable.live_type_select)
            mBinding.clNan.setBackgroundResource(R.drawable.live_type_unselect)
            mBinding.clAll.setBackgroundResource(R.drawable.live_type_unselect)
        }
        mBinding.clAll.setOnClickListener {
            currentSelect = "ALL"
            mBinding.clAll.setBackgroundResource(R.drawable.live_type_select)
            mBinding.clNan.setBackgroundResource(R.drawable.live_type_unselect)
            mBinding.clNv.setBackgroundResource(R.drawable.live_type_unselect)
        }


        // isInvalidClick drops rapid repeat taps, and an empty preference stops with a message.
        // The labels are then joined with commas and no trailing comma, e.g. ["a","b"] gives "a,b"
        // and ["a"] gives "a".
        mBinding.submit.setOnClickListener {
            if (isInvalidClick()) return@setOnClickListener
            if (currentSelect.isEmpty()) {
                snackBar("请选择‘我更想看’内容")
                return@setOnClickListener
            }
            val buffer = StringBuffer()
            interestLabel.forEachIndexed { index, s ->
                buffer.append(s)
                if (index != interestLabel.size - 1) {
                    buffer.append(",")
                }
            }
            // If neither the preference nor the joined labels changed, the screen closes with no
            // request and no RESULT_OK. Order counts: removing and re-adding a label moves it to
            // the end, so the string differs and a save is sent.
            if (currentSelect == oldSelect && buffer.toString() == oldInterest) {
                finish()
                return@setOnClickListener
            }
            // The callback shows a message, sets RESULT_OK with an empty Intent and closes, so the
            // caller sees RESULT_OK only after setSwitch runs this lambda.
            liveTypeViewModel.setSwitch(currentSelect, buffer.toString()) {
                snackBar("操作成功")
                setResult(RESULT_OK, Intent())
                finish()
            }
        }

        //获取更新兴趣数据
        getInterestData()
    }

    /**
     * If the call fails or returns no list, nothing below runs: the grid stays empty,
     * interestLabel stays empty and oldInterest stays "".
     */
    private fun getInterestData() {
        liveTypeViewModel.getInterestList {
            if (it.isSuccess) {
                val bean = it.getOrNull()
                bean?.list?.let { l ->
                    val num = bean.watch_num
                    // watch_num picks the dialog: "0" gives the shorter notice, any other number
                    // the longer one, and null or empty shows none. toInt throws on text that is
                    // not a number.
                    if (!num.isNullOrEmpty()) {
                        if (num.toInt() == 0) {
                            val string = SpannableString("您的兴趣爱好中“我更想看”选项每年可修改不超过1次，请谨慎选择。\n\n")
                            // The span offsets are character indexes into the literal above, so
                            // any edit to that text means recomputing them.
                            string.setSpan(ForegroundColorSpan(Color.parseColor(getString(R.color.color_fc0e9a))), 7, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            string.setSpan(ForegroundColorSpan(Color.parseColor(getString(R.color.color_fc0e9a))), 20, 25, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            InterestWarningDialogFragment2(string).createDialogFragment(this)
                        } else {
                            val string = SpannableString("您的兴趣爱好中“我更想看”选项每年可修改不超过1次，您已达到1次，明年再来吧~！\n\n如有特殊修改必要，\n可联系cs@a.example人工修改。")
                            string.setSpan(ForegroundColorSpan(Color.parseColor(getString(R.color.color_fc0e9a))), 7, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            string.setSpan(ForegroundColorSpan(Color.parseColor(getString(R.color.color_fc0e9a))), 20, 25, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            string.setSpan(ForegroundColorSpan(Color.parseColor(getString(R.color.color_fc0e9a))), 26, 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            // This span is counted back from the end of the string, covering the
                            // characters from length-20 up to length-5.
                            string.setSpan(ForegroundColorSpan(Color.parseColor(getString(R.color.color_fc0e9a))), string.length - 20, string.length - 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            InterestWarningDialogFragment2(string).createDialogFragment(this)
                        }
                    }

                    // Keeps only the user's interests that still exist in the server list. A
                    // missing user or interest list gives an empty selection.
                    val selectedInterest = getMyInfo().user?.interest?.filter { f ->
                        l.any {
                            it == f
                        }
                    }?.toMutableList() ?: mutableListOf()
                    // interestLabel is seeded in the user's saved order, and oldInterest is joined
                    // the same way submit later joins, for the unchanged check.
                    interestLabel.addAll(selectedInterest)
                    val buffer = StringBuffer()
                    interestLabel.forEachIndexed { index, s ->
                        buffer.append(s)
                        if (index != selectedInterest.size - 1) {
                            buffer.append(",")
                        }
                    }
                    oldInterest = buffer.toString()

                    // 每项首字符表示是否选中：'1' 选中，'0' 未选中
                    val list = arrayListOf<String>()
                    var mAdapter: InterestLabelAdapter? = null
                    // Every server label enters as "0"+label, e.g. "x" becomes "0x". Each selected
                    // label then finds entries whose text after the first character matches it
                    // exactly.
                    l.forEach {
                        list.add("0$it")
                    }
                    selectedInterest.forEach {
                        list.forEachIndexed { index, s ->
                            if (s.substring(1, s.length) == it) {
                                // replaceFirst hits the prefix because '0' is the entry's first
                                // character, turning "0x" into "1x".
                                list[index] = s.replaceFirst('0', '1')
                            }
                        }
                    }
                    mAdapter = InterestLabelAdapter(list)
                    // Three columns per row, with the grid's own scrolling turned off.
                    val manager = ScrollGridLayoutManager(this, 3)
                    manager.setScrollEnabled(false)

                    mBinding.interestRecyclerView.layoutManager = manager
                    mBinding.interestRecyclerView.adapter = mAdapter
                    // Tapping a '1' entry deselects it and removes its label. Tapping a '0' entry
                    // selects it only while fewer than six are chosen; otherwise
                    // InterestWarningDialogFragment appears and nothing changes.
                    mAdapter.setOnItemClickListener { adapter, view, position ->
                        val data = adapter.data[position] as String
                        if (data.first() == '1') {//已选中，取消选中
                            list[position] = list[position].replaceFirst('1', '0')
                            // The label is recovered by swapping the prefix for a space and
                            // trimming, e.g. "0x" becomes " x" and then "x".
                            interestLabel.remove(list[position].replaceFirst('0', ' ').trim())
                            adapter.notifyItemChanged(position)
                        } else {
                            if (interestLabel.size >= 6) {//已选够6个，先删除一个
                                InterestWarningDialogFragment().createDialogFragment(this)
                            } else {
                                list[position] = list[position].replaceFirst('0', '1')
                                adapter.notifyItemChanged(position)
                                interestLabel.add(list[position].replaceFirst('1', ' ').trim())
                            }
                        }
                    }

                }
            }
        }
    }

    override fun userEventBus(): Boolean = true
}
