/*
 * Sends a height choice to the server under the key "height" with the "cm" removed, so "175cm" is
 * sent as "175".
 */
package com.priletro.android.mine

import android.view.View

/**
 * 身高选择回调：去掉单位后调用 updata 接口，结果交给 HeightUpdateCallback 处理。
 */
internal class HeightInputHandler(
    private val fragment: PersonalSettingFragment,
    private val view: View
) : (String, Int) -> Unit {

    override fun invoke(s: String, i: Int) {
        fragment.settingViewModel.getUpdataInfo("height", s.replace("cm", ""), HeightUpdateCallback(view, s, fragment))
    }
}
