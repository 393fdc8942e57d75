/*
 * Feeds a RecyclerView with a ranked list of family members plus one extra trailing position.
 * getItemViewType picks a member row, a loading footer or an empty layout for each position, using
 * the list size and the isHiddenProgress flag that showLoading and dismissLoading toggle.
 * onCreateViewHolder inflates the matching layout and onBindViewHolder fills member rows from the
 * shared list. Binding the last position while the footer shows asks the listener for more data,
 * and a row click hands that row's model to the same listener.
 */
package com.priletro.android.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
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
import com.priletro.android.model.bean.RankStructureFamily;
import com.priletro.android.utils.ConvertUtil;
import com.priletro.android.utils.Strings;

import java.util.List;

/**
 * 家族详情的adapter
 * 包含 view holder 使用 butterknife.
 */
public class FamilyDetailAdapter extends RecyclerView.Adapter<FamilyDetailAdapter.ViewHolder> {
    private static final String TAG = "FamilyDetailAdapter";
    private static final int TYPE_ITEM = 0; //普通Item View(Cell)
    private static final int TYPE_FOOTER = 1; //底部FootView
    private static final int TYPE_EMPTY = 2;

    /**
     * formatPrice shows amounts above MAX_VALUE divided by DIVISOR, with a 万 suffix.
     */
    private static final double MAX_VALUE = 100000;
    private static final double DIVISOR = 10000;


    private Activity mActivity;
    private List<RankStructureFamily> mList;
    public AdapterListener mListener;
    /**
     * True means no footer, so the trailing position then renders the empty layout.
     */
    private boolean isHiddenProgress = true;

    public FamilyDetailAdapter(Activity activity, List<RankStructureFamily> list) {
        mActivity = activity;
        // The list is kept by reference, not copied, so changes the caller makes to it appear here
        // once the adapter is notified.
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case TYPE_ITEM:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_red_packet_rank, parent, false);
                break;
            case TYPE_FOOTER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_foot_view, parent, false);
                break;
            case TYPE_EMPTY:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_layout, parent, false);
                break;
        }
        ViewHolder viewHolder = new ViewHolder(view, viewType);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // Only member rows touch the holder's fields, because footer and empty holders were never
        // bound by ButterKnife and their fields stay null.
        switch (getItemViewType(position)) {
            case TYPE_ITEM:
                final RankStructureFamily model = mList.get(position);

                //Set Top 3 RedPackage Color
                if (position == 0) {
                    // Positions 0 to 2 get the three highlight colours, and every later rank is
                    // grey.
                    viewHolder.tvRank.setTextColor(Color.parseColor("#EBC72B"));
                } else if (position == 1) {
                    viewHolder.tvRank.setTextColor(Color.parseColor("#D1AD14"));
                } else if (position == 2) {
                    viewHolder.tvRank.setTextColor(Color.parseColor("#CCAB7E"));
                } else {
                    viewHolder.tvRank.setTextColor(Color.parseColor("#999999"));
                }

                viewHolder.tvUserName.setText(model.getNickname());
                viewHolder.ivUserAvatar.setImageURI(model.getAvatar());
                if (model.isOnlive()) {
                    viewHolder.onlineLayout.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.onlineLayout.setVisibility(View.GONE);
                }

                viewHolder.ivUserAvatar.setImageURI(model.getAvatar());

                viewHolder.onlineLayout.setVisibility(model.isOnlive() ? View.VISIBLE : View.GONE);

                viewHolder.tvUserName.setText(model.getNickname());

                viewHolder.tvSignature.setText(model.getLive().getTitle());
                viewHolder.tvMoney.setText("￥" + formatPrice(model.getBonus_total().doubleValue()));


                // The listener is read at click time, so a listener set after binding still
                // receives the click.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        if (mListener != null) {
                            mListener.onItemClick(model);
                        }
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });

                // Addition runs before string concatenation here, so position 0 displays "1".
                viewHolder.tvRank.setText(position + 1 + "");
                break;
        }

        // Load-more fires only while the footer is showing, once the last position is bound and
        // the adapter holds more than 10 positions, that is, at least 10 models plus the trailing
        // slot.
        if (position + 1 == getItemCount() && getItemCount() > 10 && !isHiddenProgress && mListener != null) {
            mListener.onLoadMore();
        }
    }


    @Override
    public int getItemViewType(int position) {
        // A count of 1 means the list is empty, so the single slot shows the empty layout.
        if (getItemCount() == 1) {
            return TYPE_EMPTY;
        }
        // Example with 3 models: the count is 4, positions 0 to 2 are items, and position 3 is the
        // footer after showLoading or the empty layout after dismissLoading.
        if (position + 1 == getItemCount()) {
            if (!isHiddenProgress) {
                return TYPE_FOOTER;
            }
        } else {
            return TYPE_ITEM;
        }
        return TYPE_EMPTY;
    }

    @Override
    public int getItemCount() {
        // The +1 reserves the trailing footer or empty slot, so the count is never below 1.
        return mList.size() + 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_rank)
        TextView tvRank;//排名;

        @Bind(R.id.v_flag)
        View vFlag;

        @Bind(R.id.iv_user_avatar)
        SimpleDraweeView ivUserAvatar;//用户头像

        @Bind(R.id.tv_user_name)
        TextView tvUserName;//用户名称;

        @Bind(R.id.tv_sale_man_count)
        TextView tvSaleManCount;//分销人数

        @Bind(R.id.online_layout)
        LinearLayout onlineLayout;//直播状态

        @Bind(R.id.tv_signature)
        TextView tvSignature;//签名

        @Bind(R.id.tv_money)
        TextView tvMoney;//获得的现金

        /**
         * Only item holders are bound, so holders of other types keep null fields.
         */
        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            switch (viewType) {
                case TYPE_ITEM:
                    //找到子View
                    ButterKnife.bind(this, itemView);
                    break;
            }
        }

    }

    public void dismissLoading() {
        // Only the flag changes, and the trailing row's type is worked out again when the
        // RecyclerView next asks for it, such as after a notify call.
        isHiddenProgress = true;
    }

    public void showLoading() {
        isHiddenProgress = false;
    }

    public void setListener(AdapterListener listener) {
        mListener = listener;
    }

    public interface AdapterListener {
        void onItemClick(RankStructureFamily rankStructureFamily);

        void onLoadMore();
    }

    /**
     * 格式化
     */
    private String formatPrice(double price) {
        // Example: 250000 exceeds MAX_VALUE, is divided to 25.0 and rounded to two places, giving
        // "25.0万". Amounts up to 100000 are rounded and then formatted by Strings.parseMoney
        // instead.
        StringBuilder sb = new StringBuilder();

        if (price > MAX_VALUE) {
            price = price / DIVISOR;
            price = ConvertUtil.roundHalfDown(price, 2);

            sb.append(price).append("万");

        } else {
            price = ConvertUtil.roundHalfDown(price, 2);
            sb.append(Strings.parseMoney(price));
        }

        return sb.toString();
    }

}
