package com.priletro.android.mine

import android.view.View

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class UpdateDispositionAction(private val fragment: PersonalSettingFragment, val view: View):Lambda<Unit>(1),Function1<String,Unit>{
    override fun invoke(it1: String) {
        // Sends the raw string under the key "disposition". The same string is shown on success.
        fragment.settingViewModel.getUpdataInfo("disposition", it1, UpdateDispositionResult(view, it1, fragment))
    }
}
