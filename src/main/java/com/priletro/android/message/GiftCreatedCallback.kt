/*
 * Singleton callback taking a BonusCreateBean; its invoke ignores the bean and does nothing.
 */
package com.priletro.android.message

import com.priletro.android.bean.BonusCreateBean

object GiftCreatedCallback : (BonusCreateBean) -> Unit {
    override fun invoke(createGiftBean: BonusCreateBean) {
    }
}
