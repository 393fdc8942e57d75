/*
 * Fetches music data for the screens. Each public method builds a header map from its request
 * parameters with getLoggedHeaderMap, calls MediaService, and uses dispatchDefault to subscribe on
 * the io scheduler and observe on the Android main thread. Results go into private SingleLiveEvent
 * fields, each exposed as a read-only LiveData property, so a view observes a property before
 * calling the matching method. A reply with code 200 posts its data, while any other code or a
 * stream error posts a message instead. Every subscription is passed to addDispose from
 * RxViewModel.
 */
package com.priletro.android.media.music.viewModel

import androidx.annotation.StringDef
import androidx.lifecycle.LiveData

import com.example.bumblebeetest.utils.logI
import com.dalletia.basemodule.component.lifecycle.RxViewModel
import com.priletro.android.bean.MusicBean
import com.priletro.android.bean.MusicInfoBean
import com.priletro.android.media.music.constant.currentPayType
import com.priletro.android.net.util.getLoggedHeaderMap
import com.priletro.android.utils.liveDataBus.SingleLiveEvent

import io.reactivex.rxkotlin.subscribeBy

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class MusicViewModel : RxViewModel(){

    /**
     * SOURCE retention keeps this StringDef to compile-time lint checks, which allow only NETERROR
     * and REQUESTREEOR wherever the annotation is applied.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
            ErrorType.NETERROR,
            ErrorType.REQUESTREEOR
    )
    annotation class ErrorType {
        companion object {
            /**
             * Posted to errorData when the request stream itself fails, alongside httpCode(404).
             */
            const val NETERROR: String = "网络崩溃了，请检查网络"
            /**
             * Posted to errorData when a reply arrives with a code other than 200.
             */
            const val REQUESTREEOR: String = "请求失败，请刷新"
        }
    }

    /**
     * Shared error channel for recommendMusicList, collectMusicList and searchMusic; collectMusic
     * and unCollectMusic never write to it.
     */
    private val rxErrorData = SingleLiveEvent<String>()
    private val rxRecommendMusicListData = SingleLiveEvent<List<MusicBean>>()
    private val rxCollectMusicListData = SingleLiveEvent<List<MusicBean>>()
    private val rxMusicInfoData = SingleLiveEvent<MusicInfoBean>()
    /**
     * Error channel used only by musicInfo, so playback failures stay separate from list failures.
     */
    private val rxMusicInfoErrorData = SingleLiveEvent<String>()
    private val rxSearchMusicListData = SingleLiveEvent<List<MusicBean>>()


    val errorData: LiveData<String>
        get() = rxErrorData


    val recommendMusicListData: LiveData<List<MusicBean>>
        get() = rxRecommendMusicListData

    /**
     * 首页推荐歌曲
     */
    fun recommendMusicList() {
        (MediaService.recommendMusicList(getLoggedHeaderMap(emptyMap()))
                        .dispatchDefault()
                        .subscribeBy(onError = {
                            rxErrorData.value = ErrorType.NETERROR
                            httpCode(404)
                        },
                                onNext = {
                                    if (it.code == 200) {
                                        logI(it.data.list.toString())
                                        rxRecommendMusicListData.value = it.data.list
                                    } else {
                                        rxErrorData.value = ErrorType.REQUESTREEOR
                                        // httpCode gets the server's own code and message here,
                                        // whereas onError passes a fixed 404 with no message.
                                        httpCode(it.code, it.msg)
                                    }
                                })).addDispose()
    }

    val collectMusicListData: LiveData<List<MusicBean>>
        get() = rxCollectMusicListData

    /**
     * 个人中心收藏的歌曲列表
     */
    fun collectMusicList(page: Int = 1, pagesize: Int = 5) {
        (MediaService.collectMusicList(getLoggedHeaderMap(mapOf("page" to page.toString(), "pagesize" to pagesize.toString())), page, pagesize)
                        .dispatchDefault()
                        .subscribeBy(onError = {
                            rxErrorData.value = ErrorType.NETERROR
                            httpCode(404)
                        },  onNext = {
                            if (it.code == 200) {
                                // With the defaults, page 1 and pagesize 5 are sent twice: as the
                                // strings "1" and "5" in the header map, and as plain arguments to
                                // MediaService.collectMusicList.
                                logI(it.data.list.toString())
                                rxCollectMusicListData.value = it.data.list
                            } else {
                                rxErrorData.value = ErrorType.REQUESTREEOR
                                httpCode(it.code, it.msg)
                            }
                        })).addDispose()
    }

    val musicInfoData: LiveData<MusicInfoBean>
        get() = rxMusicInfoData

    /**
     * Carries a display message on a stream error or an unhandled code, "pay" on 401 and
     * "not_enough_money" on 402, so observers compare against those two markers to tell a payment
     * prompt apart from a failure.
     */
    val musicInfoErrorData: LiveData<String>
        get() = rxMusicInfoErrorData

    /**
     * 获取歌曲播放信息
     */
    fun musicInfo(musicid: String, type: String="free") {
        (MediaService.musicInfo(getLoggedHeaderMap(mapOf("musicid" to musicid, "type" to type)), musicid, type)
                        .dispatchDefault()
                        .subscribeBy(onError = {
                            rxMusicInfoErrorData.setValue("播放失败，请检查网络")
                        }, onNext = {
                            if (it.code == 200) {
                                // currentPayType is set before the data is posted, so an observer
                                // that reads it when musicInfoData fires sees the type of this
                                // track.
                                currentPayType = it.data.type
                                rxMusicInfoData.setValue(it.data)
                            } else if (401 == it.code) {
                                // 需要付费播放
                                rxMusicInfoErrorData.setValue("pay")
                            } else if (402 == it.code) {
                                // 需要付费播放 并且 余额不足
                                rxMusicInfoErrorData.setValue("not_enough_money")
                            } else {
                                // Any code other than 200, 401 or 402, for example 500, ends here
                                // with a retry message.
                                rxMusicInfoErrorData.setValue("播放失败，请重新播放")
                            }
                        })).addDispose()
    }

    val searchMusicListData: LiveData<List<MusicBean>>
        get() = rxSearchMusicListData


    /**
     * 搜索歌曲
     *
     * @param word 搜索关键字
     * @param page 默认为1，非必需参数
     * @param pagesize 默认为20
     */
    fun searchMusic(word: String, page: Int = 1, pagesize: Int = 20) {
        (MediaService.searchMusic(getLoggedHeaderMap(mapOf("word" to word)), word)
                        .dispatchDefault()
                        .subscribeBy(onError = {
                            rxErrorData.value = ErrorType.NETERROR
                            httpCode(404)
                        },  onNext = {
                            if (it.code == 200) {
                                logI(it.data.toString())
                                rxSearchMusicListData.value = it.data.list
                            } else {
                                rxErrorData.value = ErrorType.REQUESTREEOR
                                httpCode(it.code, it.msg)
                            }
                        })).addDispose()
    }


    /**
     * The getter reads its backing field only when accessed, so declaring the field after it
     * causes no initialization problem.
     */
    val collectMusicData: LiveData<Boolean>
        get() = rxcollect_unCollectMusicData

    /**
     * Shared by collectMusic and unCollectMusic: true means the last successful call collected the
     * track, false means it uncollected it.
     */
    private val rxcollect_unCollectMusicData = SingleLiveEvent<Boolean>()


    /**
     * 收藏歌曲
     *
     * @param info 当前歌曲的唯一标志
     */
    fun collectMusic(info: String) {
        (MediaService.collectMusic(getLoggedHeaderMap(mapOf("info" to info)), info)
                        .dispatchDefault()
                        .subscribeBy(onError =  {
                            httpCode(404)
                        },  onNext = {
                            if (it.code == 200) {
                                rxcollect_unCollectMusicData.value = true
                            } else {
                                // Failures of collect and uncollect only reach httpCode, and
                                // errorData is left unchanged.
                                httpCode(it.code, it.msg)
                            }
                        })).addDispose()
    }

    /**
     * 取消收藏
     *
     * @param s 当前歌曲的唯一标志
     */
    fun unCollectMusic(s: String) {
        (MediaService.unCollectMusic(getLoggedHeaderMap(mapOf("MusicId" to s)), s)
                        .dispatchDefault()
                        .subscribeBy(onError = {
                            httpCode(404)
                        },  onNext = {
                            if (it.code == 200) {
                                // The request used the header key "MusicId", whereas collectMusic
                                // sends its identifier under "info".
                                rxcollect_unCollectMusicData.value = false
                            } else {
                                httpCode(it.code, it.msg)
                            }
                        })).addDispose()
    }




}
