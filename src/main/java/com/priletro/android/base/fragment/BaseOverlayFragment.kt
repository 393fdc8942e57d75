/*
 * Hosts a child view binding inside a shared overlay layout. onCreateView lets the superclass
 * inflate the base layout, inflates the child through cInflater and returns the base root.
 * onCreate relies on cBinding having been set there: it puts the child into the base container,
 * runs the subclass hook onChildCreate, then sizes the bottom spacer to the navigation bar height
 * and shows it only for two specific child bindings.
 */
package com.priletro.android.base.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.gyf.immersionbar.ImmersionBar
import com.priletro.android.R
import com.priletro.android.databinding.BaseOverlayFragmentBinding
import com.priletro.android.utils.gone
import com.priletro.android.utils.visible

abstract class BaseOverlayFragment<V : ViewBinding>(val cInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) -> V) :
    BaseFragment<BaseOverlayFragmentBinding>(BaseOverlayFragmentBinding::inflate) {

    lateinit var cBinding: V
        protected set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The child is not attached here because onCreate adds it to mBinding.container, not to
        // the fragment's parent.
        cBinding = cInflater(inflater, container, false)
        // A clickable, focusable container consumes touches that reach it instead of letting them
        // pass on.
        container?.isClickable = true
        container?.isFocusable = true
        return mBinding.root
    }

    override fun onCreate() {
        mBinding.container.addView(cBinding.root.rootView)
        onChildCreate()

        val navigationBarHeight: Int = ImmersionBar.getNavigationBarHeight(activity as Activity)
        // The height is set even when the spacer is later hidden; reassigning layoutParams makes
        // the view pick up the new size.
        val layoutParams: ViewGroup.LayoutParams = mBinding.bottomView.layoutParams
        layoutParams.height = navigationBarHeight
        mBinding.bottomView.layoutParams = layoutParams

        // Only these child screens reserve space for the navigation bar
        if (cBinding.javaClass.simpleName == "FollowFunsListFragmentBinding" || cBinding.javaClass.simpleName == "MineInfoFragmentBinding") {
            if (ImmersionBar.hasNavigationBar(activity as Activity)) {
                mBinding.bottomView.visible()
            } else {
                mBinding.bottomView.gone()
            }
        } else {
            mBinding.bottomView.gone()
        }
    }

    fun setTransparencyBg() {
        mBinding.container.background = resources.getDrawable(R.drawable.transparency_bg)
    }

    abstract fun onChildCreate()
}
