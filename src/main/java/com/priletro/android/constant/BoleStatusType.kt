/*
 * String keys for the relation states listed below, from applying or inviting to ending the
 * relation; the source-retained @StringDef gives compile-time Lint checking only, and ASK_To_JOIN
 * must be referenced with its mixed case.
 */
package com.priletro.android.constant

import androidx.annotation.StringDef

/**
 * 伯乐表用户状态类型
 *
 */
@StringDef(BoleStatusType.APPLY_JOIN, BoleStatusType.ASK_To_JOIN, BoleStatusType.APPLY_INVITE, BoleStatusType.RELIEVE)
@Retention(AnnotationRetention.SOURCE)
annotation class BoleStatusType {
    companion object {
        const val APPLY_JOIN = "apply_join" /* 主播申请加入 */
        const val ASK_To_JOIN = "ask_to_join" /* 申请主播加入 */
        const val APPLY_INVITE = "apply_invite" /* 邀请主播加入 */
        const val RELIEVE = "relieve" /* 解除关系 */
    }
}
