/*
 * Builds a title bar with a back icon and a configurable right button. The binding is inflated
 * into this ConstraintLayout, and outside edit mode the back icon closes the host BaseActivity's
 * overlay fragment while a spacer takes the status bar height plus 3dp. The title and color
 * setters and setRightBtnText return this for chaining. The other right-button methods return
 * nothing and each changes the view directly.
 */
package com.priletro.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils.dp2px
import com.lorvalin.keyboarddemo.util.getStatusBarHeight
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.databinding.TitleView4Binding
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.gone
import com.priletro.android.utils.visible

class TitleView4 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned only by setTitle; nothing in this class reads it, so there is no build step to
     * apply it again.
     */
    private lateinit var title: String
    private var color = R.color.white

    val mBinding: TitleView4Binding = TitleView4Binding.inflate(LayoutInflater.from(context),this,true)

    init {
        if (!isInEditMode) {
            mBinding.ivBack.setOnClickListener {
                (context.getActivity() as BaseActivity<*>).finishOverlayFragment()
            }
            val layoutParams = mBinding.view1.layoutParams
            layoutParams.height = context.getActivity()!!.getStatusBarHeight() + dp2px(3f)
            // getActivity() must return non-null here; on a 63px status bar at density 2.625 the
            // spacer becomes about 71px.
            mBinding.view1.layoutParams = layoutParams
        }
    }

    fun setTitle(title: String = ""): TitleView4 {
        this.title = title
        mBinding.tvTitle.text = title
        return this
    }

    fun setTitleTextColor(@ColorRes color: Int): TitleView4 {
        this.color = color
        mBinding.tvTitle.setTextColor(ContextCompat.getColor(context, color))
        return this
    }

    fun setRightBtnText(text: String) : TitleView4{
        mBinding.rightBtn.text = text
        return this
    }

    /**
     * Puts the drawable in the start slot at its intrinsic size and sets the top, end and bottom
     * drawables to null.
     */
    fun setRightBtnDrawableStartImage(resource: Int) {
        mBinding.rightBtn.setCompoundDrawablesWithIntrinsicBounds(
            resources.getDrawable(resource),
            null,
            null,
            null
        )
    }

    /**
     * Each call replaces the previous listener, so only the latest callback runs on a click.
     */
    fun setRightBtnClickListener(callback: () -> Unit) {
        mBinding.rightBtn.setOnClickListener {
            callback()
        }
    }

    fun setRightBtnGone(){
        mBinding.rightBtn.gone()
    }
    fun setRightBtnVisible(){
        mBinding.rightBtn.visible()
    }

    /**
     * Replaces the whole background, including any drawable set in the layout XML.
     */
    fun setRightBtnBg(@DrawableRes drawable: Int) {
        mBinding.rightBtn.background = context.resources.getDrawable(drawable)
    }
}
