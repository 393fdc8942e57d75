/*
 * Serializable follow/fan list where each entry holds a user, nullable live info, and a mutable
 * mutual-follow flag defaulting to false.
 */
package com.priletro.android.bean

import java.io.Serializable

/**
 * @Description: 关注/粉丝列表 bean
 */
data class FollowFunsBean(val list: MutableList<FollowFunsListBean>? = ArrayList()): Serializable {
    data class FollowFunsListBean(
            val user: UserBean = UserBean(),
            val live_info: LiveInfoBean? = null,
            var mutual: Boolean = false
    ): Serializable
}
