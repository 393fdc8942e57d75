/*
 * Wraps ActivityMainBinding.inflate as a singleton function object, for callers that expect a
 * (LayoutInflater) -> binding factory.
 */
package com.priletro.android.base.baseUI

import android.view.LayoutInflater
import com.priletro.android.databinding.ActivityMainBinding

internal object MainActivityBindingInflater : (LayoutInflater) -> ActivityMainBinding {
    override fun invoke(p1: LayoutInflater): ActivityMainBinding = ActivityMainBinding.inflate(p1)
}
