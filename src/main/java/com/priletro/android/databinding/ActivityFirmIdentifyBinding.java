/*
 * Holds direct references to the twenty views of the activity_firm_identify layout (five EditText
 * fields, five RelativeLayout wrappers, nine TextViews and a TitleView1), so callers reach them as
 * fields instead of repeating lookups. An instance comes from inflate, which builds the view tree
 * from the layout resource, or from bind, which works on a tree already inflated. Both paths end
 * in bind, which resolves every child by id before it calls the private constructor. The root must
 * be a ConstraintLayout and every listed id must be present, or bind throws before any instance
 * exists.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.TitleView1;

public final class ActivityFirmIdentifyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; it is the View
   * passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and is set once by the constructor from a lookup that bind has
   * already checked for null, so callers can use it without null checks.
   */
  @NonNull
  public final EditText edit1;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final EditText edit3;

  @NonNull
  public final EditText edit4;

  @NonNull
  public final EditText edit5;

  @NonNull
  public final RelativeLayout editRel1;

  @NonNull
  public final RelativeLayout editRel2;

  @NonNull
  public final RelativeLayout editRel3;

  @NonNull
  public final RelativeLayout editRel4;

  @NonNull
  public final RelativeLayout editRel5;

  @NonNull
  public final TextView text0;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TitleView1 titleView;

  /**
   * Private so that every instance comes from bind, which guarantees non-null arguments; it only
   * stores references and does no lookups of its own.
   */
  private ActivityFirmIdentifyBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edit1,
      @NonNull EditText edit2, @NonNull EditText edit3, @NonNull EditText edit4,
      @NonNull EditText edit5, @NonNull RelativeLayout editRel1, @NonNull RelativeLayout editRel2,
      @NonNull RelativeLayout editRel3, @NonNull RelativeLayout editRel4,
      @NonNull RelativeLayout editRel5, @NonNull TextView text0, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull TextView text6, @NonNull TextView text7,
      @NonNull TextView text8, @NonNull TitleView1 titleView) {
    this.rootView = rootView;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.edit4 = edit4;
    this.edit5 = edit5;
    this.editRel1 = editRel1;
    this.editRel2 = editRel2;
    this.editRel3 = editRel3;
    this.editRel4 = editRel4;
    this.editRel5 = editRel5;
    this.text0 = text0;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no LayoutParams from a container and is not attached
   * anywhere, so the caller must add getRoot() to a window or container itself.
   */
  @NonNull
  public static ActivityFirmIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirmIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater use parent to build the root's
    // LayoutParams while leaving attachment to the next step, so the returned View is the layout's
    // own root, not parent.
    View root = inflater.inflate(R.layout.activity_firm_identify, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in a fixed order and returns a binding only if all
   * twenty are found; rootView itself must be a ConstraintLayout, or the cast at the constructor
   * call throws ClassCastException.
   */
  @NonNull
  public static ActivityFirmIdentifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null the break leaves id
    // holding that view's id. For example, if edit1 exists but edit2 does not, control jumps past
    // the return with id equal to R.id.edit2, and the other eighteen lookups never run.
    missingId: {
      id = R.id.edit1;
      EditText edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.edit2;
      EditText edit2 = ViewBindings.findChildViewById(rootView, id);
      if (edit2 == null) {
        break missingId;
      }

      id = R.id.edit3;
      EditText edit3 = ViewBindings.findChildViewById(rootView, id);
      if (edit3 == null) {
        break missingId;
      }

      id = R.id.edit4;
      EditText edit4 = ViewBindings.findChildViewById(rootView, id);
      if (edit4 == null) {
        break missingId;
      }

      id = R.id.edit5;
      EditText edit5 = ViewBindings.findChildViewById(rootView, id);
      if (edit5 == null) {
        break missingId;
      }

      id = R.id.editRel1;
      RelativeLayout editRel1 = ViewBindings.findChildViewById(rootView, id);
      if (editRel1 == null) {
        break missingId;
      }

      id = R.id.editRel2;
      RelativeLayout editRel2 = ViewBindings.findChildViewById(rootView, id);
      if (editRel2 == null) {
        break missingId;
      }

      id = R.id.editRel3;
      RelativeLayout editRel3 = ViewBindings.findChildViewById(rootView, id);
      if (editRel3 == null) {
        break missingId;
      }

      id = R.id.editRel4;
      RelativeLayout editRel4 = ViewBindings.findChildViewById(rootView, id);
      if (editRel4 == null) {
        break missingId;
      }

      id = R.id.editRel5;
      RelativeLayout editRel5 = ViewBindings.findChildViewById(rootView, id);
      if (editRel5 == null) {
        break missingId;
      }

      id = R.id.text0;
      TextView text0 = ViewBindings.findChildViewById(rootView, id);
      if (text0 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text8;
      TextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      // titleView is typed as the custom TitleView1; if the view with this id is of another class,
      // the assignment from the generic lookup fails with ClassCastException rather than taking
      // the null break.
      id = R.id.titleView;
      TitleView1 titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast here is the only check on the root's
      // type.
      return new ActivityFirmIdentifyBinding((ConstraintLayout) rootView, edit1, edit2, edit3, edit4,
          edit5, editRel1, editRel2, editRel3, editRel4, editRel5, text0, text1, text2, text3, text4,
          text5, text6, text7, text8, titleView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so the message names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
