/*
 * Shows a blurred, screen-sized copy of the live host's avatar in headImage, as the cover of a
 * live stream being watched. initView binds the hosting AudienceListActivity, the fragment and its
 * binding, and takes the avatar URL from the fragment. setAvtar replaces the stored URL and loads
 * it at once, while showAvtar loads the stored URL again.
 */
package com.priletro.android.media.live.view.audience

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.priletro.android.databinding.AudienceCoverViewBinding
import com.priletro.android.databinding.FragmentAudienceBinding
import com.priletro.android.utils.glideUtils.GlideBlurTransformation
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.widget.floatingscreen.ScreenUtils

/**
 * 观看直播的封面
 **/
class AudienceCoverView4Fragment @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's children are added to this view as soon as
     * it is constructed.
     */
    val viewBinding = AudienceCoverViewBinding.inflate(LayoutInflater.from(context), this, true)
    lateinit var activity: AudienceListActivity
    lateinit var fragment: AudienceFragment
    lateinit var mBinding: FragmentAudienceBinding
    var userAvtar: String = ""

    fun initView(fragmentX: AudienceFragment) {
        // The cast throws if this view sits in any activity other than AudienceListActivity.
        activity = context.getActivity() as AudienceListActivity
        this.fragment = fragmentX
        mBinding = fragment.viewBinding as FragmentAudienceBinding
        // This URL is what showAvtar loads until setAvtar replaces it.
        userAvtar = fragment.liveUserAvatar

    }

    // 设置头像
    fun setAvtar(avtar: String) {
        // Stored so that a later showAvtar call loads the same image.
        userAvtar = avtar
        // ossUrlRect is given the full screen width and height, and GlideBlurTransformation blurs
        // the bitmap before it reaches headImage. Glide.with(this) ties the request to this view.
        Glide.with(this).load(
            ossUrlRect(
                userAvtar,
                ScreenUtils.getScreenWidth(context),
                ScreenUtils.getScreenHeight(context)
            )
        ).apply(RequestOptions.bitmapTransform(GlideBlurTransformation(context)))
            .into(viewBinding.headImage)
    }

    // 显示头像
    fun showAvtar(){
        // Loads the stored URL in the same way as setAvtar; with no avatar set yet, the empty
        // default string is loaded.
        Glide.with(this).load(
            ossUrlRect(
                userAvtar,
                ScreenUtils.getScreenWidth(context),
                ScreenUtils.getScreenHeight(context)
            )
        ).apply(RequestOptions.bitmapTransform(GlideBlurTransformation(context)))
            .into(viewBinding.headImage)
    }

}
