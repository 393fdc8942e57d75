/*
 * Finishes one video of MainActivity's upload queue after the server accepts its video id, keeping
 * tempUrl as the local path. Like UploadPhotoResultCallback, it sends the first-result bonus
 * signal, counts the item and pops the queue head, then reports the outcome and ends or continues
 * the chain. On success it also passes the type and the videourl.
 */
package com.priletro.android.base.baseUI

import com.priletro.android.bean.VideoAddBean
import com.priletro.android.utils.sendLivedataMsg

class UploadVideoResultCallback(
    private val activity: MainActivity,
    private val tempUrl: String
) : (Result<VideoAddBean>) -> Unit {
    override fun invoke(result: Result<VideoAddBean>) {
        // Results that arrive after the queue was emptied are dropped.
        if (activity.photoPathList.isEmpty()) return
        if (activity.hasUploadedNum == 0) {
            if (!activity.havBonus.isNullOrEmpty()) {
                sendLivedataMsg("upload_success_and_refresh_photo_album_bonus", activity.havBonus)
            }
        }

        // The count and the pop happen before the outcome is read, so a failure also advances the
        // chain.
        activity.hasUploadedNum++
        synchronized(activity.photoPathList) {
            activity.photoPathList.removeFirst()
        }
        result.fold(onSuccess = {
            if (it != null) {
                sendLivedataMsg(
                    "upload_success_and_refresh_photo_album", mapOf(
                        "id" to it.id,
                        "url" to it.url,
                        "title" to it.title,
                        "type" to it.type,
                        "videourl" to it.videourl,
                        "localUrl" to tempUrl
                    )
                )
                // Continuing through uploadVideo also works for a photo head, which uploadVideo
                // passes on to uploadPhoto.
                when {
                    activity.hasUploadedNum == activity.endSize -> {//已经上传完成
                        com.priletro.android.base.baseUI.beginUploadingPhoto = false
                    }
                    activity.photoPathList.size > 0 -> {//列表还有视频 继续上传
                        activity.uploadVideo()
                    }
                }
            }
        }, onFailure = {
            sendLivedataMsg("upload_failed_and_refresh_photoalbum", tempUrl)
            when {
                activity.hasUploadedNum == activity.endSize -> {//已经上传完成
                    com.priletro.android.base.baseUI.beginUploadingPhoto = false
                }
                activity.photoPathList.size > 0 -> {//列表还有视频 继续上传
                    activity.uploadVideo()
                }
            }
        }
        )
    }
}
