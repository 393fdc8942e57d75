/*
 * Shows a centred warning dialog whose body text is the styled string given at construction,
 * closing when submit is tapped.
 */
package com.priletro.android.mine

import android.text.SpannableString
import android.view.Gravity
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.InterestWarningDialogfragment2Binding

class InterestWarningDialogFragment2(val spannableString: SpannableString) :
    BaseDialogFragment<InterestWarningDialogfragment2Binding>(
        InterestWarningDialogfragment2Binding::inflate,
        Gravity.CENTER,
        0,
        R.style.CenterDialogAnimation,
    ) {
    override fun onCreate() {
        // Setting the spannable keeps its spans, such as colours, in the content view.
        mBinding.content.text = spannableString
        // Dismissing with state loss allowed avoids a crash after the state is saved.
        mBinding.submit.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
