/*
 * Three string tags for the app's lifecycle state; the source-retained @StringDef lets Lint check
 * arguments, while at runtime they are plain strings.
 */
package com.priletro.android.constant

import androidx.annotation.StringDef

/**
 * 应用前后台状态
 *
 */
@StringDef(AppType.FRONT, AppType.BACK, AppType.CREATE)
@Retention(AnnotationRetention.SOURCE)
annotation class AppType {
    companion object {
        const val FRONT = "app_is_in_front_of_the_screen"
        const val BACK = "app_is_in_back_of_the_screen"
        const val CREATE = "app_is_created"
    }
}
