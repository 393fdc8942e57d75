/*
 * Sorts system content by id, largest first, because compareValues gets its arguments swapped;
 * null ids sort last.
 */
package com.priletro.android.message.adapter

import com.priletro.android.bean.SystemContentBean

class MsgListAdapterConvertComparator<T : SystemContentBean> : Comparator<T> {
    override fun compare(o: T, o1: T): Int {
        return compareValues(o1.id, o.id)
    }
}
