/*
 * Applies an edited nickname to the row and recolors its text.
 */
package com.priletro.android.mine

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.priletro.android.R
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.snackBar


internal class NicknameChangeAction(private val view: View, val fragment: PersonalSettingFragment): (String) -> Unit {
    override fun invoke(nickname: String) {
        view.findViewById<TextView>(R.id.content).text = nickname
        // An empty nickname still clears the row text and recolors it. It skips the success
        // snackbar and the info reload.
        if (nickname.isNotEmpty()) {
            fragment.snackBar("修改成功")
            fragment.personalInfoBean = getMyInfo()
        }
        view.findViewById<TextView>(R.id.content).setTextColor(Color.parseColor(fragment.getString(R.color.white2)))
    }
}
