/*
 * Builds a title bar by inflating TitleView2Binding into this ConstraintLayout and keeping a few
 * display settings in fields. Each chained setter stores its value and updates the bound view at
 * once, while build() applies the stored title, color and visibility flags again in one pass. The
 * back icon closes the host BaseActivity's overlay fragment, and a spacer view is made as tall as
 * the status bar plus 3dp. The two left text slots are set up apart from that state and do not
 * return this.
 */
package com.priletro.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils.dp2px
import com.lorvalin.keyboarddemo.util.getStatusBarHeight
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.databinding.TitleView2Binding
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.gone
import com.priletro.android.utils.toVisibility
import com.priletro.android.utils.visible

class TitleView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Only setTitle assigns this, and build() reads it, so build() throws
     * UninitializedPropertyAccessException unless setTitle ran first.
     */
    private lateinit var title: String
    /**
     * Holds a color resource id, not a resolved ARGB value; ContextCompat.getColor resolves it
     * whenever it is applied.
     */
    private var color = R.color.white
    private var showBack: Boolean = true
    private var showTitle: Boolean = true

    /**
     * Declared before init, so the inflated children are already attached to this layout when the
     * init block runs.
     */
    val mBinding: TitleView2Binding = TitleView2Binding.inflate(LayoutInflater.from(context),this,true)

    init {
        // Skipped in the layout editor preview, where no activity can be looked up.
        if (!isInEditMode){
            mBinding.ivBack.setOnClickListener {
                (context.getActivity() as BaseActivity<*>).finishOverlayFragment()
            }
            val layoutParams = mBinding.view1.layoutParams
            // Example: a 72px status bar plus dp2px(3f) = 9px at density 3 gives a 81px spacer;
            // getActivity() must not return null here or the !! throws.
            layoutParams.height = context.getActivity()!!.getStatusBarHeight() + dp2px(3f)
            mBinding.view1.layoutParams = layoutParams
        }
    }
    fun setTitle(title: String = ""):TitleView2 {
        this.title = title
        mBinding.tvTitle.text = title
        return this
    }

    fun setTitleTextColor(@ColorRes color: Int): TitleView2 {
        this.color = color
        mBinding.tvTitle.setTextColor(ContextCompat.getColor(context, color))
        return this
    }

    fun setShowBack(showBack: Boolean): TitleView2 {
        this.showBack = showBack
        mBinding.ivBack.visibility = showBack.toVisibility()
        return this
    }

    fun setShowTitle(showTitle: Boolean): TitleView2 {
        this.showTitle = showTitle
        mBinding.tvTitle.visibility = showTitle.toVisibility()
        return this
    }

    /**
     * Unlike the chained setters, this stores nothing, so build() leaves the left texts as they
     * are.
     */
    fun setLeftTextVisibility(visibility:Boolean) {
        if (visibility) mBinding.leftText.visible() else mBinding.leftText.gone()
    }
    fun setLeftText2Visibility(visibility:Boolean) {
        if (visibility) mBinding.leftText2.visible() else mBinding.leftText2.gone()
    }

    fun setLeftText(textString:String) {
        mBinding.leftText.text = textString
    }
    fun setLeftText2(textString:String) {
        mBinding.leftText2.text = textString
    }
    fun setLeftTextListener(listener:View.OnClickListener) {
        mBinding.leftText.setOnClickListener(listener)
    }
    fun setLeftText2Listener(listener:View.OnClickListener) {
        mBinding.leftText2.setOnClickListener(listener)
    }

    /**
     * 当输入以上值完事后。执行该方法
     */
    fun build() {
        // Every step reads the fields, so settings passed to earlier setters are applied again
        // here, including the title color.
        mBinding.ivBack.visibility = showBack.toVisibility()
        mBinding.tvTitle.visibility = showTitle.toVisibility()
        mBinding.tvTitle.text = title
        mBinding.tvTitle.setTextColor(ContextCompat.getColor(context, color))
    }

}
