/*
 * Shows a sign-in row. onBind formats the item's days and score into the notice text and makes the
 * sign-in button call the listener's onSignIn. The listener comes from the constructor and must be
 * non-null by the time the button is tapped. The list lifecycle callbacks do nothing.
 */
package com.priletro.android.ui.section.listvideo.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.waynell.videolist.visibility.items.ListItem;
import com.priletro.android.R;
import com.priletro.android.ui.section.listvideo.listener.VideoHotClickListener;
import com.priletro.android.ui.section.listvideo.model.VideoHotSignItem;
import com.priletro.android.widget.autofittextview.AutofitTextView;

public class VideoHotSignHolder extends BaseVideoHotHolder<VideoHotSignItem> implements ListItem{

    Context mContext;

    @Bind(R.id.tv_sign_in_notice)
    AutofitTextView mTvSignInNotice;

    @Bind(R.id.tv_to_sign_in)
    TextView mTvToSignIn;

    VideoHotClickListener mClickListener;

    public VideoHotSignHolder(final View itemView, VideoHotClickListener listener) {
        super(itemView);
        mContext = itemView.getContext();
        mClickListener = listener;
    }

    @Override
    public void onBind(int position, VideoHotSignItem iItem) {
        // Both numbers are turned into strings before formatting, so home_sign_days gets two
        // string arguments; for example 3 days and a score of 20 become "3" and "20".
        mTvSignInNotice.setText(mContext.getString(R.string.home_sign_days, String.valueOf(iItem.getDays()), String.valueOf(iItem.getScore())));
        // Each bind replaces the previous listener. The click never reads the bound item, so every
        // row triggers the same onSignIn call.
        mTvToSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                mClickListener.onSignIn();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public void onRecycled(int position, VideoHotSignItem iItem) {

    }

    @Override
    public void setActive(View newActiveView, int newActiveViewPosition) {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRelease() {

    }

    @Override
    public void deactivate(View currentView, int position) {

    }
}
