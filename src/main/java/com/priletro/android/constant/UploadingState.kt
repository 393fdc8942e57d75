/*
 * String stages of a video upload (in progress, finished or failed), as constants of a source-only
 * annotation.
 */
package com.priletro.android.constant

/**
 * DESC : 上传视频的过程状态
 *
 */
@Retention(AnnotationRetention.SOURCE)
annotation class UploadingState {
    companion object {
        //上传中
        const val UPLOADING = "uploading"
        //上传成功
        const val UPLOADOVER = "upload_over"
        //上传失败
        const val UPLOADFAILED ="upload_failed"
    }
}
