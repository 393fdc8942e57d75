/*
 * A RecyclerView adapter that shows one image per LiveActivityList entry and reports taps by
 * position. setData replaces the adapter's list and redraws all rows. onCreateViewHolder inflates
 * live_activity_item, and ViewHolder caches its views. onBindViewHolder loads the entry's image
 * URL with Glide and sets the click listener.
 */
package com.priletro.android.ui.section.live.player.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.global.EgApplication;
import com.priletro.android.model.bean.LiveActivityList;

import java.util.ArrayList;
import java.util.List;

public class LiveActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter owns this list. setData copies the caller's elements into it.
     */
    private List<LiveActivityList> mList = new ArrayList<>();
    OnClickListener mClickListener;
    LayoutInflater mInflater;

    public interface OnClickListener {
        void onItemClick(int position);
    }

    public LiveActivityAdapter(LayoutInflater layoutInflater, OnClickListener clickListener) {
        this.mClickListener = clickListener;
        this.mInflater = layoutInflater;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.live_activity_item,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, final int position) {
        LiveActivityList item = mList.get(position);
        ViewHolder holder = (ViewHolder) baseHolder;

        // Glide is given the application context, so the load follows the application's lifecycle
        // rather than an activity's. The request is started again on every bind, so a recycled
        // holder gets the new row's image.
        Glide.with(EgApplication.applicationContext)
                .load(item.getImg())
                .into(holder.img_sale);

        // A new listener replaces the recycled holder's old one and keeps the position from bind
        // time; the trace calls must wrap the callback.
        holder.click_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                mClickListener.onItemClick(position);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

    //只需ViewHolder 子类即可
    public class ViewHolder extends  RecyclerView.ViewHolder{
        LinearLayout item_layout;
        RelativeLayout click_layout;
        ImageView img_sale;

        public ViewHolder(View convertView) {
            super(convertView);
            item_layout= (LinearLayout) convertView.findViewById(R.id.item_layout);
            click_layout= (RelativeLayout) convertView.findViewById(R.id.click_layout);
            img_sale = (ImageView) convertView.findViewById(R.id.img_sale);
        }
    }


    /**
     * The list is cleared before addAll, so the new list replaces the old one; pList must not be
     * null.
     */
    public void setData(List<LiveActivityList> pList) {
        mList.clear();
        mList.addAll(pList);
        notifyDataSetChanged();

    }

}
