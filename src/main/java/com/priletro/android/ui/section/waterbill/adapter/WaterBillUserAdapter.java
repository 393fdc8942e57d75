/*
 * Shows a user's bill entries as rows in a vlayout DelegateAdapter section, using one inflated
 * layout that holds two alternative groups. onBindViewHolder picks a group for each entry from its
 * withdrawal percentage. One is a detailed group listing total, fee and final amount; the other is
 * a simple group with time, description and a signed amount. The ViewHolder binds both groups'
 * views through ButterKnife, so either group can be filled on any recycled row.
 */
package com.priletro.android.ui.section.waterbill.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.priletro.android.R;
import com.priletro.android.ui.section.waterbill.item.UserBillItem;
import com.priletro.android.utils.DateUtils;
import com.priletro.android.utils.Strings;

import java.util.List;

public class WaterBillUserAdapter extends DelegateAdapter.Adapter<WaterBillUserAdapter.ViewHolder> {


    private static final String TAG = "WaterBillUserAdapter";

    private Activity mActivity;
    private List<UserBillItem> mList;
    private LayoutHelper layoutHelper;


    public WaterBillUserAdapter(Activity activity, List<UserBillItem> list, LayoutHelper layoutHelper) {
        this.mActivity = activity;
        this.mList = list;
        this.layoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.adapter_mypackage_water_bill_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ViewHolder iHolder = holder;
        UserBillItem iItem = mList.get(position);
        // Multiplying by 1000L makes the product a long, e.g. 1500000000 becomes 1500000000000,
        // which an int product could not hold.
        long createTime = iItem.getCreated_at()*1000L;
        // withdrawals with a fee use the detailed layout
        if (!iItem.getWithdraw_percent().equals("") && !iItem.getWithdraw_percent().equals("0%")) {
            // Both groups' visibility is set in each branch because holders are recycled. Without
            // this, a row last used for the other kind of entry would keep the wrong group
            // showing.
            iHolder.layUserBill1.setVisibility(View.GONE);
            iHolder.layUserBill2.setVisibility(View.VISIBLE);
            iHolder.tvPacketTime.setText(DateUtils.getDateStr7(createTime));
            iHolder.tvPacketType.setText(iItem.getDescription());
            iHolder.tvPacketWithDrawAmount.setText(String.valueOf("提现金额：" + iItem.getTotal_amount() + "元"));
            iHolder.tvPacketWithDrawFee.setText(String.valueOf("提现手续费："+iItem.getWithdraw_percent()));
            // Only the final amount is wrapped in a red font tag, so Html.fromHtml colours that
            // figure and its 元 suffix.
            iHolder.tvPacketWithDrawArr.setText(Html.fromHtml("实际到账： <font color=\"#ff2d55\">"+iItem.getFinal_amount()+"元</font>"));

        } else {
            // Entries whose percentage is empty or exactly 0% land here.
            iHolder.layUserBill1.setVisibility(View.VISIBLE);
            iHolder.layUserBill2.setVisibility(View.GONE);
            iHolder.time.setText(DateUtils.getDateStr6(createTime));
            iHolder.reason.setText(iItem.getDescription());
           // Only a positive amount gets a plus sign; zero and negatives get a minus. Math.abs
           // strips the sign first so it is not doubled, e.g. -12.5 is shown as a minus sign, then
           // parseMoney of 12.5, then 元.
           if(iItem.getAmount()>0){
               iHolder.money.setText( "+" + Strings.parseMoney(Math.abs(iItem.getAmount())) + "元");
           }else{
               iHolder.money.setText( "-" + Strings.parseMoney(Math.abs(iItem.getAmount())) + "元");
           }
        }
    }




    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.reason)
        TextView reason;
        @Bind(R.id.money_t)
        TextView moneyT;
        @Bind(R.id.money)
        TextView money;
        @Bind(R.id.lay_user_bill_1)
        RelativeLayout layUserBill1;
        @Bind(R.id.tv_packet_time)
        TextView tvPacketTime;
        @Bind(R.id.tv_packet_type)
        TextView tvPacketType;
        @Bind(R.id.tv_packet_with_draw_amount)
        TextView tvPacketWithDrawAmount;
        @Bind(R.id.tv_packet_with_draw_fee)
        TextView tvPacketWithDrawFee;
        @Bind(R.id.tv_packet_with_draw_arr)
        TextView tvPacketWithDrawArr;
        @Bind(R.id.lay_user_bill_2)
        RelativeLayout layUserBill2;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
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
