/*
 * Shows a list of WithdrawHistory records in a ListView, picking one of two row layouts for each
 * record. getItemViewType chooses the layout from the record's withdraw percentage, and
 * getViewTypeCount tells the list there are two types. getView then inflates or reuses a row of
 * that type and caches its TextViews in a ViewHolder or NewViewHolder kept in the view's tag. Both
 * row types show the channel, the status with a formatted timestamp and the arrival text; they
 * differ in how the amount and fee are shown.
 */
package com.priletro.android.ui.section.withdraw;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.priletro.android.R;
import com.priletro.android.model.bean.WithdrawHistory;
import com.priletro.android.utils.ConvertUtil;
import com.priletro.android.utils.DateUtils;
import com.priletro.android.utils.Strings;

import java.util.List;

public class WithDrawHistoryAdapter  extends ArrayAdapter<WithdrawHistory> {
    /**
     * View type ids returned by getItemViewType; they must stay between 0 and TYPE_ITEM_COUNT - 1,
     * because the list uses them to index its pools of recycled rows.
     */
    private final int TYPE_OLD = 0;
    private final int TYPE_NEW = 1;
    private final int TYPE_ITEM_COUNT = 2;
    /**
     * The same list passed to the superclass; getItem and getItemViewType read it directly by
     * position.
     */
    List<WithdrawHistory> mList;
    private Activity activity;
    private LayoutInflater mInflater;

