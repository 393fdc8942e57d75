/*
 * A file attachment carrying only its url, written nested under "flashimg" but read from an object
 * with "url" at top level, so callers unwrap "flashimg" before using the JSONObject constructor.
 */
package com.priletro.android.bean

import com.alibaba.fastjson.JSONObject
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import java.io.Serializable

class UserImageFlashAttachment: FileAttachment, Serializable {
    constructor(): super() {}
    /**
     * This body runs after the KEY_URL initializer, so load sees the key.
     */
    constructor(data: JSONObject) : super() {
        this.load(data)
    }

    private val KEY_URL = "url"
    /**
     * send is ignored; url "a" yields {"flashimg":{"url":"a"}}.
     */
    override fun toJson(send: Boolean): String {
        val `object` = JSONObject().apply {
            try {
                put(KEY_URL, url)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return JSONObject().apply {
            put("flashimg", `object`)
        }.toJSONString()
    }

    private fun load(data: JSONObject) {
        url = data.getString(KEY_URL)
    }

}
