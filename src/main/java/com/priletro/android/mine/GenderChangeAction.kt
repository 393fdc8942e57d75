/*
 * Applies a gender choice locally without a request. The row shows 男 for "m" and 女 for any other
 * value. A refresh_interest message is sent and the info bean is reloaded. The 我的类型 row then
 * follows the new usertype.
 */
package com.priletro.android.mine

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.core.view.children

import com.priletro.android.R
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.getMyInfo


internal class GenderChangeAction(private val view: View, private val fragment: PersonalSettingFragment): (String) -> Unit {
    override fun invoke(gender: String) {
        if (gender == "m") view.findViewById<TextView>(R.id.content).text =
            "男"
        else view.findViewById<TextView>(R.id.content).text =
            "女"
        view.findViewById<TextView>(R.id.content).setTextColor(Color.parseColor(fragment.getString(R.color.white2)))

        sendLivedataMsg("refresh_interest", "")
        fragment.personalInfoBean = getMyInfo()

        // With usertype ff or mm, addShowMe adds the 我的类型 row only when it is absent. With any
        // other usertype, an existing row is dropped.
        if (getMyInfo().user?.usertype == "ff" || getMyInfo().user?.usertype == "mm"){
            if (fragment.cBinding.lin1.children.find { l -> l.findViewById<TextView>(R.id.name).text == "我的类型" } == null){
                fragment.addShowMe()
            }
        }
        else {
            if (fragment.cBinding.lin1.children.find { l -> l.findViewById<TextView>(R.id.name).text == "我的类型" } != null){
                // Removal goes by position: the child second from the end of lin1.
                fragment.cBinding.lin1.removeViewAt(fragment.cBinding.lin1.childCount - 2)
            }
        }
    }
}
