/*
 * Shows a list of SalesMan entries in a RecyclerView, each with an avatar, nickname, slogan and an
 * optional follow button. The button's text and look depend on whether the entry is already
 * followed. setData appends rows and clearData empties them, and both redraw the whole list. Taps
 * on the row or on the follow button go to the public myFanAdapterListener field, together with
 * that row's SalesMan.
 */
package com.priletro.android.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.model.bean.SalesMan;

import java.util.ArrayList;
import java.util.List;

public class MyFanAdapter extends RecyclerView.Adapter {

    /**
     * Taken from the parent in onCreateViewHolder and used in onBindViewHolder for colors and
     * drawables. It is set only once a holder has been created, which RecyclerView does before it
     * binds one.
     */
    private Context mContext;
    private List<SalesMan> salesManList = new ArrayList<>();
    public MyFanAdapterListener myFanAdapterListener;

    /**
     * Fixed at construction. When false, the follow button is hidden on every row but still gets a
     * click listener.
     */
    private boolean isShowFollowBtn;

    public MyFanAdapter(boolean isShowFollowBtn) {
        this.isShowFollowBtn = isShowFollowBtn;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_fan_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Captured as final so the click handlers below report the entry bound here. They are set
        // again on each bind, so a reused holder reports its current entry.
        final SalesMan salesMan = salesManList.get(position);

        FrescoImageLoad.getInstance().displayImage(salesMan.getAvatar(), viewHolder.icon_avatar, 5.0F);
        viewHolder.tv_nick_name.setText(salesMan.getNickname());
        viewHolder.tv_des.setText(TextUtils.isEmpty(salesMan.getSlogan())? "":salesMan.getSlogan());
        viewHolder.icon_avatar.setImageURI(salesMan.getAvatar());

        if (isShowFollowBtn){
            viewHolder.tv_follow_btn.setVisibility(View.VISIBLE);
            // Followed entries get the mutual-follow label in black text on the highlight
            // background; the rest get the follow label in white text on the normal background.
            // Both branches set text, color and background, so a reused holder never keeps the
            // other state's look.
            if (salesMan.getIs_followed()){
                viewHolder.tv_follow_btn.setText("互相关注");
                viewHolder.tv_follow_btn.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                viewHolder.tv_follow_btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.follow_btn_highlight_bg));
            }else{
                viewHolder.tv_follow_btn.setText("关注");
                viewHolder.tv_follow_btn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                viewHolder.tv_follow_btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.follow_btn_normal_bg));
            }
        }else{
            viewHolder.tv_follow_btn.setVisibility(View.GONE);
        }

        viewHolder.tv_follow_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (myFanAdapterListener != null) {
                    myFanAdapterListener.onFollowBtnClicked(salesMan);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        viewHolder.rl_item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (myFanAdapterListener != null) {
                    myFanAdapterListener.onItemClicked(salesMan);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

    /**
     * Appends to the adapter's own list instead of replacing it, so call clearData first to show a
     * fresh set. Example: setData with 10 entries and then with 5 gives 15 rows.
     */
    public void setData(List<SalesMan> salesManList) {
        this.salesManList.addAll(salesManList);
        notifyDataSetChanged();
    }


    public void clearData(){
        salesManList.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return salesManList.size();
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     * ButterKnife.bind fills its annotated fields through the generated ViewBinder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.icon_avatar)
        SimpleDraweeView icon_avatar;
        @Bind(R.id.tv_nick_name)
        TextView tv_nick_name;
        @Bind(R.id.tv_des)
        TextView tv_des;
        @Bind(R.id.tv_follow_btn)
        TextView tv_follow_btn;
        @Bind(R.id.rl_item_layout)
        RelativeLayout rl_item_layout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface MyFanAdapterListener {

        void onItemClicked(SalesMan salesMan);

        void onFollowBtnClicked(SalesMan salesMan);

    }

}
