/*
 * Implements a settings row that inflates item_setting_layout into itself and exposes setters for
 * its title and for a cache-size label.
 */
package com.priletro.android.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.R;

@NBSInstrumented
public class SettingItemLayout extends RelativeLayout implements View.OnClickListener {

    private TextView itemTitle;
    private TextView tvCacheSize;
    private ImageView ivArrow;
    private RelativeLayout itemSetting;
    private Context mContext;

    public SettingItemLayout(Context context) {
        super(context);
        initLayout(context);
    }

    public SettingItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public SettingItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    /**
     * All three constructors funnel here, so child views are always looked up right after the
     * layout is inflated into this view.
     */
    private void initLayout(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.item_setting_layout, this);
        itemTitle = (TextView) findViewById(R.id.item_title);
        itemSetting = (RelativeLayout) findViewById(R.id.item_setting);
        tvCacheSize = (TextView) findViewById(R.id.tv_cache_size);
        ivArrow = (ImageView) findViewById(R.id.iv_arrow);
    }

    public void setItemTitle(String title) {
        itemTitle.setText(title);
    }

    /**
     * Showing a cache size also hides the arrow; nothing in this class shows the arrow again.
     */
    public void setCacheSize(String cacheSize) {
        tvCacheSize.setText(cacheSize);
        ivArrow.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {

            default:
                break;

        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
