/*
 * Create callback for the big-gift dialog; invoke does nothing with the bean.
 */
package com.priletro.android.mine

import com.priletro.android.bean.BonusCreateBean

object BigGiftCreateCallback : (BonusCreateBean) -> Unit {
    override fun invoke(it: BonusCreateBean) {
    }

}
