/*
 * Fills a merchant income row with the time, name, pay type and a red-colored total, shown in yuan
 * or, when large, in units of ten thousand yuan.
 */
package com.priletro.android.ui.section.waterbill.viewholder;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.priletro.android.R;
import com.priletro.android.ui.section.waterbill.item.ShopIncomeBillItem;
import com.priletro.android.utils.ConvertUtil;
import com.priletro.android.utils.Strings;

/**
 * 商家收入账单
 */

public class ShopIncomeBillViewHolder extends WaterViewHolder<ShopIncomeBillItem> {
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
     * The comparison is strict: a value equal to this stays in plain yuan.
     */
    private static final double MAX_VALUE = 100000.0;
    private static final double DIVISOR = 10000.0;

    public ShopIncomeBillViewHolder(View view, Context context) {
        super(view);
        this.context = context;
    }

    @Override
    public void onBind(int position, ShopIncomeBillItem iItem) {
        time.setText(iItem.getTime());
        nickname.setText(iItem.getName());
        payType.setText(iItem.getPaytype());
        // Dividing by 100 gives yuan. For example, a total of 15000000 gives 150000.0, which
        // exceeds the threshold, so it becomes 15.0 before rounding to two places and is shown
        // with 万元. A total of 5000 gives 50.0, which is rounded and formatted by parseMoney with
        // 元.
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
