/*
 * Runs a QQ login or account bind through the Tencent SDK, with the activity acting as its own
 * result listener. On first creation it starts the SDK login, and the SDK's answer comes back
 * through onActivityResult, which hands it to Tencent.handleResultData so that one of the listener
 * callbacks fires. onComplete takes access_token and openid from the JSON. With type "qq_bind" and
 * a logged-in user it links the account; otherwise it logs in, stores the token and profile in
 * MMKV, and routes to the next screen.
 */
package com.priletro.android.login.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.net.model.LoginViewModel
import com.priletro.android.utils.get
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.intent2class
import com.priletro.android.utils.isLogin
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.utils.sendLivedataMsg
import org.json.JSONObject

/**
 * QQ第三方登录 回调处理
 */
class QQActivity : FragmentActivity(), IUiListener {

    /**
     * Read lazily from the launching Intent. "qq_bind" selects linking in onComplete, and
     * "qq_login" makes onError and onCancel return a result to the caller. Any other value,
     * including null, takes the login path in onComplete.
     */
    private val type by lazy {
        intent.getStringExtra("type")
    }

    /**
     * Created on first access, so onActivityResult or onDestroy can create it even when onCreate
     * skipped login.
     */
    private val mTencent by lazy {
        Tencent.createInstance("YOUR_QQ_APP_ID", this)
    }

    private val loginViewModel by lazy {
        ViewModelProvider(this)[LoginViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation; a recreated activity receives the pending result instead.
        if (savedInstanceState == null) {
            mTencent.login(this, "all", this)
        }
        // Closes this screen when a "wechat_bind_mobile" message is posted.
        getLivedataMsg(this, "wechat_bind_mobile") {
            finish()
        }
    }

    override fun onComplete(p0: Any?) {
        val json: JSONObject = p0 as JSONObject
        if (type=="qq_bind") {
            // When no user is logged in, no bind request is sent.
            if (isLogin()) {
                //绑定qq
                val access_token = json.optString("access_token")
                val openid = json.optString("openid")
                loginViewModel.getQQLink(access_token, openid) {
                    if (it.isSuccess) {
                        // The success message is sent only when linking succeeds, but the screen
                        // closes either way.
                        sendLivedataMsg("finish_sync_to_mainactivity_qq", "")
                    }
                    finish()
                }
            }
        } else {
            //qq登录
            val access_token = json.optString("access_token")
            val openid = json.optString("openid")
            loginViewModel.getQQLogin(access_token, openid) {
                if (it.isSuccess) {
                    if (it.getOrNull() != null) {
                        //把Token信息写入手机ROM
                        val tokenInfo = Gson().toJson(it.get())
                        MMKVUtil.putString("token_info", tokenInfo)
                        //获取个人信息
                        loginViewModel.getMyInfo {
                            if (it.getOrNull() != null) {
                                val userInfo = Gson().toJson(it.get())
                                MMKVUtil.putString("user_info", userInfo)
                                // A gender of "n" sends the user to GenderSettingActivity. Any
                                // other value, or a null user (null == "n" is false), sends them
                                // to MainActivity.
                                if (it.get().user?.gender == "n") {
                                    intent2class(GenderSettingActivity::class.java)
                                } else {
                                    intent2class(MainActivity::class.java)
                                }
                                //结束所有登录的Activity
                                sendLivedataMsg("finish_login_activity", "")
                            }
                            // Also closes when the profile is null, in which case no navigation or
                            // broadcast happens.
                            finish()
                        }
                    } else {
                        finish()
                    }

                }
                // A successful result is handled above, including one with a null body; this
                // branch covers failures.
                if (it.isFailure) {
                    finish()
                }
            }

        }

    }

    override fun onError(p0: UiError?) {
        // Only a "qq_login" caller receives a result; other types just close.
        if (type=="qq_login"){
            // The message travels as the Intent action.
            setResult(RESULT_OK, Intent("登录失败"))
        }
        finish()
    }

    override fun onCancel() {
        if (type=="qq_login"){
            setResult(RESULT_OK, Intent("取消登录"))
        }
        finish()
    }

    override fun onWarning(p0: Int) {
        // Only warning code -19 sets a result, but every warning closes the activity.
        if (p0 == -19) {
            setResult(RESULT_OK, Intent("请授权手Q访问分享的文件的读取权限"))
        }
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mTencent?.let {
            // Dispatches the SDK's answer to this listener, which triggers onComplete, onError,
            // onCancel or onWarning.
            Tencent.handleResultData(data, this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mTencent?.releaseResource()
    }

}
