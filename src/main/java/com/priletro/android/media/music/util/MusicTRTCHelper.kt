package com.priletro.android.media.music.util

import android.content.Context

import androidx.annotation.IntDef

import com.example.bumblebeetest.utils.logI
import com.tencent.liteav.audio.TXAudioEffectManager
import com.tencent.trtc.TRTCCloud
import com.tencent.txcopyrightedmedia.ITXMusicPreloadCallback
import com.tencent.txcopyrightedmedia.TXCopyrightedMedia

import kotlin.annotation.AnnotationRetention

class MusicTRTCHelper {

    /**
     * This is the default level for the bind methods, and bindAllMusic always uses it for each
     * track's playout and publish volumes.
     */
    val MAXVOLUME = 20
    /**
     * Every setAllMusicVolume call sets the voice capture volume to this value.
     */
    val PERSONVOLUME = 100
    /**
     * Both params are set only by startPlayMusic, so reading them before it runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var originMusicParam: TXAudioEffectManager.AudioMusicParam
    lateinit var accompMusicParam: TXAudioEffectManager.AudioMusicParam
    /**
     * Set by init, and every TRTC call needs it, so those calls throw if init has not run.
     */
    lateinit var mContext: Context

    /**
     * One instance is taken when the helper is built, and init and destroy bracket its use.
     */
    private val copyrightedMedia: TXCopyrightedMedia = TXCopyrightedMedia.instance()

    fun init(context: Context): MusicTRTCHelper {
        mContext = context
        copyrightedMedia.init()
        return this
    }

    fun destroy() {
        if (::mContext.isInitialized) {
            TRTCCloud.sharedInstance(mContext).audioEffectManager.setMusicObserver(MusicIdType.ORIGIN, null)
            TRTCCloud.sharedInstance(mContext).audioEffectManager.setMusicObserver(MusicIdType.ACCOMP, null)
        }
        copyrightedMedia.destroy()
    }

    /**
     * @param musicId          必填，正版曲库中的音乐Id
     * @param bitrateDefinition 必填，正版曲库中的音质
     * @param playToken         必填，正版曲库中的播放 token
     * @param callback     预加载回调
     */
    fun preloadMusic(
        musicId: String,
        bitrateDefinition: String,
        playToken: String,
        callback: ITXMusicPreloadCallback
    ) {
        copyrightedMedia.preloadMusic(musicId, bitrateDefinition, playToken, callback)
    }

    /**
     * 取消已加入队列的预加载
     *
     * @param musicId          必填，正版曲库中的音乐Id
     * @param bitrateDefinition 必填，正版曲库中的音质
     */
    fun cancelPreloadMusic(musicId: String, bitrateDefinition: String) {
        copyrightedMedia.cancelPreloadMusic(musicId, bitrateDefinition)
    }

    /**
     * 判断音乐是否完成预加载
     *
     * @param musicId          必填，正版曲库中的音乐Id
     * @param bitrateDefinition 必填，正版曲库中的音质
     */
    fun isMusicPreloaded(musicId: String, bitrateDefinition: String): Boolean {
        return copyrightedMedia.isMusicPreloaded(musicId, bitrateDefinition)
    }

    /**
     * 获取音乐播放的URI
     *
     * @param musicId          必填，正版曲库中的音乐Id
     * @param bitrateDefinition 必填，正版曲库中的音质
     * @return 返回生成的URI
     */
    fun getMusicURI(musicId: String, musicType: Int, bitrateDefinition: String): String {
        // This calls a static library method, so it does not need init.
        return TXCopyrightedMedia.genMusicURI(musicId, musicType, bitrateDefinition)
    }

    /**
     * IntDef only limits the allowed ints at lint time (SOURCE retention), and the two values also
     * serve as TRTC track ids.
     */
    @IntDef(MusicIdType.ORIGIN, MusicIdType.ACCOMP)
    @Retention(AnnotationRetention.SOURCE)
    annotation class MusicIdType {
        companion object {
            const val ORIGIN = 0
            const val ACCOMP = 1
        }
    }

