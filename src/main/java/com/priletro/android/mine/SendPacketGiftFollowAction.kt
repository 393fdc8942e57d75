/*
 * Ignores its five arguments and, only when the fragment has not followed yet, requests a follow
 * for fragment.id, with SendPacketFollowResultHandler handling the result.
 */
package com.priletro.android.mine

class SendPacketGiftFollowAction(
    private val fragment: MineInfoFragment,
) : (Double, Double, String, String, Int) -> Unit {
    override fun invoke(
        t1: Double,
        t2: Double,
        t3: String,
        t4: String,
        t5: Int,
    ) {
        if (!fragment.havFollowed) {
            fragment.mineInfoViewModel.getFollow(
                fragment.id,
                SendPacketFollowResultHandler(fragment),
            )
        }
    }
}
