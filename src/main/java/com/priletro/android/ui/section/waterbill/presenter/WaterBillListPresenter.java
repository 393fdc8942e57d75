/*
 * Loads paged account transaction lists from the server for the water-bill screens and pushes them
 * to a WaterBillListTask.View. Each of the five list methods checks connectivity, calls its Api
 * endpoint with the current page, and parses the AppResponse wrapper with fastjson. It then merges
 * the page into its own cached list and tells the view whether more pages may follow. One mPage
 * counter is shared by all list methods and by the withdraw history call, so refreshBill must run
 * before starting a list from the beginning or switching lists. Withdraw history goes to the view
 * per response, without caching or advancing the page.
 */
package com.priletro.android.ui.section.waterbill.presenter;

import android.util.Log;

import com.ab.util.AbToastUtil;
import com.alibaba.fastjson.JSON;
import com.priletro.android.R;
import com.priletro.android.global.EgApplication;
import com.priletro.android.listener.OnResponseListener;
import com.priletro.android.model.bean.AppResponse;
import com.priletro.android.model.bean.WithdrawHistory;
import com.priletro.android.model.net.ApiCommon;
import com.priletro.android.model.net.ApiFamily;
import com.priletro.android.model.net.ApiUser;
import com.priletro.android.ui.activity.CashActivity;
import com.priletro.android.ui.section.waterbill.item.FamilyBillItem;
import com.priletro.android.ui.section.waterbill.item.SaleBillItem;
import com.priletro.android.ui.section.waterbill.item.ShopConsumeBillItem;
import com.priletro.android.ui.section.waterbill.item.ShopIncomeBillItem;
import com.priletro.android.ui.section.waterbill.item.UserBillItem;
import com.priletro.android.ui.section.waterbill.task.WaterBillListTask;
import com.priletro.android.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class WaterBillListPresenter implements WaterBillListTask.Presenter {


    /**
     * Tag passed to ApiUser.withdrawHistory with each request, built from CashActivity's class
     * name plus a fixed suffix.
     */
    private static final String REQUEST_TAG = CashActivity.class.getName()
            + "withdraw_history";
    private WaterBillListTask.View mView;


    /**
     * Next page to request, starting at 1; each successful list load increments it and refreshBill
     * resets it. A value of 1 also tells a list to drop its cached rows before adding new ones.
     */
    private int mPage = 1;

    /**
     * Page size sent to the server and the threshold for more pages: a page shorter than 10 rows
     * is taken as the last one.
     */
    private static final int LIMIT = 10;

    private static final String TAG = "WaterBillListPresenter";

    /**
     * Accumulated rows per list type; each list keeps all pages loaded since its last page-1
     * response, and the same list object is passed to the view every time.
     */
    private List<UserBillItem> userBillItemList = new ArrayList<>();//用户账户流水

    private List<SaleBillItem> saleBillItemList = new ArrayList<>();//品牌销售投入

    private List<FamilyBillItem> familyBillItemList = new ArrayList<>();//家营账户流水

    private List<ShopIncomeBillItem> shopIncomeBillItemList = new ArrayList<>();//旺铺收入账户流水

    private List<ShopConsumeBillItem> shopConsumeBillItemList = new ArrayList<>();//旺铺支出账户流水

    /**
     * The view is held for the presenter's lifetime and receives every callback, including those
     * from network responses.
     */
    public WaterBillListPresenter(WaterBillListTask.View view) {
        mView = view;
    }

    /**
     * Only rewinds the page counter; the cached lists are cleared when the next page-1 response
     * arrives, so the view keeps its old rows until then.
     */
    @Override
    public void refreshBill() {
        mPage = 1;
    }

    /**
     * Loads the next page of user account rows into userBillItemList. Example with LIMIT 10: page
     * 1 returns 10 rows, so showLoadMore runs and mPage becomes 2. Page 2 returns 4 rows, so the
     * list holds 14, dismissLoadMore runs and mPage becomes 3.
     */
    @Override
    public void getUserWaterBill() {

        // Without a network only a toast is shown; no request is made, mPage is unchanged and no
        // view callback runs.
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
        } else {
            // Page and size are sent as strings for this endpoint.
            ApiUser.getBillInfo(String.valueOf(mPage), String.valueOf(LIMIT), new OnResponseListener() {
                @Override
                public void onSuccess(String str) {
                    // Loading is dismissed before parsing so it goes away on every outcome of a
                    // delivered response.
                    mView.dismissLoading();
                    Log.e(TAG, "onSuccess: " + str);
                    try {
                        // Any exception from here on, whether from parsing, a missing data array
                        // or a view callback, falls through to onRequestError.
                        AppResponse appResponse = JSON.parseObject(str, AppResponse.class);
                        if (appResponse.success()) {

                            List<UserBillItem> appBills = JSON.parseArray(appResponse.getData(), UserBillItem.class);

                            // A page-1 response replaces the cached rows, which is how refreshBill
                            // takes effect; later pages append.
                            if (mPage == 1) {
                                userBillItemList.clear();
                            }
                            userBillItemList.addAll(appBills);

                            // The test uses the size of this page, not the total. A page of
                            // exactly LIMIT rows keeps load-more on even if nothing follows; the
                            // next call then returns fewer rows and turns it off.
                            if (appBills.size() < LIMIT) {
                                mView.dismissLoadMore();
                            } else {
                                mView.showLoadMore();
                            }

                            // Checked on the running total, so a short later page that follows
                            // non-empty ones does not show the empty view.
                            if (userBillItemList.size() == 0) {
                                mView.showEmptyView();
                            }
                            // The page advances only after a successful parse, so a failed or
                            // rejected request retries the same page next time; it advances even
                            // when the page was empty.
                            mPage++;
                            mView.onUserWaterBillSuccess(userBillItemList);

                        } else if (appResponse.getCode() == 403) {
                            // A 403 code ends like other failures but first calls
                            // ApiCommon.setServiceTimeCheck with CommonUtil's class name.
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                            mView.onRequestError(); //  服务终止异常
                        } else {
                            mView.onRequestError();
                        }
                    } catch (Exception e) {
                        mView.onRequestError();
                    }
                }

                // Transport failure: loading is dismissed and the page counter stays where it was.
                @Override
                public void onError() {
                    mView.dismissLoading();
                    mView.onRequestError();
                }
            });
        }
    }

    /**
     * Same flow as getUserWaterBill for sales rows; this endpoint takes numeric page and size,
     * with the method's own name as its first argument.
     */
    @Override
    public void getSaleWaterBill() {

        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
        } else {
            ApiUser.billsHistory("getSaleWaterBill", mPage, LIMIT, new OnResponseListener() {
                @Override
                public void onSuccess(String str) {
                    mView.dismissLoading();

                    try {
                        AppResponse appResponse = JSON.parseObject(str, AppResponse.class);
                        if (appResponse.success()) {

                            List<SaleBillItem> appBills = JSON.parseArray(appResponse.getData(), SaleBillItem.class);

                            if (mPage == 1) {
                                saleBillItemList.clear();
                            }
                            saleBillItemList.addAll(appBills);

                            if (appBills.size() < LIMIT) {
                                mView.dismissLoadMore();
                            } else {
                                mView.showLoadMore();
                            }

                            if (saleBillItemList.isEmpty()) {
                                mView.showEmptyView();
                            }
                            mPage++;
                            mView.onSaleWaterBillSuccess(saleBillItemList);

                        } else if (appResponse.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                            mView.onRequestError(); //  服务终止异常
                        } else {
                            mView.onRequestError();
                        }
                    } catch (Exception e) {
                        mView.onRequestError();
                    }
                }

                @Override
                public void onError() {
                    mView.dismissLoading();
                    mView.onRequestError();
                }
            });
        }
    }

    /**
     * Same flow as getUserWaterBill for family account rows.
     */
    @Override
    public void getFamilyWaterBill() {
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
        } else {
            // Only the page number is sent here; the load-more decision below still compares the
            // returned size with LIMIT.
            ApiFamily.getFamilyBill(mPage, new OnResponseListener() {
                @Override
                public void onSuccess(String str) {
                    mView.dismissLoading();

                    try {
                        AppResponse appResponse = JSON.parseObject(str, AppResponse.class);
                        if (appResponse.success()) {

                            List<FamilyBillItem> appBills = JSON.parseArray(appResponse.getData(), FamilyBillItem.class);

                            if (mPage == 1) {
                                familyBillItemList.clear();
                            }
                            familyBillItemList.addAll(appBills);

                            if (appBills.size() < LIMIT) {
                                mView.dismissLoadMore();
                            } else {
                                mView.showLoadMore();
                            }

                            if (familyBillItemList.isEmpty()) {
                                mView.showEmptyView();
                            }
                            mPage++;
                            mView.onFamilyWaterBillSuccess(familyBillItemList);

                        } else if (appResponse.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                            mView.onRequestError(); //  服务终止异常
                        } else {
                            mView.onRequestError();
                        }
                    } catch (Exception e) {
                        mView.onRequestError();
                    }
                }

                @Override
                public void onError() {
                    mView.dismissLoading();
                    mView.onRequestError();
                }
            });
        }
    }

    /**
     * Same flow as getUserWaterBill for shop income rows.
     */
    @Override
    public void getShopIncomeWaterBill() {

        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
        } else {
            ApiUser.getShopIncomeInfo(String.valueOf(mPage), String.valueOf(LIMIT), new OnResponseListener() {
                @Override
                public void onSuccess(String str) {
                    mView.dismissLoading();

                    try {
                        AppResponse appResponse = JSON.parseObject(str, AppResponse.class);

                        if (appResponse.success()) {

                            List<ShopIncomeBillItem> appBills = JSON.parseArray(appResponse.getData(), ShopIncomeBillItem.class);

                            if (mPage == 1) {
                                shopIncomeBillItemList.clear();
                            }
                            shopIncomeBillItemList.addAll(appBills);

                            if (appBills.size() < LIMIT) {
                                mView.dismissLoadMore();
                            } else {
                                mView.showLoadMore();
                            }

                            if (shopIncomeBillItemList.isEmpty()) {
                                mView.showEmptyView();
                            }
                            mPage++;
                            mView.onShopIncomeWaterBillSuccess(shopIncomeBillItemList);

                        } else if (appResponse.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                            mView.onRequestError(); //  服务终止异常
                        } else {
                            mView.onRequestError();
                        }
                    } catch (Exception e) {
                        // This path dismisses loading a second time before reporting the error.
                        mView.dismissLoading();
                        mView.onRequestError();
                    }
                }

                @Override
                public void onError() {
                    mView.dismissLoading();
                    mView.onRequestError();
                }
            });
        }
    }

    /**
     * Same flow as getUserWaterBill for shop expense rows.
     */
    @Override
    public void getShopConsumeWaterBill() {

        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
        } else {
            ApiUser.getShopConsumeInfo(String.valueOf(mPage), String.valueOf(LIMIT), new OnResponseListener() {
                @Override
                public void onSuccess(String str) {
                    mView.dismissLoading();

                    try {
                        AppResponse appResponse = JSON.parseObject(str, AppResponse.class);

                        if (appResponse.success()) {

                            List<ShopConsumeBillItem> appBills = JSON.parseArray(appResponse.getData(), ShopConsumeBillItem.class);

                            if (mPage == 1) {
                                shopConsumeBillItemList.clear();
                            }
                            shopConsumeBillItemList.addAll(appBills);

                            if (appBills.size() < LIMIT) {
                                mView.dismissLoadMore();
                            } else {
                                mView.showLoadMore();
                            }

                            if (shopConsumeBillItemList.isEmpty()) {
                                mView.showEmptyView();
                            }
                            mPage++;
                            mView.onShopConsumeWaterBillSuccess(shopConsumeBillItemList);

                        } else if (appResponse.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                            mView.onRequestError(); //  服务终止异常
                        } else {
                            mView.onRequestError();
                        }
                    } catch (Exception e) {
                        mView.onRequestError();
                    }
                }

                @Override
                public void onError() {
                    mView.dismissLoading();
                    mView.onRequestError();
                }
            });
        }
    }

    @Override
    public void saveIncomeHistory(String begin, String end) {

        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
        } else {
            ApiUser.saveIncomeHistory(begin, end, new OnResponseListener() {
                @Override
                public void onSuccess(String str) {

                }

                @Override
                public void onError() {

                }
            });
        }
    }

    /**
     * Loads withdrawal records for the current mPage. Unlike the list methods it keeps no cache,
     * never changes mPage and does not toggle load-more. Repeated calls therefore request the same
     * page unless another method moves the counter.
     */
    @Override
    public void getWithdrawHistory() {

        Log.e(TAG, "getWithdrawHistory: ");
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
        } else {
            ApiUser.withdrawHistory(REQUEST_TAG, mPage, LIMIT, new OnResponseListener() {
                @Override
                public void onSuccess(String str) {
                    mView.dismissLoading();
                    Log.e(TAG, "getWithdrawHistory:onSuccess " + str);
                    try {
                        AppResponse appResponse = JSON.parseObject(str, AppResponse.class);
                        if (appResponse.success()) {
                            List<WithdrawHistory> withdrawHistories = JSON.parseArray(appResponse.getData(), WithdrawHistory.class);
                            // An empty page shows the empty view, but the list is still passed to
                            // the view below.
                            if (withdrawHistories.isEmpty()) {
                                mView.showEmptyView();
                            }
                            mView.onWithdrawHistorySuccess(withdrawHistories);
                        } else if (appResponse.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                            mView.onRequestError(); //  服务终止异常
                        } else {
                            mView.onRequestError();
                        }
                    } catch (Exception e) {
                        mView.onRequestError();
                    }
                }

                @Override
                public void onError() {
                    mView.dismissLoading();
                    mView.onRequestError();
                }
            });
        }
    }
}
