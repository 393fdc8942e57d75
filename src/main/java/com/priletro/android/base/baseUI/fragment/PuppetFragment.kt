package com.priletro.android.base.baseUI.fragment

import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.databinding.BaseOverlayFragmentBinding

/**
 * Overlay page of the friend page; type "msg" is the message centre of the user with id.
 */
class PuppetFragment(val type: String, val id: String) :
    BaseFragment<BaseOverlayFragmentBinding>(BaseOverlayFragmentBinding::inflate) {

    override fun onCreate() {
    }
}
