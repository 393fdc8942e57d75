/*
 * Deep link entry that reads the intent's data URI, routes the priletro scheme by host, and always
 * finishes itself.
 */
package com.priletro.android.base.baseUI

import android.content.Intent

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.databinding.ActivitySchemePostBinding
import com.priletro.android.shop.activity.WmwebActivity
import com.priletro.android.utils.intentWithIntent
import com.priletro.android.utils.logE

/**
 * SchemePost 拦截 跳转
 */
class SchemePostActivity : BaseActivity<ActivitySchemePostBinding>(ActivitySchemePostBinding::inflate) {
    override fun onCreate() {
        val data = intent?.data
        logE("scheme=${data?.scheme} /host=${data?.host}", "whtt")
        // Only the priletro scheme is routed. A missing or different scheme just closes this
        // activity.
        if(data?.scheme!=null && data.scheme .equals("priletro")){
            // Host user opens the cart page with its title in WmwebActivity; haha and any other
            // host do nothing before finishing.
            when(data.host){
                "haha"->{

                }
                "user" -> {
                    //购物车
                    val intent = Intent(this, WmwebActivity::class.java)
                    intent.putExtra("url", "https://retail.example/saas/retail/shop/cart")
                    intent.putExtra("title", "购物车")
                    intentWithIntent(intent)
                }
            }
            finish()
        }else{
            finish()
        }
    }

}
