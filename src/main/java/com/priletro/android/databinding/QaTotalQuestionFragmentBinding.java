/*
 * Binds the qa_total_question_fragment layout, whose one required child is smart_recyclerView, to
 * a typed field. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * the child, throws a NullPointerException naming the ID if it is absent, and otherwise wraps root
 * and child in a new instance.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.base.BaseSmartRefreshRecyclerView;

public final class QaTotalQuestionFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BaseSmartRefreshRecyclerView smartRecyclerView;

    private QaTotalQuestionFragmentBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull BaseSmartRefreshRecyclerView smartRecyclerView) {
        this.rootView = rootView;
        this.smartRecyclerView = smartRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QaTotalQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QaTotalQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the optional attach happens on the next
        // line and needs a non-null parent.
        View root = inflater.inflate(R.layout.qa_total_question_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QaTotalQuestionFragmentBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, id can only hold R.id.smart_recyclerView when the block is left by
        // break.
        missingId: {
            id = R.id.smart_recyclerView;
            BaseSmartRefreshRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (smartRecyclerView == null) {
                break missingId;
            }

            // The cast fails with ClassCastException when the given root is not a
            // ConstraintLayout.
            return new QaTotalQuestionFragmentBinding((ConstraintLayout) rootView, smartRecyclerView);
        }
        // The resource name, not the raw integer, goes into the message so the missing view can be
        // found in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
