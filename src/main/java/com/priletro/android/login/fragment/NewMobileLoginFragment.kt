/*
 * Drives a login screen that offers phone-number login with an SMS code and three third-party
 * logins, each gated behind agreement to the terms. Taps on the submit button and the third-party
 * icons record a mode in currentLoginBtn and call login(). login() either dispatches to the
 * matching method or first shows an agreement dialog, whose accept action sets isAgree and
 * dispatches the same way. Sending the SMS code needs a verification payload: the WebView's
 * JavaScript bridge stores its raw result in data and its pass or fail in TXCodeType, and
 * otherwise a verification dialog supplies the payload to getCodeMethod. Phone login posts the
 * country code, number and SMS code and, on success, saves the token and closes the activity.
 */
package com.priletro.android.login.fragment

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.webkit.WebSettings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.priletro.android.R
import com.priletro.android.base.BaseApplication
import com.priletro.android.base.dialogFragments.FirstAgreementDialogFragment
import com.priletro.android.base.dialogFragments.LoginAgreementDialogFragment
import com.priletro.android.base.dialogFragments.TXCodeWebDialogfragment
import com.priletro.android.base.fragment.BaseOverlayFragment
import com.priletro.android.base.webView.AgreementWebActivity
import com.priletro.android.base.webView.JsCallback
import com.priletro.android.bean.TXCodeBean
import com.priletro.android.databinding.NewMobileLoginFragmentBinding
import com.priletro.android.login.ui.CountryNOActivity
import com.priletro.android.login.ui.QQActivity
import com.priletro.android.login.ui.WeiBoActivity
import com.priletro.android.net.model.LoginViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.countDownCoroutines
import com.priletro.android.utils.get
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.intent2cliassForResult
import com.priletro.android.utils.intent2classWithRequestCode
import com.priletro.android.utils.intentWithIntent
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.logE
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.mmkv.MMKVUtil

/**
 * The base class inflates the binding, which is reached as cBinding, and all view setup runs from
 * onChildCreate.
 */
