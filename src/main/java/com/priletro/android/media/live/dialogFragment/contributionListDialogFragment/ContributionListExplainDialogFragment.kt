/*
 * Shows a titled explanation dialog whose WebView loads the URL given to the constructor as soon
 * as onCreate runs.
 */
package com.priletro.android.media.live.dialogFragment.contributionListDialogFragment

import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.ContributionListExplainDialogfragmentBinding

class ContributionListExplainDialogFragment(val url: String) :
    BaseDialogFragment<ContributionListExplainDialogfragmentBinding>(
        ContributionListExplainDialogfragmentBinding::inflate
    ) {
    override fun onCreate() {
        mBinding.fragmentTitle.setTitle("榜单说明")
        mBinding.webView.loadUrl(url)
    }
}
