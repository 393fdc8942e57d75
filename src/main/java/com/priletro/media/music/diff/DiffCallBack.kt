/*
 * Compares two MusicBean lists for DiffUtil using only their sizes.
 */
package com.priletro.media.music.diff

import androidx.recyclerview.widget.DiffUtil
import com.priletro.android.bean.MusicBean

class DiffCallBack(val oldDatas: List<MusicBean>, val newDatas: List<MusicBean>) :
    DiffUtil.Callback() {
    var mOldDatas = oldDatas
    var mNewDatas = newDatas

    override fun getOldListSize(): Int {
        return mOldDatas.size
    }

    override fun getNewListSize(): Int {
        return mNewDatas.size
    }


    //新旧数据是否相同，用于处理刷新界面的移动问题
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Returning true for any pair makes DiffUtil match old and new items by position alone.
        return true
    }

    //新旧具体值是否相同    即里面的属性是否相同
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Always false, so each matched position is reported as changed and gets rebound.
        return  false
    }

}
