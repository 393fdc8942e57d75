/*
 * Fetches each kind of bill list from the server and passes the parsed result to a listener from
 * IWaterBillview. Every method first checks the network; if none is available it shows a toast and
 * returns without calling the listener. Otherwise it makes one request through ApiUser or
 * ApiFamily. The response callback parses the body into an AppResponse and, on success, uses
 * fastjson to turn its data field into item objects. A non-success code, a parse exception and a
 * transport error each end in the listener's failure callback, and a 403 code also calls
 * ApiCommon.setServiceTimeCheck first.
 */
package com.priletro.android.ui.section.waterbill.model;

import com.ab.util.AbToastUtil;
import com.alibaba.fastjson.JSON;
import com.priletro.android.R;
import com.priletro.android.global.EgApplication;
import com.priletro.android.listener.OnResponseListener;
import com.priletro.android.model.bean.AppResponse;
import com.priletro.android.model.net.ApiCommon;
import com.priletro.android.model.net.ApiFamily;
import com.priletro.android.model.net.ApiUser;
import com.priletro.android.ui.section.waterbill.item.FamilyBillItem;
import com.priletro.android.ui.section.waterbill.item.SaleBillItem;
import com.priletro.android.ui.section.waterbill.item.ShopConsumeBillItem;
import com.priletro.android.ui.section.waterbill.item.ShopIncomeBillItem;
import com.priletro.android.ui.section.waterbill.item.ShopIncomeHistory;
import com.priletro.android.ui.section.waterbill.item.UserBillItem;
import com.priletro.android.ui.section.waterbill.ui.IWaterBillview;
import com.priletro.android.utils.CommonUtil;

import java.util.List;

/**
 * Holds no fields. Each call carries everything it needs in its arguments, which the anonymous
 * callback captures, and that is why the parameters are declared final.
 */
public class WaterBillModelImpl implements IWaterBillModel {

