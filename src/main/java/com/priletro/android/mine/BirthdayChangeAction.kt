package com.priletro.android.mine

import android.view.View

import kotlin.text.replace

internal class BirthdayChangeAction(private val fragment: PersonalSettingFragment, private val view: View): (String) -> Unit {
    override fun invoke(birthday: String) {
        // Dots are stripped only for the request, e.g. "1995.03.08" becomes "19950308". The row
        // shows birthday unchanged.
        fragment.settingViewModel.getUpdataInfo("birthday",birthday.replace(".",""), BirthdayUpdateResult(view, birthday, fragment))
    }
}
