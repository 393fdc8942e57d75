/*
 * Shows sale water-bill entries as a vlayout DelegateAdapter section, inflating
 * adapter_sale_water_bill_item rows and filling each from the SaleBillItem at its position. The
 * bind step turns the item's seconds timestamp into a date string, shows the remark and type text,
 * and prints the amount with an explicit sign and a "元" suffix.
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
import com.priletro.android.ui.section.waterbill.item.SaleBillItem;
import com.priletro.android.utils.DateUtils;
import com.priletro.android.utils.Strings;

import java.util.List;

public class WaterBillSailAdapter extends DelegateAdapter.Adapter<WaterBillSailAdapter.ViewHolder> {
    private static final String TAG = WaterBillSailAdapter.class.getSimpleName();

    private Activity mActivity;
    private LayoutHelper layoutHelper;
    /**
     * Kept by reference, so the adapter sees later changes to the caller's list.
     */
    private List<SaleBillItem> mList;

    public WaterBillSailAdapter(Activity context, List<SaleBillItem> dataList, LayoutHelper layoutHelper){
        this.mActivity = context;
        this.mList = dataList;
        this.layoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.adapter_sale_water_bill_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        SaleBillItem iItem = mList.get(position);
        // Long.valueOf gives a Long, so the multiply runs in long arithmetic: 1500000000 seconds
        // becomes 1500000000000 milliseconds without int overflow.
        holder.tvCreatedAt.setText(DateUtils.getDateStr6( Long.valueOf(iItem.getCreated_at())*1000)); // created_at 服务端返回的是秒数
        holder.tvRemark.setText(iItem.getRemark());
        holder.tvTypeValue.setText(iItem.getType_value());
        // setEms(1) makes the type view one em wide, so its text wraps about one character per
        // line.
        holder.tvTypeValue.setEms(1);
        // Only amounts above zero get "+". Zero and negative amounts take the "-" branch. Both
        // branches print the absolute value, so -12.5 shows "-", then parseMoney(12.5), then "元".
        if (iItem.getAmount() > 0.0F){
            holder.tvAmount.setText("+" + Strings.parseMoney(Math.abs(iItem.getAmount().floatValue())) + "元");
        }else {
            holder.tvAmount.setText("-" + Strings.parseMoney(Math.abs(iItem.getAmount().floatValue())) + "元");
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{


        @Bind(R.id.tv_type_value)
        TextView tvTypeValue;
        @Bind(R.id.tv_created_at)
        TextView tvCreatedAt;
        @Bind(R.id.tv_remark)
        TextView tvRemark;
        @Bind(R.id.tv_amount)
        TextView tvAmount;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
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
