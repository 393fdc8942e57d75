/*
 * Home-page header with a title and three image buttons: search, a location/map switch and invite.
 * setCategoryToolBar sets the title and picks the switch icon for the given mode. It also keeps
 * that mode in CURRENT_MODULE_TYPE and queues a write of it as the home-page mode on one
 * background thread. Clicks open the search or invite screen, or post a map or category event on
 * the default EventBus based on the kept mode; the toolbar never changes the mode itself.
 */
package com.priletro.android.ui.custom;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.R;
import com.priletro.android.global.EgApplication;
import com.priletro.android.model.event.AppEvent;
import com.priletro.android.model.sp.CommonInfoPre;
import com.priletro.android.ui.activity.SearchActivity;
import com.priletro.android.ui.section.rn.InviteRewardActivity;

import de.greenrobot.event.EventBus;

@NBSInstrumented
public class XdjToolBar extends LinearLayout implements View.OnClickListener {
    private ImageView search_nav_home;
    private ImageView mHomeLocation;
    private TextView mHeaderTitle;
    private ImageView mHomeInvite;
    /**
     * Mode last passed to setCategoryToolBar, 101 until then; onClick posts an event only when it
     * is 100 or 101.
     */
    private int CURRENT_MODULE_TYPE = 101;

    private Context mContext;

    /**
     * Static, so the writes of every toolbar instance share one queue and one thread.
     */
    private static final ExecutorService PREF_WRITER = Executors.newSingleThreadExecutor();

    public XdjToolBar(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Only this constructor inflates header_tool_bar, finds the child views and wires the clicks;
     * the setters and onClick rely on those fields.
     */
    public XdjToolBar(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        this.setOrientation(LinearLayout.VERTICAL);
        this.setBackgroundResource(R.color.white);
        LayoutInflater.from(context).inflate(R.layout.header_tool_bar, this);
        mHeaderTitle = (TextView) findViewById(R.id.header_title);
        search_nav_home = (ImageView) findViewById(R.id.search_nav_home);
        mHomeLocation = (ImageView) findViewById(R.id.location_nav_home);
        mHomeInvite = (ImageView) findViewById(R.id.invite_home);
        search_nav_home.setOnClickListener(this);
        mHomeLocation.setOnClickListener(this);
        mHomeInvite.setOnClickListener(this);
    }

    public XdjToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    public void setCategoryToolBar(String title, final int mode) {
        // 100 shows the return icon; any other value, 101 included, shows the location icon.
        if (mode == 100) {
            mHomeLocation.setImageResource(R.drawable.map_return);
        } else {
            mHomeLocation.setImageResource(R.drawable.home_location);
        }
        CURRENT_MODULE_TYPE = mode;
        // The preference write runs on a background thread, so it may finish after this method
        // returns. A single writer thread keeps writes in call order.
        PREF_WRITER.execute(new Runnable() {
            @Override
            public void run() {
                CommonInfoPre.setHomePageMode(mContext, mode);
            }
        });
        // A null or empty title falls back to the string resource.
        if (TextUtils.isEmpty(title)) {
            mHeaderTitle.setText(R.string.category_toolbar_title);
        } else {
            mHeaderTitle.setText(title);
        }
    }

    /**
     * GONE drops the button from layout so its neighbours can take the space.
     */
    public void setSearchEditTextVisible(boolean visible) {
        if (visible)
            search_nav_home.setVisibility(View.VISIBLE);
        else
            search_nav_home.setVisibility(View.GONE);
    }

    /**
     * INVISIBLE hides the button but keeps its space, so the rest of the row does not shift.
     */
    public void setSearchBtnVisible(boolean visible) {
        if (visible)
            search_nav_home.setVisibility(View.VISIBLE);
        else
            search_nav_home.setVisibility(View.INVISIBLE);
    }


    @Override
    public void onClick(View v) {
        // The work between onClickEventEnter and onClickEventExit is traced as one click, so a
        // return added in between would skip the exit call.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (v.getId() == search_nav_home.getId()) {
            mContext.startActivity(new Intent(mContext, SearchActivity.class));
        } else if (v.getId() == mHomeLocation.getId()) {
            // toggle between map mode (100) and list mode (101)
            if (CURRENT_MODULE_TYPE == 100) {
                // Mode 100 posts TYPE_CHANGE_CATEGORY and 101 posts TYPE_CHANGE_MAP; any other
                // mode sends nothing.
                EventBus.getDefault().post(new AppEvent.CommonEvent(AppEvent.CommonEvent.TYPE_CHANGE_CATEGORY));
            } else if (CURRENT_MODULE_TYPE == 101) {
                EventBus.getDefault().post(new AppEvent.CommonEvent(AppEvent.CommonEvent.TYPE_CHANGE_MAP));
            }
        } else if (v.getId() == mHomeInvite.getId()) {
            // Calls getUser_number on the application's current self user with no null check, so
            // that user must be set; the title and the "3" argument are fixed.
            InviteRewardActivity.startActivity(mContext, "邀请朋友注册赚钱",
                    EgApplication.getInstance().getSelf().getUser_number(), String.valueOf(3));
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
