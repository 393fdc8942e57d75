/*
 * A dialog fragment that inflates TestFragment1Binding through its base class and sets the
 * centerText label in onCreate.
 */
package com.priletro.android.test

import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.TestFragment1Binding

class TestDialogFragment1 : BaseDialogFragment<TestFragment1Binding>(TestFragment1Binding::inflate) {
    override fun onCreate() {
        mBinding.centerText.text = "aiyo?"
    }

}
