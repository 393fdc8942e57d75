/*
 * Handles the result of adding an uploaded photo to the album. On success it posts the new item's
 * id, url and title, an empty type and the caller's localUrl under
 * "upload_success_and_refresh_photo_album". On failure it posts the constructor's url under
 * "upload_failed_and_refresh_photoalbum".
 */
package com.priletro.android.base.baseUI

import com.priletro.android.bean.PhotoAlbumAddBean
import com.priletro.android.utils.sendLivedataMsg
import kotlin.Result

internal class MainActivityPhotoAlbumAddCallback(
    private val localUrl: Any?,
    private val url: String
) : (Result<PhotoAlbumAddBean>) -> Unit {
    override fun invoke(Back: Result<PhotoAlbumAddBean>) {
        if (Back.isSuccess) {
            // isSuccess was checked first, so getOrNull returns the bean here, and run exposes its
            // fields through this.
            Back.getOrNull()!!.run {
                // Inside run, this.url is the bean's url, not the constructor's url, while
                // localUrl still refers to the constructor field.
                sendLivedataMsg("upload_success_and_refresh_photo_album", 
                    mapOf(
                        "id" to this.id,
                        "url" to this.url,
                        "title" to this.title,
                        "type" to "",
                        "localUrl" to localUrl
                    )
                )
            }
        } else sendLivedataMsg("upload_failed_and_refresh_photoalbum", url)
    }
}
