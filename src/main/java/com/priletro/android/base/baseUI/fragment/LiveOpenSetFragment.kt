package com.priletro.android.base.baseUI.fragment

import androidx.fragment.app.DialogFragment

/**
 * Dialog of the live opening settings, shown from the friend page's permission tip.
 */
class LiveOpenSetFragment(val id: String, val fromFriend: Boolean) : DialogFragment() {
    companion object {
        const val TAG = "LiveOpenSetFragment"
    }
}
