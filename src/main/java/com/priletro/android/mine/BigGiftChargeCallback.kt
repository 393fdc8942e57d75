/*
 * Charge callback for the big-gift dialog; invoke ignores all five arguments.
 */
package com.priletro.android.mine

object BigGiftChargeCallback : (Double, Double, String, String, Int) -> Unit {
    override fun invoke(count: Double, price: Double, bonusName: String, img: String, type: Int) {
    }

}
