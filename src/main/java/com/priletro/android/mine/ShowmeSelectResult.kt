package com.priletro.android.mine

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.priletro.android.R
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.snackBar


/**
 * Success handler for the type choice: result1 is the chosen text and result2 is the row view.
 * Failure does nothing.
 */
internal class ShowmeSelectResult(val fragment: PersonalSettingFragment,
                                  val result1: String,
                                  val result2: View
                                 ): (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        result.onSuccess {
            result2.findViewById<TextView>(R.id.content).text = result1
            fragment.snackBar("修改成功")
            // Completion info is updated before the cached info is re-read.
            fragment.changeCompleteInfo()
            fragment.personalInfoBean = getMyInfo()
            result2.findViewById<TextView>(R.id.content).setTextColor(Color.parseColor(fragment.getString(R.color.white2)))
        }
    }
}
