/*
 * Offers a choice after WeChat login: skip to the main screen or authorize WeChat. Submit sends a
 * SendAuth request with the snsapi_userinfo scope through the shared wechatApi. The outcome comes
 * back as a "finish_sync_to_mainactivity" message whose payload is a String. The activity then
 * refreshes and stores the profile, links WeChat with that payload, and on success opens
 * MainActivity and tells the login screens to close.
 */
package com.priletro.android.login.ui

import androidx.lifecycle.ViewModelProvider
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.priletro.android.base.BaseApplication
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.databinding.ActivitySyncWechatInfoBinding
import com.priletro.android.net.model.LoginViewModel
import com.priletro.android.net.model.WithDrawViewModel
import com.priletro.android.utils.get
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.intent2class
import com.priletro.android.utils.sendLivedataMsg
import com.google.gson.Gson
import com.priletro.android.utils.mmkv.MMKVUtil

/**
 * 微信登录 同步微信信息
 */
class SyncWechatInfoActivity : BaseActivity<ActivitySyncWechatInfoBinding>(
    ActivitySyncWechatInfoBinding::inflate
) {
    val loginViewModel by lazy {
        ViewModelProvider(this)[LoginViewModel::class.java]
    }
    private val withDrawViewModel by lazy {
        ViewModelProvider(this)[WithDrawViewModel::class.java]
    }

    override fun onCreate() {
        mBinding.overlook.setOnClickListener {
            intent2class(MainActivity::class.java)
            finish()
        }


        mBinding.submit.setOnClickListener {
            val req = SendAuth.Req()
            // snsapi_userinfo requests access to the user's profile, and the SDK echoes the state
            // value back in its response.
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_youguaishou"
            BaseApplication.wechatApi.sendReq(req)
        }

        // The profile is fetched and saved to "user_info" before linking, so a failed link still
        // leaves the refreshed profile stored.
        getLivedataMsg(this, "finish_sync_to_mainactivity") {
            loginViewModel.getMyInfo { result ->
                if (result.isSuccess) {
                    if (result.getOrNull() != null) {
                        val userInfo = Gson().toJson(result.get())
                        MMKVUtil.putString("user_info", userInfo)
                        // `it` here is the message payload, not the result, which is named result.
                        // The cast requires the payload to be a String.
                        withDrawViewModel.getUserLinkWechat(it as String) {
                            // On failure nothing happens, and the user stays on this screen.
                            if (it.isSuccess) {
                                intent2class(MainActivity::class.java)
                                //结束所有登录的Activity
                                sendLivedataMsg("finish_login_activity", "")
                                finish()
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Back goes to MainActivity instead of the previous screen, the same as the skip button.
     */
    override fun onBackPressed() {
        intent2class(MainActivity::class.java)
        finish()
    }
}
