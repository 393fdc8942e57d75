/*
 * Connects the home screen's requests to the network layer. Each method starts one ApiHome or
 * ApiUser call and wraps the given listener in an OnResponseListener that relays either the raw
 * response body or the error. No parsing happens here, and the body string goes to the
 * presenter-side listener unchanged. For rank and family requests, the caller's tag and
 * NewsAllBean are captured by the callback, so the reply is tied back to the entry that asked for
 * it.
 */
package com.priletro.android.ui.section.home.model;

import com.priletro.android.listener.OnResponseListener;
import com.priletro.android.model.net.ApiHome;
import com.priletro.android.model.net.ApiUser;
import com.priletro.android.ui.section.home.bean.NewsAllBean;
import com.priletro.android.ui.section.home.ui.IHomeView;

public class HomeModelImpl implements IHomeModel {

    @Override
    public void getBannerInfo(final IHomeView.BannerResponseListener responseListener) {
        ApiHome.carousel(new OnResponseListener() {
            @Override
            public void onSuccess(String body) {
                responseListener.onBannerSuccess(body);
            }

            @Override
            public void onError() {
                responseListener.onBannerError();
            }
        });
    }

    @Override
    public void getCommonRankInfo(final String itemTag, final NewsAllBean newsAllBean, String channel, final IHomeView.CommonResponseListener responseListener) {
        // The second, third and last arguments are fixed as null, "21" and an empty string, so
        // only itemTag and channel vary per call. Both the success path and the error path hand
        // back itemTag and newsAllBean unchanged.
        ApiHome.getIndexBody(itemTag, null, "21", channel, "", new OnResponseListener() {
            @Override
            public void onSuccess(String body) {
                responseListener.onCommonSuccess(body, itemTag, newsAllBean);
            }

            @Override
            public void onError() {
                responseListener.onCommonError(itemTag, newsAllBean);
            }
        });
    }

    @Override
    public void getFamilyMembersinfo(final String itemTag, final NewsAllBean newsAllBean, String channel, final IHomeView.CommonResponseListener responseListener) {
        // Calls newsAllBean.getFid() before the request starts, so newsAllBean must not be null
        // here. In getCommonRankInfo it is only passed through.
        ApiHome.getIndexFamily(newsAllBean.getFid(), null, channel, new OnResponseListener() {
            @Override
            public void onSuccess(String body) {
                responseListener.onCommonSuccess(body, itemTag, newsAllBean);
            }

            @Override
            public void onError() {
                responseListener.onCommonError(itemTag, newsAllBean);
            }
        });
    }

    @Override
    public void getVideoInfo(final String tag, final IHomeView.VideoResponseListener responseListener) {
        // Uses the same index call and fixed arguments as getCommonRankInfo, but with an empty
        // channel. The tag alone identifies the reply.
        ApiHome.getIndexBody(tag, null, "21", "", "", new OnResponseListener() {
            @Override
            public void onSuccess(String body) {
                responseListener.onVideoInfoSuccess(body, tag);
            }

            @Override
            public void onError() {
                responseListener.onVideoInfoError(tag);
            }
        });
    }

    @Override
    public void getGuidance(final IHomeView.AdResponseListener responseListener) {
        // Only success is forwarded to AdResponseListener. On error, nothing is called back.
        ApiUser.getGuidance(new OnResponseListener() {
            @Override
            public void onSuccess(String body) {
                responseListener.onAdInfoSuccess(body);
            }

            @Override
            public void onError() {
            }
        });
    }


    @Override
    public void getIncomeRankInfo(final IHomeView.IncomeResponseListener responseListener) {
        ApiHome.incomeRank(new OnResponseListener() {
            @Override
            public void onSuccess(String body) {
                responseListener.onIncomeSuccess(body);
            }

            @Override
            public void onError() {
                responseListener.onIncomeError();
            }
        });
    }

    @Override
    public void getContributeRankInfo(final IHomeView.ContributeResponseListener responseListener) {
        ApiHome.contributeRank(new OnResponseListener() {
            @Override
            public void onSuccess(String body) {
                responseListener.onContributeSuccess(body);
            }

            @Override
            public void onError() {
                responseListener.onContributeError();
            }
        });
    }
}
