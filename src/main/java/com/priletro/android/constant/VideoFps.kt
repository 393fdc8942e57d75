/*
 * Three allowed video frame rates, as compile-time Int constants.
 */
package com.priletro.android.constant

/**
 * DESC : 视频帧率
 *
 */
@Retention(AnnotationRetention.SOURCE)
annotation class VideoFps{
    companion object{
        const val FPS_15 = 15
        const val FPS_20 = 20
        const val FPS_25 = 25
    }

}
