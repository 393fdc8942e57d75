/*
 * Shows a centered two-button dialog whose title, labels and colours depend on a type string, and
 * which runs the caller's cancel or confirm callback before dismissing. For the "pkAgain" type an
 * Rx timer counts down on the cancel button and then takes the cancel path; its handle is kept so
 * a restart or dismissal can stop it.
 */
package com.priletro.android.base.dialogFragments

import android.content.DialogInterface
import android.graphics.Color
import android.view.Gravity
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.BaseSelectDialogfragmentBinding
import com.priletro.android.utils.gone
import com.priletro.android.utils.isInvalidClick
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class BaseSelectDialogFragment(
    val dialog_title: String = "",
    val dialog_cancel: String = "取消",
    val dialog_confirm: String = "确定",
    val isCancel: Boolean = true,
    val cancelCallback: () -> Unit,
    val confirmCallback: () -> Unit,
    val dialogType: String = "",
) :
    BaseDialogFragment<BaseSelectDialogfragmentBinding>(
        BaseSelectDialogfragmentBinding::inflate,
        Gravity.CENTER,
        -1,
        R.style.CenterDialogAnimation,
        0.3f,
        isCancelClick = isCancel
    ) {

    /**
     * Handle of the running countdown; null until the first subscription, disposed on restart or
     * dismissal.
     */
    private var disposablePkAgain: Disposable? = null

    override fun onCreate() {
        // Also passed to the base class as isCancelClick; when false, back press and outside taps
        // cannot close the dialog, so only a button or the countdown does.
        isCancelable = isCancel
        // Known permission types replace dialog_title with fixed text; any other type, including
        // the empty default, shows dialog_title.
        mBinding.title.text = when (dialogType) {
            "audio_permission" -> "请开启录音权限和存储权限：\n开启录音权限和存储权限才能发送语音\n请去设置中开启"
            "camera_permission" -> "请开启相机权限和存储权限：\n开启相机权限和存储权限才能上传图片\n请去设置中开启"
            "rtc_permission" -> "请开启相机权限和录音权限：\n开启相机权限和录音权限才能开启直播连线\n请去设置中开启"
            "live_permission" -> "开启相机权限，录音权限，蓝牙权限才能开启直播功能"
            "task_permission" -> "开启悬浮窗权限，可以做任务领取随机奖励！"
            else -> dialog_title
        }
        mBinding.cancel.text = dialog_cancel
        mBinding.confirm.text = dialog_confirm
        mBinding.cancel.setOnClickListener {
            if (isInvalidClick()) {
                return@setOnClickListener
            }
            // The callback runs before dismissal; dismissing then reaches onDismiss, which stops a
            // pkAgain countdown so it cannot also invoke cancelCallback.
            cancelCallback.invoke()
            dismissAllowingStateLoss()
        }
        mBinding.confirm.setOnClickListener {
            if (isInvalidClick()) {
                return@setOnClickListener
            }
            confirmCallback.invoke()
            dismissAllowingStateLoss()
        }
        when (dialogType) {
            "exit", "bole_quit" -> {
                mBinding.confirm.setTextColor(Color.parseColor("#FFFC0E9A"))
            }
            "bole_quit_know" -> {
                mBinding.confirm.setTextColor(Color.parseColor("#a1a1b3"))
                mBinding.cancel.gone()
                mBinding.line2.gone()
            }
            "pkAgain" -> {
                mBinding.confirm.setTextColor(Color.parseColor("#FFFC0E9A"))
                // Disposes any earlier countdown first so two timers never both rewrite the label
                // and call cancelCallback.
                if (disposablePkAgain != null && !disposablePkAgain!!.isDisposed) {
                    disposablePkAgain?.dispose()
                }
                pkAgainDisposable(9)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stopping the timer here keeps onComplete from running cancelCallback after the dialog
        // has already closed.
        if (disposablePkAgain != null && !disposablePkAgain!!.isDisposed) {
            disposablePkAgain?.dispose()
        }
    }

    // Counts down from duration to 0 on the cancel button, then cancels the dialog
    private fun pkAgainDisposable(duration: Long) {
        // With duration 9, take(10) passes ticks 0..9 and map turns them into 9..0, one per second
        // starting at once; completion follows the 0 tick at about nine seconds.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(duration + 1)
            .map { duration - it }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
            }
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    disposablePkAgain = d
                }

                override fun onNext(it: Long) {
                    // Overwrites the label set from dialog_cancel once per tick.
                    mBinding.cancel.text = "继续连线（${it}s）"
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {
                    cancelCallback.invoke()
                    dismissAllowingStateLoss()
                }
            })
    }

}
