/*
 * Integer codes telling the collect, recommend and search pages apart.
 */
package com.priletro.media.music.constant

@Retention(AnnotationRetention.SOURCE)
annotation class PageType {
    companion object {
        const val COLLECT = 0
        const val RECOMMEND = 1
        const val SEARCH = 2
    }
}
