/*
 * Mirrors the calls of IWaterBillModel without listeners: a page, a page size and a type for each
 * of five bill kinds, and a start and end pair for saving income history.
 */
package com.priletro.android.ui.section.waterbill.presenter;

public interface IWaterBillPresenter {

    void getUserWaterBill(int page, int pageSize, int type);

    void getSaleWaterBill(int page, int pageSize, int type);

    void getFamilyWaterBill(int page, int pageSize, int type);

    void getShopIncomeWaterBill(int page, int pageSize, int type);

    void getShopConsumeWaterBill(int page, int pageSize, int type);

    void saveIncomeHistory(String start, String end);
}
