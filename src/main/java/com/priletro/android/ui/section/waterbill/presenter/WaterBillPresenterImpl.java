/*
 * Bridges the water-bill view and WaterBillModelImpl. Each get method forwards page, size and type
 * to the model with this presenter as the listener, and the model's callbacks are relayed back to
 * IWaterBillview. Success callbacks copy the typed rows into a new List<WaterBillBaseItem> and
 * pass type through, so the view shows all five kinds through one onWaterBillSuccess and tells
 * them apart by type. All five list errors map to the same onWaterBillError, while the
 * income-history save reports success and failure separately.
 */
package com.priletro.android.ui.section.waterbill.presenter;

import com.priletro.android.ui.section.waterbill.item.FamilyBillItem;
import com.priletro.android.ui.section.waterbill.item.SaleBillItem;
import com.priletro.android.ui.section.waterbill.item.ShopConsumeBillItem;
import com.priletro.android.ui.section.waterbill.item.ShopIncomeBillItem;
import com.priletro.android.ui.section.waterbill.item.ShopIncomeHistory;
import com.priletro.android.ui.section.waterbill.item.UserBillItem;
import com.priletro.android.ui.section.waterbill.item.WaterBillBaseItem;
import com.priletro.android.ui.section.waterbill.model.IWaterBillModel;
import com.priletro.android.ui.section.waterbill.model.WaterBillModelImpl;
import com.priletro.android.ui.section.waterbill.ui.IWaterBillview;

import java.util.ArrayList;
import java.util.List;

public class WaterBillPresenterImpl implements IWaterBillPresenter, IWaterBillview.OnUserWaterBillListener
        , IWaterBillview.OnSaleWaterBillListener, IWaterBillview.OnFamilyWaterBillListener
        , IWaterBillview.OnShopIncomeWaterBillListener, IWaterBillview.OnShopConsumeWaterBillListener
        , IWaterBillview.OnSaveShopIncomeHistoryListener {

    /**
     * Receives every result; set once in the constructor.
     */
    IWaterBillview mWaterBillView;

    IWaterBillModel mWaterBillModel;

    public WaterBillPresenterImpl(IWaterBillview waterBillview) {
        this.mWaterBillView = waterBillview;
        // The model is created here rather than passed in, so each presenter gets its own
        // WaterBillModelImpl.
        this.mWaterBillModel = new WaterBillModelImpl();
    }

    @Override
    public void getUserWaterBill(final int page, int pageSize, final int type) {
        // Passing this as the listener means the model answers through onUserWaterBillSuccess or
        // onUserWaterBillError below.
        mWaterBillModel.getUserWaterBill(page, pageSize, type, this);
    }

    @Override
    public void onUserWaterBillSuccess(List<UserBillItem> accountBillList, final int type) {
        // A copy is needed because a List<UserBillItem> is not a List<WaterBillBaseItem> in Java
        // generics, though each item is one. An empty input yields an empty list that is still
        // delivered.
        List<WaterBillBaseItem> billBaseItems = new ArrayList<>();
        for (UserBillItem item : accountBillList) {
            billBaseItems.add(item);
        }
        // type is the value the model passes back, which lets the view match this page to its
        // request.
        mWaterBillView.onWaterBillSuccess(billBaseItems, type);
    }

    @Override
    public void onUserWaterBillError() {
        // Errors from all five list types reach the view through this single method, with no type
        // attached.
        mWaterBillView.onWaterBillError();
    }

    @Override
    public void getSaleWaterBill(final int page, final int pageSize, final int type) {
        mWaterBillModel.getSaleWaterBill(page, pageSize, type, this);
    }

    @Override
    public void onSaleWaterBillSuccess(List<SaleBillItem> saleBillItems, int type) {
        List<WaterBillBaseItem> billBaseItems = new ArrayList<>();
        for (SaleBillItem item : saleBillItems) {
            billBaseItems.add(item);
        }
        mWaterBillView.onWaterBillSuccess(billBaseItems, type);
    }

    @Override
    public void onSaleWaterBillFail() {
        mWaterBillView.onWaterBillError();
    }

    @Override
    public void getFamilyWaterBill(int page, int pageSize, final int type) {
        mWaterBillModel.getFamilyWaterBill(page, pageSize, type,this);
    }

    @Override
    public void onFamilyWaterBillSuccess(List<FamilyBillItem> familyBillItems, int type) {
        List<WaterBillBaseItem> billBaseItems = new ArrayList<>();
        for (FamilyBillItem item : familyBillItems) {
            billBaseItems.add(item);
        }
        mWaterBillView.onWaterBillSuccess(billBaseItems, type);
    }

    @Override
    public void onFamilyWaterBillFail() {
        mWaterBillView.onWaterBillError();
    }

    @Override
    public void getShopIncomeWaterBill(int page, int pageSize, final int type) {
        mWaterBillModel.getShopIncomeWaterBill(page, pageSize, type, this);
    }

    @Override
    public void onShopIncomeWaterBillSuccess(List<ShopIncomeBillItem> shopIncomeBillItems, int type) {
        List<WaterBillBaseItem> billBaseItems = new ArrayList<>();
        for (ShopIncomeBillItem item : shopIncomeBillItems) {
            billBaseItems.add(item);
        }
        mWaterBillView.onWaterBillSuccess(billBaseItems, type);
    }

    @Override
    public void onShopIncomeWaterBillFail() {
        mWaterBillView.onWaterBillError();
    }

    @Override
    public void getShopConsumeWaterBill(int page, int pageSize, final int type) {
        mWaterBillModel.getShopConsumeWaterBill(page, pageSize, type, this);
    }

    @Override
    public void onShopConsumeWaterBillSuccess(List<ShopConsumeBillItem> shopConsumeBillItemList, int type) {
        List<WaterBillBaseItem> billBaseItems = new ArrayList<>();
        for (ShopConsumeBillItem item : shopConsumeBillItemList) {
            billBaseItems.add(item);
        }
        mWaterBillView.onWaterBillSuccess(billBaseItems, type);
    }

    @Override
    public void onShopConsumeWaterBillFail() {
        mWaterBillView.onWaterBillError();
    }

    @Override
    public void saveIncomeHistory(String begin, String end) {
        // The model reports back through onSaveShopIncomeHistorySuccess or
        // onSaveShopIncomeHistoryFail, which forward the history or message to the view unchanged.
        mWaterBillModel.saveIncomeHistory(begin, end, this);
    }

    @Override
    public void onSaveShopIncomeHistorySuccess(ShopIncomeHistory history) {
        mWaterBillView.onSaveIncomeHistorySuccess(history);
    }

    @Override
    public void onSaveShopIncomeHistoryFail(String msg) {
        mWaterBillView.onSaveIncomeHistoryFail(msg);
    }
}
