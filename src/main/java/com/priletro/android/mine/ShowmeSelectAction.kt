/*
 * Sends the chosen showme text as an update, ignoring the index; ShowmeSelectResult handles the
 * reply.
 */
package com.priletro.android.mine

import android.view.View


internal class ShowmeSelectAction(private val fragment: PersonalSettingFragment, val view: View): (String, Int) -> Unit {
    override fun invoke(showme: String, index: Int) {
        fragment.settingViewModel.getUpdateShowme(showme, ShowmeSelectResult(fragment, showme, view))
    }
}
