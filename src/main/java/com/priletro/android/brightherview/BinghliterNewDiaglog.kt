package com.priletro.android.brightherview

import androidx.fragment.app.DialogFragment

/**
 * Highlighter dialog shown by the friend page's edit button while the user is not yet bright.
 */
class BinghliterNewDiaglog : DialogFragment()
