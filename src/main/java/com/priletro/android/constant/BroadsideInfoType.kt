/*
 * Two string values, bright and dark, marking a panel style; only Lint checks them, through
 * @StringDef.
 */
package com.priletro.android.constant

import androidx.annotation.StringDef

/**
 * 播放器面板信息类型
 *
 */
@StringDef(BroadsideInfoType.BRIGHT, BroadsideInfoType.DARK)
@Retention(AnnotationRetention.SOURCE)
annotation class BroadsideInfoType {
    companion object {
        const val BRIGHT = "bright"
        const val DARK = "dark"
    }
}
