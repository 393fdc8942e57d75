package com.priletro.android.friend.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.priletro.android.base.baseUI.fragment.InBannerBean
import com.priletro.android.base.baseUI.fragment.PlazaOb

/**
 * The plaza list of the friend page's edit bar: one entry per plaza item. The edit button switches
 * its edit mode, and initStatus reloads the entries from the list last saved in PlazaOb.
 */
class PlazaListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    class Item(val data: InBannerBean)

    private val dataList = mutableListOf<Item>()
    private var edit = false
    private var editType = ""

    fun getDataList(): List<Item> = dataList

    fun setEdit(edit: Boolean, type: String) {
        this.edit = edit
        editType = type
    }

    fun initStatus() {
        dataList.clear()
        PlazaOb.getInstance().myPlazaList.forEach { dataList.add(Item(it)) }
    }
}
