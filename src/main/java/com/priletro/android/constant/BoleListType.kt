/*
 * String keys choosing which user list is shown; @StringDef with source retention makes Lint flag
 * other literals where a BoleListType value is expected, but nothing is enforced at runtime.
 */
package com.priletro.android.constant

import androidx.annotation.StringDef

/**
 * 伯乐表状态类型
 *
 */
@StringDef(BoleListType.MYLIVER, BoleListType.TOBEBOLE, BoleListType.BOLEMEMBER, BoleListType.OTHERSMEMBER)
@Retention(AnnotationRetention.SOURCE)
annotation class BoleListType {
    companion object {
        const val MYLIVER = "my_liver" /* 我的家族成员 */
        const val TOBEBOLE = "to_be_bole" /* 被邀请、申请成为直播家族的用户 */
        const val BOLEMEMBER = "bole_member" /* 公会的成员 */
        const val OTHERSMEMBER = "other_member" /* 其他家族的成员 */
    }
}
