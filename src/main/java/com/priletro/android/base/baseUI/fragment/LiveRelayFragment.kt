package com.priletro.android.base.baseUI.fragment

import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.databinding.BaseOverlayFragmentBinding

/**
 * Live relay overlay, opened from the friend page's live button in debug builds only.
 */
class LiveRelayFragment :
    BaseFragment<BaseOverlayFragmentBinding>(BaseOverlayFragmentBinding::inflate) {

    override fun onCreate() {
    }
}
