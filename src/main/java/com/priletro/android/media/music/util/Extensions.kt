/*
 * Small Kotlin extensions for views, text fields, pagers and lists. They toggle visibility, show
 * or hide the soft keyboard, lock or unlock pager swiping, scroll a list to its top, and start or
 * stop a looping rotation animation.
 */
package com.priletro.android.media.music.util

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.priletro.android.R

fun View.beVisible() {
    this.visibility = View.VISIBLE
}

/**
 * 属于显示以及是否占据空间
 */
fun View.beGone() {
    this.visibility = View.GONE
}

/**
 * The field is made focusable and given focus first, because the input method service only shows a
 * keyboard for the focused view.
 */
fun EditText.openKeyBoard() {
    val inputManager =
        this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    this.isFocusable = true
    this.isFocusableInTouchMode = true
    this.requestFocus()
    inputManager.showSoftInput(this, 0)
}

fun EditText.closeKeyBoard() {
    val inputManager =
        this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The keyboard is hidden by the field's window token, so it only works while the field is
    // attached to a window.
    inputManager.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * 禁止ViewPager滑动
 */
fun ViewPager2.forbidSlide() {
    this.isUserInputEnabled = false
}

/**
 * ViewPager可滑动
 */
fun ViewPager2.allowSlide() {
    this.isUserInputEnabled = true
}

/**
 * 列表滑动到顶部
 */
fun RecyclerView.toTop() {
    this.scrollToPosition(0)
}

/**
 * 开始加载动画
 */
fun View.startLoadingAnimation(context: Context) {
    val rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate)
    // The rotation repeats 9999 more times rather than forever, so a very long load eventually
    // stops spinning on its own.
    rotateAnimation.repeatCount = 9999
    // A linear interpolator keeps the speed constant, so no slowdown shows where one turn joins
    // the next.
    rotateAnimation.interpolator = LinearInterpolator()
    this.startAnimation(rotateAnimation)
}

/**
 * 停止加载动画
 */
fun View.stopLoadingAnimation() {
    // clearAnimation is only called when an animation is attached, so calling this on an idle view
    // does nothing.
    if (this.animation != null) {
        this.clearAnimation()
    }
}
