/*
 * Shows the same centered end-of-live dialog, but also hands the owning AudienceFragment to the
 * overview view so the view can reach that fragment. The view is set up first, then the back-key
 * listener is attached, and only if the dialog exists.
 */
package com.priletro.android.media.live.dialogFragment

import android.view.Gravity
import android.view.KeyEvent
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.AudienceFinishDialogfragment2Binding
import com.priletro.android.media.live.view.audience.AudienceFragment

class AudienceFinishDialogFragment2(
    val showLiveTime: Boolean,
    val leaveTime: String = "00:00:00",
    val fragment: AudienceFragment,
) :
    BaseDialogFragment<AudienceFinishDialogfragment2Binding>(
        AudienceFinishDialogfragment2Binding::inflate,
        Gravity.CENTER,
        -1,
        R.style.CenterDialogAnimation,
        0f,
    ) {
    override fun onCreate() {

        // The fragment is held by this dialog and passed on, so both share the fragment's
        // lifetime.
        mBinding.audienceOverView.initView(false, leaveTime, fragment)

        // Back key closes the hosting activity as well
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                activity?.finish()
            }
            // Not consuming the event lets the dialog dismiss itself as usual on back.
            false
        }
    }
}
