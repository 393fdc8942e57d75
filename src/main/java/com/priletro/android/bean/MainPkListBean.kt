/*
 * List row whose itemType picks its view type; user and live_info may be null, display fields stay
 * mutable.
 */
package com.priletro.android.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class MainPkListBean(
    override val itemType: Int,
    val user: UserBean?,
    val live_info: LiveInfoBean?,
    var searchText: String = "", // 搜索文本
    var titleType: String = "", //标题显示类型
    var dataNull: Boolean = false, // 数据是否为空
) : MultiItemEntity, Serializable
