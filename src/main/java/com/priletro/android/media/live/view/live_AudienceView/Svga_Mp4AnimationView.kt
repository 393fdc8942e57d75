/*
 * Queues bonus animations and plays them one at a time over the live screen. Each item plays
 * either as an MP4 through AlphaPlayerHelper, with an optional SVGA overlay, or as a plain SVGA.
 * showSvgaAnim adds a bean to one of three queues. showItemSvgaAnim always serves the mvp queue
 * first, then self, then birthday, and starts the head item only while the animFinish gate is
 * open. The head stays queued while it plays and is removed by the MP4 "end" callback, the SVGA
 * onFinished callback or a load failure, each of which calls showItemSvgaAnim again. initView must
 * run before any of this, because it sets the lateinit fields and installs those callbacks.
 */
package com.priletro.android.media.live.view.live_AudienceView

import android.app.Activity
import android.content.Context
import android.content.res.AssetManager
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ScreenUtils
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.priletro.android.R
import com.priletro.android.bean.BonusCreateBean
import com.priletro.android.databinding.SvgaMp4AnimationViewBinding
import com.priletro.android.media.live.view.audience.AudienceActivity
import com.priletro.android.media.live.view.audience.AudienceListActivity
import com.priletro.android.utils.logE
import com.priletro.media.alphaPlayer.AlphaPlayerHelper
import java.io.IOException
import java.net.URL

