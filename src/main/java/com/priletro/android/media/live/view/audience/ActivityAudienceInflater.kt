/*
 * Exposes the generated inflate function that builds the audience screen binding from a
 * LayoutInflater.
 */
package com.priletro.android.media.live.view.audience

import android.view.LayoutInflater
import com.priletro.android.databinding.ActivityAudienceBinding

internal val ActivityAudienceInflater: (LayoutInflater) -> ActivityAudienceBinding = ActivityAudienceBinding::inflate
