/*
 * Ignores all five arguments, for places that require this callback shape.
 */
package com.priletro.android.mine

object GiftBonusNoOpAction : (Double, Double, String, String, Int) -> Unit {
    override fun invoke(t1: Double, t2: Double, t3: String, t4: String, t5: Int) {}
}
