/*
 * Declares a dialog inflating the contribution-list layout with default placement; onCreate wires
 * nothing, so it shows only static content.
 */
package com.priletro.android.media.live.dialogFragment

import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.ContributionListDialogfragmentBinding

class LiveContributionListDialogFragment() :
    BaseDialogFragment<ContributionListDialogfragmentBinding>(inflater = ContributionListDialogfragmentBinding::inflate){
    override fun onCreate() {
    }

}
