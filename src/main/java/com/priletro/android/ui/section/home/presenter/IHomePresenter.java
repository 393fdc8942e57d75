/*
 * Lists the home-screen requests a view can make. Their results come back through IHomeView
 * callbacks, not through return values.
 */
package com.priletro.android.ui.section.home.presenter;

import com.priletro.android.ui.section.home.bean.NewsAllBean;

public interface IHomePresenter {

    void getBannerInfo();

    void getVideoInfo(String tag);

    void getFamilyMembersInfo(String tag, NewsAllBean newsAllBean, String channel);

    void getCommonInfo(String itemTag, NewsAllBean newsAllBean, String channel);

    void getGuidance();
}
