/*
 * Shows a web page in a WMWebView, taking the URL, title and right_show flag from the launching
 * intent. onCreate sets the title and keeps it in step with page titles. It moves the web view
 * above the soft keyboard, loads the URL, and registers an auth-expired listener on
 * WebViewSdk.getInstance(). That listener fetches a mall ticket, stores it and reloads the page.
 * failureIndex counts failed ticket attempts across calls, and onDestroy removes both the listener
 * and the web state client.
 */
package com.priletro.android.shop.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.util.Log
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.lorvalin.keyboarddemo.util.keyboard.KeyboardStatusWatcher
import com.web.library.groups.webviewsdk.core.WMWebView
import com.web.library.groups.webviewsdk.core.WebViewSdk
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.databinding.ActivityWmwebBinding
import com.priletro.android.net.model.ShopViewModel
import com.priletro.android.utils.get
import com.priletro.android.utils.logE
import com.priletro.android.utils.mmkv.MMKVUtil

class WmwebActivity : BaseActivity<ActivityWmwebBinding>(ActivityWmwebBinding::inflate) {
    private val url: String? by lazy { intent.getStringExtra("url") }
    private val pageTitle: String? by lazy {
        // A missing or empty title extra becomes "", so the non-null assertion on the title in
        // onCreate does not throw.
        if ((intent.getStringExtra("title")?.length ?: 0) > 0) intent.getStringExtra("title") else ""
    }
    private val rightShowFlag: Boolean by lazy { intent.getBooleanExtra("right_show", false) }
    var failureIndex: Int = 0
    private val shopViewModel: ShopViewModel by lazy {
        ViewModelProvider(this).get(ShopViewModel::class.java)
    }

    override fun onCreate() {
        mBinding.run {
            titleView.setTitle(pageTitle!!)
            webView.setWebStateClient(object : WMWebView.WMWebStateClient {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    logE("[onReceivedTitle] title=$title ", "whtt")
                    if (title!!.indexOf("https://") == -1) titleView.setTitle(title)
                }
                override fun pageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    logE("[pageStarted] url=$url ", "whtt")
                }
                override fun pageFinished(view: WebView?, url: String?) {

                }
                override fun onProgressChanged(view: WebView?, newProgress: Int) {

                }
            })

            // Each keyboard change sets the web view's bottom margin to the reported keyboard
            // height; for example, a height of 800 gives an 800 px margin, keeping page content
            // above the keyboard.
            KeyboardStatusWatcher(this@WmwebActivity, this@WmwebActivity) { isShowed, keyboardHeight ->
                Log.e("whtt", "isShowed = $isShowed,keyboardHeight = $keyboardHeight")
                webView.apply {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.bottomMargin = keyboardHeight
                    layoutParams = params
                }
            }
        }
        load(url!!)
        // Refetch the mall ticket when the web session has expired
        WebViewSdk.getInstance().setOnAuthExpiredListener {
            logE("wmweb 登录超时或登录失效", "whtt")
            // Cookies are cleared before the ticket is fetched again.
            WebViewSdk.getInstance().clearCookie()
            shopViewModel.getMallTicket {
                it.onFailure {
                    // Once failureIndex exceeds 4, a failed fetch schedules nothing. Otherwise an
                    // empty app ticket is set after 3000 ms and the counter rises by one; the
                    // early return skips the increment at the end of the callback.
                    if (failureIndex > 4) return@getMallTicket
                    Handler().postDelayed(
                        {
                            WebViewSdk.getInstance().setAppTicket("")
                        }, 3000
                    )
                    failureIndex++
                    return@getMallTicket
                }
                // A success with a non-null value resets failureIndex to 0, sets the ticket on the
                // SDK, saves it under "wm_ticket" and reloads the intent URL. The increment at the
                // end of the callback then leaves the counter at 1.
                if (it.isSuccess) {
                    if (it.getOrNull() != null) {
                        failureIndex = 0
                        WebViewSdk.getInstance().setAppTicket(it.get().ticket)
                        MMKVUtil.putString("wm_ticket", it.get().ticket)
                        load(url!!)
                    }
                } else {
                    if (failureIndex > 4) return@getMallTicket
                    logE("failureIndex=${failureIndex}", "whtt")
                    Handler().postDelayed(
                        {
                            WebViewSdk.getInstance().setAppTicket("")
                        }, 3000
                    )
                }
                failureIndex++
            }
        }
    }

    fun load(url: String) {
        mBinding.webView.loadUrl(url)
    }

    override fun userEventBus() = true
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mBinding.webView.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        mBinding.webView?.onResume()
    }

    /**
     * Clearing the listener on the SDK instance stops later auth-expired events from reaching this
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.webView?.setWebStateClient(null)
        WebViewSdk.getInstance().setOnAuthExpiredListener(null)
    }

    /**
     * Back handling closes open overlay fragments first, then steps back through web history. Only
     * when neither applies does the base class handle the finish.
     */
    override fun finishOverlayFragment(finishDirect: Boolean) {
        if (mBinding.overlayView.fragmentList.size > 0) {
            super.finishOverlayFragment(finishDirect)
        } else if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            super.finishOverlayFragment(finishDirect)
        }
    }
}
