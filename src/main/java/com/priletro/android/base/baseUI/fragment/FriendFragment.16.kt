package com.priletro.android.base.baseUI.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.os.Message
import com.blankj.utilcode.util.SizeUtils
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.bean.FriendAroundBean
import com.priletro.android.databinding.FriendFragmentBinding
import com.priletro.android.qa.fragment.QATipFragment
import com.priletro.android.utils.gone
import com.priletro.android.utils.logE
import com.priletro.android.utils.myInfo
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.visible
import com.priletro.android.utils.glideUtils.loadRoundConnerImgWithBorder
import java.io.Serializable

class FriendFragment :
    BaseFragment<FriendFragmentBinding>() {

    companion object

    private var latitude=28.000582599639893
    private var addFlag: Boolean=false
    private var longitude: Double=113.30764968


    private fun joinLiveChatRoom(_chatroom: String, nick: String) {


    }



    private fun getQaInfo() {
        getFriendViewModel().getQuestionInfo {
            it.onSuccess {
                if (it!=null){
                    mBinding.tvQaTip.visible()
                    mBinding.tvQaTip.text = "问："+it.content
                    // The click hides the tip and opens QATipFragment, assuming a BaseActivity
                    // host.
                    mBinding.tvQaTip.setOnClickListener { _ ->
                        mBinding.tvQaTip.gone()
                        (activity as BaseActivity<*>).addOverlayFragment(QATipFragment(it.content,it.id,it.user))
                    }

                    activity?.run {

                        // A null user or avatar becomes the text "null" before the 46x69 dp
                        // resize.
                        val imageUrl = myInfo.user?.avatar.toString().ossUrlRect(SizeUtils.dp2px(46f),SizeUtils.dp2px(69f))
                        loadRoundConnerImgWithBorder(imageUrl,8,1, Color.parseColor("#FFFFFF"), mBinding.ivFriendAvatar)
                    }


                }

            }
        }
    }

    private fun getVisibleFragment():Boolean{
        var visible = false
        // Throws if the host is not a MainActivity or the fragment is detached, since the cast
        // does not accept null.
        val listFragment = (activity as MainActivity).supportFragmentManager.fragments
       listFragment.forEach {
           if (it==null){
               return@forEach
           }
           it.isVisible.apply {
               logE("name=${it.javaClass.simpleName} isVisible=${this}", "bbq")
               // Matching is by simple class name, so renaming either class changes the result.
               // Any visible fragment other than this one counts, and one named
               // "RegisterRedDialogFragment" counts even when not visible.
               if (it.javaClass.simpleName != "FriendFragment"&&(this||it.javaClass.simpleName == "RegisterRedDialogFragment")){
                   visible = true
                   return visible
               }
           }
       }
        return visible
    }

    private var iconAddThreadFlag = true

    @SuppressLint("HandlerLeak")
    private val handle = object : Handler() {

        override fun handleMessage(msg: Message) {
            try {
                // Matches by equality against the strings "1" and "2" that the two threads send.
                when (msg.obj) {
                    "1" -> {
                    }
                    "2" -> {
                    }
                }
            } catch (e: Exception) {
                logE(e.localizedMessage.toString(), "bbq")
            }
        }
    }

    private inner class IconThread : Thread() {
        var iconIndex = 0
        var xxFlag: Boolean = true
        override fun run() {
            while (xxFlag) {
                val message = Message.obtain()
                message.obj = "1"
                handle.sendMessage(message)
                try {
                    // An interrupt is only logged and does not end the loop; only clearing xxFlag
                    // stops it.
                    sleep(1000)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private inner class IconAddThread : Thread() {

        override fun run() {
            while (iconAddThreadFlag) {
                // Setting addFlag also clears iconAddThreadFlag, so any later IconAddThread exits
                // at once unless the flag is set back to true.
                if (addFlag){
                    iconAddThreadFlag = false
                    return
                }
                logE("TestThread2.run()", "whtt")
                val message = Message.obtain()
                message.obj = "2"
                handle.sendMessage(message)
                try {
                    sleep(200)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
    }


    data class IconBean(
        val icon_list: MutableList<FriendAroundBean.FriendAroundListBean> = mutableListOf(),
        val live_list: MutableList<FriendAroundBean.LiveListBean> = mutableListOf()
    ) : Serializable

    override fun userEventBus(): Boolean {
        return true
    }
}
