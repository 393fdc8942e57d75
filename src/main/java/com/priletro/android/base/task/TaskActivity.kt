/*
 * Shows a screen-sized, bottom-anchored list of tasks for the kind named by the "type" extra,
 * loading it through MainViewModel and handling every load in taskListResult. Tapping the button
 * of a status "2" task asks the view model to perform it, shows a reward dialog on whichever
 * activity is on top, and reloads the list 3.5 seconds later, which feeds taskListResult again.
 * Each shown list is rebroadcast inside the app under "com.priletro.android.task". The screen
 * closes and broadcasts "com.priletro.android.remove" when the body is null or every task has
 * status "3". A receiver registered in onCreate and released in onDestroy can also close it on
 * that remove broadcast.
 */
package com.priletro.android.base.task

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvalin.keyboarddemo.util.getScreenHeight
import com.lorvalin.keyboarddemo.util.getScreenWidth
import com.priletro.android.R
import com.priletro.android.base.dialogFragments.TaskPacketOpenDialogFragment
import com.priletro.android.bean.TaskBean
import com.priletro.android.bean.TaskItemBean
import com.priletro.android.net.model.MainViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.parseMoney
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import java.io.Serializable

class TaskActivity : AppCompatActivity() {

    /**
     * Read once on first use; when the extra is absent, every type.toString() below sends the
     * string "null".
     */
    private val type: String? by lazy { intent?.getStringExtra("type") }

    private val mainViewModel: MainViewModel by lazy { ViewModelProvider(this)[MainViewModel::class.java] }

    private val taskItemList: MutableList<TaskItemBean> = mutableListOf()

    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the first access must not race with another
     * thread.
     */
    private val adapter: TaskAdapter by lazy(LazyThreadSafetyMode.NONE) {
        TaskAdapter(
            arrayListOf(),
            type.toString()
        )
    }

