/*
 * A started service that shows a draggable overlay button summarising the current task, docks it
 * to the left or right screen edge, and sends a refresh broadcast on a repeating timer. Broadcasts
 * that carry a TaskBean create or update the overlay. Foreground, background and remove broadcasts
 * hide it or bring it back. The receivers, the touch listener and refreshFloatingWindow all share
 * taskBean, isRight, contentView and layoutParams. onCreate must build layoutParams and the
 * WindowManager before any receiver can call showFloatingWindow.
 */
package com.priletro.android.base.task

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.lorvalin.keyboarddemo.util.getScreenHeight
import com.lorvalin.keyboarddemo.util.getScreenWidth
import com.priletro.android.R
import com.priletro.android.base.BaseApplication
import com.priletro.android.bean.TaskBean
import com.priletro.android.bean.TaskItemBean
import com.priletro.android.utils.activityUtils.isAppOnForeground

class FloatingService_Button : Service() {
    companion object {
        /**
         * Set true in onCreate and false in onDestroy; every receiver checks it before touching
         * the overlay.
         */
        var isStarted = false
    }

    private var windowManager: WindowManager? = null
    private var layoutParams: WindowManager.LayoutParams? = null
    private var contentView: View? = null
    private var floatReceiver: FloatReceiver? = null
    private var foregroundReceiver: ForegroundReceiver? = null
    private var removeReceiver: RemoveReceiver? = null
    /**
     * Starts empty, is replaced by each FloatReceiver broadcast and is reset to empty by
     * RemoveReceiver.
     */
    private var taskBean = TaskBean()
    /**
     * Records which edge the button was last docked to; it selects the right-hand or left-hand
     * layouts in refreshFloatingWindow.
     */
    private var isRight = false
    /**
     * A 30 s default that stays in effect until refreshFloatingWindow replaces it with the task's
     * duration.
     */
    private var refreshTime = 30_000L

