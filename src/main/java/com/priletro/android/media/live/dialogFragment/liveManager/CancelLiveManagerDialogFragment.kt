/*
 * Shows a confirmation dialog for revoking one user's live-room admin role. Confirming sends the
 * revoke request through the view model, and only a successful result shows a snackbar, passes uid
 * to cancelCallback and closes the dialog.
 */
package com.priletro.android.media.live.dialogFragment.liveManager

import androidx.lifecycle.ViewModelProvider
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.CancelLivemanagerDialogfragmentBinding
import com.priletro.android.net.model.LiveAdminViewModel
import com.priletro.android.utils.snackBar

class CancelLiveManagerDialogFragment(val uid: String, val nickName: String,val cancelCallback: (String) -> Unit) : BaseDialogFragment<CancelLivemanagerDialogfragmentBinding>(CancelLivemanagerDialogfragmentBinding::inflate, dimAmount = 0f) {

    val liveAdminViewModel: LiveAdminViewModel by lazy { ViewModelProvider(this).get(LiveAdminViewModel::class.java) }

    override fun onCreate() {
        mBinding.cancelLivemanager.text = "取消${nickName}的直播间管理员权限"
        mBinding.cancelLivemanager.setOnClickListener {
            // A failed result does nothing, so the dialog stays open with no message.
            liveAdminViewModel.getUnLiveAdmin(uid.toString()){ result->
                if (result.isSuccess){
                    context?.let { it.snackBar("撤销成功") }
                    // The caller gets the uid before the dialog closes, so it can remove the
                    // matching row.
                    cancelCallback(uid)
                    // The result arrives asynchronously, so dismissal must be allowed even after
                    // the host's state has been saved.
                    dismissAllowingStateLoss()
                }
            }
        }

        mBinding.cancel.setOnClickListener { dismissAllowingStateLoss() }
    }
}
