/*
 * Runs a phone-number screen that either binds a number to an account (type "mobile_bind", using
 * key) or logs in with one (type "mobile_login"). A hidden WebView loads a captcha page. Its
 * JavaScript bridge "check" stores the raw result in data and sets TXCodeType. The send button
 * then either opens a captcha dialog or reuses that stored result to request an SMS code through
 * LoginViewModel. Submit calls bind, then bindMobile, which saves token and user info to MMKV and
 * routes by gender and linkauth. hasSend and bindClick block repeated sends and repeated bind
 * requests.
 */
package com.priletro.android.login.fragment

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.google.gson.Gson
import com.lorvalin.keyboarddemo.util.keyboard.hideKeyboard
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.base.dialogFragments.LoginAgreementDialogFragment
import com.priletro.android.base.dialogFragments.TXCodeWebDialogfragment
import com.priletro.android.base.fragment.BaseOverlayFragment
import com.priletro.android.base.webView.AgreementWebActivity
import com.priletro.android.base.webView.JsCallback
import com.priletro.android.bean.TXCodeBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.databinding.MobileLoginFragmentBinding
import com.priletro.android.login.ui.CountryNOActivity
import com.priletro.android.net.model.LoginViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.countDownCoroutines
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.intent2class
import com.priletro.android.utils.intent2classWithRequestCode
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.utils.get

