package com.priletro.android.base.baseUI.fragment

import androidx.fragment.app.DialogFragment

/**
 * Dialog of the status messages of the user with id; type "my" is the user's own.
 */
class MyStatusMsgFragment(val type: String, val id: String) : DialogFragment() {
    companion object {
        const val TAG = "MyStatusMsgFragment"
    }
}
