/*
 * A toolbar widget with a "more" button and a "close" button. It inflates its layout into itself,
 * binds the views with ButterKnife, and routes both button clicks through one handler to an
 * optional listener. Two theme methods swap the icons of both buttons between a dark set and a
 * light set.
 */
package com.priletro.android.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.R;

@NBSInstrumented
public class ToolbarMoreMenuView extends LinearLayout implements View.OnClickListener {

    /**
     * May stay null; clicks are then ignored.
     */
    private OnToolbarMenuClickListener mListener;

    @Bind(R.id.toolbar_menu_more)
    ImageView toolbarMenuMore;
    @Bind(R.id.toolbar_menu_close)
    ImageView toolbarMenuClose;
    @Bind(R.id.toolbar_menu_layout)
    LinearLayout toolbarMenuLayout;

    public ToolbarMoreMenuView(Context context) {
        super(context);
        init();
    }

    public ToolbarMoreMenuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Inflates with this as the root, so the layout's views become children of this widget. The
     * bind call must come before the setOnClickListener calls, because the fields are null until
     * it runs.
     */
    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_toolbar_more_menu, this);
        ButterKnife.bind(this, view);
        toolbarMenuClose.setOnClickListener(this);
        toolbarMenuMore.setOnClickListener(this);
    }

    /**
     * Replaces the icons of both buttons with the dark-theme drawables. It can be called at any
     * time after construction.
     */
    public void setDarkTheme() {
        toolbarMenuMore.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.common_right_more_black));
        toolbarMenuClose.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.common_right_close));
    }

    /**
     * Replaces the icons of both buttons with the light-theme drawables, undoing setDarkTheme.
     */
    public void setLightTheme() {
        toolbarMenuMore.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_toolbar_menu_more_light));
        toolbarMenuClose.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_toolbar_menu_close_light));
    }

    /**
     * Dispatches on the clicked view's id. The NBS enter and exit calls bracket the handling
     * whether or not a listener is set.
     */
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.toolbar_menu_close:
                if (mListener != null) {
                    mListener.onClose();
                }
                break;
            case R.id.toolbar_menu_more:
                if (mListener != null) {
                    mListener.onMore();
                }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public void setListener(OnToolbarMenuClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Receives the two button clicks; both methods are called on the thread that delivers the
     * click.
     */
    public interface OnToolbarMenuClickListener {
        void onClose();

        void onMore();
    }
}
