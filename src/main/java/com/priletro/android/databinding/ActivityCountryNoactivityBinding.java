/*
 * Binds the activity_country_noactivity layout to a plain RecyclerView, a
 * BaseSmartRefreshRecyclerView and a TitleView1 title bar. inflate creates the tree and hands it
 * to bind, which resolves the three ids in order. bind then either constructs the binding with the
 * root cast to ConstraintLayout or throws, naming the missing id.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.base.BaseSmartRefreshRecyclerView;
import com.priletro.android.widget.TitleView1;

public final class ActivityCountryNoactivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A plain RecyclerView, separate from recyclerVieww, which is the refreshable list type; both
     * must be present for bind to succeed.
     */
    @NonNull
    public final RecyclerView countryNOIndexRecyclerView;

    @NonNull
    public final BaseSmartRefreshRecyclerView recyclerVieww;

    @NonNull
    public final TitleView1 title;

    private ActivityCountryNoactivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView countryNOIndexRecyclerView,
            @NonNull BaseSmartRefreshRecyclerView recyclerVieww, @NonNull TitleView1 title) {
        this.rootView = rootView;
        this.countryNOIndexRecyclerView = countryNOIndexRecyclerView;
        this.recyclerVieww = recyclerVieww;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCountryNoactivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCountryNoactivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly. The optional manual addView afterwards keeps root
        // pointing at the layout's own top view, and it requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_country_noactivity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCountryNoactivityBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // With only title missing, the first two lookups succeed, id ends as R.id.title, and the
        // thrown message names title.
        missingId: {
            id = R.id.countryNOIndexRecyclerView;
            RecyclerView countryNOIndexRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (countryNOIndexRecyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerVieww;
            BaseSmartRefreshRecyclerView recyclerVieww = ViewBindings.findChildViewById(rootView, id);
            if (recyclerVieww == null) {
                break missingId;
            }

            id = R.id.title;
            TitleView1 title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // All three locals are non-null here, which is what lets the constructor's NonNull
            // fields hold without further checks.
            return new ActivityCountryNoactivityBinding((ConstraintLayout) rootView,
                    countryNOIndexRecyclerView, recyclerVieww, title);
        }
        // The id left in place by the break is turned into its full resource name so the message
        // identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
