/*
 * Loads shop pages in a WebView with JavaScript and DOM storage turned on. When the page's host is
 * the shop's, it first sets the login ticket from WebViewSdk as a cookie. The two clients set up
 * in the constructor forward page start, finish, progress and title to the single
 * WMWebStateClient, when one is set. A 401 on the page's own load calls WebViewSdk's auth-expired
 * notification. A file input opens a chooser activity, and its result must be passed back through
 * onActivityResult to reach the stored callback.
 */
package com.web.library.groups.webviewsdk.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 商城 WebView：带上登录票据加载页面，把页面状态交给 {@link WMWebStateClient}，401 时通知登录失效。
 */
public class WMWebView extends WebView {
    /**
     * Request code that links the chooser's result in onActivityResult to the callback kept by
     * onShowFileChooser.
     */
    private static final int REQUEST_FILE_CHOOSER = 0x5701;
    /** The shop's own host: only its pages get the login ticket. */
    private static final String SHOP_HOST = "mall.example";

    public interface WMWebStateClient {
        void pageStarted(WebView view, String url, Bitmap favicon);

        void pageFinished(WebView view, String url);

        void onProgressChanged(WebView view, int newProgress);

        void onReceivedTitle(WebView view, String title);
    }

    private WMWebStateClient webStateClient;
    private ValueCallback<Uri[]> filePathCallback;

    public WMWebView(Context context) {
        this(context, null);
    }

    public WMWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (webStateClient != null) webStateClient.pageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (webStateClient != null) webStateClient.pageFinished(view, url);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
                // Errors on images, scripts and other subresources are ignored; only a 401 on the
                // page's own load counts as an expired login.
                if (request.isForMainFrame() && response.getStatusCode() == 401) {
                    WebViewSdk.getInstance().notifyAuthExpired();
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (webStateClient != null) webStateClient.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (webStateClient != null) webStateClient.onReceivedTitle(view, title);
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                // Without an Activity no result can come back, so the request is declined and the
                // callback is not kept.
                if (!(getContext() instanceof Activity)) return false;
                filePathCallback = callback;
                ((Activity) getContext()).startActivityForResult(params.createIntent(), REQUEST_FILE_CHOOSER);
                return true;
            }
        });
    }

    public void setWebStateClient(WMWebStateClient webStateClient) {
        this.webStateClient = webStateClient;
    }

    @Override
    public void loadUrl(String url) {
        String ticket = WebViewSdk.getInstance().getAppTicket();
        if (!TextUtils.isEmpty(ticket) && SHOP_HOST.equals(Uri.parse(url).getHost())) {
            CookieManager.getInstance().setCookie(url, "ticket=" + ticket);
        }
        super.loadUrl(url);
    }

    /** Hands the file picked for a page's file input back to the page; the activity forwards its result here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_FILE_CHOOSER && filePathCallback != null) {
            filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            // Clearing the callback keeps a later result with the same code from being delivered
            // again. A cancelled pick still reaches the page, because parseResult then gives null.
            filePathCallback = null;
        }
    }
}
