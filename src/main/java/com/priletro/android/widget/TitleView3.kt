/*
 * Builds a title bar with a cancel button, a rounded head image and a begin-live button that can
 * be hidden. The binding is inflated into this ConstraintLayout, and outside edit mode a spacer is
 * sized to the status bar plus 3dp and cancel closes the host BaseActivity's overlay fragment. The
 * title and color setters store their values and update the views, returning this for chaining.
 */
package com.priletro.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils.dp2px
import com.lorvalin.keyboarddemo.util.getStatusBarHeight
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.databinding.TitleView3Binding
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.gone
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.glideUtils.loadRoundConnerImg

class TitleView3 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned only by setTitle; nothing in this class reads it afterwards.
     */
    private lateinit var title: String
    private var color = R.color.white
    private lateinit var headImageUrl: String

    val mBinding = TitleView3Binding.inflate(LayoutInflater.from(context), this, true)

    init {
        if (!isInEditMode) {
            val layoutParams = mBinding.view1.layoutParams
            layoutParams.height = context.getActivity()!!.getStatusBarHeight() + dp2px(3f)
            mBinding.view1.layoutParams = layoutParams

            // Clicking cancel throws ClassCastException if the context's activity is not a
            // BaseActivity.
            mBinding.cancel.setOnClickListener {
                (context.getActivity() as BaseActivity<*>).finishOverlayFragment()
            }
        }
        // Runs outside the edit-mode check, so the field can always be read even if setHeadImage
        // was never called.
        headImageUrl = ""
    }

    fun setTitle(title: String = ""): TitleView3 {
        this.title = title
        mBinding.tvTitle.text = title
        return this
    }

    fun setTitleTextColor(@ColorRes color: Int): TitleView3 {
        this.color = color
        mBinding.tvTitle.setTextColor(ContextCompat.getColor(context, color))
        return this
    }

    fun setHeadImage(headImageUrl: String) : TitleView3 {
        this.headImageUrl = headImageUrl
        // The safe call means no image loads when the context has no activity, though the URL is
        // still stored above; ossUrlRect gets the target size as 32dp wide and high.
        context.getActivity()?.loadRoundConnerImg(
            ossUrlRect(headImageUrl, dp2px(32f), dp2px(32f)),
            radius = 10,
            imageView = mBinding.headImage
        )
        return this
    }

    /**
     * There is no setter to show the button again.
     */
    fun setbeginLiveBtnGone(){
        mBinding.beginLive.gone()
    }
}
