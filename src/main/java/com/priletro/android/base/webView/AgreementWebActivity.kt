/*
 * Opens the "url" intent extra in a web view, titled by the "title" extra, or by a fixed default
 * when that extra is missing or empty.
 */
package com.priletro.android.base.webView

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.databinding.ActivityWebBinding

class AgreementWebActivity : BaseActivity<ActivityWebBinding>(ActivityWebBinding::inflate) {

    private val url: String? by lazy { intent.getStringExtra("url") }


    private val pageTitle: String? by lazy {
        if (intent.getStringExtra("title")!=null && intent.getStringExtra("title")!!.isNotEmpty()){
            intent.getStringExtra("title")
        }else{
            "用户协议及隐私政策"
        }

    }

    override fun onCreate() {
        mBinding.titleView.setTitle(pageTitle!!)
        // A missing extra becomes the text "null" here, and that is what gets loaded.
        mBinding.webView.loadUrl(url.toString())
    }
}
