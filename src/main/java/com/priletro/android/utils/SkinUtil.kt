/*
 * Configures app-wide skin switching through SkinCompatManager: init registers inflaters for
 * AppCompat, Material, ConstraintLayout and CardView views, leaves the status bar and window
 * background unskinned, then calls loadSkin; changeSkin and defaultSkin later swap or restore the
 * active skin on the same manager.
 */
package com.priletro.android.utils

import com.priletro.android.base.BaseApplication
import skin.support.SkinCompatManager
import skin.support.app.SkinAppCompatViewInflater
import skin.support.app.SkinCardViewInflater
import skin.support.constraint.app.SkinConstraintViewInflater
import skin.support.design.app.SkinMaterialViewInflater

object SkinUtil {
    fun init() {
        SkinCompatManager.withoutActivity(BaseApplication.instance)
            .addInflater(SkinAppCompatViewInflater())           // 基础控件换肤初始化
            .addInflater(SkinMaterialViewInflater())            // material design 控件换肤初始化[可选]
            .addInflater(SkinConstraintViewInflater())          // ConstraintLayout 控件换肤初始化[可选]
            .addInflater(SkinCardViewInflater())
            .setSkinStatusBarColorEnable(false)
            .setSkinWindowBackgroundEnable(false)
            .loadSkin()
    }

    /**
     * skinPath is passed to the manager as is, without checks.
     */
    fun changeSkin(skinPath: String) {
        SkinCompatManager.getInstance().loadSkin(skinPath, 0)
    }

    fun defaultSkin() {
        SkinCompatManager.getInstance().restoreDefaultTheme()
    }
}
