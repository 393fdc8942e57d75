/*
 * Sends the chosen city as the city field update; CityUpdateResult handles the reply.
 */
package com.priletro.android.mine

import android.view.View


internal class CityChangeAction(private val fragment: PersonalSettingFragment, private val view: View): (String) -> Unit {
    override fun invoke(city: String) {
        fragment.settingViewModel.getUpdataInfo("city", city, CityUpdateResult(view, city, fragment))
    }
}
