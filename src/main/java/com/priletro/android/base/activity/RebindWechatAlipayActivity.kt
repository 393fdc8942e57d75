/*
 * Shows a screen for rebinding a withdrawal or login account (Alipay, WeChat, bank card, Weibo or
 * QQ), picked by the "title" intent extra. onCreate sets up the views and a click handler for that
 * account kind. Each handler starts the provider's authorization and sends the resulting code or
 * token to a view model. Weibo and QQ results come back through onActivityResult, which forwards
 * them to each SDK, and QQ then reaches this activity's IUiListener callbacks. Intent extras are
 * read lazily on first use.
 */
package com.priletro.android.base.activity

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SizeUtils
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.common.UiError
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.priletro.android.base.BaseApplication
import com.priletro.android.databinding.ActivityRebindWechatAlipayBinding
import com.priletro.android.finance.bank.AddBankCardActivity
import com.priletro.android.net.model.LoginViewModel
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.net.model.WithDrawViewModel
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.invisible
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.visible
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.utils.WithdrawUtil.alipayAuth
import com.priletro.android.utils.WithdrawUtil.getAlipayHandler
import com.priletro.android.utils.WithdrawUtil.wechatBind
import org.json.JSONObject

/**
 * Acts as the QQ login listener itself, so bindQQ passes this activity to the SDK and the result
 * arrives in onComplete below.
 */
