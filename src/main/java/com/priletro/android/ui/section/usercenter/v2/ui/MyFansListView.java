/*
 * Callbacks for the fans list. FansResponseListener receives the raw response string or an error,
 * while the view gets a list of Fans, a failure, a retCode with message, or a token time failure.
 */
package com.priletro.android.ui.section.usercenter.v2.ui;

import com.priletro.android.ui.section.usercenter.v2.bean.Fans;

import java.util.List;

public interface MyFansListView {
    void onSuccess(List<Fans> fansList);

    void onFail();

    /**
     * 网络错误 未知错误...
     *
     * @param retCode retCode
     * @param message message
     */
    void onOtherInfo(int retCode, String message);

    void onTokenTimeFail();

    interface FansResponseListener {
        void onSuccess(String responseString);

        void onError();
    }
}
