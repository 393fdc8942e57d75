/*
 * Wraps the qa_my_question_adapter layout, exposing its four named child views as typed fields.
 * inflate builds the tree and passes it to bind, which finds the four ids in order and either
 * returns a fully populated binding or throws, naming the first view that is missing.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class QaMyQuestionAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivQuestionMore;

  @NonNull
  public final AppCompatTextView tvAnswerNew;

  @NonNull
  public final AppCompatTextView tvAnswerNum;

  @NonNull
  public final AppCompatTextView tvQuestionTitle;

  /**
   * Private, so bind is the only way in, and it calls this only once every view was found.
   */
  private QaMyQuestionAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivQuestionMore, @NonNull AppCompatTextView tvAnswerNew,
      @NonNull AppCompatTextView tvAnswerNum, @NonNull AppCompatTextView tvQuestionTitle) {
    this.rootView = rootView;
    this.ivQuestionMore = ivQuestionMore;
    this.tvAnswerNew = tvAnswerNew;
    this.tvAnswerNum = tvAnswerNum;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaMyQuestionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaMyQuestionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the root itself is returned; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.qa_my_question_adapter, parent, false);
    // Attaching by hand needs a non-null parent; a null one makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaMyQuestionAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id set to the view just tried; with tv_answer_new and
    // tv_question_title both missing, tv_answer_new is the one reported.
    missingId: {
      id = R.id.iv_question_more;
      AppCompatImageView ivQuestionMore = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionMore == null) {
        break missingId;
      }

      id = R.id.tv_answer_new;
      AppCompatTextView tvAnswerNew = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerNew == null) {
        break missingId;
      }

      id = R.id.tv_answer_num;
      AppCompatTextView tvAnswerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerNum == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      AppCompatTextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new QaMyQuestionAdapterBinding((ConstraintLayout) rootView, ivQuestionMore,
          tvAnswerNew, tvAnswerNum, tvQuestionTitle);
    }
    // Maps the id to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
