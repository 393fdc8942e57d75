/*
 * Shows a slide-in card with another user's profile and an optional red-packet bonus, and tapping
 * the card's open button launches QuestionnaireDialogFragment. initView must run first, because it
 * sets the lateinit activity that both the lazy ViewModel lookup and the slide animations read.
 * showInfo sets the reward visuals, asks LabelViewModel for the profile, makes con1 and conClose
 * visible and slides con1 in from the left. hideInfo slides con1 back out and hides both views.
 * infoCanBack and infoBack let the host's back handling close the card.
 */
package com.priletro.android.friend.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.SizeUtils
import com.lorvalin.keyboarddemo.util.getScreenWidth
import com.priletro.android.R
import com.priletro.android.databinding.LabelScripViewBinding
import com.priletro.android.friend.dialogFragment.QuestionnaireDialogFragment
import com.priletro.android.net.model.LabelViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getUserLevel
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.gone
import com.priletro.android.utils.invisible
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.visible
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import java.util.Calendar

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be
 * inflated from XML.
 */
class LabelScripView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This is assigned only in initView, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: ComponentActivity
    private var shareFlag = false

    private val labelViewModel: LabelViewModel by lazy {
        // The ViewModel is scoped to the activity, so it is shared with any other code in that
        // activity that asks for LabelViewModel.
        ViewModelProvider(activity)[LabelViewModel::class.java]
    }

    /**
     * The layout is inflated and attached to this view at construction, so child views exist
     * before initView runs.
     */
    val viewBinding = LabelScripViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This holds the host binding passed to initView.
     */
    lateinit var mBinding: ViewBinding


    fun initView(activity2: Activity, mBinding2: ViewBinding) {
        this.activity = activity2 as ComponentActivity
        this.mBinding = mBinding2
        viewBinding.cancel.setOnClickListener {
            hideInfo()
        }

        // 拦截点击，不向下传递
        viewBinding.con1.setOnClickListener {
        }
        // The empty listener makes conClose consume taps, so clicks on it do not fall through to
        // views underneath.
        viewBinding.conClose.setOnClickListener {
        }

    }

    /**
     * The reward views are toggled at once, while the profile views are filled only when
     * getLabelInfo invokes its callback.
     */
    private fun setData(rewardFlag: Boolean, shareFlag: Boolean) {
        if (rewardFlag) {
            viewBinding.tvMsgBouns.visible()
            viewBinding.ivQaSetPacket.visible()
            viewBinding.ivQaSetPacket.glideCenterInside(R.mipmap.one_red_icon)
        } else {
            viewBinding.tvMsgBouns.gone()
            viewBinding.ivQaSetPacket.gone()
        }
        labelViewModel.getLabelInfo {
            // On a failed or empty result the callback returns early, so the profile views keep
            // whatever they showed before.
            if (!it.isSuccess) return@getLabelInfo
            val data = it.getOrNull() ?: return@getLabelInfo

            val user = data.user
            // Any gender other than "m", including null, gets the female icon and the "她" text.
            if (user?.gender == "m") {
                viewBinding.gender.setBackgroundResource(R.mipmap.friend_info_m)
                viewBinding.tvMsg.text = "他向你递了一张红包纸条"
            } else {
                viewBinding.gender.setBackgroundResource(R.mipmap.friend_info_f)
                viewBinding.tvMsg.text = "她向你递了一张红包纸条"
            }
            val level = user!!.level!!
            if (level == 0) {//等级为0特殊处理
                viewBinding.levelIcon.visible()
                viewBinding.levelIcon.glideCenterInside(R.mipmap.iv_level_0)
            } else {
                viewBinding.levelIcon.visible()
                viewBinding.levelIcon.glideCenterInside(getUserLevel(level))
            }

            viewBinding.name.text = user.nickname

            // The avatar is loaded only when the context resolves to an activity, and the image
            // URL is sized to 58×87 dp in pixels with a corner value of 12.
            context?.getActivity()?.apply {
                loadRoundConnerImg(
                    ossUrlRect(
                        user.avatar.toString(),
                        SizeUtils.dp2px(58f),
                        SizeUtils.dp2px(87f)
                    ), 12, viewBinding.headImage
                )
            }


            val tagList = mutableListOf<String>()
            // Despite its name, age holds the current calendar year.
            val age = Calendar.getInstance().get(Calendar.YEAR)
            if (!user.birthday.isNullOrEmpty()) {
                // The first four characters of birthday are parsed as a year and subtracted from
                // the current year, ignoring month and day. For example, a birth year 25 below the
                // current year gives "25岁".
                tagList.add((age - user.birthday.substring(0, 4).toInt()).toString() + "岁")
            }
            if (!user.height.isNullOrEmpty()) {
                tagList.add(user.height.toString() + "cm")
            }

            if (!user.weight.isNullOrEmpty()) {
                tagList.add(user.weight.toString() + "kg")
            }
            if (!user.city.isNullOrEmpty()) {
                tagList.add(user.city.toString())
            }
            // Interest tags come after the age, height, weight and city tags, in their list order.
            user.interest?.forEach {
                tagList.add(it)
            }


            // Old tags are cleared first, so repeated showInfo calls do not pile up tags.
            viewBinding.wlContent.removeAllViews()
            if (tagList.isEmpty()) {
                viewBinding.wlContent.gone()
            } else {
                tagList.forEach {

                    var view = LayoutInflater.from(context).inflate(R.layout.personal_info_item, null)
                    val textView = view.findViewById<TextView>(R.id.textView)
                    textView.text = it
                    viewBinding.wlContent.addView(view)
                }
                viewBinding.wlContent.visible()
            }




            // The listener is replaced on each load, so it captures the latest data and flags. It
            // opens the questionnaire and then hides the card.
            viewBinding.tvOpen.setOnClickListener {
                QuestionnaireDialogFragment(rewardFlag, shareFlag, data).createDialogFragment(
                    activity
                )
                hideInfo()
            }
        }
    }

    //隐藏信息
    fun hideInfo() {
        // When the card is not shown, the method returns early, so a repeated close does not
        // restart the slide-out.
        if (!viewBinding.con1.isShown) return
        viewBinding.ivScrip.visible()
        // 测量View的尺寸
        val mw: Int = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val mh: Int = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        viewBinding.con1.measure(mw, mh)
        // The slide moves horizontally from 0 to minus the screen width, which carries con1 off
        // the left edge over 600 ms.
        val animation = TranslateAnimation(
            0f,
            0f - activity.getScreenWidth(),
            0f,
            0f
        )
        animation.duration = 600
        // fillAfter keeps the end position until onAnimationEnd clears the animation.
        animation.fillAfter = true
        animation.interpolator = LinearInterpolator()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                viewBinding.con1.clearAnimation()
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })
        viewBinding.con1.startAnimation(animation)
        viewBinding.con1.gone()
        viewBinding.conClose.gone()
    }

    //显示信息
    fun showInfo(rewardFlag: Boolean, shareFlag: Boolean) {
        viewBinding.ivScrip.visible()
        // setData is called before the views become visible, so the card can slide in before the
        // profile callback fills it.
        setData(rewardFlag, shareFlag)
        viewBinding.con1.visible()
        viewBinding.conClose.visible()

        val mw: Int = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val mh: Int = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        viewBinding.con1.measure(mw, mh)
        // This is the reverse of hideInfo: the slide starts one screen width to the left and ends
        // at 0.
        val animation = TranslateAnimation(
            0f - activity.getScreenWidth(),
            0f,
            0f,
            0f
        )
        animation.duration = 600
        animation.fillAfter = true
        animation.interpolator = LinearInterpolator()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // ivScrip is hidden once the slide-in finishes, and hideInfo makes it visible
                // again.
                viewBinding.ivScrip.invisible()
                viewBinding.con1.clearAnimation()
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })
        viewBinding.con1.startAnimation(animation)
    }

    /**
     * This reports whether the card is on screen, so the host can decide whether a back press
     * should close it.
     */
    fun infoCanBack() = viewBinding.con1.isShown

    fun infoBack() {
        if (viewBinding.con1.isShown) {
            hideInfo()
        }
    }
}
