/*
 * Lists IndexHotBean articles as rows with a cover, title, content and read count, and forwards
 * each row tap to the OnAction given in the constructor. setData replaces the entries and addAll
 * appends to them; both refresh the whole list.
 */
package com.priletro.android.ui.section.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.ui.section.home.bean.IndexHotBean;

import java.util.ArrayList;
import java.util.List;

public class IndexHotAdapter extends RecyclerView.Adapter<IndexHotAdapter.ViewHolder> {
    /**
     * Callers' lists are copied into this one, not kept.
     */
    List<IndexHotBean> mList = new ArrayList<>();
    private OnAction onAction;
    public Context mContext;

    public IndexHotAdapter(OnAction pOnAction) {
        onAction = pOnAction;
    }

    public void setData(List<IndexHotBean> pList) {
        mList.clear();
        mList.addAll(pList);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows but still calls notifyDataSetChanged, so every row rebinds.
     */
    public void addAll(List<IndexHotBean> pList) {
        mList.addAll(pList);
        notifyDataSetChanged();
    }

    @Override
    public IndexHotAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // attachToRoot is false, so the RecyclerView attaches the row while the parent's layout
        // params still apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_index_hot, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final IndexHotAdapter.ViewHolder holder, int position) {

        final IndexHotBean indexHotBean = mList.get(position);
        holder.ivAd.setImageURI(indexHotBean.getCover());
        holder.tvTitle.setText(indexHotBean.getTitle());
        holder.tvContent.setText(indexHotBean.getContent());
        // The read label is prefixed to the count; a click_num of 12 shows as 阅读12.
        holder.tvNum.setText("阅读" + indexHotBean.getClick_num());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // onAction comes from the constructor and is called with no null check, so the
                // adapter must be built with a listener.
                onAction.itemClick(indexHotBean);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnAction {
        void itemClick(IndexHotBean pIndexHotBean);
    }


    /**
     * Static, so each holder keeps no reference to an adapter instance.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_ad)
        SimpleDraweeView ivAd;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_num)
        TextView tvNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
