/*
 * Sends an intent choice to the server unchanged under the key "intent", with the same text passed
 * on for display.
 */
package com.priletro.android.mine

import android.view.View

/**
 * 意向选择回调：调用 updata 接口，结果交给 IntentUpdateCallback 处理。
 */
internal class IntentInputHandler(
    private val fragment: PersonalSettingFragment,
    private val view: View
) : (String, Int) -> Unit {

    override fun invoke(s: String, i: Int) {
        fragment.settingViewModel.getUpdataInfo("intent", s, IntentUpdateCallback(view, s, fragment))
    }
}
