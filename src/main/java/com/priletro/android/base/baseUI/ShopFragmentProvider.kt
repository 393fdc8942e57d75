/*
 * Factory that returns a new ShopFragment on every call, wherever a () -> ShopFragment is
 * expected.
 */
package com.priletro.android.base.baseUI

import com.priletro.android.shop.fragment.ShopFragment

object ShopFragmentProvider : () -> ShopFragment {
    override fun invoke(): ShopFragment = ShopFragment()

}
