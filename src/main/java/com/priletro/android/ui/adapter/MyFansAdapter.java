/*
 * Shows a pageable list of SalesMan entries in a RecyclerView, plus one extra trailing row that is
 * either a loading footer or an empty layout. getItemCount adds that row and getItemViewType picks
 * its type from isHiddenProgress. onBindViewHolder asks the listener for more data when that row
 * is bound in a long enough list while loading is shown. showLoading and dismissLoading only flip
 * the flag, so the caller must refresh the adapter before the last row changes type.
 */
package com.priletro.android.ui.adapter;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.priletro.android.model.bean.SalesMan;

import java.util.List;

public class MyFansAdapter extends RecyclerView.Adapter<MyFansAdapter.ViewHolder> {

    /**
     * This is the caller's list itself, not a copy, so changes the caller makes appear once the
     * adapter is notified.
     */
    private List<SalesMan> salesManList;
    private boolean isHideFollowBtn = false;
    private Activity mActivity;
    public AdapterListener mListener;
    /**
     * Starts true, so there is no footer and no load-more request until showLoading is called.
     */
    private boolean isHiddenProgress = true;
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;//加载更多view1的类型
    private static final int TYPE_EMPTY = 2;//空布局
    private static final String TAG = "MyFansAdapter";

    public MyFansAdapter(Activity activity, List<SalesMan> salesMen) {
        mActivity = activity;
        salesManList = salesMen;
    }

    /**
     * One-way: nothing here sets the flag back, and rows already bound keep their button until
     * they are bound again.
     */
    public void hideFollowBtn() {
        isHideFollowBtn = true;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = null;
        switch (i) {
            case TYPE_ITEM:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_fan_list, viewGroup, false);
                break;
            case TYPE_FOOTER:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_foot_view, viewGroup, false);
                break;
            case TYPE_EMPTY:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.empty_layout, viewGroup, false);
                break;
        }
        // The view type is passed on so the holder binds its view fields only for item rows.
        return new ViewHolder(view, i);
    }

    @Override
    public void onBindViewHolder(MyFansAdapter.ViewHolder viewHolder, final int position) {
        switch (getItemViewType(position)) {
            case TYPE_ITEM:
                // TYPE_ITEM occurs only at positions below salesManList.size(), so this index is
                // in range.
                SalesMan salesMan = salesManList.get(position);
                FrescoImageLoad.getInstance().displayImage(salesMan.getAvatar(), viewHolder.icon_avatar, 5.0F);
                viewHolder.tv_nick_name.setText(salesMan.getNickname());
                viewHolder.tv_des.setText(TextUtils.isEmpty(salesMan.getSlogan()) ? "" : salesMan.getSlogan());
                viewHolder.icon_avatar.setImageURI(salesMan.getAvatar());
                if (isHideFollowBtn) {
                    viewHolder.tv_follow_btn.setVisibility(View.GONE);
                } else {
                    viewHolder.tv_follow_btn.setVisibility(View.VISIBLE);
                    // Every visible button reads as already followed, and no click listener is set
                    // on it here.
                    viewHolder.tv_follow_btn.setText("已关注");
                    viewHolder.tv_follow_btn.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
                }
                viewHolder.rl_item_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        Log.e(TAG, "onClick: rl_item_layout");
                        if (null != mListener) {
                            Log.e(TAG, "onClick: rl_item_layout null");
                            // Reports the position this row had when it was bound, not a SalesMan.
                            mListener.onItemClick(position);
                        }
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                break;
            default:
                break;
        }
        // Fires when the trailing row is bound and the count exceeds 10, that is, with at least 10
        // entries. Example: 10 entries give a count of 11 and a last position of 10. It can fire
        // again each time that row is rebound while loading is shown.
        if ((position + 1) == getItemCount() && getItemCount() > 10) {
            //未隐藏进度时加载更多
            if (!isHiddenProgress) {
                if (null != mListener) {
                    mListener.onLoadMore();
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A count of 1 means the list is empty, so the only row is the empty layout whatever the
        // loading flag says.
        if (getItemCount() == 1) {
            return TYPE_EMPTY;
        }
        // Example: 3 entries give a count of 4. Positions 0 to 2 are items, and position 3 is the
        // footer while loading is shown, else the empty layout.
        return (position + 1) == getItemCount() ?
                (isHiddenProgress ? TYPE_EMPTY : TYPE_FOOTER) : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // Always one more than the number of entries, for the trailing row. salesManList must not
        // be null.
        return salesManList.size() + 1;
    }

    public void dismissLoading() {
        isHiddenProgress = true;
    }

    public void showLoading() {
        isHiddenProgress = false;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.icon_avatar)
        SimpleDraweeView icon_avatar;
        @Bind(R.id.tv_nick_name)
        TextView tv_nick_name;
        @Bind(R.id.tv_des)
        TextView tv_des;
        @Bind(R.id.tv_follow_btn)
        TextView tv_follow_btn;
        @Bind(R.id.rl_item_layout)
        RelativeLayout rl_item_layout;

        /**
         * ButterKnife binds only item rows. Footer and empty holders keep null view fields, and
         * onBindViewHolder never touches those fields for them.
         */
        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            switch (viewType) {
                case TYPE_ITEM:
                    ButterKnife.bind(this, itemView);
                    break;
            }
        }
    }

    /**
     * RecylerView的item点击监听
     */
    public void setListener(AdapterListener mOnItemClickLitener) {
        mListener = mOnItemClickLitener;
    }

    public interface AdapterListener {

        void onLoadMore();

        void onItemClick(int position);

        void onFollowBtnClicked(SalesMan salesMan);

    }

}
