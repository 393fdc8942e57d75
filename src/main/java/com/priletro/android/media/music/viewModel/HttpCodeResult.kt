/*
 * Maps an HTTP status code to success: 200 and 201 return true, and every other code shows a
 * snackbar and returns false.
 */
package com.priletro.android.media.music.viewModel

import com.priletro.android.utils.appContext
import com.priletro.android.utils.snackBar
import java.net.HttpURLConnection

//处理服务器返回请求异常
fun httpCode(code:Int,msg:String = ""):Boolean{
    when (code) {
        HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_CREATED -> return true
        HttpURLConnection.HTTP_BAD_REQUEST -> appContext.snackBar(msg)
        HttpURLConnection.HTTP_MOVED_PERM ->appContext.snackBar(msg)
        // 404 ignores msg and shows a fixed retry text; the other codes show msg, which may be
        // empty.
        HttpURLConnection.HTTP_NOT_FOUND  ->appContext.snackBar("请求异常，请重试")
        else ->appContext.snackBar(msg)
    }
    return false
}
