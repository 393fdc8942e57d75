/*
 * Wraps the activity_mine_bind_mobile layout in a binding whose fields point at its fourteen named
 * children. The inflate overloads inflate the layout and call bind. bind searches the root's
 * subtree for each id in turn and calls the private constructor only when all are found. A missing
 * id stops the search and is named in a NullPointerException. The root must be a ConstraintLayout,
 * returned by getRoot.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.TitleView1;
import com.priletro.android.widget.textView.SubmitTextView;

/**
 * Fields are public and final, filled once from bind, and each is non-null because bind throws
 * before constructing otherwise.
 */
public final class ActivityMineBindMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * con1 and con2 are layouts found inside the root. Because lookups search the whole subtree,
   * views nested inside them are still reached from the root by id.
   */
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final TextView countryNO;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final ImageView selectBtn;

  @NonNull
  public final TextView send;

  @NonNull
  public final SubmitTextView submit;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TitleView1 titleView;

  /**
   * view1 and view2 are plain Views, so any view class under those ids is accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so the only way to get an instance is through bind.
   */
  private ActivityMineBindMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull ConstraintLayout con1, @NonNull ConstraintLayout con2,
      @NonNull TextView countryNO, @NonNull EditText edit1, @NonNull EditText edit2,
      @NonNull ImageView selectBtn, @NonNull TextView send, @NonNull SubmitTextView submit,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TitleView1 titleView,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.con1 = con1;
    this.con2 = con2;
    this.countryNO = countryNO;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.selectBtn = selectBtn;
    this.send = send;
    this.submit = submit;
    this.text1 = text1;
    this.text2 = text2;
    this.titleView = titleView;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching is done separately, so bind
    // always receives the freshly inflated root.
    View root = inflater.inflate(R.layout.activity_mine_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBindMobileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a break the throw below runs with id set to the lookup that failed. For example, if edit1
    // is missing, id is R.id.edit1 and the next twelve lookups never run.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.con1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.con2;
      ConstraintLayout con2 = ViewBindings.findChildViewById(rootView, id);
      if (con2 == null) {
        break missingId;
      }

      id = R.id.countryNO;
      TextView countryNO = ViewBindings.findChildViewById(rootView, id);
      if (countryNO == null) {
        break missingId;
      }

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

      id = R.id.selectBtn;
      ImageView selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.submit;
      SubmitTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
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

      // Typed TitleView1, so the view under R.id.titleView must be that class or a subclass, or
      // the assignment throws ClassCastException.
      id = R.id.titleView;
      TitleView1 titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. A root that is not a ConstraintLayout
      // fails this cast.
      return new ActivityMineBindMobileBinding((ConstraintLayout) rootView, arrow, con1, con2,
          countryNO, edit1, edit2, selectBtn, send, submit, text1, text2, titleView, view1, view2);
    }
    // Resolves the failed id to its resource name, such as package:id/edit1, before throwing, so
    // no partial binding escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
