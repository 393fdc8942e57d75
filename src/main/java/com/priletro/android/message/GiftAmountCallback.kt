/*
 * Callback with the dialog's five-argument gift signature (coin, price, name, image, count); its
 * invoke does nothing.
 */
package com.priletro.android.message

object GiftAmountCallback : (Double, Double, String, String, Int) -> Unit {
    override fun invoke(
        coin: Double,
        price: Double,
        bonusName: String,
        img: String,
        count: Int
    ) {
    }
}
