/*
 * Binds the activity_ensure_firm_identify_info layout, collecting seven TextViews, a notification
 * view, an overlay and a TitleView4 title bar into final fields. The two inflate overloads build
 * the view tree and pass it to bind, which checks ten ids in field order and builds the binding
 * only when every lookup succeeds. A caller therefore gets either a binding whose ten child fields
 * are all non-null or a NullPointerException naming the first id that was not found.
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
import com.priletro.android.message.view.ChatNotificationView;
import com.priletro.android.widget.TitleView4;
import com.priletro.android.widget.overlayView.OverlayView;

public final class ActivityEnsureFirmIdentifyInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as TextView, so any TextView subclass in the layout binds here; a different View type
     * under this id throws ClassCastException in bind.
     */
    @NonNull
    public final TextView businessLicenseNum;

    @NonNull
    public final ChatNotificationView chatNotificationView;

    @NonNull
    public final TextView copyUrl;

    @NonNull
    public final TextView editRealnameText1;

    @NonNull
    public final TextView editRealnameText2;

    @NonNull
    public final TextView firmName;

    @NonNull
    public final OverlayView overlayView;

    @NonNull
    public final TextView submit;

    @NonNull
    public final TextView text1;

    /**
     * Typed as TitleView4; the view under R.id.titleView in this layout must be that class or bind
     * fails with a ClassCastException.
     */
    @NonNull
    public final TitleView4 titleView;

    private ActivityEnsureFirmIdentifyInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView businessLicenseNum,
            @NonNull ChatNotificationView chatNotificationView, @NonNull TextView copyUrl,
            @NonNull TextView editRealnameText1, @NonNull TextView editRealnameText2,
            @NonNull TextView firmName, @NonNull OverlayView overlayView,
            @NonNull TextView submit, @NonNull TextView text1, @NonNull TitleView4 titleView) {
        this.rootView = rootView;
        this.businessLicenseNum = businessLicenseNum;
        this.chatNotificationView = chatNotificationView;
        this.copyUrl = copyUrl;
        this.editRealnameText1 = editRealnameText1;
        this.editRealnameText2 = editRealnameText2;
        this.firmName = firmName;
        this.overlayView = overlayView;
        this.submit = submit;
        this.text1 = text1;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEnsureFirmIdentifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root has no container and
        // no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEnsureFirmIdentifyInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the optional addView afterwards is what
        // performs attaching. This keeps root as the layout's top view, which bind needs, and
        // means a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_ensure_firm_identify_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEnsureFirmIdentifyInfoBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // Ten lookups share one id variable, so the code after the block knows which id failed.
        // With copyUrl missing, businessLicenseNum and chat_notification_view resolve first, the
        // third check breaks out, and the message ends with copyUrl.
        missingId: {
            id = R.id.businessLicenseNum;
            TextView businessLicenseNum = ViewBindings.findChildViewById(rootView, id);
            if (businessLicenseNum == null) {
                break missingId;
            }

            id = R.id.chat_notification_view;
            ChatNotificationView chatNotificationView = ViewBindings.findChildViewById(rootView, id);
            if (chatNotificationView == null) {
                break missingId;
            }

            id = R.id.copyUrl;
            TextView copyUrl = ViewBindings.findChildViewById(rootView, id);
            if (copyUrl == null) {
                break missingId;
            }

            id = R.id.editRealnameText1;
            TextView editRealnameText1 = ViewBindings.findChildViewById(rootView, id);
            if (editRealnameText1 == null) {
                break missingId;
            }

            id = R.id.editRealnameText2;
            TextView editRealnameText2 = ViewBindings.findChildViewById(rootView, id);
            if (editRealnameText2 == null) {
                break missingId;
            }

            id = R.id.firmName;
            TextView firmName = ViewBindings.findChildViewById(rootView, id);
            if (firmName == null) {
                break missingId;
            }

            id = R.id.overlayView;
            OverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }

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

            id = R.id.titleView;
            TitleView4 titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Every child is non-null at this point; only the root's cast to ConstraintLayout can
            // still fail, with ClassCastException.
            return new ActivityEnsureFirmIdentifyInfoBinding((ConstraintLayout) rootView,
                    businessLicenseNum, chatNotificationView, copyUrl, editRealnameText1,
                    editRealnameText2, firmName, overlayView, submit, text1, titleView);
        }
        // getResourceName renders the failed id in package:type/entry form, which is concatenated
        // onto the fixed message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
