/*
 * Shows the ads in an AdsInfo list as home-page cards in a RecyclerView, using the same card
 * sizing and column-based left padding as the home grid. ButterKnife binds each holder's views,
 * FrescoImageLoad loads the image, and a tap reports the ad and its current adapter position to an
 * optional listener.
 */
package com.priletro.android.ui.section.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.global.EgApplication;
import com.priletro.android.ui.section.home.bean.AdInfoItem;
import com.priletro.android.ui.section.home.bean.AdsInfo;
import com.priletro.android.utils.ViewParams;

public class HomeAdAdapter extends RecyclerView.Adapter<HomeAdAdapter.HomeAdAdapterHolder> {

    /**
     * Holds the ads; getItemCount and onBindViewHolder both read getLists(), so neither the info
     * nor its list may be null.
     */
    private AdsInfo mAdsInfo;
    private HomeAdItemListner mListener;

    public HomeAdAdapter(AdsInfo info, HomeAdItemListner listner) {
        mAdsInfo = info;
        mListener = listner;
    }

    @Override
    public HomeAdAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeAdAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ad_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final HomeAdAdapterHolder holder, int position) {
        // Every element of getLists() must be an AdInfoItem, or this line throws
        // ClassCastException.
        final AdInfoItem _info = mAdsInfo.getLists().get(position);

        holder.tv_desc.setText(_info.getTitle());

        //计算每个item的宽度
        LinearLayout.LayoutParams itemLayoutParams = (LinearLayout.LayoutParams) holder.mItemLayout.getLayoutParams();
        // Sizes are computed from the application context, so binding does not depend on the
        // parent's context.
        itemLayoutParams.width = ViewParams.getHomePageCardAvatarHeight(EgApplication.applicationContext);
        holder.mItemLayout.setLayoutParams(itemLayoutParams);


        int margin_left=0;
        // Only the first column of each group of three gets the outer left margin, every other
        // position gets the gap between cards, and no right padding is set.
        if (position % 3 == 0) {
            margin_left = ViewParams.getHomePageCardLeftMargin(EgApplication.applicationContext);
        }
        else {
            margin_left = ViewParams.getHomePageCardItemSpace(EgApplication.applicationContext);
        }
        holder.mMainLayout.setPadding(margin_left,0,0,0);// left top right bottom

        //广告的图片高度设定成一样
        LinearLayout.LayoutParams imgLayoutParas = (LinearLayout.LayoutParams) holder.ad_pic.getLayoutParams();
        // The ad image is made square, with the card's width as both sides.
        imgLayoutParas.height = itemLayoutParams.width;
        imgLayoutParas.width = itemLayoutParams.width;
        holder.ad_pic.setLayoutParams(imgLayoutParas);

        FrescoImageLoad.getInstance().displayAvatarHalfRadiusConWithoutHolderImage(holder.ad_pic, _info.getImg());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // A null listener ignores taps. The position is read at tap time with
                // getAdapterPosition, which can differ from the bound position after inserts or
                // removals and is -1 (RecyclerView.NO_POSITION) when the item is no longer in the
                // adapter.
                if (mListener != null)
                    mListener.onItemClick(holder.getAdapterPosition(), _info);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mAdsInfo.getLists().size();
    }

    public static class HomeAdAdapterHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.ad_pic)
        SimpleDraweeView ad_pic;
        @Bind(R.id.tv_desc)
        TextView tv_desc;
        @Bind(R.id.main_layout)
        LinearLayout mMainLayout;
        @Bind(R.id.item_layout)
        LinearLayout mItemLayout;

        public HomeAdAdapterHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields through the matching ViewBinder.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface HomeAdItemListner {

        /**
         * Called with the adapter position at tap time and the tapped ad.
         */
        void onItemClick(int position, AdInfoItem _info);
    }
}
