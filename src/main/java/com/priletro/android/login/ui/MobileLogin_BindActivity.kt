/*
 * Drives a phone-number screen that either links a number to an account or logs in with it,
 * depending on the "type" extra. A verification page in a hidden WebView reports a JSON result
 * through a JavaScript bridge, and that result is needed before an SMS code can be requested. The
 * send button then starts a 60-second countdown, and the submit button runs the agreement check
 * and then the bind or login request. On success, the token and profile are saved to MMKV, and the
 * screen opens either gender setup or the main screen before closing itself and the other login
 * screens.
 */
package com.priletro.android.login.ui

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.dialogFragments.LoginAgreementDialogFragment
import com.priletro.android.base.dialogFragments.TXCodeWebDialogfragment
import com.priletro.android.base.webView.AgreementWebActivity
import com.priletro.android.base.webView.JsCallback
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.bean.PersonalInfoBean
import com.priletro.android.bean.TXCodeBean
import com.priletro.android.databinding.ActivityPhoneBindLoginBinding
import com.priletro.android.net.model.LoginViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.get
import com.priletro.android.utils.intent2class
import com.priletro.android.utils.intent2classWithRequestCode
import com.priletro.android.utils.intentWithIntent
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.countDownCoroutines
import com.priletro.android.utils.mmkv.MMKVUtil

