/*
 * Declares the network calls the presenter makes for the home screen. Each one takes a listener
 * type from IHomeView and answers through it rather than by return value. The tagged variants also
 * pass an item tag and a NewsAllBean back with the answer.
 */
package com.priletro.android.ui.section.home.model;

import com.priletro.android.ui.section.home.bean.NewsAllBean;
import com.priletro.android.ui.section.home.ui.IHomeView;

public interface IHomeModel {

    void getBannerInfo(IHomeView.BannerResponseListener responseListener);

    void getVideoInfo(String tag, IHomeView.VideoResponseListener responseListener);

    /**
     * Implementations may read fields from newsAllBean, as HomeModelImpl reads fid.
     */
    void getFamilyMembersinfo(String itemTag, NewsAllBean newsAllBean, String channel, IHomeView.CommonResponseListener responseListener);

    void getCommonRankInfo(String itemTag, NewsAllBean newsAllBean, String channel, IHomeView.CommonResponseListener responseListener);

    void getIncomeRankInfo(IHomeView.IncomeResponseListener responseListener);

    void getContributeRankInfo(IHomeView.ContributeResponseListener responseListener);

    void getGuidance(IHomeView.AdResponseListener responseListener);
}
