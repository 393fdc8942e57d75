/*
 * Shows a centered dialog holding a WebView that loads a verification page, choosing one of two
 * paths by whether countryNO contains "86". The page reports back through a JavaScript object
 * named "check". Its JSON string is parsed into TXCodeBean: when ret is "0" the raw string goes to
 * callback, otherwise a snackbar is shown. Either way the dialog then dismisses itself.
 */
package com.priletro.android.base.dialogFragments

import android.content.Context
import android.view.Gravity
import com.google.gson.Gson
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.base.webView.JsCallback
import com.priletro.android.bean.TXCodeBean
import com.priletro.android.databinding.ActivityTxcodeWebBinding
import com.priletro.android.utils.logE
import com.priletro.android.utils.snackBar

class TXCodeWebDialogfragment(val countryNO: String, val callback: (String) -> Unit) :
    BaseDialogFragment<ActivityTxcodeWebBinding>(
        ActivityTxcodeWebBinding::inflate,
        Gravity.CENTER,
        windowAnimation = R.style.CenterDialogAnimation
    ) {

    val webSettings by lazy {  mBinding.webview.settings  }

    override fun onCreate() {
        initView()
    }

    private fun initView() {
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.cacheMode = android.webkit.WebSettings.LOAD_NO_CACHE
        webSettings.javaScriptEnabled = true
        // Registered before loadUrl so the "check" object exists when the loaded page runs its
        // script.
        mBinding.webview.addJavascriptInterface(JsCallback {
            val bean = Gson().fromJson(it,TXCodeBean::class.java)
            if(bean.ret == "0"){
                callback(it)
            }else{
                (activity as Context).snackBar("验证失败，请重新验证")
            }
            // Runs after success and after failure, so one callback from the page always closes
            // the dialog.
            dismissAllowingStateLoss()
        },"check")
        logE("https://api.sample.example/api/sms/china")
        mBinding.webview.loadUrl("https://api.sample.example/${if(countryNO.contains("86")) "api/sms/wugan" else "api/sms/huadong"}")
    }
}
