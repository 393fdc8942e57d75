/*
 * Shows one page of a four-page friend intro, where index 0 to 3 selects the page image, the
 * indicator image and which controls appear. Any other index changes nothing, so views keep their
 * layout defaults. Both the skip and the end buttons ask the hosting MainActivity to hide the
 * intro.
 */
package com.priletro.android.friend.fragment

import com.priletro.android.R
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.databinding.FriendSplashFragmentBinding
import com.priletro.android.utils.gone
import com.priletro.android.utils.visible

/**
 * With the default index of 0, the first page is shown.
 */
class FriendSplashFragment(private val index: Int = 0) :
    BaseFragment<FriendSplashFragmentBinding>(FriendSplashFragmentBinding::inflate) {
    override fun onCreate() {
        // Each branch only shows views or sets images, so views that a branch does not name keep
        // the visibility the layout gives them.
        when (index) {
            0 -> {
                mBinding.ivFriendSplashIndicator.setBackgroundResource(R.mipmap.friend_splash_diandian_01)
                mBinding.tvFriendSplashSkip.visible()
                mBinding.ivFriendSplashPage1.visible()
            }
            1 -> {
                // The second page hides the indicator instead of setting an indicator image.
                mBinding.ivFriendSplashIndicator.gone()
                mBinding.tvFriendSplashSkip.visible()
                mBinding.ivFriendSplashPage2.visible()
                mBinding.clFriendSplashPage2.visible()
            }
            2 -> {
                mBinding.ivFriendSplashIndicator.setBackgroundResource(R.mipmap.friend_splash_diandian_03)
                mBinding.tvFriendSplashSkip.visible()
                mBinding.ivFriendSplashPage3.visible()
            }
            3 -> {
                mBinding.ivFriendSplashIndicator.setBackgroundResource(R.mipmap.friend_splash_diandian_04)
                // On the last page, skip is hidden and the end button is shown, so end is the only
                // exit from that page.
                mBinding.tvFriendSplashSkip.gone()
                mBinding.ivFriendSplashPage4.visible()
                mBinding.rlEdit.visible()
                mBinding.tvFriendSplashEnd.visible()
            }
        }
        // The activity is cast to MainActivity, so any other host throws a ClassCastException when
        // skip or end is tapped.
        mBinding.tvFriendSplashSkip.setOnClickListener {
            (activity as MainActivity).hideFriendSplash()
        }
        mBinding.tvFriendSplashEnd.setOnClickListener {
            (activity as MainActivity).hideFriendSplash()
        }
    }
}
