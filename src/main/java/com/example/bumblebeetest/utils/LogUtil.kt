/*
 * Top-level helpers that write info, debug and error logs under a shared tag prefix. Each helper
 * splits long messages into chunks. Nothing is written unless isLogAble returns true.
 */
package com.example.bumblebeetest.utils

import android.util.Log

/**
 * Prefix for the default tags; each helper appends a level letter after a space.
 */
val tagggg = "88888888888888"
/**
 * Master switch checked by every helper before it formats anything.
 */
fun isLogAble(): Boolean = false

//超长日志分段输出
fun logI(msg: Any = "log_sth", tag: String = "${tagggg} i") {
    if (isLogAble()) {
        var message = msg
        // Chunk size in characters. For example, a 7000-character message prints as 3072, 3072 and
        // 904 characters.
        val maxLog = 3 * 1024
        if (message.toString().length <= maxLog) {
            Log.i(tag, message.toString())
        } else {
            var substring: String
            // Each pass logs the first maxLog characters and keeps the rest. The loop ends when
            // the remainder fits, and the line after it prints that remainder.
            while (message.toString().length > maxLog) {
                substring = message.toString().substring(0, maxLog)
                message = message.toString().substring(maxLog)
                Log.i(tag, substring)
            }
            Log.i(tag, message.toString())
        }
    }
}

/**
 * Same chunking as logI, at debug level.
 */
fun logD(msg: Any = "log_sth", tag: String = "${tagggg} d") {
    if (isLogAble()) {
        var message = msg
        val maxLog = 3 * 1024
        if (message.toString().length <= maxLog) {
            Log.d(tag, message.toString())
        } else {
            var substring: String
            while (message.toString().length > maxLog) {
                substring = message.toString().substring(0, maxLog)
                message = message.toString().substring(maxLog)
                Log.d(tag, substring)
            }
            Log.d(tag, message.toString())
        }
    }
}

/**
 * Same chunking as logI, at error level.
 */
fun logE(msg: Any = "log_sth", tag: String = "${tagggg} e") {
    if (isLogAble()) {
        var message = msg
        val maxLog = 3 * 1024
        if (message.toString().length <= maxLog) {
            Log.e(tag, message.toString())
        } else {
            var substring: String
            while (message.toString().length > maxLog) {
                substring = message.toString().substring(0, maxLog)
                message = message.toString().substring(maxLog)
                Log.e(tag, substring)
            }
            Log.e(tag, message.toString())
        }
    }
}
