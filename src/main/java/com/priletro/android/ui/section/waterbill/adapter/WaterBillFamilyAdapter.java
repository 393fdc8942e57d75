/*
 * Shows family water-bill entries as one section of a vlayout DelegateAdapter. The section's
 * LayoutHelper comes from the constructor, and each row is inflated from
 * adapter_family_water_bill_item and filled from the FamilyBillItem at the same position.
 * onBindViewHolder uses the item's type number to pick the row's labels and which money views
 * show. The ViewHolder remembers the layout's hongbao label so a recycled row can be put back
 * after type 51 changes it.
 */
package com.priletro.android.ui.section.waterbill.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.priletro.android.R;
import com.priletro.android.ui.section.waterbill.item.FamilyBillItem;
import com.priletro.android.utils.ConvertUtil;
import com.priletro.android.utils.DateUtils;
import com.priletro.android.utils.Strings;

import java.util.List;

public class WaterBillFamilyAdapter extends DelegateAdapter.Adapter<WaterBillFamilyAdapter.ViewHolder> {
    private static final String TAG = WaterBillFamilyAdapter.class.getSimpleName();

    private Activity mActivity;
    private LayoutHelper layoutHelper;
    /**
     * This is the caller's list object itself, not a copy. getItemCount and onBindViewHolder read
     * it on each call, so changes made to it show once the adapter is notified.
     */
    private List<FamilyBillItem> mList;

    public WaterBillFamilyAdapter(Activity context, List<FamilyBillItem> dataList, LayoutHelper layoutHelper){
        this.mActivity = context;
        this.mList = dataList;
        this.layoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returned as given; DelegateAdapter uses it to lay out this adapter's rows.
        return layoutHelper;
    }

    @Override
    public WaterBillFamilyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WaterBillFamilyAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.adapter_family_water_bill_item, parent, false));
    }

    @Override
    public void onBindViewHolder(WaterBillFamilyAdapter.ViewHolder holder, int position) {
        FamilyBillItem iItem = mList.get(position);
        // The item's type_val is shown first and then replaced for types 31, 41 and 51, so only
        // other types keep it.
        holder.tvTypeValue.setText(iItem.getType_val());
        holder.tvInfo.setText(iItem.getInfo());

        // Only types 31, 41 and 51 fill the money and hongbao views. Any other type clears the
        // money text and hides the hongbao views.
        if (iItem.getType_num() == 31){
            holder.tvTypeValue.setText("分账");
            holder.tvCurHongbao.setText(holder.defaultHongbaoLabel);
            // The amount and redbag values are unboxed through floatValue, so these branches need
            // both to be non-null.
            holder.tvTypeMoney.setText(ConvertUtil.getString(Strings.parseMoney(iItem.getAmount().floatValue())));
            holder.tvCurHongbao.setVisibility(View.VISIBLE);
            holder.tvCurHongbaoPrice.setVisibility(View.VISIBLE);
            holder.tvCurHongbaoPrice.setText(ConvertUtil.getString(Strings.parseMoney(iItem.getRedbag().floatValue())));
        }else if (iItem.getType_num() == 41){
            holder.tvTypeValue.setText("转存");
            // Type 41 shows the amount with a leading "-" and leaves the hongbao label as it was,
            // which does not show while both hongbao views are gone.
            holder.tvTypeMoney.setText("-" + ConvertUtil.getString(Strings.parseMoney(iItem.getAmount().floatValue())));
            holder.tvCurHongbao.setVisibility(View.GONE);
            holder.tvCurHongbaoPrice.setVisibility(View.GONE);
        }else if (iItem.getType_num() == 51){
            holder.tvTypeValue.setText("分账");
            holder.tvTypeMoney.setText(ConvertUtil.getString(Strings.parseMoney(iItem.getAmount().floatValue())));
            holder.tvCurHongbao.setVisibility(View.VISIBLE);
            // Type 51 relabels the hongbao row. Type 31 restores that label to its layout
            // text.
            holder.tvCurHongbao.setText("销量");
            holder.tvCurHongbaoPrice.setVisibility(View.VISIBLE);
            holder.tvCurHongbaoPrice.setText(ConvertUtil.getString(Strings.parseMoney(iItem.getRedbag().floatValue())));
        }else {
            // Clearing the money text keeps a recycled holder from showing an earlier row's
            // amount.
            holder.tvTypeMoney.setText("");
            holder.tvCurHongbao.setVisibility(View.GONE);
            holder.tvCurHongbaoPrice.setVisibility(View.GONE);
        }

        holder.tvCreatedAt.setText(DateUtils.formatServerDate2(iItem.getCreated_at()));

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.tv_created_at)
        TextView tvCreatedAt;
        @Bind(R.id.tv_info)
        TextView tvInfo;
        @Bind(R.id.tv_type_value)
        TextView tvTypeValue;
        @Bind(R.id.tv_type_money)
        TextView tvTypeMoney;
        @Bind(R.id.tv_cur_hongbao)
        TextView tvCurHongbao;
        @Bind(R.id.tv_cur_hongbao_price)
        TextView tvCurHongbaoPrice;

        CharSequence defaultHongbaoLabel;


        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
            // This must come after ButterKnife.bind, because tvCurHongbao is null until then.
            defaultHongbaoLabel = tvCurHongbao.getText();
        }

    }


    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
