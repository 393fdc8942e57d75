/*
 * Binds the sign-in notice and the sign-in button of VideoHotSignHolder; unbind nulls both fields.
 */
package com.priletro.android.ui.section.listvideo.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priletro.android.R;
import com.priletro.android.widget.autofittextview.AutofitTextView;

public class VideoHotSignHolder$$ViewBinder<T extends VideoHotSignHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Fails with the quoted field description when the id is missing. The notice view must
        // also be an AutofitTextView to pass the cast.
        view = finder.findRequiredView(source, R.id.tv_sign_in_notice, "field 'mTvSignInNotice'");
        target.mTvSignInNotice = finder.castView(view, R.id.tv_sign_in_notice, "field 'mTvSignInNotice'");
        view = finder.findRequiredView(source, R.id.tv_to_sign_in, "field 'mTvToSignIn'");
        target.mTvToSignIn = finder.castView(view, R.id.tv_to_sign_in, "field 'mTvToSignIn'");
    }

    /**
     * Nulls the same two fields that bind set.
     */
    @Override public void unbind(T target) {
        target.mTvSignInNotice = null;
        target.mTvToSignIn = null;
    }
}
