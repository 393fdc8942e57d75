package com.lorvalin.keyboarddemo.util

import android.app.Activity
import android.content.Context
import android.view.View
import com.priletro.android.base.activity.BaseActivity

/*
    功能描述：屏幕、状态栏、导航栏相关测量（调用方式：getScreenWidth(context) 或 context.getScreenWidth()）
*/

fun getScreenWidth(context: Context?): Int = context!!.screenWidth

@JvmName("screenWidthOf")
fun Context.getScreenWidth(): Int = screenWidth

fun getScreenHeight(context: Context?): Int = context!!.screenHeight

fun Context.getStatusBarHeight(): Int = systemDimen("status_bar_height")

@JvmName("statusBarHeightOf")
fun getStatusBarHeight(context: Context): Int = context.getStatusBarHeight()

fun Context.getNavBarHeight(): Int = systemDimen("navigation_bar_height")

fun Activity.hasNavBar(): Boolean {
    val id = resources.getIdentifier("config_showNavigationBar", "bool", "android")
    return id > 0 && resources.getBoolean(id)
}

/** The navigation bar shows when the window draws its background view. */
fun Activity.isNavBarShowed(): Boolean =
    window.decorView.findViewById<View>(android.R.id.navigationBarBackground)?.visibility == View.VISIBLE

@JvmName("navBarShowedOf")
fun isNavBarShowed(activity: Activity): Boolean = activity.isNavBarShowed()

/** Height the navigation bar really takes: 0 when there is none or it is hidden. */
fun Activity.getNavBarHeightTrue(): Int = if (hasNavBar() && isNavBarShowed()) getNavBarHeight() else 0

@JvmName("navBarHeightTrueOf")
fun getNavBarHeightTrue(activity: Activity?): Int = activity!!.getNavBarHeightTrue()

/** Whether the app's own BaseActivity runs full screen. */
fun getBaseIsfullScreen(activity: Activity): Boolean = (activity as? BaseActivity<*>)?.fullScreen ?: false

private fun Context.systemDimen(name: String): Int {
    val id = resources.getIdentifier(name, "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}
