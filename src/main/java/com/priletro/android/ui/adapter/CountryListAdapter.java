/*
 * Shows a list of CountryCode entries in a RecyclerView, one row per entry plus one trailing slot.
 * getItemCount adds that slot, and getItemViewType turns it into a loading footer or an empty view
 * depending on the isHiddenProgress flag, which showLoading and dismissLoading set.
 * onCreateViewHolder inflates the layout for each type. onBindViewHolder fills country rows and
 * forwards row clicks to the AdapterListener. It also asks the listener for more data when the
 * last slot is bound while loading is shown and there are more than ten slots.
 */
package com.priletro.android.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.model.bean.CountryCode;

import java.util.List;

/**
 * 国家列表适配器
 */
public class CountryListAdapter extends RecyclerView.Adapter<CountryListAdapter.ViewHolder> {

    private final static String TAG = "MyFansAdapter";

    private Activity mActivity;
    private List<CountryCode> list;
    /**
     * View types: 0 is a country row, 1 is the loading footer, and 2 is the empty layout used for
     * the trailing slot or for an empty list.
     */
    private final static int TYPE_ITEM = 0;
    private final static int TYPE_FOOTER = 1;
    private final static int TYPE_EMPTY = 2;

    /**
     * True by default, so the trailing slot renders as the empty layout until showLoading is
     * called; it also gates the load-more callback in onBindViewHolder.
     */
    private boolean isHiddenProgress = true;

    /**
     * 设置点击事件
     */
    public AdapterListener mListener;

    public CountryListAdapter(Activity activity, List<CountryCode> list) {
        mActivity = activity;
        this.list = list;
    }

    @Override
    public CountryListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;
        switch (viewType) {
            case TYPE_FOOTER:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_foot_view, parent, false);
                break;
            case TYPE_ITEM:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country_code, parent, false);
                break;
            case TYPE_EMPTY:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_layout, parent, false);
                break;
        }
        // Only TYPE_ITEM holders get their views bound; footer and empty holders keep tvName,
        // tvCode and rlItemLayout null, so onBindViewHolder touches those fields only for
        // TYPE_ITEM.
        return new ViewHolder(v,viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case TYPE_ITEM:
                // position indexes list directly because the extra slot is always last, and
                // TYPE_ITEM is returned only for positions before it.
                CountryCode countryCode =  list.get(position);
                holder.tvName.setText(countryCode.country);

                holder.tvCode.setText(countryCode.tel_code);

                // The click handler captures position at bind time, so onItemClick receives the
                // index the row had when it was last bound.
                holder.rlItemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        Log.e(TAG, "onClick: rl_item_layout");
                        if (mListener != null){
                            Log.e(TAG, "onClick: rl_item_layout null");
                            mListener.onItemClick(position);
                        }
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });

                break;
        }
        // Example: with 12 countries getItemCount is 13, so binding position 12 while loading is
        // shown calls onLoadMore; with 9 countries the count is 10 and nothing is requested.
        if ((position + 1) == getItemCount() && getItemCount() > 10 && !isHiddenProgress ) {
            if(mListener != null){
                mListener.onLoadMore();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list leaves only the trailing slot, which is then always the empty layout
        // regardless of isHiddenProgress.
        if (getItemCount() == 1){
            return TYPE_EMPTY;
        }

        if (position + 1 == getItemCount()) {
            return isHiddenProgress ? TYPE_EMPTY : TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // One slot beyond the data for the footer or empty view; list must not be null.
        return list.size() + 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_code)
        TextView tvCode;
        @Bind(R.id.rl_item_layout)
        RelativeLayout rlItemLayout;

        public ViewHolder(View itemView,int viewType) {
            super(itemView);
            switch (viewType) {
                case TYPE_ITEM:
                    ButterKnife.bind(this, itemView);
                    break;
            }
        }
    }

    public void dismissLoading() {
        isHiddenProgress = true;
    }

    public void showLoading() {
        isHiddenProgress = false;
    }

    public interface AdapterListener {
        void onItemClick(int postion);

        void onLoadMore();
    }

    public void setListener(AdapterListener listener) {
        mListener = listener;
    }
}
