package com.priletro.android.base.baseUI.fragment

import androidx.fragment.app.DialogFragment

/**
 * Question-and-answer dialog of the friend page.
 */
class QA_page : DialogFragment() {
    companion object {
        const val TAG = "QA_page"
    }
}
