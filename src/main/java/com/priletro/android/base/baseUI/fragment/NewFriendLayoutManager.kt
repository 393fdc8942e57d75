/*
 * A three-column grid layout manager whose content never scrolls vertically, because
 * canScrollVertically always returns false.
 */
package com.priletro.android.base.baseUI.fragment

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class NewFriendLayoutManager(context: Context?) :
    GridLayoutManager(context, 3) {
    override fun canScrollVertically(): Boolean {
        //不能上下滑动
        return false
    }
}
