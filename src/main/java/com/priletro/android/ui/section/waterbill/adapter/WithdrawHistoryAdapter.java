/*
 * Lists withdrawal history entries in a vlayout DelegateAdapter section using two row layouts.
 * getItemViewType picks TYPE_NEW for any entry whose withdrawal percentage is not exactly 0%, and
 * TYPE_OLD otherwise. onCreateViewHolder inflates the matching layout and hands the type to the
 * ViewHolder, which looks up only that layout's TextViews. onBindViewHolder fills those same
 * fields by recomputing the type for the position. Old rows show status, time, channel,
 * description and a signed amount; new rows show channel, status with time, amount, fee and the
 * amount received.
 */
package com.priletro.android.ui.section.waterbill.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.priletro.android.R;
import com.priletro.android.model.bean.WithdrawHistory;
import com.priletro.android.utils.DateUtils;
import com.priletro.android.utils.Strings;

import java.util.List;

public class WithdrawHistoryAdapter extends DelegateAdapter.Adapter<WithdrawHistoryAdapter.ViewHolder> {

    private static final String TAG = "WithdrawHistoryAdapter";
    /**
     * These are the row view types. getItemViewType returns only these two, and the same values
     * select both the layout and the holder fields.
     */
    private final int TYPE_OLD = 0;
    private final int TYPE_NEW = 1;

    private Activity mActivity;
    private List<WithdrawHistory> mList;
    private LayoutHelper layoutHelper;


    public WithdrawHistoryAdapter(Activity activity, List<WithdrawHistory> list, LayoutHelper layoutHelper) {
        this.mActivity = activity;
        this.mList = list;
        this.layoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public WithdrawHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;
        // For any other viewType, v would stay null, and RecyclerView.ViewHolder rejects a null
        // item view.
        switch (viewType) {
            case TYPE_OLD:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_withdraw_history_item, parent, false);
                break;
            case TYPE_NEW:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_with_draw_history, parent, false);
                break;
        }
        return new WithdrawHistoryAdapter.ViewHolder(v, viewType);
    }

    @Override
    public void onBindViewHolder(WithdrawHistoryAdapter.ViewHolder holder, int position) {
        WithdrawHistory withdrawHistory = mList.get(position);
        // A holder has only the fields of its own type set, so this branch must agree with the
        // type RecyclerView used to pick the holder. It does as long as the list is not changed
        // without notifying the adapter.
        switch (getItemViewType(position)) {
            case TYPE_OLD:
                holder.withdraw_status.setText(withdrawHistory.getStatus());
                // getDatetime is a numeric string parsed as a long and multiplied by 1000, e.g.
                // "1500000000" becomes 1500000000000. A non-numeric string makes Long.parseLong
                // throw NumberFormatException.
                holder.tv_get_cash_time.setText(DateUtils.getDateStr6(Long.parseLong(withdrawHistory.getDatetime()) * 1000));
                holder.tv_get_cash_method.setText(withdrawHistory.getChannel());
                holder.withdraw_desc.setText(withdrawHistory.getArrive_str());
                // A status containing 驳回 (rejected) shows the amount with a plus sign; every other
                // status shows a minus sign.
                if (withdrawHistory.getStatus().contains("驳回")) {
                    holder.withdraw_price.setText(String.valueOf("+" + Strings.parseMoney(withdrawHistory.getAmount())) + "元");
                } else {
                    holder.withdraw_price.setText(String.valueOf("-" + Strings.parseMoney(withdrawHistory.getAmount())) + "元");
                }
                break;
            case TYPE_NEW:
                holder.tv_with_draw_type.setText(withdrawHistory.getChannel());

                holder.tv_with_draw_apply.setText(withdrawHistory.getStatus() + " " + DateUtils.getDateStr6(Long.parseLong(withdrawHistory.getDatetime()) * 1000));
                // An f_bt of 1 switches the labels to the subsidy wording (补贴); any other value
                // uses the withdrawal wording. Both branches show getAmount in red as the amount
                // received.
                if (1 == withdrawHistory.getF_bt()) {
                    holder.tv_with_draw_amount.setText(String.valueOf("补贴金额：" + withdrawHistory.getTotal_amount() + "元"));
                    holder.tv_with_draw_fee.setText(String.valueOf("补贴手续费：" + withdrawHistory.getWithdraw_percent()));
                    holder.tv_with_draw_arr.setText(Html.fromHtml("实际到账： <font color=\"#ff2d55\">" + withdrawHistory.getAmount() + "元</font>"));
                } else {
                    holder.tv_with_draw_amount.setText(String.valueOf("提现金额：" + withdrawHistory.getTotal_amount() + "元"));
                    holder.tv_with_draw_fee.setText(String.valueOf("提现手续费：" + withdrawHistory.getWithdraw_percent()));
                    holder.tv_with_draw_arr.setText(Html.fromHtml("实际到账： <font color=\"#ff2d55\">" + withdrawHistory.getAmount() + "元</font>"));
                }
                holder.tv_with_draw_arr1.setText(withdrawHistory.getArrive_str());
                break;

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the exact string 0% gives TYPE_OLD. An empty percentage counts as TYPE_NEW here,
        // unlike the empty check in the user bill adapter.
        return !mList.get(position).getWithdraw_percent().equals("0%") ? TYPE_NEW : TYPE_OLD;
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Declares the fields of both types, but a given holder sets only those of the type it was
     * built for; the rest stay null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView withdraw_status;
        public TextView tv_get_cash_time;
        public TextView withdraw_price;
        public TextView tv_get_cash_method;
        public TextView withdraw_desc;
        TextView tv_with_draw_type;
        TextView tv_with_draw_amount;

        TextView tv_with_draw_fee;
        TextView tv_with_draw_arr;
        TextView tv_with_draw_apply;
        TextView tv_with_draw_arr1;

        public ViewHolder(View view, int view_type) {
            super(view);
            switch (view_type) {
                case TYPE_OLD:
                    withdraw_status = (TextView) view.findViewById(R.id.withdraw_status);
                    tv_get_cash_time = (TextView) view.findViewById(R.id.tv_get_cash_time);
                    // itemView is the same view passed to super, so this lookup finds views in the
                    // same row as the others.
                    withdraw_price = (TextView) itemView.findViewById(R.id.withdraw_price);
                    tv_get_cash_method = (TextView) view.findViewById(R.id.tv_get_cash_method);
                    withdraw_desc = (TextView) view.findViewById(R.id.withdraw_desc);
                    break;
                case TYPE_NEW:

                    tv_with_draw_type = (TextView) view.findViewById(R.id.tv_with_draw_type);
                    tv_with_draw_amount = (TextView) view.findViewById(R.id.tv_with_draw_amount);

                    tv_with_draw_fee = (TextView) view.findViewById(R.id.tv_with_draw_fee);
                    tv_with_draw_arr = (TextView) view.findViewById(R.id.tv_with_draw_arr);
                    tv_with_draw_apply = (TextView) view.findViewById(R.id.tv_with_draw_apply);
                    tv_with_draw_arr1 = (TextView) view.findViewById(R.id.tv_with_draw_arr1);

                    break;
            }

        }

    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
