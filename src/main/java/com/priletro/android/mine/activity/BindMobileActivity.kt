/*
 * Lets the user replace the bound mobile number. It shows the current number from the "mobile"
 * extra, lets the user pick a country code, requests an SMS code, then submits the new number with
 * that code. Sending a code needs a slider-check result. That result comes either from the hidden
 * web view's "check" JavaScript callback, which fills data and TXCodeType, or from
 * TXCodeWebDialogfragment. A successful send starts a 60-second countdown, during which hasSend
 * blocks the send button. A successful bind closes the screen.
 */
package com.priletro.android.mine.activity

import android.app.Activity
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
import com.priletro.android.base.dialogFragments.TXCodeWebDialogfragment
import com.priletro.android.base.webView.JsCallback
import com.priletro.android.bean.TXCodeBean
import com.priletro.android.databinding.BindMobileFragmentBinding
import com.priletro.android.login.ui.CountryNOActivity
import com.priletro.android.net.model.IdentifyViewModel
import com.priletro.android.net.model.LoginViewModel
import com.priletro.android.net.model.SettingViewModel
import com.priletro.android.utils.countDownCoroutines
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.intent2classWithRequestCode
import com.priletro.android.utils.logE
import com.priletro.android.utils.snackBar

class BindMobileActivity : BaseActivity<BindMobileFragmentBinding>(BindMobileFragmentBinding::inflate) {

    /**
     * Set only after a successful send and cleared when the countdown finishes or a send fails.
     * While it is true, the send click handler returns at once.
     */
    private var hasSend = false

    override fun userEventBus() = true

    val settingViewModel by lazy {
        ViewModelProvider(this)[SettingViewModel::class.java]
    }

    val loginViewModel by lazy {
        ViewModelProvider(this)[LoginViewModel::class.java]
    }

    val identifyViewModel by lazy {
        ViewModelProvider(this)[IdentifyViewModel::class.java]
    }

    /**
     * Null when the extra is missing; the label then reads "当前手机号：null".
     */
    private val mobile by lazy {
        intent.getStringExtra("mobile")
    }

    fun bind(){
        bindMobile()
    }

