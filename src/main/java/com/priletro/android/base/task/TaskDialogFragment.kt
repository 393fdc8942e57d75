/*
 * Shows a dialog listing tasks of the given type, fetched through MainViewModel.getTaskList into a
 * TaskAdapter; a TaskBean can also arrive through the "live_task" live-data message. Each list
 * either refills the adapter and the money text, or, when every task has status 3 or the list is
 * empty, ends the dialog. A tapped status-2 button, or a non-checkin status-2 task found in a
 * fetched list, is sent to getTaskDoing. Its content goes to completeCallBack, and 3.5 seconds
 * later the list is fetched again. This repeats through taskListResult until no such task remains.
 */
package com.priletro.android.base.task

import android.graphics.Color
import android.os.Handler
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.bean.TaskBean
import com.priletro.android.bean.TaskItemBean
import com.priletro.android.databinding.ActivityTaskBinding
import com.priletro.android.net.model.MainViewModel
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.parseMoney

class TaskDialogFragment(
    val type: String,
    val completeCallBack: (msg: String) -> Unit,
    val allCompleteCallBack: () -> Unit,
    val taskCloseCallBack: () -> Unit
) :
    BaseDialogFragment<ActivityTaskBinding>(ActivityTaskBinding::inflate) {
    /**
     * Scoped to this fragment through ViewModelProvider(this).
     */
    val mainViewModel by lazy {
        ViewModelProvider(this)[MainViewModel::class.java]
    }
    /**
     * Rebuilt on each fetched list with the non-checkin status-2 tasks; only its first entry is
     * claimed.
     */
    private var taskItemList = mutableListOf<TaskItemBean>()

    /**
     * Created without synchronization on first use, so it must first be touched from a single
     * thread.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        TaskAdapter(mutableListOf(), type.toString())
    }
    override fun onCreate() {
        mBinding.apply {
            container?.animation = AnimationUtils.loadAnimation(context, R.anim.dlg_push_in)
            container?.setOnClickListener {
                dismissAllowingStateLoss()
            }
            tvTaskClose?.setOnClickListener {
                dismissAllowingStateLoss()
            }
            rlTaskContent.setBackgroundResource(R.mipmap.bg_task_live)
            tvMoney.setTextColor(Color.parseColor("#FFDD284B"))
            tvTaskRandom.setTextColor(Color.parseColor("#FFAC3636"))
            rvTask.layoutManager = LinearLayoutManager(context)
            rvTask.adapter = adapter
            // A status 1 tap only dismisses the dialog, a status 2 tap claims the task, and a
            // status 3 tap does nothing.
            adapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.llayout_task_btn -> {
                        val bean = (adapter as TaskAdapter).data[position]
                        if (bean.status == "1") {
                            dismissAllowingStateLoss()
                        }
                        if (bean.status == "2") {
                            // A failed claim does nothing; a successful one reports its content
                            // and schedules a reload.
                            mainViewModel.getTaskDoing(type, bean.task_key) { result ->
                                if (result.isSuccess) {
                                    result.getOrNull()?.content?.let { completeCallBack.invoke(it.toString()) }
                                    // Handler() binds to the Looper of the thread running this
                                    // callback.
                                    Handler().postDelayed({
                                        mainViewModel.getTaskList(type) { taskList ->
                                            taskListResult(taskList)
                                        }
                                    }, 3500)
                                }
                            }
                        }
                        if (bean.status == "3") {

                        }
                    }
                }
            }

            // Initial fetch; later reloads come only from the delayed posts after a claim.
            mainViewModel.getTaskList(type) { result ->
                taskListResult(result)
            }

            // Unlike taskListResult, a finished or empty pushed list dismisses without calling
            // allCompleteCallBack, and it never starts a claim.
            getLivedataMsg(this@TaskDialogFragment, "live_task") {
                it as TaskBean
                // With 3 tasks of which 2 have status 3, size is 2 and the list size is 3, so the
                // rows are refilled.
                val size = it.list?.filter { task ->
                    task.status == "3"
                }?.size
                if (size != it.list?.size && it.list?.isNullOrEmpty() == false) {
                    // money is divided by 100, so 250 shows as 2.5. A null money leaves the amount.
                    it.money?.toDouble()?.let { money -> mBinding.tvMoney.text = parseMoney(money / 100) }
                    // Old rows are cleared and notified before addData, so only the new list is
                    // shown.
                    adapter.data.clear()
                    adapter.notifyDataSetChanged()
                    adapter.addData(it.list!!.toMutableList())
                } else {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    private fun taskListResult(result: Result<TaskBean>) {
        if (result.isSuccess) {
            // A success with a null body calls taskCloseCallBack. A failed result is ignored
            // entirely, so the dialog stays open.
            if (result.getOrNull() == null) {
                taskCloseCallBack.invoke()
                dismissAllowingStateLoss()
                return
            }
            val size = result.getOrNull()?.list?.filter { task ->
                task.status == "3"
            }?.size
            // A null list gives null for both sizes, which are then equal, so it counts as all
            // complete.
            if (size != result.getOrNull()?.list?.size && result.getOrNull()?.list?.isNullOrEmpty() == false) {
                val list = result.getOrNull()?.list
                result.getOrNull()?.money?.toDouble()?.let { mBinding.tvMoney.text = parseMoney(it / 100) }
                adapter.data.clear()
                adapter.notifyDataSetChanged()
                adapter.addData(list!!)
                taskItemList.clear()
                list.forEach {
                    if (it.status == "2") {
                        if (it.task_key != "checkin") {
                            taskItemList.add(it)
                        }

                    }
                }
                // claim the first claimable task other than the check-in, then reload the list
                if (taskItemList.isNotEmpty()) {
                    // Claims through the same path as a tap, and the reload re-enters this method,
                    // which can claim the next task.
                    mainViewModel.getTaskDoing(type, taskItemList[0].task_key) { result ->
                        if (result.isSuccess) {
                            result.getOrNull()?.content?.let { completeCallBack.invoke(it.toString()) }
                            Handler().postDelayed({
                                mainViewModel.getTaskList(type) { taskList ->
                                    taskListResult(taskList)
                                }
                            }, 3500)
                        }
                    }
                }
            } else {
                // Reached when every task has status 3 or the list is null or empty.
                allCompleteCallBack.invoke()
                dismissAllowingStateLoss()
            }
        }
    }
}
