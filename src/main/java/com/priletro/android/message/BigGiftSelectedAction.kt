/*
 * Accepts the dialog's selected BonusCreateBean and takes no action on it.
 */
package com.priletro.android.message

import com.priletro.android.bean.BonusCreateBean

object BigGiftSelectedAction : (BonusCreateBean) -> Unit {
    override fun invoke(p1: BonusCreateBean) {
    }
}
