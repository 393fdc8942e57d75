/*
 * Declares the data calls behind the bill screens. There are five paged fetches, one per bill
 * kind, each taking a page, a page size and a type value and answering through its own
 * IWaterBillview listener. saveIncomeHistory sends a start and an end time.
 */
package com.priletro.android.ui.section.waterbill.model;

import com.priletro.android.ui.section.waterbill.ui.IWaterBillview;

public interface IWaterBillModel {

    void getUserWaterBill(int page, int pageSize, int type, IWaterBillview.OnUserWaterBillListener listener);

    void getSaleWaterBill(int page, int pageSize, int type, IWaterBillview.OnSaleWaterBillListener listener);

    void getFamilyWaterBill(int page, int pageSize, int type, IWaterBillview.OnFamilyWaterBillListener listener);

    void getShopIncomeWaterBill(int page, int pageSize, int type, IWaterBillview.OnShopIncomeWaterBillListener listener);

    void getShopConsumeWaterBill(int page, int pageSize, int type, IWaterBillview.OnShopConsumeWaterBillListener listener);

    void saveIncomeHistory(String startTime, String endTime, IWaterBillview.OnSaveShopIncomeHistoryListener listener);
}
