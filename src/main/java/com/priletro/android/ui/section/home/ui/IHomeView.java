/*
 * Declares the callbacks a home screen view receives, together with nested listener interfaces for
 * the matching raw responses. Each nested listener gets the response as a String, while the
 * matching outer method takes parsed beans such as BannerDataInfo lists, SalesMan lists or
 * AdsInfo. Common and video results carry a request type or id, and in the common case a
 * NewsAllBean, through both layers.
 */
package com.priletro.android.ui.section.home.ui;

import com.priletro.android.model.bean.SalesMan;
import com.priletro.android.ui.section.home.bean.AdsInfo;
import com.priletro.android.ui.section.home.bean.BannerDataInfo;
import com.priletro.android.ui.section.home.bean.NewsAllBean;

import java.util.List;

/**
 * Description: 接口<br>
 */

public interface IHomeView {
    interface BannerResponseListener {
        void onBannerSuccess(String response);

        void onBannerError();
    }

    void onBannerInfoSuccess(List<BannerDataInfo> bannerDataInfoList);

    void onBannerInfoFail();

    interface IncomeResponseListener {
        void onIncomeSuccess(String response);

        void onIncomeError();
    }

    interface ContributeResponseListener {
        void onContributeSuccess(String response);

        void onContributeError();
    }

    interface CommonResponseListener {
        void onCommonSuccess(String requestId, String response, NewsAllBean newsAllBean);

        void onCommonError(String requestType, NewsAllBean newsAllBean);
    }

    void onCommonInfoSuccess(List<SalesMan> salesManList, String requestType, NewsAllBean newsAllBean);

    void onCommonInfoFail(String requestType, NewsAllBean newsAllBean);

    /**
     * Unlike the other nested listeners, this one has no error callback, and the outer interface
     * has no ad failure method.
     */
    interface AdResponseListener {
        void onAdInfoSuccess(String response);
    }

    void onAdInfoSuccess(AdsInfo adsInfo);

    interface VideoResponseListener {
        void onVideoInfoSuccess(String requestId, String response);

        void onVideoInfoError(String requestIds);
    }

    void onVideoInfoSuccess(List<SalesMan> list, String requestId);

    void onVideoInfoFail(String requestId);

    /**
     * Takes an int code with a string payload, and nothing in this interface fixes their meaning.
     */
    void onOtherInfo(int what, String object);
}
