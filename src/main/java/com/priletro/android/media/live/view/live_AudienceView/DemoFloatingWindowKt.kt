/*
 * Starts or stops the floating live window service from any Context. openFloatWindow passes uid,
 * liveUrl and the avatar as intent extras, and starts the service only when the stored
 * keep_always_live_suspension flag is true; from API 23 on, overlay permission must also already
 * be granted, otherwise the call does nothing.
 */
@file:JvmName("DemoFloatingWindowKt")

package com.priletro.android.media.live.view.live_AudienceView

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings

import com.priletro.android.utils.mmkv.MMKVUtil

fun openFloatWindow(context:Context,uid:String,liveUrl:String,avtar:String){
    if (Build.VERSION.SDK_INT >=23){
        if (Settings.canDrawOverlays(context)){
            if (MMKVUtil.getBoolean("keep_always_live_suspension", false)){
                val intent = Intent(context, DemoFloatingWindow::class.java)
                intent.putExtra("uid", uid)
                intent.putExtra("liveUrl", liveUrl)
                intent.putExtra("liverAvtar", avtar)
                context.startService(intent)
            }
        }
    }else{
        if (MMKVUtil.getBoolean("keep_always_live_suspension", false)){
            val intent = Intent(context, DemoFloatingWindow::class.java)
            intent.putExtra("uid", uid)
            intent.putExtra("liveUrl", liveUrl)
            intent.putExtra("liverAvtar", avtar)
            context.startService(intent)
        }
    }
}

/**
 * Stopping the service leads to DemoFloatingWindow.onDestroy, which stops playback and removes the
 * overlay.
 */
fun finishFloatView(context:Context){
    val intent = Intent(context, DemoFloatingWindow::class.java)
    context.stopService(intent)
}