    fun startPlayMusic(musicidType: Int, orignMusicUrl: String, accomMusicUrl: String, originObserver: TXAudioEffectManager.TXMusicPlayObserver , accompObserver: TXAudioEffectManager.TXMusicPlayObserver) {
        // 音乐ID，请自行分配管理
        originMusicParam = TXAudioEffectManager.AudioMusicParam(MusicIdType.ORIGIN, orignMusicUrl).apply {
            publish = true
            id = MusicIdType.ORIGIN
            path = orignMusicUrl
        }
        // Each track starts playing here, before any volume is set, so both play at the manager's
        // current levels until bindAllMusic runs.
        TRTCCloud.sharedInstance(mContext).audioEffectManager.startPlayMusic(originMusicParam)
        // The ids are the MusicIdType values, because the bind methods address the tracks by these
        // ids.
        accompMusicParam = TXAudioEffectManager.AudioMusicParam(MusicIdType.ACCOMP, accomMusicUrl).apply {
            publish = true
            id = MusicIdType.ACCOMP
            path = accomMusicUrl
        }
        TRTCCloud.sharedInstance(mContext).audioEffectManager.startPlayMusic(accompMusicParam)
        // The observers are registered only after both tracks have started, under the same ids the
        // bind and stop methods use.
        TRTCCloud.sharedInstance(mContext).audioEffectManager.setMusicObserver(MusicIdType.ORIGIN, originObserver)
        TRTCCloud.sharedInstance(mContext).audioEffectManager.setMusicObserver(MusicIdType.ACCOMP, accompObserver)
        // bindAllMusic sets both tracks to 20, then the when statement mutes one of them. For
        // example, with musicidType 1 the original goes to 0 and the accompaniment stays at 20;
        // any other value leaves both tracks at 20.
        bindAllMusic()
        when(musicidType){
            MusicIdType.ACCOMP-> bindAccompMusic()
            MusicIdType.ORIGIN-> bindOrignMusic()

        }
    }

    /**
     * 获取音乐时长，单位：毫秒
     */
    fun getMusicDurationInMS(musicId: String): Long {
       return TRTCCloud.sharedInstance(mContext).audioEffectManager.getMusicDurationInMS(musicId)
    }

    fun seekMusicToPosInMS(musicType: Int, pts: Int) {
        // musicType is a track id (0 or 1), and pts is the target position in milliseconds.
        TRTCCloud.sharedInstance(mContext).audioEffectManager.seekMusicToPosInMS(musicType, pts)
    }


    /**
     * 全绑定
     * MusicIdType.ORIGIN = 0
     * MusicIdType.ACCOMP = 1
     */
    fun bindAllMusic(maxVolice: Int = MAXVOLUME) {
        // maxVolice only changes the overall music volume here, while each track's playout and
        // publish volumes stay fixed at MAXVOLUME. For example, bindAllMusic(50) gives an overall
        // volume of 50 with each track at 20.
        setAllMusicVolume(maxVolice)
        // 主地址音量本地播放
        TRTCCloud.sharedInstance(mContext).audioEffectManager.setMusicPlayoutVolume(
            MusicIdType.ORIGIN,
            MAXVOLUME
        )
        TRTCCloud.sharedInstance(mContext).audioEffectManager.setMusicPlayoutVolume(
            MusicIdType.ACCOMP,
            MAXVOLUME
        )
        // 主地址音量上行音量
        TRTCCloud.sharedInstance(mContext).audioEffectManager.setMusicPublishVolume(
            MusicIdType.ORIGIN,
            MAXVOLUME
        )

        TRTCCloud.sharedInstance(mContext).audioEffectManager.setMusicPublishVolume(
            MusicIdType.ACCOMP,
            MAXVOLUME
        )
    }

