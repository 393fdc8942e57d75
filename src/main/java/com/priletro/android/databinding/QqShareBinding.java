/*
 * Binds the qq_share layout, requiring a TextView with ID textView under a ConstraintLayout root.
 * inflate creates the view tree, optionally adds it to a parent, and passes the root to bind. bind
 * checks for the child and either returns a new instance or throws a NullPointerException carrying
 * the resource name of the missing ID.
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

public final class QqShareBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textView;

    private QqShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QqShareBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QqShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // attachToParent is handled by the addView below, so the value returned here is always the
        // layout root that bind expects.
        View root = inflater.inflate(R.layout.qq_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QqShareBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If no descendant carries this ID, control jumps past the return to the throw below.
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new QqShareBinding((ConstraintLayout) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
