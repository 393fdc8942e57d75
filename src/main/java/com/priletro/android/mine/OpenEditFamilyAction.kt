/*
 * Opens the family edit screen as an overlay on the host BaseActivity, passing the fragment's
 * current fname and ficon.
 */
package com.priletro.android.mine

import com.priletro.android.base.activity.BaseActivity

internal class OpenEditFamilyAction(private val fragment: FamilyTabFragment) : () -> Unit {
    override fun invoke() {
        (fragment.activity as BaseActivity<*>)
            .addOverlayFragment(
                FamilyEditFragment(fragment.fname, fragment.ficon)
            )
    }
}
