/*
 * ViewPager2 page-change listener whose onPageSelected just calls the superclass, so selecting a
 * page triggers nothing extra here.
 */
package com.priletro.android.base.baseUI

import androidx.viewpager2.widget.ViewPager2

class MainActivityPageCallback internal constructor() : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
    }
}
