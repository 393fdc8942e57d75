/*
 * Sends a weight choice to the server under the key "weight" with the "kg" removed, so "60kg" is
 * sent as "60".
 */
package com.priletro.android.mine

import android.view.View

/**
 * 体重选择回调：去掉单位后调用 updata 接口，结果交给 WeightUpdateCallback 处理。
 */
internal class WeightInputHandler(
    private val fragment: PersonalSettingFragment,
    private val view: View
) : (String, Int) -> Unit {

    override fun invoke(s: String, i: Int) {
        fragment.settingViewModel.getUpdataInfo("weight", s.replace("kg", ""), WeightUpdateCallback(view, s, fragment))
    }
}
