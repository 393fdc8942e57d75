/*
 * Success handler for a disposition update. It shows the value in the row, shows a success
 * snackbar, reloads the info bean from getMyInfo and recolors the text. On failure nothing
 * changes.
 */
package com.priletro.android.mine

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.priletro.android.R
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.snackBar


internal class UpdateDispositionResult(private val view: View, private val s: String, val fragment: PersonalSettingFragment
): (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        result.onSuccess {
            view.findViewById<TextView>(R.id.content).text = s
            fragment.snackBar("修改成功")
            fragment.personalInfoBean = getMyInfo()
            view.findViewById<TextView>(R.id.content).setTextColor(Color.parseColor(fragment.getString(R.color.white2)))
        }
    }
}
