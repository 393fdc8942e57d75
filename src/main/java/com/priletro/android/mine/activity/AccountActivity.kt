/*
 * Shows the account-and-security screen: a list of rows whose right-hand status text comes from a
 * SafeInfoBean fetched by MineInfoViewModel.getSafeInfo, and whose tap handlers choose where to go
 * by reading that same status text back. initContents loads the bean, stores it in safeInfoBean,
 * sets canClick and renders each row through initView, while initListeners attaches the tap
 * handlers. Binding WeChat, Weibo or QQ runs that platform's authorization and sends the token to
 * the server through a view model. On success the code refetches the bean and re-renders only that
 * row. Messages received through getLivedataMsg trigger the same refetch and re-render for
 * specific rows.
 */
package com.priletro.android.mine.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.core.view.forEach
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.common.UiError
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.priletro.android.R
import com.priletro.android.base.BaseApplication
import com.priletro.android.base.activity.BaseListActivity
import com.priletro.android.base.activity.RebindWechatAlipayActivity
import com.priletro.android.bean.SafeInfoBean
import com.priletro.android.identify.liveIdentify.activity.LiveIdentifyActivity
import com.priletro.android.identify.talentScoutIdentify.dialogfragment.ToBeTalentScoutDialogFragment
import com.priletro.android.mine.AccountManagerDialogFragment
import com.priletro.android.net.model.LoginViewModel
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.net.model.WithDrawViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.get
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.intent2class
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.visible
import com.priletro.android.utils.WithdrawUtil.wechatBind

import org.json.JSONObject

/**
 * 描述：账号与安全
 */
