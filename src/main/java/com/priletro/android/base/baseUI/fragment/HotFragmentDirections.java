/*
 * Builds navigation actions that carry no arguments from the hot screen to two placeholder
 * destinations, each wrapping one action ID from R for a NavController to navigate with.
 */
package com.priletro.android.base.baseUI.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.priletro.android.R;

public class HotFragmentDirections {
  /**
   * The private constructor stops instantiation, so only the static factories are used.
   */
  private HotFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPlaceholder2ToPlaceholder3() {
    return new ActionOnlyNavDirections(R.id.action_placeholder2_to_placeholder3);
  }

  @NonNull
  public static NavDirections actionPlaceholder2ToPlaceholder() {
    return new ActionOnlyNavDirections(R.id.action_placeholder2_to_placeholder);
  }
}
