/*
 * Binds the question_over_dialog_fragment layout to typed public fields, one per required child
 * view, with the ConstraintLayout root kept behind getRoot. Both inflate overloads inflate the
 * layout, optionally add it to a parent, and pass the root to bind. bind searches the root's
 * descendants for each ID in the order the fields are declared, and builds the instance only after
 * all of them are found. A missing child ends the search at once with a NullPointerException whose
 * message carries that child's resource name.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.FragmentTitleView;

public final class QuestionOverDialogFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBonusBg;

    @NonNull
    public final ConstraintLayout con1;

    /**
     * Declared as plain View, so any view type with ID con_close satisfies bind; only its absence
     * fails.
     */
    @NonNull
    public final View conClose;

    @NonNull
    public final ImageView gifImage;

    @NonNull
    public final ImageView ivBonusBg;

    @NonNull
    public final ImageView ivRefresh;

    /**
     * Stored as found; bind does not set an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlLoading;

    /**
     * FragmentTitleView is a project widget; a view with ID titleView of another type fails in
     * bind with ClassCastException rather than the missing-ID exception.
     */
    @NonNull
    public final FragmentTitleView titleView;

    @NonNull
    public final TextView tvBonus;

    @NonNull
    public final TextView tvBonusMsg;

    @NonNull
    public final TextView tvNotbonusMsg;

    /**
     * Private; bind is the only caller and passes arguments in declaration order, so adding a view
     * means changing the fields, this signature and the call in bind together.
     */
    private QuestionOverDialogFragmentBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ConstraintLayout clBonusBg,
                                              @NonNull ConstraintLayout con1,
                                              @NonNull View conClose,
                                              @NonNull ImageView gifImage,
                                              @NonNull ImageView ivBonusBg,
                                              @NonNull ImageView ivRefresh,
                                              @NonNull RecyclerView recyclerView,
                                              @NonNull RelativeLayout rlLoading,
                                              @NonNull FragmentTitleView titleView,
                                              @NonNull TextView tvBonus,
                                              @NonNull TextView tvBonusMsg,
                                              @NonNull TextView tvNotbonusMsg) {
        this.rootView = rootView;
        this.clBonusBg = clBonusBg;
        this.con1 = con1;
        this.conClose = conClose;
        this.gifImage = gifImage;
        this.ivBonusBg = ivBonusBg;
        this.ivRefresh = ivRefresh;
        this.recyclerView = recyclerView;
        this.rlLoading = rlLoading;
        this.titleView = titleView;
        this.tvBonus = tvBonus;
        this.tvBonusMsg = tvBonusMsg;
        this.tvNotbonusMsg = tvNotbonusMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionOverDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionOverDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout params; false keeps the returned
        // view as the layout root that bind casts.
        View root = inflater.inflate(R.layout.question_over_dialog_fragment, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionOverDialogFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so at a break it names the failing view. For example, if
        // cl_bonus_bg and con1 are found but con_close is not, the block exits with id equal to
        // R.id.con_close and the nine lookups after it are skipped.
        missingId: {
            id = R.id.cl_bonus_bg;
            ConstraintLayout clBonusBg = ViewBindings.findChildViewById(rootView, id);
            if (clBonusBg == null) {
                break missingId;
            }

            id = R.id.con1;
            ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
            if (con1 == null) {
                break missingId;
            }

            id = R.id.con_close;
            View conClose = ViewBindings.findChildViewById(rootView, id);
            if (conClose == null) {
                break missingId;
            }

            id = R.id.gif_image;
            ImageView gifImage = ViewBindings.findChildViewById(rootView, id);
            if (gifImage == null) {
                break missingId;
            }

            id = R.id.iv_bonus_bg;
            ImageView ivBonusBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBonusBg == null) {
                break missingId;
            }

            id = R.id.iv_refresh;
            ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }

            // The generic lookup result is checked against RecyclerView on assignment, so a view
            // of another type with this ID throws ClassCastException.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_loading;
            RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
            if (rlLoading == null) {
                break missingId;
            }

            id = R.id.titleView;
            FragmentTitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_bonus;
            TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
            if (tvBonus == null) {
                break missingId;
            }

            id = R.id.tv_bonus_msg;
            TextView tvBonusMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvBonusMsg == null) {
                break missingId;
            }

            id = R.id.tv_notbonus_msg;
            TextView tvNotbonusMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvNotbonusMsg == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null; the cast throws ClassCastException
            // if the bound root is not a ConstraintLayout.
            return new QuestionOverDialogFragmentBinding((ConstraintLayout) rootView, clBonusBg, con1,
                    conClose, gifImage, ivBonusBg, ivRefresh, recyclerView, rlLoading, titleView,
                    tvBonus, tvBonusMsg, tvNotbonusMsg);
        }
        // getResourceName converts id, still holding the failed lookup's ID, into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
