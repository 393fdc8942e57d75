/*
 * Actions a user-center or fan-list screen starts; results return later through the view the
 * presenter was built with.
 */
package com.priletro.android.ui.section.usercenter.v2.presenter;

import com.priletro.android.model.bean.Self;

public interface IUserCenterPresenter {

    public void getUserAmount();

    public void getUserInfo();

    public void getAnchorAmount();

    public void getFansList(String sid,String saleman_uid);

    public void getLevelInfo(Self info);
}
