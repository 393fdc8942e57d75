/*
 * Exposes the generated binding's inflate as a plain function value taking inflater, parent and
 * attach flag.
 */
package com.priletro.android.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import com.priletro.android.databinding.FamilyTabFragmentBinding

val FamilyTabFragmentInflater: (LayoutInflater, ViewGroup?, Boolean) -> FamilyTabFragmentBinding =
    FamilyTabFragmentBinding::inflate
