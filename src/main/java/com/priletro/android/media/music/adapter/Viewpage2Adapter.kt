/*
 * Serves a fixed list of already-built fragments to a ViewPager2, one page per entry, chosen by
 * position.
 */
package com.priletro.android.media.music.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * context must be a FragmentActivity, otherwise the cast throws ClassCastException at
 * construction.
 */
class Viewpage2Adapter(val context: Context, val list: List<Fragment>) : FragmentStateAdapter(
        (context as FragmentActivity)) {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        return list.get(position)
    }
}
