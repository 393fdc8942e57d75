/*
 * Tracks FragmentActivity objects in a list held by the companion, so every ActivityUtils
 * instance, INSTANCE included, shares it.
 */
package com.priletro.android.utils.activityUtils

import androidx.fragment.app.FragmentActivity

import com.priletro.android.utils.logE

/*
* 管理Activity
* */
class ActivityUtils {

    companion object {
        /**
         * Built on first access without locking, so that first use should happen on one thread.
         */
        val INSTANCE: ActivityUtils by lazy(LazyThreadSafetyMode.NONE) { ActivityUtils() }

        var activityList: MutableList<FragmentActivity> = arrayListOf()
    }

    fun addActivity(activity: FragmentActivity) {
        logE(activity::class.java.simpleName, "iqhwdiuqwhdiuqdwh+1")
        activityList.add(activity)
    }

    fun removeActivity(activity: FragmentActivity) {
        // Activities not in the list are ignored; an activity added twice keeps one entry after
        // one removal.
        if (activityList.contains(activity)) {
            logE(System.currentTimeMillis(), "iqhwhdiqwudhiqwudh+2")
            activityList.remove(activity)
            logE(activity::class.java.simpleName, "iqhwdiuqwhdiuqdwh+2")
        }
    }

}
