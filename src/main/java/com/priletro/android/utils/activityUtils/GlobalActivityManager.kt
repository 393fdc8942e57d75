package com.priletro.android.utils.activityUtils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

/*
* 全局Activity栈, 由Application注册: registerActivityLifecycleCallbacks(GlobalActivityManager)
* */
object GlobalActivityManager : Application.ActivityLifecycleCallbacks {

    // Oldest first, the last one is the top. An activity moves to the top each time it resumes.
    private val activityStack: MutableList<Activity> = arrayListOf()

    // Activities between onStart and onStop; above zero means the app is in front.
    private var startedCount = 0

    fun getTopActivity(): Activity? = activityStack.lastOrNull()

    fun getSecondTopActivity(): Activity? =
        if (activityStack.size > 1) activityStack[activityStack.size - 2] else null

    fun containActivity(cls: Class<*>): Boolean = activityStack.any { it.javaClass == cls }

    // Finishes every activity of this class in the stack
    fun finishActivity(cls: Class<*>) {
        activityStack.filter { it.javaClass == cls }.forEach { it.finish() }
    }

    // Finishes every activity of this class, wherever it stands
    fun finishTopAllActivity(cls: Class<*>) {
        finishActivity(cls)
    }

    fun finishAll() {
        activityStack.toList().forEach { it.finish() }
    }

    internal fun isStarted() = startedCount > 0

    internal fun isAlive(cls: Class<*>) = activityStack.any { it.javaClass == cls && !it.isFinishing }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityStack.remove(activity)
        activityStack.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {
        if (activityStack.remove(activity)) activityStack.add(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0) startedCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activityStack.remove(activity)
    }
}

// An activity of this class is in the stack and not finishing
fun isActivityAlive(cls: Class<*>): Boolean = GlobalActivityManager.isAlive(cls)

fun isAppOnForeground(): Boolean = GlobalActivityManager.isStarted()

// The top activity is of this class and is this context
fun isActivityTop(cls: Class<*>, context: Context): Boolean {
    val top = GlobalActivityManager.getTopActivity()
    return top != null && top.javaClass == cls && top == context
}
