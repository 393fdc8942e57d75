/*
 * Once the overlay's child view exists, loads the given url into the WebView with JavaScript and
 * DOM storage on and the page fitted to the screen width. Each title the page reports is passed to
 * fragmentTitle's setTitle.
 */
package com.priletro.android.base.fragment

import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.priletro.android.databinding.BaseWebDialogFragmentBinding
import com.priletro.android.utils.visible

/**
 * 在OverlayView上打开的网页(如横幅链接), 标题取网页标题, 标题栏关闭按钮关闭本页
 */
class BaseWebOverlayFragment(private val url: String) :
    BaseOverlayFragment<BaseWebDialogFragmentBinding>(BaseWebDialogFragmentBinding::inflate) {

    override fun onChildCreate() {
        cBinding.fragmentTitle.visible()
        cBinding.webView.settings.javaScriptEnabled = true
        cBinding.webView.settings.domStorageEnabled = true
        cBinding.webView.settings.useWideViewPort = true
        cBinding.webView.settings.loadWithOverviewMode = true
        // A plain WebViewClient keeps clicked links inside this WebView.
        cBinding.webView.webViewClient = WebViewClient()
        cBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                cBinding.fragmentTitle.setTitle(title.toString())
            }
        }
        cBinding.webView.loadUrl(url)
    }
}