class RebindWechatAlipayActivity :
    BaseActivity<ActivityRebindWechatAlipayBinding>(ActivityRebindWechatAlipayBinding::inflate),
    IUiListener {

    override fun onCreate() {
        // Handles "rebind_wechat" messages, whose payload is cast to String and sent as the WeChat
        // code. The "type" extra picks the user link or the withdrawal-account link, and any other
        // value ignores the message.
        getLivedataMsg(this, "rebind_wechat") {
            if (type == "user") {
                withDrawViewModel.getUserLinkWechat(it as String){
                    if (it.isSuccess) snackBar("微信绑定成功")
                }
            } else if (type == "account") {
                withDrawViewModel.getAccountLinkWechatWithdraw(withdrawType!!, it as String){
                    if (it.isSuccess) snackBar("微信绑定成功")
                }
            }
        }
        mBinding.titleView.setTitle(titleText.toString())
        // Any title containing the word for bank shows the bank info block and hides the avatar
        // and nickname. All other titles do the reverse.
        if (titleText!!.contains("银行")) {
            mBinding.bankInfoCon.visible()
            mBinding.headImage.invisible()
            mBinding.nickName.invisible()
        } else {
            mBinding.bankInfoCon.invisible()
            mBinding.headImage.visible()
            mBinding.nickName.visible()
        }
        // Only these five exact titles attach a click listener to rebind, so any other title
        // leaves the button doing nothing.
        when (titleText) {
            "更换支付宝" -> {
                loadRoundConnerImg(
                    ossUrlRect(avatarString!!, SizeUtils.dp2px(168F), SizeUtils.dp2px(168F)),
                    16,
                    mBinding.headImage
                )
                mBinding.nickName.text = nickNameString
                mBinding.rebind.setOnClickListener {
                    // The Alipay flow has three steps: fetch a signed string, run alipayAuth with
                    // it, then send the returned auth code with withdrawType to link the
                    // withdrawal account. A failed fetch or a null result stops the flow silently.
                    withDrawViewModel.getAlipayOauth {
                        val info = it.getOrNull()
                        if (it.isSuccess && info != null) {
                            alipayAuth(
                                this,
                                info.signedStr,
                                getAlipayHandler(this) { isSuccess, authCode ->
                                    if (isSuccess) {
                                        withDrawViewModel.getLinkAlipayWithdraw(
                                            withdrawType!!,
                                            authCode
                                        ) {
                                            if (it.isSuccess) snackBar(
                                                "支付宝绑定成功"
                                            )
                                        }
                                    }
                                })
                        }
                    }
                }
            }
            "更换微信" -> {

                loadRoundConnerImg(
                    ossUrlRect(avatarString!!, SizeUtils.dp2px(168F), SizeUtils.dp2px(168F)),
                    16,
                    mBinding.headImage
                )
                mBinding.nickName.text = nickNameString
                mBinding.rebind.setOnClickListener {
                    wechatBind(this)
                }
            }
            "更换银行卡" -> {
                // In the bank card case the "avatar" and "nickName" extras hold the account number
                // and bank name, not an image or a name.
                mBinding.accountName.text = "户名：${realName}"
                mBinding.accountNum.text = "账号：${avatarString}"
                mBinding.bankName.text = "银行：${nickNameString}"
                mBinding.bankCreateContent.text = bankCreate
                mBinding.rebind.setOnClickListener {
                    // Opens the add-card screen with the withdrawal type and real name. Both use
                    // !!, so a missing extra throws here.
                    this.intent2classWithValues(AddBankCardActivity::class.java,
                        mutableMapOf("type" to withdrawType!!, "realName" to realName!!))
                }
            }
            "更换微博" -> {
                loadRoundConnerImg(
                    ossUrlRect(avatarString!!, SizeUtils.dp2px(168F), SizeUtils.dp2px(168F)),
                    16,
                    mBinding.headImage
                )
                mBinding.nickName.text = nickNameString
                mBinding.rebind.setOnClickListener {
                    bindWeiBo()
                }
            }
            "更换QQ" -> {
                loadRoundConnerImg(
                    ossUrlRect(avatarString!!, SizeUtils.dp2px(168F), SizeUtils.dp2px(168F)),
                    16,
                    mBinding.headImage
                )
                mBinding.nickName.text = nickNameString
                mBinding.rebind.setOnClickListener {
                    bindQQ()
                }
            }
        }
    }

    /**
     * Each extra is read from the launching intent on first access and is nullable, so the !! uses
     * in onCreate throw if the caller omitted one.
     */
    private val withdrawType by lazy { intent.getStringExtra("withdrawType") }
    private val titleText by lazy { intent.getStringExtra("title") }
    private val type by lazy { intent.getStringExtra("type") }
    private val nickNameString by lazy { intent.getStringExtra("nickName") }
    private val avatarString by lazy { intent.getStringExtra("avatar") }
    private val realName by lazy { intent.getStringExtra("realName") }
    private val bankCreate by lazy { intent.getStringExtra("bankCreateName") }
    val loginViewModel by lazy {
        ViewModelProvider(this).get(LoginViewModel::class.java)
    }
    private val withDrawViewModel by lazy {
        ViewModelProvider(this).get(WithDrawViewModel::class.java)
    }

    val mineInfoViewModel by lazy {
        ViewModelProvider(this).get(MineInfoViewModel::class.java)
    }

    /**
     * Created on first access. onActivityResult and onDestroy both touch it, so an instance exists
     * even if QQ login was never started.
     */
    private val mTencent: Tencent by lazy {
        Tencent.createInstance("YOUR_QQ_APP_ID", this)
    }


    fun bindWeiBo() {
        BaseApplication.mWBAPI.authorize(this, object : WbAuthListener {
            override fun onComplete(token: Oauth2AccessToken?) {
                // Only a non-null token with a valid session is sent for linking. onCancel and
                // onError ignore the other outcomes.
                if (token != null && token.isSessionValid) {
                    val accessToken = token.accessToken
                    val uid = token.uid
                    loginViewModel.getWeiBoLink(accessToken, uid) {
                        if (it.isSuccess) {
                            // A successful link posts an empty "weibo_bind" message, leaving it to
                            // other screens to react.
                            sendLivedataMsg("weibo_bind", "")
                        }
                    }
                }
            }

            override fun onCancel() {}
            override fun onError(error: UiError?) {}
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Calls super first, then forwards the same result to the Weibo SDK and to the QQ SDK.
        // Either SDK's authorization result would be lost without its call.
        super.onActivityResult(requestCode, resultCode, data)
        //微博授权回调
        BaseApplication.mWBAPI.authorizeCallback(this, requestCode, resultCode, data)
        //QQ授权回调
        if (mTencent != null) {
            Tencent.handleResultData(data, this)
        }
    }

    fun bindQQ() {
        // Requests the "all" scope with this activity as the listener.
        mTencent.login(this, "all", this)
    }

    override fun onComplete(response: Any) {
        // The response is cast straight to JSONObject, so any other type throws. optString does
        // not throw on missing keys.
        val json = response as JSONObject
        val accessToken = json.optString("access_token")
        val openId = json.optString("openid")
        loginViewModel.getQQLink(accessToken, openId) {
            if (it.isSuccess) {
                // Like the Weibo path, a successful QQ link only posts an empty "qq_bind" message.
                sendLivedataMsg("qq_bind", "")
            }
        }
    }

    override fun onWarning(p0: Int) {}

    override fun onCancel() {}

    override fun onError(p0: com.tencent.tauth.UiError?) {}

    override fun userEventBus(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mTencent != null) {
            // Releases the QQ SDK resources held by the lazily created instance when the activity
            // is destroyed.
            mTencent.releaseResource()
        }
    }
}
