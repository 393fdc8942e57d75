package com.priletro.android.base.baseUI.fragment

import android.app.Activity
import com.priletro.android.base.activity.BaseActivity

/**
 * Opens the plaza from the friend page's hot button and icon.
 */
object PlazaManager {
    fun displayPlazaDialog(baseActivity: BaseActivity<*>, activity: Activity) {
    }
}
