/*
 * Shows an update prompt built from an InitAppBean. Its type decides whether the close button
 * appears, its version and content fill the text, and submit sends the user to the app's store
 * page. However the dialog goes away, onDismiss runs callback only when the type is "must".
 */
package com.priletro.android.base.dialogFragments

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.bean.InitAppBean
import com.priletro.android.databinding.InitDialogfragmentBinding
import com.priletro.android.utils.gone
import com.priletro.android.utils.logE
import com.priletro.android.utils.visible

class InitAppDialogFragment(private val initAppBean: InitAppBean, val callback:()->Unit) :
    BaseDialogFragment<InitDialogfragmentBinding>(
        InitDialogfragmentBinding::inflate, Gravity.CENTER,
        windowAnimation = R.style.CenterDialogAnimation
    ) {
    override fun onCreate() {
        // Types other than the three listed leave close as the layout defines it.
        when (initAppBean.type) {
            "free" -> {
                mBinding.close.visible()
            }
            "hide" -> {
                mBinding.close.visible()
            }
            "must" -> {
                mBinding.close.gone()
            }

        }

        mBinding.apply {
            // An empty version shows nothing rather than a bare "v".
            newVersion.setText(if (initAppBean.new_version.isEmpty()) "" else ("v" + initAppBean.new_version))
            content.setText(initAppBean.content)
            close.setOnClickListener {
                dismissAllowingStateLoss()
            }
            submit.setOnClickListener {
                val uri: Uri = Uri.parse("market://details?id=com.priletro.android")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // If no app handles the market scheme, startActivity throws
                // ActivityNotFoundException and the catch opens the web download page instead.
                try {
                    hostActivity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // no app store installed, open the download page in a browser
                    e.printStackTrace()
                    val uri = Uri.parse("https://www.download.example/tz")
                    val intent = Intent()
                    intent.setAction("android.intent.action.VIEW")
                    intent.setData(uri)
                    startActivity(intent)
                }

            }
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        logE("消失了", "g9dy1938y8389e891e8u9")
        // Only the "must" type notifies callback; the other types close without telling the
        // caller.
        if (initAppBean.type == "must") {
            callback.invoke()
        }
    }
}
