/*
 * Feeds a RecyclerView with salesperson cards from a list that only grows through addData,
 * inflating one card layout per holder and filling it in onBindViewHolder. The int given to the
 * public constructor is fixed for the adapter's life and steers both the icon and the text of each
 * card's theme line. Taps on a card's avatar reach the public listener field, if it has been set.
 */
package com.priletro.android.ui.section.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.model.bean.SalesMan;
import com.priletro.android.utils.BaiduMapUtil;
import com.priletro.android.utils.ViewParams;

import java.util.ArrayList;
import java.util.List;

public class IndexNormalAdapter extends RecyclerView.Adapter {

    public interface NormalChildAdapterListener{
        void onItemClicked(SalesMan model);
    }

    /**
     * May stay null; avatar taps are then ignored.
     */
    public NormalChildAdapterListener normalChildAdapterListener;

    /**
     * Set from the parent in onCreateViewHolder, so onBindViewHolder relies on a holder having
     * been created first.
     */
    public Context mContext;
    //2 时显示位置或距离，其他时显示直播标题
    private int mType;

    /**
     * Holds only the list setup; the public constructor chains to it, so salesManList is never
     * null.
     */
    private IndexNormalAdapter(){
        salesManList = new ArrayList<>();
    }

    public IndexNormalAdapter(int type) {
        this();
        mType = type;
    }

    private List<SalesMan> salesManList;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        mContext = parent.getContext();
        final View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final SalesMan salesMan = salesManList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // With type 2 the theme text is always shown; with any other type it is shown only while
        // the salesperson is live.
        if(mType != 2){
            if(salesMan.getOnlive()){
                viewHolder.tvTheme.setVisibility(View.VISIBLE);
            }else{
                viewHolder.tvTheme.setVisibility(View.GONE);
            }
        }else{
            viewHolder.tvTheme.setVisibility(View.VISIBLE);
        }
        // Appending an empty string makes the argument a String, so setText never reads the count
        // as a resource id.
        viewHolder.popularityTextview.setText(salesMan.getLive().getAudience()+"");
        //设置图片尺寸
        RelativeLayout.LayoutParams cardLayout = new RelativeLayout.LayoutParams(ViewParams.getScreenWidth(mContext) /2,  (int) (ViewParams.getScreenWidth(mContext) /2 * 1.12));
        // The card is half the screen wide and 1.12 times that tall, with the multiply done after
        // the integer halving. A 1080 px screen gives 540 by 604, because 540 * 1.12 = 604.8 is
        // truncated.
        viewHolder.rlMainLayout.setLayoutParams(cardLayout);
        FrescoImageLoad.getInstance().displayAvatar(salesMan.getAvatar() , viewHolder.ivAvatar);
        viewHolder.tvNickName.setText(salesMan.getNickname());
        viewHolder.ivTheme.setImageDrawable(mContext.getResources().getDrawable(mType != 2 ? R.drawable.icon_theme : R.drawable.icon_location));
        // When the type is not 2, the text is the live title while live and empty otherwise. With
        // type 2, the place string is used when both location entries are -1; otherwise location
        // elements 1 and 0 go to getDistance1 with an empty third argument.
        viewHolder.tvTheme.setText(mType != 2 ? salesMan.getOnlive()? salesMan.getLive().getTitle() : "" : (salesMan.getLocation().get(1) == -1 && salesMan.getLocation().get(0) == -1 ? salesMan.getPlace() : BaiduMapUtil.getDistance1(salesMan.getLocation().get(1) , salesMan.getLocation().get(0) , "")));
        viewHolder.rlLivingStatus.setVisibility(salesMan.getOnlive() ? View.VISIBLE : View.GONE);
        // Each bind sets a new listener, replacing the one left from the holder's previous item,
        // and it captures this position's salesperson.
        viewHolder.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if(normalChildAdapterListener != null){
                    normalChildAdapterListener.onItemClicked(salesMan);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

    /**
     * Appends to the list rather than replacing it, then redraws the whole list.
     */
    public void addData(List<SalesMan> salesMEN) {
        salesManList.addAll(salesMEN);
        notifyDataSetChanged();
    }

    /**
     * Only empties the list; the notify comes from the next addData call.
     */
    public void clearData() {
        salesManList.clear();
    }

    @Override
    public int getItemCount() {
        return salesManList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.tv_nickname)
        TextView tvNickName;
        @Bind(R.id.iv_theme)
        ImageView ivTheme;
        @Bind(R.id.tv_theme)
        TextView tvTheme;
        @Bind(R.id.rl_living_stastus)
        RelativeLayout rlLivingStatus;
        @Bind(R.id.iv_avatar)
        SimpleDraweeView ivAvatar;
        @Bind(R.id.rl_main_layout)
        RelativeLayout rlMainLayout;
        @Bind(R.id.popularity_textview)
        TextView popularityTextview;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields from itemView, so they are ready as soon as the constructor
            // returns.
            ButterKnife.bind(this, itemView);
        }
    }


}
