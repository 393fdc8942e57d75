/*
 * Shows one wallet bill entry in one of two layouts held in the same row. A withdrawal layout is
 * used when the item carries a non-zero fee percentage, and otherwise a plain layout with the
 * time, description and signed amount. Both branches set both containers' visibility, because a
 * recycled holder keeps the previous entry's state.
 */
package com.priletro.android.ui.section.waterbill.viewholder;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.priletro.android.R;
import com.priletro.android.ui.section.waterbill.item.UserBillItem;
import com.priletro.android.utils.DateUtils;
import com.priletro.android.utils.Strings;

public class UserBillViewHolder extends WaterViewHolder<UserBillItem> {

    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.reason)
    TextView reason;
    @Bind(R.id.money)
    TextView money;
    @Bind(R.id.lay_user_bill_1)
    RelativeLayout lay_user_bill_1;

    @Bind(R.id.lay_user_bill_2)
    RelativeLayout lay_user_bill_2;

    @Bind(R.id.tv_packet_time)
    TextView tv_packet_time;

    @Bind(R.id.tv_packet_type)
    TextView tv_packet_type;

    @Bind(R.id.tv_packet_with_draw_amount)
    TextView tv_packet_with_draw_amount;

    @Bind(R.id.tv_packet_with_draw_fee)
    TextView tv_packet_with_draw_fee;

    @Bind(R.id.tv_packet_with_draw_arr)
    TextView tv_packet_with_draw_arr;

    Context mContext;



    public UserBillViewHolder(View itemView, Context  context) {
        super(itemView);
        mContext=context;
    }

    @Override
    public void onBind(int position, UserBillItem iItem) {
        // Multiplying by the long literal 1000L converts seconds to milliseconds in long
        // arithmetic, so large second counts do not overflow an int.
        long createTime = iItem.getCreated_at() * 1000L;
        // withdraw_percent must be non-null. An empty string or "0%" selects the plain layout, and
        // any other value, such as "1%", selects the withdrawal layout.
        if(!iItem.getWithdraw_percent().equals("")&&!iItem.getWithdraw_percent().equals("0%")){
            lay_user_bill_2.setVisibility(View.VISIBLE);
            lay_user_bill_1.setVisibility(View.GONE);
            tv_packet_time.setText(DateUtils.getDateStr7(createTime));
            tv_packet_type.setText(iItem.getDescription());

            tv_packet_with_draw_amount.setText(String.valueOf("提现金额："+iItem.getTotal_amount()+"元"));

            tv_packet_with_draw_fee.setText(String.valueOf("提现手续费："+iItem.getWithdraw_percent()));

            tv_packet_with_draw_arr.setText(Html.fromHtml("实际到账： <font color=\"#ff2d55\">"+iItem.getFinal_amount()+"元</font>"));

        }else {
            lay_user_bill_1.setVisibility(View.VISIBLE);
            lay_user_bill_2.setVisibility(View.GONE);

            time.setText(DateUtils.getDateStr7(createTime));
            reason.setText(iItem.getDescription());
            // Zero is not greater than 0, so a zero amount takes the minus branch. Both branches
            // format the absolute value.
            if (iItem.getAmount() > 0) {
                money.setText("+￥"+Strings.parseMoney(Math.abs(iItem.getAmount())));
            } else {
                money.setText("-￥"+Strings.parseMoney(Math.abs(iItem.getAmount())));
            }
        }
    }
}
