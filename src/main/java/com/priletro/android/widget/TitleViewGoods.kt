/*
 * Builds a goods-page title bar whose back area closes the host BaseActivity's overlay fragment.
 * Chained setters store the title, color and visibility flags and update the bound views at once.
 * build() applies the back-icon and title state again from those fields. The back-all icon and its
 * view always change together and only through setShowBackAll.
 */
package com.priletro.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.databinding.TitleViewGoodsBinding
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.toVisibility

class TitleViewGoods @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var title: String
    /**
     * Defaults to white2, unlike the other title views, which start from white.
     */
    private var color = R.color.white2
    private var showBack: Boolean = true
    /**
     * build() never reads this flag; the back-all views are only changed in setShowBackAll.
     */
    private var showBackAll: Boolean = false
    private var showTitle: Boolean = true

    val mBinding: TitleViewGoodsBinding = TitleViewGoodsBinding.inflate(LayoutInflater.from(context),this,true)

    init {

            // The listener sits on backView, not on ivBack, so hiding the icon with setShowBack
            // leaves this click target as it was.
            mBinding.backView.setOnClickListener {
                (context.getActivity() as BaseActivity<*>).finishOverlayFragment()
            }

    }
    fun setTitle(title: String = ""):TitleViewGoods {
        this.title = title
        mBinding.tvTitle.text = title
        return this
    }

    fun setTitleTextColor(@ColorRes color: Int): TitleViewGoods {
        this.color = color
        mBinding.tvTitle.setTextColor(ContextCompat.getColor(context, color))
        return this
    }

    fun setShowBack(showBack: Boolean): TitleViewGoods {
        this.showBack = showBack
        mBinding.ivBack.visibility = showBack.toVisibility()
        return this
    }
    fun setShowBackAll(showBackAll: Boolean): TitleViewGoods {
        this.showBackAll = showBackAll
        // Both views get the same visibility, so the icon and its click area appear and disappear
        // as one.
        mBinding.ivBackAll.visibility = showBackAll.toVisibility()
        mBinding.backAllView.visibility = showBackAll.toVisibility()
        return this
    }

    fun setShowTitle(showTitle: Boolean): TitleViewGoods {
        this.showTitle = showTitle
        mBinding.tvTitle.visibility = showTitle.toVisibility()
        return this
    }

    /**
     * 当输入以上值完事后。执行该方法
     */
    fun build() {
        // The title is lateinit, so setTitle must run before this method or the read below throws.
        mBinding.ivBack.visibility = showBack.toVisibility()
        mBinding.tvTitle.visibility = showTitle.toVisibility()
        mBinding.tvTitle.text = title
        mBinding.tvTitle.setTextColor(ContextCompat.getColor(context, color))
    }

}