    /**
     * Loads one page of the user's own bills through ApiUser.getBillInfo, which takes page and
     * pageSize as strings; for example, page 2 with size 20 goes out as "2" and "20". The type
     * argument is not sent to the server. It only comes back unchanged alongside the parsed list
     * in the success callback.
     */
    @Override
    public void getUserWaterBill(final int page, final int pageSize, final int type, final IWaterBillview.OnUserWaterBillListener listener) {

        // On this path the toast is the only feedback, and the page and type values go unused.
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
        } else {
            ApiUser.getBillInfo(String.valueOf(page), String.valueOf(pageSize), new OnResponseListener() {
                @Override
                public void onSuccess(String json) {
                    // Any exception thrown inside this block is caught and reported through
                    // onUserWaterBillError. That includes exceptions from parsing and from the
                    // listener's own success handler.
                    try {
                        AppResponse response = JSON.parseObject(json, AppResponse.class);
                        // success() on AppResponse picks the branch, and the data field is read
                        // only on the success path.
                        if (response.success()) {
                            // data is expected to hold a JSON array string. parseArray builds one
                            // UserBillItem per element, so an empty array gives an empty list
                            // rather than an error.
                            List<UserBillItem> accountBills = JSON.parseArray(response.getData(), UserBillItem.class);
                            listener.onUserWaterBillSuccess(accountBills, type);
                        } else {
                            // Both branches end in the same error call, so the listener cannot
                            // tell a 403 from any other failure code; the only difference is the
                            // ApiCommon call.
                            if (response.getCode() == 403) {
                                // 服务时间校验
                                ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                                listener.onUserWaterBillError();
                            } else {
                                listener.onUserWaterBillError();
                            }
                        }
                    } catch (Exception e) {
                        // The exception itself is not passed on, so the listener learns only that
                        // the request failed.
                        listener.onUserWaterBillError();
                    }
                }

                @Override
                public void onError() {
                    // A transport-level failure reported by OnResponseListener has no body to
                    // parse and maps to the same error callback.
                    listener.onUserWaterBillError();
                }
            });
        }
    }

    /**
     * Same flow as getUserWaterBill, but it goes through ApiUser.billsHistory, which takes a fixed
     * label string and takes page and pageSize as ints rather than strings. It builds SaleBillItem
     * rows and reports through onSaleWaterBillSuccess or onSaleWaterBillFail.
     */
    @Override
    public void getSaleWaterBill(final int page, final int pageSize, final int type, final IWaterBillview.OnSaleWaterBillListener listener) {
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
        } else {
            ApiUser.billsHistory("getSaleWaterBill", page, pageSize, new OnResponseListener() {
                @Override
                public void onSuccess(String json) {
                    try {
                        AppResponse response = JSON.parseObject(json, AppResponse.class);
                        if (response.success()) {
                            List<SaleBillItem> saleBillItems = JSON.parseArray(response.getData(), SaleBillItem.class);
                            listener.onSaleWaterBillSuccess(saleBillItems, type);
                        } else {
                            if (response.getCode() == 403) {
                                // 服务时间校验
                                ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                                listener.onSaleWaterBillFail();
                            } else {
                                listener.onSaleWaterBillFail();
                            }
                        }
                    } catch (Exception e) {
                        listener.onSaleWaterBillFail();
                    }
                }

                @Override
                public void onError() {
                    listener.onSaleWaterBillFail();
                }
            });
        }
    }

    /**
     * Same flow again, calling ApiFamily.getFamilyBill with the page number alone. Each array
     * element is parsed into a FamilyBillItem, whose constructor tags it with the family view
     * type.
     */
    @Override
    public void getFamilyWaterBill(final int page, final int pageSize, final int type, final IWaterBillview.OnFamilyWaterBillListener listener) {
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
        } else {
            ApiFamily.getFamilyBill(page, new OnResponseListener() {
                @Override
                public void onSuccess(String json) {
                    try {
                        AppResponse response = JSON.parseObject(json, AppResponse.class);
                        if (response.success()) {
                            List<FamilyBillItem> billItems = JSON.parseArray(response.getData(), FamilyBillItem.class);
                            listener.onFamilyWaterBillSuccess(billItems, type);
                        } else {
                            if (response.getCode() == 403) {
                                // 服务时间校验
                                ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                                listener.onFamilyWaterBillFail();
                            } else {
                                listener.onFamilyWaterBillFail();
                            }
                        }
                    } catch (Exception e) {
                        listener.onFamilyWaterBillFail();
                    }
                }

                @Override
                public void onError() {
                    listener.onFamilyWaterBillFail();
                }
            });
        }
    }

    /**
     * Shop income page: calls ApiUser.getShopIncomeInfo with the page and size as strings, parses
     * rows as ShopIncomeBillItem, and reports failures through onShopIncomeWaterBillFail.
     */
    @Override
    public void getShopIncomeWaterBill(final int page, final int pageSize, final int type, final IWaterBillview.OnShopIncomeWaterBillListener listener) {
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
        } else {
            ApiUser.getShopIncomeInfo(String.valueOf(page), String.valueOf(pageSize), new OnResponseListener() {
                @Override
                public void onSuccess(String json) {
                    try {
                        AppResponse response = JSON.parseObject(json, AppResponse.class);
                        if (response.success()) {
                            List<ShopIncomeBillItem> accountBills = JSON.parseArray(response.getData(), ShopIncomeBillItem.class);
                            listener.onShopIncomeWaterBillSuccess(accountBills, type);
                        } else {
                            if (response.getCode() == 403) {
                                // 服务时间校验
                                ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                                listener.onShopIncomeWaterBillFail();
                            } else {
                                listener.onShopIncomeWaterBillFail();
                            }
                        }
                    } catch (Exception e) {
                        listener.onShopIncomeWaterBillFail();
                    }
                }

                @Override
                public void onError() {
                    listener.onShopIncomeWaterBillFail();
                }
            });
        }
    }

    /**
     * Shop consumption page, built like the income call but using ApiUser.getShopConsumeInfo and
     * ShopConsumeBillItem.
     */
    @Override
    public void getShopConsumeWaterBill(final int page, final int pageSize, final int type, final IWaterBillview.OnShopConsumeWaterBillListener listener) {
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
        } else {
            ApiUser.getShopConsumeInfo(String.valueOf(page), String.valueOf(pageSize), new OnResponseListener() {
                @Override
                public void onSuccess(String json) {
                    try {
                        AppResponse response = JSON.parseObject(json, AppResponse.class);
                        if (response.success()) {
                            List<ShopConsumeBillItem> accountBills = JSON.parseArray(response.getData(), ShopConsumeBillItem.class);
                            listener.onShopConsumeWaterBillSuccess(accountBills, type);
                        } else {
                            if (response.getCode() == 403) {
                                // 服务时间校验
                                ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                                listener.onShopConsumeWaterBillFail();
                            } else {
                                listener.onShopConsumeWaterBillFail();
                            }
                        }
                    } catch (Exception e) {
                        listener.onShopConsumeWaterBillFail();
                    }
                }

                @Override
                public void onError() {
                    listener.onShopConsumeWaterBillFail();
                }
            });
        }
    }

    /**
     * Sends a start and an end time through ApiUser.saveIncomeHistory. Unlike the list calls, its
     * success data is one JSON object parsed into a single ShopIncomeHistory, and its failures
     * carry a message string instead of being bare callbacks.
     */
    @Override
    public void saveIncomeHistory(String startTime, String endTime, final IWaterBillview.OnSaveShopIncomeHistoryListener listener) {
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
        } else {
            ApiUser.saveIncomeHistory(startTime, endTime, new OnResponseListener() {
                @Override
                public void onSuccess(String json) {
                    try {
                        AppResponse response = JSON.parseObject(json, AppResponse.class);
                        if (response.success()) {
                            ShopIncomeHistory history = JSON.parseObject(response.getData(), ShopIncomeHistory.class);
                            listener.onSaveShopIncomeHistorySuccess(history);
                        } else {
                            // Every non-success code, whether 403, 400 or another, passes the
                            // server's own msg to the listener; only 403 also runs the
                            // service-time check.
                            if (response.getCode() == 403) {
                                // 服务时间校验
                                ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                                listener.onSaveShopIncomeHistoryFail(response.getMsg());
                            } else if (response.getCode() == 400) {
                                listener.onSaveShopIncomeHistoryFail(response.getMsg());
                            } else {
                                listener.onSaveShopIncomeHistoryFail(response.getMsg());
                            }
                        }

                    } catch (Exception e) {
                        // In this catch, and on transport error below, the listener gets a fixed
                        // message string instead of server text.
                        listener.onSaveShopIncomeHistoryFail("导出失败");
                    }
                }

                @Override
                public void onError() {
                    listener.onSaveShopIncomeHistoryFail("导出失败");
                }
            });
        }
    }

}