class NewMobileLoginFragment : BaseOverlayFragment<NewMobileLoginFragmentBinding>(
    NewMobileLoginFragmentBinding::inflate
) {
    var currentLoginBtn = 0//1:微信登录&绑定 2:手机登录&绑定 3:QQ登录 4：微博登录
    /**
     * True while a sent code is counting down; the send button ignores taps until the countdown's
     * onFinish clears it, and a failed request also clears it.
     */
    var hasSend = false

    // 是否同意了协议
    private var isAgree = false

    private val loginViewModel by lazy {
        ViewModelProvider(this)[LoginViewModel::class.java]
    }

    private var TXCodeType = -1//-1: 初始状态，0：验证通过，1：验证未通过

    /**
     * Lazy because cBinding only exists after the view is inflated; the first read is in
     * initTXWebView.
     */
    val webSettings: WebSettings by lazy {
        cBinding.webView.settings
    }

    /**
     * Raw JSON last delivered by the WebView's JavaScript bridge, reused as the verification
     * payload when TXCodeType is 0.
     */
    private var data = ""

    override fun onChildCreate() {
        initView()
    }

    private fun initView() {
        with(cBinding) {
            titleView.setTitle("登录/注册")
            // The submit button's state follows the two fields. When the callback reports true, a
            // click listener is attached that sets mode 2 (phone login); otherwise the listener is
            // removed so taps do nothing.
            submit.get(
                R.drawable.login_btn_bg3, R.drawable.login_btn_bg2,
                Color.parseColor(requireActivity().getString(R.color.white)),
                Color.parseColor(requireActivity().getString(R.color.white))
            ).setInnerEditViews(mutableListOf(edit1, edit2), {
                if (it) submit.setOnClickListener {
                currentLoginBtn = 2
                login()
                } else submit.setOnClickListener(null)
            })
            countryNO.setOnClickListener {
                // Uses request code 17; the observer on country_no_result at the end of this block
                // writes the chosen code back into countryNO.
                requireActivity().intent2classWithRequestCode(CountryNOActivity::class.java, 17)
            }
            edit1.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {}
            })
            send.setOnClickListener {
                // Blocks resending while the countdown started in getCodeMethod is running.
                if (hasSend) return@setOnClickListener
                if (TextUtils.isEmpty(edit1.text.toString().trim())) {
                    (this@NewMobileLoginFragment).snackBar("请输入手机号")
                    return@setOnClickListener
                }
                // Only overlong input is rejected here, so any non-empty number of up to 11
                // characters passes on; for example, 10 digits are sent as typed.
                if(edit1.text.toString().length>11) {
                    (this@NewMobileLoginFragment).snackBar("手机号格式错误，请核对后重新输入")
                    return@setOnClickListener
                }
                // With a stored pass (0), the bridge's JSON is reused directly. Both -1 and 1 open
                // the verification dialog, passing the country code without its plus sign ("+86"
                // gives "86"), and the dialog's result goes to getCodeMethod.
                when (TXCodeType) {
                    -1 -> (TXCodeWebDialogfragment(
                            this.countryNO.text.toString().replace("+", "").trim()
                        ) { getCodeMethod(it) }).createDialogFragment(requireActivity())

                    0 -> if (data.isNotEmpty()) {
                        getCodeMethod(data)
                    } else {
                        (this@NewMobileLoginFragment).snackBar("请重试")
                    }

                    else -> (TXCodeWebDialogfragment(
                            this.countryNO.text.toString().replace("+", "").trim()
                        ) { getCodeMethod(it) }).createDialogFragment(requireActivity())
                }
            }
            ivLoginWechat.setOnClickListener {
                if (isInvalidClick()) return@setOnClickListener
                currentLoginBtn = 1
                // The reminder flag defaults to true when it was never stored, so each third-party
                // button shows the reminder first until it is agreed to; agreeing goes on with the
                // tapped login.
                if (MMKVUtil.getBoolean("keep_always_open_reminder", true)) {
                    showOpenReminder()
                    return@setOnClickListener
                }
                login()
            }
            ivLoginQq.setOnClickListener {
                if (isInvalidClick()) return@setOnClickListener
                currentLoginBtn = 3
                if (MMKVUtil.getBoolean("keep_always_open_reminder", true)) {
                    showOpenReminder()
                    return@setOnClickListener
                }
                login()
            }
            ivLoginWeibo.setOnClickListener {
                if (isInvalidClick()) return@setOnClickListener
                currentLoginBtn = 4
                if (MMKVUtil.getBoolean("keep_always_open_reminder", true)) {
                    showOpenReminder()
                    return@setOnClickListener
                }
                login()
            }
            // Toggling only flips the flag and the icon; login() reads isAgree on the next
            // attempt.
            selectBtn.setOnClickListener {
                isAgree = !isAgree
                setAgreeBtn()
            }
            text2.setOnClickListener {
                val intent = Intent(requireActivity(), AgreementWebActivity::class.java)
                intent.putExtra("url", "https://www.appsite.example/page/YHXY001")
                intent.putExtra("title", "用户协议")
                requireActivity().intentWithIntent(intent)
            }
            text4.setOnClickListener {
                val intent = Intent(requireActivity(), AgreementWebActivity::class.java)
                intent.putExtra("url", "https://www.appsite.example/page/YSZC001")
                intent.putExtra("title", "隐私政策")
                requireActivity().intentWithIntent(intent)
            }
            initTXWebView()
            // Writes the selected country number back with a leading plus, so 44 becomes +44; this
            // does not reload the WebView page chosen in initTXWebView.
            getLivedataMsg(this@NewMobileLoginFragment,"country_no_result"){
                this.countryNO.setText(
                    "+" + it.toString()
                )
            }
        }

    }

    /**
     * The dialog's first two actions open the terms and privacy pages, and the fourth does
     * nothing. The third clears the reminder flag for good and continues with login(). Accepting
     * here does not set isAgree, so login() can still show its own agreement dialog afterwards.
     */
    fun showOpenReminder() {
        (FirstAgreementDialogFragment({
                val intent = Intent(requireActivity(), AgreementWebActivity::class.java).apply {
                    putExtra("url", "https://www.appsite.example/page/YHXY001")
                    putExtra("title", "用户协议")
                }
                requireActivity().intentWithIntent(intent)
            }, {
                val intent = Intent(requireActivity(), AgreementWebActivity::class.java)
                intent.putExtra("url", "https://www.appsite.example/page/YSZC001")
                intent.putExtra("title", "隐私政策")
                requireActivity().intentWithIntent(intent)
            }, {
                MMKVUtil.putBoolean("keep_always_open_reminder", false)
                login()
            }, {})).createDialogFragment(requireActivity())
    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires. The QQ and Weibo screens share it, and a non-empty action on
     * the returned intent is shown as a snackbar.
     */
    private val registerResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (!it?.data?.action.isNullOrEmpty()) {
                context?.let { context ->
                    context.snackBar(it?.data?.action.toString())
                }
            }
        }

    private fun wechatLogin() {
        // send oauth request
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // Appending the current time gives each tap's request a different state value.
        req.state = "wechat_sdk_appsite" + System.currentTimeMillis()
        BaseApplication.wechatApi.sendReq(req)
    }

    private fun qqLogin() {
        // If getActivity returns null, nothing is launched and no message is shown; the same holds
        // for weiboLogin.
        requireActivity().getActivity()?.let {
            it.intent2cliassForResult(registerResult,
                QQActivity::class.java,
                mutableMapOf("type" to "qq_login"))
        }
    }

    private fun weiboLogin() {
        requireActivity().getActivity()?.let {
            it.intent2cliassForResult(registerResult,
                WeiBoActivity::class.java,
                mutableMapOf("type" to "weibo_login"))
        }
    }

    private fun setAgreeBtn() {
        cBinding.selectBtn.setImageResource(if (isAgree) R.mipmap.login_selected else R.mipmap.login_unselected)
    }

    /**
     * Mode 0 (nothing tapped yet), or any value not listed, falls through both branches without
     * action; for example, accepting the dialog with currentLoginBtn 0 only ticks the box.
     */
    fun login() {
        if (isAgree) {
            when (currentLoginBtn) {
                1 -> wechatLogin()
                2 -> bind()
                3 -> qqLogin()
                4 -> weiboLogin()
            }
        } else {
            (LoginAgreementDialogFragment({
                val intent = Intent(requireActivity(), AgreementWebActivity::class.java).apply {
                    putExtra("url", "https://www.appsite.example/page/YHXY001")
                    putExtra("title", "用户协议")
                }
                requireActivity().intentWithIntent(intent)
            }, {
                val intent = Intent(requireActivity(), AgreementWebActivity::class.java)
                intent.putExtra("url", "https://www.appsite.example/page/YSZC001")
                intent.putExtra("title", "隐私政策")
                requireActivity().intentWithIntent(intent)
            }, {
                isAgree = true
                setAgreeBtn()
                when (currentLoginBtn) {
                    1 -> wechatLogin()
                    2 -> bind()
                    3 -> qqLogin()
                    4 -> weiboLogin()
                }
            })).createDialogFragment(requireActivity())
        }
    }

    // 获取验证码
    fun getCodeMethod(data: String) {
        // Sends the phone number, the country code without its plus and the verification payload.
        // On success hasSend is set and a 60-step countdown, given lifecycleScope as its scope,
        // writes each tick into the button as "Ns"; onFinish restores the label and clears
        // hasSend.
        loginViewModel.getCode(
            cBinding.edit1.text.toString().trim(),
            cBinding.countryNO.text.toString().replace("+", "").trim(), data
        ) {
            if (it.isSuccess) {
                (this@NewMobileLoginFragment).snackBar("发送成功")
                hasSend = true
                countDownCoroutines(requireActivity(),
                    60,
                    onTick = { cBinding.send.text = "${it}s" },
                    onFinish = {
                        hasSend = false
                        cBinding.send.text = "获取验证码"
                    },
                    scope = lifecycleScope
                )
            } else hasSend = false
        }
    }


    private fun initTXWebView() {
        with(webSettings) {
            useWideViewPort = true//将图片调整到适合webview的大小
            loadWithOverviewMode = true // 缩放至屏幕的大小
            // Caching is off, so the page is fetched fresh each time the screen is built.
            cacheMode = WebSettings.LOAD_NO_CACHE
            javaScriptEnabled = true//支持js
        }
        // Runs when the page calls the interface registered as check. The raw string is kept in
        // data before parsing, and any ret other than "0" marks a fail. For example, ret "0" sets
        // TXCodeType to 0, so the next send tap skips the dialog.
        val jsCallback = JsCallback {
            data = it
            val bean = Gson().fromJson(it, TXCodeBean::class.java)
            TXCodeType = if (bean.ret != "0") 1//验证未通过
            else 0//验证通过
        }
        cBinding.webView.addJavascriptInterface(jsCallback, "check")
        logE("https://api.appsite.example/api/sms/china")
        // The page path is chosen once, at setup, from whether the country text contains 86; later
        // country changes do not reload it.
        cBinding.webView.loadUrl("https://api.appsite.example/${if (cBinding.countryNO.text.contains("86")) "api/sms/wugan" else "api/sms/huadong"}")
    }

    /**
     * Mode 2 ends here, since bind only forwards to bindMobile.
     */
    private fun bind() {
        bindMobile()
    }

    private fun bindMobile() {
        loginViewModel.getMobileLogin(
            cBinding.countryNO.text.toString().trim().replace("+", ""),
            cBinding.edit1.text.toString().trim(),
            cBinding.edit2.text.toString().trim()
        ) {
            // A null result leaves the screen as it is, with no message. On success the token is
            // saved as JSON under token_info before the profile request, and the activity finishes
            // only in that request's callback.
            if (it.getOrNull() != null) {
                MMKVUtil.putString("token_info", Gson().toJson(it.get()))
                loginViewModel.getMyInfo { requireActivity().finish() }
            }
        }
    }
}
