/*
 * Callback for a choice of text and index that sends the text as a showme update, ignoring the
 * index; AddShowMeUpdateResult handles the reply.
 */
package com.priletro.android.mine

import android.view.View


internal class AddShowMeSubmit(private val fragment: PersonalSettingFragment, private val view: View): (String, Int) -> Unit {
    override fun invoke(s: String, i: Int) {
        this.fragment.settingViewModel.getUpdateShowme(s, AddShowMeUpdateResult(this.view, s, this.fragment))
    }
}
