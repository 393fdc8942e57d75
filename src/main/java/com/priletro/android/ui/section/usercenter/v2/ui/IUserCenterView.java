/*
 * Callback contract for loading user center data. Its top-level methods receive built results
 * (Self, UserAmount, AnchorInCome, a list of AnchorLevel), a failure, a retCode with message, or a
 * token failure. The four nested listeners receive raw response strings or a bare error. Each data
 * kind has a matching pair, one on a nested listener and one at the top level, for user info,
 * amount, anchor income and level.
 */
package com.priletro.android.ui.section.usercenter.v2.ui;

import com.priletro.android.model.bean.AnchorInCome;
import com.priletro.android.model.bean.AnchorLevel;
import com.priletro.android.model.bean.Self;
import com.priletro.android.model.bean.UserAmount;

import java.util.List;

public interface IUserCenterView {

    /**
     * 获取用户信息成功
     *
     * @param self self
     */
    void onUserInfoSuccess(Self self);

    /**
     * 获取用户信息失败
     */
    void onUserInfoFail();

    /**
     * 网络错误 未知错误...
     *
     * @param retCode retCode
     * @param message message
     */
    void onOtherInfo(int retCode, String message);

    /**
     * Token失效
     */
    void onTokenTimeFail();

    /**
     * 获取总和信息成功
     *
     * @param userAmount
     */
    void onAmountSuccess(UserAmount userAmount);

    /**
     * 获取总和信息失败
     */
    void onAmountFail();

    /**
     * 获取主播收入信息成功
     *
     * @param anchorIncome
     */
    void onAnchorSuccess(AnchorInCome anchorIncome);

    /**
     * 获取主播收入信息失败
     */
    void onAnchorFail();

    /**
     * 加载完成
     *
     * @param self
     * @param anchorLevels
     */
    void onLevelSuccess(Self self, List<AnchorLevel> anchorLevels);

    /**
     * 加载数据错误
     * */
    void onLevelError();

    /**
     * Success carries the raw response string; error carries no detail.
     */
    interface AmountResponseListener {
        void onAmountSuccess(String responseString);

        void onAmountError();
    }

    /**
     * Raw-string counterpart to onAnchorSuccess and onAnchorFail above.
     */
    interface AnchorAmountResponseListener {
        void onAnchorSuccess(String responseString);

        void onAnchorError();
    }

    /**
     * Unlike the other listeners, level success carries a Self next to the raw response, mirroring
     * onLevelSuccess above, which takes a Self and a list.
     */
    interface LevelListener {
        void onLevelSuccess(Self self, String response);

        void onLevelError();
    }

    /**
     * Raw-string counterpart to onUserInfoSuccess and onUserInfoFail.
     */
    interface UserinfoResponseListener {
        void onUserinfoSuccess(String responseString);

        void onUserinfoError();
    }
}
