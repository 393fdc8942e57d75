/*
 * Receives WeChat open SDK callbacks for the login and share flows. onCreate passes the launching
 * intent, with this activity as handler, to the shared API object, shows a loading dialog and
 * closes once a message arrives on the "wechat_bind_mobile" channel. Most of the work happens in
 * onResp. For a successful auth response, a logged-in user's code is broadcast for rebinding.
 * Otherwise the code is traded through LoginViewModel for a token and then a profile, both stored
 * as JSON in MMKV, before the flow routes on to gender setup or the main screen.
 */
package com.priletro.android.wxapi

import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXMusicVideoObject
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.priletro.android.base.BaseApplication
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.base.dialogFragments.LoadingDialogFragment
import com.priletro.android.databinding.ActivityWxentryBinding
import com.priletro.android.login.ui.GenderSettingActivity
import com.priletro.android.net.model.LoginViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.get
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.intent2class
import com.priletro.android.utils.isLogin
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.mmkv.MMKVUtil

class WXEntryActivity : BaseActivity<ActivityWxentryBinding>(ActivityWxentryBinding::inflate), IWXAPIEventHandler {
    /**
     * Scoped to this activity through ViewModelProvider and created on first use inside onResp.
     */
    private val loginViewModel by lazy {
        ViewModelProvider(this)[LoginViewModel::class.java]
    }

    private val requestType by lazy {
        intent.getStringExtra("requestType")
    }

    override fun onCreate() {
        BaseApplication.wechatApi.handleIntent(intent, this)
        LoadingDialogFragment().createDialogFragment(this)
        // 绑定手机号之后收到绑定手机号的信息，finish
        getLivedataMsg(this, "wechat_bind_mobile") {
            // Any payload on this channel closes the activity; the payload is only logged.
            logE(it, "1978268912")
            finish()
        }
    }

    override fun onReq(req: BaseReq?) {
        logE(req?.type.toString(), "98273y92yr89723y98273+1")
        // A null request, or any type other than COMMAND_SHOWMESSAGE_FROM_WX, is ignored. That type
        // is cast straight to ShowMessageFromWX.Req.
        when (req?.type) {
            ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> goToShowMsg(req as ShowMessageFromWX.Req)
        }
    }

    private fun goToShowMsg(showReq: ShowMessageFromWX.Req) {
        val wxMsg = showReq.message
        if (wxMsg.mediaObject is WXMusicVideoObject) {
            val obj = wxMsg.mediaObject as WXMusicVideoObject
            val identification = obj.identification
            val messageExt = wxMsg.messageExt
        }
    }

    /**
     * A null response has a null errCode, matches none of the listed codes and runs the else
     * branch.
     */
    override fun onResp(resp: BaseResp?) {
        when (resp?.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // 微信登录
                when (resp.type) {
                    ConstantsAPI.COMMAND_SENDAUTH -> {
                        // The cast relies on the SDK pairing COMMAND_SENDAUTH with SendAuth.Resp.
                        // The code is then handed either to the rebind listeners or to
                        // getWechatLogin.
                        val authResp = resp as SendAuth.Resp
                        val code = authResp.code
                        // 已登录时走这里
                        if (isLogin()) {
                            logE("hqiuwdhiquwd", "jdhiuqwh")
                            // The same code goes out on two channels so that listeners on either
                            // one receive it before this activity closes.
                            sendLivedataMsg(
                                "finish_sync_to_mainactivity",
                                code
                            )
                            sendLivedataMsg("rebind_wechat", code)
                            finish()
                        } else {
                            loginViewModel.getWechatLogin(code) {
                                if (it.isSuccess) {
                                    // A success holding null stores nothing and just closes
                                    // through the else branch below.
                                    if (it.getOrNull() != null) {
                                        // The token JSON is stored under "token_info" before the
                                        // profile request is issued.
                                        Gson().toJson(it.get()).also { tokenInfoString ->
                                            MMKVUtil.putString("token_info", tokenInfoString)
                                        }
                                        loginViewModel.getMyInfo {
                                            // If the profile result holds null, nothing is stored
                                            // and no screen opens, but finish() below still runs.
                                            if (it.getOrNull() != null) {
                                                Gson().toJson(it.get()).also { myInfo ->
                                                    MMKVUtil.putString("user_info", myInfo)
                                                }
                                                // A null user yields a null gender, which is not
                                                // "n", so that case opens MainActivity; only a
                                                // gender of exactly "n" leads to
                                                // GenderSettingActivity.
                                                it.get().user.let { user ->
                                                    // 看微信来的有没有设置性别
                                                    if (user?.gender == "n") {
                                                        this@WXEntryActivity.intent2class(GenderSettingActivity::class.java)
                                                    } else {
                                                        this@WXEntryActivity.intent2class(MainActivity::class.java)
                                                    }
                                                }
                                                // Signals the login activity to close with an empty
                                                // payload, and this activity closes right after.
                                                sendLivedataMsg("finish_login_activity", "")
                                            }
                                            finish()
                                        }
                                    } else {
                                        finish()
                                    }
                                }
                                // isSuccess and isFailure are exclusive, so each Result reaches
                                // exactly one finish path.
                                if (it.isFailure) {
                                    finish()
                                }
                            }
                        }
                    }
                    // 微信分享成功
                    ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                        sendLivedataMsg("share_result", "分享成功")
                        finish()
                    }
                }
            }
            // Denied authorization and a general communication error show the same retry message
            // and then close.
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                snackBar("登录失败，请重新登录")
                finish()
            }
            BaseResp.ErrCode.ERR_COMM -> {
                snackBar("登录失败，请重新登录")
                finish()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                sendLivedataMsg("share_result", "分享成功")
                finish()

            }
            else -> {
                sendLivedataMsg("share_result", "分享成功")
                finish()
            }
        }
    }

}
