/*
 * Lets the user pick one required friend type from three exclusive options and up to three hobby
 * labels, and saves each choice separately through settingViewModel.getSetlable. Intent extras
 * supply the current selections. The friend type is highlighted at once, but the hobby grid and
 * its confirm button are only wired after mineInfoViewModel.getInterestList returns the offered
 * labels and the remaining-change count. Each confirm button fills only its own argument, leaving
 * the other two empty, and does nothing when its selection is unchanged. On success the screen
 * finishes.
 */
package com.priletro.android.mine.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.ViewModelProvider
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.databinding.ActivityInterestBinding
import com.priletro.android.mine.InterestWarningDialogFragment
import com.priletro.android.mine.adapter.InterestLabelAdapter
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.net.model.SettingViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.widget.ScrollGridLayoutManager

class InterestActivity : BaseActivity<ActivityInterestBinding>(ActivityInterestBinding::inflate) {

    private var audienceInterest = ""

    /**
     * 原始用户群
     */
    private var oldUserSelect = ""

    /**
     * 用户群选择
     */
    private var userSelect = ""

    /**
     * 用户剩余修改次数
     */
    private var userNum = ""

    /**
     * 原始兴趣爱好
     */
    private var oldInterestSelect = ""

    /**
     * 兴趣爱好选择
     */
    private var interestSelect = ""

    /**
     * Live list of selected hobby names, seeded from the intent labels the server still offers and
     * then changed by grid taps; the click handler refuses additions once it holds three.
     */
    private val interestLabel: MutableList<String> = mutableListOf()

    private val mineInfoViewModel: MineInfoViewModel by lazy {
        ViewModelProvider(this).get(MineInfoViewModel::class.java)
    }

    private val settingViewModel: SettingViewModel by lazy {
        ViewModelProvider(this).get(SettingViewModel::class.java)
    }

    private val audienceInterestList by lazy {
        intent.getSerializableExtra("audienceInterest") as MutableList<String>
    }
    /**
     * Only the first element is read, as the current friend type; an empty list means none is
     * chosen yet.
     */
    private val friendInterestList by lazy {
        intent.getSerializableExtra("friendInterestList") as MutableList<String>
    }
    /**
     * The user's current hobby labels; the extra must be present, since the cast of a missing
     * extra fails.
     */
    private val interestList by lazy {
        intent.getSerializableExtra("interestList") as MutableList<String>
    }

