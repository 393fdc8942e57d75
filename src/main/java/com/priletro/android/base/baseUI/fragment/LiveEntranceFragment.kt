package com.priletro.android.base.baseUI.fragment

import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.databinding.BaseOverlayFragmentBinding

/**
 * Live entrance overlay of the friend page: isChat is true from the chat button, false from the stage.
 */
class LiveEntranceFragment(val isChat: Boolean) :
    BaseFragment<BaseOverlayFragmentBinding>(BaseOverlayFragmentBinding::inflate) {

    override fun onCreate() {
    }
}
