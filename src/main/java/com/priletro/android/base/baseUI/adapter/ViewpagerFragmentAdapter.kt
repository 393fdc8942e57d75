/*
 * Serves ViewPager2 pages from a fixed list: the page count is the list size, and page n is the
 * list's nth fragment instance.
 */
package com.priletro.android.base.baseUI.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Fragment 内嵌 ViewPager2 的页面adapter; 列表次序即页面次序
 */
class ViewpagerFragmentAdapter(fragment: Fragment, val fragments: List<Fragment>) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
