/*
 * Shows the host's blurred avatar, nickname and gender icon, an optional live duration row, and a
 * follow button, for the audience screen of AudienceActivity. initView sets up the duration views
 * first, then makes two async requests through the activity's view models, both keyed by
 * activity.liveUserId. The profile request fills the avatar, name and gender icon, and the
 * follow-status request shows or hides the follow button. The close button finishes the activity,
 * and the follow button sends a follow request and hides itself once it succeeds.
 */
package com.priletro.android.media.live.view.audience

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.priletro.android.R
import com.priletro.android.databinding.ActivityAudienceBinding
import com.priletro.android.databinding.AudienceOverViewBinding
import com.priletro.android.utils.glideUtils.GlideBlurTransformation
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.gone
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.visible
import com.priletro.android.widget.floatingscreen.ScreenUtils

/**
 *   主播下播界面
 *   内部请求数据的字段 activity.liveUserId
 **/
class AudienceOverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
    
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val viewBinding = AudienceOverViewBinding.inflate(LayoutInflater.from(context), this, true)
    lateinit var activity: AudienceActivity
    lateinit var mBinding: ActivityAudienceBinding

    /**
     * The liveTime text is set whether or not showLiveTime is true; the flag only controls whether
     * the duration views can be seen.
     */
    fun initView(showLiveTime: Boolean, liveTime: String = "00:00:00") {
        activity = context.getActivity() as AudienceActivity
        mBinding = (context.getActivity() as AudienceActivity).viewBinding as ActivityAudienceBinding
        // One flag hides or shows three views together: the duration row, the statistics icon and
        // the statistics label.
        viewBinding.linLiveTime.setVisibility(if (showLiveTime) View.VISIBLE else View.GONE)
        viewBinding.statisticsIcon.setVisibility(if (showLiveTime) View.VISIBLE else View.GONE)
        viewBinding.liveStatistics.setVisibility(if (showLiveTime) View.VISIBLE else View.GONE)
        viewBinding.tvLiveTime.text = liveTime

        //用户信息
        activity.mineInfoViewModel.getOtherInfo(activity.liveUserId.toString()) {
            // The callback gets a Result, and views change only when it succeeds with a non-null
            // value. On failure the layout's default avatar and name stay in place.
            if (it.isSuccess && it.getOrNull() !=null) {
                val data = it.getOrNull()
                Glide.with(this).load(
                    ossUrlRect(
                        data?.user?.avatar.toString(),
                        ScreenUtils.getScreenWidth(context),
                        ScreenUtils.getScreenHeight(context)
                    )
                ).apply(RequestOptions.bitmapTransform(GlideBlurTransformation(context)))
                    .into(viewBinding.headImage)
                viewBinding.name.setText(data?.user?.nickname)
                // "m" shows the male icon and "f" the female icon. Any other value, or null,
                // leaves the gender image as it is.
                when (data?.user?.gender) {
                    "m" -> {
                        viewBinding.gender.setImageResource(R.mipmap.login_male_icon)
                    }
                    "f" -> {
                        viewBinding.gender.setImageResource(R.mipmap.login_female_icon)
                    }
                }
            }
        }

        activity = context.getActivity() as AudienceActivity
        mBinding = activity.viewBinding as ActivityAudienceBinding

        //是否已经关注当前用户
        activity.mediaViewModel.getHavFollowed(activity.liveUserId.toString()) {
            if (it.isSuccess) {
                // If the request fails or returns null, the follow button keeps whatever
                // visibility it already had.
                it.getOrNull()?.let { data ->
                    when (data.is_followed) {
                        true -> {
                            viewBinding.attent.gone()
                        }
                        false -> {
                            viewBinding.attent.visible()
                        }
                    }
                }
            }
        }

        // Setting a listener, even an empty one, makes the container clickable, so taps on it are
        // taken here.
        viewBinding.container?.setOnClickListener {
        }

        viewBinding.close.setOnClickListener {
            activity.finish()
        }

        //关注一个用户
        viewBinding.attent.setOnClickListener {
            // If the follow request fails, no message is shown and the button stays visible, so
            // the user can tap it again.
            activity.mediaViewModel.getFollow(activity.liveUserId.toString()) {
                if (it.isSuccess) {
                    activity.snackBar("关注成功")
                    viewBinding.attent.gone()
                }
            }
        }
    }
}
