/*
 * Creates the bill row holder that matches an adapter view type. Each known type inflates its own
 * row layout and wraps it in the matching holder. Any other value falls back to the wallet bill
 * layout and holder, so the method never returns null.
 */
package com.priletro.android.ui.section.waterbill.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.priletro.android.R;
import com.priletro.android.ui.section.waterbill.item.WaterBillBaseItem;

public class WaterViewHolderFactory {
    public static  WaterViewHolder<? extends  WaterBillBaseItem> buildViewHolder(ViewGroup parent, int viewType,Context context){
        // The raw type lets any holder subclass be assigned here, and the declared return type
        // narrows it back to a wildcard.
        WaterViewHolder holder = null;

        switch (viewType) {
            case WaterBillBaseItem.REQUEST_CODE_MY_PACKAGE_WATER_BILL_TYPE:
                // Inflating with attachToRoot set to false applies the parent's layout params
                // without adding the view, as RecyclerView requires. The inflater uses the
                // parent's context, while the holder receives the context argument.
                holder = new UserBillViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_mypackage_water_bill_item, parent, false),context);
                break;
            case WaterBillBaseItem.REQUEST_CODE_SALE_WATER_BILL_TYPE:
                holder = new SaleBillViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_sale_water_bill_item, parent, false),context);
                break;
            case WaterBillBaseItem.REQUEST_CODE_FAMILY_WATER_BILL_TYPE:
                holder = new FamilyBillViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_family_water_bill_item, parent, false),context);
                break;
            case WaterBillBaseItem.REQUEST_CODE_SHOP_INCOME_WATER_BILL_TYPE:
                holder = new ShopIncomeBillViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_water_bill_shop_income_item, parent, false),context);
                break;
            case WaterBillBaseItem.REQUEST_CODE_SHOP_CONSUME_WATER_BILL_TYPE:
                holder = new ShopConsumeBillViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_water_bill_shop_consume_item, parent, false),context);
                break;
            default:
                holder = new UserBillViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_mypackage_water_bill_item, parent, false),context);
                break;
        }

        return  holder;
    }
}
