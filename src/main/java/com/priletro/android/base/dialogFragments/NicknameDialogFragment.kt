/*
 * Shows a centered dialog for editing a nickname, prefilled with the current one, with the
 * keyboard raised. A text watcher caps the input at 8 characters, cuts off the overflow and shows
 * a snackbar. Submit sends the trimmed text through the settings view model and reports the
 * outcome through callback. Cancel and every other way the dialog closes hide the keyboard.
 */
package com.priletro.android.base.dialogFragments

import android.content.DialogInterface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.lorvalin.keyboarddemo.util.keyboard.hideKeyboard
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.NicknameDialogfragmentBinding
import com.priletro.android.net.model.SettingViewModel
import com.priletro.android.utils.setEditSelection
import com.priletro.android.utils.snackBar

class NicknameDialogFragment(private val nickName: String, val callback : (String) -> Unit) :
    BaseDialogFragment<NicknameDialogfragmentBinding>(
        NicknameDialogfragmentBinding::inflate,
        Gravity.CENTER,
        windowAnimation = R.style.CenterDialogAnimation,
        dimAmount = 0.3f
    ) {

    /**
     * Lazily created and scoped to this dialog, so it is first built when submit is tapped.
     */
    private val settingViewModel: SettingViewModel by lazy {
        ViewModelProvider(this)[SettingViewModel::class.java]
    }

    override fun onCreate() {

        KeyboardUtils.showSoftInput(mBinding.content)

        mBinding.cancel.setOnClickListener {
            mBinding.content.hideKeyboard()
            dismissAllowingStateLoss()
        }
        mBinding.content.setText(nickName)
        // Puts the cursor after the prefilled text so that typing appends to it.
        mBinding.content.setEditSelection(mBinding.content.text.length)

        // Submit is wired only when the dialog opens with a non-empty nickname. Otherwise taps on
        // it do nothing, even after the user types a name.
        if(!TextUtils.isEmpty(nickName)){
            mBinding.submit.setOnClickListener(listener)
        }else{
            mBinding.submit.setOnClickListener(null)
        }

        mBinding.content.addTextChangedListener(object : TextWatcher{
            // Holds the full text from the latest onTextChanged, which afterTextChanged reads to
            // test the limit.
            private var wordNum: CharSequence? = null
            private var selectionStart: Int = 0
            private var selectionEnd: Int = 0
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
            //当EditText中的文本发生变化时调用此方法
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                //获取中输入的字符
                wordNum = s
            }

            override fun afterTextChanged(editable: Editable?) {
                //获取输入后和删除时的光标开始位置
                selectionStart  = mBinding.content.selectionStart
                //获取输入后和删除时的光标结束位置
                selectionEnd = mBinding.content.selectionEnd
                //长度大于8时，光标前移一位并且删除多余输入的字符
                if (wordNum!!.length > 8) {
                    // Removes the characters before the cursor that exceed the limit, plus any
                    // selected text. For
                    // example, typing a ninth character at the end puts the cursor at 9, so range
                    // 8..9 is deleted and 8 characters remain.
                    editable?.delete(selectionStart - (wordNum!!.length - 8), selectionEnd)
                    // Writing the trimmed text back fires this watcher again, but the length is
                    // now at most 8, so the trim does not run a second time.
                    mBinding.content.setText(editable)
                    editable?.let { mBinding.content.setSelection(it.length) }
                    snackBar("输入字数超过最大限制")
                }
            }
        })
    }

    private val listener = View.OnClickListener {
        settingViewModel.getUpdataNickName(mBinding.content.text.toString().trim()){
            mBinding.content.hideKeyboard()
            if(it.isSuccess){
                callback(mBinding.content.text.toString().trim())
                dismissAllowingStateLoss()
            }else{
                // On failure the caller receives an empty string and the dialog stays open for
                // another try.
                callback("")
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Hides the keyboard before the base dismissal, whichever way the dialog closes, so the
        // keyboard does not stay up after it.
        mBinding.content.hideKeyboard()
        super.onDismiss(dialog)
    }
}
