/*
 * Accepts the same five arguments as BonusGiftCallback and ignores every one of them.
 */
package com.priletro.android.message

internal object BonusGiftNoopCallback : (Double, Double, String, String, Int) -> Unit {
    override fun invoke(
        amount: Double,
        tail: Double,
        bonus: String,
        img: String,
        code: Int,
    ) {
        // 空实现
    }
}
