/*
 * Diffs the adapter's old and new music lists, dispatches the resulting item changes to the
 * adapter, then stores the new list as its data.
 */
package com.priletro.android.media.music.util

import androidx.recyclerview.widget.DiffUtil

import com.priletro.android.bean.MusicBean
import com.priletro.android.media.music.adapter.SingleItemTypeAdapter
import com.priletro.android.media.music.diff.MusicDiffCallBack

fun SingleItemTypeAdapter<MusicBean>.diffcalculate_NotifyDates(
    oldDatas: List<MusicBean>,
    newDatas: List<MusicBean>
) {
    val result = DiffUtil.calculateDiff(MusicDiffCallBack(oldDatas, newDatas))
    result.dispatchUpdatesTo(this)  // 通知数据刷新
    setData(newDatas)
}