    public WithDrawHistoryAdapter(Context context, int resource, List<WithdrawHistory> objects) {
        super(context, resource, objects);
        // The cast throws ClassCastException unless the adapter is built with an Activity context,
        // so an application context cannot be passed here.
        this.activity = (Activity) context;
        mInflater = LayoutInflater.from(activity);
        this.mList=objects;
    }
    /**
     * Reads mList directly, so a position outside 0 to size - 1 throws IndexOutOfBoundsException.
     */
    public WithdrawHistory getItem(int position) {
        return mList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        WithdrawHistory withdrawHistory = getItem(position);
        // The type chosen here matches the one the list used to pick convertView, which is why a
        // recycled view's tag can be cast to the matching holder without a check.
        switch (getItemViewType(position)) {
            case TYPE_OLD:
                ViewHolder mViewHolder;
                // A null convertView means there is no row to reuse: inflate with attachToRoot
                // false so the parent's layout params apply while the list adds the row itself,
                // and keep the holder in the tag for later binds.
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.activity_withdraw_history_item, parent, false);
                    mViewHolder = new ViewHolder();
                    mViewHolder.InitView(mViewHolder, convertView);
                    convertView.setTag(mViewHolder);
                } else {
                    mViewHolder = (ViewHolder) convertView.getTag();
                }
                // datetime holds seconds as a decimal string, and parseLong throws
                // NumberFormatException on anything else; multiplying by 1000 gives milliseconds,
                // e.g. "1500" becomes 1500000.
                mViewHolder.withdraw_status.setText("(" + withdrawHistory.getStatus()+" "+ DateUtils.getDateStr6(Long.parseLong(withdrawHistory.getDatetime()) * 1000) + ")");
                mViewHolder.tv_get_cash_method.setText(withdrawHistory.getChannel());
                mViewHolder.withdraw_desc.setText(withdrawHistory.getArrive_str());
                // A status containing 驳回 shows the amount with a leading plus sign, and every
                // other status shows it with a minus sign.
                if (withdrawHistory.getStatus().contains("驳回")){
                    mViewHolder.withdraw_price.setText(String.valueOf("+" + ConvertUtil.getString(Strings.parseMoney(withdrawHistory.getAmount()))));
                }else {
                    mViewHolder.withdraw_price.setText(String.valueOf("-" + ConvertUtil.getString(Strings.parseMoney(withdrawHistory.getAmount()))));
                }
                break;
            case TYPE_NEW:
                NewViewHolder mNewViewHolder;
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.item_new_with_draw_history, parent, false);
                    mNewViewHolder = new NewViewHolder();
                    mNewViewHolder.InitView(mNewViewHolder, convertView);
                    convertView.setTag(mNewViewHolder);
                } else {
                    mNewViewHolder = (NewViewHolder) convertView.getTag();
                }
                if(withdrawHistory!=null){
                    mNewViewHolder.tv_with_draw_type.setText(withdrawHistory.getChannel());
                    mNewViewHolder.tv_with_draw_apply.setText(withdrawHistory.getStatus() + " "
                            + DateUtils.getDateStr6(Long.parseLong(withdrawHistory.getDatetime()) * 1000));
                    // f_bt equal to 1 selects the first pair of labels for amount and fee, and any
                    // other value selects the second pair; the arrival line is built the same way
                    // in both branches.
                    if (1==withdrawHistory.getF_bt()){
                        mNewViewHolder.tv_with_draw_amount.setText(String.valueOf("补贴金额："+withdrawHistory.getTotal_amount()+"元"));
                        mNewViewHolder.tv_with_draw_fee.setText(String.valueOf("补贴手续费："+withdrawHistory.getWithdraw_percent()));
                        // Html.fromHtml turns the font tag into styled text, so only the amount
                        // and its unit are drawn in colour #ff2d55.
                        mNewViewHolder.tv_with_draw_arr.setText(Html.fromHtml("实际到账： <font color=\"#ff2d55\">" + withdrawHistory.getAmount()+"元</font>"));

                    }else {
                        mNewViewHolder.tv_with_draw_amount.setText(String.valueOf("提现金额："+withdrawHistory.getTotal_amount()+"元"));
                        mNewViewHolder.tv_with_draw_fee.setText(String.valueOf("提现手续费："+withdrawHistory.getWithdraw_percent()));
                        mNewViewHolder.tv_with_draw_arr.setText(Html.fromHtml("实际到账： <font color=\"#ff2d55\">" +withdrawHistory.getAmount()+"元</font>"));
                    }
                    mNewViewHolder.tv_with_draw_arr1.setText(withdrawHistory.getArrive_str());
                }
                break;
            default:
                break;
        }
        return convertView;
    }

    // Entries without a withdraw fee ("0%") use the old layout.
    @Override
    public int getItemViewType(int position) {
        // equals is called on the percent string, so it must not be null; variants such as "0.0%"
        // or " 0%" do not match and get the new layout.
        return mList.get(position).getWithdraw_percent().equals("0%") ? TYPE_OLD : TYPE_NEW;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType can return, two here; otherwise
        // a recycled row of one type could be handed to the other and the tag cast would fail.
        return TYPE_ITEM_COUNT;
    }

    /**
     * Row cache for the old layout; InitView fills the given holder from the inflated row, so
     * findViewById runs once per inflated view and not on every bind.
     */
    class ViewHolder {
        public TextView withdraw_status;
        public TextView withdraw_price;
        public TextView tv_get_cash_method;
        public TextView withdraw_desc;

        public void InitView(ViewHolder holder, View convertView) {
            holder.withdraw_status = (TextView) convertView.findViewById(R.id.withdraw_status);
            holder.withdraw_price = (TextView) convertView.findViewById(R.id.withdraw_price);
            holder.tv_get_cash_method = (TextView) convertView.findViewById(R.id.tv_get_cash_method);
            holder.withdraw_desc = (TextView) convertView.findViewById(R.id.withdraw_desc);
        }
    }

    /**
     * Row cache for the new layout, filled the same way by its InitView.
     */
    class NewViewHolder {
        TextView tv_with_draw_type;
        TextView tv_with_draw_amount;
        TextView tv_with_draw_fee;
        TextView tv_with_draw_arr;
        TextView tv_with_draw_apply;
        TextView tv_with_draw_arr1;

        public void InitView(NewViewHolder holder, View convertView) {
            holder.tv_with_draw_type = (TextView) convertView.findViewById(R.id.tv_with_draw_type);
            holder.tv_with_draw_amount = (TextView) convertView.findViewById(R.id.tv_with_draw_amount);
            holder.tv_with_draw_fee = (TextView) convertView.findViewById(R.id.tv_with_draw_fee);
            holder.tv_with_draw_arr = (TextView) convertView.findViewById(R.id.tv_with_draw_arr);
            holder.tv_with_draw_apply = (TextView) convertView.findViewById(R.id.tv_with_draw_apply);
            holder.tv_with_draw_arr1 = (TextView) convertView.findViewById(R.id.tv_with_draw_arr1);
        }
    }

}
