/*
 * Forwards page messages to a String callback; both entry points turn null data into "null", and
 * smscallback logs the payload first.
 */
package com.priletro.android.base.webView

import android.webkit.JavascriptInterface
import com.priletro.android.utils.logE

class JsCallback(val callback: (String) -> Unit) {
    @JavascriptInterface
    fun smscallback(data:String?){
        logE(data.toString(),"网页返回数据")
        callback(data.toString())

    }

    @JavascriptInterface
    fun postMessage(data:String?){
        callback(data.toString())
    }
}
