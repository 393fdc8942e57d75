/*
 * Exposes the generated view-binding inflate call as a function value, so code that expects a
 * (LayoutInflater, ViewGroup?, Boolean) factory can build this dialog's binding. The arguments are
 * passed straight through.
 */
package com.priletro.android.media.live.dialogFragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.priletro.android.databinding.LiveAttentionDialogfragmentBinding

internal object LiveAttentionBindingInflater :
        (LayoutInflater, ViewGroup?, Boolean) -> LiveAttentionDialogfragmentBinding {
    override fun invoke(
            layoutInflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
    ): LiveAttentionDialogfragmentBinding {
        return LiveAttentionDialogfragmentBinding.inflate(layoutInflater, parent, attachToParent)
    }

}
