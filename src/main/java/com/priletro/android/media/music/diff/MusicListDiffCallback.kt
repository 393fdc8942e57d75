/*
 * Compares single MusicBean items for DiffUtil using the same rules as MusicDiffCallBack: identity
 * by musicId, and contents by duration, name, singerInfo and info.
 */
package com.priletro.android.media.music.diff

import androidx.recyclerview.widget.DiffUtil
import com.priletro.android.bean.MusicBean

class MusicListDiffCallback : DiffUtil.ItemCallback<MusicBean>() {
    override fun areItemsTheSame(oldItem: MusicBean, newItem: MusicBean): Boolean =
        oldItem.musicId == newItem.musicId

    override fun areContentsTheSame(oldItem: MusicBean, newItem: MusicBean): Boolean =
        oldItem.duration == newItem.duration &&
                oldItem.name == newItem.name &&
                oldItem.singerInfo == newItem.singerInfo &&
                oldItem.info == newItem.info
}
