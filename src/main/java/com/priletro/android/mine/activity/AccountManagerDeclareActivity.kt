/*
 * Shows a declaration page for an account action chosen by the "type" extra, setting the title,
 * button text and web page to match, and opens a confirmation dialog for that type when the button
 * is tapped.
 */
package com.priletro.android.mine.activity

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.databinding.ActivityAccountManagerDeclareBinding
import com.priletro.android.mine.EnsureAccountManagerDialogFragment
import com.priletro.android.utils.createDialogFragment

class AccountManagerDeclareActivity : BaseActivity<ActivityAccountManagerDeclareBinding>(ActivityAccountManagerDeclareBinding::inflate) {
    /**
     * Read lazily on first access; null when the extra is absent.
     */
    private val type by lazy {
        intent.getStringExtra("type")
    }

    override fun onCreate() {
        mBinding.apply {
            when (type) {
                "1" -> {
                    titleView.setTitle("删除账号")
                    submit.text = "确认删除"
                    webView.loadUrl("https://www.appsite.example/page/ZHZX001")
                }
                "2" -> {
                    titleView.setTitle("注销账号")
                    submit.text = "确认注销"
                    webView.loadUrl("https://www.appsite.example/page/ZHZX001")
                }
                else -> {
                    // Any other value, including a missing extra, leaves the title and button
                    // blank and loads no page.
                    titleView.setTitle("")
                    submit.text = ""
                }
            }

            submit.setOnClickListener {
                // For types other than "1" or "2" a tap does nothing; the dialog receives the type
                // as an Int.
                when (type) {
                    "1" -> EnsureAccountManagerDialogFragment(1).createDialogFragment(this@AccountManagerDeclareActivity)
                    "2" -> EnsureAccountManagerDialogFragment(2).createDialogFragment(this@AccountManagerDeclareActivity)
                }
            }
        }
    }

    override fun userEventBus(): Boolean = true
}
