/*
 * Inflates the PK user layout into this ConstraintLayout. Once initView is called, it stores the
 * host activity and binding, classifies the host as audience or live by its class, and sets the
 * background of the empty PK slot.
 */
package com.priletro.android.media.live.view.live_AudienceView

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.priletro.android.R
import com.priletro.android.databinding.PkUserViewBinding
import com.priletro.android.media.live.view.audience.AudienceActivity
import com.priletro.android.media.live.view.audience.AudienceListActivity

class PkUserView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * view绑定
     */
    val viewBinding = PkUserViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 所属Activity
     */
    lateinit var activity: Activity

    /**
     * 外部传入的ViewBinding
     */
    lateinit var mBinding: ViewBinding

    /**
     * activity类型：audience/live
     */
    lateinit var activityType: String

    /**
     * 初始化相关设置
     */
    fun initView(activity: Activity, mBinding: ViewBinding, location: Int) {

        // edit模式不执行以下代码
        if (isInEditMode) {
            // In layout previews the method returns here, so activity, mBinding and activityType
            // stay unassigned and must not be read.
            return
        }

        // 获取activity类型
        this.activity = activity
        this.mBinding = mBinding
        // An `is` check also matches subclasses of AudienceActivity and AudienceListActivity. Any
        // other activity counts as "live".
        activityType = if (activity is AudienceActivity || activity is AudienceListActivity) "audience" else "live"

        // 其他设置
        when (activityType) {
            "audience" -> {

            }
            "live" -> {

            }
        }
        // This runs for both activity types, after the type branch, so the empty slot gets the
        // same drawable either way.
        viewBinding.clPkEmpty.setBackgroundResource(R.drawable.bg_link_add_middle)
    }

}
