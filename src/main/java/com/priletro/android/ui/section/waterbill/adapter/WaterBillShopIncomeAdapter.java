/*
 * Shows shop-income bill entries as rows in a vlayout DelegateAdapter section, using the layout
 * helper the caller supplies. onCreateViewHolder inflates one row layout, and the ViewHolder binds
 * its TextViews through ButterKnife. onBindViewHolder then fills the time, name, payment type and
 * a red-highlighted amount from the list entry at that position. The list is kept by reference, so
 * the caller must notify the adapter after changing it.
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
import com.priletro.android.ui.section.waterbill.item.ShopIncomeBillItem;
import com.priletro.android.utils.ConvertUtil;
import com.priletro.android.utils.Strings;

import java.util.List;

public class WaterBillShopIncomeAdapter extends DelegateAdapter.Adapter<WaterBillShopIncomeAdapter.ViewHolder> {


    private static final String TAG = "WaterBillShopIncomeAdapter";

    private Activity mActivity;
    private List<ShopIncomeBillItem> mList;
    private LayoutHelper layoutHelper;
    /**
     * Amounts strictly above MAX_VALUE switch to the ten-thousand unit, and DIVISOR is that unit.
     */
    private static final double MAX_VALUE = 100000;
    private static final double DIVISOR = 10000;

    public WaterBillShopIncomeAdapter(Activity activity, List<ShopIncomeBillItem> list, LayoutHelper layoutHelper) {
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
        View v = LayoutInflater.from(mActivity).inflate(R.layout.adapter_water_bill_shop_income_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ViewHolder iHolder = holder;
        ShopIncomeBillItem iItem = mList.get(position);
        iHolder.time.setText(iItem.getTime());
        iHolder.nickname.setText(iItem.getName());
        iHolder.payType.setText(iItem.getPaytype());
        // getTotal is divided by 100.0 before display, e.g. 12345 becomes 123.45.
        double amount = iItem.getTotal()/100.0;
        // Worked case: a total of 25000000 gives 250000.0, which exceeds MAX_VALUE. Dividing by
        // DIVISOR gives 25.0, which is shown as 25.0 followed by 万元. The raw double is
        // concatenated, so no money formatting is applied here. An amount of exactly 100000 takes
        // the else branch.
        if(amount > MAX_VALUE){
            // large amounts are shown in units of ten thousand
            amount = amount/DIVISOR;
            amount = ConvertUtil.roundHalfDown(amount, 2);
            iHolder.money.setText(Html.fromHtml("<font color=\"#ff2d55\">"+ amount + "</font>万元"));
        } else  {
            // Smaller amounts are rounded to two places and formatted by Strings.parseMoney before
            // the 元 suffix.
            iHolder.money.setText(Html.fromHtml("<font color=\"#ff2d55\">" + Strings.parseMoney(ConvertUtil.roundHalfDown(amount, 2)) + "</font>元"));
        }
    }




    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.nickname)
        TextView nickname;
        @Bind(R.id.useType)
        TextView useType;
        @Bind(R.id.money)
        TextView money;
        @Bind(R.id.payTitle)
        TextView payTitle;
        @Bind(R.id.payType)
        TextView payType;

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
