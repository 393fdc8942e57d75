/*
 * Binds a list of SalesMan entries into home-page cards laid out three to a row, reusing each
 * recycled view through a ViewHolder stored in the view's tag. getView fills the title, avatar and
 * nickname, and shows or hides the distance, audience count and type label. It then sizes the card
 * and its square avatar from ViewParams and sets side padding from the card's column (position %
 * 3). A tap on a card passes its SalesMan to the listener given to the constructor, and the tag
 * chosen at construction decides whether distances appear.
 */
package com.priletro.android.ui.section.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.model.bean.SalesMan;
import com.priletro.android.utils.BaiduMapUtil;
import com.priletro.android.utils.ViewParams;

import java.util.List;

public class AroundHomeAdapter extends ArrayAdapter<SalesMan> {
    Context mContext;
    List<SalesMan> mList;
    /**
     * Compared against "around" on every bind, so it must not be null; any other value hides the
     * distance row.
     */
    String mTag;
    /**
     * Receives the tapped SalesMan; it is called without a null check, so a tap with a null
     * listener throws.
     */
    NewsNormalAdapter.OnClickListener mClickListener;

    public AroundHomeAdapter(Context context, int textViewResourceId, List<SalesMan> objects, String tag, NewsNormalAdapter.OnClickListener l) {
        super(context, textViewResourceId, objects);
        mContext = context;
        mList = objects;
        mTag = tag;
        mClickListener = l;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // A new row inflates the card layout and caches its child views in a ViewHolder kept as
        // the view's tag; a recycled row reads that holder back, so nothing else may replace the
        // tag.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.adapter_news_normal_item, parent, false);
            mViewHolder = new ViewHolder();
            mViewHolder.InitView(mViewHolder, convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        final SalesMan liveRankInfo = getItem(position);
        mViewHolder.mTitle.setText(liveRankInfo.getLive().getTitle());
        FrescoImageLoad.getInstance().displayAvatarHalfRadiusConWithoutHolderImage(
                mViewHolder.mAvatar,
                liveRankInfo.getAvatar()
        );
        mViewHolder.mNickName.setText(liveRankInfo.getNickname());

        //附近界面的数据，那么将距离显示出来
        if (mTag.equals("around")) {
            mViewHolder.mDistanceLayout.setVisibility(View.VISIBLE);
            ViewParams.setShadowLayer(mViewHolder.mDistance);
            // Location element 1 is passed first and element 0 second, together with the place
            // text; the location list needs at least two entries or get(1) throws.
            mViewHolder.mDistance.setText(BaiduMapUtil.getDistance1(liveRankInfo.getLocation().get(1),
                    liveRankInfo.getLocation().get(0), liveRankInfo.getPlace()));
        } else {
            // Visibility is set in both branches because a recycled row would otherwise keep the
            // state of the item it showed last.
            mViewHolder.mDistanceLayout.setVisibility(View.GONE);
        }
        if (liveRankInfo.getOnlive()) {
            mViewHolder.mOnlineCount.setVisibility(View.VISIBLE);
            ViewParams.setShadowLayer(mViewHolder.mOnlineCount);
            // The audience number followed by a string-resource suffix.
            mViewHolder.mOnlineCount.setText(liveRankInfo.getLive().getAudience() + mContext.getString(R.string.live_count_num));
        } else {
            mViewHolder.mOnlineCount.setVisibility(View.GONE);
        }

        //计算每个item的宽度
        LinearLayout.LayoutParams itemLayoutParams = (LinearLayout.LayoutParams) mViewHolder.mItemLayout.getLayoutParams();
        // Card width comes from the avatar-height value, so the card and its square avatar share
        // one size.
        itemLayoutParams.width = ViewParams.getHomePageCardAvatarHeight(mContext);
        int margin_left = 0;
        // Column 0 gets the outer left margin, column 1 the gap between cards, column 2 no left
        // padding; e.g. positions 0, 1, 2 fall in columns 0, 1, 2 and position 4 falls in column
        // 1.
        if (position % 3 == 0) {
            margin_left = ViewParams.getHomePageCardLeftMargin(mContext);
        } else if (position % 3 == 2) {
            margin_left = 0; //2
        } else {
            margin_left = ViewParams.getHomePageCardItemSpace(mContext);
        }
        mViewHolder.mMainLayout.setPadding(margin_left, 0, 0, 0);// left top right bottom
        // The last column also gets the outer margin on its right, replacing the padding just set,
        // so a row of three has equal outer margins on both sides.
        if (position % 3 == 2) {
            mViewHolder.mMainLayout.setPadding(margin_left, 0, ViewParams.getHomePageCardLeftMargin(mContext), 0);
        }

        // Type "s" shows a fixed label on the card; getType must not return null.
        if (liveRankInfo.getType().equals("s")) {
            mViewHolder.tv_anchor_type.setVisibility(View.VISIBLE);
            mViewHolder.tv_anchor_type.setText("商店");
            ViewParams.setShadowLayer(mViewHolder.tv_anchor_type);
        } else {
            mViewHolder.tv_anchor_type.setVisibility(View.GONE);
        }
        mViewHolder.mItemLayout.setLayoutParams(itemLayoutParams);
        // A fresh listener is attached on every bind and captures this position's item, so a
        // recycled view never reports the item it showed before.
        mViewHolder.mItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs between the trace engine's enter and exit calls.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                mClickListener.onItemClick(liveRankInfo);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        //图片保持高度和宽度一致，使用itemlayout的宽度来进行设定
        LinearLayout.LayoutParams imgLayoutParas = (LinearLayout.LayoutParams) mViewHolder.mAvatarLayout.getLayoutParams();
        // The avatar gets the card's width as both width and height, which keeps it square.
        imgLayoutParas.height = itemLayoutParams.width;
        imgLayoutParas.width = itemLayoutParams.width;
        mViewHolder.mAvatarLayout.setLayoutParams(imgLayoutParas);

        return convertView;
    }

    /**
     * Caches the card's child views so findViewById runs only once per inflated row.
     */
    public class ViewHolder {
        TextView mTitle;
        TextView mNickName;
        LinearLayout mDistanceLayout;
        TextView mDistance;
        SimpleDraweeView mAvatar;
        LinearLayout mItemLayout; //需要根据是否容纳三个item来控制自己的宽度
        RelativeLayout mAvatarLayout;
        LinearLayout mMainLayout;
        TextView mOnlineCount;
        TextView tv_anchor_type;

        /**
         * Fills the fields of the holder passed in rather than this; getView passes the holder
         * itself, so both refer to the same object.
         */
        public void InitView(ViewHolder holder, View view) {
            holder.mTitle = (TextView) view.findViewById(R.id.title);
            holder.mNickName = (TextView) view.findViewById(R.id.nickname);
            holder.mAvatar = (SimpleDraweeView) view.findViewById(R.id.avatar);
            holder.mDistanceLayout = (LinearLayout) view.findViewById(R.id.distance_layout);
            holder.mDistance = (TextView) view.findViewById(R.id.distance);
            holder.mItemLayout = (LinearLayout) view.findViewById(R.id.item_layout); //此item布局
            holder.mAvatarLayout = (RelativeLayout) view.findViewById(R.id.avatar_layout);
            holder.mOnlineCount = (TextView) view.findViewById(R.id.online_count);
            holder.mMainLayout = (LinearLayout) view.findViewById(R.id.main_layout);
            holder.tv_anchor_type = (TextView) view.findViewById(R.id.tv_anchor_type);
        }
    }


}
