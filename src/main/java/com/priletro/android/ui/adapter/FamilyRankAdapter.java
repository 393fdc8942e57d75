/*
 * Displays a ranked list of RankStructure entries, one item_family_rank row each. mIndex, fixed at
 * construction, picks both the label and whether the figure is revenue or a viewer count. bindData
 * sets the shared rankTypeStr field before calling setPriceTextView, which reads it along with
 * mIndex to choose the number format and unit. setData and addAll fill mList and rebind all rows,
 * and tapping a row opens FamilyDetailActivity for that entry's fid.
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

public class FamilyRankAdapter extends RecyclerView.Adapter<FamilyRankAdapter.FamilyRankAdapterHolder> {

    private static final double DIVISOR = 10000;
    private static final double MAX_VALUE = 100000;
    String rankTypeStr="今日收入";
    private int mIndex=0;
    private List<RankStructure> mList=new ArrayList<>();

    public FamilyRankAdapter(int pIndex) {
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
        // On every bind the avatar is set to 80 by 50 dp in pixels with new RelativeLayout
        // parameters, overriding the layout's own size.
        int width = Tools.dip2px(EgApplication.getInstance().getApplicationContext(), 80 );
        int height = Tools.dip2px(EgApplication.getInstance().getApplicationContext(),50 );
        RelativeLayout.LayoutParams param= new RelativeLayout.LayoutParams(width,height);
        holder.iv_family_avatar.setLayoutParams(param);
        final RankStructure itemFamily=mList.get(position);
        FrescoImageLoad.getInstance().displayAvatarHalfRadiusConImage1(holder.iv_family_avatar ,itemFamily.getAvatar());
        holder.tv_family_name.setText(itemFamily.getNickname());
        holder.tv_family_rank.setText(String.valueOf(position+1));
        // Made visible before the position check because a recycled holder may still be hidden
        // from an earlier row ranked below third.
        holder.iv_family_rank.setVisibility(View.VISIBLE);
        // Only the first three positions show a medal image; the text rank is always position plus
        // one.
        if(position==0){
            holder.iv_family_rank.setImageResource( R.drawable.sort_1_1);
        }else if(1==position){
            holder.iv_family_rank.setImageResource( R.drawable.sort_2_2);
        }else if(2==position){
            holder.iv_family_rank.setImageResource( R.drawable.sort_3_3);
        }else{
            holder.iv_family_rank.setVisibility(View.GONE);
        }

        // Indexes 0 to 5 each have a label. Other values keep the label last written, which starts
        // as the field's default, while the value branch below still treats them as above 3.
        switch(mIndex){
            case 0:
                rankTypeStr="今日流水";
                break;
            case 1:
                rankTypeStr="昨日流水";
                break;
            case 2:
                rankTypeStr="本周流水";
                break;
            case 3:
                rankTypeStr="总流水";
                break;
            case 4:
                rankTypeStr="实时收看";
                break;
            case 5:
                rankTypeStr="累计收看";
                break;
                default:
                    break;

        }



        // indexes above 3 rank by viewer count instead of revenue
        if(mIndex>3){
            setPriceTextView(holder.tv_amount,itemFamily.getTotal_visitor());
        }else{
            setPriceTextView(holder.tv_amount,itemFamily.getAmount());
        }
        // The listener captures this row's RankStructure, so a tap opens the entry that was bound
        // at that moment.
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
     * Clears mList, then delegates to addAll so a single notifyDataSetChanged covers the
     * replacement. The caller's list contents are copied, not kept.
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
     * Values above MAX_VALUE are divided by DIVISOR and rounded to two decimals, so 250000 shows
     * as 25.0 followed by the larger unit; revenue and count modes differ only in suffix. At or
     * below MAX_VALUE a count is cast to int, dropping any fraction, so 5321.7 shows 5321. Revenue
     * is instead rounded and formatted by Strings.parseMoney. Html.fromHtml renders the font tag
     * so only the number appears coloured.
     */
    private void setPriceTextView(TextView textView, double amount) {
        if (amount > MAX_VALUE) {
            double value = amount / DIVISOR;
            value = ConvertUtil.roundHalfDown(value, 2);
            if(mIndex>3){
                textView.setText(Html.fromHtml( rankTypeStr+"<font color=\"#ff2d55\">" + value + "万</font>人次"));
            }else{
                textView.setText(Html.fromHtml( rankTypeStr+"<font color=\"#ff2d55\">" + value + "</font>万元"));
            }
        } else {
            if(mIndex>3){
                textView.setText(Html.fromHtml( rankTypeStr+"<font color=\"#ff2d55\">" +(int) amount+ "</font>人次"));

            }else{
              textView.setText(Html.fromHtml( rankTypeStr+"<font color=\"#ff2d55\">" + Strings.parseMoney(ConvertUtil.roundHalfDown(amount, 2)) + "</font>元"));
            }
        }
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }
    /**
     * Resolves the row's five views once at creation, so bindData only updates them.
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
