/*
 * Implements a bottom panel, built into this ConstraintLayout, that shows a three-column grid of
 * users recommended for a label and slides it in and out over the screen. A host calls initView
 * once to bind the panel to an activity, then showInfo to fill and reveal it, and hideInfo or
 * infoBack to dismiss it. The grid, the bonus header and the share request all read the stored
 * recommendation and label beans. While shareFlag is set, the item clicks and the refresh button
 * start the share flow instead of their normal action, until the share dialog calls back into
 * shareResult.
 */
package com.priletro.android.friend.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.lorvalin.keyboarddemo.util.getNavBarHeightTrue
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.base.dialogFragments.LabelShareDialogfragment2
import com.priletro.android.bean.LabelInfoBean
import com.priletro.android.bean.LabelRecommendBean
import com.priletro.android.bean.ShareInfoBean
import com.priletro.android.bean.WechatShareBean
import com.priletro.android.databinding.QuestionOverDialogFragmentBinding
import com.priletro.android.friend.adapter.LabelUserAdapter
import com.priletro.android.mine.MineInfoFragment
import com.priletro.android.net.model.LabelViewModel
import com.priletro.android.net.model.ShareViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.get
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.gone
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.textColor
import com.priletro.android.utils.visible

class LabelUserView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Set only by initView. The lazy view models, showInfo's margin and the snackbars all read it,
     * so initView must run first or they throw UninitializedPropertyAccessException.
     */
    lateinit var activity: ComponentActivity
    lateinit var mBinding: ViewBinding
    /**
     * Comes from the activity's ViewModelProvider, so it is the instance scoped to that activity
     * and is created on first use.
     */
    private val labelViewModel by lazy {
        ViewModelProvider(activity).get(LabelViewModel::class.java)
    }

    /**
     * Recommendation now on screen. showInfo sets it, showAmount reads it, and it is cleared when
     * the hide animation ends.
     */
    private var dataBean: LabelRecommendBean? = null
    /**
     * Label whose id and owner are sent when sharing. labelShare dereferences it with !!, so share
     * mode relies on showInfo having set it.
     */
    private var labelInfoBean: LabelInfoBean? = null
    /**
     * Turned on by showInfo and turned off only by shareResult, which runs from the share dialog's
     * callback.
     */
    private var shareFlag = false

    private val shareInfoViewModel by lazy {
        ViewModelProvider(activity).get(ShareViewModel::class.java)
    }

    /**
     * Inflated and attached in the constructor, so the panel's views exist before initView wires
     * their behavior.
     */
    private val viewBinding: QuestionOverDialogFragmentBinding =
        QuestionOverDialogFragmentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts empty. showInfo and refresh replace its contents with setList, and the end of the
     * hide animation clears it.
     */
    private val labelUserAdapter by lazy {
        LabelUserAdapter(ArrayList())
    }

    fun initView(activity2: Activity, mBinding2: ViewBinding) {
        activity = activity2 as ComponentActivity
        this.mBinding = mBinding2
        viewBinding.titleView.setTitle("")
        viewBinding.recyclerView.layoutManager = GridLayoutManager(activity, 3)
        viewBinding.recyclerView.adapter = labelUserAdapter

        labelUserAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as LabelRecommendBean.LabelRecommendListBean
            val userId = item.user.id
            when (view.id) {
                R.id.cl_follow -> {
                    if (shareFlag) {
                        labelShare()
                        return@setOnItemChildClickListener
                    }
                    (activity as MainActivity).mineInfoViewModel.getFollow(userId) {
                        if (it.isSuccess) {
                            context?.snackBar("关注成功")
                            // On success the follow button is hidden, so this row cannot follow
                            // the same user again. A failure leaves the button in place without a
                            // message.
                            view.gone()
                            return@getFollow
                        }
                    }
                }
                R.id.paipai -> {
                    if (shareFlag) {
                        labelShare()
                        return@setOnItemChildClickListener
                    }
                    (activity as MainActivity).friendViewModel.getFriendAroundHello(userId) {
                        if (it.isSuccess) {
                            val hello = it.getOrNull()
                            // Only a non-null result greys the button and swaps its background.
                            // The button is not disabled.
                            if (hello != null) {
                                (view as TextView).textColor("#4DA1A1B3")
                                view.setBackgroundResource(R.drawable.label_unpaipai_bg_6)
                            }
                            return@getFriendAroundHello
                        }
                    }
                }
                R.id.headImage -> {
                    if (shareFlag) {
                        labelShare()
                        return@setOnItemChildClickListener
                    }
                    // A missing own user id turns into the string "null" here, which does not
                    // match a real id, so that case opens the other_info page.
                    if (StringUtils.equals(userId, getMyInfo().user?.id.toString())) {
                        (activity as BaseActivity<*>).addOverlayFragment(MineInfoFragment("my_info", userId))
                    } else {
                        (activity as BaseActivity<*>).addOverlayFragment(MineInfoFragment("other_info", userId))
                    }
                }
            }
        }

        viewBinding.ivRefresh.setOnClickListener {
            if (shareFlag) {
                labelShare()
                return@setOnClickListener
            }
            // The loading overlay hides after one fixed second, whether or not the request has
            // answered.
            showLoadingAuto(1000)
            labelViewModel.getLabelRandUser {
                if (it.isSuccess) {
                    if (it.getOrNull() != null) {
                        // Replaces the whole grid and recomputes the header, so the user count
                        // matches the new list.
                        labelUserAdapter.setList(it.get().list)
                        showAmount()
                    } else {
                        activity.snackBar("暂无更多匹配用户哦~")
                    }
                } else {
                    activity.snackBar("暂无更多匹配用户哦~")
                }
            }
        }
        viewBinding.conClose.setOnClickListener {
            hideInfo()
        }
        // Consume clicks so they don't reach the views underneath
        viewBinding.con1.setOnClickListener {

        }
    }

    fun hideInfo() {
        if (!viewBinding.con1.isShown) {
            return
        }
        // UNSPECIFIED specs give the panel's natural height even before layout. That height is how
        // far the panel slides.
        viewBinding.con1.measure(
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            ), View
                .MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Moves the panel from its place down by its own height. For example, a 600px panel ends
        // 600px lower, out of view.
        val mHiddenAction =
            TranslateAnimation(
                0f,
                0f,
                0f,
                (viewBinding.con1.measuredHeight).toFloat()
            )
        mHiddenAction.duration = 200
        mHiddenAction.fillAfter = true
        mHiddenAction.interpolator = LinearInterpolator()
        //设置是否执行动画的监听
        mHiddenAction.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // The data is dropped only after the slide finishes, so the rows stay filled while
                // they move.
                labelUserAdapter.data.clear()
                dataBean = null
                viewBinding.con1.clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        viewBinding.con1.startAnimation(mHiddenAction)
        viewBinding.con1.gone()
        viewBinding.conClose.gone()
    }

    /**
     * Stores the beans, adjusts spacing, fills the grid and header, then slides the panel up into
     * view. It must follow initView.
     */
    fun showInfo(bean: LabelRecommendBean, labelInfoBean: LabelInfoBean, shareFlagX: Boolean) {
        this.dataBean = bean
        this.labelInfoBean = labelInfoBean
        (viewBinding.recyclerView.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Keeps the last grid row above the navigation bar, with 10dp of extra spacing.
            bottomMargin = SizeUtils.dp2px(10f) + activity.getNavBarHeightTrue()
            viewBinding.recyclerView.layoutParams = this
        }

        shareFlag = shareFlagX
        if (shareFlagX) {
            // In share mode the share request starts as soon as the panel opens, before the list
            // is filled.
            labelShare()
        }
        labelUserAdapter.setList(this.dataBean?.list)
        showAmount()
        viewBinding.con1.visible()
        viewBinding.conClose.visible()
        viewBinding.con1.measure(
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            ), View
                .MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Starts one panel height below and ends at the laid-out position, the reverse of
        // hideInfo's slide.
        val mHiddenAction =
            TranslateAnimation(
                0f,
                0f,
                (viewBinding.con1.measuredHeight).toFloat(),
                0f
            )
        mHiddenAction.duration = 200
        mHiddenAction.fillAfter = true
        mHiddenAction.interpolator = LinearInterpolator()
        //设置是否执行动画的监听
        mHiddenAction.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                viewBinding.con1.clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        viewBinding.con1.startAnimation(mHiddenAction)
    }

    /**
     * Lets a caller ask whether the panel is open before deciding how to handle a back action.
     */
    fun infoCanBack() = viewBinding.con1.isShown

    fun infoBack() {
        if (viewBinding.con1.isShown) {
            hideInfo()
        }
    }

    private fun showLoadingAuto(time: Long = 500) {
        showLoading()
        // Handler() binds to the calling thread's looper. Here that is the main thread, because
        // the caller is a click listener.
        Handler().postDelayed({
            showLoading(false)
        }, time)
    }

    private fun showLoading(flag: Boolean = true) {
        if (flag) {
            viewBinding.rlLoading.visible()
        } else {
            viewBinding.rlLoading.gone()
        }
    }

    @SuppressLint("SetTextI18n")
    fun showAmount() {
        // The let is not null-safe, so the explicit dataBean check covers a missing bean. A null
        // or empty amount shows only the plain user count.
        dataBean?.amount.let {
            if (dataBean == null || it.isNullOrEmpty()) {
                viewBinding.clBonusBg.gone()
                viewBinding.tvNotbonusMsg.visible()
                viewBinding.tvNotbonusMsg.text =
                    "附近有${labelUserAdapter.data.size}位新朋友等你匹配~"
            } else {
                viewBinding.clBonusBg.visible()
                viewBinding.tvNotbonusMsg.gone()
                // amount is divided by 100. For example, "1250" becomes 12.5 and is shown as
                // "12.5".
                val price = (dataBean!!.amount.toFloat() / 100f).toString()
                viewBinding.tvBonus.text = price
                val strMsg = "星光屋送您￥${price} 随机红包\n并发现附近有${labelUserAdapter.data.size}位新朋友等你匹配~"
                val redSpan = ForegroundColorSpan(Color.parseColor("#FFFC0E60"))
                val coupon = SpannableString(strMsg)
                // The price begins at index 6, right after the currency sign at index 5, and the
                // span colors both. With price "12.5" the span covers indices 5 to 10.
                coupon.setSpan(redSpan, 5, 6 + price.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                viewBinding.tvBonusMsg.text = coupon
            }
        }
    }

    private fun shareResult(msg: String) {
        // The dialog calls this through its second callback. After that, clicks in the panel go
        // back to their normal actions.
        shareFlag = false
    }

    private fun labelShare() {
        // Requests share data for the label id. Nothing is shown if the request fails or returns
        // null.
        shareInfoViewModel.getShareInfo(labelInfoBean!!.id, "share_notes") {
            if (it.isSuccess) {
                if (it.getOrNull() != null) {
                    share(
                        it,
                        labelInfoBean?.user?.id.toString(), "share_notes"
                    )
                }
            }
        }
    }

    private fun share(
        it: Result<ShareInfoBean>,
        linkId: String,
        shareType: String
    ) {
        // Copies the fetched ShareInfoBean fields into a share bean of type share_httppage. The
        // caller has already checked that getOrNull is non-null, so the !! calls hold.
        val shareBean = WechatShareBean(
            "share_httppage",
            "",
            "",
            it.getOrNull()!!.url,
            it.getOrNull()!!.mnp_url,
            it.getOrNull()!!.mnp_appid,
            it.getOrNull()!!.title,
            it.getOrNull()!!.summary,
            it.getOrNull()!!.image,
            it.getOrNull()!!.miniprogramType,
        )
        (LabelShareDialogfragment2(
                shareBean,
                shareType,
                linkId,
                {

                }, { shareResult("1") },
                { },
                false,
                content = labelInfoBean!!.content
            )).createDialogFragment(activity)
    }
}
