/*
 * One live-hot entry: a score, its user and live info, an itemType (1 by default) for a multi-type
 * adapter, and nested entries.
 */
package com.priletro.android.media.live.dialogFragment.livehotdialogfragment

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.priletro.android.bean.LiveInfoBean
import com.priletro.android.bean.UserBean

data class LiveHotListItemBean(
    override var itemType: Int = 1,
    val score: String = "",
    val user: UserBean? = UserBean(),
    val live_info: LiveInfoBean? = LiveInfoBean(),
    var live_hot_list: MutableList<LiveHotListItemBean> = mutableListOf()
) : MultiItemEntity
