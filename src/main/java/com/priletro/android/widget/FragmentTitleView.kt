/*
 * Title bar for screens shown as overlay fragments: both close buttons, cancel and cancel1, ask
 * the hosting BaseActivity to finish its overlay fragment. Chained setters fill in the title text,
 * its color and a left image. setCancelClick swaps only cancel's handler, so cancel1 keeps the
 * default close behaviour.
 */
package com.priletro.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.databinding.FragmentTitleViewBinding
import com.priletro.android.utils.gone
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.visible
import kotlin.properties.Delegates

class FragmentTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val mBinding: FragmentTitleViewBinding =
        FragmentTitleViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var title: String? = null
    private var titleColor = R.color.white
    /**
     * With Delegates.notNull, reading this before setLeftImage throws IllegalStateException.
     */
    private var leftImageResource: Int by Delegates.notNull()

    init {
        // Skipped in the layout preview, where there is no BaseActivity. At runtime the cast needs
        // the context to resolve to one.
        if (!isInEditMode) {
            mBinding.cancel.setOnClickListener {
                (context.getActivity() as BaseActivity<*>).finishOverlayFragment()
            }
            mBinding.cancel1.setOnClickListener {
                (context.getActivity() as BaseActivity<*>).finishOverlayFragment()
            }
        }

    }

    fun setTitle(title: String = ""): FragmentTitleView {
        this.title = title
        mBinding.title.text = title
        return this
    }

    /**
     * The argument goes straight to setTextColor, which reads it as an ARGB color value.
     */
    fun setTitleTextColor(titleTextColor: Int): FragmentTitleView {
        this.titleColor = titleTextColor
        mBinding.title.setTextColor(titleColor)
        return this
    }

    fun setLeftImage(leftImageResource: Int): FragmentTitleView {
        this.leftImageResource = leftImageResource
        mBinding.leftImage.setImageResource(leftImageResource)
        return this
    }

    fun setLeftImageVisiblty(visibility: Boolean) {
        if (visibility) mBinding.leftImage.visible() else mBinding.leftImage.gone()
    }

    fun setLeftImageListener(listener: OnClickListener) {
        mBinding.leftImage.setOnClickListener(listener)
    }

    fun setCancelClick(listener: OnClickListener) {
        mBinding.cancel.setOnClickListener(listener)
    }
}
