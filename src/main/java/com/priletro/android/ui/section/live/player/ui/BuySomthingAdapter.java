/*
 * A RecyclerView adapter that shows a list of Goods as cards: each card has a title, an image, a
 * struck-through original price, a sale price and a badge for the shop type. setData replaces the
 * adapter's own list and redraws every row. onCreateViewHolder inflates goods_item3, and
 * ViewHolder looks up its child views once. onBindViewHolder fills those views for one position
 * and, when a width was given, gives the card a fixed width. A tap on a card reports its position
 * to the listener passed to the constructor.
 */
package com.priletro.android.ui.section.live.player.ui;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.model.bean.Goods;
import com.priletro.android.utils.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

public class BuySomthingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter owns this list. setData copies the caller's elements into it, so later changes
     * to the caller's list only show after another setData call.
     */
    private List<Goods> mList = new ArrayList<>();
    OnClickListener mClickListener;
    LayoutInflater mInflater;
    /**
     * This width is applied to every card's item_layout; 0 leaves the width from the layout file
     * unchanged.
     */
    int mItemWidth = 0;

    public interface OnClickListener {
        void onItemClick(int position);
    }

    public BuySomthingAdapter(int itemwidth, LayoutInflater layoutInflater, OnClickListener clickListener) {
        this.mClickListener = clickListener;
        this.mItemWidth = itemwidth;
        this.mInflater = layoutInflater;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.goods_item3,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, final int position) {
        Goods item = mList.get(position);
        ViewHolder holder = (ViewHolder) baseHolder;

        // setFlags replaces all the paint flags with strike-through plus anti-aliasing, and it
        // runs on every bind, so a recycled holder always draws the line.
        holder.tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);//中间线
        // The price is turned into a float and then formatted by ConvertUtil before it is shown.
        holder.tv_price.setText(ConvertUtil.getString(item.getPrice().floatValue()));//商品原价
        // The sale price is shown after a ￥ sign; String.valueOf of the joined String gives back
        // that same String.
        holder.tv_sale_price.setText(String.valueOf("￥"+item.getSale_price())); //商品折扣价
        holder.tv_goods_desc.setText(item.getTitle());
        FrescoImageLoad.getInstance().displayGoodImage(item.getPic(), holder.img_sale); //图片

        // For example, sid "0" shows the shop_gf badge and any other sid, such as "12", shows
        // shop_zy; both branches set an image, so a recycled holder never keeps an old badge.
        if (item.getSid().equals("0")){
            holder.iv_goods_type.setImageResource(R.drawable.shop_gf);//官方
        }else {
            holder.iv_goods_type.setImageResource(R.drawable.shop_zy);//自营
        }

        // With mItemWidth 300, the card gets RelativeLayout params 300 wide and as tall as its
        // parent, and these replace item_layout's existing params.
        if (mItemWidth != 0 ) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mItemWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            holder.item_layout.setLayoutParams(params);
        }

        // Each bind sets a new listener, which replaces the one from the holder's previous row and
        // keeps the position as it was at bind time.
        holder.click_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The enter and exit calls wrap the callback for event tracing, so the item click
                // must stay between them.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                mClickListener.onItemClick(position);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

    //只需ViewHolder 子类即可
    public class ViewHolder extends  RecyclerView.ViewHolder{
        TextView tv_goods_desc;//商品名称
        SimpleDraweeView img_sale;
        TextView tv_price;//商品原价
        TextView tv_sale_price;//商品折扣价
        ImageView iv_goods_type;//官方直营
        LinearLayout item_layout,click_layout;

        public ViewHolder(View convertView) {
            super(convertView);
            tv_goods_desc = (TextView) convertView.findViewById(R.id.tv_goods_desc);
            img_sale = (SimpleDraweeView) convertView.findViewById(R.id.img_sale);
            tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            tv_sale_price= (TextView) convertView.findViewById(R.id.tv_sale_price);
            iv_goods_type= (ImageView) convertView.findViewById(R.id.iv_goods_type);
            item_layout= (LinearLayout) convertView.findViewById(R.id.item_layout);
            click_layout= (LinearLayout) convertView.findViewById(R.id.click_layout);
        }
    }

    /**
     * Clearing before addAll swaps the contents instead of appending. pGoodsList must not be null,
     * because ArrayList.addAll throws on null.
     */
    public void setData(List<Goods> pGoodsList) {
        mList.clear();
        mList.addAll(pGoodsList);
        notifyDataSetChanged();
    }
}
