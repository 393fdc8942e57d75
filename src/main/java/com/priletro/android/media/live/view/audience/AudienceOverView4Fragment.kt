/*
 * A ConstraintLayout overlay for the audience side of a live room: it shows the host's blurred
 * avatar as a backdrop, a rounded avatar, nickname, gender icon, a follow button and a countdown
 * panel. initView must run first, because it fills the lateinit fields from the hosting activity
 * and fragment. It then starts two lookups keyed by fragment.liveUserId, one for host info and one
 * for follow state, and each fills the views when its callback arrives. The follow button's state
 * lives in its label text, which its click handler checks. showCountdown only toggles the
 * countdown panel.
 */
package com.priletro.android.media.live.view.audience

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.priletro.android.R
import com.priletro.android.databinding.AudienceOverView4fragmentBinding
import com.priletro.android.databinding.FragmentAudienceBinding
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.gone
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.textColor
import com.priletro.android.utils.visible
import com.priletro.android.utils.glideUtils.GlideBlurTransformation
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.widget.floatingscreen.ScreenUtils

class AudienceOverView4Fragment @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the layout becomes this view's children as soon as it is
     * constructed.
     */
    val viewBinding = AudienceOverView4fragmentBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * These three fields are set only in initView, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: AudienceListActivity
    lateinit var mBinding: FragmentAudienceBinding
    lateinit var fragment: AudienceFragment

    fun initView(showLiveTime: Boolean, liveTime: String = "00:00:00", fragmentX: AudienceFragment) {
        // Throws ClassCastException if the view is not hosted inside an AudienceListActivity.
        activity = (context.getActivity() as AudienceListActivity)
        fragment = fragmentX
        mBinding = fragment.viewBinding as FragmentAudienceBinding
        fragment.mineInfoViewModel.getOtherInfo(fragment.liveUserId.toString()) {
            it.onSuccess {
                it?.apply {
                    // The same avatar is loaded twice: cropped to screen size and blurred into
                    // headImage as the backdrop, then cropped to 60x90 dp with a radius of 12 into
                    // headImage2.
                    Glide.with(this@AudienceOverView4Fragment).load(
                            ossUrlRect(
                                    it.user?.avatar.toString(),
                                    ScreenUtils.getScreenWidth(context),
                                    ScreenUtils.getScreenHeight(context)
                            )
                    ).apply(RequestOptions.bitmapTransform(GlideBlurTransformation(context)))
                            .into(viewBinding.headImage)
                    //设置主播的头像
                    activity.loadRoundConnerImg(
                            ossUrlRect(
                                    it.user?.avatar.toString(),
                                    SizeUtils.dp2px(60f),
                                    SizeUtils.dp2px(90f)
                            ), 12, viewBinding.headImage2
                    )
                    //设置主播的昵称和性别
                    viewBinding.name.text = this.user?.nickname
                    // A null gender or any value other than "m" or "f" leaves the gender icon as
                    // it is.
                    when (this.user?.gender) {
                        "m" -> viewBinding.gender.setImageResource(R.mipmap.login_male_icon)
                        "f" -> viewBinding.gender.setImageResource(R.mipmap.login_female_icon)
                    }
                }

            }

        }
        mBinding = fragment.viewBinding as FragmentAudienceBinding
        fragment.mediaViewModel.getHavFollowed(fragment.liveUserId.toString()) {
            it.onSuccess {
                // With a null result the follow button is never made visible.
                if (it == null)
                    return@onSuccess
                viewBinding.attent.visible()
                // Already followed gives grey text on the 212134 background, and not followed
                // gives white text on the fc0e9a one.
                if (it.is_followed) {
                    viewBinding.attent.text = "已关注"
                    viewBinding.attent.textColor("#FFA1A1B3")
                    viewBinding.attent.background = resources.getDrawable(R.drawable.media_btn_bg_212134)
                } else {
                    viewBinding.attent.text = "加关注"
                    viewBinding.attent.textColor("#FFFFFFFF")
                    viewBinding.attent.background = resources.getDrawable(R.drawable.media_btn_bg_fc0e9a)
                }
            }
        }
        // 消费点击事件
        viewBinding.container?.setOnClickListener {

        }
        viewBinding.close.setOnClickListener {
            activity.finishPage()
        }
        // Only the "加关注" label sends a request, so tapping while it shows "已关注" does nothing.
        viewBinding.attent.setOnClickListener {
            when (viewBinding.attent.text) {
                "加关注" -> {
                    fragment.mediaViewModel.getFollow(fragment.liveUserId.toString()) {
                        it.onSuccess {
                            // Success gives the same label, colour and background as the followed
                            // branch above, so a later tap matches no case.
                            activity.snackBar("关注成功")
                            viewBinding.attent.text = "已关注"
                            viewBinding.attent.textColor("#FFA1A1B3")
                            viewBinding.attent.background = resources.getDrawable(R.drawable.media_btn_bg_212134)
                        }
                    }

                }
            }
        }
    }

    /**
     * 显示或隐藏倒计时
     * @param isShow 是否显示
     * @param time 倒计时文字
     */
    fun showCountdown(isShow: Boolean, time: String) {
        // Hiding uses gone, so the panel takes no layout space until it is shown again.
        if (isShow) {
            viewBinding.clCountdown.visible()
            viewBinding.countdown.text = time
        } else {
            viewBinding.clCountdown.gone()
        }
    }
}
