/*
 * Declares callbacks for the water-bill screen: a generic success that takes base items plus a
 * type code, an error with no arguments, and a pair for the result of saving history. Nested
 * listener interfaces, one per bill source, each pass a typed list and the page it came from.
 */
package com.priletro.android.ui.section.waterbill.ui;

import com.priletro.android.ui.section.waterbill.item.FamilyBillItem;
import com.priletro.android.ui.section.waterbill.item.SaleBillItem;
import com.priletro.android.ui.section.waterbill.item.ShopConsumeBillItem;
import com.priletro.android.ui.section.waterbill.item.ShopIncomeBillItem;
import com.priletro.android.ui.section.waterbill.item.ShopIncomeHistory;
import com.priletro.android.ui.section.waterbill.item.UserBillItem;
import com.priletro.android.ui.section.waterbill.item.WaterBillBaseItem;

import java.util.List;

public interface IWaterBillview {
    void onWaterBillSuccess(List<WaterBillBaseItem> list,int type);

    void onWaterBillError();

    /**
     * Each nested bill listener pairs a typed success, carrying the page number of the loaded
     * batch, with a failure that carries no detail.
     */
    interface OnUserWaterBillListener {
        void onUserWaterBillSuccess(List<UserBillItem> datas,int page);

        void onUserWaterBillError();
    }

    interface OnFamilyWaterBillListener {
        void onFamilyWaterBillSuccess(List<FamilyBillItem> datas,int page);

        void onFamilyWaterBillFail();
    }

    interface OnSaleWaterBillListener {
        void onSaleWaterBillSuccess(List<SaleBillItem> datas,int page);

        void onSaleWaterBillFail();
    }

    interface OnShopIncomeWaterBillListener {
        void onShopIncomeWaterBillSuccess(List<ShopIncomeBillItem> datas,int page);

        void onShopIncomeWaterBillFail();
    }

    interface OnShopConsumeWaterBillListener {
        void onShopConsumeWaterBillSuccess(List<ShopConsumeBillItem> datas,int page);

        void onShopConsumeWaterBillFail();
    }

    /**
     * Unlike the bill listeners, the save failure carries an error message string.
     */
    interface OnSaveShopIncomeHistoryListener{
        void onSaveShopIncomeHistorySuccess(ShopIncomeHistory history);

        void onSaveShopIncomeHistoryFail(String errMsg);
    }

    void onSaveIncomeHistorySuccess(ShopIncomeHistory history);

    void onSaveIncomeHistoryFail(String errMsg);

}
