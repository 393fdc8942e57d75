package com.priletro.android.base.baseUI.fragment

import android.app.Activity
import com.priletro.android.BuildConfig
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.mine.SearchFragment
import com.priletro.android.shop.fragment.ShopFragment

/**
 * Parts of the game agent link and the search and store entries of the friend page.
 */
object ConnectConstant {
    const val PROTOCOL = "https://"
    const val XDJAPI = ""

    fun isDebug() = BuildConfig.DEBUG

    fun gamelufei() = ""

    fun create_city_url() = ""

    fun channelId(activity: Activity) = ""

    fun initSearchUrl(activity: Activity) {
        (activity as BaseActivity<*>).addOverlayFragment(SearchFragment())
    }

    fun initStoreUrl(activity: Activity) {
        (activity as BaseActivity<*>).addOverlayFragment(ShopFragment())
    }
}
