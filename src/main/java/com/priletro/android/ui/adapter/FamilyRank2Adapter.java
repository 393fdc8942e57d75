/*
 * Displays a ranked list of RankStructure entries, one item_family_rank row each. mIndex, fixed at
 * construction, selects which label comes before the figure. bindData writes the label into the
 * shared rankTypeStr field and then calls setPriceTextView, which reads it, so that order must be
 * kept. setData replaces the rows, addAll appends them, and tapping a row opens
 * FamilyDetailActivity for that entry's fid.
 */
package com.priletro.android.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.global.EgApplication;
import com.priletro.android.ui.activity.FamilyDetailActivity;
import com.priletro.android.ui.section.rank.bean.RankStructure;
import com.priletro.android.utils.ConvertUtil;
import com.priletro.android.utils.Strings;
import com.priletro.android.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class FamilyRank2Adapter extends RecyclerView.Adapter<FamilyRank2Adapter.FamilyRankAdapterHolder> {

    private static final double DIVISOR = 10000;
    private static final double MAX_VALUE = 100000;
    String rankTypeStr="今日收入";
    private int mIndex=0;
    private List<RankStructure> mList=new ArrayList<>();

    public FamilyRank2Adapter(int pIndex) {
        mIndex=pIndex;
    }

    @Override
    public FamilyRankAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FamilyRankAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_family_rank, parent, false));
    }

    @Override
    public void onBindViewHolder(FamilyRankAdapterHolder holder, int position) {
        bindData(holder, position);
    }

    private void bindData(final FamilyRankAdapterHolder holder,  final int position) {
        // On every bind the avatar is forced to 80 by 50 dp converted to pixels. New
        // RelativeLayout parameters replace whatever size the layout declared.
        int width = Tools.dip2px(EgApplication.getInstance().getApplicationContext(), 80 );
        int height = Tools.dip2px(EgApplication.getInstance().getApplicationContext(),50 );
        RelativeLayout.LayoutParams param= new RelativeLayout.LayoutParams(width,height);
        holder.iv_family_avatar.setLayoutParams(param);
        final RankStructure itemFamily=mList.get(position);
        FrescoImageLoad.getInstance().displayAvatarHalfRadiusConImage1(holder.iv_family_avatar ,itemFamily.getAvatar());
        holder.tv_family_name.setText(itemFamily.getNickname());
        holder.tv_family_rank.setText(String.valueOf(position+1));
        // Reset to visible first because a recycled holder may have been hidden while showing a
        // row below the top three.
        holder.iv_family_rank.setVisibility(View.VISIBLE);
        if(position==0){
            holder.iv_family_rank.setImageResource( R.drawable.sort_1_1);
        }else if(1==position){
            holder.iv_family_rank.setImageResource( R.drawable.sort_2_2);
        }else if(2==position){
            holder.iv_family_rank.setImageResource( R.drawable.sort_3_3);
        }else{
            holder.iv_family_rank.setVisibility(View.GONE);
        }


        // Indexes 0 to 3 each set their own label. Any other index leaves rankTypeStr at its
        // previous value, which starts as the field's default.
        switch(mIndex){
            case 0:
                rankTypeStr="昨日流水";
                break;
            case 1:
                rankTypeStr="今日流水";
                break;
            case 2:
                rankTypeStr="本周流水";
                break;
            case 3:
                rankTypeStr="本月流水";
                break;
                default:
                    break;

        }



        // Above 3 the figure comes from getTotal_visitor instead of getAmount, but it still goes
        // through the same price formatting.
        if(mIndex>3){
            setPriceTextView(holder.tv_amount,itemFamily.getTotal_visitor());
        }else{
            setPriceTextView(holder.tv_amount,itemFamily.getAmount());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                FamilyDetailActivity.startActivity(holder.itemView.getContext(),itemFamily.getFid());
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }
    /**
     * Clears mList and then delegates to addAll, so only one notifyDataSetChanged is issued for
     * the replacement.
     */
    public void setData(List<RankStructure> pList){
        mList.clear();
        addAll(pList);
    }
    public void addAll(List<RankStructure> pList){
        mList.addAll(pList);
        notifyDataSetChanged();
    }

    /**
     * Amounts above MAX_VALUE are divided by DIVISOR and rounded to two decimals, then shown with
     * the larger unit suffix: 250000 becomes 25.0. Amounts up to and including 100000 stay in base
     * units, rounded and formatted by Strings.parseMoney. Only the number is wrapped in a colour
     * font tag, which Html.fromHtml renders as coloured text after the label.
     */
    private void setPriceTextView(TextView textView, double amount) {
        if (amount > MAX_VALUE) {
            double value = amount / DIVISOR;
            value = ConvertUtil.roundHalfDown(value, 2);
            textView.setText(Html.fromHtml( rankTypeStr+"<font color=\"#ff2d55\">" + value + "</font>万元"));
        } else {
            textView.setText(Html.fromHtml( rankTypeStr+"<font color=\"#ff2d55\">" + Strings.parseMoney(ConvertUtil.roundHalfDown(amount, 2)) + "</font>元"));
        }
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }
    /**
     * Looks up its views once with findViewById, so bindData only sets values on them.
     */
    static public class FamilyRankAdapterHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView iv_family_avatar;
        TextView  tv_family_rank ,tv_family_name;
        TextView  tv_amount ;
        ImageView  iv_family_rank;

        public FamilyRankAdapterHolder(final View itemView) {
            super(itemView);
            iv_family_avatar= (SimpleDraweeView) itemView.findViewById(R.id.iv_pic);
            iv_family_rank= (ImageView ) itemView.findViewById(R.id.iv_sort);
            tv_family_rank=(TextView)itemView.findViewById(R.id.tv_item_rank);
            tv_family_name=(TextView) itemView.findViewById(R.id.tv_item_name);
            tv_amount =(TextView) itemView.findViewById(R.id.tv_item_income);

        }
    }
}
