/*
 * Shows a screen for binding a third-party account, with a skip action and three bind options, and
 * moves on to MainActivity once a binding finishes. The WeChat option sends an auth request
 * through the app-wide API object. The QQ and Weibo options launch their own activities through a
 * launcher registered when the fragment is constructed. Completion is handled by getLivedataMsg
 * callbacks under three keys; the WeChat one also refreshes and caches the user profile and links
 * the account before navigating. Both view models are scoped to this fragment and built on first
 * use.
 */
package com.priletro.android.login.fragment

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.priletro.android.base.BaseApplication
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.base.fragment.BaseOverlayFragment
import com.priletro.android.databinding.SyncWechatInfoFragmentBinding
import com.priletro.android.login.ui.QQActivity
import com.priletro.android.login.ui.WeiBoActivity
import com.priletro.android.net.model.LoginViewModel
import com.priletro.android.net.model.WithDrawViewModel
import com.priletro.android.utils.get
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.gone
import com.priletro.android.utils.intent2class
import com.priletro.android.utils.intent2cliassForResult
import com.priletro.android.utils.mmkv.MMKVUtil

class SyncWechatInfoFragment :
    BaseOverlayFragment<SyncWechatInfoFragmentBinding>(SyncWechatInfoFragmentBinding::inflate) {
    override fun onChildCreate() {
        initView()
    }

    val loginViewModel by lazy {
        ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    private val withDrawViewModel by lazy {
        ViewModelProvider(this).get(WithDrawViewModel::class.java)
    }

    private fun initView() {
        cBinding.apply {
            titleView.setTitle("绑定第三方登录")
            // Hiding the cancel button leaves the skip action as the only way off this screen
            // without binding.
            titleView.mBinding.cancel.gone()
            overlook.setOnClickListener {
                activity!!.intent2class(MainActivity::class.java)
                activity!!.finish()
            }

            clWechatLogin.setOnClickListener {
                // Scope snsapi_userinfo requests authorization that includes the user's profile;
                // this click handler only sends the request and receives no result.
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "wechat_sdk_youguaishou"
                BaseApplication.wechatApi.sendReq(req)
            }

            clQqLogin.setOnClickListener {
                // If getActivity returns null the click does nothing.
                activity!!.getActivity()?.let {
                    it.intent2cliassForResult(
                        registerResult,
                        QQActivity::class.java,
                        mutableMapOf("type" to "qq_bind")
                    )
                }
            }

            clWeiboLogin.setOnClickListener {
                activity!!.getActivity()?.let {
                    it.intent2cliassForResult(
                        registerResult,
                        WeiBoActivity::class.java,
                        mutableMapOf("type" to "weibo_bind")
                    )
                }
            }

            // The payload is cast to String for getUserLinkWechat, so a non-String payload throws
            // ClassCastException.
            getLivedataMsg(this@SyncWechatInfoFragment, "finish_sync_to_mainactivity") { msg ->
                loginViewModel.getMyInfo {
                    // The profile is cached as Gson JSON under "user_info" before linking; if
                    // either call fails, the screen stays put and shows nothing.
                    if (it.isSuccess && it.getOrNull() != null) {
                        MMKVUtil.putString(
                            "user_info",
                            Gson().toJson(it.get())
                        )
                        withDrawViewModel.getUserLinkWechat(msg as String) {
                            if (it.isSuccess) {
                                activity!!.intent2class(MainActivity::class.java)
                                activity!!.finish()
                            }
                        }
                    }
                }
            }

            getLivedataMsg(this@SyncWechatInfoFragment, "finish_sync_to_mainactivity_qq") {
                activity!!.intent2class(MainActivity::class.java)
                activity!!.finish()
            }

            getLivedataMsg(this@SyncWechatInfoFragment, "finish_sync_to_mainactivity_weibo") {
                activity!!.intent2class(MainActivity::class.java)
                activity!!.finish()
            }
        }
    }

    /**
     * As a property initializer this registers during construction, before the fragment is
     * created, which the Activity Result API requires; the callback ignores results, and this
     * screen only reacts to the _qq and _weibo messages.
     */
    private val registerResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The returned result is not handled
        }
}
