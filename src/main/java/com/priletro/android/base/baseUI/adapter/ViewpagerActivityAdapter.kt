/*
 * Feeds ViewPager2 pages from a list of fragment instances, returning the stored instance for each
 * position.
 */
package com.priletro.android.base.baseUI.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.priletro.android.base.fragment.BaseFragment

class ViewpagerActivityAdapter(fa: FragmentActivity, val fragments: MutableList<BaseFragment<*>>) : FragmentStateAdapter(fa) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position ]
    }

    /**
     * Appends pages and refreshes the whole pager. The list reference is kept from the caller, so
     * outside edits also change getItemCount.
     */
    fun addFragment(fragmentsX: MutableList<BaseFragment<*>>) {
        this.fragments.addAll(fragmentsX)
        notifyDataSetChanged()
    }
}
