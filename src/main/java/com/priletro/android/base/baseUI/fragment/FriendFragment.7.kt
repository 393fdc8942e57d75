package com.priletro.android.base.baseUI.fragment

import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.StringUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.bean.MyFriendMsgBean
import com.priletro.android.databinding.FriendFragmentBinding
import com.priletro.android.utils.countDownCoroutines
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.gone
import com.priletro.android.utils.logE
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.visible

class FriendFragment : BaseFragment<FriendFragmentBinding>() {


    private var chatroom: String? = null
    private lateinit var chatRoomList: List<String>


    private fun sendMsg() {
        var content = mBinding.etFriend.text.toString().trim()
        // Whitespace-only input is cleared so the hint shows again.
        if (TextUtils.isEmpty(content)) {
            mBinding.etFriend.text.clear()
            snackBar("请先填写消息内容！")
            return
        }

        // With a selected user, the text is sent without the mention prefix.
        if (atTextWatcher.getmId(mBinding.etFriend) != null) {
            content = atTextWatcher.getContentNoAT(mBinding.etFriend).trim()
        }

        if (atTextWatcher.getmId(mBinding.etFriend) != null) {

            getAlbumNum()
        }

        if (atTextWatcher.isAT) {


            var atid = atTextWatcher.getmId(mBinding.etFriend)
            val atcontent = atTextWatcher.getContentNoAT(mBinding.etFriend).trim()
            logE("@用户 id=${atid} content=${atcontent}", "whtt")

            friendViewModel.getFriendAroundSend(
                content,
                atTextWatcher.getmId(mBinding.etFriend)
            ) {


                // The input and mention state are kept on failure so the user can resend.
                if (it.isSuccess) {
                    showSendMsg(content, atTextWatcher.getmName(mBinding.etFriend), "@")
                    mBinding.etFriend.text.clear()
                    atTextWatcher.clearIdAndName()
                }
            }

        } else {


            var atid = atTextWatcher.getmId(mBinding.etFriend)
            val atcontent = atTextWatcher.getContentNoAT(mBinding.etFriend).trim()
            logE("回复用户 id=${atid} content=${atcontent}", "whtt")

            friendViewModel.getFriendAroundReply(
                content, atTextWatcher.getmId(mBinding.etFriend)
            ) {

                if (it.isSuccess) {
                    showSendMsg(content, atTextWatcher.getmName(mBinding.etFriend), "回复")
                    mBinding.etFriend.text.clear()
                    atTextWatcher.clearIdAndName()
                }
            }
        }

    }

    //快速发送消息
    internal fun sendMsgFast(msg: String) {
        logE("msg=[$msg]", "whtt")
        // The id and name are read before the input is cleared at the end, because the callbacks
        // run after that clearing.
        var atid = atTextWatcher.getmId(mBinding.etFriend)
        var NAME = atTextWatcher.getmName(mBinding.etFriend)

        if (atTextWatcher.isAT) {
            //@
            friendViewModel.getFriendAroundSend(msg, atid) {
                if (it.isSuccess) {
                    showSendMsg(msg, NAME, "@")
                    if (atid != null) {
                        getAlbumNum()

                    }

                    //加入倒计时
                    countDownCoroutines(
                        requireActivity(), 15,
                        countDownTick = countDownTick(this),
                        countDownFinish = countDownFinish(this),
                        lifecycleScope = requireActivity().lifecycleScope
                    )
                }
            }

        } else {
            //回复
            friendViewModel.getFriendAroundReply(
                msg,
                atid,
                sendMsgFastReplyCallback(atid, this, msg, NAME)
            )
        }

        // This clearing happens right away, whether or not the request later succeeds.
        mBinding.etFriend.text.clear()
        atTextWatcher.clearIdAndName()
    }


