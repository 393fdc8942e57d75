/*
 * Runs a Weibo OAuth authorization as soon as the activity is created, then either logs the user
 * in or binds the Weibo account depending on the "type" extra. In login mode a valid token goes to
 * the login request, the serialized result is stored under "token_info" in MMKV, then the profile
 * is fetched, stored under "user_info" and used to pick the next screen. Bind mode calls the link
 * request and broadcasts "finish_sync_to_mainactivity_weibo" on success. onActivityResult must
 * forward results to the SDK so the listener registered in onCreate gets called.
 */
package com.priletro.android.login.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.common.UiError
import com.priletro.android.base.BaseApplication
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.net.model.LoginViewModel
import com.priletro.android.utils.get
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.intent2class
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.mmkv.MMKVUtil

class WeiBoActivity : FragmentActivity() {

    /**
     * Read lazily from the launching Intent, so only "weibo_login" and "weibo_bind" lead to a
     * request after a valid token.
     */
    private val type by lazy {
        intent.getStringExtra("type")
    }

    /**
     * Created on first access through ViewModelProvider, so it is scoped to this activity.
     */
    val loginViewModel: LoginViewModel by lazy { ViewModelProvider(this)[LoginViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Closes this screen when the app's LiveData bus delivers "wechat_bind_mobile"; it is
        // registered before authorize starts.
        getLivedataMsg(this, "wechat_bind_mobile") {
            finish()
        }
        BaseApplication.mWBAPI.authorize(this, object : WbAuthListener {
            override fun onComplete(token: Oauth2AccessToken?) {
                // Moves the result handling to the main thread, where finish and starting
                // activities happen.
                runOnUiThread {
                    if (token?.isSessionValid == true) {
                        if (type == "weibo_login") {
                            loginViewModel.getWeiboLogin(token.accessToken, token.uid) { res ->
                                if (res.isSuccess) {
                                    if (res.getOrNull() != null) {
                                        // The whole login payload is saved as JSON before the
                                        // profile request, so the token is stored even if that
                                        // request fails.
                                        var json = Gson().toJson(res.get())
                                        MMKVUtil.putString("token_info", json)
                                        loginViewModel.getMyInfo { infoResult ->//获取用户个人详细信息
                                            if (infoResult.getOrNull() != null) {
                                                var userInfo =
                                                    Gson().toJson(infoResult.get())
                                                MMKVUtil.putString("user_info", userInfo)
                                                // Only gender "n" opens gender setup; any other
                                                // value, including a null user, opens MainActivity.
                                                if (infoResult.get()?.user?.gender == "n") {
                                                    //性别未知时跳到选择性别的界面
                                                    this@WeiBoActivity.intent2class(GenderSettingActivity::class.java)
                                                } else {
                                                    this@WeiBoActivity.intent2class(MainActivity::class.java)
                                                }
                                                // Tells the login screens listening on
                                                // "finish_login_activity" to close, and only when
                                                // profile data came back.
                                                sendLivedataMsg("finish_login_activity","")
                                            }
                                            // Runs whether or not profile data arrived, so an
                                            // empty profile closes this screen without opening
                                            // another.
                                            finish()
                                        }
                                    } else {
                                        // A success with a null body stores nothing and just
                                        // closes.
                                        finish()
                                    }
                                }

                                // A failed login closes without storing anything or setting a
                                // result.
                                if (res.isFailure) {
                                    finish()
                                }
                            }
                        } else if (type == "weibo_bind") {
                            loginViewModel.getWeiBoLink(token.accessToken, token.uid) { res ->
                                if (res.isSuccess) {
                                    sendLivedataMsg("finish_sync_to_mainactivity_weibo","")
                                    finish()
                                }

                                if (res.isFailure) {
                                    finish()
                                }
                            }
                        }

                    }
                }
            }

            override fun onError(error: UiError?) {
                if (type == "weibo_login") {
                    // The failure text travels as the Intent's action string. Bind mode sets no
                    // result.
                    setResult(Activity.RESULT_OK, Intent("登录失败"))
                }
                finish()
            }

            // Mirrors onError with a different action string; bind mode again sets no result.
            override fun onCancel() {
                if (type == "weibo_login") {
                    setResult(Activity.RESULT_OK, Intent("取消登录"))
                }
                finish()
            }
        })

    }
    /**
     * Passes every activity result to the Weibo SDK so the authorize call started in onCreate can
     * finish and reach the listener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        BaseApplication.mWBAPI.authorizeCallback(this, requestCode, resultCode, data);
    }
}
