/*
 * Sends a video upload by fid and title, passing the result, success or failure, straight to the
 * callback.
 */
package com.priletro.android.net.model

import com.priletro.android.bean.VideoAddBean
import com.priletro.android.net.NetworkApi

suspend fun MineInfoViewModel.getUploadVideo(fid: String, title: String, callback: (Result<VideoAddBean>) -> Unit) {
    val result = NetworkApi.getUploadVideo(fid, title)
    callback(result)
}
