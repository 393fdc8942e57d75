/*
 * Shows a CustomSnackbar with the given text over the fragment's root view inside an undimmed
 * dialog. The dialog closes when the snackbar dismisses itself or when the user taps the view. Any
 * of the three dismissal paths calls notifyDismissedOnce, so dismissCallback runs exactly once,
 * whichever path comes first.
 */
package com.priletro.android.base.dialogFragments

import android.content.DialogInterface
import android.view.Gravity
import android.view.ViewGroup
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.SnackbarDialogfragmentBinding
import com.priletro.android.utils.isAlive
import com.priletro.android.widget.snackBar.CustomSnackbar

/**
 * duration defaults to 1000 and is passed unchanged to CustomSnackbar.make.
 */
class SnackBarDialogFragment(val content: String, val duration: Int = 1000, val dismissCallback: () -> Unit)  :
    BaseDialogFragment<SnackbarDialogfragmentBinding>(
        SnackbarDialogfragmentBinding::inflate,
        gravity = Gravity.CENTER,
        windowAnimation = R.style.CenterDialogAnimation,
        dimAmount = 0f
    ){
    override fun onCreate() {
        mBinding!!.view.setOnClickListener {
            // When the activity is no longer alive, the dismiss is skipped, but the callback still
            // fires.
            if (activity.isAlive){
                dismissAllowingStateLoss()
            }
            notifyDismissedOnce()
        }
        CustomSnackbar.make(
            content,
            view?.rootView as ViewGroup,
            duration
        )
            .addCallback(object :
                BaseTransientBottomBar.BaseCallback<CustomSnackbar>() {
                override fun onDismissed(
                    transientBottomBar: CustomSnackbar,
                    event: Int
                ) {
                    super.onDismissed(transientBottomBar, event)
                    if (activity.isAlive){
                        dismissAllowingStateLoss()
                    }
                    notifyDismissedOnce()
                }
            })
            .show()
    }

    /**
     * Covers dismissals that bypass the tap and snackbar paths; it also fires after the
     * dismissAllowingStateLoss calls above, which is why a guard is needed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        notifyDismissedOnce()
    }

    /**
     * Never reset, so a later tap, snackbar timeout or onDismiss after the first one does nothing.
     */
    private var dismissCallbackInvoked = false

    private fun notifyDismissedOnce() {
        if (dismissCallbackInvoked) return
        dismissCallbackInvoked = true
        dismissCallback()
    }
}