//手机号登录/绑定界面
class MobileLoginFragment(val type: String, val key: String?) :
  BaseOverlayFragment<MobileLoginFragmentBinding>(MobileLoginFragmentBinding::inflate) {

  //是否发送了验证码
  var hasSend: Boolean = false
  /**
   * Scoped to this fragment and created on first use, which happens inside click handlers and
   * callbacks.
   */
  private val loginViewModel by lazy { ViewModelProvider(this)[LoginViewModel::class.java] }

  //是否同意协议
  private var isAgree: Boolean = true

  //腾讯验证码类型 -1-未验证 0-成功 1-失败
  private var TXCodeType: Int = -1
  /**
   * Lazy because it reads cBinding; the first access is in initTXWebView, after the binding
   * exists.
   */
  val webSettings: WebSettings by lazy { cBinding.webView.settings }

  //腾讯验证参数
  private var data = ""

  /**
   * All listeners, the WebView bridge and the country-code subscription are wired once here.
   */
  override fun onChildCreate() {
    initView()
  }

  //初始化
  private fun initView() = cBinding.run {
    // Any type other than "mobile_bind" gets the login texts, but bindMobile only acts on the two
    // known type strings.
    titleView.setTitle(if (type == "mobile_bind") "绑定手机号" else "手机号登录/注册")
    submit.setText(if (type == "mobile_bind") "绑定" else "登录/注册")
    val btnContainer = submit.get(
      R.drawable.login_btn_bg3,
      R.drawable.login_btn_bg2,
      Color.parseColor(activity!!.getString(R.color.white)),
      Color.parseColor(activity!!.getString(R.color.white))
    )
    // The Boolean from the container decides whether submit has a listener: true attaches bind,
    // false removes it, so tapping does nothing until the container reports true.
    btnContainer.setInnerEditViews(mutableListOf(edit1, edit2), {
      if (it) submit.setOnClickListener { bind() } else submit.setOnClickListener(null)
    })

    countryNO.setOnClickListener {
      // Opens the country picker with request code 17; in this fragment, countryNO is updated only
      // by the "country_no_result" message registered at the end of initView.
      activity!!.intent2classWithRequestCode(CountryNOActivity::class.java, 17)
    }

    edit1.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

      override fun afterTextChanged(s: Editable?) {}
    })

    send.setOnClickListener {
      // hasSend stays true from a successful send until the 60-step countdown finishes, so taps in
      // that window are ignored.
      if (hasSend) return@setOnClickListener//防止频繁发送验证码
      if (TextUtils.isEmpty(edit1.text.toString().trim())) {
        snackBar("请输入手机号")

      } else if (edit1.text.toString().length > 11) {
        // Only lengths over 11 are rejected, so a short number such as "12345" passes. This check
        // uses the untrimmed text, while the empty check above trims.
        snackBar("手机号格式错误，请核对后重新输入")

      } else if (TXCodeType == -1) {
        //腾讯验证码
        (TXCodeWebDialogfragment(
            cBinding.countryNO.text.toString().replace("+", "").trim(),
            { getCodeMethod(it) }
          )).createDialogFragment(activity!!)
      } else {
        // Reached once the bridge has reported. 0 reuses the stored captcha result; 1 (failure)
        // opens the captcha dialog again, the same as the unverified case.
        when (TXCodeType) {
          0 -> {
            // data is filled by the bridge before parsing, so an empty value means no usable
            // result reached this fragment.
            if (data.isNotEmpty()) {
              getCodeMethod(data)

            } else {
              snackBar("请重试")
            }
          }

          else -> {
            (TXCodeWebDialogfragment(
                cBinding.countryNO.text.toString().replace("+", "").trim(),
                { getCodeMethod(it) }
              )).createDialogFragment(activity!!)
          }
        }
      }
    }
    //腾讯验证码脚本
    initTXWebView()
    //国家/地区号
    getLivedataMsg(this@MobileLoginFragment, "country_no_result") {
      val countryNo = it.toString()
      // Stores the code with a leading "+", e.g. 86 becomes "+86"; every request strips the "+"
      // again before sending.
      cBinding.countryNO.setText("+$countryNo")
    }
  }

  //获取短信验证码
  fun getCodeMethod(data: String) {
    // The data parameter shadows the field, so the request carries whatever the caller passes: the
    // dialog's result or the stored bridge result.
    loginViewModel.getCode(
      cBinding.edit1.text.toString().trim(),
      cBinding.countryNO.text.toString().replace("+", "").trim(),
      data
    ) {
      if (it.isSuccess) {
        snackBar("发送成功")
        // Set only after a successful send; the countdown's onFinish clears it and re-enables the
        // button.
        hasSend = true
        //发送倒计时
        countDownCoroutines(activity!!, 60, scope = lifecycleScope,
          onTick = { millisUntilFinished -> //发送验证码倒计时
            cBinding.send.text = "${millisUntilFinished}s"
            cBinding.send.alpha = 0.6f
            cBinding.send.isEnabled = false
          }, onFinish = {
            cBinding.send.text = "重新发送"
            cBinding.send.alpha = 1.0f
            cBinding.send.isEnabled = true
            hasSend = false
          })

      } else {
        // On failure the button is never disabled, so the user can retry at once.
        hasSend = false
      }
    }
  }

  //腾讯验证码保存回调
  private fun initTXWebView() {
    // Settings are applied before loadUrl so the page loads with JavaScript enabled and no cache.
    webSettings.run {
      useWideViewPort = true//让网页适应屏幕宽度
      loadWithOverviewMode = true//缩小至屏幕
      cacheMode = WebSettings.LOAD_NO_CACHE//web缓存
      javaScriptEnabled = true
    }
    // Exposed to page scripts as "check". The callback keeps the raw string in data, then parses
    // it: ret "0" sets TXCodeType to 0, and any other value sets it to 1. Gson throws on malformed
    // JSON.
    cBinding.webView.addJavascriptInterface(JsCallback {
      data = it
      val bean = Gson().fromJson(data, TXCodeBean::class.java)
      if (bean.ret != "0") {
    //错误情况
        TXCodeType = 1
      } else {
    //成功情况
        TXCodeType = 0
      }
    }, "check")
    // Logs a fixed address; the address actually loaded is chosen below.
    logE("https://api.appvendor.example/api/sms/china")
    // Uses contains on the text countryNO holds when initView runs, so any code with "86" in it
    // takes the first path. A later country change does not reload the page.
    cBinding.webView.loadUrl(
      "https://api.appvendor.example/" + if (cBinding.countryNO.text.contains("86")) {
        "api/sms/wugan"
      } else {
        "api/sms/huadong"
      }
    )
  }

  fun bind() {
    // With isAgree false, the dialog's two text callbacks open the user agreement and privacy
    // policy pages. Its button sets isAgree and continues to bindMobile.
    if (isAgree) {
      bindMobile()

    } else {
      (LoginAgreementDialogFragment(textCallback = {
        val intent = Intent(activity, AgreementWebActivity::class.java)
        intent.putExtra("url", "https://www.appvendor.example/page/YHXY001")
        intent.putExtra("title", "用户协议")
        activity!!.startActivity(intent)
      }, textCallback2 = {
        val intent = Intent(activity, AgreementWebActivity::class.java)
        intent.putExtra("url", "https://www.appvendor.example/page/YSZC001")
        intent.putExtra("title", "隐私政策")
        activity!!.startActivity(intent)
      }, btnCallback = {
        isAgree = true
        bindMobile()
      })).createDialogFragment(activity!!)
    }
  }

  /**
   * Blocks a second bind request while one is pending; the link callback resets it.
   */
  private var bindClick: Boolean = true
  private fun bindMobile() {
    // Types other than the two handled strings fall through to the empty branch.
    when (type) {
      //绑定手机号
      "mobile_bind" -> {
        if (bindClick) {
          bindClick = false
          // key!! makes a non-null key a precondition of bind mode; a null key throws here.
          loginViewModel.getLinkMobile(
            key!!,
            cBinding.edit1.text.toString().trim(),
            cBinding.countryNO.text.toString().trim().replace("+", ""),
            cBinding.edit2.text.toString().trim()
          ) {
            //保存TokenBean
            if (it.getOrNull() != null) {
              // The token is written before getMyInfo, so the later read of "token_info" sees this
              // value.
              MMKVUtil.putString("token_info", Gson().toJson(it.get()))
              loginViewModel.getMyInfo {//我的用户信息
                if (it.getOrNull() != null) {
                  val userInfo = it.get()
                  MMKVUtil.putString("user_info", Gson().toJson(userInfo))
                  // "n" leads to the gender fragment. Any other value, including a null user,
                  // takes the else branch.
                  when (userInfo.user?.gender) {
                    "n" -> {//没有性别,需要填写性别
                      hideKeyboard(activity as BaseActivity<*>)
                      (activity as BaseActivity<*>).addPuppetOverlayFragment(LoginGenderFragment())
                    }

                    else -> {//有性别跳转
                      // Re-reads the token just stored; the empty TokenBean JSON is used only if
                      // the key is missing.
                      val tokenInfo = Gson().fromJson(
                        MMKVUtil.getString("token_info", Gson().toJson(TokenBean())),
                        TokenBean::class.java
                      )
                      // linkauth true shows SyncWechatInfoFragment over the activity; false opens
                      // MainActivity and finishes this one.
                      if (tokenInfo.linkauth) {//绑定授权
                        KeyboardUtils.hideSoftInput(activity)
                        (activity as BaseActivity<*>).addPuppetOverlayFragment(SyncWechatInfoFragment())

                      } else {//没绑授权
                        activity!!.intent2class(MainActivity::class.java)
                        activity!!.finish()
                      }
                    }
                  }
                  // Sent only when user info was fetched, after whichever route was taken.
                  sendLivedataMsg("finish_syncwechat_activity", "")
                }
              }
            }
            // Runs inside the link callback whatever its outcome, so a failed bind can be retried.
            bindClick = true
          }
        }
      }

      //手机号登录
      "mobile_login" -> {
        // Argument order differs from getLinkMobile: country code first, then phone, then code.
        loginViewModel.getMobileLogin(
          cBinding.countryNO.text.toString().trim().replace("+", ""),
          cBinding.edit1.text.toString().trim(),
          cBinding.edit2.text.toString().trim()
        ) {
          //保存TokenBean
          if (it.getOrNull() != null) {
            MMKVUtil.putString("token_info", Gson().toJson(it.get()))
            loginViewModel.getMyInfo {//我的用户信息
              if (it.getOrNull() != null) {
                val userInfo = it.get()
                MMKVUtil.putString("user_info", Gson().toJson(userInfo))
                // Same routing as the bind branch, but with no bindClick guard around this
                // request.
                when (userInfo.user?.gender) {
                  "n" -> {//没有性别,需要填写性别
                    hideKeyboard(activity as BaseActivity<*>)
                    (activity as BaseActivity<*>).addPuppetOverlayFragment(LoginGenderFragment())
                  }

                  else -> {//有性别跳转
                    val tokenInfo = Gson().fromJson(
                      MMKVUtil.getString("token_info", Gson().toJson(TokenBean())),
                      TokenBean::class.java
                    )
                    if (tokenInfo.linkauth) {//绑定授权
                      KeyboardUtils.hideSoftInput(activity)
                      (activity as BaseActivity<*>).addPuppetOverlayFragment(SyncWechatInfoFragment())

                    } else {//没绑授权
                      activity!!.intent2class(MainActivity::class.java)
                      activity!!.finish()
                    }
                  }
                }
                sendLivedataMsg("finish_syncwechat_activity", "")
              }
            }
          }
        }
      }

      else -> {}
    }
  }
}
