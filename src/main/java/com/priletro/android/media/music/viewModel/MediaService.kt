/*
 * Singleton that exposes MediaApi by passing each call unchanged to a Retrofit-generated
 * implementation, so callers use MediaService instead of building the proxy themselves. The
 * delegate is created on first access to the object, and that first access also forces the lazy
 * retrofit client and its interceptors to be built.
 */
package com.priletro.android.media.music.viewModel

import com.priletro.android.bean.BaseBean
import com.priletro.android.bean.MusicInfoBean
import com.priletro.android.bean.MusicListBean
import com.priletro.android.bean.MusicStartBean
import io.reactivex.Observable

object MediaService: MediaApi {
    private val delegate: MediaApi = retrofit.create(MediaApi::class.java)

    /**
     * Entries in map go out as request headers, next to the android-channel header that
     * baseInterceptor adds.
     */
    override fun musicStart(map: Map<String, String>): Observable<BaseBean<MusicStartBean>> {
        return delegate.musicStart(map)
    }

    override fun collectMusic(
        map: Map<String, String>,
        info: String
    ): Observable<BaseBean<Boolean>> {
        return  delegate.collectMusic(map, info)
    }

    override fun unCollectMusic(
        map: Map<String, String>,
        MusicId: String
    ): Observable<BaseBean<Boolean>> {
        return  delegate.unCollectMusic(map, MusicId)
    }

    /**
     * Callers that omit page and pagesize get 1 and 20, the defaults inherited from MediaApi.
     */
    override fun collectMusicList(
        map: Map<String, String>,
        page: Int,
        pagesize: Int
    ): Observable<BaseBean<MusicListBean>> {
        return delegate.collectMusicList(map, page, pagesize)
    }

    override fun recommendMusicList(map: Map<String, String>): Observable<BaseBean<MusicListBean>> {
        return delegate.recommendMusicList(map)
    }

    override fun musicInfo(
        map: Map<String, String>,
        musicid: String,
        type: String
    ): Observable<BaseBean<MusicInfoBean>> {
        // musicid and type are sent as form fields in the POST body.
        return delegate.musicInfo(map, musicid, type)
    }

    override fun searchMusic(
        map: Map<String, String>,
        word: String
    ): Observable<BaseBean<MusicListBean>> {
        return delegate.searchMusic(map, word)
    }




}