    /**
     * Strips "+" from the country code, so "+86" is sent as "86". The callback does nothing when
     * the result is not a success, so the screen stays open.
     */
    private fun bindMobile(){
        identifyViewModel.getUpdataMobileNO(
            mBinding.countryNO.text.toString().trim().replace("+",""),
            mBinding.edit1.text.toString().trim(),
            mBinding.edit2.text.toString().trim()
        ) {
            if (it.isSuccess){
                snackBar("绑定成功")
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when{
            // 0x11 matches the request code used to open CountryNOActivity, which returns the
            // chosen code as the result Intent's action. A picked 86 becomes "+86". A null Intent
            // gives "+null".
            resultCode == Activity.RESULT_OK && requestCode == 0x11 ->{
                val no =data?.action .toString()
                mBinding.countryNO.setText("+$no")
            }
        }
    }

    override fun onCreate() {
        mBinding.run {

            titleView.setTitle("更换手机号")
            tvMobile.setText("当前手机号：$mobile")

            //提交
            val view1 = submit.get(R.drawable.login_btn_bg3,R.drawable.login_btn_bg2,
                Color.parseColor(getString(R.color.white)),
                Color.parseColor(getString(R.color.white)))
            // setInnerEditViews watches edit1 and edit2 and reports true or false. Submit has a
            // click listener only while the value is true; setting the listener to null makes taps
            // do nothing.
            view1.setInnerEditViews(mutableListOf(edit1, edit2),{
                if (it){
                    //设置为可提交
                    submit.setOnClickListener {
                        bind()
                    }

                }else{
                    //设置为不可提交
                    submit.setOnClickListener(null)

                }
            })

            countryNO.setOnClickListener {
                this@BindMobileActivity.intent2classWithRequestCode(CountryNOActivity::class.java, 0x11)
            }

            edit1.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                // Only changes the send text colour. The click handler repeats its own emptiness
                // check on the trimmed text.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (TextUtils.isEmpty(s.toString())){
                        send.setTextColor(Color.parseColor(getString(R.color.color_9ba7b3)))
                    }else{
                        send.setTextColor(Color.parseColor(getString(R.color.white1)))
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })

            send.setOnClickListener {
                // Checks run in order: running countdown, empty number, then length over 11. The
                // length is counted on untrimmed text, so surrounding spaces count.
                if (hasSend){
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(edit1.text.toString().trim())){
                    return@setOnClickListener
                }
                if (edit1.text.toString().length>11){
                    this@BindMobileActivity.snackBar("手机号格式错误，请核对后重新输入")
                    return@setOnClickListener
                }

                //弹出腾讯滑块验证
                if (TXCodeType==-1){
                    (TXCodeWebDialogfragment(countryNO.text.toString().replace("+", "").trim()){
                        // Used when no check has run yet (-1) or the last one failed (1). The
                        // dialog gets the country code without "+", and its result string is sent
                        // as the verification data.
                        getCodeMethod(it)
                    }).createDialogFragment(this@BindMobileActivity)
                }else if(TXCodeType==0){
                    // 0 means the web view check passed, so its stored JSON is reused without a
                    // dialog. If data is still empty, the tap does nothing.
                    if (data.isNotEmpty()){
                        getCodeMethod(data)
                    }
                }else{
                    (TXCodeWebDialogfragment(countryNO.text.toString().replace("+", "").trim()){
                        getCodeMethod(it)
                    }).createDialogFragment(this@BindMobileActivity)
                }
            }

            // Loads the check page once, using the country code present at creation. Picking
            // another code later does not reload it.
            initTXWebView()

        }
    }

    /**
     * Sends the trimmed edit1 text as the number and the country code without "+", with data as
     * the check result.
     */
    fun getCodeMethod(data: String) {
        loginViewModel.getCode(
            mBinding.edit1.text.toString().trim(),
            mBinding.countryNO.text.toString().replace("+","").trim(), data) {
            if (it.isSuccess) {
                //成功发送
                snackBar("发送成功")
                hasSend  =true
                // Counts 60 on lifecycleScope. Each tick writes its value into the send label; the
                // finish block restores "重新发送" and clears hasSend.
                countDownCoroutines(this, 60, {}, {
                    //倒计时中
                    mBinding.send.setText("再次发送 ${it}s")

                }, {
                    //恢复文字
                    mBinding.send.setText("重新发送")
                    hasSend = false
                },lifecycleScope)
            }else{
                hasSend = false
            }
        }
    }

    /**
     * 滑块验证
     */
    private var TXCodeType = -1//0代表成功，1代表失败，-1代表没有验证
    val webSettings by lazy { mBinding.webView.settings }
    /**
     * Raw JSON from the web view callback, stored even when the check failed.
     */
    private var data = ""

    private fun initTXWebView(){
        //自适应屏幕
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true

        //设置缓存模式
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        //开启JavaScript
        webSettings.javaScriptEnabled = true

        //设置腾讯验证
        mBinding.webView.addJavascriptInterface(JsCallback { res->
            data =res
            // Any ret other than the string "0" marks the check failed (1).
            val bean = Gson().fromJson(res,TXCodeBean::class.java)
            TXCodeType  = if (bean.ret!="0") 1 else  0
        },"check")
        // Logs a fixed address, not the one loaded below. The loaded path depends on whether the
        // country code text contains "86": "+86" loads api/sms/wugan, while "+1" loads
        // api/sms/huadong.
        logE("https://api.sample-app.example/api/sms/china")
        //加载html
        mBinding.webView.loadUrl("https://api.sample-app.example/${if (mBinding.countryNO.text.contains("86")) "api/sms/wugan" else "api/sms/huadong"}" )

    }


}
