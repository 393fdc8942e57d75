/*
 * Binds the ensure_bank_dialogfragment layout, rooted at a ConstraintLayout, to eleven TextViews
 * and one ImageView. The inflate overloads build the tree and give its root to bind. bind walks
 * all twelve ids in order and stops at the first view it cannot find. Only when all twelve resolve
 * does it call the private constructor, which sets every field once. Users of the binding can then
 * read every field without null checks.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class EnsureBankDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountNameText;

  @NonNull
  public final TextView accountNum;

  @NonNull
  public final TextView accountNumText;

  @NonNull
  public final TextView bankCreateName;

  @NonNull
  public final TextView bankCreateText;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView rebindBank;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  private EnsureBankDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountName, @NonNull TextView accountNameText,
      @NonNull TextView accountNum, @NonNull TextView accountNumText,
      @NonNull TextView bankCreateName, @NonNull TextView bankCreateText,
      @NonNull TextView bankName, @NonNull TextView bankNameText, @NonNull ImageView close,
      @NonNull TextView rebindBank, @NonNull TextView submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.accountNameText = accountNameText;
    this.accountNum = accountNum;
    this.accountNumText = accountNumText;
    this.bankCreateName = bankCreateName;
    this.bankCreateText = bankCreateText;
    this.bankName = bankName;
    this.bankNameText = bankNameText;
    this.close = close;
    this.rebindBank = rebindBank;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnsureBankDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnsureBankDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; attachToParent is honoured by the explicit addView, so it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ensure_bank_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnsureBankDialogfragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in the alphabetical order of the id names, accountName first and title last;
    // this order decides which id is reported.
    missingId: {
      id = R.id.accountName;
      // Each assignment casts the found view to its declared type, so a view with this id that is
      // not a TextView throws ClassCastException rather than reaching the missing-view path.
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.accountNameText;
      TextView accountNameText = ViewBindings.findChildViewById(rootView, id);
      if (accountNameText == null) {
        break missingId;
      }

      id = R.id.accountNum;
      TextView accountNum = ViewBindings.findChildViewById(rootView, id);
      if (accountNum == null) {
        break missingId;
      }

      id = R.id.accountNumText;
      TextView accountNumText = ViewBindings.findChildViewById(rootView, id);
      if (accountNumText == null) {
        break missingId;
      }

      id = R.id.bankCreateName;
      TextView bankCreateName = ViewBindings.findChildViewById(rootView, id);
      if (bankCreateName == null) {
        break missingId;
      }

      id = R.id.bankCreateText;
      TextView bankCreateText = ViewBindings.findChildViewById(rootView, id);
      if (bankCreateText == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bankNameText;
      TextView bankNameText = ViewBindings.findChildViewById(rootView, id);
      if (bankNameText == null) {
        break missingId;
      }

      id = R.id.close;
      // close is the only ImageView here; its id must belong to an ImageView or a subclass of it.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.rebindBank;
      TextView rebindBank = ViewBindings.findChildViewById(rootView, id);
      if (rebindBank == null) {
        break missingId;
      }

      id = R.id.submit;
      // The submit id is bound as a plain TextView in this layout, unlike the SubmitTextView used
      // for the same id elsewhere, because each binding types views from its own layout.
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All twelve views were found; the root cast requires the layout root to be a
      // ConstraintLayout.
      return new EnsureBankDialogfragmentBinding((ConstraintLayout) rootView, accountName,
          accountNameText, accountNum, accountNumText, bankCreateName, bankCreateText, bankName,
          bankNameText, close, rebindBank, submit, title);
    }
    // If accountNum and title are both absent, accountNum is checked earlier, so its resource name
    // is the one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
