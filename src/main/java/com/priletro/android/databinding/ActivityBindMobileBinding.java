/*
 * Wraps the root of the activity_bind_mobile layout in a ViewBinding that exposes only that root,
 * because no child views are looked up. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated view to bind.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priletro.android.R;

public final class ActivityBindMobileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityBindMobileBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_bind_mobile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindMobileBinding bind(@NonNull View rootView) {
        // A null root would pass the cast below, which lets null through in Java, and getRoot
        // would then return null despite its NonNull contract; this check fails at once instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityBindMobileBinding((ConstraintLayout) rootView);
    }
}
