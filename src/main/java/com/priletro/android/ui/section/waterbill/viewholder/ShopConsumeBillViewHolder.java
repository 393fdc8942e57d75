/*
 * Fills a merchant consumption row with the time, name, pay type and a red-colored total. Large
 * totals switch to a unit of ten thousand yuan.
 */
package com.priletro.android.ui.section.waterbill.viewholder;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.priletro.android.R;
import com.priletro.android.ui.section.waterbill.item.ShopConsumeBillItem;
import com.priletro.android.utils.ConvertUtil;
import com.priletro.android.utils.Strings;

/**
 * 商家消费账单
 */

public class ShopConsumeBillViewHolder extends WaterViewHolder<ShopConsumeBillItem> {
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.nickname)
    TextView nickname;
    @Bind(R.id.money)
    TextView money;
    @Bind(R.id.payType)
    TextView payType ;
    private Context context;
    /**
     * Threshold in yuan above which the total is divided by DIVISOR and labelled 万元 instead of 元.
     */
    private static final double MAX_VALUE = 100000.0;
    private static final double DIVISOR = 10000.0;

    public ShopConsumeBillViewHolder(View view, Context context) {
        super(view);
        this.context = context;
    }

    @Override
    public void onBind(int position, ShopConsumeBillItem iItem) {
        time.setText(iItem.getTime());
        nickname.setText(iItem.getName());
        payType.setText(iItem.getPaytype());
        // The total is divided by 100 to get yuan. For example, a total of 25000000 gives
        // 250000.0, which is above MAX_VALUE, so the row shows 25.0 followed by 万元. A total of
        // exactly 10000000 gives 100000.0, which is not greater than MAX_VALUE, so it stays in
        // yuan.
        double amount = iItem.getTotal()/100.0;
        if (amount > MAX_VALUE) {
            double v = amount / DIVISOR;
            v = ConvertUtil.roundHalfDown(v,2);
            money.setText(Html.fromHtml("<font color=\"#ff2d55\">"+v+"</font>万元"));
        } else {
            money.setText(Html.fromHtml("<font color=\"#ff2d55\">" + Strings.parseMoney(ConvertUtil.roundHalfDown(amount,2)) + "</font>元"));
        }
    }
}
