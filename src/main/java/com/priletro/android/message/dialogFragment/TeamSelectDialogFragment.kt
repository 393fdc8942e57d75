/*
 * Shows a centered confirmation dialog whose title, body and button labels come from constructor
 * arguments. Tapping either button runs the caller's matching callback and then dismisses the
 * dialog. Clicks that isInvalidClick rejects do nothing.
 */
package com.priletro.android.message.dialogFragment

import android.graphics.Color
import android.view.Gravity
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.TeamSelectDialogfragmentBinding
import com.priletro.android.utils.isInvalidClick

class TeamSelectDialogFragment(
    val dialog_title: String = "",
    val dialog_content: String = "",
    val dialog_cancel: String = "取消",
    val dialog_confirm: String = "确定",
    val isCancel: Boolean = true,
    val cancelCallback: () -> Unit,
    val confirmCallback: () -> Unit,
    val dialogType: String = ""
): BaseDialogFragment<TeamSelectDialogfragmentBinding>(
    TeamSelectDialogfragmentBinding::inflate, Gravity.CENTER, -1, R.style.CenterDialogAnimation, 0.3f) {



    override fun onCreate() {
        mBinding.apply {
            title.text = dialog_title
            content.text = dialog_content
            confirm.text = dialog_confirm
            cancel.text = dialog_cancel
            cancel.setOnClickListener {
                if (isInvalidClick()) {
                    return@setOnClickListener
                }
                cancelCallback.invoke()
                // The callback runs before the dismiss. dismissAllowingStateLoss closes the dialog
                // even if the host has already saved its state, where a plain dismiss would throw.
                dismissAllowingStateLoss()
            }
            confirm.setOnClickListener {
                if (isInvalidClick()) {
                    return@setOnClickListener
                }
                confirmCallback.invoke()
                dismissAllowingStateLoss()
            }
            // Only the exact type "exit" recolours the confirm label. Any other value, including
            // the empty default, keeps the layout's colour.
            if (dialogType == "exit"){
                confirm.setTextColor(Color.parseColor("#FFFC0E9A"))
            }
        }
    }
}