class Svga_Mp4AnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the three players used here: svgaPlayer for plain SVGA items, svgaPlayerSync for the
     * overlay drawn together with an MP4, and alphaPlayerView, which is handed to the MP4 helper.
     */
    val viewBinding: SvgaMp4AnimationViewBinding =
        SvgaMp4AnimationViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set only by initView. showItemSvgaAnim reads it, so calling showSvgaAnim before initView
     * throws UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity
    /**
     * Either "audience" or "live", chosen in initView from the activity's class.
     */
    lateinit var activityType: String
    lateinit var mBinding: ViewBinding
    /**
     * Created in initView. The two teardown methods check isInitialized before touching it, so
     * they can run even if initView never did.
     */
    private lateinit var alphaPlayerHelper: AlphaPlayerHelper
    /**
     * Gate for the main slot, which MP4 and plain SVGA items share. It is false while a head item
     * is loading or playing, and it becomes true again when that item is removed or everything is
     * stopped.
     */
    private var animFinish = true
    /**
     * Same kind of gate for the overlay on svgaPlayerSync. It is reset by the MP4 "end" callback,
     * an overlay load error, a failed download, an overlay with no source, or stopAll.
     */
    private var animSyncFinish = true
    /**
     * Picks the queue that the plain SVGA onFinished callback pops: 0 is birthday, 2 is mvp, and
     * any other value is self.
     */
    private var currentSvgaInfo = 0
    /**
     * Same mapping as currentSvgaInfo, but read by the MP4 "end" callback.
     */
    private var currentMp4SvgaInfo = 0
    /**
     * FIFO queues. Index 0 is the item currently playing or waiting to play, so removing it is
     * what moves playback on.
     */
    private val birthdaySvgaList = mutableListOf<BonusCreateBean>()
    private val selfSvgaList = mutableListOf<BonusCreateBean>()
    private val mvpSvgaList = mutableListOf<BonusCreateBean>()


    /**
     * Must be called once before showSvgaAnim. It stores the activity and binding, builds the MP4
     * helper with its event callback, and installs the SVGA finish callback.
     */
    fun initView(activity: Activity, mBinding: ViewBinding) {
        this.activity = activity
        this.mBinding = mBinding
        activityType = when (activity) {
            is AudienceActivity,is AudienceListActivity -> {
                "audience"
            }
            else -> {
                "live"
            }
        }
        // The helper reports player events as strings, and only "end" does any work here. The
        // trailing !! throws if init returns null.
        alphaPlayerHelper = AlphaPlayerHelper().init(activity,viewBinding.alphaPlayerView){
            when(it)
            {
                "start"->{

                }
                "end"->{
                    // The overlay belongs to the MP4 that just ended, so it is stopped and its
                    // gate is reopened before the next item starts.
                    if (viewBinding.svgaPlayerSync!=null) {
                        animSyncFinish = true
                        if (viewBinding.svgaPlayerSync.isAnimating) {
                            viewBinding.svgaPlayerSync.stopAnimation()
                        }
                    }
                    // currentMp4SvgaInfo was set when the MP4 started. For example, a birthday
                    // item started while the self queue was empty stored 0, so the birthday queue
                    // is popped here.
                    val localList = when (currentMp4SvgaInfo) {
                        0 -> {
                            birthdaySvgaList
                        }
                        2 -> {
                            mvpSvgaList
                        }
                        else -> {
                            selfSvgaList
                        }
                    }
                    // The isNotEmpty check keeps a repeated "end", or an "end" that arrives after
                    // stopAll cleared the queues, from throwing on removeAt(0).
                    if (localList.isNotEmpty()) {
                        synchronized(localList) {
                            localList.removeAt(0)
                        }
                        animFinish = true
                        if (mvpSvgaList.size==0&&birthdaySvgaList.size==0&&selfSvgaList.size==0) {//最后一个移除后列表为空时，清空画布
                            viewBinding.svgaPlayer?.visibility = View.GONE
                        } else {
                            showItemSvgaAnim()
                        }
                    }
                }
                "VideoSizeChanged"->{

                }
            }
        }!!

        // Only onFinished acts. Pause, repeat and step events are ignored.
        viewBinding.svgaPlayer.callback = object : SVGACallback {
            override fun onPause() {

            }

            // Mirrors the MP4 "end" path for plain SVGA items. It pops the head of the queue named
            // by currentSvgaInfo, reopens the main gate, and then either hides the player or
            // starts the next item.
            override fun onFinished() {
                val localList = when (currentSvgaInfo) {
                    0 -> {
                        birthdaySvgaList
                    }
                    2 -> {
                        mvpSvgaList
                    }
                    else -> {
                        selfSvgaList
                    }
                }
                if (localList.isNotEmpty()) {
                    synchronized(localList) {
                        localList.removeAt(0)
                    }
                    animFinish = true
                    if (mvpSvgaList.size==0&&birthdaySvgaList.size==0&&selfSvgaList.size==0) {//最后一个移除后列表为空时，清空画布
                        viewBinding.svgaPlayer.visibility = View.GONE
                    } else {
                        showItemSvgaAnim()
                    }
                }
            }
            override fun onRepeat() {

            }
            override fun onStep(frame: Int, percentage: Double) {

            }
        }
    }

    /**
     * isSelf is checked before isMvp, so a call with both flags true queues to self. If something
     * is already playing, the call to showItemSvgaAnim below finds the gate closed, and the new
     * item simply waits.
     */
    fun showSvgaAnim(bonusCreateBean: BonusCreateBean, isSelf: Boolean=false, isMvp: Boolean=false) {
        if (isSelf) {
            synchronized(selfSvgaList) {
                selfSvgaList.add(bonusCreateBean)
            }
        }
        else if (isMvp){
            synchronized(mvpSvgaList) {
                mvpSvgaList.add(bonusCreateBean)
            }
        } else {
            synchronized(birthdaySvgaList) {
                birthdaySvgaList.add(bonusCreateBean)
            }
        }
        showItemSvgaAnim()
    }

    /**
     * Starts the head of the highest-priority non-empty queue if its slot is free. It is
     * re-entered from every completion and failure path. It handles three cases in turn: the MP4,
     * the overlay for that MP4, and the plain SVGA.
     */
    private fun showItemSvgaAnim() {
        // Priority is mvp, then self, then birthday. When all three queues are empty, birthday is
        // picked and the empty check below ends the call.
        val localList = if (mvpSvgaList.isNotEmpty()){
            mvpSvgaList
        }else if (selfSvgaList.isNotEmpty()) {
                selfSvgaList
            } else {
                birthdaySvgaList
            }
        // Skips work once the activity is finishing. Queued items stay until stopAll clears them
        // or playback is triggered again.
        if (localList.isNotEmpty()&&activity!=null&&!activity.isFinishing) {
            var mp4Started = false
            // An MP4 item needs a non-empty video url and a free main slot. mp4Started records
            // that this call started it, so the overlay below attaches only to an MP4 started in
            // the same call.
            if (localList[0].video!=null&&localList[0].video!!.url.isNotEmpty()&&animFinish) {
                animFinish = false
                mp4Started = true
                // The index comes from the bean's isMvp flag and from whether the self queue is
                // non-empty, not from which queue was picked. For example, with isMvp false and
                // one self item queued, the result is 1, so "end" pops the self queue.
                currentMp4SvgaInfo = if (localList[0].isMvp){
                    2
                }else{
                    if (selfSvgaList.isNotEmpty()) 1 else 0
                }
                // Hides the plain SVGA player so it does not cover the MP4.
                viewBinding.svgaPlayer?.visibility=View.GONE
                val video = localList[0].video!!
                val url = video.url
                // A locally cached file is played at once under a name built from a fixed prefix
                // and getMP4Name(url). Otherwise the file is downloaded first and played by the
                // same name.
                if (alphaPlayerHelper.whetherTheMP4exist(url)){
                    alphaPlayerHelper.startVideoAnimation("youguaishou_"+alphaPlayerHelper.getMP4Name(url), video.align)
                }else{
                    // The second callback argument is ignored. Only success or failure matters.
                    alphaPlayerHelper.downloadMp4File(url){ isSuccess, _ ->
                        if (isSuccess){
                            alphaPlayerHelper.startVideoAnimation("youguaishou_"+alphaPlayerHelper.getMP4Name(url), video.align)
                        }else{
                            // A failed download drops the head item and moves on. The canvas is
                            // hidden only when all three queues are empty.
                            animSyncFinish = true
                            if (viewBinding.svgaPlayerSync.isAnimating) {
                                viewBinding.svgaPlayerSync.stopAnimation()
                            }
                            viewBinding.svgaPlayerSync.visibility = View.GONE
                            // localList is the queue picked when the download began, so its head
                            // is the item that failed.
                            if (localList.isNotEmpty()) {
                                localList.removeAt(0)
                                animFinish = true
                                if (mvpSvgaList.size==0&&birthdaySvgaList.size==0&&selfSvgaList.size==0) {//最后一个移除后列表为空时，清空画布
                                    viewBinding.svgaPlayer?.visibility = View.GONE
                                } else {
                                    showItemSvgaAnim()
                                }
                            }
                        }
                    }

                }
            }
            // The overlay for a video item starts together with its MP4. It does not
            // remove anything from the queue; the MP4 "end" callback does that.
            if (mp4Started&&localList[0].video!=null&&localList[0].video!!.svga!=null&&!viewBinding.svgaPlayerSync.isAnimating&&animSyncFinish) {
                animSyncFinish = false
                // Same queue index rule as the MP4 branch above. It is recomputed from the same
                // head item.
                currentMp4SvgaInfo = if (localList[0].isMvp){
                    2
                }else{
                    if (selfSvgaList.isNotEmpty()) 1 else 0
                }
                val svgaBean = localList[0].video!!.svga!!
                // location is a percentage of screen height. For example, with a 2000 px screen
                // and location 30, pos is 600, and the overlay height below becomes 1200.
                val pos = (ScreenUtils.getScreenHeight()*svgaBean.location/100.0).toInt()
                logE(pos.toString(),"9813987192837")
                val layoutParams = (viewBinding.svgaPlayerSync.layoutParams as LayoutParams)
                layoutParams.height = pos*2
                viewBinding.svgaPlayerSync.layoutParams = layoutParams
                //加载本地动画，assets目录加sga
                if (assetsFile(context, svgaBean.file)) {
                    // Asset files are used in preference to http_file whenever assetsFile finds
                    // the name.
                    val svgaParser = SVGAParser(context)
                    svgaParser.decodeFromAssets(svgaBean.file, object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            // Parsing finishes asynchronously, so this guard runs before the view
                            // is touched.
                            if (viewBinding.svgaPlayerSync==null||activity==null) return
                            // svgaType 1 gives a black backdrop, and any other value gives the
                            // color_80000000 resource. Only the asset paths set this background.
                            viewBinding.svgaPlayerSync?.background = context?.getDrawable(if (svgaBean.svgaType == 1) R.color.black else R.color.color_80000000)
                            viewBinding.svgaPlayerSync.visibility = View.VISIBLE
                            val dynamicEntity = SVGADynamicEntity()
                            // Each replace entry swaps a keyed layer. "img" takes an image value,
                            // "text" draws value with a StaticLayout, and other types are skipped.
                            svgaBean.replace?.forEach {
                                if (it.type == "img") {
                                    dynamicEntity.setDynamicImage(it.value, it.ImageKey)
                                } else if (it.type == "text") {
                                    val textPaint = TextPaint().apply {
                                        // An empty or null color falls back to black. Any other
                                        // string must be a format Color.parseColor accepts, or it
                                        // throws.
                                        color = Color.parseColor(if (it.color.isNullOrEmpty()) "#000000" else it.color)
                                        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                                        textSize = it.android_size.toFloat()
                                    }
                                    // align "center" maps to ALIGN_CENTER and "right" to
                                    // ALIGN_OPPOSITE. Any other value, null included, uses
                                    // ALIGN_NORMAL.
                                    val staticLayout = StaticLayout(
                                        it.value,
                                        0,
                                        it.value.length,
                                        textPaint,
                                        0,
                                        if (it.align == "center") Layout.Alignment.ALIGN_CENTER
                                        else if (it.align == "right") Layout.Alignment.ALIGN_OPPOSITE
                                        else Layout.Alignment.ALIGN_NORMAL,
                                        1.0f,
                                        0.0f,
                                        false
                                    )
                                    dynamicEntity.setDynamicText(staticLayout, it.ImageKey)
                                }
                            }
                            val drawable = SVGADrawable(videoItem, dynamicEntity)
                            viewBinding.svgaPlayerSync.setImageDrawable(drawable)
                            // stepToFrame with true starts playback from the first frame.
                            viewBinding.svgaPlayerSync.stepToFrame(0, true)
                        }
                        // An overlay failure only hides the overlay and reopens its gate. The MP4
                        // keeps playing, and its "end" still pops the queue.
                        override fun onError() {
                            animSyncFinish = true
                            viewBinding.svgaPlayerSync.visibility = View.GONE

                        }
                    })
                } else if (svgaBean.http_file.isNotEmpty()) {//加载网络动画
                    // The network path builds a URL from http_file, so a malformed value throws
                    // MalformedURLException here.
                    val svgaParser = SVGAParser(context)
                    svgaParser.decodeFromURL(URL(svgaBean.http_file), object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            if (viewBinding.svgaPlayerSync==null||activity==null) return
                            viewBinding.svgaPlayerSync.visibility = View.VISIBLE
                            val dynamicEntity = SVGADynamicEntity()
                            svgaBean.replace?.forEach {
                                if (it.type == "img") {
                                    dynamicEntity.setDynamicImage(it.value, it.ImageKey)
                                } else if (it.type == "text") {
                                    val textPaint = TextPaint().apply {
                                        color = Color.parseColor(if (it.color.isNullOrEmpty()) "#000000" else it.color)
                                        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                                        textSize = it.android_size.toFloat()
                                    }
                                    val staticLayout = StaticLayout(
                                        it.value,
                                        0,
                                        it.value.length,
                                        textPaint,
                                        0,
                                        if (it.align == "center") Layout.Alignment.ALIGN_CENTER
                                        else if (it.align == "right") Layout.Alignment.ALIGN_OPPOSITE
                                        else Layout.Alignment.ALIGN_NORMAL,
                                        1.0f,
                                        0.0f,
                                        false
                                    )
                                    dynamicEntity.setDynamicText(staticLayout, it.ImageKey)
                                }
                            }
                            val drawable = SVGADrawable(videoItem, dynamicEntity)
                            viewBinding.svgaPlayerSync.setImageDrawable(drawable)
                            viewBinding.svgaPlayerSync.stepToFrame(0, true)
                        }
                        override fun onError() {
                            animSyncFinish = true
                            viewBinding.svgaPlayerSync.visibility = View.GONE
                        }
                    })
                } else {
                    // With neither an asset nor a URL, the MP4 plays with no overlay, and the
                    // overlay gate stays open.
                    animSyncFinish = true
                }
            }
            // A plain SVGA item needs no video, an svga bean, an idle svgaPlayer and a free main
            // slot. For a video item this block is skipped even when the MP4 failed to start.
            if (localList[0].video==null&&localList[0].svga!=null&&!viewBinding.svgaPlayer.isAnimating&&animFinish) {
                animFinish = false
                val svgaBean = localList[0].svga!!
                // Same rule as currentMp4SvgaInfo, but read by onFinished.
                currentSvgaInfo = if (localList[0].isMvp){
                    2
                }else{
                    if (selfSvgaList.isNotEmpty()) 1 else 0
                }
                //加载本地动画，assets目录加sga
                if (assetsFile(context!!, svgaBean.file)) {
                    // Same asset check and parse as the overlay, but the result is drawn on
                    // svgaPlayer.
                    val svgaParser = SVGAParser(context!!)
                    svgaParser.decodeFromAssets(svgaBean.file, object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            if (viewBinding.svgaPlayer==null||activity==null) return
                            viewBinding.svgaPlayer?.background = context?.getDrawable(if (svgaBean.svgaType == 1) R.color.black else R.color.color_80000000)
                            viewBinding.svgaPlayer.visibility = View.VISIBLE
                            val dynamicEntity = SVGADynamicEntity()
                            svgaBean.replace?.forEach {
                                if (it.type == "img") {
                                    dynamicEntity.setDynamicImage(it.value, it.ImageKey)
                                } else if (it.type == "text") {
                                    val textPaint = TextPaint().apply {
                                        color = Color.parseColor(if (it.color.isNullOrEmpty()) "#000000" else it.color)
                                        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                                        textSize = it.android_size.toFloat()
                                    }
                                    val staticLayout = StaticLayout(
                                        it.value,
                                        0,
                                        it.value.length,
                                        textPaint,
                                        0,
                                        if (it.align == "center") Layout.Alignment.ALIGN_CENTER
                                        else if (it.align == "right") Layout.Alignment.ALIGN_OPPOSITE
                                        else Layout.Alignment.ALIGN_NORMAL,
                                        1.0f,
                                        0.0f,
                                        false
                                    )
                                    dynamicEntity.setDynamicText(staticLayout, it.ImageKey)
                                }
                            }
                            val drawable = SVGADrawable(videoItem, dynamicEntity)
                            viewBinding.svgaPlayer.setImageDrawable(drawable)
                            viewBinding.svgaPlayer.stepToFrame(0, true)
                        }
                        // A parse failure drops the head, reopens the main gate and moves on to
                        // the next item, so one bad file does not block the queue.
                        override fun onError() {
                            localList.removeAt(0)
                            animFinish = true
                            if (mvpSvgaList.size==0&&birthdaySvgaList.size==0&&selfSvgaList.size==0) {//最后一个移除后列表为空时，清空画布
                                viewBinding.svgaPlayer.visibility = View.GONE
                            } else {
                                showItemSvgaAnim()
                            }
                        }
                    })
                } else if (svgaBean.http_file.isNotEmpty()) {//加载网络动画
                    // Network variant of the main SVGA load. Unlike the asset path, it sets no
                    // background.
                    val svgaParser = SVGAParser(context!!)
                    svgaParser.decodeFromURL(URL(svgaBean.http_file), object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            if (viewBinding.svgaPlayer==null||activity==null) return
                            viewBinding.svgaPlayer.visibility = View.VISIBLE
                            val dynamicEntity = SVGADynamicEntity()
                            svgaBean.replace?.forEach {
                                if (it.type == "img") {
                                    dynamicEntity.setDynamicImage(it.value, it.ImageKey)
                                } else if (it.type == "text") {
                                    val textPaint = TextPaint().apply {
                                        color = Color.parseColor(if (it.color.isNullOrEmpty()) "#000000" else it.color)
                                        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                                        textSize = it.android_size.toFloat()
                                    }
                                    val staticLayout = StaticLayout(
                                        it.value,
                                        0,
                                        it.value.length,
                                        textPaint,
                                        0,
                                        if (it.align == "center") Layout.Alignment.ALIGN_CENTER
                                        else if (it.align == "right") Layout.Alignment.ALIGN_OPPOSITE
                                        else Layout.Alignment.ALIGN_NORMAL,
                                        1.0f,
                                        0.0f,
                                        false
                                    )
                                    dynamicEntity.setDynamicText(staticLayout, it.ImageKey)
                                }
                            }
                            val drawable = SVGADrawable(videoItem, dynamicEntity)
                            viewBinding.svgaPlayer.setImageDrawable(drawable)
                            viewBinding.svgaPlayer.stepToFrame(0, true)
                        }
                        // Same recovery as the asset error path.
                        override fun onError() {
                            localList.removeAt(0)
                            animFinish = true
                            if (mvpSvgaList.size==0&&birthdaySvgaList.size==0&&selfSvgaList.size==0) {//最后一个移除后列表为空时，清空画布
                                viewBinding.svgaPlayer.visibility = View.GONE
                            } else {
                                showItemSvgaAnim()
                            }
                        }
                    })
                } else {
                    // Nothing to load; the main slot is released, the head item is dropped and
                    // the next one is tried.
                    localList.removeAt(0)
                    // The 2000 ms timer below is still posted in this case. The === check there
                    // then fails unless the same bean object is now at the head.
                    animFinish = true
                    if (mvpSvgaList.size==0&&birthdaySvgaList.size==0&&selfSvgaList.size==0) {
                        viewBinding.svgaPlayer.visibility = View.GONE
                    } else {
                        showItemSvgaAnim()
                    }
                }
                //svga停播时间设置方法
                Handler().postDelayed({
                    // === compares object identity. A timer therefore acts only if the very item
                    // it was posted for is still at the head after 2000 ms, so a later item is not
                    // cut by an earlier timer.
                    if (localList.size>1&&localList[0].svga===svgaBean) {//队列大于1时才停播
                        // Only pos values 1 to 4 stop early. For example, pos 2 with three items
                        // queued stops svgaPlayer 2 s after it started.
                        if (localList[0].svga?.pos == 1 || localList[0].svga?.pos == 2 || localList[0].svga?.pos == 3 || localList[0].svga?.pos == 4) {
                            viewBinding.svgaPlayer?.stopAnimation()
                        }
                    }
                    }, 2000)
            }
        }
    }

    /**
     * Stops all playback and resets both gates so the next showSvgaAnim can start at once. The
     * birthday and self queues are cleared, and the mvp queue is not touched.
     */
    fun stopAllSvgaAndMp4Animation() {
        birthdaySvgaList.clear()
        // Each player is stopped only if its gate says something was started and the player
        // reports isAnimating.
        if (!animFinish) {
            if (viewBinding.svgaPlayer.isAnimating) {
                viewBinding.svgaPlayer.stopAnimation()
            }
        }
        selfSvgaList.clear()
        if (!animSyncFinish) {
            if (viewBinding.svgaPlayerSync.isAnimating) {
                viewBinding.svgaPlayerSync.stopAnimation()
            }
        }
        // Guarded because stopAll may run before initView.
        if (this::alphaPlayerHelper.isInitialized) {
            alphaPlayerHelper.stopVideoAnimation()
        }
        logE(birthdaySvgaList.size,"iquwhdiqwhdiqwhd+1")
        logE(selfSvgaList.size,"iquwhdiqwhdiqwhd+2")
        // Both gates open even if a load is still in flight. A load that completes later can still
        // show its player.
        animFinish = true
        animSyncFinish = true
        viewBinding.svgaPlayer?.visibility = View.GONE
        viewBinding.svgaPlayerSync?.visibility = View.GONE
    }

    /**
     * Returns true when pt, with leading and trailing characters at or below a space trimmed,
     * exactly matches a name listed at the root of the assets. A failure to list the assets
     * returns false.
     */
    fun assetsFile(context: Context, pt: String): Boolean {
        val assetManager: AssetManager = context.assets
        // 逐条比较源文件名与待比较文件名
        try {
            // list("") lists only the top level, so a name with a folder path never matches. The
            // !! throws if list returns null.
            for (name in assetManager.list("")!!) {
                if (name == pt.trim { it <= ' ' }) {
                    return true
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Releases the MP4 player controller. It is safe to call when initView never ran, because of
     * the isInitialized check.
     */
    fun playControlerDestroy() {
        if (this::alphaPlayerHelper.isInitialized) {
            alphaPlayerHelper.releasePlayerController()
        }
    }

}
