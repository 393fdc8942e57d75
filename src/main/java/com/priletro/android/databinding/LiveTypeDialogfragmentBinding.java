/*
 * Binds the live_type_dialogfragment layout to a ConstraintLayout root and thirteen children: five
 * nested ConstraintLayouts, a FragmentTitleView, a RecyclerView, an AppCompatImageView and five
 * AppCompatTextViews. Both inflate overloads delegate to bind, which checks every child in turn
 * and either returns a fully populated instance or throws a NullPointerException that names the
 * first missing id. As a result, any instance a caller holds has all fourteen final fields
 * non-null. The views are found under the root only, so the fields stay valid only for as long as
 * that same tree is in use.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.FragmentTitleView;

public final class LiveTypeDialogfragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The five cl fields are distinct ConstraintLayouts found under the root, each declared with
     * the same type so that ConstraintLayout-specific methods can be called without casting.
     */
    @NonNull
    public final ConstraintLayout clAll;

    @NonNull
    public final ConstraintLayout clBg;

    @NonNull
    public final ConstraintLayout clNan;

    @NonNull
    public final ConstraintLayout clNv;

    @NonNull
    public final ConstraintLayout clType;

    @NonNull
    public final FragmentTitleView fragmentTitle;

    /**
     * Only the view is bound here; nothing in this class sets its adapter or layout manager.
     */
    @NonNull
    public final RecyclerView interestRecyclerView;

    @NonNull
    public final AppCompatImageView liveTypePacket;

    /**
     * Declared as AppCompatTextView because bind assigns the view found under R.id.submit to that
     * type, so the layout must use an AppCompatTextView or a subclass for this id.
     */
    @NonNull
    public final AppCompatTextView submit;

    @NonNull
    public final AppCompatTextView tip1;

    @NonNull
    public final AppCompatTextView tip2;

    @NonNull
    public final AppCompatTextView tip3;

    @NonNull
    public final AppCompatTextView tip4;

    /**
     * The parameter order must match the argument order in bind, since many neighbouring
     * parameters share a type and a swap would still compile.
     */
    private LiveTypeDialogfragmentBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clBg,
                                          @NonNull ConstraintLayout clNan, @NonNull ConstraintLayout clNv,
                                          @NonNull ConstraintLayout clType, @NonNull FragmentTitleView fragmentTitle,
                                          @NonNull RecyclerView interestRecyclerView,
                                          @NonNull AppCompatImageView liveTypePacket,
                                          @NonNull AppCompatTextView submit, @NonNull AppCompatTextView tip1,
                                          @NonNull AppCompatTextView tip2, @NonNull AppCompatTextView tip3,
                                          @NonNull AppCompatTextView tip4) {
        this.rootView = rootView;
        this.clAll = clAll;
        this.clBg = clBg;
        this.clNan = clNan;
        this.clNv = clNv;
        this.clType = clType;
        this.fragmentTitle = fragmentTitle;
        this.interestRecyclerView = interestRecyclerView;
        this.liveTypePacket = liveTypePacket;
        this.submit = submit;
        this.tip1 = tip1;
        this.tip2 = tip2;
        this.tip3 = tip3;
        this.tip4 = tip4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveTypeDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and false, so the result is
        // detached from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveTypeDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is fixed at false so LayoutInflater returns the inflated root; the attachToParent
        // flag is applied separately below.
        View root = inflater.inflate(R.layout.live_type_dialogfragment, parent, false);
        if (attachToParent) {
            // When attachToParent is true this runs before bind, so a missing child still throws
            // even though the root is already in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveTypeDialogfragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Thirteen lookups share one exit: each null result breaks here, leaving id set to the one
        // that failed, and only a complete run reaches the constructor call.
        missingId: {
            id = R.id.cl_all;
            ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
            if (clAll == null) {
                break missingId;
            }

            id = R.id.cl_bg;
            ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
            if (clBg == null) {
                break missingId;
            }

            id = R.id.cl_nan;
            ConstraintLayout clNan = ViewBindings.findChildViewById(rootView, id);
            if (clNan == null) {
                break missingId;
            }

            id = R.id.cl_nv;
            ConstraintLayout clNv = ViewBindings.findChildViewById(rootView, id);
            if (clNv == null) {
                break missingId;
            }

            id = R.id.cl_type;
            ConstraintLayout clType = ViewBindings.findChildViewById(rootView, id);
            if (clType == null) {
                break missingId;
            }

            id = R.id.fragmentTitle;
            FragmentTitleView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTitle == null) {
                break missingId;
            }

            id = R.id.interestRecyclerView;
            RecyclerView interestRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (interestRecyclerView == null) {
                break missingId;
            }

            // Found as an AppCompatImageView; if the layout uses a different view class for this
            // id, the assignment throws ClassCastException instead of breaking to the missing-id
            // path.
            id = R.id.live_type_packet;
            AppCompatImageView liveTypePacket = ViewBindings.findChildViewById(rootView, id);
            if (liveTypePacket == null) {
                break missingId;
            }

            id = R.id.submit;
            AppCompatTextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.tip1;
            AppCompatTextView tip1 = ViewBindings.findChildViewById(rootView, id);
            if (tip1 == null) {
                break missingId;
            }

            id = R.id.tip2;
            AppCompatTextView tip2 = ViewBindings.findChildViewById(rootView, id);
            if (tip2 == null) {
                break missingId;
            }

            id = R.id.tip3;
            AppCompatTextView tip3 = ViewBindings.findChildViewById(rootView, id);
            if (tip3 == null) {
                break missingId;
            }

            // The last check; once tip4 is found, every argument of the constructor call below is
            // known to be non-null.
            id = R.id.tip4;
            AppCompatTextView tip4 = ViewBindings.findChildViewById(rootView, id);
            if (tip4 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout too, or this cast throws ClassCastException
            // after all thirteen children were found.
            return new LiveTypeDialogfragmentBinding((ConstraintLayout) rootView, clAll, clBg, clNan,
                    clNv, clType, fragmentTitle, interestRecyclerView, liveTypePacket, submit, tip1,
                    tip2, tip3, tip4);
        }
        // Example: if cl_nan is absent, the lookups for cl_all and cl_bg succeed, the cl_nan
        // lookup breaks, and the message ends with the resource name of cl_nan.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