    /**
     * Accomp音绑定
     * MusicIdType.ORIGIN = 0
     * MusicIdType.ACCOMP = 1
     */
    fun bindAccompMusic(maxVolice: Int = MAXVOLUME){
        logI("shangchuanle+1","hhhdhdhhdjshjsd0-----1")
        // The accompaniment is heard locally and published at maxVolice, while the original is
        // muted to 0 in both.
        setAllMusicVolume(maxVolice)
        //主地址音量本地播放
        TRTCCloud.sharedInstance(mContext).audioEffectManager.setMusicPlayoutVolume(
            MusicIdType.ORIGIN,
            0
        )
        TRTCCloud.sharedInstance(mContext).audioEffectManager.setMusicPlayoutVolume(
            MusicIdType.ACCOMP,
            maxVolice
        )
        //主地址音量上行音量
        TRTCCloud.sharedInstance(mContext).audioEffectManager.setMusicPublishVolume(
            MusicIdType.ORIGIN,
            0
        )
        TRTCCloud.sharedInstance(mContext).audioEffectManager.setMusicPublishVolume(
            MusicIdType.ACCOMP,
            maxVolice
        )
    }

    /**
     * Orign音绑定
     * MusicIdType.ORIGIN = 0
     * MusicIdType.ACCOMP = 1
     */
    fun bindOrignMusic(maxVolice: Int = MAXVOLUME){
        logI(maxVolice.toString(),"hhhdhdhhdjoijqdowidjshjsd:")
        // This mirrors bindAccompMusic: the original is heard and published at maxVolice, and the
        // accompaniment is muted to 0.
        setAllMusicVolume(maxVolice)
        //主地址音量本地播放
        TRTCCloud.sharedInstance(mContext).audioEffectManager.setMusicPlayoutVolume(
            MusicIdType.ORIGIN,
            maxVolice
        )
        TRTCCloud.sharedInstance(mContext).audioEffectManager.setMusicPlayoutVolume(
            MusicIdType.ACCOMP,
            0
        )
        //主地址音量上行音量
        TRTCCloud.sharedInstance(mContext).audioEffectManager.setMusicPublishVolume(
            MusicIdType.ORIGIN,
            maxVolice
        )
        TRTCCloud.sharedInstance(mContext).audioEffectManager.setMusicPublishVolume(
            MusicIdType.ACCOMP,
            0
        )
    }


    fun pausePlayMusic(musicType: Int) {
        // musicType is the track id, so pausing one track leaves the other playing.
        TRTCCloud.sharedInstance(mContext).audioEffectManager.pausePlayMusic(
            musicType
        )
    }

    fun resumePlayMusic(musicType: Int) {
        TRTCCloud.sharedInstance(mContext).audioEffectManager.resumePlayMusic(musicType)
    }

    fun stopPlayMusic(musicType: Int) {
        TRTCCloud.sharedInstance(mContext).audioEffectManager.stopPlayMusic(musicType)
        // The observer is removed after stopping, so the stopped id sends no more callbacks.
        TRTCCloud.sharedInstance(mContext).audioEffectManager.setMusicObserver(musicType, null)
    }

    fun setAllMusicVolume(maxVolice: Int){
        // This is shared by all three bind methods, so every bind also resets the microphone
        // capture volume to PERSONVOLUME.
        TRTCCloud.sharedInstance(mContext).audioEffectManager.setAllMusicVolume(maxVolice)
        TRTCCloud.sharedInstance(mContext).audioEffectManager.setVoiceCaptureVolume(PERSONVOLUME)

    }

    /**
     * 设置音乐缓存的最大数量
     */
    fun setMusicCacheMaxCount(maxCount: Int) {
        copyrightedMedia.setMusicCacheMaxCount(maxCount)
    }

    /**
     * 清空已缓存的文件
     */
    fun clearMusicCache() {
        copyrightedMedia.clearMusicCache()
    }
}
