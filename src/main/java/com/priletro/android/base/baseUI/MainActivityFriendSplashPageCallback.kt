/*
 * ViewPager2 page-change listener whose onPageSelected only forwards to the base implementation
 * and adds no behaviour of its own.
 */
package com.priletro.android.base.baseUI

import androidx.viewpager2.widget.ViewPager2

class MainActivityFriendSplashPageCallback internal constructor() : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
    }
}
