package com.priletro.android.base.baseUI.fragment

import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.databinding.BaseOverlayFragmentBinding

/**
 * Reward page overlay; the friend page opens it with type "extra".
 */
class RewardfFragment(val type: String, val id: String) :
    BaseFragment<BaseOverlayFragmentBinding>(BaseOverlayFragmentBinding::inflate) {

    override fun onCreate() {
    }
}
