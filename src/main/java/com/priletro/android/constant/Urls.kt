/*
 * Base URLs for the debug and release backends; both end with a trailing slash.
 */
package com.priletro.android.constant

@Retention(AnnotationRetention.SOURCE)
annotation class Urls {
    companion object {
        //测试环境
        const val BASEURL_DEBUG = "http://api.dev.backend.example/"
        //正式环境
        const val BASEURL_RELEASE = "https://api.backend.example/"
    }
}