    private fun showMsgView() {
        //显示刚刚发送的消息
        if (myMsgList.size > 1) {
            // The older entry expires only while two are shown, once its stamp is in the past; a
            // single remaining message is never removed here.
            if (System.currentTimeMillis() > myMsgList[0].sendTime) {
                myMsgList.removeAt(0)
            }
        }
        val colorAuxiliary = ForegroundColorSpan(
            Color.parseColor(
                requireActivity().getString(
                    R.color.auxiliary_color_850efc
                )
            )
        )
        // Index 0 is the older message and goes in the second row; index 1 is the newer one and
        // goes in the first row.
        if (myMsgList.size > 1) {
            mBinding.rlFriendMymsg.visible()
            mBinding.rlFriendMymsg2.visible()
            if (StringUtils.isEmpty(myMsgList[0].link)) {
                mBinding.tvFriendMymsg2.text = (if (myMsgList[0].isHello) "" else "我：") +myMsgList[0].msg
            } else {
                // A linked message reads type + name + separator + text, for example "@" + name +
                // " " + text, or "回复" + name + ":" + text.
                val aboutMe= when (myMsgList[0].linkType) {
                    "回复" -> {
                        ":"
                    } else -> {
                    " "
                    }
                }

                val myAct = SpannableString(myMsgList[0].linkType + myMsgList[0].link + aboutMe + myMsgList[0].msg)
                mBinding.tvFriendMymsg2.text =
                   myAct
            }

            if (StringUtils.isEmpty(myMsgList[1].link)) {
                mBinding.tvFriendMymsg.text = (if (myMsgList[1].isHello) "" else "我：") +myMsgList[1].msg
            } else {
                val aboutMe= when (myMsgList[1].linkType) {
                    "回复" -> {
                        ":"
                    } else -> {
                    " "
                    }
                }
                val myAct = SpannableString(myMsgList[1].linkType + myMsgList[1].link + aboutMe + myMsgList[1].msg)
                mBinding.tvFriendMymsg.text =
                    myAct
            }


            // Only "m" or "f" change the big icon; any other or null gender leaves it as it was.
            if (getMyInfo().user?.gender == "m") {
                mBinding.myIconView.setIconBig("m")
            } else if ((getMyInfo().user?.gender ?: null) == "f") {
                mBinding.myIconView.setIconBig("f")
            }


        } else if (myMsgList.size == 1) {
            mBinding.rlFriendMymsg.visible()
            mBinding.rlFriendMymsg2.gone()
            if (StringUtils.isEmpty(myMsgList[0].link)) {
                mBinding.tvFriendMymsg.text = (if (myMsgList[0].isHello) "" else "我：") +myMsgList[0].msg
            } else {
                val aboutMe= when (myMsgList[0].linkType) {
                    "回复" -> {
                        ":"
                    } else -> {
                    " "
                    }
                }

                val myAct = SpannableString(myMsgList[0].linkType + myMsgList[0].link + aboutMe + myMsgList[0].msg)
                mBinding.tvFriendMymsg.text =
                    myAct
            }


            if (getMyInfo().user?.gender == "m") {
                mBinding.myIconView.setIconBig("m")
            } else if ((getMyInfo().user?.gender ?: null) == "f") {
                mBinding.myIconView.setIconBig("f")
            }

        } else {
            mBinding.rlFriendMymsg.gone()
            mBinding.rlFriendMymsg2.gone()

            mBinding.myIconView.setMyIconBase()

        }
    }

    private fun showSendMsg(msg: String, link: String, linkType: String,isHello:Boolean=false) {
        // Each stamp is two minutes ahead: a send at t = 1,000,000 ms gives 1,120,000. The list
        // never holds more than two entries; when full, the oldest is dropped and the survivor is
        // restamped with the same expiry as the new item.
        var sendTime = System.currentTimeMillis() + (1000L * 60 * 2)
        val item = MyFriendMsgBean(msg, link, linkType, sendTime,isHello)
        if (myMsgList.size == 2) {
            myMsgList[1].sendTime = sendTime
            myMsgList.removeAt(0)
            myMsgList.add(item)
        } else if (myMsgList.size == 1) {
            myMsgList[0].sendTime = sendTime
            myMsgList.add(item)
        } else {
            myMsgList.add(item)
        }
    }

    //##########加入聊天室 start##########
    fun joinChatRoom() {
        logE("joinChatRoom() chatroom=$chatroom", "whtt")
        // Only an empty string stops the join; a null room id still goes on.
        if (StringUtils.equals("", chatroom)) {
            return
        }
        val roomId = chatroom
        val data = EnterChatRoomData(roomId)

        //加入
        var tag = "['room_friend']"
        data.setTags(tag)

        val callback = NIMClient.getService(ChatRoomService::class.java)
            .enterChatRoomEx(data, 20)
        callback.setCallback(object : RequestCallback<EnterChatRoomResultData?> {
            override fun onSuccess(result: EnterChatRoomResultData?) {
                logE("joinChatRoom() onSuccess", "whtt")
            }

            override fun onFailed(code: Int) {
                logE("joinChatRoom() onFailed", "whtt")
            }

            override fun onException(exception: Throwable) {
                logE("joinChatRoom() onException=$exception", "whtt")
                // Only an exception re-enters the join; onFailed just logs.
                joinChatRoom()
            }
        })
    }


    private fun goBackLiveChatRoom(_chatroom: String) {
        // chatRoomList must be assigned before this call, and only a room id found in that list is
        // entered.
        for (chatroom in chatRoomList) {
            if (chatroom == _chatroom) {
                val roomId = _chatroom
                val data = EnterChatRoomData(roomId)
                val callback = NIMClient.getService(ChatRoomService::class.java)
                    .enterChatRoomEx(data, 20)
                callback.setCallback(goBackLiveChatRoomCallback(_chatroom))
            }
        }

    }
}
