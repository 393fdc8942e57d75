/*
 * Builds navigation actions that carry no arguments from the friend screen to two placeholder
 * destinations, each wrapping one action ID from R for a NavController to navigate with.
 */
package com.priletro.android.base.baseUI.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.priletro.android.R;

public class FriendFragmentDirections {
  /**
   * The private constructor stops instantiation, so only the static factories are used.
   */
  private FriendFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPlaceholderToPlaceholder2() {
    return new ActionOnlyNavDirections(R.id.action_placeholder_to_placeholder2);
  }

  @NonNull
  public static NavDirections actionPlaceholderToPlaceholder3() {
    return new ActionOnlyNavDirections(R.id.action_placeholder_to_placeholder3);
  }
}
