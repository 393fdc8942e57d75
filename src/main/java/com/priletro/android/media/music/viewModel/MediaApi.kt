/*
 * Declares the Retrofit endpoints of the music service: start, collect and uncollect a track, page
 * through collected tracks, fetch the recommended list, get play info, and search. Every call
 * takes a header map and returns an RxJava Observable of BaseBean wrapping the payload. The POST
 * calls send their values as form-encoded fields.
 */
package com.priletro.android.media.music.viewModel

import com.priletro.android.bean.BaseBean
import com.priletro.android.bean.MusicInfoBean
import com.priletro.android.bean.MusicListBean
import com.priletro.android.bean.MusicStartBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The defaults on collectMusicList, page 1 and pagesize 20, are also inherited by overriding
 * members, since Kotlin overrides cannot redeclare them.
 */
interface MediaApi {
    /**
     * Retrofit Observables are cold, so the request is sent only when subscribed.
     */
    @GET("api/music/start")
    fun musicStart(@HeaderMap map: Map<String, String>): Observable<BaseBean<MusicStartBean>>

    //收藏歌曲
    @POST("api/music/like")
    @FormUrlEncoded
    fun collectMusic(
        @HeaderMap map: Map<String, String>,
        @Field("info") info: String,
    ) :Observable<BaseBean<Boolean>>

    //取消收藏歌曲
    @POST("api/music/unlike")
    @FormUrlEncoded
    fun unCollectMusic(
        @HeaderMap map: Map<String, String>,
        @Field("MusicId") MusicId: String,
    ): Observable<BaseBean<Boolean>>

    //收藏列表
    @GET("api/music/likelists")
    fun collectMusicList(
        @HeaderMap map: Map<String, String>,
        @Query("page") page: Int = 1,
        @Query("pagesize") pagesize: Int = 20
    ): Observable<BaseBean<MusicListBean>>

    //推荐列表
    @GET("api/music/list")
    fun recommendMusicList(
        @HeaderMap map: Map<String, String>,
    ): Observable<BaseBean<MusicListBean>>

    //导引音频播放请求接口
    @POST("api/music/info")
    @FormUrlEncoded
    fun musicInfo(
        @HeaderMap map: Map<String, String>,
        @Field("musicid") musicid: String,
        @Field("type") type: String
    ) :Observable<BaseBean<MusicInfoBean>>

    //搜索音频
    @GET("api/music/search")
    fun searchMusic(
        @HeaderMap map: Map<String, String>,
        @Query("word") word: String
    ):Observable<BaseBean<MusicListBean>>


}
