/*
 * Builds the two UI configurations for the one-tap phone-number auth page: one for login or
 * registration and one for binding a number. Both functions chain the same AuthUIConfig.Builder
 * setters and then call create(). The shared settings are a bottom dialog, the same checkbox
 * images and button style, two privacy links, and push-in/push-out animations. They differ in
 * status-bar colour, the Y offsets of the number and the button, whether the privacy box starts
 * checked, the button text, and how the dialog height is found. Neither function keeps state; each
 * reads resources and screen size from the given context when it is called.
 */
package com.priletro.android.widget.mobileLogin

import android.content.Context
import android.graphics.Color
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ktx.hasNavigationBar
import com.gyf.immersionbar.ktx.navigationBarHeight
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.priletro.android.R

/**
 * Login variant: the status bar is fully transparent, and the privacy box starts unchecked because
 * of setPrivacyState(false).
 */
fun getCustomConfig(context: Context): AuthUIConfig {
    // The dialog width is the app screen width converted from px to dp. The height is the app
    // screen height plus the navigation bar height when one is present, converted to dp, minus 10.
    // Example: a 2200 px screen with a 132 px navigation bar at density 2.75 gives 2332 px, which
    // is about 848 dp, so the height is 838.
    val uiConfig = AuthUIConfig.Builder()
         .setStatusBarColor(Color.parseColor("#00000000"))
        .setLightColor(true)
        .setStatusBarHidden(false)
        .setNavHidden(true)
        .setNumberSizeDp(34)
        .setNumFieldOffsetY(265)
        .setNumberColor(context.resources.getColor(R.color.white))

        .setSloganHidden(true)
        .setSloganOffsetY(240)
        .setSloganTextSizeDp(12)

        // 勾选框
        .setUncheckedImgDrawable(context.resources.getDrawable(R.drawable.login_unselected))
        .setCheckedImgDrawable(context.resources.getDrawable(R.drawable.login_selected))
        .setCheckBoxWidth(16)
        .setCheckBoxHeight(16)

        // logBtn样式
        .setLogBtnText("一键注册/登录")
        .setLogBtnTextSizeDp(16)
        .setLogBtnTextColor(context.resources.getColor(R.color.white))
        .setLogBtnHeight(54)

        .setLogBtnMarginLeftAndRight(16)
        .setLogBtnOffsetY(352)
        .setLogBtnBackgroundDrawable(context.resources.getDrawable(R.drawable.login_btn_bg3))
        // privacy
        .setAppPrivacyOne("《用户协议》", "https://www.app-site.example/page/YHXY001" )
        .setCheckboxHidden(false)
        .setPrivacyState(false)
        .setPrivacyTextSize(12)
        .setAppPrivacyColor(
            context.resources.getColor(R.color.color_a1a1b3),
            context.resources.getColor(R.color.white)
        )

        .setPrivacyBefore("同意")
        .setPrivacyEnd("并授权获取号码")
        .setPrivacyConectTexts(arrayOf("和", "及"))
        .setPrivacyOffsetY_B(24)
        .setVendorPrivacyPrefix("《")
        .setVendorPrivacySuffix("》")
        .setAppPrivacyTwo("《隐私政策》", "https://www.app-site.example/page/YSZC001" )

        .setDialogBottom(true)
        .setPageBackgroundDrawable(context.getDrawable(R.drawable.base_bg_top_08081d_16))
        .setDialogWidth(SizeUtils.px2dp(ScreenUtils.getAppScreenWidth().toFloat()))
        // 弹窗高度：屏幕高度加上导航栏高度（有导航栏时）
        .setDialogHeight(SizeUtils.px2dp((ScreenUtils.getAppScreenHeight()+if(context.hasNavigationBar) context.navigationBarHeight else 0).toFloat())-10)
        .setAuthPageActIn("dlg_push_in", "dlg_push_out")

        .setSwitchAccHidden(true)

        .create()
    return uiConfig
}
/**
 * Bind variant: same layout as getCustomConfig, but with a translucent status bar colour and the
 * privacy box pre-checked. The number sits at offset 113 instead of 265, and the button at 266
 * instead of 352.
 */
fun getCustomBindConfig(context: Context): AuthUIConfig {
    // Unlike the login dialog, the height here is a fixed 588 dp whatever the screen or navigation
    // bar, while the width still follows the screen width.
    val uiConfig = AuthUIConfig.Builder()
        .setStatusBarColor(Color.parseColor("#6661686F"))
        .setLightColor(true)
        .setStatusBarHidden(false)
        .setNavHidden(true)
        .setNumberSizeDp(34)
        .setNumFieldOffsetY(113)
        .setNumberColor(context.resources.getColor(R.color.white))

        .setSloganHidden(true)
        .setSloganOffsetY(240)
        .setSloganTextSizeDp(12)

        // 勾选框
        .setUncheckedImgDrawable(context.resources.getDrawable(R.drawable.login_unselected))
        .setCheckedImgDrawable(context.resources.getDrawable(R.drawable.login_selected))
        .setCheckBoxWidth(16)
        .setCheckBoxHeight(16)

        // logBtn样式
        .setLogBtnText("一键绑定")
        .setLogBtnTextSizeDp(16)
        .setLogBtnTextColor(context.resources.getColor(R.color.white))
        .setLogBtnHeight(54)

        .setLogBtnMarginLeftAndRight(16)
        .setLogBtnOffsetY(266)
        .setLogBtnBackgroundDrawable(context.resources.getDrawable(R.drawable.login_btn_bg3))
        // privacy
        .setAppPrivacyOne("《用户协议》", "https://www.app-site.example/page/YHXY001")
        .setCheckboxHidden(false)
        .setPrivacyState(true)
        .setPrivacyTextSize(12)
        .setAppPrivacyColor(
            context.resources.getColor(R.color.color_a1a1b3),
            context.resources.getColor(R.color.white)
        )

        .setPrivacyBefore("同意")
        .setPrivacyEnd("并授权获取号码")
        .setPrivacyOffsetY_B(24)
        .setVendorPrivacyPrefix("《")
        .setVendorPrivacySuffix("》")
        .setAppPrivacyTwo("《隐私政策》", "https://www.app-site.example/page/YSZC001")
        .setPrivacyConectTexts(arrayOf("和", "及"))

        .setDialogBottom(true)
        .setPageBackgroundDrawable(context.getDrawable(R.drawable.base_bg_top_08081d_16))

        .setDialogWidth(SizeUtils.px2dp(ScreenUtils.getAppScreenWidth().toFloat()))
        .setDialogHeight(588)
        .setAuthPageActIn("dlg_push_in", "dlg_push_out")
        .setSwitchAccHidden(true)

        .create()
    // A new config is built on every call, so the width reflects the screen size at the moment of
    // the call.
    return uiConfig
}