class AccountActivity : BaseListActivity("账号与安全", mutableListOf("绑定手机号", "主播实名认证", "家族实名认证", "微信账号", "QQ账号", "微博账号")),
    IUiListener {

    /**
     * Gates every row tap. It becomes true only where a getSafeInfo call has returned a non-null
     * bean, and safeInfoBean is assigned in those same branches, so tap handlers do not read the
     * lateinit bean before it is set. Reading it unset would throw
     * UninitializedPropertyAccessException.
     */
    private var canClick = false

    /**
     * Activity-scoped view model used for every safe-info refresh. It is created on first access,
     * and ViewModelProvider(this) returns the same instance for this activity on later calls.
     */
    val mineInfoViewModel by lazy {
        ViewModelProvider(this).get(MineInfoViewModel::class.java)
    }

    private val withDrawViewModel by lazy {
        ViewModelProvider(this).get(WithDrawViewModel::class.java)
    }

    val loginViewModel by lazy {
        ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    /**
     * Latest account-security snapshot. It is reassigned on each successful refresh, and every
     * render helper and tap handler reads it.
     */
    lateinit var safeInfoBean: SafeInfoBean

    override fun onCreate() {
        super.onCreate()
        // The payload of the finish_sync_to_mainactivity message is cast to String and later used
        // as the WeChat auth code, so a non-String payload throws ClassCastException once the row
        // check passes.
        getLivedataMsg(this, "finish_sync_to_mainactivity") { authCode ->
            mBinding.lin1.forEach {
                val title = it.findViewById<TextView>(R.id.name)
                val content = it.findViewById<TextView>(R.id.content)
                // Acts only on the WeChat row, and only while that row's status reads 未绑定. Any
                // other row or status skips the whole chain.
                if (title.text == "微信账号" && content.text == "未绑定") {
                    loginViewModel.getMyInfo { myInfoBeanResult ->
                        if (myInfoBeanResult.isSuccess && myInfoBeanResult.getOrNull() != null) {
                            // The fetched user info is serialized and cached under user_info
                            // before the WeChat link request is sent. The cache is therefore
                            // written even if linking then fails.
                            val json = Gson().toJson(myInfoBeanResult.get())
                            MMKVUtil.putString("user_info", json)
                            withDrawViewModel.getUserLinkWechat(authCode as String) {
                                if (it.isSuccess) {
                                    snackBar("绑定成功")
                                }
                            }
                        }
                    }
                }
            }
        }

        // The weibo_bind payload is not read. The handler refetches the bean and re-renders only
        // the Weibo row from it.
        getLivedataMsg(this, "weibo_bind") { authCode ->
            mBinding.lin1.forEach { row ->
                val title = row.findViewById<TextView>(R.id.name)
                if (title.text == "微博账号") {
                    mineInfoViewModel.getSafeInfo(callback = {
                        if (it.isSuccess && it.getOrNull() != null) {
                            safeInfoBean = it.getOrNull()!!
                            weiboAccountBindMethod(row)
                        }
                    })
                }
            }
        }

        // Same flow as weibo_bind, but for the QQ row: refetch the bean, then redraw the QQ
        // status.
        getLivedataMsg(this, "qq_bind") { authCode ->
            mBinding.lin1.forEach { row ->
                val title = row.findViewById<TextView>(R.id.name)
                if (title.text == "QQ账号") {
                    mineInfoViewModel.getSafeInfo(callback = {
                        if (it.isSuccess && it.getOrNull() != null) {
                            safeInfoBean = it.getOrNull()!!
                            qqAccountBindMethod(row)
                        }
                    })
                }
            }
        }

        // A refresh on update_safe_info redraws only the phone, streamer and family rows. The
        // WeChat, Weibo and QQ rows keep their current labels.
        getLivedataMsg(this, "update_safe_info") {
            mineInfoViewModel.getSafeInfo(callback = {
                if (it.isSuccess && it.getOrNull() != null) {
                    canClick = true
                    safeInfoBean = it.getOrNull()!!
                    mBinding.lin1.forEach {
                        val title = it.findViewById<TextView>(R.id.name)
                        if (title.text == "绑定手机号") {
                            // Only the text is replaced here; the colour set earlier by initView
                            // stays.
                            it.findViewById<TextView>(R.id.content).text = safeInfoBean.mobile
                        } else if (title.text == "主播实名认证") {
                            liveIdentifyMethod(it)
                        } else if (title.text == "家族实名认证") {
                            boleIdentifyMethod(it)
                        }
                    }
                }
            })
        }
    }

    override fun initContents() {
        // A successful call with a null bean closes the screen. A failed call leaves the screen
        // open with canClick still false, so row taps do nothing until an update_safe_info message
        // succeeds.
        mineInfoViewModel.getSafeInfo(callback = {
            if (it.isSuccess) {
                if (it.getOrNull() != null) {
                    canClick = true
                    safeInfoBean = it.getOrNull()!!
                    initView()
                } else {
                    finish()
                }
            }
        })
        // The account-manager button is shown and wired at once, with no canClick check, so it
        // works even before the bean arrives.
        mBinding.accountManager.visible()
        mBinding.accountManager.setOnClickListener {
            AccountManagerDialogFragment().createDialogFragment(this)
        }
    }

    /**
     * Matches each row by its title text and fills its content view. A row whose title matches no
     * branch keeps its default content.
     */
    private fun initView() {
        mBinding.lin1.forEach {
            val title = it.findViewById<TextView>(R.id.name)
            when (title.text) {
                "实名认证" -> {
                    // An idstatus of "0" shows 未认证 in color_fc0e60. Any other value, including an
                    // empty one, shows the real name in parentheses followed by 已认证 in
                    // color_9ba7b3.
                    if (safeInfoBean.idstatus == "0") {
                        it.findViewById<TextView>(R.id.content).text = "未认证"
                        it.findViewById<TextView>(R.id.content).setTextColor(Color.parseColor(getString(R.color.color_fc0e60)))
                    } else {
                        it.findViewById<TextView>(R.id.content).text = "(${safeInfoBean.realname}) 已认证"
                        it.findViewById<TextView>(R.id.content).setTextColor(Color.parseColor(getString(R.color.color_9ba7b3)))
                    }
                }
                "绑定手机号" -> {
                    it.findViewById<TextView>(R.id.content).text = safeInfoBean.mobile
                    it.findViewById<TextView>(R.id.content).setTextColor(Color.parseColor(getString(R.color.color_9ba7b3)))
                }
                "主播实名认证" -> {
                    liveIdentifyMethod(it)
                }
                "家族实名认证" -> {
                    boleIdentifyMethod(it)
                }
                "微信账号" -> {
                    wechatAccountBindMethod(it)
                }
                "微博账号" -> {
                    weiboAccountBindMethod(it)
                }
                "QQ账号" -> {
                    qqAccountBindMethod(it)
                }
            }
        }
    }

    /**
     * A null wechat field renders 未绑定 in color_fc0e60; anything else renders 已绑定 in color_9ba7b3.
     * The tap handler compares against these exact strings, so changing a label changes what a tap
     * does. The Weibo and QQ helpers below follow the same rule.
     */
    private fun wechatAccountBindMethod(it: View) {
        if (safeInfoBean.wechat == null) {
            it.findViewById<TextView>(R.id.content).text = "未绑定"
            it.findViewById<TextView>(R.id.content).setTextColor(Color.parseColor(getString(R.color.color_fc0e60)))
        } else {
            it.findViewById<TextView>(R.id.content).text = "已绑定"
            it.findViewById<TextView>(R.id.content).setTextColor(Color.parseColor(getString(R.color.color_9ba7b3)))
        }
    }

    private fun weiboAccountBindMethod(it: View) {
        if (safeInfoBean.weibo == null) {
            it.findViewById<TextView>(R.id.content).text = "未绑定"
            it.findViewById<TextView>(R.id.content).setTextColor(Color.parseColor(getString(R.color.color_fc0e60)))
        } else {
            it.findViewById<TextView>(R.id.content).text = "已绑定"
            it.findViewById<TextView>(R.id.content).setTextColor(Color.parseColor(getString(R.color.color_9ba7b3)))
        }
    }

    private fun qqAccountBindMethod(it: View) {
        if (safeInfoBean.qq == null) {
            it.findViewById<TextView>(R.id.content).text = "未绑定"
            it.findViewById<TextView>(R.id.content).setTextColor(Color.parseColor(getString(R.color.color_fc0e60)))
        } else {
            it.findViewById<TextView>(R.id.content).text = "已绑定"
            it.findViewById<TextView>(R.id.content).setTextColor(Color.parseColor(getString(R.color.color_9ba7b3)))
        }
    }

    /**
     * A null bole renders 去认证. A non-null bole switches to color_9ba7b3 and maps verifytype
     * "idcard" to 个人认证 and "company" to 企业认证. Any other verifytype, including null, leaves the
     * previous text in place with the new colour.
     */
    private fun boleIdentifyMethod(it: View) {
        if (safeInfoBean.bole == null) {
            it.findViewById<TextView>(R.id.content).text = "去认证"
            it.findViewById<TextView>(R.id.content).setTextColor(Color.parseColor(getString(R.color.color_fc0e60)))
        } else {
            it.findViewById<TextView>(R.id.content).setTextColor(Color.parseColor(getString(R.color.color_9ba7b3)))

            when (safeInfoBean.bole?.verifytype) {
                "idcard" -> {
                    it.findViewById<TextView>(R.id.content).text = "个人认证"
                }
                "company" -> {
                    it.findViewById<TextView>(R.id.content).text = "企业认证"
                }
            }
        }
    }

    /**
     * For example, verifytype "" gives 去认证 in color_fc0e60, "idcard" gives 个人认证 and "company"
     * gives 企业认证. An unrecognised non-empty value such as "x" only turns the existing text to
     * color_9ba7b3.
     */
    private fun liveIdentifyMethod(it: View) {
        if (safeInfoBean.verifytype.isEmpty()) {
            it.findViewById<TextView>(R.id.content).text = "去认证"
            it.findViewById<TextView>(R.id.content).setTextColor(Color.parseColor(getString(R.color.color_fc0e60)))
        } else {
            it.findViewById<TextView>(R.id.content).setTextColor(Color.parseColor(getString(R.color.color_9ba7b3)))
            when (safeInfoBean.verifytype) {
                "idcard" -> {
                    it.findViewById<TextView>(R.id.content).text = "个人认证"
                }
                "company" -> {
                    it.findViewById<TextView>(R.id.content).text = "企业认证"
                }
            }
        }
    }

    /**
     * The handlers decide at tap time from the row's displayed content text, not from safeInfoBean
     * directly. The labels written by the render helpers are therefore the contract between
     * rendering and navigation.
     */
    override fun initListeners() {
        mBinding.lin1.forEach {
            val title = it.findViewById<TextView>(R.id.name)
            when (title.text) {
                "实名认证" -> {
                    it.setOnClickListener {
                        if (!canClick) return@setOnClickListener
                        if (it.findViewById<TextView>(R.id.content).text == "未认证") {
                            this.intent2class(LiveIdentifyActivity::class.java)
                        } else {
                            // The verified branch opens SafeInfoActivity and passes the stored
                            // real name and ID number as extras.
                            this.intent2classWithValues(SafeInfoActivity::class.java,
                                mutableMapOf(
                                    "realName" to safeInfoBean.realname,
                                    "idCard" to safeInfoBean.idcard
                                ))
                        }
                    }
                }
                "绑定手机号" -> {
                    it.setOnClickListener {
                        if (!canClick) return@setOnClickListener
                        // The current mobile number is passed along so BindMobileActivity can show
                        // it.
                        this.intent2classWithValues(BindMobileActivity::class.java,
                            mutableMapOf("mobile" to safeInfoBean.mobile))
                    }
                }
                "主播实名认证" -> {
                    it.setOnClickListener {
                        if (!canClick) return@setOnClickListener
                        // 去认证 opens live verification. Both 个人认证 and 企业认证 open
                        // IdentifyInfoActivity with the same title and the whole bean serialized
                        // to JSON. Any other label does nothing.
                        when (it.findViewById<TextView>(R.id.content).text) {
                            "去认证" -> {
                                this.intent2class(LiveIdentifyActivity::class.java)
                            }
                            "个人认证" -> {
                                this.intent2classWithValues(IdentifyInfoActivity::class.java,
                                    mutableMapOf(
                                        "titleStringText" to "主播实名认证",
                                        "safeInfoBeanText" to Gson().toJson(safeInfoBean)
                                    ))
                            }
                            "企业认证" -> {
                                this.intent2classWithValues(IdentifyInfoActivity::class.java,
                                    mutableMapOf(
                                        "titleStringText" to "主播实名认证",
                                        "safeInfoBeanText" to Gson().toJson(safeInfoBean)
                                    ))
                            }
                        }
                    }
                }
                "家族实名认证" -> {
                    it.setOnClickListener {
                        if (!canClick) return@setOnClickListener
                        when (it.findViewById<TextView>(R.id.content).text) {
                            "去认证" -> {
                                // Unverified family status opens ToBeTalentScoutDialogFragment
                                // instead of an activity. The verified labels behave as in the
                                // streamer row but use the family title.
                                ToBeTalentScoutDialogFragment().createDialogFragment(this)
                            }
                            "个人认证" -> {
                                this.intent2classWithValues(IdentifyInfoActivity::class.java,
                                    mutableMapOf(
                                        "titleStringText" to "家族实名认证",
                                        "safeInfoBeanText" to Gson().toJson(safeInfoBean)
                                    ))
                            }
                            "企业认证" -> {
                                this.intent2classWithValues(IdentifyInfoActivity::class.java,
                                    mutableMapOf(
                                        "titleStringText" to "家族实名认证",
                                        "safeInfoBeanText" to Gson().toJson(safeInfoBean)
                                    ))
                            }
                        }
                    }
                }
                "微信账号" -> {
                    it.setOnClickListener {
                        if (!canClick) return@setOnClickListener
                        if (it.findViewById<TextView>(R.id.content).text == "未绑定") {
                            // wechatBind starts the WeChat flow. The result comes back through the
                            // finish_sync_to_mainactivity message handled in onCreate.
                            wechatBind(this)
                        } else {
                            // This branch runs only when the row is not 未绑定.
                            // wechatAccountBindMethod shows that state only when
                            // safeInfoBean.wechat is non-null, and then nickname and avatar are
                            // read with !!, which throws if either is null.
                            this.intent2classWithValues(RebindWechatAlipayActivity::class.java,
                                mutableMapOf(
                                    "title" to "更换微信",
                                    "type" to "user",
                                    "nickName" to safeInfoBean.wechat?.nickname!!,
                                    "avatar" to safeInfoBean.wechat?.avatar!!
                                ))
                        }
                    }
                }
                "微博账号" -> {
                    it.setOnClickListener {
                        if (!canClick) return@setOnClickListener
                        if (it.findViewById<TextView>(R.id.content).text == "未绑定") {
                            // Weibo binding finishes in bindWeiBo's own listener, not through the
                            // weibo_bind message.
                            bindWeiBo()
                        } else {
                            this.intent2classWithValues(RebindWechatAlipayActivity::class.java,
                                mutableMapOf(
                                    "title" to "更换微博",
                                    "type" to "user",
                                    "nickName" to safeInfoBean.weibo?.nickname!!,
                                    "avatar" to safeInfoBean.weibo?.avatar!!
                                ))
                        }
                    }
                }
                "QQ账号" -> {
                    it.setOnClickListener {
                        if (!canClick) return@setOnClickListener
                        if (it.findViewById<TextView>(R.id.content).text == "未绑定") {
                            // QQ results arrive at this activity's IUiListener overrides below.
                            bindQQ()
                        } else {
                            this.intent2classWithValues(RebindWechatAlipayActivity::class.java,
                                mutableMapOf(
                                    "title" to "更换QQ",
                                    "type" to "user",
                                    "nickName" to safeInfoBean.qq?.nickname!!,
                                    "avatar" to safeInfoBean.qq?.avatar!!
                                ))
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts Weibo authorization with the application-wide SDK instance. The result reaches the
     * anonymous listener, and onActivityResult must forward it through authorizeCallback.
     */
    fun bindWeiBo() {
        BaseApplication.mWBAPI.authorize(this, object : WbAuthListener {
            override fun onComplete(token: Oauth2AccessToken?) {
                // A null token or an invalid session does nothing. onError and onCancel are empty
                // as well, so a failed or cancelled authorization leaves the screen unchanged.
                if (token != null && token.isSessionValid) {
                    // After the server accepts the token and uid, the bean is refetched and only
                    // the Weibo row is re-rendered.
                    loginViewModel.getWeiBoLink(token.accessToken, token.uid) {
                        if (it.isSuccess) {
                            mBinding.lin1.forEach {
                                val title = it.findViewById<TextView>(R.id.name)
                                if (title.text == "微博账号") {
                                    mineInfoViewModel.getSafeInfo(callback = {r->
                                        if (r.isSuccess && r.getOrNull() != null) {
                                            safeInfoBean = r.getOrNull()!!
                                            weiboAccountBindMethod(it)
                                        }
                                    })
                                }
                            }
                        }
                    }
                }
            }

            override fun onError(error: UiError?) {

            }

            override fun onCancel() {

            }
        })
    }
    /**
     * The Tencent client is created on first use with the app ID and this activity.
     */
    private val mTencent by lazy {
        Tencent.createInstance("YOUR_QQ_APP_ID", this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both SDKs receive every activity result. Each SDK handles its own login callbacks,
        // delivering them to the Weibo listener or to this IUiListener.
        BaseApplication.mWBAPI.authorizeCallback(this,requestCode, resultCode, data)
        if (mTencent == null) return
        Tencent.handleResultData(data, this)
    }

    fun bindQQ() {
        // Requests the "all" scope and registers this activity as the listener, so onComplete,
        // onError and onCancel below receive the outcome.
        mTencent.login(this, "all", this)
    }

    override fun onWarning(warningCode: Int) {

    }

    override fun onComplete(response: Any?) {
        // The response must be a JSONObject or the cast throws. optString returns an empty string
        // for a missing key, so the link request is still sent with empty values in that case.
        val json = response as JSONObject
        loginViewModel.getQQLink(json.optString("access_token"), json.optString("openid")) {
            // On success the bean is refetched and only the QQ row is redrawn. A failed link
            // leaves everything as it was.
            if (it.isSuccess) {
                mBinding.lin1.forEach {
                    val title = it.findViewById<TextView>(R.id.name)
                    if (title.text == "QQ账号") {
                        mineInfoViewModel.getSafeInfo(callback = {r->
                            if (r.isSuccess && r.getOrNull() != null) {
                                safeInfoBean = r.getOrNull()!!
                                qqAccountBindMethod(it)
                            }
                        })
                    }
                }
            }
        }
    }

    override fun onError(error: com.tencent.tauth.UiError?) {

    }

    override fun onCancel() {

    }

    /**
     * Reading mTencent here creates the client if nothing used it before, and then releases its
     * resources.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mTencent != null) {
            mTencent.releaseResource()
        }
    }
}
