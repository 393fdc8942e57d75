/*
 * A dialog with three tap targets: tapping the background or cancel closes it, while identify
 * opens LiveIdentifyActivity from the host activity and then closes it.
 */
package com.priletro.android.identify.dialogFragment

import androidx.activity.ComponentActivity
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.IdentifyDialogfragmentBinding
import com.priletro.android.identify.liveIdentify.activity.LiveIdentifyActivity
import com.priletro.android.utils.intent2class

class IdentifyDialogFragment : BaseDialogFragment<IdentifyDialogfragmentBinding>(IdentifyDialogfragmentBinding::inflate) {
    override fun onCreate() {
        mBinding.apply {
            root.setOnClickListener {
                // dismissAllowingStateLoss does not throw when the host's state has already been
                // saved.
                dismissAllowingStateLoss()
            }
            cancel.setOnClickListener {
                dismissAllowingStateLoss()
            }
            // The cast requires an attached host that is a ComponentActivity; otherwise the click
            // throws.
            identify.setOnClickListener {
                (activity as ComponentActivity).intent2class(LiveIdentifyActivity::class.java)
                dismissAllowingStateLoss()
            }
        }
    }
}
