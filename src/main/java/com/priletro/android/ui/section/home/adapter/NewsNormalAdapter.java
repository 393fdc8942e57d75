/*
 * Renders each DoubleSalemanData as one cell holding up to two salesperson cards, a top one and a
 * bottom one. The list passed in is kept as given, not copied. onBindViewHolder fills the top card
 * when getTopSale is non-null and the second card when getBottomSale is non-null; when there is no
 * bottom salesperson, the second card is made INVISIBLE. The tag chosen at construction decides
 * whether the distance rows appear. The click listener receives the salesperson of whichever card
 * was tapped. Spacing depends on position: the first cell gets a leading margin, later cells get
 * the item space, and the last cell also gets a trailing margin.
 */
package com.priletro.android.ui.section.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.model.bean.DoubleSalemanData;
import com.priletro.android.model.bean.SalesMan;
import com.priletro.android.utils.BaiduMapUtil;
import com.priletro.android.utils.ViewParams;

import java.util.List;

public class NewsNormalAdapter extends RecyclerView.Adapter<NewsNormalAdapter.ViewHolder> {
    List<DoubleSalemanData> mList;
    /**
     * Both click handlers call this without a null check, so the constructor must be given a
     * non-null listener.
     */
    OnClickListener mClickListener;
    /**
     * Reset from the parent on every onCreateViewHolder; onBindViewHolder uses it for strings and
     * card sizes.
     */
    Context mContext;
    LayoutInflater mInflater;
    /**
     * Compared with equals on every bind, so it must not be null; only "around" shows the distance
     * rows.
     */
    private String mTag;

    public interface OnClickListener {

        public void onItemClick(SalesMan salesMan);
    }

    public NewsNormalAdapter(List<DoubleSalemanData> list , String tag , OnClickListener clickListener) {
        mList = list;
        mClickListener = clickListener;
        mTag = tag;
    }


    @Override
    public int getItemCount() {
        // Counts cells, not salespeople, since one entry can hold two.
        return mList.size();
    }

