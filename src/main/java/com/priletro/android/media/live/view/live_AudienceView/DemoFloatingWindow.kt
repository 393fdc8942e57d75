/*
 * Shows a live stream in a small draggable overlay window and lets the viewer mute it, close it,
 * or jump to the audience list. onStartCommand reads uid, liveUrl and liverAvtar from the start
 * intent, sizes the window, binds the player to the view's TXCloudVideoView and starts playback;
 * initView attaches the touch and click handlers. The player observer resizes the window when the
 * stream resolution changes, and shows or hides the host avatar according to JSON SEI messages.
 * The mute flag closeVoice and the player instance are shared by the click handlers, setVoiceIcon
 * and onDestroy, and each of the close paths stops playback before the window goes away.
 */
package com.priletro.android.media.live.view.live_AudienceView

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.Gson
import com.gsls.gt.GT
import com.tencent.live2.V2TXLiveDef
import com.tencent.live2.V2TXLivePlayer
import com.tencent.live2.V2TXLivePlayerObserver
import com.tencent.live2.impl.V2TXLivePlayerImpl
import com.tencent.rtmp.ui.TXCloudVideoView
import com.priletro.android.R
import com.priletro.android.bean.LiveSeiBean
import com.priletro.android.media.live.view.audience.AudienceListActivity
import com.priletro.android.utils.gone
import com.priletro.android.utils.glideCenterInside

import java.nio.charset.Charset

@GT.Annotations.GT_AnnotationFloatingWindow(R.layout.demo_floating_window)
class DemoFloatingWindow : GT.GT_FloatingWindow.AnnotationFloatingWindow() {

    /**
     * Created once with the instance and shared by every handler below; the back button, both exit
     * taps and onDestroy all call stopPlay on it.
     */
    val txLivePlayer = V2TXLivePlayerImpl(GT.getActivity())
    /**
     * Starts true, so setVoiceIcon in initView sets the playout volume to 0 and the stream begins
     * muted until the sound button is tapped.
     */
    private var closeVoice = true
    /**
     * Empty until onStartCommand fills it; the SEI handler only shows the avatar when this is
     * non-empty.
     */
    private var liverAvtar = ""

    var uid: String? = null
    var liveUrl: String? = null
    var finishSign: String? = null

    /**
     * Set on the first ACTION_MOVE of a gesture and cleared on ACTION_UP, so the first move
     * re-anchors x and y before any delta is applied.
     */
    private var haveGotx_y = false

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        uid = intent?.getStringExtra("uid")
        liveUrl = intent?.getStringExtra("liveUrl")
        liverAvtar = intent?.getStringExtra("liverAvtar").toString()

        // Sets a default portrait size of 138 by 205 dp before the stream reports its resolution;
        // onVideoResolutionChanged may replace it later.
        val layoutParam = view.layoutParams
        layoutParam?.width = SizeUtils.dp2px(138f)
        layoutParam?.height = SizeUtils.dp2px(205f)
        view.layoutParams = layoutParam
        windowManager.updateViewLayout(view, layoutParam)

