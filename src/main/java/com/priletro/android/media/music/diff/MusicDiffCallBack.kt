/*
 * Compares two MusicBean lists for DiffUtil. Items count as the same entry when their musicId
 * matches, and a matched entry counts as unchanged only when its duration, name, singerInfo and
 * info are all equal.
 */
package com.priletro.android.media.music.diff

import androidx.recyclerview.widget.DiffUtil
import com.priletro.android.bean.MusicBean

class MusicDiffCallBack(
    val oldDatas: List<MusicBean>,
    val newDatas: List<MusicBean>
) : DiffUtil.Callback() {
    /**
     * Every override reads these copies, not the constructor lists, so reassigning them changes
     * the sizes and items that later comparisons see.
     */
    var mOldDatas: List<MusicBean> = oldDatas
    var mNewDatas: List<MusicBean> = newDatas
    override fun getOldListSize(): Int = mOldDatas.size

    override fun getNewListSize(): Int = mNewDatas.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return mOldDatas[oldItemPosition].musicId == mNewDatas[newItemPosition].musicId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return (mOldDatas[oldItemPosition].duration == mNewDatas[newItemPosition].duration)
                && (mOldDatas[oldItemPosition].name == mNewDatas[newItemPosition].name)
                && (mOldDatas[oldItemPosition].singerInfo == mNewDatas[newItemPosition].singerInfo)
                && (mOldDatas[oldItemPosition].info == mNewDatas[newItemPosition].info)
    }
}
