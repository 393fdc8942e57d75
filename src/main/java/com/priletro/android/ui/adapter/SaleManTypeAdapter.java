/*
 * Shows a horizontal row of tag cells, each with a title and one of two images. A selected item
 * loads its selected-picture URL into the big image, and any other item loads its normal picture
 * into the small image. The adapter keeps the caller's list object as mList rather than a copy, so
 * refreshAll clears and refills a list the caller also holds. A tap only reports the position to
 * the listener; nothing here changes isSelected, so the listener has to update the flags and call
 * refreshAll to redraw.
 */
package com.priletro.android.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.model.bean.SaleManTags;

import java.util.List;

public class SaleManTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller shares this list. Passing this same list to refreshAll would clear it before
     * addAll runs, leaving it empty.
     */
    public List<SaleManTags> mList;
    private OnItemClickListener mClickListener;

    /**
     * The listener must be non-null, because each click calls it without a check.
     */
    public SaleManTypeAdapter(List<SaleManTags> data, OnItemClickListener listener) {
        mList = data;
        mClickListener = listener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null root means the item's own layout params are not resolved against the RecyclerView
        // parent.
        View view = View.inflate(parent.getContext(), R.layout.horizontal_sale_man_type_list_item, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // This cast works because onCreateViewHolder only ever creates this ViewHolder type.
        ViewHolder mHolder = (ViewHolder) holder;
        SaleManTags saleManType = mList.get(position);
        mHolder.main_layout.setVisibility(View.VISIBLE);
        mHolder.mTitle.setText(saleManType.getTag_text());
        // Both branches set the visibility of both images, so a recycled cell never keeps the
        // image state of the item it showed before.
        if(saleManType.isSelected()){
            FrescoImageLoad.getInstance().displaySaleManTypeImage(saleManType.getTag_sel_pic_url(),mHolder.mImageBig);
            mHolder.mImageBig.setVisibility(View.VISIBLE);
            mHolder.mImage.setVisibility(View.INVISIBLE);
        }else{
            FrescoImageLoad.getInstance().displaySaleManTypeImage(saleManType.getTag_pic_url(),mHolder.mImage);
            mHolder.mImageBig.setVisibility(View.INVISIBLE);
            mHolder.mImage.setVisibility(View.VISIBLE);
        }

        // The position is captured at bind time, so the listener gets the index as of the last
        // bind.
        mHolder.main_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The enter and exit calls bracket the callback for the tracing agent, so exit
                // must stay after onItemClick.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                mClickListener.onItemClick(position);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder{

        public RelativeLayout main_layout;

        public SimpleDraweeView mImage;
        public SimpleDraweeView mImageBig;

        public TextView mTitle;

        public ViewHolder(View convertView) {
            super(convertView);
            mImage = (SimpleDraweeView) convertView.findViewById(R.id.img_list_item);

            mTitle = (TextView) convertView.findViewById(R.id.text_list_item);

            mImageBig = (SimpleDraweeView)convertView.findViewById(R.id.img_list_img_big);

            main_layout = (RelativeLayout) convertView.findViewById(R.id.main_layout);
        }

    }

    /**
     * notifyDataSetChanged rebinds every visible cell, which is how a changed isSelected flag is
     * drawn.
     */
    public void refreshAll(List<SaleManTags> data) {
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }
}
