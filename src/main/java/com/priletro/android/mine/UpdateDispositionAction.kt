/*
 * Sends the chosen disposition as the disposition field update; UpdateDispositionResult handles
 * the reply.
 */
package com.priletro.android.mine

import android.view.View


internal class UpdateDispositionAction(private val fragment: PersonalSettingFragment, val view: View): (String) -> Unit {
    override fun invoke(disposition: String) {
        fragment.settingViewModel.getUpdataInfo("disposition", disposition, UpdateDispositionResult(view, disposition, fragment))
    }
}
