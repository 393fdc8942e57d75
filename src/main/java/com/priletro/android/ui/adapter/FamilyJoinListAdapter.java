/*
 * Shows a ranked list of sales members in a RecyclerView, with one item_my_join_family_list row
 * per member. The adapter keeps its own list: setData replaces the contents, addAll appends, and
 * setItemEditStatus sets the edit flag on every member, and each of these ends with a full
 * refresh. bindData fills a row with the avatar, name, live title or slogan, the rounded bonus and
 * a rank coloured by position, and it reports clicks on the row's content area to the listener
 * given at construction.
 */
package com.priletro.android.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.model.bean.SalesMan;
import com.priletro.android.utils.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

public class FamilyJoinListAdapter extends
        RecyclerView.Adapter<FamilyJoinListAdapter.NormalViewHolder> {
    LayoutInflater mInflater;
    String mTag = "";
    OnItemClickListener mListener;
    String rankTypeStr = "总";
    /**
     * setData and addAll copy elements into this list rather than keeping the caller's list.
     */
    List<SalesMan> mList = new ArrayList<SalesMan>();
    private static final int TYPE_NORMAL = 0;
    /**
     * TYPE_LINE marks the first non-live member after a live one. Both types use the same layout,
     * but the separate type keeps their holders in separate recycle pools.
     */
    private static final int TYPE_LINE = 1;
    Context mContext;

    private static final double MAX_VALUE = 100000;
    private static final double DIVISOR = 10000;

    public FamilyJoinListAdapter(String pTag, OnItemClickListener mListener) {
        super();
        this.mTag = pTag;
        this.mListener = mListener;
    }

    @Override
    public NormalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is ignored, so every row is inflated from the same layout.
        View _itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_join_family_list, parent, false);
        mContext = parent.getContext();
        mInflater = LayoutInflater.from(mContext);
        return new NormalViewHolder(_itemView);
    }

    @Override
    public void onBindViewHolder(NormalViewHolder holder, int position) {
        bindData(holder, position);
    }

    /**
     * 获取是否显示横线
     */
    private boolean isShowLine(int position) {
        // The 1 <= position check short-circuits first, so position 0 never reads index -1.
        // Example: live flags [true, true, false, false] make only position 2 a line row.
        if (1 <= position && mList.get(position - 1).getOnlive() && !mList.get(position).getOnlive()) {
            return true;
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * 获取item type
     */
    @Override
    public int getItemViewType(int position) {
        if (this.isShowLine(position)) {
            return TYPE_LINE;
        }
        return TYPE_NORMAL;
    }

    /**
     * 绑定数据
     */
    private void bindData(NormalViewHolder holder, int position) {
        final SalesMan _salesMan = mList.get(position);
        holder.ivUserAvatar.setImageURI(_salesMan.getAvatar());
        holder.onlineLayout.setVisibility(_salesMan.getOnlive() ? View.VISIBLE : View.GONE);
        holder.tvUserName.setText(_salesMan.getNickname());
        // Live members show their live title, and the others show the fixed slogan string.
        if(_salesMan.getOnlive()){
            holder.onlineLayout.setVisibility(View.VISIBLE);
            holder.tvSignature.setText(_salesMan.getLive().getTitle());
        }else{
            holder.onlineLayout.setVisibility(View.GONE);
            holder.tvSignature.setText(R.string.slogan_str);
        }

        //组装价格;
        double bonusTotal = _salesMan.getBonus_total();
        // Example: a bonus of 1200 is shown as "￥1200.0", because the rounded double is
        // concatenated directly with no 万 scaling.
        bonusTotal = ConvertUtil.roundHalfDown(bonusTotal, 2);

        holder.tvMoney.setText("￥" + bonusTotal);

        // Clicks are taken on the content layout rather than the whole item view, and the null
        // check lets the adapter be built with no listener.
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (mListener != null) {
                    mListener.onItemClick(_salesMan);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Ranks 1 to 3 get highlight colours by position and every later rank is grey; the rank
        // shown is position + 1.
        if (position == 0) {
            holder.tvItemFamilyRank.setTextColor(Color.parseColor("#ebc72b"));
        } else if (position == 1) {
            holder.tvItemFamilyRank.setTextColor(Color.parseColor("#c5c5c5"));
        } else if (position == 2) {
            holder.tvItemFamilyRank.setTextColor(Color.parseColor("#ccab7e"));
        } else {
            holder.tvItemFamilyRank.setTextColor(Color.parseColor("#999999"));
        }
        holder.tvItemFamilyRank.setText(String.valueOf(position + 1));
    }

    private void setPriceTextView(TextView textView, double price) {
        if (price > MAX_VALUE) {
            price = price / DIVISOR;
            price = ConvertUtil.roundHalfDown(price, 2);
            textView.setText(Html.fromHtml(rankTypeStr + "<font color=\"#ff2d55\">" + price + "</font>" + "万元"));
        } else {
            price = ConvertUtil.roundHalfDown(price, 2);
            textView.setText(Html.fromHtml(rankTypeStr + "<font color=\"#ff2d55\">" + price + "</font>" + "元"));
        }
    }

    /**
     * 设置数据
     */
    public void setData(List<SalesMan> pList) {
        // Clearing and copying keeps the adapter's own list instance, so later changes to pList do
        // not reach the adapter.
        mList.clear();
        mList.addAll(pList);
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     */
    public void addAll(List<SalesMan> pList) {
        // New members are appended after the existing ones, and the full notifyDataSetChanged
        // rebinds every row, so ranks and colours stay in position order.
        mList.addAll(pList);
        notifyDataSetChanged();
    }

    /**
     * 设置条目编辑状态
     */
    public void setItemEditStatus(boolean itemEditStatus) {
        // The same member objects are added back in the same order, so the visible change comes
        // from the edit flag and the refresh.
        List<SalesMan> nSalemans = new ArrayList<SalesMan>();
        for (int index = 0; index < mList.size(); index++) {
            SalesMan s = mList.get(index);
            s.setItemEdit(itemEditStatus);
            nSalemans.add(s);
        }
        mList.clear();
        mList.addAll(nSalemans);
        notifyDataSetChanged();
    }

    public class NormalViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_user_avatar)
        SimpleDraweeView ivUserAvatar;
        @Bind(R.id.tv_user_name)
        TextView tvUserName;
        @Bind(R.id.tv_sale_man_count)
        TextView tvSaleManCount;
        @Bind(R.id.online_layout)
        LinearLayout onlineLayout;
        @Bind(R.id.tv_signature)
        TextView tvSignature;
        @Bind(R.id.tv_money)
        TextView tvMoney;
        @Bind(R.id.content)
        LinearLayout content;
        @Bind(R.id.tv_item_family_rank)
        TextView tvItemFamilyRank;

        /**
         * Every holder is bound, since every row uses the same layout.
         */
        public NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(SalesMan view);

        void onEditItem(SalesMan s);

        void onDelItem(int position);
    }
}
