/*
 * Reports whether the active network is connected, watches the default network on behalf of a
 * lifecycle owner, and opens the system wireless settings. The ConnectivityManager is fetched from
 * appContext on each access.
 */
package com.priletro.android.utils

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 网络状态
 */
object NetworkHelper {

    private val connectivity
        get() = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun isNetworkConnect(): Boolean = connectivity.activeNetworkInfo?.isConnected == true

    /**
     * 网络连上/断开时在主线程回调, owner 销毁时停止监听
     */
    fun observerNetworkState(owner: LifecycleOwner, callback: (Boolean) -> Unit) {
        val main = Handler(Looper.getMainLooper())
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Connectivity callbacks arrive off the main thread, so each result is posted to
                // the main looper before the caller sees it.
                main.post { callback(true) }
            }

            override fun onLost(network: Network) {
                // On loss the state is read again rather than reporting false, since another
                // network may already be connected.
                main.post { callback(isNetworkConnect()) }
            }
        }
        connectivity.registerDefaultNetworkCallback(networkCallback)
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Each call to observerNetworkState registers its own callback, and this removes
                // it once that owner is destroyed.
                connectivity.unregisterNetworkCallback(networkCallback)
            }
        })
    }

    // 打开系统网络设置
    fun toNetworkSetting(context: Context) {
        // NEW_TASK lets a non-activity context, such as the application, start the settings
        // screen.
        context.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
