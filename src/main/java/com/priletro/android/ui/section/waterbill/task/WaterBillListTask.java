/*
 * Defines the contract between the water-bill list screen and its presenter. The View receives
 * each kind of bill list or a change of UI state. The Presenter exposes one fetch per bill kind,
 * plus refresh and save. create wires a presenter to a given view.
 */
package com.priletro.android.ui.section.waterbill.task;

import com.priletro.android.model.bean.WithdrawHistory;
import com.priletro.android.ui.section.waterbill.item.FamilyBillItem;
import com.priletro.android.ui.section.waterbill.item.SaleBillItem;
import com.priletro.android.ui.section.waterbill.item.ShopConsumeBillItem;
import com.priletro.android.ui.section.waterbill.item.ShopIncomeBillItem;
import com.priletro.android.ui.section.waterbill.item.UserBillItem;
import com.priletro.android.ui.section.waterbill.presenter.WaterBillListPresenter;

import java.util.List;

public class WaterBillListTask {
    public interface Presenter {

        /**
         * 获取用户流水
         */
        void getUserWaterBill();

        /**
         * 获取家人收入
         */
        void getFamilyWaterBill();

        /**
         * 获取商户收入
         */
        void getShopIncomeWaterBill();

        /**
         * 获取商户消费
         */
        void getShopConsumeWaterBill();

        /**
         * 获取提现记录
         */
        void getWithdrawHistory();

        /**
         * 获取收益记录
         */
        void getSaleWaterBill();

        /**
         * 刷新账单
         */
        void refreshBill();

        /**
         * 保存店员店主信息
         */
        void saveIncomeHistory(String shopId,String userId);
    }

    /**
     * Callbacks the presenter drives: six typed success callbacks, one per bill kind, plus empty,
     * load-more, loading and error states, none of which carry data.
     */
    public interface View {
        void onFamilyWaterBillSuccess(List<FamilyBillItem> datas);

        void onSaleWaterBillSuccess(List<SaleBillItem> datas);

        void onUserWaterBillSuccess(List<UserBillItem> datas);

        void onWithdrawHistorySuccess(List<WithdrawHistory> datas);

        void onShopConsumeWaterBillSuccess(List<ShopConsumeBillItem> datas);

        void onShopIncomeWaterBillSuccess(List<ShopIncomeBillItem> datas);

        /**
         * 显示空数据页面状态
         */
        void showEmptyView();

        void showLoadMore();

        void dismissLoadMore();

        void dismissLoading();

        void onRequestError();
    }

    /**
     * Returns the concrete WaterBillListPresenter rather than the Presenter interface, built
     * around the supplied view; callers pass the view that should receive the callbacks.
     */
    public static WaterBillListPresenter create(WaterBillListTask.View view) {
        return new WaterBillListPresenter(view);
    }
}
