package com.priletro.android.base.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 单一布局的列表adapter, 子类重写 convert.
 * An ArrayList passed in is used as the adapter's data itself, so the caller's later changes to it show
 * after notifyDataSetChanged; any other list is copied.
 */
abstract class BaseSingleAdapter<T>(layoutResId: Int, list: List<T>) :
    BaseQuickAdapter<T, BaseViewHolder>(
        layoutResId,
        @Suppress("UNCHECKED_CAST") if (list is java.util.ArrayList<*>) list as MutableList<T> else list.toMutableList()
    ) {

    override fun convert(holder: BaseViewHolder, item: T) {}
}
