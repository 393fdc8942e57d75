/*
 * String tags for five page modes: MYFOLLOW and MYFUNS, their OTHER counterparts, and SEARCH; the
 * @StringDef lists them in a different order than they are declared, which makes no difference to
 * Lint.
 */
package com.priletro.android.constant

import androidx.annotation.StringDef

/**
 * 页面类型：关注我的 / 我的关注
 *
 */
@StringDef(FollowFunsPageType.MYFOLLOW, FollowFunsPageType.MYFUNS, FollowFunsPageType.SEARCH, FollowFunsPageType.OTHERFOLLOW, FollowFunsPageType.OTHERFUNS)
@Retention(AnnotationRetention.SOURCE)
annotation class FollowFunsPageType {
    companion object {
        const val MYFOLLOW = "my_follow"
        const val MYFUNS = "my_funs"
        const val OTHERFOLLOW = "other_follow"
        const val OTHERFUNS = "other_funs"
        const val SEARCH = "search"
    }
}
