/*
 * Shows a web page in a dialog with a title bar and a single dismiss button, and lets pages on
 * listed hosts open a share dialog from JavaScript. onCreate loads the URL, configures the
 * WebView, copies the page title into the title bar and registers the sharePage interface. The
 * WebViewClient records the current page URL on every page start and finish. The JavaScript
 * callback reads that URL, checks its host against whiteList, parses the passed JSON into
 * ShareInfoBean and hands it to share.
 */
package com.priletro.android.base.fragment

import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.ComponentActivity

import com.google.gson.Gson
import com.priletro.android.base.dialogFragments.ShareDialogfragment
import com.priletro.android.base.webView.JsCallback
import com.priletro.android.bean.ShareInfoBean
import com.priletro.android.bean.WechatShareBean
import com.priletro.android.databinding.BaseWeb2DialogFragmentBinding
import com.priletro.android.databinding.ShareDialogfragmentBinding
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.visible

class BaseWeb2Fragment(private val url: String, private val dimAmount: Float = 0.2f) :
    BaseDialogFragment<BaseWeb2DialogFragmentBinding>(
        BaseWeb2DialogFragmentBinding::inflate,
        dimAmount = dimAmount
    ) {

    /**
     * Written by the WebViewClient callbacks and read by the JavaScript callback to decide which
     * page is asking to share.
     */
    private var currentPageUrl = ""

    // Only pages served from one of these hosts (or their subdomains) may trigger sharing from JS
    private val whiteList = listOf(
        "partner1.example",
        "partner2.example",
        "partner3.example",
        "partner4.example",
        "partner5.example",
        "partner6.example",
        "partner7.example",
        "partner8.example",
        "partner9.example"
    )

    override fun onCreate() {
        mBinding.fragmentTitle.visible()
        // The title bar's cancel button is hidden, so tvKnow is the visible way to close the
        // dialog.
        mBinding.fragmentTitle.mBinding.cancel.visibility = View.GONE
        mBinding.tvKnow.setOnClickListener {
            dismissAllowingStateLoss()
        }

        mBinding.webView.loadUrl(url)
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.settings.useWideViewPort = true
        mBinding.webView.settings.loadWithOverviewMode = true
        mBinding.webView.settings.builtInZoomControls = true
        mBinding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        mBinding.webView.settings.domStorageEnabled = true
        mBinding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        mBinding.webView.settings.defaultTextEncodingName = "utf-8"
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            mBinding.webView.settings.displayZoomControls = false
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of the WebView is turned on only when the app is built with
            // FLAG_DEBUGGABLE set.
            WebView.setWebContentsDebuggingEnabled(
                (hostActivity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            )
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some insecure subresources such as
            // images.
            mBinding.webView.settings.mixedContentMode =
                WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        mBinding.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                mBinding.fragmentTitle.setTitle(title.toString())
            }
        })
        mBinding.webView.settings.javaScriptEnabled = true
        // Page scripts reach this callback under the name sharePage; the lambda receives the
        // script's argument as it.
        mBinding.webView.addJavascriptInterface(JsCallback {
            // A one-element array serves as a mutable flag that the forEach lambda can set.
            val inWhiteList = Array(1) { false }
            val pageHost = pageHostOf(currentPageUrl)
            whiteList.forEach {
                // Matches the exact host or a subdomain: m.partner1.example ends with
                // .partner1.example and passes, while evilpartner1.example neither equals nor ends
                // with it and is rejected.
                if (pageHost != null && (pageHost == it || pageHost.endsWith(".$it"))) {
                    inWhiteList[0] = true
                }
            }
            if (inWhiteList[0]) {
                // Malformed JSON is swallowed, so a bad payload simply shows no share dialog.
                try {
                    val shareInfoBean = Gson().fromJson(it.toString(), ShareInfoBean::class.java)
                    share(shareInfoBean, "", "")
                } catch (_: Exception) {

                }
            }
        }, "sharePage")

        mBinding.webView.webViewClient = object : WebViewClient(){
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Updated at page start so a script running before load finishes is checked
                // against the new page.
                currentPageUrl = url.toString()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                var string = url.toString()

                currentPageUrl = string
            }
        }
    }

    /**
     * Returns the lowercased host, or null when the URL has no host or parsing throws; lowercasing
     * makes the comparison with the lowercase whiteList entries case-insensitive.
     */
    private fun pageHostOf(pageUrl: String): String? {
        return try {
            Uri.parse(pageUrl).host?.lowercase()
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Copies the share fields into a WechatShareBean of type share_httppage and shows
     * ShareDialogfragment on the host activity; the only caller passes empty linkId and shareType.
     */
    private fun share(it: ShareInfoBean, linkId: String, shareType: String) {
        val url = it.url.toString()
        val title = it.title.toString()
        val summary = it.summary.toString()
        val image = it.image.toString()
        val path = it.mnp_url.toString()
        val mnpAppId = it.mnp_appid.toString()
        val type = it.miniprogramType.toString()
        var dialog: BaseDialogFragment<ShareDialogfragmentBinding> =
            ShareDialogfragment(
                WechatShareBean("share_httppage", url = url, mnp_url = path, mnp_appid = mnpAppId, httpTitle = title, httpDescription = summary, headImageUrl = image, miniprogramType = type),
                shareType,
                linkId,
                {},
                {},
                false,
                false,
                false,
                {},
                true
            )
        dialog.createDialogFragment(activity as ComponentActivity)
    }
}
