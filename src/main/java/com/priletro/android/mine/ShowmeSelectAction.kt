package com.priletro.android.mine

import android.view.View


internal class ShowmeSelectAction(private val fragment: PersonalSettingFragment, val it2: View): (String, Int) -> Unit {
    override fun invoke(it1: String, it0: Int) {
        // The Int index is ignored. The chosen text is both sent and shown on success.
        fragment.settingViewModel.getUpdateShowme(it1, ShowmeSelectResult(fragment, it1, it2))
    }
}
