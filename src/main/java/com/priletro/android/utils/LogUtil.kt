/*
 * Logs at info, debug or error level, passing msg through toString. Messages over 3072 characters
 * are split into consecutive 3072-character chunks. isLogAble gates all three functions.
 */
package com.priletro.android.utils

import android.util.Log

fun logI(msg: Any="log_sth", tag: String= "++++++++++i") {
    if (isLogAble()) {
        if (msg.toString().length <= 1024*3) {
            Log.i(tag, "" + msg)
        } else {
            var str=msg
            // A 7000-character message logs 3072 characters, then another 3072, then the remaining
            // 856 after the loop.
            while (str.toString().length > 1024*3){
                val content= str.toString().substring(0,1024*3)
                str=str.toString().substring(1024*3)
                Log.i(tag, "" +content)
            }
            Log.i(tag, "" + str)
        }
    }
}

fun logD(msg: Any="log_sth", tag: String="++++++++++d") {
    if (isLogAble()) {
        if (msg.toString().length <= 1024*3) {
            Log.d(tag, "" + msg)
        } else {
            var str=msg
            // The last chunk is at most 3072 characters and is written after the loop.
            while (str.toString().length > 1024*3){
                val content= str.toString().substring(0,1024*3)
                str=str.toString().substring(1024*3)
                Log.d(tag, "" +content)
            }
            Log.d(tag, "" + str)
        }
    }
}

fun logE(msg: Any="log_sth", tag: String="++++++++++e") {
    if (isLogAble()) {
        if (msg.toString().length <= 1024*3) {
            Log.e(tag, "" + msg)
        } else {
            var str=msg
            while (str.toString().length > 1024*3){
                val content= str.toString().substring(0,1024*3)
                str=str.toString().substring(1024*3)
                Log.e(tag, "" +content)
            }
            Log.e(tag, "" + str)
        }
    }
}

/**
 * Always returns true, so every logI, logD and logE call writes output.
 */
fun isLogAble(): Boolean {
    return true
}
