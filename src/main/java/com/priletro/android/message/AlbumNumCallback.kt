/*
 * Handles the album count result for the chat fragment. On a successful, non-null result it stores
 * the current time under "album_bonus_time" in MMKV, and when the count is zero it shows an
 * AlbumBonusDialogFragment on the fragment's activity.
 */
package com.priletro.android.message

import androidx.fragment.app.FragmentActivity
import com.priletro.android.bean.AlbumNumBean
import com.priletro.android.friend.dialogFragment.AlbumBonusDialogFragment
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.mmkv.MMKVUtil

internal class AlbumNumCallback(
    private val fragment: MessageChatFragment,
) : (Result<AlbumNumBean>) -> Unit {
    override fun invoke(result: Result<AlbumNumBean>) {
        // getOrNull gives null on failure, so failures and successful null values both skip every
        // step.
        val obj = result.getOrNull()
        if (result.isSuccess && obj != null) {
            MMKVUtil.putLong("album_bonus_time", System.currentTimeMillis())
            // num goes through toInt, and only exactly zero opens the dialog; any other count only
            // updates the stored time.
            if (obj.num.toInt() == 0) {
                // A null or empty hav_bonus is passed as an empty string, so the dialog always
                // gets a non-null argument.
                if (obj.hav_bonus.isNullOrEmpty()) {
                    AlbumBonusDialogFragment("").createDialogFragment(fragment.activity as FragmentActivity)
                } else {
                    AlbumBonusDialogFragment(obj.hav_bonus).createDialogFragment(fragment.activity as FragmentActivity)
                }
            }
        }
    }
}
