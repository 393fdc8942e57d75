/*
 * Shows the user's avatar in a bordered, rounded frame and offers two ways into the "live"
 * real-name identification flow: a personal entry that always opens IdentifyActivity, and a firm
 * entry whose target depends on the firm status fetched from the server. onCreate sets up the
 * views, subscribes to the "refreshIdentifyInfo" message, and then runs the first status fetch.
 * Each fetch, and each refresh message, replaces the firm button's click listener.
 */
package com.priletro.android.identify.liveIdentify.activity

import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.Gson
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.dialogFragments.LoadingDialogFragment
import com.priletro.android.databinding.ActivityLiverRealnameIdentifyBinding
import com.priletro.android.net.model.IdentifyViewModel
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.get
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.glideUtils.loadRoundConnerImgWithBorder

class LiveIdentifyActivity :
    BaseActivity<ActivityLiverRealnameIdentifyBinding>(ActivityLiverRealnameIdentifyBinding::inflate) {
    private val identifyViewModel by lazy { ViewModelProvider(this)[IdentifyViewModel::class.java] }
    private val mineViewModel by lazy { ViewModelProvider(this)[MineInfoViewModel::class.java] }
    /**
     * Null when the launching intent carries no "from" extra. It is forwarded as an empty string
     * to IdentifyActivity, but not to EnsureFirmIdentifyInfoActivity.
     */
    private val from by lazy { intent.getStringExtra("from") }
    override fun onCreate() {
        mBinding.run {
            titleView.setTitle("实名认证")
            // The !! throws if the cached user info has no avatar. The image is requested at 108
            // by 162 dp, converted to pixels.
            val headImgUrl =
                ossUrlRect(getMyInfo().user?.avatar!!, SizeUtils.dp2px(108f), SizeUtils.dp2px(162f))
            val borderColor = Color.parseColor(getString(R.color.color_1affffff))
            this@LiveIdentifyActivity.loadRoundConnerImgWithBorder(
                headImgUrl,
                20,
                4,
                borderColor,
                headImage
            )
            submitPersonal.setOnClickListener {
                this@LiveIdentifyActivity.intent2classWithValues(IdentifyActivity::class.java,
                    mutableMapOf(
                        "type_live_or_bole" to "live",
                        "type_personal_or_firm" to "personal",
                        "from" to (from ?: ""),
                    ))
            }
            // On a refresh message the firm listener is removed before refetching, so the button
            // does nothing until the new status arrives rather than opening the screen chosen for
            // the old status.
            getLivedataMsg(this@LiveIdentifyActivity, "refreshIdentifyInfo") {
                submitFirm.setOnClickListener(null)
                getIdentifyInfo()
            }

            // Runs after the subscription is in place, so a refresh message sent after this point
            // also triggers a refetch.
            getIdentifyInfo()
        }

    }

    /**
     * 获取企业认证信息
     */
    private fun getIdentifyInfo() {
        // The dialog stays up while the request is in flight and is dismissed first thing in the
        // callback, whether or not the request succeeded.
        val loadingDialogFragment =
            LoadingDialogFragment().createDialogFragment(this@LiveIdentifyActivity)
        identifyViewModel.getFirmIndentifyStatus("live") {
            loadingDialogFragment.dismissAllowingStateLoss()
            // On failure no listener is set, so the firm button stays without a click action.
            it.onSuccess { result ->
                if (result == null) {
                    mBinding.submitFirm.setOnClickListener {
                        this@LiveIdentifyActivity.intent2classWithValues(IdentifyActivity::class.java,
                            mutableMapOf(
                                "type_live_or_bole" to "live",
                                "type_personal_or_firm" to "firm",
                                "from" to (from ?: ""),
                            ))
                    }
                } else {
                    when (result.status) {
                        "doing" -> {
                            // For "doing", the button opens the confirmation screen filled with
                            // the returned name, ID number and url.
                            mBinding.submitFirm.setOnClickListener {
                                this@LiveIdentifyActivity.intent2classWithValues(EnsureFirmIdentifyInfoActivity::class.java,
                                    mutableMapOf(
                                        "firmName" to result.name,
                                        "businessLicenseNum" to result.idcard.toString(),
                                        "url" to result.url,
                                        "type_live_or_bole" to "live",
                                        "type_personal_or_firm" to "firm"
                                    ))
                            }
                        }

                        "ok" -> {
                            // For "ok", the user info is fetched again and cached as JSON under
                            // "user_info", but only when the call succeeds with a non-null value.
                            // Otherwise the existing cache is left as it is.
                            mineViewModel.getMyInfo {
                                if (it.isSuccess && it.getOrNull() != null) {
                                    val json = Gson().toJson(it.get())
                                    MMKVUtil.putString("user_info", json)
                                }
                            }
                            mBinding.submitFirm.setOnClickListener {
                                this@LiveIdentifyActivity.intent2classWithValues(IdentifyActivity::class.java,
                                    mutableMapOf(
                                        "type_live_or_bole" to "live",
                                        "type_personal_or_firm" to "firm",
                                        "from" to (from ?: ""),
                                    ))
                            }
                        }

                        else -> {

                        }
                    }
                }

            }
        }
    }

    override fun userEventBus() = true
}
