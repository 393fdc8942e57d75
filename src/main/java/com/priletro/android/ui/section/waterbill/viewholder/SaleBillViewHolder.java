/*
 * Fills a sale bill row with a signed amount, a date built from a timestamp in seconds, the remark
 * and the type label.
 */
package com.priletro.android.ui.section.waterbill.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.priletro.android.R;
import com.priletro.android.ui.section.waterbill.item.SaleBillItem;
import com.priletro.android.utils.DateUtils;
import com.priletro.android.utils.Strings;

public class SaleBillViewHolder extends WaterViewHolder<SaleBillItem> {
    @Bind(R.id.tv_amount)
    TextView mTvAmount;

    @Bind(R.id.tv_created_at)
    TextView mTvCreatedAt;

    @Bind(R.id.tv_remark)
    TextView mTvRemark;

    @Bind(R.id.tv_type_value)
    TextView mTvTypeValue;


    Context mContext;

    public SaleBillViewHolder(View itemView,Context context) {
        super(itemView);

        mContext = context;
    }

    @Override
    public void onBind(int position,   SaleBillItem iItem) {
        // Negative amounts show a minus sign and the absolute value: for -12.5 the text is "-￥"
        // plus parseMoney("12.5"). Zero and positive amounts get a plus sign.
        mTvAmount.setText(iItem.getAmount().floatValue() < 0.0F ? "-￥"+ Strings.parseMoney("" + Math.abs(iItem.getAmount().floatValue())) : "+￥"+Strings.parseMoney("" + iItem.getAmount()));
        // created_at is a string of seconds, parsed and scaled to milliseconds. A non-numeric
        // value makes Long.valueOf throw.
        mTvCreatedAt.setText(DateUtils.getDateStr7(Long.valueOf(iItem.getCreated_at()) * 1000L));
        mTvRemark.setText(iItem.getRemark());

        mTvTypeValue.setText(iItem.getType_value());
        // Setting the width to one em wraps the type label to roughly one character per line.
        mTvTypeValue.setEms(1);


    }
}