    @Override
    public NewsNormalAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mInflater = LayoutInflater.from(mContext);
        View view = mInflater.inflate(R.layout.adapter_news_normal_item, null);
        return new ViewHolder(view);
    }



    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ViewHolder mViewHolder = holder;
        DoubleSalemanData salemanData = mList.get(position);
        if(salemanData.getTopSale() != null){
            final SalesMan liveRankInfo = salemanData.getTopSale();
            mViewHolder.mTitle.setText(liveRankInfo.getLive().getTitle());
            FrescoImageLoad.getInstance().displayAvatarHalfRadiusConWithoutHolderImage(mViewHolder.mAvatar, liveRankInfo.getAvatar());
            mViewHolder.mNickName.setText(liveRankInfo.getNickname());
            // For "around", the distance text comes from location elements 1 and 0, with the place
            // string passed as the third argument.
            if(mTag.equals("around")){
                mViewHolder.mDistanceLayout.setVisibility(View.VISIBLE);
                mViewHolder.mDistance.setText(BaiduMapUtil.getDistance(liveRankInfo.getLocation().get(1) , liveRankInfo.getLocation().get(0) , liveRankInfo.getPlace()));
            }else{
                mViewHolder.mDistanceLayout.setVisibility(View.GONE);
            }
            // The online count and its layout are shown only while the salesperson is live; the
            // count text is the audience value followed by the live_count_num string.
            if (liveRankInfo.getOnlive()) {
                mViewHolder.mOnlineCount.setVisibility(View.VISIBLE);
                ViewParams.setShadowLayer(mViewHolder.mOnlineCount);
                mViewHolder.mOnlineCount.setText(liveRankInfo.getLive().getAudience() + mContext.getString(R.string.live_count_num));
                mViewHolder.mOnlineLayout.setVisibility(View.VISIBLE);
            } else {
                mViewHolder.mOnlineCount.setVisibility(View.GONE);
                mViewHolder.mOnlineLayout.setVisibility(View.GONE);
            }
            // The card width becomes getHomePageCardAvatarHeight, and the avatar frame below takes
            // that same value for both sides, so the avatar is square.
            final LinearLayout.LayoutParams itemLayoutParams = (LinearLayout.LayoutParams) mViewHolder.mItemLayout.getLayoutParams();
            itemLayoutParams.width = ViewParams.getHomePageCardAvatarHeight(mContext);

            //左侧边距 去除右侧边距
            int paddingLeft;
            // Example with 5 cells: cell 0 gets the left margin on its left, cells 1 to 3 get the
            // item space, and cell 4 gets the item space on its left plus the left margin on its
            // right. A one-cell list gets the margin on both sides.
            if (position == 0) {
                paddingLeft = ViewParams.getHomePageCardLeftMargin(mContext);
            } else {
                paddingLeft = ViewParams.getHomePageCardItemSpace(mContext);
            }
            // Setting the right padding to 0 first keeps a recycled holder that was last from
            // carrying its trailing margin to another position.
            mViewHolder.mMainLayout.setPadding(paddingLeft, 0, 0, 0);

            //最后一个时加上右侧边距
            if (position == mList.size() - 1) {
                mViewHolder.mMainLayout.setPadding(paddingLeft, 0, ViewParams.getHomePageCardLeftMargin(mContext), 0);
            }

            mViewHolder.mItemLayout.setLayoutParams(itemLayoutParams);
            // Replaced on every bind and captures this cell's top salesperson.
            mViewHolder.mItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    mClickListener.onItemClick(liveRankInfo);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });


            LinearLayout.LayoutParams avatarLayoutParams = (LinearLayout.LayoutParams) mViewHolder.mAvatarLayout.getLayoutParams();
            avatarLayoutParams.height = itemLayoutParams.width;
            avatarLayoutParams.width = itemLayoutParams.width;
            mViewHolder.mAvatarLayout.setLayoutParams(avatarLayoutParams);
            
            // Type "s" shows the store badge with a shadow. The badge view is shared by both
            // cards, and the bottom card's check runs later, so whenever a bottom salesperson
            // exists its type decides the badge.
            if(salemanData.getTopSale().getType().equals("s")){
                holder.tv_anchor_type.setVisibility(View.VISIBLE);
                //商店
                holder.tv_anchor_type.setText("商店");
                ViewParams.setShadowLayer(holder.tv_anchor_type);
            }else{
                holder.tv_anchor_type.setVisibility(View.GONE);
            }
        }

        // Repeats the top card's steps on the views whose names end in 2.
        if(salemanData.getBottomSale() != null){
            final SalesMan liveRankInfo = salemanData.getBottomSale();
            mViewHolder.mTitle2.setText(liveRankInfo.getLive().getTitle());
            FrescoImageLoad.getInstance().displayAvatarHalfRadiusConWithoutHolderImage(mViewHolder.mAvatar2, liveRankInfo.getAvatar());
            mViewHolder.mNickName2.setText(liveRankInfo.getNickname());
            if(mTag.equals("around")){
                mViewHolder.mDistanceLayout2.setVisibility(View.VISIBLE);
                mViewHolder.mDistance2.setText(BaiduMapUtil.getDistance(liveRankInfo.getLocation().get(1) , liveRankInfo.getLocation().get(0) , liveRankInfo.getPlace()));
            }else{
                mViewHolder.mDistanceLayout2.setVisibility(View.GONE);
            }
            if (liveRankInfo.getOnlive()) {
                mViewHolder.mOnlineCount2.setVisibility(View.VISIBLE);
                ViewParams.setShadowLayer(mViewHolder.mOnlineCount2);
                mViewHolder.mOnlineCount2.setText(liveRankInfo.getLive().getAudience() + mContext.getString(R.string.live_count_num));
                mViewHolder.mOnlineLayout2.setVisibility(View.VISIBLE);
            } else {
                mViewHolder.mOnlineCount2.setVisibility(View.GONE);
                mViewHolder.mOnlineLayout2.setVisibility(View.GONE);
            }
            final LinearLayout.LayoutParams itemLayoutParams = (LinearLayout.LayoutParams) mViewHolder.mItemLayout2.getLayoutParams();
            itemLayoutParams.width = ViewParams.getHomePageCardAvatarHeight(mContext);

            //左侧边距 去除右侧边距
            int paddingLeft;
            if (position == 0) {
                paddingLeft = ViewParams.getHomePageCardLeftMargin(mContext);
            } else {
                paddingLeft = ViewParams.getHomePageCardItemSpace(mContext);
            }
            // mMainLayout is shared by both cards, so this applies the same padding the top branch
            // already set for this position.
            mViewHolder.mMainLayout.setPadding(paddingLeft, 0, 0, 0);

            //最后一个时加上右侧边距
            if (position == mList.size() - 1) {
                mViewHolder.mMainLayout.setPadding(paddingLeft, 0, ViewParams.getHomePageCardLeftMargin(mContext), 0);
            }

            mViewHolder.mItemLayout2.setLayoutParams(itemLayoutParams);
            mViewHolder.mItemLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    mClickListener.onItemClick(liveRankInfo);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });


            LinearLayout.LayoutParams avatarLayoutParams = (LinearLayout.LayoutParams) mViewHolder.mAvatarLayout2.getLayoutParams();
            avatarLayoutParams.height = itemLayoutParams.width;
            avatarLayoutParams.width = itemLayoutParams.width;
            mViewHolder.mAvatarLayout2.setLayoutParams(avatarLayoutParams);
            // Made visible explicitly, because a recycled holder may still be hidden by the else
            // branch below.
            mViewHolder.mItemLayout2.setVisibility(View.VISIBLE);

            if(salemanData.getBottomSale().getType().equals("s")){
                holder.tv_anchor_type.setVisibility(View.VISIBLE);
                //商店
                holder.tv_anchor_type.setText("商店");
                ViewParams.setShadowLayer(holder.tv_anchor_type);
            }else{
                holder.tv_anchor_type.setVisibility(View.GONE);
            }
        } else {
            // INVISIBLE rather than GONE keeps the empty second card's space in the cell.
            mViewHolder.mItemLayout2.setVisibility(View.INVISIBLE);
        }



    }


    /**
     * Looks up every view once per holder: the first ten fields belong to the top card, the fields
     * ending in 2 to the bottom card, and tv_anchor_type is one badge used by both. Each cast must
     * match the view type in adapter_news_normal_item; for example, online_layout is cast to
     * LinearLayout but online_layout2 to RelativeLayout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTitle;
        TextView mNickName;
        SimpleDraweeView mAvatar;
        LinearLayout mDistanceLayout;
        TextView mDistance;
        LinearLayout mItemLayout;
        RelativeLayout mAvatarLayout;
        TextView mOnlineCount;
        LinearLayout mOnlineLayout;
        LinearLayout mMainLayout;
        
        TextView mTitle2;
        TextView mNickName2;
        SimpleDraweeView mAvatar2;
        LinearLayout mDistanceLayout2;
        TextView mDistance2;
        RelativeLayout mOnlineLayout2;
        LinearLayout mItemLayout2;
        RelativeLayout mAvatarLayout2;
        TextView mOnlineCount2;
        TextView tv_anchor_type;

        public ViewHolder(View convertView) {
            super(convertView);
            mTitle = (TextView) convertView.findViewById(R.id.title);
            mNickName = (TextView) convertView.findViewById(R.id.nickname);
            mAvatar = (SimpleDraweeView) convertView.findViewById(R.id.avatar);
            mDistanceLayout = (LinearLayout) convertView.findViewById(R.id.distance_layout);
            mDistance = (TextView) convertView.findViewById(R.id.distance);
            mItemLayout = (LinearLayout) convertView.findViewById(R.id.item_layout);
            mAvatarLayout = (RelativeLayout) convertView.findViewById(R.id.avatar_layout);
            mOnlineCount = (TextView) convertView.findViewById(R.id.online_count);
            mOnlineLayout = (LinearLayout) convertView.findViewById(R.id.online_layout);
            mMainLayout = (LinearLayout) convertView.findViewById(R.id.main_layout);
            
            mTitle2 = (TextView) convertView.findViewById(R.id.title2);
            mNickName2 = (TextView) convertView.findViewById(R.id.nickname2);
            mAvatar2 = (SimpleDraweeView) convertView.findViewById(R.id.avatar2);
            mDistanceLayout2 = (LinearLayout) convertView.findViewById(R.id.distance_layout2);
            mDistance2 = (TextView) convertView.findViewById(R.id.distance2);
            mOnlineLayout2 = (RelativeLayout) convertView.findViewById(R.id.online_layout2);
            mItemLayout2 = (LinearLayout) convertView.findViewById(R.id.item_layout2);
            mAvatarLayout2 = (RelativeLayout) convertView.findViewById(R.id.avatar_layout2);
            mOnlineCount2 = (TextView) convertView.findViewById(R.id.online_count2);
            tv_anchor_type = (TextView) convertView.findViewById(R.id.tv_anchor_type);
        }
    }
}
