/*
 * Fills the dialog's five-argument account slot and ignores every argument.
 */
package com.priletro.android.message

object BigGiftNoOpAction : (Double, Double, String, String, Int) -> Unit {
    override fun invoke(
        p1: Double,
        p2: Double,
        p3: String,
        p4: String,
        p5: Int,
    ) {
    }
}
