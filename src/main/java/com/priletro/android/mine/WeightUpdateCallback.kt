/*
 * On a successful weight update, writes the full text with its unit, such as "60kg", into the
 * row's content view. It then confirms the change, refreshes the completeness info and reloads the
 * profile.
 */
package com.priletro.android.mine

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.priletro.android.R
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.snackBar

/**
 * 体重修改请求结果回调：成功后刷新 item 内容、提示修改成功并更新本地资料。
 */
internal class WeightUpdateCallback(
    private val view: View,
    private val s: String,
    private val fragment: PersonalSettingFragment
) : (Result<Any?>) -> Unit {

    override fun invoke(result: Result<Any?>) {
        // A failed result leaves the row's text and colour unchanged and shows no message.
        if (result.isSuccess) {
            view.findViewById<TextView>(R.id.content).text = s
            fragment.snackBar("修改成功")
            fragment.changeCompleteInfo()
            // The profile is reloaded after the server accepts the change, so personalInfoBean
            // holds the new weight.
            fragment.personalInfoBean = getMyInfo()
            view.findViewById<TextView>(R.id.content).setTextColor(
                Color.parseColor(fragment.getString(R.color.white2))
            )
        }
    }
}
