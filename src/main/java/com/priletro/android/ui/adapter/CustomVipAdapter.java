/*
 * Shows a RecyclerView list of VIP entries, each with an id, a nickname, an optional round avatar
 * and a numbered label. Taps on the id area and the reset text are forwarded to a listener.
 * setData replaces the whole list and refreshes, onBindViewHolder reads one VipInfo per row, and
 * the holder's views come from ButterKnife bindings made in its constructor.
 */
package com.priletro.android.ui.adapter;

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
import com.priletro.android.model.bean.VipInfo;

import java.util.ArrayList;
import java.util.List;

public class CustomVipAdapter extends RecyclerView.Adapter<CustomVipAdapter.CustomVipAdapterHolder> {
    /**
     * Owned by the adapter: setData adds the given items into it, so later edits to the caller's
     * list are not seen until setData is called again.
     */
    private List<VipInfo> mList = new ArrayList<>();

    /**
     * Null until setListener is called; taps are ignored while it is null.
     */
    private CustomVipAdapterListener mListener;

    public CustomVipAdapter() {

    }

    @Override
    public CustomVipAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomVipAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_vip_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final CustomVipAdapterHolder holder, int position) {
        VipInfo _itemInfo = mList.get(position);

        // A null id or nickname clears the text.
        if (_itemInfo.getId() != null) {
            holder.tv_user_id.setText(String.valueOf(_itemInfo.getId()));
        } else {
            holder.tv_user_id.setText("");
        }

        if (_itemInfo.getNickname() != null) {
            holder.tv_user_name.setText(String.valueOf(_itemInfo.getNickname()));
        } else {
            holder.tv_user_name.setText("");
        }

        // Both branches set visibility because holders are reused; an empty or null avatar hides
        // the image instead of loading it.
        if (!TextUtils.isEmpty(_itemInfo.getAvatar())) {
            holder.iv_vip_pic.setVisibility(View.VISIBLE);
            FrescoImageLoad.getInstance().displayCircleImage(holder.iv_vip_pic, _itemInfo.getAvatar());
        } else {
            holder.iv_vip_pic.setVisibility(View.GONE);
        }

        // The sort value is placed before 号VIP, so a sort of 3 gives 3号VIP.
        holder.tv_vip_desc.setText(String.valueOf(_itemInfo.getSort() + "号VIP"));

        /*
        事件监听
         */
        holder.lay_user_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (mListener != null) {
                    // getAdapterPosition is read at tap time, so the listener gets the row's
                    // current index after inserts or moves; it can be RecyclerView.NO_POSITION
                    // while the item is being removed.
                    mListener.clickId(holder.getAdapterPosition());
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        holder.tv_vip_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (mListener != null) {
                    mListener.resetVipInfo(holder.getAdapterPosition());
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setListener(CustomVipAdapterListener pListener) {
        mListener = pListener;
    }

    /**
     * Must be non-null; the full refresh rebinds every visible row.
     */
    public void setData(List<VipInfo> pList) {
        mList.clear();
        mList.addAll(pList);

        notifyDataSetChanged();
    }

    public interface CustomVipAdapterListener {
        void resetVipInfo(int position);

        void clickId(int position);
    }

    /**
     * The fields are package-visible rather than private because the binder writes them directly.
     */
    public static class CustomVipAdapterHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_vip_pic)
        SimpleDraweeView iv_vip_pic;
        @Bind(R.id.lay_user_id)
        RelativeLayout lay_user_id;
        @Bind(R.id.tv_user_id)
        TextView tv_user_id;

        @Bind(R.id.tv_user_name)
        TextView tv_user_name;

        @Bind(R.id.tv_vip_desc)
        TextView tv_vip_desc;
        @Bind(R.id.tv_vip_reset)
        TextView tv_vip_reset;

        public CustomVipAdapterHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
