/*
 * Shows a ranked list of SalesMan entries in a RecyclerView, one item_family_list row per entry,
 * with an optional delete area on each row. setData and addAll fill mList. Every change, including
 * the showDelete/hideDelete toggle, calls notifyDataSetChanged so bindData repaints each visible
 * row from mList and the mShowDelete flag. bindData sets each row's rank number and colour from
 * its position and forwards clicks to the OnItemClickListener passed to the constructor, which may
 * be null.
 */
package com.priletro.android.ui.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.model.bean.SalesMan;
import com.priletro.android.utils.ConvertUtil;
import com.priletro.android.utils.ViewParams;

import java.util.ArrayList;
import java.util.List;

public class FamilyListAdapter extends RecyclerView.Adapter<FamilyListAdapter.NormalViewHolder> {

    private final static String TAG = "FamilyListAdapter";
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_LINE = 1;
    private static final double DIVISOR = 10000;
    private static final double MAX_VALUE = 100000;
    private boolean mShowDelete;
    String mTag = "";
    String rankTypeStr="总收入";

    public boolean isShowDelete() {
        return mShowDelete;
    }

    /**
     * Flips delete mode; both branches rebind every row, so the left delete area appears or
     * disappears on all rows at once.
     */
    public void changeDeleteView() {
        if (mShowDelete) {
            hideDelete();
        } else {
            showDelete();
        }
    }

    public void showDelete() {
        mShowDelete = true;
        notifyDataSetChanged();
    }

    public void hideDelete() {
        mShowDelete = false;
        notifyDataSetChanged();
    }

    /**
     * The screen width is read only once here, so each row's content is stretched to the width
     * seen at construction time.
     */
    public FamilyListAdapter(String tag, OnItemClickListener listener) {
        mTag = tag;
        mListener = listener;
        screenWidth=ViewParams.getScreenWidth();
    }

    @Override
    public FamilyListAdapter.NormalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_family_list, parent, false);
        return new NormalViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final NormalViewHolder holder, int position) {
        bindData(holder, position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only one row type is ever produced, so every position reuses holders from
        // onCreateViewHolder.
        return TYPE_NORMAL;
    }

    private void bindData(NormalViewHolder holder, final int position) {
        final SalesMan salesMan = mList.get(position);

        // Forces the content area to the screen width read in the constructor, whatever width the
        // row layout declares.
        ViewGroup.LayoutParams params = holder.content.getLayoutParams();
        params.width = screenWidth;
        holder.content.setLayoutParams(params);

        holder.ivUserAvatar.setImageURI(salesMan.getAvatar());
        holder.onlineLayout.setVisibility(salesMan.getOnlive() ? View.VISIBLE : View.GONE);
        holder.tvUserName.setText(salesMan.getNickname());
        double value = salesMan.getBonus_total();
        value = ConvertUtil.roundHalfDown(value, 2);
        holder.tvMoney.setText("￥" + value );

        // A new listener is attached on every bind and captures this row's SalesMan and position.
        // Because delItem rebinds all rows, the captured positions are refreshed after each
        // removal.
        holder.llLeftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
                public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (mListener != null)
                    mListener.onDelItem(salesMan.getSid(), position);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // Visibility must be set in both branches because a recycled holder keeps whatever state a
        // previous bind left.
        if(mShowDelete){
            holder.llLeftLayout.setVisibility(View.VISIBLE);
        }else{
            holder.llLeftLayout.setVisibility(View.GONE);
        }


        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (mListener != null)
                    mListener.onItemClick(salesMan);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // Live entries show the title from getLive() in the signature line; all others show the
        // slogan_str resource.
        if (salesMan.getOnlive()) {
            holder.onlineLayout.setVisibility(View.VISIBLE);
            holder.tvSignature.setText(salesMan.getLive().getTitle());
        } else {
            holder.onlineLayout.setVisibility(View.GONE);
            holder.tvSignature.setText(R.string.slogan_str);
        }

        // The first three positions get their own rank colours (#ebc72b, #c5c5c5, #ccab7e) and all
        // later rows share #999999. The shown rank is position plus one, so position 0 reads 1.
        if (position == 0) {
            holder.tvItemFamilyRank.setTextColor(Color.parseColor("#ebc72b"));
        } else if (position == 1) {
            holder.tvItemFamilyRank.setTextColor(Color.parseColor("#c5c5c5"));
        } else if (position == 2) {
            holder.tvItemFamilyRank.setTextColor(Color.parseColor("#ccab7e"));
        } else {
            holder.tvItemFamilyRank.setTextColor(Color.parseColor("#999999"));
        }
        holder.tvItemFamilyRank.setText(String.valueOf(position+1));
    }

    public class NormalViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.content)
        LinearLayout content;
        @Bind(R.id.ll_left_layout)
        FrameLayout llLeftLayout;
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
        @Bind(R.id.tv_item_family_rank)
        TextView tvItemFamilyRank;

        public NormalViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {

        public void onItemClick(SalesMan salesMan);

        public void onDelItem(String sid, int position);

        public void onEditItem(SalesMan salesMan);
    }

    /**
     * May be null; both click handlers check it before calling.
     */
    OnItemClickListener mListener;
    List<SalesMan> mList = new ArrayList<>();
    int screenWidth = 0;

    /**
     * Copies the contents instead of keeping pList, so later changes to the caller's list do not
     * reach the adapter. A null pList throws from addAll after the old rows have already been
     * cleared.
     */
    public void setData(List<SalesMan> pList) {
        mList.clear();
        mList.addAll(pList);
        notifyDataSetChanged();
    }

    public void addAll(List<SalesMan> pList) {
        mList.addAll(pList);
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException if position is outside mList. The full rebind that follows
     * makes the remaining rows renumber their ranks.
     */
    public void delItem(int position) {
        mList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Sets the edit flag on every SalesMan, then rebuilds mList with the same objects in the same
     * order and rebinds all rows.
     */
    public void setItemEditStatus(boolean itemEditStatus) {

        List<SalesMan> nSalemans = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            SalesMan salesMan = mList.get(i);
            salesMan.setItemEdit(itemEditStatus);
            nSalemans.add(salesMan);

        }
        mList.clear();
        mList.addAll(nSalemans);
        notifyDataSetChanged();


    }
}
