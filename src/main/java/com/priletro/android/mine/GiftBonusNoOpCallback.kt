/*
 * Accepts a BonusCreateBean and ignores it, filling a required callback slot.
 */
package com.priletro.android.mine

import com.priletro.android.bean.BonusCreateBean

object GiftBonusNoOpCallback : (BonusCreateBean) -> Unit {
    override fun invoke(it: BonusCreateBean) {}
}
