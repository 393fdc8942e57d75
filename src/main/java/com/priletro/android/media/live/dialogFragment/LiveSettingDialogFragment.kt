/*
 * Shows a three-column grid of live-room settings and runs the action for whichever label is
 * tapped. The labels are built once in onCreate from liveType and the pk, rtc and image flags.
 * Each tap is dispatched by matching the label string itself, so a label's text and its when
 * branch must stay identical. Simple items call the constructor callbacks or open other dialogs.
 * The mode, PK, connection and image-comment toggles call MediaViewModel and, only on success,
 * rewrite their label in place and report the new state through the matching callback.
 */
package com.priletro.android.media.live.dialogFragment

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.tencent.trtc.TRTCCloud
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.LiveSettingDialogfragmentBinding
import com.priletro.android.media.live.adapter.LiveSettingAdapter
import com.priletro.android.media.live.dialogFragment.liveManager.LiveManagerDialogFragment
import com.priletro.android.net.model.MediaViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.toast

/**
 * The pk, rtc and image values only set the starting labels; after that, the displayed labels
 * carry the state. liveType 1 is treated as video, where camera flip is allowed, and any other
 * value as voice.
 */
class LiveSettingDialogFragment(
    private var liveType: Int = 1,
    val beautyStting: () -> Unit,
    val cameraChange: () -> Unit,
    val rtc: Boolean = false,
    val pk: Boolean = false,
    val image: Boolean? = null,
    val rtcChange: (Boolean) -> Unit,
    val pkChange: (Boolean) -> Unit,
    val imageChange: (Boolean) -> Unit
) : BaseDialogFragment<LiveSettingDialogfragmentBinding>(LiveSettingDialogfragmentBinding::inflate, dimAmount = 0f) {

    /**
     * Created lazily against this fragment, so the view model is scoped to the dialog and is first
     * built on the first toggle tap.
     */
    val mediaViewModel: MediaViewModel by lazy {
        ViewModelProvider(this).get(MediaViewModel::class.java)
    }

    override fun onCreate() {
        mBinding.titleView.setTitle("直播设置")
        val list = mutableListOf<String>().apply {
            add("美颜设置")
            add("翻转镜头")
            add("禁言列表")
            add("拉黑列表")
            // liveType 1 offers the switch to voice; any other value offers the switch to video.
            if (liveType==1){
                add("切换语音直播")
            }else{
                add("切换视频直播")
            }
            add("直播间管理员")
            add("背景音乐")
            if (pk) add("PK已开启") else add("PK已关闭")
            if (rtc) add("连线已开启") else add("连线已关闭")
            // A null image leaves out the image-comment item entirely, so the grid then holds 9
            // items instead of 10.
            image?.let {
                if (it) add("图片评论已开启") else add("图片评论已关闭")
            }
        }
        val adapter = LiveSettingAdapter(list)
        // Three columns, so 10 items take 4 rows.
        mBinding.recyclerView.layoutManager = GridLayoutManager(activity,3)
        mBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position]
            when(data){
                "美颜设置"->{
                    beautyStting.invoke()
                    this.dismissAllowingStateLoss()
                }
                "翻转镜头"->{
                    // Flips to the opposite of the current camera, then notifies the caller
                    // through cameraChange.
                    if (liveType==1){
                        TRTCCloud.sharedInstance(activity).deviceManager
                            .switchCamera(!TRTCCloud.sharedInstance(context).deviceManager.isFrontCamera)
                        cameraChange.invoke()
                    }else{
                        toast("语音直播时不可翻转镜头")
                    }
                }
                "拉黑列表"->{
                    // If the user is null, the safe call yields null and toString turns it into
                    // the text "null", which is then passed as the id.
                    val id =getMyInfo().user?.id.toString()
                    LiveBlackListDialogFragment(id).createDialogFragment(activity as ComponentActivity)
                }
                "禁言列表"->{
                    val id =getMyInfo().user?.id.toString()
                    ShutUpListDialogFragment(id).createDialogFragment(activity as ComponentActivity)
                }
                "切换语音直播",
                "切换视频直播"->{
                    // Example: with liveType 1 the new type is 2, so "voice" is sent; on success
                    // the label becomes 切换视频直播.
                    val newType = if (liveType == 1) 2 else 1
                    mediaViewModel.getSwitchType(if (newType == 1) "video" else "voice"){
                        if (it.isSuccess){
                    // Updating liveType makes later flip-camera taps and later mode switches act
                    // on the new mode.
                    liveType = newType
                    // Broadcasts the new type only after the server request succeeds.
                    sendLivedataMsg("change_live_type",liveType)
                    // The labelled run lets the loop stop at the first mode label, since the list
                    // holds only one.
                    run breaking@{
                        list.forEachIndexed { index, s ->
                            if (s == "切换语音直播"){
                                list[index] = "切换视频直播"
                                adapter.notifyItemChanged(index)
                                return@breaking
                            }
                            if (s == "切换视频直播"){
                                list[index] = "切换语音直播"
                                adapter.notifyItemChanged(index)
                                return@breaking
                            }

                        }
                    }
                        }
                    }

                }
                "直播间管理员"->{
                    // Unlike the beauty and music items, opening the manager dialog or either list
                    // leaves this dialog open.
                    LiveManagerDialogFragment().createDialogFragment(requireActivity())
                }
                "背景音乐"->{
                    // The host's LiveActivity lays the music panel over the room.
                    sendLivedataMsg("open_music", "")
                    this.dismissAllowingStateLoss()
                }
                "PK已开启",
                "PK已关闭"->{
                    // The argument is the requested state: PK that is on sends "0" to turn it off,
                    // and PK that is off sends "1".
                    mediaViewModel.getPkSwitch(if (data == "PK已开启") "0" else "1"){
                        if (it.isSuccess){
                            run breaking@{
                                // The whole list is scanned and the single PK label is flipped, so
                                // pkChange fires once with the new state. On failure, the label
                                // and callbacks stay unchanged.
                                list.forEachIndexed { index, s ->
                                    if (s == "PK已开启") {
                                        list[index] = "PK已关闭"
                                        pkChange.invoke(false)
                                        adapter.notifyItemChanged(index)
                                    }else if (s == "PK已关闭"){
                                        list[index] = "PK已开启"
                                        pkChange.invoke(true)
                                        adapter.notifyItemChanged(index)
                                    }
                                }
                            }
                        }
                    }
                }
                "连线已开启",
                "连线已关闭"->{
                    // Same pattern as PK: "0" turns the connection off and "1" turns it on, and
                    // rtcChange receives the state shown after the flip.
                    mediaViewModel.getRtcSwitch(if (data == "连线已开启") "0" else "1"){
                        if (it.isSuccess){
                            run breaking@{
                                list.forEachIndexed { index, s ->
                                    if (s == "连线已开启") {
                                        list[index] = "连线已关闭"
                                        rtcChange.invoke(false)
                                        adapter.notifyItemChanged(index)
                                    }else if (s == "连线已关闭"){
                                        list[index] = "连线已开启"
                                        rtcChange.invoke(true)
                                        adapter.notifyItemChanged(index)
                                    }
                                }
                            }
                        }
                    }
                }

                "图片评论已开启",
                "图片评论已关闭"->{
                    // Only reachable when image was non-null, since otherwise no image-comment
                    // label exists. "0" turns image comments off and "1" turns them on, and
                    // imageChange gets the resulting state.
                    mediaViewModel.getImageSwitch(if (data == "图片评论已开启") "0" else "1"){
                        if (it.isSuccess){
                            run breaking@{
                                list.forEachIndexed { index, s ->
                                    if (s == "图片评论已开启") {
                                        list[index] = "图片评论已关闭"
                                        imageChange.invoke(false)
                                        adapter.notifyItemChanged(index)
                                    }else if (s == "图片评论已关闭"){
                                        list[index] = "图片评论已开启"
                                        imageChange.invoke(true)
                                        adapter.notifyItemChanged(index)
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
    }
}
