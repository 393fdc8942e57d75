/*
 * Shows a given URL in a WebView inside a dialog fragment, puts each page's title in the header,
 * and lets page JavaScript open a share dialog. onCreate configures the WebView, then installs a
 * chrome client for titles, a JavaScript object named "sharePage" and a page client that records
 * the current URL. The share callback checks that recorded URL's host against whiteList before
 * parsing the JSON and calling share. currentPageUrl is the only state these callbacks share.
 */
package com.priletro.android.base.fragment

import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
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
import com.priletro.android.databinding.BaseWebDialogFragmentBinding
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.visible

class BaseWebFragment (private val url:String): BaseDialogFragment<BaseWebDialogFragmentBinding>(BaseWebDialogFragmentBinding::inflate) {
    /**
     * Starts empty, and an empty string parses to a null host, so share requests are refused until
     * onPageStarted records a URL.
     */
    private var currentPageUrl = ""
    // 允许H5调用的域名白名单
    private val whiteList = listOf(
        "youguaishou.cc",
        "youguaishou.net",
        "youguaishou.com",
        "mingbox.com",
        "nanyouliapp.com",
        "nanyouli.com",
        "nanyouli.net",
        "xdjapp.com",
        "xdjreborn.com")
    override fun onCreate() {
        mBinding.fragmentTitle.visible()
        mBinding.webView.loadUrl(url)
        mBinding.webView.settings.javaScriptEnabled = true//关键点（支持js的运行）
        mBinding.webView.settings.useWideViewPort = true // 将图片调整到适合webview的大小
        mBinding.webView.settings.loadWithOverviewMode = true // 缩放至屏幕的大小
        mBinding.webView.settings.builtInZoomControls = true // 设置支持缩放
        mBinding.webView.settings.javaScriptCanOpenWindowsAutomatically = true// 允许JS自动打开窗口
        mBinding.webView.settings.domStorageEnabled = true//使用localstorage则必须打开
        mBinding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE// 不使用缓存
        mBinding.webView.settings.defaultTextEncodingName = "utf-8"// 设置编码格式
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB){
            //大于11则隐藏掉放大缩小的按钮
            mBinding.webView.settings.displayZoomControls = false
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote DevTools inspection is turned on only when the installed app carries the
            // debuggable flag.
            WebView.setWebContentsDebuggingEnabled(
                (hostActivity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            )
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP sub-resources, such as images,
            // instead of blocking all of them.
            mBinding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        mBinding.webView.webChromeClient=  object : WebChromeClient(){
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // A null title becomes the text "null" through Kotlin's nullable toString.
                mBinding.fragmentTitle.setTitle(title.toString())
            }
        }
        mBinding.webView.settings.javaScriptEnabled = true
        // Page scripts reach this object as window.sharePage, and the value passed to the lambda
        // is parsed with Gson as ShareInfoBean.
        mBinding.webView.addJavascriptInterface(JsCallback{
            // 仅白名单域名的页面可调用分享
            if (isWhiteListed(currentPageUrl)) {
                try {
                    // Malformed JSON throws here and is swallowed by the catch, so no dialog
                    // opens.
                    val bean = Gson().fromJson(it, ShareInfoBean::class.java)
                    share(bean, "", "")
                } catch (e: Exception) { // 忽略无效的分享数据
                }
            }
        }, "sharePage")
        mBinding.webView.webViewClient= object :WebViewClient(){
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Both the start and the finish of a load overwrite the URL, so a redirect leaves
                // the final address here; a null url is stored as "null", which has no host.
                currentPageUrl = url.toString()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                currentPageUrl = url.toString()
            }

        }
    }

    private fun isWhiteListed(pageUrl: String): Boolean {
        val host = Uri.parse(pageUrl).host ?: return false
        // Matching ignores case and needs an exact host or a dot before the suffix:
        // "m.nanyouli.com" passes, while "fakenanyouli.com" fails.
        return whiteList.any { host.equals(it, ignoreCase = true) || host.endsWith(".$it", ignoreCase = true) }
    }

    private fun share(shareInfo: ShareInfoBean, linkId:String, shareType:String) {
            // Any null field in the bean becomes the literal text "null" here rather than an empty
            // string.
            val shareUrl = shareInfo.url.toString()
            val shareTitle = shareInfo.title.toString()
            val shareSummary = shareInfo.summary.toString()
            val shareImage = shareInfo.image.toString()
            val mnpUrl = shareInfo.mnp_url.toString()
            val mnpAppid = shareInfo.mnp_appid.toString()
            val miniprogramType = shareInfo.miniprogramType.toString()
            // The share type is fixed as "share_httppage". The linkId and shareType arguments
            // arrive empty from the JavaScript callback.
            val shareArgs = WechatShareBean(
                "share_httppage",url =  shareUrl, mnp_url =  mnpUrl, mnp_appid =  mnpAppid, httpTitle = shareTitle, httpDescription = shareSummary, headImageUrl = shareImage, miniprogramType= miniprogramType)
            // The host activity is cast to ComponentActivity so that createDialogFragment can show
            // the share dialog on it.
            ShareDialogfragment(shareArgs,shareType,linkId,successCallBack = {
            }, {}, false, false, false, {}, true).createDialogFragment(activity as ComponentActivity)
            return
    }
}
