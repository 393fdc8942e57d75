/*
 * Keeps a page counter for paged list loading: loadData resets it to 1 for the "is_refreshing"
 * type, otherwise advances it, then passes type, page and the current map to the subclass.
 */
package com.priletro.android.base.viewModel

import java.util.concurrent.atomic.AtomicInteger

abstract class BaseRecyclerViewModel(val map: Map<String, Any>) : BaseViewModel(){
    private val STARTPAGE = 1
    private  var currentPage = AtomicInteger(STARTPAGE)
    private val page get() = currentPage.get()

    /**
     * reFreshMap replaces this, so later loads use the new map, while the constructor property map
     * keeps the first one.
     */
    private var mapp :Map<String, Any> =map

    fun reFreshMap(map:Map<String, Any>){
        mapp = map
    }


    fun loadData(type:String){
        if (type == "is_refreshing"){
            currentPage.set(STARTPAGE)
        }else{
            currentPage.incrementAndGet()
        }
        loadRecyclerViewData(type,page,mapp)
    }

    abstract fun loadRecyclerViewData(type:String,page:Int,map:Map<String, Any>)

}
