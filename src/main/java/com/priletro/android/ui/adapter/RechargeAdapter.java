/*
 * Renders recharge options as text cells in an ArrayAdapter-backed list, reusing recycled rows
 * through a tagged ViewHolder. Each cell shows a price followed by a unit string, or a
 * custom-amount label when the price is zero. Its background follows the item's selected flag.
 */
package com.priletro.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.priletro.android.R;
import com.priletro.android.model.bean.Recharge;

import java.util.List;

public class RechargeAdapter extends ArrayAdapter<Recharge> {

    private Context mContext;

    public RechargeAdapter(Context context, int resource, List<Recharge> objects) {
        super(context, resource, objects);
        this.mContext = context;
    }

    public class ViewHolder {
        public TextView content;

        /**
         * Fills the holder passed in, not this, so callers pass the same instance, as getView
         * does.
         */
        public void InitView(ViewHolder holder, View view) {
            holder.content = (TextView) view.findViewById(R.id.content);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated and its holder stored as the tag. Recycled rows read the holder
        // back, so findViewById runs once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_recharge_item, parent, false);
            holder = new ViewHolder();
            holder.InitView(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final Recharge recharge = getItem(position);

        // Price 0 marks the custom-amount entry. Any other price, e.g. 50, shows 50 followed by
        // the unit string.
        if (recharge.getPriceNum() == 0) {
            holder.content.setText(R.string.recharge_diy_str);
        } else {
            holder.content.setText(recharge.getPriceNum() + mContext.getString(R.string.recharge_unit_str));
        }

        // Both branches set a background, so a recycled row never keeps the previous item's
        // selection look.
        if (recharge.isSelected()) {
            holder.content.setBackgroundResource(R.drawable.recharge_item_selected);
        } else {
            holder.content.setBackgroundResource(R.drawable.recharge_item_normal);
        }

        return convertView;
    }
}
