/*
 * Custom ConstraintLayout that inflates its linked-user layout into itself at construction, and is
 * styled later by initView according to its position in a stack. initView must run before
 * activity, mBinding or activityType are read, because they are lateinit. Only the location
 * argument changes the visuals: it picks which right corners of the user image are rounded and
 * which background the add area gets.
 */
package com.priletro.android.media.live.view.live_AudienceView

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.SizeUtils
import com.priletro.android.R
import com.priletro.android.databinding.LinkLiverViewBinding
import com.priletro.android.media.live.view.audience.AudienceActivity
import com.priletro.android.media.live.view.audience.AudienceListActivity

class LinkLiverView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(
        context, attrs, defStyleAttr
    ) {

    lateinit var activityType: String
    lateinit var activity: Activity
    lateinit var mBinding: ViewBinding

    val viewBinding: LinkLiverViewBinding =
        LinkLiverViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun initView(activity: Activity, mBinding: ViewBinding, location: Int) {
        this.activity = activity
        this.mBinding = mBinding
        // AudienceActivity and AudienceListActivity both map to audience; every other activity is
        // treated as live.
        activityType = when (activity) {
            is AudienceActivity -> {
                "audience"
            }
            is AudienceListActivity -> {
                "audience"
            }
            else -> {
                "live"
            }
        }

        when (activityType) {
            "audience" -> {

            }
            "live" -> {

            }
        }


        // Location 0 rounds only the top-right corner, 2 only the bottom-right, and 1 neither; any
        // other value also gets square corners but still receives the bottom background below.
        if (location == 0) {
            viewBinding.hollowImageUser.setRightTopRadius(SizeUtils.dp2px(20f))
        } else {
            viewBinding.hollowImageUser.setRightTopRadius(0)
        }
        if (location == 2) {
            viewBinding.hollowImageUser.setRightBottomRadius(SizeUtils.dp2px(20f))
        } else {
            viewBinding.hollowImageUser.setRightBottomRadius(0)
        }

        viewBinding.clLinkAdd.setBackgroundResource(
            when (location) {
                0 -> {
                    R.drawable.bg_link_add_top
                }
                1 -> {
                    R.drawable.bg_link_add_middle
                }
                else -> {
                    R.drawable.bg_link_add_bottom
                }
            }
        )
    }
}
