/*
 * Watches a RecyclerView adapter and, after each full change, insertion or removal, passes the
 * callback whether the adapter now has zero items. Item range changes and moves are not
 * overridden, so they do not trigger the callback.
 */
package com.priletro.android.utils

import androidx.recyclerview.widget.RecyclerView

class AdapterDataEmptyObserver(private val adapter: RecyclerView.Adapter<*>, private val checkEmpty: (Boolean) -> Unit): RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        super.onChanged()
        checkEmpty.invoke(isDataEmpty())
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        checkEmpty.invoke(isDataEmpty())
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        super.onItemRangeRemoved(positionStart, itemCount)
        checkEmpty.invoke(isDataEmpty())
    }

    /**
     * Reads itemCount on every call, so the answer reflects the adapter after the change has been
     * applied.
     */
    private fun isDataEmpty(): Boolean {
        return adapter.itemCount == 0
    }
}
