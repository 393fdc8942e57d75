/*
 * Renders one family bill entry in a RecyclerView row: the type label, the info text, a formatted
 * amount, a secondary label and value pair, and the creation date. The item's type number picks
 * one of four arrangements of the same views. A recycled holder keeps whatever the previous entry
 * set, so each branch sets the secondary pair's visibility explicitly.
 */
package com.priletro.android.ui.section.waterbill.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.priletro.android.R;
import com.priletro.android.ui.section.waterbill.item.FamilyBillItem;
import com.priletro.android.utils.ConvertUtil;
import com.priletro.android.utils.DateUtils;
import com.priletro.android.utils.Strings;

public class FamilyBillViewHolder extends WaterViewHolder<FamilyBillItem> {
    @Bind(R.id.tv_info)
    TextView mTvInfo;

    @Bind(R.id.tv_created_at)
    TextView mTvCreateTime;

    @Bind(R.id.tv_cur_hongbao)
    TextView mTvCurHongBao;

    @Bind(R.id.tv_cur_hongbao_price)
    TextView mTvCurHongBaoPrice;

    @Bind(R.id.tv_type_value)
    TextView mTvTypeValue;
    @Bind(R.id.tv_type_money)
    TextView mTvTypeMoney;

    Context mContext;

    /**
     * Text of mTvCurHongBao as inflated from the layout, captured on the first bind. The type 51
     * branch overwrites that view's text, so the type 31 branch restores it from here.
     */
    private CharSequence mCurHongBaoLabel;

    public FamilyBillViewHolder(View itemView,Context context) {
        super(itemView);

        mContext = context;
    }

    @Override
    public void onBind(int position, FamilyBillItem iItem) {
        if (mCurHongBaoLabel == null) {
            mCurHongBaoLabel = mTvCurHongBao.getText();
        }
        // Default label from the item. The three numbered branches replace it with a fixed label,
        // while the fallback branch keeps it.
        mTvTypeValue.setText(iItem.getType_val());
        mTvInfo.setText(iItem.getInfo());
        // Types 31, 41 and 51 need a non-null amount, and 31 and 51 also a non-null redbag,
        // because floatValue is called on them.
        if(iItem.getType_num()==31)
        {
            mTvTypeValue.setText("分账");
            mTvTypeMoney.setText(ConvertUtil.getString(Strings.parseMoney(iItem.getAmount().floatValue())));
            mTvCurHongBao.setVisibility(View.VISIBLE);
            mTvCurHongBao.setText(mCurHongBaoLabel);
            mTvCurHongBaoPrice.setVisibility(View.VISIBLE);
            mTvCurHongBaoPrice.setText(ConvertUtil.getString(Strings.parseMoney(iItem.getRedbag().floatValue())));

        }else if(iItem.getType_num()==41) {
            mTvTypeValue.setText("转存");
            // Only this branch puts a minus sign before the formatted amount, and it hides the
            // secondary pair.
            mTvTypeMoney.setText("-"+ConvertUtil.getString(Strings.parseMoney(iItem.getAmount().floatValue())));
            mTvCurHongBao.setVisibility(View.GONE);
            mTvCurHongBaoPrice.setVisibility(View.GONE);
        }else if(iItem.getType_num()==51) {
            mTvTypeValue.setText("分账");
            mTvTypeMoney.setText(ConvertUtil.getString(Strings.parseMoney(iItem.getAmount().floatValue())));
            mTvCurHongBao.setVisibility(View.VISIBLE);
            mTvCurHongBao.setText("销量");
            mTvCurHongBaoPrice.setVisibility(View.VISIBLE);
            mTvCurHongBaoPrice.setText(ConvertUtil.getString(Strings.parseMoney(iItem.getRedbag().floatValue())));
        }else {
            // Unmatched types clear the amount so a recycled row does not show the previous
            // entry's figure.
            mTvTypeMoney.setText("");
            mTvCurHongBao.setVisibility(View.GONE);
            mTvCurHongBaoPrice.setVisibility(View.GONE);
        }

        mTvCreateTime.setText(DateUtils.formatServerDate2(iItem.getCreated_at()));
    }
}
