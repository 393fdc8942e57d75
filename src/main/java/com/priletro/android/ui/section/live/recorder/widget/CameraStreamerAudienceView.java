/*
 * Shows the audience as a horizontal RecyclerView of avatars, fed by a LiveUserAvatarAdapter built
 * over mAudiencesList in the constructor. addAudience replaces the adapter's list contents
 * whenever new data arrives.
 */
package com.priletro.android.ui.section.live.recorder.widget;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.priletro.android.R;
import com.priletro.android.model.bean.Audience;
import com.priletro.android.ui.adapter.LiveUserAvatarAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal strip of audience avatars. Every constructor inflates and creates the adapter.
 */
public class CameraStreamerAudienceView extends RelativeLayout {


    /**
     * The list handed to the adapter when setData builds it.
     */
    private List<Audience> mAudiencesList = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;
    RecyclerView mLanseRecyclerView;
    private LiveUserAvatarAdapter mUserAvatarAdapter;

    public CameraStreamerAudienceView(Context context) {
        this(context, null);
    }

    public CameraStreamerAudienceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.include_live_streamer_audience_layout, this);
        initView();
        setData();
    }

    public CameraStreamerAudienceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void setData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mLanseRecyclerView.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView that its own size does not depend on adapter contents, so content
        // changes need no re-measure of the strip.
        mLanseRecyclerView.setHasFixedSize(true);
        // On API 9 and above the over-scroll effect is turned off.
        if (Build.VERSION.SDK_INT >= 9) {
            mLanseRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);

        }
        mUserAvatarAdapter = new LiveUserAvatarAdapter(mAudiencesList);
        mLanseRecyclerView.setAdapter(mUserAvatarAdapter);
    }

    private void initView() {
        mLanseRecyclerView = (RecyclerView) findViewById(R.id.userListView);

    }


    /**
     * A null list leaves the shown avatars untouched. Otherwise the adapter's list is cleared
     * first, so the new list replaces it rather than extending it. An empty list still reaches
     * addAll, as a fresh empty ArrayList.
     */
    public void addAudience(List<Audience> audienceList) {

        if (audienceList != null) {
            mUserAvatarAdapter.mList.clear();
            if (audienceList.size()>0){
                mUserAvatarAdapter.addAll(audienceList, true);
            } else {
                mUserAvatarAdapter.addAll(new ArrayList<Audience>(), true);
            }

        }
    }
}
