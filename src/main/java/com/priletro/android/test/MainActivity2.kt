/*
 * A test screen that wires its buttons to shared helper utilities. Two buttons send different
 * strings under "test_key", and an observer registered in the same onCreate logs them. Other
 * buttons open a picker, show a logout dialog, or start countdowns whose ticks go to the log or to
 * a snackbar. All wiring is done once in onCreate, which also registers a foreground/background
 * callback.
 */
package com.priletro.android.test

import android.widget.Button
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.dialogFragments.LogoutDialogFragment
import com.priletro.android.bean.Bean
import com.priletro.android.bean.TestListBean
import com.priletro.android.databinding.ActivityMain2Binding
import com.priletro.android.utils.countDownCoroutines
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.logI
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.AppIsFrontOrBack
import com.priletro.android.widget.pickerview.view.OptionsPickerView
import kotlinx.coroutines.Job

class MainActivity2 : BaseActivity<ActivityMain2Binding>(ActivityMain2Binding::inflate) {

    private lateinit var pvCustomOptions: OptionsPickerView<String>
    var mWindowHeight = 0
    /**
     * Holds the Job returned by the most recent btn89 countdown. Each click replaces the
     * reference, and reading it before the first click throws because it is lateinit.
     */
    lateinit var job: Job

    override fun onCreate() {
        mBinding.btn.setOnClickListener {
            logI("点了1")
            // Both buttons send under "test_key", which is the key the first observer below
            // listens on.
            sendLivedataMsg("test_key","51561651498")
        }
        findViewById<Button>(R.id.btn2).setOnClickListener {
            logI("点了2")
            sendLivedataMsg("test_key","uioweiyewiurwye")
        }

        getLivedataMsg(this, "test_key"){
            logI(it)
        }

        getLivedataMsg(this, "test_key22222"){
            logI(it)
        }

        mBinding.btn22.setOnClickListener {
            // Reading an unset lateinit property throws, so without this check a tap would crash
            // whenever the picker has not been assigned.
            if (::pvCustomOptions.isInitialized) pvCustomOptions.show()
        }
        mBinding.btn3.setOnClickListener {
            LogoutDialogFragment().createDialogFragment(this)
        }

        mBinding.btn55.setOnClickListener {
        }

        mBinding.btn77.setOnClickListener {
            countDownCoroutines(
                this,
                5,
                onTick = { logI(it) },
                onFinish = {
                    logI("结束了")
                }
            )
        }

        mBinding.btn88.setOnClickListener {
        }

        mBinding.btn89.setOnClickListener {
            // The same helper as the btn77 countdown, but with a count of 15, and its Job is kept.
            job = countDownCoroutines(this, 15,
                onTick = { snackBar(it.toString()) },
                onFinish = {
                }
            )
        }

        mBinding.btn99.setOnClickListener {
        }

        setEditTextStation()

        // Logs when the app moves between foreground and background
        AppIsFrontOrBack.`is` {
            // Any other state string matches no branch and is ignored. A when used as a statement
            // needs no else branch.
            when (it) {
                "app_is_created" -> {}
                "app_is_in_front_of_the_screen" -> logI("我在前台--mainactivity22222")
                "app_is_in_back_of_the_screen" -> logI("我到后台了--mainactivity222222")
            }
        }

        TestListBean(
            listOf(Bean("id1", "content1"), Bean("id2", "content2"))
        )
    }

    private fun setEditTextStation() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
