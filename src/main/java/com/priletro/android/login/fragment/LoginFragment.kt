/*
 * Sets up the login overlay's buttons. Cancel closes the overlay, and the two phone-login texts
 * open NewMobileLoginFragment on top. The WeChat, QQ and Weibo icons each show
 * LoginAgreementDialogFragment first and hand their sign-in to it as its third callback. The
 * dialog's first two callbacks open the agreement and privacy pages in AgreementWebActivity.
 */
package com.priletro.android.login.fragment

import android.content.Intent
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.priletro.android.base.BaseApplication
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.dialogFragments.LoginAgreementDialogFragment
import com.priletro.android.base.fragment.BaseOverlayFragment
import com.priletro.android.base.webView.AgreementWebActivity
import com.priletro.android.databinding.AuthCustomLoginBinding
import com.priletro.android.login.ui.QQActivity
import com.priletro.android.login.ui.WeiBoActivity
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.intentWithIntent
import com.priletro.android.utils.isInvalidClick

/**
 * 登录弹层 of the logged-out home (PuppetActivity): phone login (NewMobileLoginFragment) and the
 * WeChat / QQ / Weibo sign-ins, each after the user agreement.
 */
class LoginFragment : BaseOverlayFragment<AuthCustomLoginBinding>(AuthCustomLoginBinding::inflate) {

    override fun onChildCreate() {
        with(cBinding) {
            tvAuthCancel.setOnClickListener {
                (hostActivity as BaseActivity<*>).finishOverlayFragment()
            }
            //本机号码 / 其他手机号登录
            tvFastLogin.setOnClickListener { mobileLogin() }
            // Both phone entries share mobileLogin, so they also share its click guard.
            tvAuthOther.setOnClickListener { mobileLogin() }
            ivLoginWechat.setOnClickListener {
                if (isInvalidClick()) return@setOnClickListener
                agree {
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    // The current time in milliseconds is appended, so each request carries a
                    // different state string.
                    req.state = "wechat_sdk_appsite" + System.currentTimeMillis()
                    BaseApplication.wechatApi.sendReq(req)
                }
            }
            ivLoginQq.setOnClickListener {
                if (isInvalidClick()) return@setOnClickListener
                // QQ and Weibo differ only in the target activity and the type extra passed
                // through intent2classWithValues.
                agree { hostActivity.intent2classWithValues(QQActivity::class.java, mapOf("type" to "qq_login")) }
            }
            ivLoginWeibo.setOnClickListener {
                if (isInvalidClick()) return@setOnClickListener
                agree { hostActivity.intent2classWithValues(WeiBoActivity::class.java, mapOf("type" to "weibo_login")) }
            }
        }
    }

    private fun mobileLogin() {
        // The guard runs before the overlay is added, so a rejected click opens nothing.
        if (isInvalidClick()) return
        (hostActivity as BaseActivity<*>).addPuppetOverlayFragment(NewMobileLoginFragment())
    }

    private fun agree(login: () -> Unit) {
        // The dialog takes the user-agreement action, then the privacy-policy action, then login.
        LoginAgreementDialogFragment({
            openWeb("https://www.appsite.example/page/YHXY001", "用户协议")
        }, {
            openWeb("https://www.appsite.example/page/YSZC001", "隐私政策")
        }, login).createDialogFragment(hostActivity)
    }

    private fun openWeb(url: String, title: String) {
        // The page address and heading travel as the url and title extras.
        val intent = Intent(hostActivity, AgreementWebActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", title)
        hostActivity.intentWithIntent(intent)
    }
}
