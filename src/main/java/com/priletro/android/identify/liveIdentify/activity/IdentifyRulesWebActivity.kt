/*
 * Loads a rules page from the "url" extra into a WebView and shows the "title" extra as the screen
 * title. Its submit button starts IdentifyActivity and passes on the two type extras. The title,
 * url and type_personal_or_firm extras must all be present, because onCreate dereferences them
 * with !!.
 */
package com.priletro.android.identify.liveIdentify.activity

import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.databinding.ActivityLiveRulesWebBinding
import com.priletro.android.utils.intent2classWithValues

class IdentifyRulesWebActivity :
    BaseActivity<ActivityLiveRulesWebBinding>(ActivityLiveRulesWebBinding::inflate) {
    private val title by lazy {
        intent.getStringExtra("title")
    }
    private val url by lazy {
        intent.getStringExtra("url")
    }
    private val type_live_or_bole by lazy {
        intent.getStringExtra("type_live_or_bole")
    }
    private val type_personal_or_firm by lazy {
        intent.getStringExtra("type_personal_or_firm")
    }

    override fun onCreate() {
        mBinding.titleView.setTitle(title!!)
        // Only the value "firm" changes the button background. Any other value keeps the layout's
        // default.
        if ("firm" == type_personal_or_firm!!) {
            mBinding.submit.background = resources.getDrawable(R.drawable.media_btn_bg_1673ff)
        }
        mBinding.submit.setOnClickListener {
            // toString passes a missing extra on as the text "null", so it does not throw.
            this.intent2classWithValues(IdentifyActivity::class.java,
                mutableMapOf(
                    "type_personal_or_firm" to type_personal_or_firm.toString(),
                    "type_live_or_bole" to type_live_or_bole.toString()
                ))
        }
        val webView = mBinding.webView
        webView.loadUrl(url!!)
    }
}
