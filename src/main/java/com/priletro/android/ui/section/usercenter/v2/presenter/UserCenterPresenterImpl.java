/*
 * Mediates between the user-center screens and UserCenterModelImpl. Each request method passes
 * this object to the model as the callback. Each callback parses the server's JSON envelope with
 * fastjson, unwraps its data field into a bean or list, and routes the outcome to a view. One
 * constructor sets only the IUserCenterView and the other only the MyFansListView, so an instance
 * serves one screen's requests. A failure code of 403 goes to onTokenTimeFail in each success
 * handler.
 */
package com.priletro.android.ui.section.usercenter.v2.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.priletro.android.model.bean.AnchorInCome;
import com.priletro.android.model.bean.AnchorLevel;
import com.priletro.android.model.bean.AppResponse;
import com.priletro.android.model.bean.Self;
import com.priletro.android.model.bean.UserAmount;
import com.priletro.android.ui.section.usercenter.v2.bean.Fans;
import com.priletro.android.ui.section.usercenter.v2.model.IUserCenterModel;
import com.priletro.android.ui.section.usercenter.v2.model.UserCenterModelImpl;
import com.priletro.android.ui.section.usercenter.v2.ui.IUserCenterView;
import com.priletro.android.ui.section.usercenter.v2.ui.MyFansListView;

import java.util.List;

public class UserCenterPresenterImpl implements IUserCenterPresenter, IUserCenterView.AmountResponseListener,IUserCenterView.UserinfoResponseListener,IUserCenterView.AnchorAmountResponseListener,IUserCenterView.LevelListener,MyFansListView.FansResponseListener{
    IUserCenterView userCenterView;
    IUserCenterModel userCenterModel;

    MyFansListView myFansListView;

    /**
     * For the user-center screen; myFansListView stays null, so fan-list requests belong on an
     * instance built with the other constructor.
     */
    public UserCenterPresenterImpl(IUserCenterView _userCenterView) {
        this.userCenterView = _userCenterView;
        this.userCenterModel = new UserCenterModelImpl();
    }

    /**
     * For the fan-list screen; userCenterView stays null, so only getFansList results can be
     * delivered.
     */
    public UserCenterPresenterImpl(MyFansListView _myFansListView) {
        this.myFansListView = _myFansListView;
        this.userCenterModel = new UserCenterModelImpl();
    }

    @Override
    public void onAmountSuccess(String content) {
        try {
            // An exception anywhere in parsing or dispatch, such as malformed JSON, lands in the
            // catch and is reported as an amount failure.
            final AppResponse response = JSON.parseObject(content, AppResponse.class);
            if (response.success()) {
                UserAmount userAmount = JSON.parseObject(response.getData(), UserAmount.class);
                if(userAmount != null){
                    userCenterView.onAmountSuccess(userAmount);
                } else {
                    userCenterView.onAmountFail();
                }
            } else {
                // 403 is handled as an expired login; any other code is passed to the view
                // together with the server's message.
                if (response.getCode() == 403) {
                    userCenterView.onTokenTimeFail();
                } else {
                    userCenterView.onOtherInfo(response.getCode(), response.getMsg());
                }
            }
        } catch (Exception e) {
            userCenterView.onAmountFail();
        }
    }

    @Override
    public void onAmountError() {
        userCenterView.onAmountFail();
    }

    @Override
    public void getUserAmount() {
        userCenterModel.getUserAmount(this);
    }

    @Override
    public void getUserInfo() {
        userCenterModel.getUserInfo(this);
    }

    @Override
    public void getAnchorAmount() {
        userCenterModel.getAnchorAmount(this);
    }

    @Override
    public void getFansList(String sid,String saleman_uid) {
        // TextUtils.isEmpty is true for null and for "", so both request the plain fan list, while
        // any non-empty saleman_uid such as "42" selects getSaleManFanslist.
        if(TextUtils.isEmpty(saleman_uid)){
            userCenterModel.getFanslist(sid,this);
        } else {
            userCenterModel.getSaleManFanslist(sid,saleman_uid,this);
        }

    }

    @Override
    public void getLevelInfo(Self info) {
        userCenterModel.getLevel(info,this);
    }

    @Override
    public void onAnchorSuccess(String content) {
        try {
            final AppResponse response = JSON.parseObject(content, AppResponse.class);
            // Unlike onAmountSuccess, a null AnchorInCome or a failure code other than 403
            // produces no view call at all.
            if (response.success()) {
                AnchorInCome anchorInCome = JSON.parseObject(response.getData(), AnchorInCome.class);
                if(anchorInCome != null){
                    userCenterView.onAnchorSuccess(anchorInCome);
                }
            } else if(response.getCode() == 403){
                userCenterView.onTokenTimeFail();
            }
        } catch (Exception e) {
            userCenterView.onAnchorFail();
        }
    }

    @Override
    public void onAnchorError() {
        userCenterView.onAnchorFail();
    }

    /**
     * FansResponseListener callbacks; these serve only fan-list requests and report to
     * myFansListView.
     */
    @Override
    public void onSuccess(String content) {
        try {
            final AppResponse response = JSON.parseObject(content, AppResponse.class);
            if (response.success()) {
                // The parsed list is passed on without a null check, unlike the other handlers.
                List<Fans> fansInfoList = JSON.parseArray(response.getData(), Fans.class);
                myFansListView.onSuccess(fansInfoList);
            } else {
                if (response.getCode() == 403) {
                    myFansListView.onTokenTimeFail();
                } else {
                    myFansListView.onOtherInfo(response.getCode(), response.getMsg());
                }
            }
        } catch (Exception e) {
            myFansListView.onFail();
        }
    }

    @Override
    public void onError() {
        myFansListView.onFail();
    }

    @Override
    public void onUserinfoSuccess(String content) {
        try {
            final AppResponse response = JSON.parseObject(content, AppResponse.class);
            if (response.success()) {
                // If data parses to null, the null check below means the view is not called.
                Self self = JSON.parseObject(response.getData(), Self.class);
                if(self != null){
                    userCenterView.onUserInfoSuccess(self);
                }
            } else {
                if (response.getCode() == 403) {
                    userCenterView.onTokenTimeFail();
                } else {
                    userCenterView.onOtherInfo(response.getCode(), response.getMsg());
                }
            }
        } catch (Exception e) {
            // Only this handler also prints the stack trace before notifying the view.
            e.printStackTrace();
            userCenterView.onUserInfoFail();
        }
    }

    @Override
    public void onUserinfoError() {

    }

    @Override
    public void onLevelSuccess(Self info,String content) {
        try {
            final AppResponse response = JSON.parseObject(content, AppResponse.class);
            // A failure code other than 403 yields no view call; only a parse or dispatch
            // exception reaches onLevelError.
            if (response.success()) {
                List<AnchorLevel> _levelList = JSON.parseArray(response.getData(), AnchorLevel.class);

                if (_levelList != null) {
                    // info is the Self captured in getLevelInfo, returned so the view can match
                    // the levels to that user.
                    userCenterView.onLevelSuccess(info,_levelList);
                }
            } else {
                if (response.getCode() == 403) {
                    userCenterView.onTokenTimeFail();
                }
            }
        } catch (Exception e) {
            userCenterView.onLevelError();
        }
    }

    @Override
    public void onLevelError() {
        userCenterView.onLevelError();
    }
}
