/*
 * A dialog that shows the reminder layout; onCreate is empty, so its behavior comes from the base
 * class and the layout.
 */
package com.priletro.android.identify.dialogFragment

import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.IdentifyReminderDialogfragmentBinding

class IdentifyReminderDialogFragment : BaseDialogFragment<IdentifyReminderDialogfragmentBinding>(IdentifyReminderDialogfragmentBinding::inflate) {

    override fun onCreate() {
    }
}
