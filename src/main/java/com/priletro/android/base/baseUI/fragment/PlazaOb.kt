package com.priletro.android.base.baseUI.fragment

/**
 * Keeps the user's plaza list as last saved from the friend page.
 */
class PlazaOb private constructor() {
    var myPlazaList: MutableList<InBannerBean> = ArrayList()
        private set
    var bucket: String? = null
        private set

    fun myPlazaListSet(list: MutableList<InBannerBean>, bucket: String?) {
        myPlazaList = list
        this.bucket = bucket
    }

    companion object {
        private val instance = PlazaOb()

        fun getInstance() = instance
    }
}
