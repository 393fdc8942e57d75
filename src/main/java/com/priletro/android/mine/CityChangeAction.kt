package com.priletro.android.mine

import android.view.View


internal class CityChangeAction(private val fragment: PersonalSettingFragment, private val result: View): (String) -> Unit {
    override fun invoke(it1: String) {
        // Sends the city string as given. The same string is displayed on success.
        fragment.settingViewModel.getUpdataInfo("city", it1, CityUpdateResult(result, it1, fragment))
    }
}
