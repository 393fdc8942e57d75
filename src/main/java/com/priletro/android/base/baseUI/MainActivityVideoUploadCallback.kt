/*
 * Receives a video upload outcome. It either reports failure or registers the video through
 * mineInfoViewModel.getUploadVideo, whose result goes to MainActivityVideoAddCallback together
 * with localUrl and url.
 */
package com.priletro.android.base.baseUI

import com.priletro.android.utils.sendLivedataMsg

internal class MainActivityVideoUploadCallback(
    private val activity: MainActivity,
    private val localUrl: Any?
) : (String, String, String) -> Unit {
    override fun invoke(videoId: String, relativePath: String, url: String) {
        // An empty video id means the upload did not succeed.
        if (videoId.isEmpty()) {
            // Reset here because no add request follows, so MainActivityVideoAddCallback never
            // runs to reset it.
            beginUploadingPhoto = false
            sendLivedataMsg("upload_failed_and_refresh_photoalbum", url)
        } else {
            activity.mineInfoViewModel.getUploadVideo(
                videoId,
                "",
                MainActivityVideoAddCallback(localUrl, url)
            )
        }
    }
}
