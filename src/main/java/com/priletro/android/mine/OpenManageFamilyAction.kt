/*
 * Opens the family management list as an overlay, passing the fragment's fid and num; the host
 * must be a BaseActivity.
 */
package com.priletro.android.mine

import com.priletro.android.base.activity.BaseActivity

internal class OpenManageFamilyAction(private val fragment: FamilyTabFragment) : () -> Unit  {
    override fun invoke() {
        (fragment.activity as BaseActivity<*>).addOverlayFragment(
            FamilyManageListFragment(fragment.fid, fragment.num)
        )
    }
}
