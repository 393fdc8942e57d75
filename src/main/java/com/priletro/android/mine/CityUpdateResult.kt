/*
 * Success handler for a city update. It shows the city in the row, shows a success snackbar, calls
 * changeCompleteInfo, reloads the info bean from getMyInfo and recolors the text. On failure
 * nothing changes.
 */
package com.priletro.android.mine

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.priletro.android.R
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.getMyInfo


internal class CityUpdateResult(private val view: View, private val s: String, private val fragment: PersonalSettingFragment): (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        result.onSuccess {
            view.findViewById<TextView>(R.id.content).text = s
            fragment.snackBar("修改成功")
            fragment.changeCompleteInfo()
            fragment.personalInfoBean = getMyInfo()
            view.findViewById<TextView>(R.id.content).setTextColor(Color.parseColor(fragment.getString(R.color.white2)))
        }
    }
}
