/*
 * On a successful intent update, writes the chosen text into the row, confirms the change and
 * reloads the profile.
 */
package com.priletro.android.mine

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.priletro.android.R
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.snackBar

/**
 * 意向修改请求结果回调，根据 success 刷新 item 并提示修改成功。
 */
internal class IntentUpdateCallback(
    private val view: View,
    private val s: String,
    private val fragment: PersonalSettingFragment
) : (Result<Any?>) -> Unit {

    override fun invoke(result: Result<Any?>) {
        // Unlike the height and weight callbacks, this one does not call changeCompleteInfo.
        if (result.isSuccess) {
            view.findViewById<TextView>(R.id.content).text = s
            fragment.snackBar("修改成功")
            fragment.personalInfoBean = getMyInfo()
            view.findViewById<TextView>(R.id.content).setTextColor(
                Color.parseColor(fragment.getString(R.color.white2))
            )
        }
    }
}
