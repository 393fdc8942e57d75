/*
 * Binds a list of withdrawal history records to list rows inflated from item_cash_history.
 * Recycled rows are reused through a ViewHolder stored as the row's tag. getView reads each record
 * from the same list given to the superclass. It fills in the amount, the status and a time string
 * formatted from a seconds timestamp.
 */
package com.priletro.android.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.priletro.android.R;
import com.priletro.android.model.bean.WithdrawHistory;
import com.priletro.android.utils.DateUtils;

import java.util.List;

/**
 * 提现历史记录
 */
public class WithDrawCashHistoryAdapter extends ArrayAdapter<WithdrawHistory> {

    private Activity       activity;
    private LayoutInflater mInflater;
    List<WithdrawHistory>  mList;

    public WithDrawCashHistoryAdapter(Context context, int resource, List<WithdrawHistory> objects) {
        super(context, resource, objects);
        // The context is cast to Activity, so passing any other kind of Context throws
        // ClassCastException here.
        activity = (Activity) context;
        mInflater = LayoutInflater.from(activity);
        // Keeps the same list reference that was handed to super, so getItem and the superclass's
        // count read the same data.
        mList = objects;
    }

    @Override
    public WithdrawHistory getItem(int position) {
        // Reads directly from the list; a position outside it throws IndexOutOfBoundsException.
        return mList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflation and findViewById run only for a new row; a recycled row brings back its holder
        // from the tag set below.
        if (convertView == null) {
            // attachToRoot is false so the parent's layout params apply but the list attaches the
            // row itself.
            convertView = mInflater.inflate(R.layout.item_cash_history, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.InitView(viewHolder, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        WithdrawHistory item = getItem(position);
        viewHolder.withdraw_price.setText("提现金额:" + item.getAmount());
        viewHolder.withdraw_status.setText(item.getStatus());
        // datetime is in seconds
        long datetime = Long.parseLong(item.getDatetime()) * 1000L;
        // The value converted above, e.g. "1600000000" seconds becoming 1600000000000 ms, is what
        // DateUtils formats; a null or non-numeric datetime makes Long.parseLong throw
        // NumberFormatException first.
        viewHolder.withdraw_time.setText(DateUtils.getDateStr3(datetime));
        return convertView;
    }

    /**
     * Caches the three TextViews of one row so rebinding avoids repeated view lookups.
     */
    class ViewHolder {

        public TextView withdraw_time;
        public TextView withdraw_status;
        public TextView withdraw_price;

        /**
         * Fills the holder passed in rather than this one; getView passes the holder itself, so
         * both are the same object.
         */
        public void InitView(ViewHolder viewHolder, View view) {
            viewHolder.withdraw_time = (TextView) view.findViewById(R.id.withdraw_time);
            viewHolder.withdraw_status = (TextView) view.findViewById(R.id.withdraw_status);
            viewHolder.withdraw_price = (TextView) view.findViewById(R.id.withdraw_price);
        }
    }
}
