/*
 * Shows shop consumption bill entries as a vlayout DelegateAdapter section built from
 * adapter_water_bill_shop_consume_item rows. Each bind copies the time, name and pay type from the
 * ShopConsumeBillItem. It writes the total as a money string whose number is wrapped in a #ff2d55
 * font tag, and it switches to a 万元 unit above a threshold.
 */
package com.priletro.android.ui.section.waterbill.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.priletro.android.R;
import com.priletro.android.ui.section.waterbill.item.ShopConsumeBillItem;
import com.priletro.android.utils.ConvertUtil;
import com.priletro.android.utils.Strings;

import java.util.List;

public class WaterBillShopConsumeAdapter extends DelegateAdapter.Adapter<WaterBillShopConsumeAdapter.ViewHolder> {
    private static final String TAG = WaterBillShopConsumeAdapter.class.getSimpleName();
    /**
     * Only amounts strictly above MAX_VALUE are shown divided by DIVISOR with the 万元 unit; an
     * amount of exactly 100000 still shows in 元.
     */
    private static final double MAX_VALUE = 100000d;
    private static final double DIVISOR = 10000d;


    private Activity mActivity;
    private LayoutHelper layoutHelper;
    private List<ShopConsumeBillItem> mList;

    public WaterBillShopConsumeAdapter(Activity context, List<ShopConsumeBillItem> dataList, LayoutHelper layoutHelper){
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
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.adapter_water_bill_shop_consume_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ShopConsumeBillItem iItem = mList.get(position);
        // title and payTitle are not set here and keep the layout's text.
        holder.time.setText(iItem.getTime());
        holder.nickname.setText(iItem.getName());
        holder.payType.setText(iItem.getPaytype());
        // Dividing by 100.0 makes the result a double even when getTotal is an integer: 1234567
        // gives 12345.67.
        double amount = iItem.getTotal() / 100.0;
        if (amount > MAX_VALUE){
            // For example, a total of 25000000 gives an amount of 250000, which is above the
            // limit, so f is 25.0 before ConvertUtil.roundHalfDown(f, 2). f is joined by string
            // concatenation, not parseMoney, so it prints in Double.toString form.
            double f = amount / DIVISOR;
            f = ConvertUtil.roundHalfDown(f, 2);
            // Html.fromHtml colors only the number; the unit text sits after the closing font tag
            // and keeps the view's own color.
            holder.money.setText(Html.fromHtml("<font color=\"#ff2d55\">" + f + "</font>"+"万元"));
        }else {
            holder.money.setText(Html.fromHtml("<font color=\"#ff2d55\">" + Strings.parseMoney(ConvertUtil.roundHalfDown(amount, 2)) + "</font>"+"元"));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.nickname)
        TextView nickname;
        @Bind(R.id.money)
        TextView money;
        @Bind(R.id.payTitle)
        TextView payTitle;
        @Bind(R.id.payType)
        TextView payType;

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
