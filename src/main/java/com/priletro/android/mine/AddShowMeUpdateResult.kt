/*
 * Success handler for a showme update. It puts the chosen text in the row's content view, shows a
 * success snackbar, reloads the fragment's info bean from getMyInfo and recolors the text. On
 * failure nothing changes.
 */
package com.priletro.android.mine

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.priletro.android.R
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.snackBar


internal class AddShowMeUpdateResult(private val view: View, private val s: String, private val fragment: PersonalSettingFragment): (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        result.onSuccess {
            view.findViewById<TextView>(R.id.content).text = s
            fragment.snackBar("修改成功")
            fragment.personalInfoBean = getMyInfo()
            view.findViewById<TextView>(R.id.content).setTextColor(Color.parseColor(fragment.getString(R.color.white2)))
        }
    }
}
