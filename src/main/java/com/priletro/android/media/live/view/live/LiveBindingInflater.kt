/*
 * Inflates ActivityLiveBinding from the LayoutInflater it is given and returns the new binding on
 * each call.
 */
package com.priletro.android.media.live.view.live

import android.view.LayoutInflater

import com.priletro.android.databinding.ActivityLiveBinding

internal object LiveBindingInflater : (LayoutInflater) -> ActivityLiveBinding {
    override fun invoke(inflater: LayoutInflater): ActivityLiveBinding {
        return ActivityLiveBinding.inflate(inflater)
    }
}
