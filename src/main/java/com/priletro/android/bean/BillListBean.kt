/*
 * Holds bill entries in a nullable list; both classes implement Serializable so the whole
 * structure serializes together.
 */
package com.priletro.android.bean

import java.io.Serializable

data class BillListBean(val list:List<ListBean>? = null) :Serializable {

    /**
     * Every field has a default, so an entry can be built without arguments.
     */
    data class ListBean(val title: String = "",
                        val content: String = "", val money: String = "",
                        val addtime: String = "",
                        val mounthTitleString: String = "",//月份标题
                        val showTitle: Boolean = false) : Serializable//是否显示月份标题

}
