package com.priletro.android.net.model

import com.priletro.android.bean.UploadImgBean

// Wraps an uploaded image in a successful Result and passes it on.
internal class UploadFileSuccessHandler(
    private val callback: (Result<UploadImgBean>) -> Unit,
) : (UploadImgBean) -> Unit {
    /**
     * Only ever produces a success Result; failures must reach callback some other way.
     */
    override fun invoke(it: UploadImgBean) {
        callback(Result.success(it))
    }
}
