/*
 * Holds a key and a liver id for a contribution-list page, but its create step binds nothing, so
 * only the inflated layout shows.
 */
package com.priletro.android.media.live.dialogFragment.contributionListDialogFragment.fragment

import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.databinding.ContributionListFragmentBinding

class ContributionListContentFragment1(val key: String, val liverId: String) :
    BaseFragment<ContributionListFragmentBinding>(ContributionListFragmentBinding::inflate) {
    override fun onCreate() {
    }
}
