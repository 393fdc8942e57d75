/*
 * Shows the goods on sale in a live room, one row per LiveGoods with a picture, a title, an
 * optional description, a price and a buy button. A tap on the buy button becomes a LiveBuyEvent
 * posted on the default EventBus. A tap on the picture opens PhotoDetailActivity with the
 * picture's URL. The Context given to the constructor both inflates rows and starts that activity,
 * so it must be an Activity. addAll replaces the list in place, while add and remove change a
 * single position.
 */
package com.priletro.android.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.model.bean.livemessage.LiveGoods;
import com.priletro.android.model.event.LiveBuyEvent;
import com.priletro.android.ui.activity.PhotoDetailActivity;

import de.greenrobot.event.EventBus;

import java.util.List;

public class LiveRoomBuyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<LiveGoods> mList;
    public Context mContext;


    public LiveRoomBuyAdapter(Context context,List<LiveGoods> objects) {
        this.mList = objects;
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.live_buy_good_item, null);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        final LiveGoods liveGoods = mList.get(position);
        FrescoImageLoad.getInstance().displayGoodsPicHalfRadiusConWithHolderImage(mHolder.iv_live_good, liveGoods.getImg());
        mHolder.tv_live_good_title.setText(liveGoods.getName());
        // An empty or null description hides the text entirely; the else branch must set VISIBLE
        // again because a recycled row may have been hidden for an earlier item.
        if (TextUtils.isEmpty(liveGoods.getDesc())) {
            mHolder.tv_live_good_desc.setVisibility(View.GONE);
        } else {
            mHolder.tv_live_good_desc.setVisibility(View.VISIBLE);
            mHolder.tv_live_good_desc.setText(liveGoods.getDesc());
        }
        // The price is held in hundredths, so 1999 becomes 19.99; a whole amount such as 500
        // prints as 5.0 because String.valueOf formats a double.
        mHolder.tv_live_good_price.setText(String.valueOf(liveGoods.getPrice() / 100.0));

        // A new listener is set on each bind so that it captures this row's liveGoods; the event
        // carries code 22 and that goods object.
        mHolder.tv_live_good_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                LiveBuyEvent event = new LiveBuyEvent(22);
                event.setLiveGoods(liveGoods);
                EventBus.getDefault().post(event);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        mHolder.iv_live_good.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(mContext, PhotoDetailActivity.class);
                // Without an image URL the tap does nothing; the cast requires mContext to be an
                // Activity and throws ClassCastException otherwise.
                if (!TextUtils.isEmpty(liveGoods.getImg())) {
                    intent.putExtra("imageUrl", liveGoods.getImg());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    ((Activity) mContext).startActivity(intent);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

         // Only the last row hides its divider; INVISIBLE keeps the space the line takes up, so
         // every row has the same height.
         if (position == mList.size() - 1) {
            mHolder.bottom_line_goods_list.setVisibility(View.INVISIBLE);
        } else {
            mHolder.bottom_line_goods_list.setVisibility(View.VISIBLE);
        }


    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    public void addAll(List<LiveGoods> data) {
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Notifies only the inserted position, so other rows keep their current binding; remove, by
     * contrast, refreshes every row.
     */
    public void add(LiveGoods liveSaleInfo, int position) {
        mList.add(position, liveSaleInfo);
        notifyItemInserted(position);

    }

    public void remove(int position) {
        mList.remove(position);
        notifyDataSetChanged();

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView iv_live_good;
        public TextView tv_live_good_title,tv_live_good_desc, tv_live_good_symbol, tv_live_good_price, tv_live_good_buy;
        public View bottom_line_goods_list;

        public ViewHolder(View convertView) {
            super(convertView);
            iv_live_good = (SimpleDraweeView) convertView.findViewById(R.id.iv_live_good);
            tv_live_good_title=(TextView)convertView.findViewById(R.id.tv_live_good_title);
            tv_live_good_desc=(TextView)convertView.findViewById(R.id.tv_live_good_desc);
            tv_live_good_symbol=(TextView)convertView.findViewById(R.id.tv_live_good_symbol);
            tv_live_good_price=(TextView)convertView.findViewById(R.id.tv_live_good_price);
            tv_live_good_buy=(TextView)convertView.findViewById(R.id.tv_live_good_buy);
            bottom_line_goods_list=convertView.findViewById(R.id.bottom_line_goods_list);

        }
    }
}
