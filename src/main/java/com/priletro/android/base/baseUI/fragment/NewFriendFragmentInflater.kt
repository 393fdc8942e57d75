/*
 * A singleton matching the (LayoutInflater, ViewGroup?, Boolean) binding factory shape, so it can
 * be passed wherever that lambda is expected. It forwards all three arguments to
 * NewFriendFragmentBinding.inflate.
 */
package com.priletro.android.base.baseUI.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.priletro.android.databinding.NewFriendFragmentBinding

internal object NewFriendFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> NewFriendFragmentBinding {

    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): NewFriendFragmentBinding {
        return NewFriendFragmentBinding.inflate(p1,p2,p3)
    }

}
