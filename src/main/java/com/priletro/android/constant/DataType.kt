/*
 * Tells a refresh apart from a load-more request by string tag; only Lint enforces the allowed
 * pair.
 */
package com.priletro.android.constant

import androidx.annotation.StringDef

/**
 * 数据加载类型：刷新，加载更多
 *
 */
@StringDef(DataType.REFRESHING, DataType.LOADING)
@Retention(AnnotationRetention.SOURCE)
annotation class DataType {
    companion object {
        const val REFRESHING = "is_refreshing"
        const val LOADING = "is_loading"
    }
}
