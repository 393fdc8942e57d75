/*
 * Binds the live_time_warn_dialog_fragment layout, whose root is a RelativeLayout, to three
 * TextViews and one plain View. As in the other bindings, both inflate overloads delegate to bind.
 * bind resolves submit, text1, text2 and view1 in that order and throws on the first one it cannot
 * find.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class LiveTimeWarnDialogFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView submit;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    /**
     * Typed only as View, so nothing here depends on which widget class the layout uses for this
     * id.
     */
    @NonNull
    public final View view1;

    private LiveTimeWarnDialogFragmentBinding(@NonNull RelativeLayout rootView,
                                              @NonNull TextView submit, @NonNull TextView text1,
                                              @NonNull TextView text2, @NonNull View view1) {
        this.rootView = rootView;
        this.submit = submit;
        this.text1 = text1;
        this.text2 = text2;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveTimeWarnDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with attachToParent false, so the null parent is never dereferenced on this
        // path.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveTimeWarnDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the root afterwards, so the returned tree is the
        // layout root rather than parent.
        View root = inflater.inflate(R.layout.live_time_warn_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveTimeWarnDialogFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup jumps past the constructor call with id still set to the failing id,
        // which the code after the block turns into the error message.
        missingId: {
            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root element is not a RelativeLayout, even
            // when all four children exist.
            return new LiveTimeWarnDialogFragmentBinding((RelativeLayout) rootView, submit, text1,
                    text2, view1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: a layout without text2 passes the submit and text1 checks, breaks at text2, and
        // reports the resource name of text2.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
