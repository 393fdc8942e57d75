package com.priletro.android.base.baseUI.fragment

/**
 * One entry of the friend page's plaza list.
 */
class InBannerBean
