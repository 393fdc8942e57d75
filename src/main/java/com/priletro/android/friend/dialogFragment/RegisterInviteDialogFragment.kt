/*
 * Shows a centered dialog whose image reflects a success or failure flag, sized from the screen
 * width, with a button that fetches share info and opens a share dialog. A background thread posts
 * a tick to a main-thread handler each second, and the handler counts ticks and dismisses the
 * dialog. The timer is restarted in onCreate and onResume and stopped in onPause and onDestroy,
 * while the tick count carries across restarts.
 */
package com.priletro.android.friend.dialogFragment

import android.os.Handler
import android.os.Message
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.lorvalin.keyboarddemo.util.getScreenWidth
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.dialogFragments.ShareDialogfragment
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.bean.ShareInfoBean
import com.priletro.android.bean.WechatShareBean
import com.priletro.android.databinding.RegisterInviteDialogfragmentBinding
import com.priletro.android.net.model.ShareViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg

/**
 * A true state selects the success image and false the failure image.
 */
class RegisterInviteDialogFragment (
    val state: Boolean)
    :BaseDialogFragment<RegisterInviteDialogfragmentBinding>
        (RegisterInviteDialogfragmentBinding::inflate
        , Gravity.CENTER, -1, R.style.CenterDialogAnimation) {
    private val shareInfoViewModel by lazy {
        ViewModelProvider(this).get(ShareViewModel::class.java)
    }

    override fun onCreate() {
        val _Binding = mBinding
        if (state)
            _Binding.ivRedImg.setBackgroundResource(R.mipmap.register_invite_succeed)
        else
            _Binding.ivRedImg.setBackgroundResource(R.mipmap.register_invite_fail)
        // The cast requires ConstraintLayout params; imgH is truncated to whole pixels by toInt.
        _Binding.ivRedImg.layoutParams = (_Binding.ivRedImg.layoutParams as ConstraintLayout.LayoutParams)
            .apply {
                height = imgH.toInt()
            }


        _Binding.viewClick.layoutParams = (_Binding.viewClick.layoutParams as ConstraintLayout.LayoutParams)
            .apply {
                height = btnH.toInt()
                width = btnW.toInt()
                bottomMargin = btnMB.toInt()
            }
        _Binding.ivRedImg.setOnClickListener {

        }
        _Binding.cancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The share dialog opens only when the request succeeds and holds a non-null bean.
        _Binding.viewClick.setOnClickListener {
            shareInfoViewModel.getShareInfo(getMyInfo().user?.id.toString(),"share_my_home",
                callback = { it ->
                    if (it.isSuccess) {
                        if (it.getOrNull() != null) {
                            share(it,getMyInfo().user?.id.toString(),"share_my_home")
                        }
                    }
                }
            )
        }
        timeStart()

    }
    /**
     * Expects result to hold a non-null ShareInfoBean, as the caller checks; the hosting activity
     * must be a BaseActivity for the cast.
     */
    fun share(result: Result<ShareInfoBean?>, linkId: String, shareType: String) {
        val bean = WechatShareBean("share_httppage"
            , url = result.getOrNull()!!.url
            ,mnp_url = result.getOrNull()!!.mnp_url
            ,mnp_appid = result.getOrNull()!!.mnp_appid
            ,httpTitle = result.getOrNull()!!.title
            ,httpDescription = result.getOrNull()!!.summary
            ,headImageUrl = result.getOrNull()!!.image
            ,miniprogramType = result.getOrNull()!!.miniprogramType)
        val shareFragment = ShareDialogfragment(
            bean,
            type = shareType,
            linkId = linkId,
            { }
        )
        shareFragment.createDialogFragment(activity as BaseActivity<*>)
    }
    /**
     * All four sizes share one base, the screen width minus 42dp in pixels. With a 1080px screen
     * at density 3 the base is 954, so imgH = 954*284/333 ≈ 813.6, btnW ≈ 802.2, btnH = 954*36/222
     * ≈ 154.7 and btnMB ≈ 74.5, each computed once on first read in onCreate.
     */
    private val imgH : Float by lazy {
        (getScreenWidth(activity) - SizeUtils.dp2px(21f * 2))*(284f/333f)
    }
    private val btnW : Float by lazy {
        (getScreenWidth(activity) - SizeUtils.dp2px(21f * 2))*(280f/333f)
    }
    private val btnH : Float by lazy {
        (getScreenWidth(activity) - SizeUtils.dp2px(21f * 2))*(36f/222f)
    }
    private val btnMB : Float by lazy {
        (getScreenWidth(activity) - SizeUtils.dp2px(21f * 2))* (26f / 333f)
    }

    /**
     * Stops the tick loop, then posts show_live_type with value true through sendLivedataMsg.
     */
    override fun onDestroy() {
        super.onDestroy()
        mTimeThread?.running = false
        sendLivedataMsg("show_live_type", "true")
    }
    override fun onPause() {
        super.onPause()
        // Only clears the flag; the thread exits after its current sleep, so one more tick may
        // still arrive.
        mTimeThread?.running = false
    }

    override fun onResume() {
        super.onResume()
        timeStart()
    }

    /**
     * Posts redTime at once and then about every second; running is checked only between sleeps.
     */
    private inner class TimeThread : Thread() {
        var running = true
        override fun run() {
            while (running) {
                val message = Message.obtain()
                message.obj = "redTime"
                handle.sendMessage(message)
                try {
                    sleep(1000)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
    }


    private var mTimeThread: TimeThread? = null
    /**
     * Never reset, so ticks from before a pause still count toward dismissal.
     */
    private var mTime = 0
    // Counts timer ticks and closes the dialog once more than five have passed
    private val handle = object : Handler() {
        override fun handleMessage(msg: Message) {
            when {
                StringUtils.equals("redTime", msg.obj as String) -> {
                    // Counting from 0, ticks at counts 0 to 5 pass, so without a pause the seventh
                    // tick, about six seconds after the first, dismisses the dialog.
                    if (mTime > 5) {
                        mTimeThread?.running = false
                        dismissAllowingStateLoss()
                    }
                    mTime++
                }

                else -> {
                }
            }
        }
    }
    /**
     * Stops any previous thread first, so after onCreate and onResume only the newest thread keeps
     * looping.
     */
    private fun timeStart(){
        logE("timeStart()","whtt")
        mTimeThread?.running = false
        mTimeThread = TimeThread()
        mTimeThread!!.start()
    }
}
