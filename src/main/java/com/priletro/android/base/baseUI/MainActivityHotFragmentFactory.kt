/*
 * Factory function object that returns a new LiveListFragment on each call, using its default
 * constructor.
 */
package com.priletro.android.base.baseUI

import com.priletro.android.base.baseUI.fragment.liveList.LiveListFragment

internal object MainActivityHotFragmentFactory : () -> LiveListFragment {
    override fun invoke(): LiveListFragment = LiveListFragment()
}
