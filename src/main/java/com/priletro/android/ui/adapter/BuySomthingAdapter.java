/*
 * ListView adapter for a goods grid that keeps its own copy of the list and fills each cell with
 * title, picture, struck-through original price, sale price and a shop-type badge. getView
 * recycles cells via a ViewHolder stored in the view tag, so the child views of each cell are
 * looked up only when it is first inflated.
 */
package com.priletro.android.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.model.bean.Goods;
import com.priletro.android.utils.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

public class BuySomthingAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<Goods> mGoodsList = new ArrayList<>();

    public BuySomthingAdapter(Context pContext) {
        this.mInflater = LayoutInflater.from(pContext);
    }

    /**
     * Copies the given items into the adapter's list without notifying; the list view only shows
     * the new contents once notifyDataSetChanged is called.
     */
    public void setData(List<Goods> pGoodsList) {
        this.mGoodsList.clear();
        this.mGoodsList.addAll(pGoodsList);
    }

    public int getCount() {
        return mGoodsList.size();
    }

    public Object getItem(int position) {
        return mGoodsList.get(position);
    }

    /**
     * Uses the position as the id, so ids are not stable across data changes.
     */
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder {
        TextView tv_goods_desc;
        TextView tv_price;
        SimpleDraweeView img_sale;
        TextView tv_sale_price;
        ImageView iv_goods_type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        Goods _itemGoods = mGoodsList.get(position);
        // A fresh cell is inflated from goods_item3 and its child views are found once and stored
        // in the tag; a recycled cell reuses that holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.goods_item3, parent, false);
            holder.tv_goods_desc = (TextView) convertView.findViewById(R.id.tv_goods_desc);
            holder.img_sale = (SimpleDraweeView) convertView.findViewById(R.id.img_sale);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.tv_sale_price = (TextView) convertView.findViewById(R.id.tv_sale_price);
            holder.iv_goods_type = (ImageView) convertView.findViewById(R.id.iv_goods_type);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The cell's fields are written only when the item at this position is not null.
        if (_itemGoods != null) {

            // The strike-through flag marks the regular price as the original one next to the sale
            // price.
            holder.tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间划线
            holder.tv_price.setText(String.valueOf(_itemGoods.getPrice()));
            // The sale price goes through ConvertUtil.getString as a float, while the regular
            // price is shown with String.valueOf.
            holder.tv_sale_price.setText(ConvertUtil.getString(_itemGoods.getSale_price().floatValue()));
            holder.tv_goods_desc.setText(_itemGoods.getTitle());
            FrescoImageLoad.getInstance().displayGoodImage(_itemGoods.getPic(), holder.img_sale);
            // A sid of "0" selects the shop_gf badge; any other sid selects shop_zy.
            if (_itemGoods.getSid().equals("0")) {
                holder.iv_goods_type.setImageResource(R.drawable.shop_gf);
            } else {
                holder.iv_goods_type.setImageResource(R.drawable.shop_zy);
            }
        }
        return convertView;
    }
}
