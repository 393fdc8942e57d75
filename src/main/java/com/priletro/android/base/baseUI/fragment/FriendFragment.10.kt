package com.priletro.android.base.baseUI.fragment

import android.net.Uri
import android.os.Build
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.lorvalin.keyboarddemo.util.keyboard.hideKeyboard
import com.lorvalin.keyboarddemo.util.keyboard.showKeyboard
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.bean.FriendAnchorBean
import com.priletro.android.bean.FriendAroundBean
import com.priletro.android.bean.FriendFenceMatrixBean
import com.priletro.android.bean.FriendIconBean
import com.priletro.android.bean.FriendMatrixBean
import com.priletro.android.bean.FriendUserBean
import com.priletro.android.databinding.FriendFragmentBinding
import com.priletro.android.friend.utils.friendFenceMatrix
import com.priletro.android.friend.view.NewFriendIconStateView
import com.priletro.android.friend.view.NewFriendIconView
import com.priletro.android.login.ui.PuppetActivity
import com.priletro.android.media.live.view.audience.AudienceListActivity
import com.priletro.android.mine.MineInfoFragment
import com.priletro.android.utils.get
import com.priletro.android.utils.gone
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.visible
import com.priletro.android.utils.downloadPicFriend
import com.priletro.android.utils.fileIsExists
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.logE
import com.priletro.android.utils.event.ChatRoomEvent
import com.priletro.android.utils.mmkv.MMKVUtil
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FriendFragment: BaseFragment<FriendFragmentBinding>() {

    private fun newIcon(userBean: FriendUserBean,index:Int){
        val iv= NewFriendIconView(activity)
        iv.initView(activity, mBinding)
        iv.setIconImg(userBean,activity is PuppetActivity)
        mBinding.clFriend.addView(iv)
        var stateView:NewFriendIconStateView?=null
        // A state view is created and added only when daystyle is non-empty. Otherwise stateView
        // stays null in the FriendIconBean.
        if(userBean.daystyle!="") {
            val sv = NewFriendIconStateView(activity)
            sv.initView(activity, mBinding)
            sv.showState(userBean.daystyle)
            mBinding.clFriend.addView(sv)
            stateView=sv
        }
        val anchorBean=getAnchor(userBean.id,"user")
        // The icon is placed at its anchor position, which randomMatrix later reads through icon.x
        // and icon.y.
        iv.x=anchorBean.anchorX
        iv.y=anchorBean.anchorY
        val iconBean= FriendIconBean(iv,null,userBean,null,stateView = stateView,anchorBean = anchorBean)
        viewList.add(iconBean)
        iv.setOnDoubleClickListener(object : NewFriendIconView.DoubleClickCallback{
            override fun onDoubleClick() {
                iconViewDoubleClick(userBean)
            }

            override fun onSingleClick() {
                iconViewClick(userBean)
            }

            override fun onLongClick() {
                iconViewLongClick(userBean)

            }

        })
    }

    private fun newIconView(userBean: FriendUserBean,index:Int):NewFriendIconView{
        val iv= NewFriendIconView(activity)
        iv.initView(activity, mBinding)
        iv.setIconImg(userBean,activity is PuppetActivity)
        iv.setOnDoubleClickListener(object : NewFriendIconView.DoubleClickCallback{
            override fun onDoubleClick() {
                iconViewDoubleClick(userBean)
            }

            override fun onSingleClick() {
                iconViewClick(userBean)
            }

            override fun onLongClick() {
                iconViewLongClick(userBean)

            }

        })
        return iv
    }

    private fun newIconView(index:Int):NewFriendIconView{
        // index must be a valid position in viewList.
        return newIconView(viewList[index].userBean,index)
    }

    private fun newIcon(userBean: FriendUserBean){
        newIcon(userBean,0)
    }

    private fun iconViewDoubleClick(userBean: FriendUserBean){
        if(activity is PuppetActivity){
            puppetClick()
            return
        }
        // When showFirstMsg() returns true, no greeting request is sent.
        if(showFirstMsg()){
            return
        }
        friendViewModel.getFriendAroundHello(userBean.id){
            if (it.isSuccess&&it.getOrNull()!=null){
                showSendMsg(it.get().msg,null,null,true)
                getAlbumNum()
            }
        }
    }

    private fun iconViewClick(userBean: FriendUserBean){
        // Clicks within 1000 ms of the previous one are ignored. The keyboard is hidden before any
        // routing.
        if (isInvalidClick(1000)){
            return
        }
        hideKeyboard(mBinding.etFriend)
        if (activity is PuppetActivity){
            puppetClick()
            return
        }
        // Live users open the audience list. Others open the info overlay, in "my_info" mode when
        // the id matches the own user.
        if (userBean.liveInfo!=null){
            var data = mutableMapOf<String,String>()
            data.put("userId",userBean.liveInfo!!.uid)
            data.put("userAvatar",userBean.liveInfo!!.avatar)
            intent2classWithValues(activity, AudienceListActivity::class.java,data)
        } else {
            if (StringUtils.equals(userBean.id, getMyInfo().user?.id.toString())){
                (activity as BaseActivity<*>).addOverlayFragment(MineInfoFragment("my_info",userBean.id))
            }else{
                (activity as BaseActivity<*>).addOverlayFragment(MineInfoFragment("other_info",userBean.id))
            }

        }

    }



    private fun iconViewLongClick(userBean: FriendUserBean){


        if(activity is PuppetActivity){
            puppetClick()
            return
        }
        if(showFirstMsg()){
            return
        }
        showKeyboard(mBinding.etFriend)
        (activity as MainActivity).hideIconInfo()
        atTextWatcher.insertTextForAt(mBinding.etFriend, userBean.nickname,userBean.id)


    }

    override fun addOverlayFragment(fragment: BaseFragment<*>){
        mBinding.overlayView.addFragment(fragment)
    }

    fun setTotalUnread(totalUnreadCount:Int){
        // Calls made before the binding exists are ignored, so the count is not applied later.
        // Counts above 99 show as "99+", and 0 hides the badge.
        if (bindingIsInitialized){
            if (totalUnreadCount==0){
                mBinding.tvMainUnread.gone()
            }else{
                if (totalUnreadCount>99){
                    mBinding.tvMainUnread.text="99+"
                }else{
                    mBinding.tvMainUnread.text=totalUnreadCount.toString()
                }
                mBinding.tvMainUnread.visible()
            }
        }
    }

    private fun showFriendBg(path:String?,url:String){
        if (StringUtils.isEmpty(path)){
            // An empty path means there is no local copy yet. On success, the file path is cached
            // for later calls.
            downloadPicFriend(url, {
                logE("下载图片="+it, "whtt")
                if (fileIsExists(it)){
                    MMKVUtil.putString("keep_always_friend_bg_path", it)
                    var uri=Uri.parse(it)
                    mBinding.ivFriendBg.setImageURI(uri)
                }else{
                    // A failed download clears the stored path, so the next call with the same URL
                    // downloads again.
                    MMKVUtil.putString("keep_always_friend_bg_path", "")
                    mBinding.ivFriendBg.setBackgroundResource(R.mipmap.friend_new_bg1)
                }
            })
        }else{
            logE("文件存在=["+fileIsExists(path!!)+ "] oldBgPath="+path, "whtt")
            if (fileIsExists(path)){
                var uri=Uri.parse(path)
                mBinding.ivFriendBg.setImageURI(uri)
            }else{
                mBinding.ivFriendBg.setBackgroundResource(R.mipmap.friend_new_bg1)
            }
        }
    }

    //更换背景
    private fun setFriendBg(bgimg:String?){
        var oldBgUrl=MMKVUtil.getString("keep_always_friend_bg")
        var oldBgPath=MMKVUtil.getString("keep_always_friend_bg_path")
        if (bgimg!=null&&!StringUtils.isEmpty(bgimg)){
            //非空
            if (!StringUtils.equals(bgimg,oldBgUrl)){
                //新地址
                MMKVUtil.putString("keep_always_friend_bg", bgimg)
                // A new URL clears the cached file path, so showFriendBg takes the download
                // branch.
                MMKVUtil.putString("keep_always_friend_bg_path", "")
                showFriendBg("",bgimg)
            }else{
                // The same URL reuses the stored path. If that file is gone, the fallback image is
                // shown without downloading again.
                showFriendBg(oldBgPath,bgimg)
            }

        }else{
            //为空
            if (!StringUtils.isEmpty(oldBgUrl)){
                // A null or empty bgimg keeps the previously stored background. If none was
                // stored, nothing is changed.
                showFriendBg(oldBgPath,oldBgUrl)
            }
        }

    }

    /**
     * The vibrate pattern starts at once, then buzzes 180 ms, pauses 50 ms and buzzes 180 ms. The
     * -1 repeat index below plays it once.
     */
    private val pattern = longArrayOf(0, 180, 50, 180) // OFF/ON/OFF/ON...
    private var vibrateFlag = false
    private var lastNotifiyTime: Long = 0

    private fun viberateAndPlayTone() {
        // 震动时间距离上一次超一秒
        if(!vibrateFlag) return
        // Calls less than 1000 ms after the last one are dropped. The timestamp is updated before
        // the tone setting is read, so the throttle applies even when the tone is off.
        if (System.currentTimeMillis() - lastNotifiyTime < 1000) return
        //震动
        vibrator.vibrate(pattern, -1)
        try {
            lastNotifiyTime = System.currentTimeMillis()
            if (!MMKVUtil.getBoolean("allow_others_see_warning_tone", false)) return
            if (ringtone == null) return
            if (!ringtone!!.isPlaying) {
                val myModel = Build.MANUFACTURER
                ringtone!!.play()
                // 三星设备上3s后手动停止响铃
                if (myModel.lowercase(Locale.getDefault()).contains("samsung")
                ) {
                    // This runs on a separate thread so the 3000 ms sleep does not block the
                    // caller. Errors there, including ringtone being cleared meanwhile, are
                    // swallowed.
                    object : Thread() {
                        override fun run() {
                            try {
                                sleep(3000)
                                if (ringtone!!.isPlaying) {
                                    ringtone!!.stop()
                                }
                            } catch (e: Exception) {

                            }
                        }
                    }.start()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private var friendChatRoomSwitchFlag=false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ChatRoomEvent){
        // Chat room events are dropped unless the switch flag is set and the friend view is
        // visible.
        if (!friendChatRoomSwitchFlag){
            return
        }
        if (mBinding.clFriendView.visibility== View.VISIBLE){
            receiveChat(event.msg)
        }
    }

    private lateinit var friendFenceMatrixBean: FriendFenceMatrixBean

    private fun randomMatrix(index:Int,icon:View,anchorBean: FriendAnchorBean): FriendMatrixBean {
        // The icon must already be measured, and friendFenceMatrixBean must be assigned, or the
        // lateinit access throws.
        return friendFenceMatrix(icon.x,icon.y,index,10F,icon.measuredWidth,icon.measuredHeight,friendFenceMatrixBean,anchorBean)
    }


    fun getMessageHistory(_chatroom: String) {

        logE("getMessageHistory _chatroom="+_chatroom,"whtt")

        val msgTypes = arrayOf(MsgTypeEnum.text)
        val anchor: Long = System.currentTimeMillis()
// 从当前时间向前查询20条文本消息
        NIMClient.getService(ChatRoomService::class.java).pullMessageHistoryExType(_chatroom, anchor, 20, QueryDirectionEnum.QUERY_OLD, msgTypes).setCallback( object :
            RequestCallback<List<ChatRoomMessage>> {
            override fun onSuccess(msgs: List<ChatRoomMessage>?) {
                if (msgs != null) {
                    if (msgs.isNotEmpty()) {
                        // Only the first entry of the result is passed on. An empty result, a
                        // failure or an exception leaves the view unchanged.
                        liveReceiveMsg(msgs[0])
                    }
                }

            }

            override fun onFailed(code: Int) {


                // 失败

            }

            override fun onException(exception: Throwable) {

                // 错误

            }

        })
    }

    private var iconDataList = mutableListOf<FriendAroundBean.FriendAroundListBean>()
    private var iconLiveDataList = mutableListOf<FriendAroundBean.LiveListBean>()

    /**
     * For each live entry, only the last matching index in iconDataList is removed, because
     * forEachIndexed keeps overwriting deWeightIndex. If a user appears twice, one copy stays.
     * Removal happens after the scan, so the list is not changed while it is iterated.
     */
    private fun iconListDeWeight(){
        for (liveData in iconLiveDataList){
            var deWeightIndex=-1
            iconDataList.forEachIndexed { index, friendAroundListBean ->
                if(friendAroundListBean.user.id ==liveData.user.id){
                    deWeightIndex=index
                }
            }

            if(deWeightIndex!=-1){
                iconDataList.removeAt(deWeightIndex)
            }
        }
        //去除自己
        var myIndex=-1
        iconDataList.forEachIndexed { index, friendAroundListBean ->
            if (friendAroundListBean.user.id ==(getMyInfo().user?.id).toString()){
                myIndex=index
            }
        }
        if (myIndex!=-1){
            iconDataList.removeAt(myIndex)
        }
        //去除自己
        var myLiveIndex=-1
        iconLiveDataList.forEachIndexed { index, liveListBean ->
            if (liveListBean.user.id ==(getMyInfo().user?.id).toString()){
                myLiveIndex=index
            }
        }
        if (myLiveIndex!=-1){
            iconLiveDataList.removeAt(myLiveIndex)
        }

    }

}
