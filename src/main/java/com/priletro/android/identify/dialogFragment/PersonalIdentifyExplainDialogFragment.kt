/*
 * A dialog that shows the explanation layout, centered, with the CenterDialogAnimation window
 * style; the agree button closes it.
 */
package com.priletro.android.identify.dialogFragment

import android.view.Gravity
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.PersonalIdentifyExplainDialogfragmentBinding

class PersonalIdentifyExplainDialogFragment : BaseDialogFragment<PersonalIdentifyExplainDialogfragmentBinding>
    (PersonalIdentifyExplainDialogfragmentBinding::inflate, Gravity.CENTER, windowAnimation = R.style.CenterDialogAnimation) {
    override fun onCreate() {
        // No result or callback is passed back to the caller.
        mBinding.agreeGoon.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
