package com.priletro.android.mine

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.priletro.android.R
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.snackBar


/**
 * Success handler for the type choice: showme is the chosen text and view is the row view.
 * Failure does nothing.
 */
internal class ShowmeSelectResult(val fragment: PersonalSettingFragment,
                                  val showme: String,
                                  val view: View
                                 ): (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        result.onSuccess {
            view.findViewById<TextView>(R.id.content).text = showme
            fragment.snackBar("修改成功")
            // Completion info is updated before the cached info is re-read.
            fragment.changeCompleteInfo()
            fragment.personalInfoBean = getMyInfo()
            view.findViewById<TextView>(R.id.content).setTextColor(Color.parseColor(fragment.getString(R.color.white2)))
        }
    }
}