    override fun onCreate() {

        mBinding.interestItem2.userTip.text = "需要的交友类型"
        mBinding.interestItem2.userTip1.text = "（必选，单选）"
        mBinding.text11.text = "兴趣爱好标签"
        mBinding.text22.text = "（可多选）"
        mBinding.text33.text = "此标签为展示标签，会展示给其他人"

        // With no saved type, userSelect stays empty, nothing is highlighted, and any tap followed
        // by confirm counts as a change.
        userSelect = if (friendInterestList.isNotEmpty()) {
            friendInterestList[0]
        } else ""
        oldUserSelect = userSelect
        if (userSelect.isNotEmpty()) {
            // A value other than these three strings leaves all options unhighlighted, although
            // userSelect keeps it.
            when (userSelect) {
                "男女" -> {
                    mBinding.interestItem2.nannvLeft.setBackgroundResource(R.drawable.live_type_select)
                    mBinding.interestItem2.nannanLeft.background = null
                    mBinding.interestItem2.nvnvLeft.background = null
                }
                "男男" -> {
                    mBinding.interestItem2.nannvLeft.background = null
                    mBinding.interestItem2.nannanLeft.setBackgroundResource(R.drawable.live_type_select)
                    mBinding.interestItem2.nvnvLeft.background = null
                }
                "女女" -> {
                    mBinding.interestItem2.nannvLeft.background = null
                    mBinding.interestItem2.nannanLeft.background = null
                    mBinding.interestItem2.nvnvLeft.setBackgroundResource(R.drawable.live_type_select)
                }
            }
        }
        mBinding.interestItem2.userConfig.setOnClickListener {

            // Returning early when unchanged means the conditional argument below always evaluates
            // to userSelect.
            if (oldUserSelect == userSelect) return@setOnClickListener

            // Only the second argument carries data; on failure the screen stays open so the user
            // can retry.
            settingViewModel.getSetlable(
                "",
                if (oldUserSelect == userSelect) "" else userSelect,
                ""
            ) {
                if (it.isSuccess) {
                    finish()
                }
            }
        }

        // Each of the three tap handlers sets userSelect and highlights only its own option, which
        // keeps the choice single; nothing is sent until confirm.
        mBinding.interestItem2.clNannvLeft.setOnClickListener {
            userSelect = "男女"
            mBinding.interestItem2.nannvLeft.setBackgroundResource(R.drawable.live_type_select)
            mBinding.interestItem2.nannanLeft.background = null
            mBinding.interestItem2.nvnvLeft.background = null
        }
        mBinding.interestItem2.clNannanLeft.setOnClickListener {
            userSelect = "男男"
            mBinding.interestItem2.nannvLeft.background = null
            mBinding.interestItem2.nannanLeft.setBackgroundResource(R.drawable.live_type_select)
            mBinding.interestItem2.nvnvLeft.background = null
        }
        mBinding.interestItem2.clNvnvLeft.setOnClickListener {
            userSelect = "女女"
            mBinding.interestItem2.nannvLeft.background = null
            mBinding.interestItem2.nannanLeft.background = null
            mBinding.interestItem2.nvnvLeft.setBackgroundResource(R.drawable.live_type_select)
        }

        mineInfoViewModel.getInterestList {
            val bean = it.getOrNull()
            if (it.isSuccess && bean != null) {
                userNum = "${bean.friend_num}"
                val string =
                    "此选项仅自己可见，不公开，请放心选择（每年可更改不超过2次，剩余${userNum}次）"
                val span = SpannableString(string)
                // The span starts right after "剩余" and stops two characters before the end,
                // excluding "次）". For example, with userNum "2" only the "2" turns white, and a
                // multi-digit count is covered whole.
                span.setSpan(
                    ForegroundColorSpan(Color.parseColor(getString(R.color.white))),
                    string.indexOf("剩余") + 2, span.length - 2,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                mBinding.interestItem2.userTip2.text = span

                bean.list?.let { labelList ->

                    val mInterestLabel = interestList.filter {
                        it in labelList
                    }
                    interestLabel.addAll(mInterestLabel)
                    val interest = StringBuffer()
                    // Joins the names as "A,B" with no trailing comma; this string is the baseline
                    // the confirm button compares against.
                    interestLabel.forEachIndexed { index, it ->
                        interest.append(it)
                        if (index != mInterestLabel.size - 1) {
                            interest.append(",")
                        }
                    }

                    oldInterestSelect = interest.toString()
                    interestSelect = oldInterestSelect

                    // 前缀 '1' 表示已选中，'0' 表示未选中
                    val interestLabelFlag = mutableListOf<String>()
                    // Every offered label gets a one-character state prefix, e.g. "篮球" becomes
                    // "0篮球".
                    labelList.forEach {
                        interestLabelFlag.add("0$it")
                    }
                    mInterestLabel.forEach {
                        interestLabelFlag.forEachIndexed { index, s ->
                            if (s == "0$it") {
                                // The prefix is the first character, so replaceFirst flips the
                                // state and leaves the label text alone.
                                interestLabelFlag[index] = s.replaceFirst('0', '1')
                            }
                        }
                    }

                    val interestAdapter = InterestLabelAdapter(interestLabelFlag)
                    mBinding.interestRecyclerView.apply {
                        // Three-column grid with scrolling turned off.
                        layoutManager = ScrollGridLayoutManager(this@InterestActivity, 3).apply {
                            setScrollEnabled(false)
                        }
                        adapter = interestAdapter
                    }
                    interestAdapter.setOnItemClickListener { adapter, _, position ->

                        val listItem = adapter.data[position] as String

                        if (listItem.first() == '1') {
                            interestLabelFlag[position] =
                                interestLabelFlag[position].replaceFirst('1', '0')
                            // Swapping the '0' prefix for a space and trimming recovers the bare
                            // name to remove.
                            interestLabel.remove(interestLabelFlag[position].replaceFirst('0', ' ').trim())
                            adapter.notifyItemChanged(position)
                        } else {
                            // At three selections the warning dialog is shown and the tap is
                            // ignored, so the flag and list stay unchanged.
                            if (interestLabel.size >= 3) {
                                InterestWarningDialogFragment().createDialogFragment(this@InterestActivity)
                            } else {
                                interestLabelFlag[position] =
                                    interestLabelFlag[position].replaceFirst('0', '1')
                                adapter.notifyItemChanged(position)
                                // Names are appended in tap order, which is the order in which
                                // they are later joined.
                                interestLabel.add(interestLabelFlag[position].replaceFirst('1', ' ').trim())
                            }
                        }
                    }

                    mBinding.interestConfig.setOnClickListener {

                        // Rebuilt from the current list in tap order, so deselecting A and
                        // reselecting it turns "A,B" into "B,A", and that counts as a change.
                        val interest = StringBuffer()
                        interestLabel.forEachIndexed { index, it ->
                            interest.append(it)
                            if (index != interestLabel.size - 1) {
                                interest.append(",")
                            }
                        }
                        interestSelect = interest.toString()

                        if (oldInterestSelect == interestSelect) return@setOnClickListener

                        // Only the third argument carries data.
                        settingViewModel.getSetlable(
                            "",
                            "",
                            if (oldInterestSelect == interestSelect) "" else interestSelect
                        ) {
                            if (it.isSuccess) {
                                // The joined labels are passed back as the result Intent's action
                                // string.
                                setResult(Activity.RESULT_OK, Intent(interestSelect))
                                finish()
                            }
                        }
                    }
                }
            }
        }
        mBinding.titleView.setTitle("兴趣爱好")
    }

    override fun userEventBus(): Boolean = true
}