    /**
     * handleMessage ignores msg.what, so any message sends one refresh broadcast and posts the
     * next one. The loop keeps running until removeCallbacksAndMessages clears it.
     */
    val taskHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val intent = Intent("com.priletro.android.refresh")
            sendBroadcast(intent)
            // refreshTime is read on every cycle, so a changed value takes effect from the next
            // cycle without restarting the loop.
            sendEmptyMessageDelayed(1, refreshTime)
        }
    }

    override fun onCreate() {
        super.onCreate()
        isStarted = true
        BaseApplication.taskServiceDestory = false
        //获取WindowManager
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager

        layoutParams = WindowManager.LayoutParams()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams?.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            layoutParams?.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        }
        layoutParams?.format = PixelFormat.RGBA_8888
        layoutParams?.gravity = Gravity.NO_GRAVITY
        // Not focusable, so key input stays with other windows; not touch-modal, so touches
        // outside the button reach the windows behind it.
        layoutParams?.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        layoutParams?.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // The starting x is minus half the screen width, the same value the left snap uses, so the
        // button first appears on the left edge, matching isRight's default of false.
        layoutParams?.x = -getScreenWidth(this) / 2
        layoutParams?.y = -getScreenHeight(this) / 2 + SizeUtils.dp2px(260f)
        //初始化广播
        floatReceiver = FloatReceiver()
        val filter = IntentFilter()
        filter.addAction("com.priletro.android.task")
        registerAppReceiver(floatReceiver!!, filter)

        foregroundReceiver = ForegroundReceiver()
        val foregroundFilter = IntentFilter()
        foregroundFilter.addAction("com.priletro.android.foreground")
        registerAppReceiver(foregroundReceiver!!, foregroundFilter)

        removeReceiver = RemoveReceiver()
        val removeFilter = IntentFilter()
        removeFilter.addAction("com.priletro.android.remove")
        registerAppReceiver(removeReceiver!!, removeFilter)
        // Starts the loop at once, so the first refresh broadcast goes out without waiting for
        // refreshTime.
        taskHandler.sendEmptyMessage(1)
    }

    /**
     * From API 33 the receivers are registered as not exported, so only broadcasts from this app
     * reach them; older versions use the two-argument call.
     */
    private fun registerAppReceiver(receiver: BroadcastReceiver, filter: IntentFilter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver, filter)
        }
    }

    /**
     * Nothing from the start intent is read; all input arrives through the registered broadcasts.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * A new view is inflated on every call; it is only added to the window when overlay permission
     * is granted (API 23+) or always on older versions.
     */
    private fun showFloatingWindow() {
        //悬浮图标
        contentView = LayoutInflater.from(this).inflate(R.layout.custom_button, null)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                windowManager?.addView(contentView, layoutParams)
                contentView?.setOnTouchListener(FloatingOnTouchListener())
            }
        } else {
            windowManager?.addView(contentView, layoutParams)
            contentView?.setOnTouchListener(FloatingOnTouchListener())
        }
        // This runs because the touch listener returns false and lets the view's own handling see
        // the events. A drag is turned into a cancel, so only a tap opens TaskActivity.
        contentView?.setOnClickListener {
            val intent = Intent(this, TaskActivity::class.java)
            intent.putExtra("type", "${taskBean.type}")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
        // Applies the side-specific visibility for the first time and starts or restarts the
        // refresh loop.
        refreshFloatingWindow()
    }

    /**
     * The layout shown is chosen from taskBean.type ("user" or "live") and isRight; any other type
     * leaves visibilities unchanged. The badge counts items whose status is not "3". For example,
     * 5 items with 2 at "3" show "(3)", while all items at "3" hide the badge.
     */
    private fun refreshFloatingWindow() {
        // The refresh period follows the task's duration in seconds, so a duration of 15 gives
        // 15000 ms. The loop is rescheduled only when that value changes or the loop has been
        // stopped, so repeated broadcasts with the same duration keep the current countdown.
        if (refreshTime != taskBean.duration * 1000L || !taskHandler.hasMessages(1)) {
            refreshTime = taskBean.duration * 1000L
            // Clearing pending messages first keeps a single loop running.
            taskHandler.removeCallbacksAndMessages(null)
            taskHandler.sendEmptyMessageDelayed(1, refreshTime)
        }

        if (isRight) {
            if (taskBean.type == "user") {
                contentView?.findViewById<RelativeLayout>(R.id.rl_right)?.visibility = View.VISIBLE
                contentView?.findViewById<RelativeLayout>(R.id.rl_left)?.visibility = View.GONE
                contentView?.findViewById<RelativeLayout>(R.id.rl_live_right)?.visibility = View.GONE
                contentView?.findViewById<RelativeLayout>(R.id.rl_live_left)?.visibility = View.GONE
                contentView?.findViewById<RelativeLayout>(R.id.rl_count_right)?.visibility = if ((taskBean.list?.filter { it.status != "3" }?.size ?: 0) == 0) View.GONE else View.VISIBLE
            } else if (taskBean.type == "live") {
                contentView?.findViewById<RelativeLayout>(R.id.rl_live_right)?.visibility = View.VISIBLE
                contentView?.findViewById<RelativeLayout>(R.id.rl_live_left)?.visibility = View.GONE
                contentView?.findViewById<RelativeLayout>(R.id.rl_right)?.visibility = View.GONE
                contentView?.findViewById<RelativeLayout>(R.id.rl_left)?.visibility = View.GONE
                contentView?.findViewById<RelativeLayout>(R.id.rl_live_count_right)?.visibility = if ((taskBean.list?.filter { it.status != "3" }?.size ?: 0) == 0) View.GONE else View.VISIBLE
            }
            // When list is null the text reads "(null)", while the check above hides the badge.
            contentView?.findViewById<TextView>(R.id.tv_count_right)?.text = "(${taskBean.list?.filter { it.status != "3" }?.size})"
        }

        // This is a separate check rather than an else; isRight does not change in between, so
        // exactly one branch runs.
        if (!isRight) {
            if (taskBean.type == "user") {
                contentView?.findViewById<RelativeLayout>(R.id.rl_right)?.visibility = View.GONE
                contentView?.findViewById<RelativeLayout>(R.id.rl_left)?.visibility = View.VISIBLE
                contentView?.findViewById<RelativeLayout>(R.id.rl_live_right)?.visibility = View.GONE
                contentView?.findViewById<RelativeLayout>(R.id.rl_live_left)?.visibility = View.GONE
                contentView?.findViewById<RelativeLayout>(R.id.rl_count_left)?.visibility = if ((taskBean.list?.filter { it.status != "3" }?.size ?: 0) == 0) View.GONE else View.VISIBLE
            } else if (taskBean.type == "live") {
                contentView?.findViewById<RelativeLayout>(R.id.rl_live_right)?.visibility = View.GONE
                contentView?.findViewById<RelativeLayout>(R.id.rl_live_left)?.visibility = View.VISIBLE
                contentView?.findViewById<RelativeLayout>(R.id.rl_right)?.visibility = View.GONE
                contentView?.findViewById<RelativeLayout>(R.id.rl_left)?.visibility = View.GONE
                contentView?.findViewById<RelativeLayout>(R.id.rl_live_count_left)?.visibility = if ((taskBean.list?.filter { it.status != "3" }?.size ?: 0) == 0) View.GONE else View.VISIBLE
            }
            contentView?.findViewById<TextView>(R.id.tv_count_left)?.text = "(${taskBean.list?.filter { it.status != "3" }?.size})"
        }
    }

    //移除悬浮图标
    private fun removeWindowView() {
        // removeView is only called for a view that is attached. Clearing contentView makes the
        // next show broadcast inflate a fresh view.
        contentView?.let { if (it.parent != null) windowManager?.removeView(it) }
        contentView = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Receivers are unregistered before the view is removed, so teardown ends with no receiver
        // left that could call showFloatingWindow.
        floatReceiver?.let { unregisterReceiver(it) }
        foregroundReceiver?.let { unregisterReceiver(it) }
        removeReceiver?.let { unregisterReceiver(it) }
        contentView?.let { if (it.parent != null) windowManager?.removeView(it) }
        // Stops the refresh loop so no broadcast is sent after the service is gone.
        taskHandler.removeCallbacksAndMessages(null)
        contentView = null
        isStarted = false
        BaseApplication.taskServiceDestory = true
    }

    /**
     * The service cannot be bound; it only runs when started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * x and y hold the last raw touch position, startX and startY hold the press position, and
     * dragged becomes true once the finger passes the touch slop.
     */
    inner class FloatingOnTouchListener : View.OnTouchListener {
        private var x: Int? = null
        private var y: Int? = null
        private var startX = 0
        private var startY = 0
        private var dragged = false

        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    x = event?.rawX?.toInt()
                    y = event?.rawY?.toInt()
                    startX = x ?: 0
                    startY = y ?: 0
                    dragged = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val nowX = event!!.rawX.toInt()
                    val nowY = event.rawY.toInt()
                    // x and y must have been set by ACTION_DOWN in the same gesture.
                    val movedX = nowX - x!!
                    val movedY = nowY - y!!
                    x = nowX
                    y = nowY
                    val touchSlop = ViewConfiguration.get(this@FloatingService_Button).scaledTouchSlop
                    if (Math.abs(nowX - startX) > touchSlop || Math.abs(nowY - startY) > touchSlop) {
                        dragged = true
                    }
                    // Raw-coordinate deltas move the window offset; a finger moving from 100 to
                    // 130 raises layoutParams.x by 30.
                    layoutParams?.x = (layoutParams?.x ?: 0) + movedX
                    layoutParams?.y = (layoutParams?.y ?: 0) + movedY
                    windowManager?.updateViewLayout(v, layoutParams)
                }
                MotionEvent.ACTION_UP -> {
                    // snap to the nearest screen edge
                    if (layoutParams?.x!! > 0) {
                        // On a 1080 px wide screen, releasing at x = 120 docks right with x = 540;
                        // releasing at 0 or less docks left with x = -540.
                        isRight = true
                        layoutParams?.x = getScreenWidth(this@FloatingService_Button) / 2
                    } else {
                        isRight = false
                        layoutParams?.x = -getScreenWidth(this@FloatingService_Button) / 2
                    }
                    // Swaps to the new side's layouts before the position update, so both changes
                    // appear together.
                    refreshFloatingWindow()
                    layoutParams?.y = layoutParams?.y ?: 0
                    windowManager?.updateViewLayout(v, layoutParams)
                    // A drag ends as a cancel for the view, so it is not taken as a click.
                    if (dragged) {
                        event?.action = MotionEvent.ACTION_CANCEL
                    }
                }
            }
            // Returning false passes every event on to the view, which turns taps into clicks and,
            // after the rewrite above, drags into cancels.
            return false
        }
    }

    /**
     * The incoming TaskBean is always stored, but the overlay is only shown or refreshed when
     * isStarted and isAppOnForeground() both hold.
     */
    inner class FloatReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.hasExtra("taskBean")!!) {
                taskBean = intent?.getSerializableExtra("taskBean") as TaskBean
                if (isStarted && isAppOnForeground()) {
                    if (contentView == null) {
                        showFloatingWindow()
                    } else {
                        refreshFloatingWindow()
                    }
                }
            }
        }
    }

    /**
     * Only the presence of the "refreshTime" extra matters; its value is never read, and when it
     * is present the refresh loop stops. Resetting taskBean leaves an empty list, so a later
     * foreground broadcast keeps the overlay hidden.
     */
    inner class RemoveReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (isStarted) {
                if (intent!!.hasExtra("refreshTime")) {
                    taskHandler.removeCallbacksAndMessages(null)
                }
                taskBean = TaskBean()
                removeWindowView()
            }
        }
    }

    /**
     * "Background" always hides the overlay. Otherwise the overlay is shown only when the list has
     * an item whose status is not "3". For example, three items all at "3" remove it, while any
     * one item at "1" shows or refreshes it. A null or empty list also removes it.
     */
    inner class ForegroundReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.getStringExtra("type") == "Background") {
                if (isStarted) {
                    removeWindowView()
                }
            } else {
                if (taskBean.list.isNullOrEmpty()) {
                    if (isStarted) {
                        removeWindowView()
                    }
                } else if (taskBean.list?.filter { it.status == "3" }?.size != taskBean.list?.size) {
                    if (isStarted) {
                        if (contentView == null) {
                            showFloatingWindow()
                        } else {
                            refreshFloatingWindow()
                        }
                    }
                } else {
                    if (isStarted) {
                        removeWindowView()
                    }
                }
            }
        }
    }
}
