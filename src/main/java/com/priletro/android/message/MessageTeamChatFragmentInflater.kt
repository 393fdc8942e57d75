/*
 * Wraps the generated binding's static inflate in a Kotlin function value, so code that expects a
 * (LayoutInflater, ViewGroup?, Boolean) factory can be given this object.
 */
package com.priletro.android.message

import android.view.LayoutInflater
import android.view.ViewGroup

import com.priletro.android.databinding.MessageTeamChatFragmentBinding

internal object MessageTeamChatFragmentInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> MessageTeamChatFragmentBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): MessageTeamChatFragmentBinding =
        MessageTeamChatFragmentBinding.inflate(inflater, group, attachToParent)
}
