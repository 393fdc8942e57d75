/*
 * Scrolls a possibly null RecyclerView to a position: it jumps below Android M and animates on M
 * and later, and a null view does nothing.
 */
package com.priletro.android.utils

import android.os.Build
import androidx.recyclerview.widget.RecyclerView

fun scrollToPosition(recyclerView: RecyclerView?, position: Int) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        recyclerView?.scrollToPosition(position)
    } else {
        recyclerView?.smoothScrollToPosition(position)
    }
}
