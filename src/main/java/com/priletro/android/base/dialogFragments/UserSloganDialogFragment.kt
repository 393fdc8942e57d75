package com.priletro.android.base.dialogFragments

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.lorvalin.keyboarddemo.util.keyboard.hideKeyboard
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.UserSloganDialogfragmentBinding
import com.priletro.android.net.model.SettingViewModel
import com.priletro.android.utils.RewardUtil
import com.priletro.android.utils.myInfo
import com.priletro.android.utils.snackBar

/**
 * callback receives the submitted slogan only after the server reports success.
 */
class UserSloganDialogFragment(val callback: ((String) -> Unit)) : BaseDialogFragment<UserSloganDialogfragmentBinding>(
    UserSloganDialogfragmentBinding::inflate,
    Gravity.CENTER,
    windowAnimation = R.style.CenterDialogAnimation
) {
    private val settingViewModel: SettingViewModel by lazy { ViewModelProvider(this).get(SettingViewModel::class.java) }

    override fun onCreate() {
        KeyboardUtils.showSoftInput(mBinding.etContent)
        mBinding.title.text = "请输入个性签名"
        mBinding.cancel.text = "取消"
        mBinding.etContent.setText(myInfo.user?.slogan ?: "")
        // Puts the cursor after the prefilled slogan.
        mBinding.etContent.text?.length?.let { mBinding.etContent.setSelection(it) }
        mBinding.tvNum.text = "${mBinding.etContent.text.toString().length}/15"
        // Limits the slogan to 15 characters and keeps the counter up to date
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            private var wordNum: CharSequence? = null
            private var selectionStart = 0
            private var selectionEnd = 0
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                wordNum = s
            }

            override fun afterTextChanged(p0: Editable?) {
                selectionStart = mBinding.etContent.selectionStart
                selectionEnd = mBinding.etContent.selectionEnd
                // When the text exceeds 15 characters, the excess characters just before the cursor are
                // removed. Example: typing a 16th character at position 16 deletes range 15..16.
                // The setText call runs this watcher again with length 15, so that pass only
                // refreshes the counter.
                if (wordNum!!.length > 15) {
                    p0?.delete(selectionStart - (wordNum!!.length - 15), selectionEnd)
                    mBinding.etContent.setText(p0)
                    // setText moves the cursor, so it is placed back at the end of the text.
                    p0?.length?.let { mBinding.etContent.setSelection(it) }
                    this@UserSloganDialogFragment.snackBar("输入字数超过最大限制")

                }
                mBinding.tvNum.text = "${mBinding.etContent.text.toString().length}/15"
            }
        })
        mBinding.cancel.setOnClickListener {
            mBinding.etContent.hideKeyboard()
            dismissAllowingStateLoss()
        }
        mBinding.confirm.text = "确定"
        val slogan = myInfo.user?.slogan ?: ""
        val hasSlogan = slogan.isNullOrEmpty()
        mBinding.confirm.setOnClickListener {
            // The sent text is kept for the success case, so the callback gets the text that was
            // sent.
            val sentText = mBinding.etContent.text.toString()
            settingViewModel.getUpdateSlogan(sentText) {
                mBinding.etContent.hideKeyboard()
                if (it.isSuccess) {
                    callback(sentText)
                    // Reward is only claimed when no slogan was set before
                    if (hasSlogan) RewardUtil(requireActivity()).getReward("setslogan") {

                    }
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Hides the keyboard on every way of closing, not just the cancel button.
        mBinding.etContent.hideKeyboard()
    }
}
