/*
 * Backs a fixed grid of nine cells from a list of SalesMan entries: getView reuses a recycled cell
 * and its tagged HomeHotItemHolder, fills the cells that have an entry and hides the rest. setData
 * replaces the list and addData appends to it; both end in notifyDataSetChanged so the grid
 * redraws.
 */
package com.priletro.android.ui.section.listvideo.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.model.bean.SalesMan;
import com.priletro.android.utils.ViewParams;

import java.util.ArrayList;
import java.util.List;

/**
 * ListVideo hot adapter
 */

public class ListVideoHotNormalAdapter extends BaseAdapter {

    private List<SalesMan> mSalesManList = new ArrayList<>();

    @Override
    public int getCount() {
        // Always nine cells, whatever the list holds; getView hides those past the end of the
        // list.
        return 9;
    }

    @Override
    public Object getItem(int position) {
        return mSalesManList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HomeHotItemHolder holder;
        // A new cell stores its holder as the view tag, so later calls with the same convertView
        // skip inflation and id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_hot_normal_sub, parent, false);
            holder = new HomeHotItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HomeHotItemHolder) convertView.getTag();
        }

        // INVISIBLE keeps an empty slot's space in the grid. Example: with four entries, positions
        // 4 to 8 are invisible and only 0 to 3 are filled.
        convertView.setVisibility(mSalesManList.size() > position ? View.VISIBLE : View.INVISIBLE);
        if ( mSalesManList.size() > position )
        {
            SalesMan _tempSaleMan = mSalesManList.get(position);
            // Only live entries get the name and audience text; for others the online row is
            // removed with GONE.
            if (_tempSaleMan.getOnlive()) {
                ViewParams.setShadowLayer(holder.online_count);
                ViewParams.setShadowLayer(holder.tv_name);
                ViewParams.setShadowLayer(holder.tv_connect);
                holder.lay_online.setVisibility(View.VISIBLE);
                holder.tv_name.setText(_tempSaleMan.getNickname());
                holder.online_count.setText(String.valueOf(_tempSaleMan.getLive().getAudience() + "在线"));
            } else {
                holder.lay_online.setVisibility(View.GONE);
            }

            FrescoImageLoad.getInstance().displayAvatarHalfRadiusConWithoutHolderImage(holder.avatar, _tempSaleMan.getAvatar());
        }
        return convertView;
    }

    public void setData(List<SalesMan> pList) {
        mSalesManList.clear();
        addData(pList);
    }

    public void addData(List<SalesMan> pList) {
        // pList must not be null, since ArrayList.addAll throws on a null collection.
        mSalesManList.addAll(pList);
        notifyDataSetChanged();
    }

    public static class HomeHotItemHolder {
        @Bind(R.id.avatar)
        SimpleDraweeView avatar;
        @Bind(R.id.tv_connect)
        TextView tv_connect;
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Bind(R.id.lay_online)
        LinearLayout lay_online;
        @Bind(R.id.online_count)
        TextView online_count;
        @Bind(R.id.avatar_layout)
        RelativeLayout avatar_layout;
        @Bind(R.id.lay_item)
        RelativeLayout lay_item;


        public HomeHotItemHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

}
