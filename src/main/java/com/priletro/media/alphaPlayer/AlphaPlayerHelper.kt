/*
 * Plays MP4 animations with transparent backgrounds inside a container view and caches their files
 * on disk. init builds the player controller with a GL texture view, forwards its start, end and
 * size-change events to one string callback, and attaches it to the container. Every other method
 * uses the controller or directory set there, so init must run first. Files are downloaded into
 * the directory, renamed with a prefix and later looked up by that prefixed name, and
 * releasePlayerController detaches and frees the player when finished.
 */
package com.priletro.media.alphaPlayer

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import com.ss.ugc.android.alpha_player.IMonitor
import com.ss.ugc.android.alpha_player.IPlayerAction
import com.ss.ugc.android.alpha_player.controller.PlayerController
import com.ss.ugc.android.alpha_player.model.AlphaVideoViewType
import com.ss.ugc.android.alpha_player.model.Configuration
import com.ss.ugc.android.alpha_player.model.DataSource
import com.ss.ugc.android.alpha_player.model.ScaleType
import com.priletro.android.net.NetworkApi
import com.priletro.android.utils.getActivity
import com.priletro.android.widget.svga_mp4_animationHelper.ExoPlayerImpl
import com.priletro.android.widget.svga_mp4_animationHelper.download.Download
import com.priletro.android.widget.svga_mp4_animationHelper.download.DownloadProgressHandler
import io.reactivex.disposables.Disposable
import java.io.File
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

class AlphaPlayerHelper {
    val TAG = "AlphaPlayerHelper"

    /**
     * Cache folder under the app's external cache directory; it stays empty until init sets it.
     */
    var baseDirPath=""
    lateinit var viewGroup: ViewGroup

    lateinit var playerController: PlayerController
    lateinit var mContext:Activity

   fun init(activity: Activity, container:ViewGroup, callBack:(action:String)->Unit):AlphaPlayerHelper{
        mContext=activity
        viewGroup=container
        this.baseDirPath = mContext.externalCacheDir?.absolutePath+"/.alphaAnimation"
       Log.i(TAG, "iniiuqhwdiuhqiwudhfft: "+this.baseDirPath)
        // getActivity() must not return null here, or the double-bang throws NullPointerException.
        playerController= PlayerController.get(Configuration(mContext, mContext.getActivity()!!).apply {
            alphaVideoViewType = AlphaVideoViewType.GL_TEXTURE_VIEW

        }, ExoPlayerImpl(mContext)).apply{
            this.playerAction=object :
                IPlayerAction {
                override fun startAction() {
                    callBack(ActionType.START)

                }

                override fun endAction() {
                    callBack(ActionType.END)

                }

                override fun onVideoSizeChanged(videoWidth: Int, videoHeight: Int, scaleType: ScaleType) {
                    callBack(ActionType.VIDEOSIZECHANGED)

                }
            }
            this.monitor=object :
                IMonitor {
                override fun monitor(
                    result: Boolean,
                    playType: String,
                    what: Int,
                    extra: Int,
                    errorInfo: String
                ) {

                }
            }
            this.attachAlphaView(viewGroup)

        }

        return this
    }

    /**
     * Source-retained annotation used only to hold the three event strings passed to the init
     * callback.
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER)
    annotation class ActionType
        {
        companion object{
            const val START = "start"
            const val END = "end"
            const val VIDEOSIZECHANGED = "VideoSizeChanged"

        }
    }

    fun startVideoAnimation(fileName:String,align:Int,loop:Boolean=false):AlphaPlayerHelper{
        Log.i(TAG, "startVideoAnimation: "+this.baseDirPath)
        val resource: DataSource = DataSource()
            .setBaseDir(baseDirPath)
            .setPortraitPath(fileName, align)
            .setLandscapePath(fileName, align)
            .setLooping(loop)
        // When the data source is not valid nothing is started, yet the helper is still returned
        // for chaining.
        if(resource.isValid()){
            playerController.start(resource)
        }
        return this
    }

    fun stopVideoAnimation():AlphaPlayerHelper{
        playerController.stop()
        return this
    }
    fun whetherTheMP4exist(url: String):Boolean{
        // Checks the prefixed name that downloadMp4File renames to, not the bare name the download
        // is saved under.
        File(baseDirPath+File.separator+"youguaishou_"+getMP4Name(url)).let {
            return it.exists()
        }
    }

    fun downloadMp4File(url: String,callBack:(isSuccess:Boolean,file:File?)->Unit){
        Download.downloadFile(NetworkApi.downLoadSticker(url),
            baseDirPath,
            getMP4Name(url)/* 自定义文件名字 */,object : DownloadProgressHandler() {
                override fun onCompleted(file: File? ) {
                    // The file is saved under the bare url name and then moved to the prefixed
                    // name; a null file or failed rename reports false with no file.
                    var fromPath=File(baseDirPath+File.separator+"youguaishou_"+getMP4Name(url))
                    val renamed = file?.renameTo(fromPath) == true
                    callBack(renamed, if (renamed) fromPath else null)
                }

                override fun onProgress(progress: Int, total: Long, speed: Long) {

                }

                override fun onDisposable(d: Disposable) {
                }

                // Download errors are reported the same way as a failed rename.
                override fun onError(e: Throwable) {
                    callBack(false,null)
                }

            })
    }
    /**
     * Takes the text after the last slash, so "a/b/clip.mp4" gives "/clip.mp4" and then
     * "clip.mp4". The url must contain a slash, since lastIndexOf returns -1 otherwise and
     * substring(-1) throws.
     */
    fun getMP4Name(url: String):String{
        var name=url.substring(url.lastIndexOf("/"),url.length)
        Log.i(TAG, "getMP4Name: "+name)
        return url.substring(url.lastIndexOf("/"),url.length).replace("/","")
    }
    fun releasePlayerController(){
        // Detaches the view from the container that init attached it to, then releases the
        // controller.
        playerController.detachAlphaView(viewGroup)
        playerController.release()
    }


}
