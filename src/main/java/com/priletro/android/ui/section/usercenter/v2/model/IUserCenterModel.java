/*
 * Declares the asynchronous data requests behind the user-center and fan-list screens. No method
 * returns a result; each takes a listener from IUserCenterView or MyFansListView, and the outcome
 * arrives later through that listener's success or error callback.
 */
package com.priletro.android.ui.section.usercenter.v2.model;

import com.priletro.android.model.bean.Self;
import com.priletro.android.ui.section.usercenter.v2.ui.IUserCenterView;
import com.priletro.android.ui.section.usercenter.v2.ui.MyFansListView;

public interface IUserCenterModel {
    public void getUserAmount(IUserCenterView.AmountResponseListener responseListener);

    public void getUserInfo(IUserCenterView.UserinfoResponseListener responseListener);

    public void getAnchorAmount(IUserCenterView.AnchorAmountResponseListener responseListener);

    public void getFanslist(String sid,MyFansListView.FansResponseListener responseListener);

    public void getSaleManFanslist(String sid,String saleman_uid,MyFansListView.FansResponseListener responseListener);

    public void getLevel(Self info,IUserCenterView.LevelListener responseListener);
}
