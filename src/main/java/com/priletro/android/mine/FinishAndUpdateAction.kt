/*
 * Posts an "updata_user_info" LiveData message with an empty payload, then closes the overlay
 * fragment; the host activity must be a BaseActivity.
 */
package com.priletro.android.mine

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.utils.sendLivedataMsg

class FinishAndUpdateAction(private val fragment: FamilyTabFragment) : () -> Unit {
    override fun invoke() {
        sendLivedataMsg("updata_user_info", "")
        (fragment.activity as BaseActivity<*>).finishOverlayFragment()
    }
}
