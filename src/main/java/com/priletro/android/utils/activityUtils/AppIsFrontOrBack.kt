/*
 * Reports whether the whole app is created, in front or in back by observing the process lifecycle
 * and handing a fixed status string to the callback.
 */
package com.priletro.android.utils.activityUtils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.priletro.android.utils.logI

/*
 * 程序是否在前台的检查
 * */
object AppIsFrontOrBack {

    fun `is`(
        callBack: (result: String) -> Unit,
    ) {
        // Each call adds another observer, so repeated calls deliver every event to each callback.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            //创建
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                logI("创建了")
                // Added late, the observer still gets onCreate, as the lifecycle replays events up
                // to its current state.
                callBack.invoke("app_is_created")
            }

            //回来
            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
                logI("程序回到前台")
                callBack.invoke("app_is_in_front_of_the_screen")
            }

            //走了
            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
                logI("程序退到后台")
                callBack.invoke("app_is_in_back_of_the_screen")
            }
        })
    }

}
