/*
 * Two string keys, bole and live, selecting an organisation verification kind; Lint checks them
 * via @StringDef.
 */
package com.priletro.android.constant

import androidx.annotation.StringDef

/**
 * 机构认证类型
 *
 */
@StringDef(value = [FirmIndentifyKey.BOLE, FirmIndentifyKey.LIVE])
@Retention(AnnotationRetention.SOURCE)
annotation class FirmIndentifyKey {
    companion object {
        const val BOLE = "bole"
        const val LIVE = "live"
    }
}
