/*
 * Title bar that wires its back button to close the hosting activity's overlay fragment and sizes
 * a top spacer to the status bar height plus 3dp. Each setter stores its value, updates the view
 * at once and returns this for chaining. build applies all stored values again. Calling build
 * needs setTitle first, since title is lateinit and reading it unset throws.
 */
package com.priletro.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.lorvalin.keyboarddemo.util.getStatusBarHeight
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.databinding.TitleView1Binding
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.logE
import com.priletro.android.utils.toVisibility

/**
 * @Description: 默认标题栏
 */
class TitleView1 : ConstraintLayout {

    val mBinding = TitleView1Binding.inflate(
        LayoutInflater.from(context), this, true
    )

    private var color: Int = R.color.white
    private var showBack: Boolean = true
    private var showTitle: Boolean = true
    private lateinit var title: String

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr) {
        // The editor preview skips this block, because it needs the hosting activity.
        if (!isInEditMode) {
            // The cast requires the hosting activity to be a BaseActivity; any other activity
            // makes the click throw ClassCastException.
            mBinding.ivBack.setOnClickListener {
                (context.getActivity() as BaseActivity<*>).finishOverlayFragment()
            }
            //设置状态栏高度
            val statusBarHeight = getStatusBarHeight(context.getActivity()!!)
            logE(statusBarHeight, "iqhwdiuqwhihashka")
            val params: ViewGroup.LayoutParams = mBinding.view1.layoutParams
            // Example: a 72px status bar on a density-3 screen gives 72 + 9 = 81px.
            params.height = statusBarHeight + SizeUtils.dp2px(3f)
            // Assigning layoutParams back makes the spacer request a new layout with the new
            // height.
            mBinding.view1.layoutParams = params
        }
    }

    //region 设置方法
    /**
     * 设置标题
     */
    fun setTitle(title: String = ""): TitleView1 {
        this.title = title
        mBinding.tvTitle.text = title
        return this
    }

    fun setTitleTextColor(color: Int): TitleView1 {
        this.color = color
        // color is a color resource id resolved through ContextCompat, not a packed ARGB value.
        mBinding.tvTitle.setTextColor(ContextCompat.getColor(context, color))
        return this

    }

    /**
     * 设置是否显示back
     */
    fun setShowBack(showBack: Boolean): TitleView1 {
        this.showBack = showBack
        mBinding.ivBack.visibility = showBack.toVisibility()
        return this
    }

    /**
     * 设置是否显示Title
     */
    fun setShowTitle(showTitle: Boolean): TitleView1 {
        this.showTitle = showTitle
        mBinding.tvTitle.visibility = showTitle.toVisibility()
        return this
    }
    //endregion

    /**
     * 获取标题
     */
    fun getTitleString() = mBinding.tvTitle.text.toString()


    /**
     * Applies all four stored values together; by default the text is white and both the back
     * button and the title are shown.
     */
    fun build() {
        mBinding.ivBack.visibility = showBack.toVisibility()
        mBinding.tvTitle.visibility = showTitle.toVisibility()
        mBinding.tvTitle.text = title
        mBinding.tvTitle.setTextColor(ContextCompat.getColor(context, color))
    }

}