class MobileLogin_BindActivity :
    BaseActivity<ActivityPhoneBindLoginBinding>(ActivityPhoneBindLoginBinding::inflate) {

    /**
     * Also blocks the send button while the 60-second countdown runs; it is cleared when the
     * countdown finishes or the code request fails.
     */
    internal var hasSend = false//是否已经发送了验证码
    /**
     * Starts false on every launch, so the agreement dialog appears unless the user has ticked the
     * box on this screen.
     */
    private var isAgree = false
    /**
     * Only "mobile_bind" and "mobile_login" are handled in bindMobile; any other value, or a
     * missing extra, makes submit do nothing.
     */
    val type by lazy { intent.getStringExtra("type") }
    /**
     * Read with !! in the "mobile_bind" branch, so that branch throws if the extra is missing.
     */
    val key by lazy { intent.getStringExtra("key") }
    private val loginViewModel by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }
    /**
     * -1 means the verification page has not reported yet, 0 means its result had ret "0", and 1
     * means any other ret; it is set only by the "check" bridge.
     */
    private var TXCodeType: Int = -1
    val webSettings by lazy {
        mBinding.webView.settings
    }
    /**
     * Raw JSON from the verification page, resent as the third argument of getCode when TXCodeType
     * is 0.
     */
    private var data = ""

    override fun onCreate() {
        //取消
        mBinding.cancel.setOnClickListener { finish() }
        //同意协议的Button
        mBinding.selectBtn.setOnClickListener {
            // Toggles on each tap; setAgreeBtn keeps the icon in step with the flag.
            isAgree = !isAgree
            setAgreeBtn()
        }

        //登录绑定按钮 - 自定义多输入框
        mBinding.submit
            .get(
                R.drawable.login_btn_bg3,
                R.drawable.login_btn_bg2,
                Color.parseColor(getString(R.color.white)),
                Color.parseColor(getString(R.color.white)),
            )
            .setInnerEditViews(
                mutableListOf(mBinding.edit1, mBinding.edit2),
                {
                    // The Boolean comes from setInnerEditViews: true attaches bind() to submit,
                    // and false removes the listener so taps do nothing.
                    if (it) mBinding.submit.setOnClickListener { bind() }
                    else mBinding.submit.setOnClickListener(null)
                },
            )
        //国家电话区号选择
        mBinding.countryNO.setOnClickListener {
            // Request code 17 is the one onActivityResult matches to read the chosen area code
            // back.
            this.intent2classWithRequestCode(CountryNOActivity::class.java, 17)
        }

        //协议
        mBinding.text2.setOnClickListener {
            val intent = Intent(this, AgreementWebActivity::class.java)
            intent.putExtra("url", "https://www.app.example/page/YHXY001")
            intent.putExtra("title", "用户协议")
            this.intentWithIntent(intent)
        }
        //隐私政策
        mBinding.text4.setOnClickListener {
            val intent = Intent(this, AgreementWebActivity::class.java)
            intent.putExtra("url", "https://www.app.example/page/YSZC001")
            intent.putExtra("title", "隐私政策")
            this.intentWithIntent(intent)
        }

        //手机号输入监听
        mBinding.edit1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })

        //获取验证码
        mBinding.send.setOnClickListener {
            if (hasSend) return@setOnClickListener
            // Only an empty trimmed number or an untrimmed length above 11 is rejected here; for
            // example, "138 0000 0000" has 13 characters and fails the length check.
            if (TextUtils.isEmpty(mBinding.edit1.text.toString().trim())) {
                this.snackBar("请输入手机号")
                return@setOnClickListener
            } else if (mBinding.edit1.text.toString().length > 11) {
                this.snackBar("手机号格式错误，请核对后重新输入")
                return@setOnClickListener
            }

            // States -1 and 1 both open the verification dialog, and its callback sends the code
            // directly; only state 0 reuses the stored page result.
            when (TXCodeType) {
                -1 -> {
                    // 还未进行过验证，需要加载验证码页面
                    val txCodeWebDialogfragment = TXCodeWebDialogfragment(
                        mBinding.countryNO.text.toString().replace("+", "").trim(),
                        { getCodeMethod(it) }
                    )
                    txCodeWebDialogfragment.createDialogFragment(this)
                }

                0 -> {
                    //验证通过，发送验证码
                    if (data.isNotEmpty()) {
                        getCodeMethod(data)
                    } else {
                        this.snackBar("请重试")
                    }
                }

                else -> {
                    //验证未通过，需要重新发送
                    val txCodeWebDialogfragment = TXCodeWebDialogfragment(
                        mBinding.countryNO.text.toString().replace("+", "").trim(),
                        { getCodeMethod(it) }
                    )
                    txCodeWebDialogfragment.createDialogFragment(this)
                }
            }
        }
        initTXWebView()
    }

    /**获取验证码的请求，腾讯云完成验证后的回调*/
    internal fun getCodeMethod(data: String) {
        loginViewModel.getCode(
            mBinding.edit1.text.toString().trim(),
            mBinding.countryNO.text.toString().replace("+", "").trim(),
            data
        ) {
            if (it.isSuccess) {
                this.snackBar("发送成功")
                hasSend = true
                countDownCoroutines(
                    this,
                    60,
                    onTick = { second -> mBinding.send.text = "${second}s" },
                    onFinish = {
                        hasSend = false
                        mBinding.send.text = "获取验证码"
                    },
                    scope = lifecycleScope
                )
            } else { //失败
                // Lets the user tap send again right away, with no countdown.
                hasSend = false
            }
        }
    }

    /**
     * Runs once from onCreate, so the page is chosen from the area code shown at that moment;
     * picking another code later does not reload it.
     */
    private fun initTXWebView() {
        webSettings.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            // Required for the page to call the "check" object registered below.
            javaScriptEnabled = true
        }
        mBinding.webView.addJavascriptInterface(JsCallback {
            // The raw string is kept even when ret is not "0", but it is only reused in state 0.
            data = it
            val bean = Gson().fromJson(it, TXCodeBean::class.java)
            // ret is compared as a string, so only exactly "0" counts as passed.
            TXCodeType = if (bean.ret != "0") 1
            else 0
        }, "check")
        logE("https://api.app.example/api/sms/china")
        // The path depends on whether the area code text contains "86"; "+86" matches, and so
        // would any code containing those digits, such as "+886".
        mBinding.webView.loadUrl(
            "https://api.app.example/" +
                    if (mBinding.countryNO.text.contains("86")) "api/sms/wugan" else "api/sms/huadong"
        )

    }

    /**同意协议后绑定手机号或登录*/
    internal fun bind() {
        if (isAgree) bindMobile()
        else {
            val loginAgreementDialogFragment = LoginAgreementDialogFragment(
                {
                    val intent = Intent(this, AgreementWebActivity::class.java)
                    intent.putExtra("url", "https://www.app.example/page/YHXY001")
                    intent.putExtra("title", "用户协议")
                    this.intentWithIntent(intent)
                },
                {
                    val intent = Intent(this, AgreementWebActivity::class.java)
                    intent.putExtra("url", "https://www.app.example/page/YSZC001")
                    intent.putExtra("title", "隐私政策")
                    this.intentWithIntent(intent)
                },
                {
                    isAgree = true
                    setAgreeBtn()
                    bindMobile()
                })
            loginAgreementDialogFragment.createDialogFragment(this)
        }
    }


    /**
     * Stops repeated submits from sending parallel link requests in the "mobile_bind" branch.
     */
    private var bindClick = true

    /**
     * The two requests take their arguments in different orders: link uses key, phone, area code,
     * then SMS code, while login uses area code, phone, then SMS code.
     */
    private fun bindMobile() {
        when (type) {
            "mobile_bind" -> {
                if (bindClick) {
                    bindClick = false
                    loginViewModel.getLinkMobile(
                        key!!,
                        mBinding.edit1.text.toString().trim(),
                        mBinding.countryNO.text.toString().trim().replace("+", ""),
                        mBinding.edit2.text.toString().trim()
                    ) {
                        // A null result leaves the screen as it is; a success saves the token
                        // before getMyInfo, which needs it.
                        if (it.getOrNull() != null) {
                            val token_info = Gson().toJson(it.get())
                            MMKVUtil.putString("token_info", token_info)
                            loginViewModel.getMyInfo {
                                if (it.getOrNull() != null) {
                                    val user_info = Gson().toJson(it.get())
                                    MMKVUtil.putString("user_info", user_info)
                                    // A gender of "n" sends the user to gender setup, while any
                                    // other value or a missing user goes to the main screen.
                                    if (it.get<PersonalInfoBean>().user?.gender == "n") {
                                        this.intent2class(GenderSettingActivity::class.java)
                                    } else {
                                        this.intent2class(MainActivity::class.java)
                                    }
                                    // These messages ask the other login screens to close, so back
                                    // navigation does not return to them after login.
                                    sendLivedataMsg("finish_syncwechat_activity", "")
                                    sendLivedataMsg("finish_login_activity", "")
                                    finish()
                                }
                            }
                        }
                        // Re-enabled whenever getLinkMobile's callback runs, whether or not it
                        // succeeded.
                        bindClick = true
                    }
                }
            }

            "mobile_login" -> {
                loginViewModel.getMobileLogin(
                    mBinding.countryNO.text.toString().trim().replace("+", ""),
                    mBinding.edit1.text.toString().trim(),
                    mBinding.edit2.text.toString().trim()
                ) {
                    // Same success path as binding: save the token, fetch and save the profile,
                    // route by gender, then close the login screens.
                    if (it.getOrNull() != null) {
                        val token_info = Gson().toJson(it.get())
                        MMKVUtil.putString("token_info", token_info)
                        loginViewModel.getMyInfo {
                            if (it.getOrNull() != null) {
                                val user_info = Gson().toJson(it.get())
                                MMKVUtil.putString("user_info", user_info)
                                if (it.get<PersonalInfoBean>().user?.gender == "n") {
                                    this.intent2class(GenderSettingActivity::class.java)
                                } else {
                                    this.intent2class(MainActivity::class.java)
                                }
                                sendLivedataMsg("finish_syncwechat_activity", "")
                                sendLivedataMsg("finish_login_activity", "")
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }

    //点击选择区号传回区号
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK; a cancelled picker leaves the area code unchanged.
        when (resultCode) {
            -1 -> {
                when (requestCode) {
                    17 -> {
                        //传递区号
                        val code = data?.action.toString()
                        mBinding.countryNO.text = "+$code"
                    }
                }
            }
        }
    }

    /**
     * Called after every change to isAgree, whether from a tap or from the dialog's accept
     * callback.
     */
    private fun setAgreeBtn() {
        mBinding.selectBtn.setImageResource(
            if (isAgree) R.mipmap.login_selected
            else R.mipmap.login_unselected
        )
    }
}
