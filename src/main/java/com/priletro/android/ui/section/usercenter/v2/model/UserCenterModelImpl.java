/*
 * Adapts ApiUser and ApiLive network calls to the listener interfaces of IUserCenterView and
 * MyFansListView. Each method wraps the caller's listener in an anonymous HTTP callback. That
 * callback forwards the raw response string on success and makes a no-argument error call on
 * failure. No JSON is parsed here; that is left to the presenter. The class has no fields, so
 * calls share no state.
 */
package com.priletro.android.ui.section.usercenter.v2.model;

import com.ab.http.AbStringHttpResponseListener;
import com.priletro.android.listener.OnResponseListener;
import com.priletro.android.model.bean.Self;
import com.priletro.android.model.net.ApiLive;
import com.priletro.android.model.net.ApiUser;
import com.priletro.android.ui.section.usercenter.v2.ui.IUserCenterView;
import com.priletro.android.ui.section.usercenter.v2.ui.MyFansListView;

public class UserCenterModelImpl implements IUserCenterModel {
    @Override
    public void getUserAmount(final IUserCenterView.AmountResponseListener responseListener) {
        // AbStringHttpResponseListener exposes start, finish, success and failure hooks, and only
        // success and failure are forwarded. The failure's status code, body and Throwable are
        // dropped, so the listener cannot tell why a request failed.
        ApiUser.getAccountAmount(new AbStringHttpResponseListener() {
            @Override
            public void onSuccess(int statusCode, String content) {
                responseListener.onAmountSuccess(content);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                responseListener.onAmountError();
            }
        });
    }

    @Override
    public void getUserInfo(final IUserCenterView.UserinfoResponseListener responseListener) {
        // OnResponseListener has just success and error, which map one to one onto the listener's
        // two callbacks.
        ApiUser.getUserAllInfo(new OnResponseListener() {
            @Override
            public void onSuccess(String content) {
                responseListener.onUserinfoSuccess(content);
            }

            @Override
            public void onError() {
                responseListener.onUserinfoError();
            }
        });
    }

    @Override
    public void getAnchorAmount(final IUserCenterView.AnchorAmountResponseListener responseListener) {
        // Same wiring as getUserAmount: the start and finish hooks are empty and failure details
        // are discarded.
        ApiUser.getAnchorAmount(new AbStringHttpResponseListener() {
            @Override
            public void onSuccess(int statusCode, String content) {
                responseListener.onAnchorSuccess(content);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                responseListener.onAnchorError();
            }
        });
    }

    @Override
    public void getFanslist(String sid, final MyFansListView.FansResponseListener responseListener) {
        ApiUser.getFansList(sid, new OnResponseListener() {
            @Override
            public void onSuccess(String content) {
                responseListener.onSuccess(content);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        });
    }

    @Override
    public void getSaleManFanslist(String sid, String saleman_uid, final MyFansListView.FansResponseListener responseListener) {
        // Shares the FansResponseListener callbacks with getFanslist, so the receiver gets
        // identical calls whichever fan list was requested.
        ApiUser.getSaleManFansList(sid, saleman_uid, new OnResponseListener() {
            @Override
            public void onSuccess(String content) {
                responseListener.onSuccess(content);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        });
    }

    @Override
    public void getLevel(final Self info, final IUserCenterView.LevelListener responseListener) {
        // info is captured and returned alongside the response so the caller can pair the level
        // list with the user it asked about.
        ApiLive.anchorLiveLevel(new OnResponseListener() {
            @Override
            public void onSuccess(String content) {
                responseListener.onLevelSuccess(info,content);
            }

            @Override
            public void onError() {
                responseListener.onLevelError();
            }
        });
    }
}
