/*
 * String tags for a user's identity kind; LIVE and BOLE hold the same strings as
 * FirmIndentifyKey.LIVE and BOLE, so values from the two sets compare equal.
 */
package com.priletro.android.constant

import androidx.annotation.StringDef

/**
 * 用户身份
 *
 */
@StringDef(IdentifyType.PERSONAL, IdentifyType.FIRM, IdentifyType.LIVE, IdentifyType.BOLE)
@Retention(AnnotationRetention.SOURCE)
annotation class IdentifyType {
    companion object {
        const val PERSONAL = "personal"
        const val FIRM = "firm"
        const val LIVE = "live"
        const val BOLE = "bole"
    }
}
