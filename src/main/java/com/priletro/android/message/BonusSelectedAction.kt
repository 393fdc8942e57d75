/*
 * Receives the selected BonusCreateBean for a bonus and takes no action on it.
 */
package com.priletro.android.message

import com.priletro.android.bean.BonusCreateBean

object BonusSelectedAction : (BonusCreateBean) -> Unit {
    override fun invoke(p1: BonusCreateBean) {
    }
}
