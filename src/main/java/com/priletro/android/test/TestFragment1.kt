/*
 * A fragment that inflates TestFragment1Binding through its base class; its onCreate hook does
 * nothing more.
 */
package com.priletro.android.test

import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.databinding.TestFragment1Binding

class TestFragment1 : BaseFragment<TestFragment1Binding>(TestFragment1Binding::inflate) {
    override fun onCreate() {
    }
}
