/*
 * Shows page-state prompts over content: no network, empty, load failure and loading. Each show
 * method sets the image, the message, the action button and the loading text, then makes this view
 * visible. Every show method sets the visibility of all four children, so the calls can follow one
 * another in any order. Background colors are given as strings and parsed with Color.parseColor.
 * hide and isShowing touch only this view's own visibility.
 */
package com.priletro.android.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.priletro.android.R
import com.priletro.android.databinding.ViewPromptBinding
import com.priletro.android.utils.gone
import com.priletro.android.utils.NetworkHelper

/**
 * @Description: 页面加载时状态
 */
class PromptView : ConstraintLayout {

    /**
     * Inflated and attached while properties initialize, so the children exist before any show
     * method can run.
     */
    val viewBinding: ViewPromptBinding = ViewPromptBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr)

    /**
     * 无网络
     */
    fun showNoNetwork(
        imageRes: Int = R.mipmap.icon_no_network,
        message: String = "网络故障请检查网络连接",
        containerColor: String = "#ffffff",
    ) {
        viewBinding.apply {
            // parseColor throws IllegalArgumentException for a string it cannot parse, such as
            // "#fff"; six- or eight-digit hex like "#ffffff" works.
            container.setBackgroundColor(Color.parseColor(containerColor))
            ivError.setImageResource(imageRes)
            tvError.text = message
            btnAction.visibility = VISIBLE
            btnAction.text = resources.getString(R.string.action_set_network)
            // Replaces any earlier click listener so the button opens the system network settings
            // through NetworkHelper.
            btnAction.setOnClickListener {
                NetworkHelper.toNetworkSetting(context)
            }
            ivError.visibility = VISIBLE
            tvError.visibility = VISIBLE
            btnAction.visibility = VISIBLE
            tvLoading.visibility = GONE

            this@PromptView.isVisible = true
        }
    }

    /**
     * 无数据
     */
    fun showEmpty(
        imageRes: Int = R.mipmap.icon_empty,
        message: String = resources.getString(R.string.page_state_empty),
        containerColor: String = "#ffffff",
        showEmptyPic: Boolean = true,
        showEmptyText: Boolean = true,
    ) {
        viewBinding.apply {
            ivError.setImageResource(imageRes)
            ivError.visibility = VISIBLE
            tvError.text = message
            container.setBackgroundColor(Color.parseColor(containerColor))
            tvError.visibility = VISIBLE
            btnAction.visibility = GONE
            tvLoading.visibility = GONE

            // These checks run after the VISIBLE assignments, so a false flag overrides them.
            if (!showEmptyPic){
                ivError.gone()
            }
            if (!showEmptyText){
                tvError.gone()
            }
            this@PromptView.isVisible = true
        }
    }

    /**
     * 加载数据失败
     */
    fun showNetworkError(
        imageRes: Int = R.mipmap.icon_no_data,
        message: String = "内容加载失败",
        containerColor: String = "#ffffff",
    ) {
        viewBinding.apply {
            container.setBackgroundColor(Color.parseColor(containerColor))
            ivError.setImageResource(imageRes)
            tvError.text = message
            btnAction.text = resources.getString(R.string.action_retry)
            ivError.visibility = VISIBLE
            tvError.visibility = VISIBLE
            btnAction.visibility = VISIBLE
            tvLoading.visibility = GONE

            this@PromptView.isVisible = true
        }
    }

    /**
     * 加载数据
     */
    fun showLoading() {
        // Only the children are switched here; the background color from the previous show call
        // stays.
        viewBinding.apply {
            ivError.visibility = GONE
            tvError.visibility = GONE
            btnAction.visibility = GONE
            tvLoading.visibility = VISIBLE

            this@PromptView.isVisible = true
        }
    }

    fun isShowing(): Boolean {
        // Reflects only this view's own visibility flag, not whether a parent hides it.
        return isVisible
    }

    fun hide(){
        isVisible = false
    }

}
