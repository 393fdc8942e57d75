/*
 * Shows a menu dialog whose two rows each run a callback supplied by the caller and then close the
 * dialog. A tap on chatMoreAll only closes it. When the dialog is created, the menu is pushed down
 * by a top margin worked out from marginBase. The dialog uses top gravity and passes a dim amount
 * of zero to the base class.
 */
package com.priletro.android.message.dialogFragment

import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.lorvalin.keyboarddemo.util.getNavBarHeightTrue
import com.lorvalin.keyboarddemo.util.getScreenHeight
import com.lorvalin.keyboarddemo.util.isNavBarShowed
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.ChatMoreDialogfragmentBinding
import com.priletro.android.utils.logE

class ChatMoreDialogFragment(private val marginBase:Int,val laheiCallback:()->Unit,val reportCallback:()->Unit):
    BaseDialogFragment<ChatMoreDialogfragmentBinding>(ChatMoreDialogfragmentBinding::inflate,Gravity.TOP, windowAnimation = R.style.CenterDialogAnimation, dimAmount = 0f){
    override fun onCreate() {
        // Each row runs its callback first and then dismisses. dismissAllowingStateLoss avoids an
        // exception if the host has already saved its state.
        mBinding.llChatMoreLahei.setOnClickListener{
            laheiCallback.invoke()
            dismissAllowingStateLoss()
        }

        mBinding.llChatMoreJubao.setOnClickListener{
            reportCallback.invoke()
            dismissAllowingStateLoss()
        }

        // This only dismisses the dialog and calls neither callback.
        mBinding.chatMoreAll.setOnClickListener{
            dismissAllowingStateLoss()
        }

        val navHeight = getNavBarHeightTrue(activity!!)

        // Small base values get a larger extra offset below the anchor
        var topMarginX = marginBase+if(marginBase<10) SizeUtils.sp2px(66f) else SizeUtils.sp2px(33f)
        logE("activity.screenHeight=${getScreenHeight(activity!!)} navHeight=${navHeight} topMarginX=${topMarginX} isNavBarShowed=${isNavBarShowed(activity!!)}","whtt")

        // For example, a marginBase of 5 gives 5 + sp2px(66), and a marginBase of 40 gives 40 +
        // sp2px(33). The cast expects chatMoreMenu to sit in a ConstraintLayout.
        val lp = mBinding.chatMoreMenu.layoutParams as ConstraintLayout.LayoutParams
        lp.topMargin = topMarginX
        // Setting the params again makes the view lay itself out once more, so the new margin
        // takes effect.
        mBinding.chatMoreMenu.layoutParams = lp

        // Pressing back also closes the dialog without running either callback.
        setCancelable(true)
    }
}
