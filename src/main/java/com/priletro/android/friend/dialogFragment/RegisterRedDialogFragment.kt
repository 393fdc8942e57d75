/*
 * Shows a centred dialog with a red-envelope image in either a start or an end variant, chosen by
 * isEnd, with the image and tap area sized from the screen width. Tapping the button area in the
 * start variant opens IdentifyActivity with fixed extras; in the end variant it fetches share info
 * and opens a share dialog. A background thread posts a tick to a main-thread Handler about once a
 * second, and the Handler dismisses the dialog after enough ticks. The thread is stopped in
 * onPause and onDestroy and restarted in onResume.
 */
package com.priletro.android.friend.dialogFragment

import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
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
import com.priletro.android.databinding.RegisterRedDialogfragmentBinding
import com.priletro.android.identify.liveIdentify.activity.IdentifyActivity
import com.priletro.android.message.dialogFragment.TeamSettingDialogFragment
import com.priletro.android.net.model.ShareViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg

class RegisterRedDialogFragment(private val isEnd:Boolean = false) :
    BaseDialogFragment<RegisterRedDialogfragmentBinding>(RegisterRedDialogfragmentBinding::inflate,
        gravity = Gravity.CENTER,
        ViewGroup.LayoutParams.MATCH_PARENT,
        windowAnimation = R.style.CenterDialogScaleAnimation){

    /**
     * Tick counter read and advanced by the Handler; timeStart never resets it, so ticks counted
     * before a pause still count after resume.
     */
    private var mTime = 0
    private var mTimeThread: TimeThread? = null

    private val shareInfoViewModel by lazy {
        ViewModelProvider(this).get(ShareViewModel::class.java)
    }

    /**
     * Cleared only when the register_red_end message dismisses the dialog, so that onDestroy then
     * skips posting show_live_type.
     */
    private var sendLivedataFlag = true

    /**
     * All three sizes scale the screen width minus 16dp; with a 1080px width at density 3, that is
     * 1032px, giving an image height of about 1075px and a tap area of about 871 by 183px.
     */
    private val imgH by lazy {
        (getScreenWidth(activity as Context) - SizeUtils.dp2px(16f)) *(1 / 0.96f)
    }
    private val btnW by lazy {
        (getScreenWidth(activity as Context) - SizeUtils.dp2px(16f)) *0.84444444444f
    }
    private val btnH by lazy {
        (getScreenWidth(activity as Context) - SizeUtils.dp2px(16f))*0.17777777778f
    }

    override fun onCreate() {
        sendLivedataFlag = true
        // Only the start variant closes on this message; the end variant ignores it.
        getLivedataMsg(this, "register_red_end"){
            if(!isEnd){
                sendLivedataFlag = false
                dismissAllowingStateLoss()
            }
        }
        mBinding.ivRedImg.updateLayoutParams<ConstraintLayout.LayoutParams> {
            height = imgH.toInt()
        }

        mBinding.viewClick.updateLayoutParams<ConstraintLayout.LayoutParams> {
            height = btnH.toInt()
            width = btnW.toInt()
        }
        // The same flag picks the image here and the tap action below.
        if(isEnd){
            mBinding.ivRedImg.setBackgroundResource(R.mipmap.register_red_end)
        }else{
            mBinding.ivRedImg.setBackgroundResource(R.mipmap.register_red_start)
        }
        // Swallows taps on the image
        mBinding.ivRedImg.setOnClickListener {

        }
        mBinding.cancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mBinding.viewClick.setOnClickListener {
            if(isEnd){
                // The share dialog opens only when the request succeeds with a non-null body,
                // which share relies on when it unwraps the result.
                shareInfoViewModel.getShareInfo(getMyInfo().user?.id.toString(),"share_my_home") {
                    if(it.isSuccess && it.getOrNull() != null){
                        share(it,getMyInfo().user?.id.toString(),"share_my_home")
                    }
                }
            }else {
                (activity as BaseActivity<*>).intent2classWithValues(IdentifyActivity::class.java, mutableMapOf(
                        "type_personal_or_firm" to "personal",
                        "type_live_or_bole" to "live",
                        "type_is_red" to "1"
                    ))
            }
        }
        timeStart()
        // The end variant also opens TeamSettingDialogFragment on the host activity, alongside
        // this dialog.
        if(activity != null && isEnd) {
            val dialog = TeamSettingDialogFragment()
            dialog.createDialogFragment(activity as ComponentActivity)
        }
    }
    fun share(mIt: Result<ShareInfoBean>, linkId: String,shareType:String) {
        // The non-null assertion throws unless the caller has already checked getOrNull.
        val info = mIt.getOrNull()!!
        val shareBean = WechatShareBean(
            "share_httppage",
            url = info.url,
            mnp_url = info.mnp_url,
            mnp_appid = info.mnp_appid,
            httpTitle = info.title,
            httpDescription = info.summary,
            headImageUrl = info.image,
            miniprogramType = info.miniprogramType
        )
        val shareDialog =
            ShareDialogfragment(shareBean,shareType, linkId, {
            })
        shareDialog.createDialogFragment(activity as BaseActivity<*>)
    }
    override fun onDestroy() {
        super.onDestroy()
        mTimeThread?.running = false
        // Posts show_live_type on every destroy except one caused by the register_red_end message.
        if(sendLivedataFlag) {
            sendLivedataMsg("show_live_type", "true")
        }
    }
    override fun onPause() {
        super.onPause()
        // Stops ticking while paused; onResume starts a fresh thread.
        mTimeThread?.running = false
    }

    override fun onResume() {
        super.onResume()
        timeStart()
    }
    private val handle = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (StringUtils.equals("redTime", (msg.obj as String)) ) {
                // The thread sends its first tick at once, so mTime moves 0 to 6 over six ticks,
                // and the seventh tick, about six seconds after start, sees 6 and dismisses.
                if (mTime > 5) {
                    mTimeThread?.running = false
                    dismissAllowingStateLoss()
                }
                mTime++
            }
        }
    }
    private fun timeStart() {
        logE("timeStart()","whtt")
        // Stops the old thread before replacing it, so that onCreate followed by onResume leaves
        // only one thread sending ticks.
        mTimeThread?.running = false
        mTimeThread = TimeThread()
        mTimeThread?.start()
    }
    private inner class TimeThread : Thread() {
        var running = true
        override fun run() {
            // The flag is checked only between sleeps, so a stopped thread can wait up to one
            // second before it exits.
            while (running) {
                val msg = Message.obtain()
                msg.obj = "redTime"
                handle.sendMessage(msg)
                try {
                    sleep(1000)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
