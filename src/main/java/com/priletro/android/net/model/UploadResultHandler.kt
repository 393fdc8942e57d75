/*
 * Parses an upload response body as JSON into BaseBean, then passes its data to the callback or
 * shows its message.
 */
package com.priletro.android.net.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priletro.android.bean.BaseBean
import com.priletro.android.bean.UploadImgBean
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.snackBar
import java.lang.reflect.Type
import okhttp3.ResponseBody

/**
 * 获取结果
 */
internal class UploadResultHandler(
    private val callback: (UploadImgBean) -> Unit
) : (ResponseBody) -> Unit {
    override fun invoke(body: ResponseBody) {
        // Reads the whole body into one string, which consumes the body.
        val str = body.string()
        // The anonymous TypeToken subclass keeps the generic argument, so Gson builds data as
        // UploadImgBean.
        val type: Type = object : TypeToken<BaseBean<UploadImgBean>>() {}.type
        val bean: BaseBean<UploadImgBean> =
            Gson().fromJson(str, type)
        // Only code 200 counts as success; any other code skips the callback.
        if (bean.code == 200) {
            callback(bean.data!!)
        } else {
            // With no top activity, the message is not shown.
            GlobalActivityManager.getTopActivity()?.snackBar(bean.msg)
        }
    }
}
