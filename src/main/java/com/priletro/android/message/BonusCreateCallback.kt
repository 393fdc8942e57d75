/*
 * Receives a BonusCreateBean and takes no action on it.
 */
package com.priletro.android.message

import com.priletro.android.bean.BonusCreateBean

internal object BonusCreateCallback : (BonusCreateBean) -> Unit {
    override fun invoke(createGiftBean: BonusCreateBean) {
    }
}