    /**
     * Kept so onDestroy can unregister the receiver registered in onCreate; stays null if onCreate
     * never reached registration.
     */
    private var removeReceiver: RemoveReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_task)
        // The window fills the screen, sits at the bottom and has a transparent background, so the
        // container layout is what the user sees.
        window.apply {
            attributes = attributes.apply {
                width = getScreenWidth(this@TaskActivity)
                height = getScreenHeight(this@TaskActivity)
                gravity = Gravity.BOTTOM
                windowAnimations = R.style.BottomDialogAnimation
            }
            setBackgroundDrawableResource(R.drawable.transparency_bg)
        }
        findViewById<ConstraintLayout>(R.id.container)?.animation = AnimationUtils.loadAnimation(this, R.anim.dlg_push_in)
        // A tap anywhere on the container closes the screen, as does the close icon below; both
        // play the same animation pair after finish().
        findViewById<ConstraintLayout>(R.id.container)?.setOnClickListener {
            finish()
            overridePendingTransition(R.anim.dlg_push_in, R.anim.dlg_push_out)
        }
        findViewById<ImageView>(R.id.tv_task_close)?.setOnClickListener {
            finish()
            overridePendingTransition(R.anim.dlg_push_in, R.anim.dlg_push_out)
        }
        findViewById<RecyclerView>(R.id.rv_task).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_task).adapter = adapter
        // Only the task button inside a row reacts: status "1" closes the screen, "2" performs the
        // task, and "3" does nothing.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.llayout_task_btn) {
                val item = (adapter as TaskAdapter).data[position]
                item.let {
                    if (it.status == "1") {
                        finish()
                        overridePendingTransition(R.anim.dlg_push_in, R.anim.dlg_push_out)
                    }
                    if (it.status == "2") {
                        // A failed result does nothing, so no dialog appears and the list is not
                        // reloaded.
                        mainViewModel.getTaskDoing(type.toString(), it.task_key) { result ->
                            if (result.isSuccess) {
                                result.getOrNull().let { taskDoingBean->
                                    if (GlobalActivityManager.getTopActivity() is ComponentActivity) {
                                        TaskPacketOpenDialogFragment((taskDoingBean?.money).toString(), (taskDoingBean?.content).toString(), (taskDoingBean?.tag).toString()).createDialogFragment(GlobalActivityManager.getTopActivity() as ComponentActivity)
                                    }
                                    // Reload the task list once the reward dialog has been shown
                                    Handler().postDelayed({
                                        mainViewModel.getTaskList(type.toString()) { taskListResult(it) }
                                    }, 3500)
                                }
                            }
                        }
                    }
                    if (it.status == "3") {

                    }
                }
            }
        }
        // Initial load; every later reload goes through the same taskListResult path.
        mainViewModel.getTaskList(type.toString()) { taskListResult(it) }
        val receiver = RemoveReceiver()
        removeReceiver = receiver
        val filter = IntentFilter()
        filter.addAction("com.priletro.android.remove")
        // Not exported, so broadcasts from other apps do not reach this receiver.
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * A failed result is ignored, leaving the current list and screen as they are.
     */
    private fun taskListResult(result: Result<TaskBean>) {
        if (result.isSuccess) {
            // A successful but null body closes the screen; its broadcast carries "refreshTime",
            // so RemoveReceiver skips it and the direct finish() does the closing.
            if (result.getOrNull() == null) {
                val intent = Intent("com.priletro.android.remove")
                intent.setPackage(packageName)
                intent.putExtra("refreshTime", 0L)
                sendBroadcast(intent)
                finish()
                return
            }
            // Compares the number of status "3" tasks with the list size. With three tasks, two of
            // them "3", 2 != 3 and the list is shown; with all three "3", 3 == 3 and the else
            // branch closes the screen. A null list gives null == null and an empty one 0 == 0, so
            // both also close it.
            if (result.getOrNull()?.list?.count { it.status == "3" } != result.getOrNull()?.list?.size) {
                if (!result.getOrNull()?.list.isNullOrEmpty() && !result.getOrNull()?.list.isNullOrEmpty()) {
                    val taskList = result.getOrNull()?.list
                    if (taskList != null) {
                        // money is in hundredths, so 250 becomes 2.5 before formatting; a null
                        // money leaves the amount as it was.
                        result.getOrNull()?.money?.toDouble()?.let { findViewById<TextView>(R.id.tv_money).text = parseMoney(it / 100) }
                        // Replaces the shown rows wholesale instead of merging them with the new
                        // ones.
                        adapter.data.clear()
                        adapter.notifyDataSetChanged()
                        adapter.addData(taskList)
                    }
                }
                val intent = Intent("com.priletro.android.task")
                intent.setPackage(packageName)
                // The bean is tagged with this screen's type before sending; getOrNull() cannot be
                // null here because that case returned above, so the Serializable cast holds.
                result.getOrNull()?.type = type.toString()
                intent.putExtra("taskBean", result.getOrNull() as Serializable)
                sendBroadcast(intent)
                // Rebuilt on every load, holding status "2" tasks except the one keyed "checkin".
                taskItemList.clear()
                result.getOrNull()?.apply {
                    this.list?.forEach { taskItem->
                        if (taskItem.status == "2" && taskItem.task_key != "checkin") {
                            taskItemList.add(taskItem)
                        }
                    }
                }
                if (taskItemList.isNotEmpty()) {
                    // Only the first pending task is performed per load. The delayed reload calls
                    // taskListResult again, so further pending tasks are performed one per round,
                    // about 3.5 seconds apart, while the fresh list still reports them.
                    mainViewModel.getTaskDoing(type.toString(), taskItemList[0].task_key) { result ->
                        if (result.isSuccess) {
                            result.getOrNull().let { taskDoingBean ->
                                if (GlobalActivityManager.getTopActivity() is ComponentActivity) {
                                    TaskPacketOpenDialogFragment((taskDoingBean?.money).toString(), (taskDoingBean?.content).toString(), (taskDoingBean?.tag).toString()).createDialogFragment(GlobalActivityManager.getTopActivity() as ComponentActivity)
                                }
                                // Reload the task list once the reward dialog has been shown
                                Handler().postDelayed({
                                    mainViewModel.getTaskList(type.toString()) { taskListResult(it) }
                                }, 3500)
                            }
                        }
                    }
                }
            } else {
                // This broadcast has no "refreshTime", so RemoveReceiver would also close the
                // screen when its flag is set; the direct finish() closes it in either case.
                val intent = Intent("com.priletro.android.remove")
                intent.setPackage(packageName)
                sendBroadcast(intent)
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only when onCreate got as far as registering.
        removeReceiver?.let {
            unregisterReceiver(it)
        }
    }

    /**
     * An inner class, so finish() acts on the enclosing TaskActivity.
     */
    inner class RemoveReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Acts only while FloatingService_Button.isStarted is true; otherwise every remove
            // broadcast is ignored here.
            if (FloatingService_Button.isStarted) {
                // Broadcasts carrying "refreshTime" do not close this screen
                if (!intent!!.hasExtra("refreshTime")) {
                    finish()
                }
            }
        }
    }
}
