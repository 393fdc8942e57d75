/*
 * Wraps MineInfoFragmentBinding.inflate as a three-argument function object, so it can be passed
 * where an inflater function is expected. The inflater, parent and attach flag pass through
 * unchanged.
 */
package com.priletro.android.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import com.priletro.android.databinding.MineInfoFragmentBinding

internal object MineInfoFragmentInflater : (
        LayoutInflater,
        ViewGroup?,
        Boolean,
) -> MineInfoFragmentBinding {

    override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean,
    ): MineInfoFragmentBinding = MineInfoFragmentBinding.inflate(inflater, parent, attachToParent)
}
