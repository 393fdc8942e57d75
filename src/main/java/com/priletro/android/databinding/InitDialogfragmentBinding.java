/*
 * Inflates or wraps init_dialogfragment and keeps its root plus four text views: close, content,
 * new_version and submit. bind looks up the four IDs below the root in that order and stops at the
 * first absent one. It turns that numeric ID into a resource name for the NullPointerException
 * message. Otherwise it builds a binding whose fields are final.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

/**
 * Binds the views of init_dialogfragment; each field is non-null once bind returns.
 */
public final class InitDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView newVersion;

  @NonNull
  public final TextView submit;

  /**
   * Only bind calls this, and only after all four lookups succeed.
   */
  private InitDialogfragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView close,
      @NonNull TextView content, @NonNull TextView newVersion, @NonNull TextView submit) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.newVersion = newVersion;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InitDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent, which the caller must later add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InitDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only supplies layout params here, and attaching follows in the branch
    // below. A null parent with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.init_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InitDialogfragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break leaves it naming the first missing one.
    int id;
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.new_version;
      TextView newVersion = ViewBindings.findChildViewById(rootView, id);
      if (newVersion == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new InitDialogfragmentBinding((ConstraintLayout) rootView, close, content, newVersion,
          submit);
    }
    // Example: if close and content are found but new_version is missing, id holds
    // R.id.new_version. The message then names new_version even if submit is missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
