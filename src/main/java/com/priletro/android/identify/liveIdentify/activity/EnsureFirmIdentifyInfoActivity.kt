/*
 * Shows the firm name and business license number passed in the launching intent, and lets the
 * user open or copy a URL from the same intent. The right title button lets the user change the
 * details. It closes IdentifyActivity and IdentifyRulesWebActivity through GlobalActivityManager,
 * restarts IdentifyActivity with the two type extras this screen received, and then finishes this
 * screen. Every extra is read lazily the first time onCreate touches it.
 */
package com.priletro.android.identify.liveIdentify.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.databinding.ActivityEnsureFirmIdentifyInfoBinding
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.snackBar

class EnsureFirmIdentifyInfoActivity : BaseActivity<ActivityEnsureFirmIdentifyInfoBinding>(
    ActivityEnsureFirmIdentifyInfoBinding::inflate
) {

    private val firmName by lazy {
        intent.getStringExtra("firmName")
    }
    private val businessLicenseNum by lazy {
        intent.getStringExtra("businessLicenseNum")
    }

    private val url by lazy {
        intent.getStringExtra("url")
    }
    private val type_live_or_bole by lazy {
        intent.getStringExtra("type_live_or_bole")
    }
    private val type_personal_or_firm by lazy {
        intent.getStringExtra("type_personal_or_firm")
    }

    override fun onCreate() {
        mBinding.titleView.setRightBtnVisible()
        mBinding.titleView.setRightBtnText("修改信息")
        mBinding.titleView.setTitle("确认信息")
        mBinding.titleView.setRightBtnBg(R.drawable.transparency_bg)
        mBinding.titleView.setRightBtnClickListener {
            // Both earlier screens are closed before IdentifyActivity is started again. The !!
            // throws if either type extra was not passed in.
            GlobalActivityManager.finishActivity(IdentifyActivity::class.java)
            GlobalActivityManager.finishActivity(IdentifyRulesWebActivity::class.java)
            this.intent2classWithValues(IdentifyActivity::class.java,
                mutableMapOf(
                    "type_personal_or_firm" to type_personal_or_firm!!,
                    "type_live_or_bole" to type_live_or_bole!!
                ))
            finish()
        }
        // If an extra is missing, toString shows the text "null" instead of failing.
        mBinding.firmName.text = firmName.toString()
        mBinding.businessLicenseNum.text = businessLicenseNum.toString()
        mBinding.submit.setOnClickListener {
            val intent = Intent()
            // The VIEW action with the URL as data lets the system choose an app to open the link.
            intent.action = "android.intent.action.VIEW"
            intent.data = Uri.parse(url)
            startActivity(intent)
        }
        mBinding.copyUrl.setOnClickListener {
            copyUrl()
        }
    }

    private fun copyUrl() {
        val clipboard: ClipboardManager =
            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // A missing url extra is copied as the text "null".
        val clip = ClipData.newPlainText("firmIdentifyUrl", url.toString());
        // Set the clipboard's primary clip.
        clipboard.setPrimaryClip(clip);
        snackBar("复制成功")
    }

    override fun userEventBus(): Boolean {
        return true
    }
}
