package com.web.library.groups.webviewsdk.core;

import android.webkit.CookieManager;

/**
 * WebView SDK 全局配置：商城登录票据与登录失效回调。
 */
public class WebViewSdk {
    /** Called when a page answers that the login ticket is no longer valid. */
    public interface OnAuthExpiredListener {
        void onAuthExpired();
    }

    private static final WebViewSdk INSTANCE = new WebViewSdk();
    private String appTicket;
    private OnAuthExpiredListener onAuthExpiredListener;

    public static WebViewSdk getInstance() {
        return INSTANCE;
    }

    /** The ticket goes to each shop page {@link WMWebView} loads afterwards, as the "ticket" cookie. */
    public void setAppTicket(String appTicket) {
        this.appTicket = appTicket;
    }

    String getAppTicket() {
        return appTicket;
    }

    public void setOnAuthExpiredListener(OnAuthExpiredListener listener) {
        this.onAuthExpiredListener = listener;
    }

    void notifyAuthExpired() {
        if (onAuthExpiredListener != null) {
            onAuthExpiredListener.onAuthExpired();
        }
    }

    public void clearCookie() {
        CookieManager.getInstance().removeAllCookies(null);
    }
}
