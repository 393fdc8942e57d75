/*
 * Adapter for a list where every row uses one layout: onCreateViewHolder inflates layoutId for
 * each row, and onBindViewHolder hands the item at that position to the subclass's convert. datas
 * is the backing list that both getItemCount and onBindViewHolder read.
 */
package com.priletro.android.media.music.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 单一布局的列表适配器，子类在 convert 里绑定每一行；setData 换数据并刷新整个列表
 * (调用方常把同一个 list 既当旧数据又当新数据去算 diff，那样 diff 不会通知任何变化)。
 */
abstract class SingleItemTypeAdapter<T>(
    val mContext: Context,
    private val layoutId: Int,
    var datas: MutableList<T>
) : RecyclerView.Adapter<SingleItemTypeAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each call looks the id up again with findViewById, with no caching, and the view type V
         * is taken from the call site.
         */
        fun <V : View> getView(viewId: Int): V = itemView.findViewById(viewId)
    }

    abstract fun convert(holder: ViewHolder, t: T, position: Int)

    fun setData(list: List<T>) {
        // toMutableList makes a new list, so later edits to the caller's list do not reach the
        // adapter until setData is called again.
        datas = list.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        convert(holder, datas[position], position)
    }

    override fun getItemCount() = datas.size
}
