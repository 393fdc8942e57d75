/*
 * Success handler for a birthday update. It shows the dotted birthday in the row, recolors it and
 * stores it on the current info bean. It then replaces that bean with getMyInfo and refreshes the
 * star-sign row. On failure nothing changes.
 */
package com.priletro.android.mine

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.core.view.forEach

import com.priletro.android.R
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.getMyInfo


internal class BirthdayUpdateResult(private val view: View,private val s: String, private val fragment: PersonalSettingFragment): (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        result.onSuccess {
            view.findViewById<TextView>(R.id.content).text = s
            view.findViewById<TextView>(R.id.content).setTextColor(Color.parseColor(fragment.getString(R.color.white2)))
            fragment.personalInfoBean.user?.birthday = s
            fragment.snackBar("修改成功")
            fragment.personalInfoBean = getMyInfo()
            // Every row of lin1 whose name reads 星座 has its content view passed to changeAstro.
            fragment.cBinding.lin1.forEach {
                if (it.findViewById<TextView>(R.id.name).text == "星座"){
                    fragment.changeAstro(it.findViewById(R.id.content))
                }

            }
        }
    }
}
