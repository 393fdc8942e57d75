/*
 * Sits between the home view and the model. View requests arrive here and go to HomeModelImpl with
 * this presenter as the listener, and the raw bodies come back to the success and error handlers.
 * Each success handler parses the body into an AppResponse, checks success(), then parses its data
 * into the typed result for mHomeView. A response with success() false reports its code and
 * message through onOtherInfo before the fail callback, while relayed errors go straight to the
 * fail callback.
 */
package com.priletro.android.ui.section.home.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.priletro.android.model.bean.AppResponse;
import com.priletro.android.model.bean.SalesMan;
import com.priletro.android.ui.section.home.bean.AdsInfo;
import com.priletro.android.ui.section.home.bean.BannerDataInfo;
import com.priletro.android.ui.section.home.bean.NewsAllBean;
import com.priletro.android.ui.section.home.model.HomeModelImpl;
import com.priletro.android.ui.section.home.model.IHomeModel;
import com.priletro.android.ui.section.home.ui.IHomeView;

import java.util.List;

public class HomePresenterImpl implements IHomePresenter, IHomeView.BannerResponseListener, IHomeView.CommonResponseListener, IHomeView.VideoResponseListener, IHomeView.AdResponseListener {

    /**
     * Both fields are set in the constructor. The model is created here as a HomeModelImpl rather
     * than passed in.
     */
    IHomeView mHomeView;
    IHomeModel mHomeModel;

    public HomePresenterImpl(IHomeView homeView) {
        mHomeModel = new HomeModelImpl();
        mHomeView = homeView;
    }

    @Override
    public void getBannerInfo() {
        // Passes this as the listener, so the answer comes back through onBannerSuccess or
        // onBannerError below.
        mHomeModel.getBannerInfo(this);
    }

    @Override
    public void getCommonInfo(String itemTag, NewsAllBean newsAllBean, String channel) {
        mHomeModel.getCommonRankInfo(itemTag, newsAllBean, channel, this);
    }

    @Override
    public void getFamilyMembersInfo(String tag, NewsAllBean newsAllBean, String channel) {
        mHomeModel.getFamilyMembersinfo(tag, newsAllBean, channel, this);
    }

    @Override
    public void getVideoInfo(String tag) {
        mHomeModel.getVideoInfo(tag, this);
    }

    @Override
    public void getGuidance() {
        mHomeModel.getGuidance(this);
    }

    @Override
    public void onBannerSuccess(String body) {
        try {
            AppResponse result = JSON.parseObject(body, AppResponse.class);
            if (result.success()) {
                // The data must be a JSON object. Only its "top" key is read, and it is parsed as
                // an array of BannerDataInfo. A missing key is reported as failure without calling
                // onOtherInfo.
                JSONObject jsonObject = JSON.parseObject(result.getData());
                if (jsonObject.containsKey("top")) {
                    List<BannerDataInfo> bannerDataInfos = JSON.parseArray(jsonObject.getString("top"), BannerDataInfo.class);
                    mHomeView.onBannerInfoSuccess(bannerDataInfos);
                } else {
                    mHomeView.onBannerInfoFail();
                }
            } else {
                mHomeView.onOtherInfo(result.getCode(), result.getMsg());
                mHomeView.onBannerInfoFail();
            }
        } catch (Exception e) {
            mHomeView.onBannerInfoFail();
        }
    }

    @Override
    public void onBannerError() {
        mHomeView.onBannerInfoFail();
    }

    @Override
    public void onCommonSuccess(String body, String tag, NewsAllBean newsAllBean) {
        try {
            AppResponse result = JSON.parseObject(body, AppResponse.class);
            if (result.success()) {
                // Here the data is parsed directly as an array of SalesMan, and tag and
                // newsAllBean are handed back unchanged with the list.
                List<SalesMan> salesMen = JSON.parseArray(result.getData(), SalesMan.class);
                mHomeView.onCommonInfoSuccess(salesMen, tag, newsAllBean);
            } else {
                mHomeView.onOtherInfo(result.getCode(), result.getMsg());
                mHomeView.onCommonInfoFail(tag, newsAllBean);
            }
        } catch (Exception e) {
            mHomeView.onCommonInfoFail(tag, newsAllBean);
        }
    }

    @Override
    public void onCommonError(String tag, NewsAllBean newsAllBean) {
        mHomeView.onCommonInfoFail(tag, newsAllBean);
    }

    @Override
    public void onVideoInfoSuccess(String body, String tag) {

        try {
            AppResponse result = JSON.parseObject(body, AppResponse.class);
            if (result.success()) {
                // Parses the data as a SalesMan array, the same way as the common path, but only
                // the tag travels with it.
                List<SalesMan> salesMen = JSON.parseArray(result.getData(), SalesMan.class);
                mHomeView.onVideoInfoSuccess(salesMen, tag);
            } else {
                mHomeView.onOtherInfo(result.getCode(), result.getMsg());
                mHomeView.onVideoInfoFail(tag);
            }
        } catch (Exception e) {
            mHomeView.onVideoInfoFail(tag);
        }
    }

    @Override
    public void onVideoInfoError(String tag) {
        mHomeView.onVideoInfoFail(tag);
    }

    @Override
    public void onAdInfoSuccess(String body) {
        try {
            AppResponse result = JSON.parseObject(body, AppResponse.class);
            if (result.success()) {
                // The ad data is a single object, not an array. A response with success() false or
                // an exception gives the view no callback, and the exception is only printed.
                AdsInfo adsInfo = JSON.parseObject(result.getData(), AdsInfo.class);
                mHomeView.onAdInfoSuccess(adsInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
