/*
 * Adds a suspend call on MediaViewModel that uploads a live photo file together with its live
 * string and reports the parsed upload result.
 */
package com.priletro.android.net.model

import com.priletro.android.bean.UploadImgBean
import com.priletro.android.net.NetworkApi
import java.io.File

/**
 * 上传动态照片
 */
suspend fun MediaViewModel.uploadLivePic(
    live: String,
    file: File,
    callback: (Result<UploadImgBean>) -> Unit
) {
    // The callback is only ever given Result.success here.
    getUploadResult(
        NetworkApi.fileLivePic(live, file)
    ) { callback(Result.success(it)) }
}
