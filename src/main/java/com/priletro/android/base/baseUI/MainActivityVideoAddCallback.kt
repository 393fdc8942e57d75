/*
 * Handles the response to registering an uploaded video. It clears beginUploadingPhoto, then on
 * success posts id, url, title, type, videourl and localUrl under the same success key that photos
 * use. On failure it posts the upload url.
 */
package com.priletro.android.base.baseUI

import com.priletro.android.bean.VideoAddBean
import com.priletro.android.utils.sendLivedataMsg
import kotlin.Result

internal class MainActivityVideoAddCallback(
    private val localUrl: Any?,
    private val url: String
) :
    (Result<VideoAddBean>) -> Unit {
    override fun invoke(Back: Result<VideoAddBean>) {
        // Cleared before the result is checked, so the flag is reset whether the add succeeded or
        // failed.
        beginUploadingPhoto = false
        if (Back.isSuccess) {
            Back.getOrNull()!!.run {
                sendLivedataMsg("upload_success_and_refresh_photo_album", 
                    mapOf(
                        "id" to this.id,
                        "url" to this.url,
                        "title" to this.title,
                        "type" to this.type,
                        "videourl" to this.videourl,
                        "localUrl" to localUrl
                    )
                )
            }
        } else {
            sendLivedataMsg("upload_failed_and_refresh_photoalbum", url)
        }
    }
}
