/*
 * Turns a text view into a submit button whose background drawable and text color switch between
 * an enabled look and a disabled look. get() must run first: it stores the four values in notNull
 * delegates and paints the disabled look, and any later method that reads an unset value throws
 * IllegalStateException. setInnerEditViews then attaches one watcher to each EditText it is given.
 * Every text change rechecks all the fields, repaints the button and reports through the callback
 * whether every field is non-empty. setTextViewClickable and setTextViewUnClickable force either
 * look by hand until the next watched edit.
 */
package com.priletro.android.widget.textView

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import kotlin.properties.Delegates

/*
    ui功能控件：提交按钮
    点击变色：通过使用该提交按钮，去监听EditText的textChange事件，达成EditText都输入了字符就改变背景色
 */

class SubmitTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Drawable resource id passed to getDrawable, while the two color fields below are color
     * values handed straight to setTextColor.
     */
    var canClickBgDrawable: Int by Delegates.notNull()// 可以点击的drawable
    var cannotClickBgDrawable: Int by Delegates.notNull()// 不能点击的drawable
    var canClickTextColor: Int by Delegates.notNull() // 能点击的文字颜色
    var cannotClickTextColor: Int by Delegates.notNull()

    /*
    * args：
    *   canClickTextColor：能够点击的文字颜色（RGB不透明度）
    *    cannotClickTextColor：不能点击的文字颜色（RGB不透明度）
    * */
    fun get(
        canClickBgDrawable: Int,
        cannotClickBgDrawable: Int,
        canClickTextColor: Int,
        cannotClickTextColor: Int,
    ): SubmitTextView {
        this.canClickBgDrawable = canClickBgDrawable
        this.cannotClickBgDrawable = cannotClickBgDrawable
        this.canClickTextColor = canClickTextColor
        this.cannotClickTextColor = cannotClickTextColor
        setTextColor(cannotClickTextColor)
        // Starts in the disabled look, so the button shows as unavailable before any field is
        // filled.
        setBackground(context.resources.getDrawable((cannotClickBgDrawable)))
        return this
    }

    /*
    * function： 设置此组件监听内部的editText组件的输入
    * args：
    *   editViews 需要监听的editView
    *   clickCallBack 当可变EditList中的元素都有字符被输入时相应this的点击时间
    *   stringCallback 当emitTextText的EditText的 afterTextChange事件,功能有些相当于设置EditText的rawTextChange事件
    *   * */
    fun setInnerEditViews(
        editViewList: List<EditText>,
        clickCallBack: (Boolean) -> Unit,// 点击事件回调
        stringCallback: (Editable?) -> Unit = {}
    ): SubmitTextView {
        // Reports false once at the start without repainting, so the look stays whatever get() set
        // until the first edit.
        clickCallBack(false)
        editViewList.forEach { commonEditText ->
            commonEditText.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // 判断每个EditText都输入了字符
                    var bool = true
                    // Scans the whole list, not just the edited field. With two fields holding "a"
                    // and "", the result is false, and typing into the second field flips it to
                    // true. By the time onTextChanged runs, the edited field already holds its new
                    // text.
                    editViewList.forEach {
                        if (it.text.toString().length == 0) {
                            bool = false
                        }
                    }
                    // 判断之后进行点击事件回调和tv背景色切换不可点击变成可点击
                    if (bool) {
                        background = context.resources.getDrawable((canClickBgDrawable))
                        setTextColor(canClickTextColor)
                        clickCallBack(true)
                    }
                    // 判断之后进行点击事件回调和tv背景色切换可点击变成不可点击
                    else {
                        background = context.resources.getDrawable((cannotClickBgDrawable))
                        setTextColor(cannotClickTextColor)
                        clickCallBack(false)

                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                // Forwards the edited field's text after each change; the callback gets only the
                // text, not which field it came from.
                override fun afterTextChanged(s: Editable?) {
                    stringCallback(s)
                }
            })
        }
        return this
    }

    /*
    * 设置此Tv只能点击的方法：
    *      点击时间和颜色
    * */
    fun setTextViewClickable(clickCallBack: () -> Unit): SubmitTextView {
        // Overrides the computed state, and the next change in any watched field repaints from the
        // field contents again. The callback takes no argument and runs right after the repaint.
        background = context.resources.getDrawable(canClickBgDrawable)
        setTextColor(canClickTextColor)
        clickCallBack()
        return this
    }

    /*
    * 设置此Tv不可点击不可点击的方法：
    *       点击时间和颜色
    * */
    fun setTextViewUnClickable(clickCallBack: () -> Unit): SubmitTextView {
        background = context.resources.getDrawable((cannotClickBgDrawable))
        setTextColor(cannotClickTextColor)
        clickCallBack()
        return this
    }


}