        txLivePlayer.setRenderView(view?.findViewById<TXCloudVideoView>(R.id.tx_cloud_view)!!)
        txLivePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill)
        txLivePlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0)
        // Payload type 243 must match the check in onReceiveSeiMessage; if the two differ, every
        // message is dropped there.
        txLivePlayer.enableReceiveSeiMessage(true, 243)
        // Equal minimum and maximum cache times of 1 second hold the player's buffer at a single
        // value instead of letting it range.
        txLivePlayer.setCacheParams(1F, 1F)
        txLivePlayer.setObserver(object : V2TXLivePlayerObserver() {
            override fun onVideoLoading(player: V2TXLivePlayer?, extraInfo: Bundle?) {
                super.onVideoLoading(player, extraInfo)
            }

            override fun onVideoPlaying(player: V2TXLivePlayer?, firstPlay: Boolean, extraInfo: Bundle?) {
                super.onVideoPlaying(player, firstPlay, extraInfo)
            }

            override fun onAudioLoading(player: V2TXLivePlayer?, extraInfo: Bundle?) {
                super.onAudioLoading(player, extraInfo)
            }

            override fun onAudioPlaying(player: V2TXLivePlayer?, firstPlay: Boolean, extraInfo: Bundle?) {
                super.onAudioPlaying(player, firstPlay, extraInfo)
            }

            override fun onVideoResolutionChanged(player: V2TXLivePlayer?, width: Int, height: Int) {
                super.onVideoResolutionChanged(player, width, height)
                // A zero width would divide by zero, so it falls back to 1.7, which lands in the
                // portrait branch.
                val ratio = if (width==0){
                    1.7
                }else{
                    height.toDouble() / width.toDouble()
                }
                // Worked numbers: 1280x720 gives 0.5625, so the window becomes 200 dp wide and
                // 112.5 dp tall; 720x1280 gives about 1.78 and keeps the 138 by 205 dp size.
                if (ratio < 1.2) {
                    val viewParams = view.layoutParams
                    viewParams?.width = SizeUtils.dp2px(200f)
                    viewParams?.height = SizeUtils.dp2px((200 * ratio).toFloat())
                    view.layoutParams = viewParams
                    windowManager?.updateViewLayout(view, viewParams)
                }else{
                    val viewParams = view.layoutParams
                    viewParams?.width = SizeUtils.dp2px(138f)
                    viewParams?.height = SizeUtils.dp2px(205f)
                    view.layoutParams = viewParams
                    windowManager?.updateViewLayout(view, viewParams)
                }
            }

            override fun onReceiveSeiMessage(player: V2TXLivePlayer?, payloadType: Int, data: ByteArray?) {
                super.onReceiveSeiMessage(player, payloadType, data)
                // Only the payload type enabled in onStartCommand is parsed; the bytes are decoded
                // as UTF-8 JSON into LiveSeiBean.
                if (data != null && payloadType == 243){
                    try {
                        val dataStr = String(data, Charset.forName("UTF-8"))
                        val gson = Gson()
                        val backVoice = gson.fromJson(dataStr, LiveSeiBean::class.java)
                        // A message of type voice shows the host avatar over the video when one
                        // was passed in; any other type hides it, and a parse error leaves it as
                        // it was.
                        if (backVoice.type == "voice"){
                            if (liverAvtar.isNotEmpty()) {
                                view?.findViewById<ImageView>(R.id.headImage)!!.visibility = View.VISIBLE
                                view?.findViewById<ImageView>(R.id.headImage)!!.glideCenterInside(liverAvtar)
                            }
                        }else{
                            view?.findViewById<ImageView>(R.id.headImage)!!.gone()
                        }
                    }catch(e:Exception){
                        // malformed SEI payloads are ignored
                    }
                }
            }
        })
        // Playback begins before the window is shown, and the base method's return value is passed
        // through unchanged.
        txLivePlayer.startLivePlay(liveUrl.toString())
        show()
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Runs with the inflated window view; sets up dragging, the close and sound buttons, and two
     * taps that leave the overlay for AudienceListActivity.
     */
    override fun initView(view: View?) {
        super.initView(view)
        setDrag(true)
        // Last raw screen position seen in the gesture, captured by the listener lambda and
        // updated on every move, so each delta is relative to the previous event.
        var x = 0
        var y = 0

        view?.setOnTouchListener { _, event ->
            when(event.action){
                MotionEvent.ACTION_DOWN->{
                    //获取全局坐标点
                    x = event.rawX.toInt()
                    y = event.rawY.toInt()
                }
                MotionEvent.ACTION_MOVE->{
                    if (!haveGotx_y){
                        x = event.rawX.toInt()
                        y = event.rawY.toInt()
                        haveGotx_y = true
                    }
                    val nowX = event.rawX.toInt()
                    val nowY = event.rawY.toInt()
                    // Moving the window by the finger's delta keeps the grab point under the
                    // finger instead of snapping the window's corner to it.
                    val movedX = nowX-x
                    val movedY = nowY-y
                    x = nowX
                    y = nowY
                    layoutParams.x = layoutParams.x + movedX
                    layoutParams.y = layoutParams.y + movedY

                    // 更新悬浮球控件位置
                    if (layoutParams.x <= 0){
                        layoutParams.x = 0
                    }
                    if (layoutParams.y <= 0){
                        layoutParams.y = 0
                    }
                    if (layoutParams.x >= ScreenUtils.getScreenWidth()-view.width){
                        layoutParams.x  = ScreenUtils.getScreenWidth()-view.width
                    }
                    if (layoutParams.y >= ScreenUtils.getScreenHeight()-view.height){
                        layoutParams.y  = ScreenUtils.getScreenHeight()-view.height
                    }
                    windowManager.updateViewLayout(view, layoutParams)
                }
                MotionEvent.ACTION_UP -> {
                    haveGotx_y = false
                }
            }
            // Returning true consumes the whole gesture, so this listener receives every MOVE and
            // UP event.
            true
        }

        // Stops the player and releases the render view before finish() closes the window.
        view?.findViewById<ImageView>(R.id.tv_back)?.setOnClickListener {
            txLivePlayer.stopPlay()
            view.findViewById<TXCloudVideoView>(R.id.tx_cloud_view)!!.onDestroy()
            finish()
        }

        // Applies the initial muted state before the toggle handler is attached.
        setVoiceIcon(view)
        view?.findViewById<ImageView>(R.id.tv_close_sound)?.setOnClickListener {
            closeVoice = !closeVoice
            setVoiceIcon(view)
        }

        // Tapping the avatar closes the overlay the same way as the back button, then opens
        // AudienceListActivity for uid with FLAG_ACTIVITY_NEW_TASK set on the intent.
        view?.findViewById<ImageView>(R.id.headImage)?.setOnClickListener {
            txLivePlayer.stopPlay()
            view.findViewById<TXCloudVideoView>(R.id.tx_cloud_view)!!.onDestroy()
            finish()
            val intent = Intent(Intent.ACTION_VIEW)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("userId", uid.toString())
            intent.component = ComponentName(GT.getActivity(), AudienceListActivity::class.java)
            GT.getActivity().startActivity(intent)
        }
        // Same exit as the avatar tap, triggered by tapping the video itself.
        view?.findViewById<TXCloudVideoView>(R.id.tx_cloud_view)?.setOnClickListener {
            txLivePlayer.stopPlay()
            view.findViewById<TXCloudVideoView>(R.id.tx_cloud_view)!!.onDestroy()
            finish()
            val intent = Intent(Intent.ACTION_VIEW)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("userId", uid.toString())
            intent.component = ComponentName(GT.getActivity(), AudienceListActivity::class.java)
            GT.getActivity().startActivity(intent)
        }
    }

    /**
     * Keeps the icon and player volume in step with closeVoice: volume 0 when muted and 100
     * otherwise; called once at init and again after each toggle.
     */
    private fun setVoiceIcon(view: View?) {
        if (closeVoice) {
            view?.findViewById<ImageView>(R.id.tv_close_sound)?.glideCenterInside(
                R.mipmap.float_close_sonund_icon
            )
            txLivePlayer.setPlayoutVolume(0)
        }else{
            view?.findViewById<ImageView>(R.id.tv_close_sound)?.glideCenterInside(
                R.mipmap.float_open_sonund_icon
            )
            txLivePlayer.setPlayoutVolume(100)
        }
    }

    /**
     * Stops playback first, then removes the overlay view and nulls windowManager, so a second
     * call skips the removal.
     */
    override fun onDestroy() {
        txLivePlayer.stopPlay()
        super.onDestroy()

        if (windowManager!=null){
            windowManager?.removeView(view)
            windowManager = null
        }

    }
}
