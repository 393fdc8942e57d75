/*
 * Declares the actions a home list item can ask its host for: reloading banners, common news, ads
 * or videos, loading more pages, viewing more, toggling video playback, three upload actions and
 * signing in.
 */
package com.priletro.android.ui.section.home.ui;

import com.priletro.android.ui.section.home.bean.AdsInfo;
import com.priletro.android.ui.section.home.bean.NewsAllBean;

public interface OnHomeItemClickListener {
    void onBannerReload();
    void setVideoIsActive(boolean isPlay);
    void onCommonReload(String type, NewsAllBean newsAllBean);
    void onWeiBoUpload();
    void onPhoneUpload();
    void onQQUpload();

    void onAdReload();

    void onAdCheckMore(AdsInfo adsInfo);

    void loadData(int page ,String type ,NewsAllBean newsAllBean);
    void checkMore(String url,String title,String type);
    void onVideoReload(String requestId, String requestType, String pageNo);
    void onSignIn();
}
