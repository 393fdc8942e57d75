/*
 * A ConstraintLayout that inflates its own layout and shows a state string in tvState. initView
 * stores the activity and binding for later use, and showState replaces the text each time it is
 * called.
 */
package com.priletro.android.friend.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.priletro.android.databinding.NewFriendIconStateViewBinding

//狸好友的图像及状态
class NewFriendIconStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                       defStyleAttr: Int = 0
                                           ) : ConstraintLayout(context, attrs, defStyleAttr) {

    val viewBinding: NewFriendIconStateViewBinding = NewFriendIconStateViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * This and mBinding throw UninitializedPropertyAccessException if read before initView.
     */
    lateinit var activity: Activity
    lateinit var mBinding: ViewBinding

    fun initView(activity: Activity, mBinding: ViewBinding) {
        this.activity = activity
        this.mBinding = mBinding
    }

    fun showState(state: String) {
        viewBinding.tvState.text = state
    }
}
