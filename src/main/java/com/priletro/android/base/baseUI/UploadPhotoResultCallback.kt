/*
 * Finishes one photo of MainActivity's upload queue once its album record has been added, with
 * tempUrl as the local path. It works on the activity's shared queue state. It sends the bonus
 * signal for a batch's first result, counts the item and pops the queue head. It then reports
 * success or failure, and either ends the chain or starts the next item through uploadPhoto.
 */
package com.priletro.android.base.baseUI

import com.priletro.android.bean.PhotoAlbumAddBean
import com.priletro.android.utils.sendLivedataMsg

class UploadPhotoResultCallback(
    private val activity: MainActivity,
    private val tempUrl: String
) : (Result<PhotoAlbumAddBean>) -> Unit {
    override fun invoke(result: Result<PhotoAlbumAddBean>) {
        // An empty queue means the chain was reset in the meantime, so the result is dropped.
        if (activity.photoPathList.isEmpty()) return
        if (activity.hasUploadedNum == 0) {
            if (!activity.havBonus.isNullOrEmpty()) {
                sendLivedataMsg("upload_success_and_refresh_photo_album_bonus", activity.havBonus)
            }
        }

        // The item is counted and popped before the outcome is read, so failures also count toward
        // endSize.
        activity.hasUploadedNum++
        synchronized(activity.photoPathList) {
            activity.photoPathList.removeFirst()
        }

        result.fold(onSuccess = {
            sendLivedataMsg(
                "upload_success_and_refresh_photo_album", mapOf(
                    "id" to it.id,
                    "url" to it.url,
                    "title" to it.title,
                    "type" to "",
                    "localUrl" to tempUrl
                )
            )
            when {
                // Example with endSize 2: the first result makes the count 1 and continues; the
                // second makes it 2 and clears the flag.
                activity.hasUploadedNum == activity.endSize -> {//已经上传完成
                    com.priletro.android.base.baseUI.beginUploadingPhoto = false
                }
                activity.photoPathList.size > 0 -> {//列表还有图片 继续上传
                    activity.uploadPhoto()
                }
            }
        }, onFailure = {
            sendLivedataMsg("upload_failed_and_refresh_photoalbum", tempUrl)
            when {
                activity.hasUploadedNum == activity.endSize -> {//已经上传完成
                    com.priletro.android.base.baseUI.beginUploadingPhoto = false
                }
                activity.photoPathList.size > 0 -> {//列表还有图片 继续上传
                    activity.uploadPhoto()
                }
            }
        }
        )
    }
}
