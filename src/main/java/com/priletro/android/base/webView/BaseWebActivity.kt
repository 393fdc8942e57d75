/*
 * Hosts a JavaScript-enabled web view for the page in the "url" extra and copies each page title
 * into the title bar. Two message channels, "sharePage" and "user", let pages on listed hosts open
 * the share dialog, or jump to a user's live room or profile. The origin is checked twice: the
 * listener is registered only for listed origins, and each callback tests again the host of
 * currentPageUrl, which the WebViewClient updates as pages start and finish loading.
 */
package com.priletro.android.base.webView

import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.dialogFragments.ShareDialogfragment
import com.priletro.android.bean.ShareInfoBean
import com.priletro.android.bean.WechatShareBean
import com.priletro.android.databinding.ActivityBaseWebBinding
import com.priletro.android.media.live.view.audience.AudienceListActivity
import com.priletro.android.mine.MineInfoFragment
import com.priletro.android.net.model.MediaViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.gone
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.activityUtils.GlobalActivityManager

class BaseWebActivity :
    BaseActivity<ActivityBaseWebBinding>(ActivityBaseWebBinding::inflate) {
    private val url: String? by lazy { intent.getStringExtra("url") }
    /**
     * Written by the WebViewClient and read by both bridge callbacks; before any page has started
     * it holds no host, so both callbacks ignore messages.
     */
    @Volatile
    private var currentPageUrl: String = ""
    /**
     * A host passes when it equals an entry or ends with "." plus it, so m.site-one.example passes
     * but xsite-one.example does not, thanks to the leading dot.
     */
    private val whiteList: List<String> = listOf(
        "site-one.example",
        "site-two.example",
        "site-three.example",
        "site-four.example",
        "site-five.example",
        "site-six.example",
        "site-seven.example",
        "site-eight.example",
        "site-nine.example"
    )

    /**
     * Scoped to this activity; used only by the "user" bridge to look up a user's live status.
     */
    private val mediaViewModel: MediaViewModel by lazy {
        ViewModelProvider(this).get(MediaViewModel::class.java)
    }

    override fun onCreate() {
        mBinding.webView.loadUrl(url.toString())
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.settings.useWideViewPort = true
        mBinding.webView.settings.loadWithOverviewMode = true
        mBinding.webView.settings.builtInZoomControls = true
        mBinding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        mBinding.webView.settings.domStorageEnabled = true
        // Every load goes to the network instead of the HTTP cache.
        mBinding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        mBinding.webView.settings.defaultTextEncodingName = "utf-8"
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            mBinding.webView.settings.displayZoomControls = false
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote DevTools debugging is on only when the app's FLAG_DEBUGGABLE bit is set.
            WebView.setWebContentsDebuggingEnabled(
                (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            )
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets HTTPS pages load some HTTP subresources that WebView would
            // otherwise block.
            mBinding.webView.settings.mixedContentMode =
                WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {

                super.onProgressChanged(view, newProgress)
            }

            // Each title the page reports replaces the bar title, so navigation inside the web
            // view keeps it in step.
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                mBinding.titleView.setTitle(title.toString())
            }
        }


        mBinding.webView.settings.javaScriptEnabled = true
        /*
        分享js方法
        window.sharePage.postMessage(JSON.stringify(shareinfo));
         */
        mBinding.webView.addJsBridge("sharePage", JsCallback { result ->
          var isUrlInList =false
            // 只允许白名单域名及其子域名的页面调用
            val host = Uri.parse(currentPageUrl).host.orEmpty()
            for (url in whiteList) {
                if (host == url || host.endsWith(".$url")) {
                    isUrlInList = true
                }
            }
            // Malformed JSON is swallowed by the catch, so a bad payload shows no dialog.
            if (isUrlInList) {
                try {
                    val bean = Gson().fromJson(
                        result.toString(),
                        ShareInfoBean::class.java
                    )
                    share(bean,"","")
                } catch (_: Exception) {
                }
            }
        })


        /*
        跳转用户主页或者用户直播间
        window.user.postMessage(userId)
         */
        mBinding.webView.addJsBridge("user", JsCallback { result ->
            var isUrlInList =false
            // 只允许白名单域名及其子域名的页面调用
            val host = Uri.parse(currentPageUrl).host.orEmpty()
            for (url in whiteList) {
                if (host == url || host.endsWith(".$url")) {
                    isUrlInList = true
                }
            }
            if (isUrlInList){
                try {
                    // The lambda gets a Result; a failed lookup gives null through getOrNull and
                    // falls to the profile branch, the same as a user who is not live.
                    mediaViewModel.getLivestatus( id = result.toString() ){
                        if (it.getOrNull()?.liveinfo!=null){
                            // When the top activity's simple name is LiveActivity, a live user
                            // triggers nothing.
                            if(GlobalActivityManager.getTopActivity()?.javaClass?.simpleName!="LiveActivity")
                            {
                                // If the audience screen is already on top, its overlays are
                                // closed and it is finished before a new one opens for this user,
                                // but only when getLiveRtcStatus() is not 2; at 2 the message is
                                // ignored.
                                if (GlobalActivityManager.getTopActivity()?.javaClass?.simpleName=="AudienceListActivity"){
                                    if ((GlobalActivityManager.getTopActivity() as AudienceListActivity).getLiveRtcStatus()!=2){
                                        (GlobalActivityManager.getTopActivity() as AudienceListActivity).finishAllOverlayFragment()
                                        (GlobalActivityManager.getTopActivity() as AudienceListActivity).finishPage(false)
                                        intent2classWithValues(AudienceListActivity::class.java, mutableMapOf(Pair("userId",result)))
                                    }
                                }else{
                                    // Any other top activity opens the audience screen directly
                                    // with the user id.
                                    intent2classWithValues(AudienceListActivity::class.java, mutableMapOf(Pair("userId",result)))
                                }

                            }
                        }else{
                            // Not live: the profile overlay opens in "my_info" mode when the id
                            // equals the signed-in user's id, otherwise in "other_info" mode.
                            if (StringUtils.equals(result,getMyInfo().user?.id.toString())){
                                addOverlayFragment(MineInfoFragment("my_info", result))
                            }else{
                                addOverlayFragment(MineInfoFragment("other_info", result))
                            }
                        }
                    }
                }catch (_:Exception){}
            }
        })

        // Tracking the URL from onPageStarted means a redirect to an unlisted host loses bridge
        // access before that page has finished loading.
        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, pageUrl: String?, favicon: Bitmap?) {
                currentPageUrl = pageUrl.toString()
                super.onPageStarted(view, pageUrl, favicon)
            }

            override fun onPageFinished(view: WebView?, pageUrl: String?) {
                super.onPageFinished(view, pageUrl)
                // Set again on finish, since the finished URL can differ from the one that
                // started.
                currentPageUrl = pageUrl.toString()
            }
        }

        if (url == "https://www.site-eight.example/page/JZSM") mBinding.tvInvite.gone() else mBinding.tvInvite.gone()

    }


    /**
     * The bridge [name] answers the page's frames, the main page's and each embedded one's, only
     * where the frame's own origin is a whitelisted host or one of its subdomains.
     */
    private fun WebView.addJsBridge(name: String, callback: JsCallback) {
        // Without WEB_MESSAGE_LISTENER support the bridge is not added, so pages cannot reach
        // these callbacks on such WebViews.
        if (!WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER)) return
        val origins = whiteList.flatMap { host -> listOf("https", "http").flatMap { listOf("$it://$host", "$it://*.$host") } }.toSet()
        // Pages post with window.<name>.postMessage(text); only message.data reaches the
        // JsCallback, and the frame, origin and reply proxy are dropped.
        WebViewCompat.addWebMessageListener(this, name, origins) { _, message, _, _, _ -> callback.postMessage(message.data) }
    }

    /**
     * Turns the page's share payload into a WechatShareBean of type "share_httppage", copying url,
     * title, summary as description, image as headImageUrl and the mini-program fields.
     */
    private fun share(
        shareInfo: ShareInfoBean,
        linkId:String,
        shareType:String
    ) {
        val url = shareInfo.url.toString()
        val title = shareInfo.title.toString()
        val summary = shareInfo.summary.toString()
        val image = shareInfo.image.toString()
        val mnpUrl = shareInfo.mnp_url.toString()
        val mnpAppid = shareInfo.mnp_appid.toString()
        val miniprogramType = shareInfo.miniprogramType.toString()
        val wechatShareBean = WechatShareBean(
            type = "share_httppage",
            url = url,
            mnp_url = mnpUrl,
            mnp_appid = mnpAppid,
            httpTitle = title,
            description = summary,
            headImageUrl = image,
            miniprogramType = miniprogramType
        )
        // createDialogFragment(this) shows the share dialog from this activity.
        ShareDialogfragment(wechatShareBean, shareType, linkId, {
        }, {}, false, false, false, {}, true).createDialogFragment(this)
    }


    override fun userEventBus(): Boolean{
        return true
    }
}
