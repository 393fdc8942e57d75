/*
 * Shows one page of a music list inside a pager and drives playback of its songs through
 * musicTRTCHelper. The page number picks the data source: 0 observes collectMusicList results, 1
 * observes recommendMusicList results and 2 observes searchMusicListData. onCreate wires the
 * adapter, then initData starts the load and registers the list observers and the LiveDataBus
 * handlers for stop, play-all, collect, next, search and start events. Play state lives in values
 * not declared in this class, such as currentMusicId, currentMusicType, playStatus and
 * currentPage, and most playback handlers first compare page with currentPage so that only the
 * fragment of the visible page acts. A row is highlighted by clearing every row with
 * diffRecoverAll and then marking the one whose musicId matches currentMusicId.
 */
package com.priletro.android.media.music.view

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.example.bumblebeetest.utils.logI
import com.tencent.liteav.audio.TXAudioEffectManager
import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.bean.MusicBean
import com.priletro.android.databinding.MusicViewpager2ItemBinding
import com.priletro.android.media.music.adapter.MusicAdapter
import com.priletro.android.media.music.constant.*
import com.priletro.android.media.music.util.*
import com.priletro.android.media.music.util.MusicTRTCHelper
import com.priletro.android.media.music.viewModel.MusicViewModel
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.liveDataBus.LiveDataBus

/**
 * The helper, the page index and the view model all come in through the constructor; the class is
 * also its own pull-to-refresh listener.
 */
class RecommendFragment(
    private val musicTRTCHelper: MusicTRTCHelper,
    private val page: Int,
    private val viewModel: MusicViewModel
) :
    BaseFragment<MusicViewpager2ItemBinding>(MusicViewpager2ItemBinding::inflate),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set when the collection page asks for a further page from the scroll listener. While it is
     * true, an empty result keeps the existing rows and leaves the empty hint hidden; only
     * onRefresh sets it back to false.
     */
    var isLoading: Boolean = false
    /**
     * Page number for collectMusicList paging. It starts at 1, is incremented before each
     * bottom-of-list request and is reset to 1 by onRefresh, so after two extra loads it is 3.
     */
    var listPage = 1
    /**
     * Marks a pull-to-refresh in progress. The list observers use it once to stop the spinner,
     * hide the shade and show the refreshed snackbar, and then clear it.
     */
    var isRefresh = false
    /**
     * Payload of the last start_playmusic event, forwarded as the change_collect_status value when
     * playback actually starts.
     */
    var like = false
    /**
     * Backing rows for musicAdapter. Each update below edits this same list object in place,
     * because every local newList is the same reference, so the reassignment that follows keeps
     * the same instance.
     */
    var list = mutableListOf<MusicBean>()
    /**
     * Built on first access from the current context and the list. NONE skips locking, so the
     * first access must happen on one thread (initAdapter on the main thread), and requireContext
     * needs the fragment to be attached by then.
     */
    val musicAdapter by lazy(LazyThreadSafetyMode.NONE) {
        MusicAdapter(
            requireContext(),
            list
        )
    }
    /**
     * Row index of the song picked last, set by a row click or by playNextMusic; onStart scrolls
     * the list to it.
     */
    var currentPosition = 0
    /**
     * Last search term, updated by search_music and send_search_word; onRefresh on the search page
     * repeats the search with it.
     */
    var currentWord = ""

    override fun onCreate() {
        //用户主动刷新 首先弹出阴影，解除 viewpager右滑  刷新逻辑是调用对应的 viewmodel (listPage = 1)
        mBinding.swipeRefreshLayout.setOnRefreshListener(this)
        // initAdapter attaches the RecyclerView, the scroll listener and the row callbacks before
        // initData sends any request.
        initAdapter()
        initData()

    }

    //用户主动下拉，或点击刷新，都使用下面的observer
    fun initData() {
        // Each branch sends its first request, except search, which waits for the search_music
        // event, and then observes the matching LiveData from the view model.
        if (page == 0) {
            //我的收藏界面
            viewModel.collectMusicList()
            // The view is the lifecycle owner, so this observer is removed when the view is
            // destroyed.
            viewModel.collectMusicListData.observe(viewLifecycleOwner) {
                // Collection results: an empty result that is not a further page means nothing is
                // collected, so the hint is shown and the rows are cleared. Any result is then
                // appended, and every row is flagged isInCollectList.
                mBinding.noMusic.text = "暂无数据"
                if (it.isEmpty()) {
                    //说明没有更多数据
                    if (!isLoading) {
                        mBinding.noMusic.visibility = View.VISIBLE
                        list.clear()
                    }
                } else {
                    mBinding.noMusic.visibility = View.GONE
                }

                // addAll appends to the current rows, so 10 rows plus a second page of 10 gives
                // 20. keepPlayingStatus then re-marks the song that is playing among them.
                val newList = list
                newList.addAll(it)
                newList.forEach { i ->
                    i.isInCollectList = true
                }
                //在这里遍历newList如果id一样，就把播放状态保存一下
                keepPlayingStatus(newList)
                musicAdapter.diffcalculate_NotifyDates(list, newList)
                //修改为newList
                list = newList
                // Only a pull-to-refresh reaches this block. Stopping the spinner and calling
                // ForbidShade undo what onRefresh's showShade set up, which lets the pager slide
                // again.
                if (isRefresh) {
                    snackBar("已刷新"

                    )
                    mBinding.swipeRefreshLayout.isRefreshing = false
                    ForbidShade()
                    isRefresh = false
                }
            }

        } else if (page == 1) {
            //推荐界面
            viewModel.recommendMusicList()
            // Recommend results: there is no isLoading check here, so an empty result always
            // clears the rows and shows the hint, and rows are not flagged as collected.
            viewModel.recommendMusicListData.observe(viewLifecycleOwner) {
                mBinding.noMusic.text = "暂无数据"
                if (it.isEmpty()) {
                    //说明没有更多数据
                    mBinding.noMusic.visibility = View.VISIBLE

                    list.clear()
                } else {
                    mBinding.noMusic.visibility = View.GONE
                }

                val newList = list
                newList.addAll(it)

                //在这里遍历newList如果id一样，就把播放状态保存一下
                keepPlayingStatus(newList)
                musicAdapter.diffcalculate_NotifyDates(list, newList)
                //修改为newList
                list = newList
                if (isRefresh) {
                    snackBar("已刷新"
                    )
                    mBinding.swipeRefreshLayout.isRefreshing = false
                    ForbidShade()
                    isRefresh = false
                }
            }

        } else if (page == 2) {
            //搜索界面
            mBinding.noMusic.text = "暂时还没有音乐"

            // Search results: the hint text is set once before observing. Each result clears the
            // rows when empty, appends otherwise, scrolls back to the top and always posts
            // close_keyboard, refresh or not.
            viewModel.searchMusicListData.observe(viewLifecycleOwner) {
                if (it.isEmpty()) {
                    //说明没有更多数据
                    mBinding.noMusic.beVisible()
                    list.clear()
                } else {
                    mBinding.noMusic.beGone()
                }
                val newList = list
                newList.addAll(it)


                //在这里遍历newList如果id一样，就把播放状态保存一下

                keepPlayingStatus(newList)
                musicAdapter.diffcalculate_NotifyDates(list, newList)
                //修改为newList
                list = newList
                //搜索结果回到列表顶部
                mBinding.recyclerView.toTop()
                if (isRefresh) {
                    snackBar("已刷新"
                    )
                    ForbidShade()
                    mBinding.swipeRefreshLayout.isRefreshing = false
                    isRefresh = false
                }
                LiveDataBus.get().with("close_keyboard")
                    .postValue("")
            }

        }
        initMusicActionLivedata()
    }

    //如果列表中有正在播放的歌曲，恢复它的播放状态
    private fun keepPlayingStatus(newList: MutableList<MusicBean>) {
        // Finds the last row whose musicId equals currentMusicId and copies playStatus into the
        // status field for the current type. For example, with currentMusicType 1, playStatus 2
        // and the match at index 3, row 3 gets playingAccomMusicStatus 2 and itemIsPlaying true;
        // with playStatus 0 it gets false. Types other than 0 and 1 leave the row untouched.
        var playingIndex = -1
        newList.forEachIndexed { index, musicBean ->
            if (currentMusicId == musicBean.musicId) {
                playingIndex = index
            }
        }
        if (-1 != playingIndex) {
            when (currentMusicType) {
                0 -> {
                    newList[playingIndex].playingOrignMusicStatus = playStatus
                    newList[playingIndex].itemIsPlaying =
                        playStatus != 0
                }
                1 -> {
                    newList[playingIndex].playingAccomMusicStatus = playStatus
                    newList[playingIndex].itemIsPlaying =
                        playStatus != 0
                }
                else -> {

                }
            }
        }

    }

    /**
     * Every handler except start_playmusic is observed with the fragment as owner, not its view,
     * so it stays registered until the fragment itself is destroyed. Most of them need a global
     * has-flag and page equal to currentPage before they act.
     */
    private fun initMusicActionLivedata() {
        // Stop: runs only after a stop-button click on the visible page. It stops the current type
        // through the helper, ends play-all mode, sets playStatus to 0, switches the menu icon to
        // play and clears all row highlights.
        LiveDataBus.get().with("stop_music").observe(this) {
            if (!hasClickStopBtn) {
                return@observe
            }
            if (page != currentPage) {
                return@observe
            }
            musicTRTCHelper.stopPlayMusic(currentMusicType)
            isPlayingAll = false
            tempIsPlayingAll = false
            playStatus = 0
            LiveDataBus.get().with("switch_menu_play_pause_icon_to_play").postValue("")
            diffRecoverAll()
        }

        // Play all: acts only when tempIsPlayingAll is set on the visible page. It records type 0
        // and the first row's id as pending and requests that song's info, using the "pay" variant
        // unless currentPayType is "free". With no rows it only turns isPlayingAll off.
        LiveDataBus.get().with("play_all").observe(this) {
            if (page != currentPage) {
                return@observe
            }
            //只有点击全部播放后才能执行 下一首
            if (!tempIsPlayingAll) {
                return@observe
            }
            if (list.isEmpty()) {
                //此时说明list是空的
                isPlayingAll = false
                return@observe
            }
            else {
                tempCurrentMusicType = 0
                tempCurrentMusicId = list[0].musicId
                if (currentPayType == "free") {
                    viewModel.musicInfo(list[0].musicId)
                } else {
                    viewModel.musicInfo(list[0].musicId,"pay")
                }


            }

        }

        // Collect toggle: on the visible collection page the payload is cast to Boolean, true to
        // collect and false to uncollect, and the rows are edited directly. Other visible pages
        // post refresh_collect_page instead.
        LiveDataBus.get().with("collect_uncollect").observe(this) {
            if (!hasClickCollect) {
                return@observe
            }
            logI(page, "nhiduqhwiudhiquwdh")
            if (page != currentPage) {
                return@observe
            }

            if (page == 0) {
                if (it as Boolean) {
                    //收藏 只需要插入数据即可
                    var isListed = false
                    list.forEach { i ->
                        if (i.musicId == currentMusicId) {
                            isListed = true
                        }
                    }
                    if (!isListed) {
                        val newList = list
                        newList.apply {
                            // While playStatus is 1, the new bean gets true as its second boolean,
                            // and its last two ints follow currentMusicType: 1 then 0 for type 0,
                            // 0 then 1 for type 1. Otherwise it gets false and 0, 0.
                            if (playStatus == 1) {
                                newList.add(
                                    MusicBean(
                                        currentDuration,
                                        currentMusicId,
                                        currentName,
                                        currentSingerInfo,
                                        currentMusicInfo,
                                        true,
                                        true,
                                        2,
                                        if (currentMusicType == 0) {
                                            1
                                        }else{
                                            0
                                        },
                                        if (currentMusicType == 1) {
                                            1
                                        }else{
                                            0
                                        }

                                    )
                                )
                            } else {
                                newList.add(
                                    MusicBean(
                                        currentDuration,
                                        currentMusicId,
                                        currentName,
                                        currentSingerInfo,
                                        currentMusicInfo,
                                        true,
                                        false,
                                        2,
                                        0,
                                        0
                                    )
                                )
                            }

                        }
                        musicAdapter.diffcalculate_NotifyDates(list, newList)
                        list = newList
                        mBinding.noMusic.text = "暂无数据"
                        mBinding.noMusic.beGone()

                    }

                } else {
                    //取消收藏
                    var isListed = false
                    // Uncollect targets currentUncollectMusicId, which a row's uncollect click or
                    // onStart sets. Because isListed guarantees a match, deletePosition ends at
                    // the last matching index, and the hint appears once the last row is removed.
                    list.forEach { i ->
                        if (i.musicId == currentUncollectMusicId) {
                            isListed = true
                        }
                    }
                    if (isListed) {
                        val newList = list
                        var deletePosition = 0

                        newList.forEachIndexed { index, musicBean ->
                            if (musicBean.musicId == currentUncollectMusicId) {
                                deletePosition = index
                            }
                        }
                        newList.removeAt(deletePosition)

                        musicAdapter.diffcalculate_NotifyDates(list, newList)
                        list = newList

                        snackBar("已取消收藏"
                        )
                        if (list.isEmpty()) {
                            mBinding.noMusic.beVisible()
                        } else {
                            mBinding.noMusic.beGone()
                        }

                    }
                }



            }else {
                LiveDataBus.get().with("refresh_collect_page")
                    .postValue("")
            }



        }

        //下一首
        LiveDataBus.get()
            .with("next_music")
            .observe(
                this
            ) {
                // Next: skipped on the search page and unless the next button was clicked;
                // playNextMusic also requires this page to be the visible one.
                if (!hasClickNextBtn) {
                    return@observe
                }
                if (page == 2) {
                    return@observe
                }
                playNextMusic()
            }

        //点击搜索后：保存搜索词，搜索界面先清空列表再发起搜索
        LiveDataBus.get()
            .with("search_music")
            .observe(this) {

                      // Every page records the term, but only the search page diffs against an
                      // empty list, empties its rows and sends the search. Its results arrive
                      // through the searchMusicListData observer.
                      if (!hasSearchWord) {
                          return@observe
                      }
                logI("isisisis", "uifoiweufo")
                currentWord = it as String
                if (page == 2) {
                    musicAdapter.diffcalculate_NotifyDates(list, listOf())
                    list.clear()
                    viewModel.searchMusic(it)
                }

            }

        //拿到url后开始播放
        LiveDataBus.get().with("start_playmusic")
            .observe( viewLifecycleOwner) {
                // Start: observed with the view's lifecycle. Without hasStartMusic it only hides
                // the shade. Otherwise it stores the Boolean payload in like, builds URIs for
                // currentMusicId with types 0 and 1 at CODERATE, and passes both to
                // startPlayMusic.
                logI(hasStartMusic, "hqdywguqgwyduygqwd")

                if (!hasStartMusic) {

                    ForbidShade()
                    return@observe
                }
                if (page != currentPage) {
                    return@observe
                }
                logI("playlelelel", "jdoqiwjdoiqjwodh")
                like = it as Boolean
                startPlayMusic(musicTRTCHelper.getMusicURI(currentMusicId, 0, CODERATE), musicTRTCHelper.getMusicURI(currentMusicId, 1, CODERATE))

            }

        // Keeps currentWord in step with a term sent from elsewhere, with no page or flag check.
        LiveDataBus.get().with("send_search_word").observe(this) {
            currentWord = it as String
        }

    }

    /**
     * Switches tracks only while playStatus is 1. An argument of 0 binds the accompaniment and
     * highlights it; 1 binds the original. For example, 0 with playStatus 1 leaves the row with
     * playingOrignMusicStatus 0, playingAccomMusicStatus 1 and itemIsPlaying true. If
     * currentMusicId is not listed, only the helper binding changes.
     */
    fun change_orign_accom_ui(currentMusicType0: Int) {
        if (playStatus == 1) {
            //代表播放状态
            when (currentMusicType0) {
                0 -> {
                    //现在播放的是原唱，切换到伴唱
                    musicTRTCHelper.bindAccompMusic()
                }
                1 -> {
                    //现在播放的是伴唱，切换到原唱
                    musicTRTCHelper.bindOrignMusic()
                }
            }
            var playingIndex = -1
            list.forEachIndexed { index, i ->
                if (i.musicId == currentMusicId) {
                    playingIndex = index
                }
            }
            if (-1 != playingIndex) {
                diffRecoverAll()
                val newList = list
                when (currentMusicType0) {
                    0 -> {
                        //伴唱是高亮 ui 原唱是正常 ui
                        newList[playingIndex].playingOrignMusicStatus = 0
                        newList[playingIndex].playingAccomMusicStatus = playStatus
                        newList[playingIndex].itemIsPlaying =
                            true
                    }
                    1 -> {
                        newList[playingIndex].playingOrignMusicStatus = playStatus
                        newList[playingIndex].playingAccomMusicStatus = 0
                        newList[playingIndex].itemIsPlaying =
                            true
                    }
                }

                musicAdapter.diffcalculate_NotifyDates(list, newList)
                //修改为newList
                list = newList

            }

        }
    }

    /**
     * Picks the row after the one matching currentMusicId and requests its info as type 0. With
     * three rows and the current song at index 1 it picks index 2; at index 2 it shows the no-more
     * snackbar. If currentMusicId is not listed, tempIndex stays 0 and the first row is requested.
     * It returns false only when a request was sent; the callers here ignore the result.
     */
    private fun playNextMusic(): Boolean {
        if (page != currentPage) {
            return true
        }

        if (list.isEmpty()) {
            return true
        }

        var 是最后一首 = false
        var tempIndex = 0
        list.forEachIndexed { index, i ->
            if (i.musicId == currentMusicId) {
                if (index == list.size - 1) {
                    是最后一首 = true
                } else {
                    tempIndex = index + 1
                }

            }
        }

        if (是最后一首) {
            snackBar("没有更多待播歌曲了")
            return true
        }
        currentPosition = tempIndex
        tempCurrentMusicId = list[tempIndex].musicId
        tempCurrentMusicType = 0
        if (currentPayType == "free") {
            viewModel.musicInfo(list[tempIndex].musicId)
        } else {
            viewModel.musicInfo(list[tempIndex].musicId,"pay")
        }


        return false
    }

    /**
     * Plays both URLs for currentMusicType unless this page is no longer the visible one, in which
     * case it only hides the shade. The first observer carries all the state changes; the second
     * only logs on start.
     */
    fun startPlayMusic(oringMusicUrl: String, accomMusicUrl: String) {
        if (page != currentPage) {
            ForbidShade()
            return
        }

        musicTRTCHelper.startPlayMusic(currentMusicType, oringMusicUrl, accomMusicUrl, object :
            TXAudioEffectManager.TXMusicPlayObserver {
            // On start: sets playStatus to 1, shows the pause icon, opens the play panel and sends
            // like to the collect UI. It also points currentUncollectMusicId at this song so a
            // later uncollect removes it, posts the list and track UI events, clears both shades
            // and scrolls to currentPosition.
            override fun onStart(id: Int, errCode: Int) {
                logI("返回了这个observer1？")
                playStatus = 1
                //设置播放菜单的暂停图标
                LiveDataBus.get().with("switch_menu_play_pause_icon_to_pause")
                    .postValue("")
                //显示播放面板
                LiveDataBus.get().with("open_playmenu")
                    .postValue("")
                //设置收藏UI 的状态
                LiveDataBus.get().with("change_collect_status")
                    .postValue(like)
                currentUncollectMusicId = currentMusicId
                LiveDataBus.get().with("change_fragment_list_ui_start")
                    .postValue("")

                LiveDataBus.get().with("change_orign_accom_ui")
                    .postValue("")

                ForbidShade()

                forbidItemLoadingShade()

                mBinding.recyclerView.scrollToPosition(currentPosition)
            }

            // On completion: isLast is true only when the last row is the current song, and that
            // ends play-all mode. playStatus drops to 0, the shades clear, and set_free_num
            // carries currentFreeMusicNum minus one but not below zero, so 3 posts 2 and 0 posts
            // 0. In play-all mode on any other row, playNextMusic then requests the next row.
            override fun onComplete(id: Int, errCode: Int) {
                var isLast = false
                list.forEachIndexed { index, i ->
                    if (index == list.size - 1 && i.musicId == currentMusicId) {
                        isLast = true
                    }
                }
                if (isLast) {
                    isPlayingAll = false
                }
                playStatus = 0

                ForbidShade()

                forbidItemLoadingShade()

                LiveDataBus.get().with("switch_menu_play_pause_icon_to_play")
                    .postValue("")

                LiveDataBus.get().with("music_Complete")
                    .postValue("")

                LiveDataBus.get().with("set_free_num")
                    .postValue(if (currentFreeMusicNum>0){currentFreeMusicNum-1}else{0})

                if (isPlayingAll) {
                    playNextMusic()
                }

            }

            override fun onPlayProgress(id: Int, curPtsMS: Long, durationMS: Long) {

            }


        },object : TXAudioEffectManager.TXMusicPlayObserver {
            override fun onStart(id: Int, errCode: Int) {
                logI( "返回了这个observer2？")

            }

            override fun onComplete(id: Int, errCode: Int) {

            }

            override fun onPlayProgress(id: Int, curPtsMS: Long, durationMS: Long) {

            }


        })

    }


    private fun initAdapter() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = musicAdapter
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Paging runs only when currentPage is the collection and scrolling has stopped with
            // no room left downward. It then sets isLoading and requests listPage plus one.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //只有在收藏界面才这么做
                if (currentPage != 0) {
                    return
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //判断是否到底
                    if (!recyclerView.canScrollVertically(1)) {
                        //到底后加载收藏界面的下一页
                        logI("我到底了: $listPage", "hdiuqwhiduhiugwf")
                        if (currentPage == 0) {
                            isLoading = true
                            listPage++
                            viewModel.collectMusicList(listPage)
                        }
                    } else if (!recyclerView.canScrollVertically(-1)) {
                        //如果到顶部了
                        logI("我到顶部了", "hdiuqwhiduhiugwf")

                    }


                }

            }
        })

        // An uncollect click acts only when the flag is true. It marks the click for the
        // collect_uncollect handler, stores the id to be removed and asks the view model to
        // uncollect.
        musicAdapter.OnUncollectClick(object : MusicAdapter.IUnCollect {
            override fun unCollect(b: Boolean, musicId: String) {
                if (b) {
                    hasClickCollect = true
                    currentUncollectMusicId = musicId
                    viewModel.unCollectMusic(musicId)
                }

            }

        })
        //要先请求，然后拿到结果再播放
        musicAdapter.OnChildClick(object : MusicAdapter.IChildClick {
            // A click on the song and track already current posts the pause UI event if playing
            // (status 1) or the resume event if paused (status 2). Any other click, including the
            // other track of the same song, records this page, the type and the id as pending,
            // cancels play-all and requests the song's info, with "pay" unless currentPayType is
            // "free".
            override fun childClick(
                position: Int,
                musicId: String,
                info: String,
                durtion: Int,
                name: String,
                singerInfo: ArrayList<String>,
                musicIdType: Int
            ) {
                currentPosition = position
                if (musicId == currentMusicId && playStatus == 1 && currentMusicType == musicIdType) {
                    //同一首音乐正在播放，暂停
                    LiveDataBus.get().with("change_fragment_list_ui_pause")
                        .postValue("")
                } else if (musicId == currentMusicId && playStatus == 2 &&currentMusicType == musicIdType) {
                    //同一首音乐已暂停，继续播放
                    LiveDataBus.get().with("change_fragment_list_ui_resume")
                        .postValue("")
                }
                else {
                    //不同音乐，先请求音乐信息
                    tempFromPage = page
                    tempCurrentMusicType = musicIdType
                    tempIsPlayingAll = false
                    logI(currentPayType, "jodijoqwjo:")

                    tempCurrentMusicId = musicId

                    if (currentPayType == "free") {
                        viewModel.musicInfo(musicId)
                    } else {
                        viewModel.musicInfo(musicId,"pay")
                    }
                }
            }

        })
    }

    /**
     * Shows the overlay shade and asks the pager to stop sliding; ForbidShade undoes both.
     */
    public fun showShade() {
        mBinding.myShade.beVisible()
        LiveDataBus.get().with("viewpager2_forbid_slide")
            .postValue("")
    }

    /**
     * Marks one row as loading: starts the loading animation, locks pager sliding, clears every
     * row, then sets loading_orign_accom to the type, 0 or 1. If no row matches musicId, rowIndex
     * stays 0 and the first row is marked, so the list must not be empty.
     */
    fun showItemLoadingShade(musicId: String = currentMusicId, type: Int = currentMusicType) {
        LiveDataBus.get().with("start_Loading_Animation")
            .postValue("")
        LiveDataBus.get().with("viewpager2_forbid_slide")
            .postValue("")
        var rowIndex = 0
        list.forEachIndexed { index, i ->
            if (musicId == i.musicId) {
                rowIndex = index
            }
        }
        diffRecoverAll()
        val newList = list
        when (type) {
            0 -> {
                newList[rowIndex].loading_orign_accom = 0
            }
            1 -> {
                newList[rowIndex].loading_orign_accom = 1

            }
        }
        musicAdapter.diffcalculate_NotifyDates(list, newList)
        //修改为newList
        list = newList


    }

    /**
     * Undoes showItemLoadingShade: stops the animation, unlocks sliding and sets the matching
     * row's loading_orign_accom back to 2, the value diffRecoverAll also uses. With no match, only
     * the events are posted.
     */
    fun forbidItemLoadingShade(musicId: String = currentMusicId) {
        LiveDataBus.get().with("stop_Loading_Animation")
            .postValue("")
        LiveDataBus.get().with("viewpager2_allow_slide")
            .postValue("")
        var isplaying = -1

        list.forEachIndexed { index, i ->
            if (musicId == i.musicId) {
                isplaying = index
            }
        }
        if (-1 != isplaying) {
            val newList = list
            newList[isplaying].loading_orign_accom = 2
            musicAdapter.diffcalculate_NotifyDates(list, newList)
            list = newList
        }

    }

    /**
     * Hides the overlay and re-enables pager sliding. It runs after a refresh, at playback start
     * and end, and on skipped start events, so the pager does not stay locked.
     */
    fun ForbidShade() {
        mBinding.myShade.beGone()
        LiveDataBus.get().with("viewpager2_allow_slide")
            .postValue("")
    }

    /**
     * Highlights the row of musicId for the given type from playStatus: itemIsPlaying is true only
     * at status 1, and the other track's status is reset to 0. For example, type 1 with status 2
     * gives playingAccomMusicStatus 2, playingOrignMusicStatus 0 and itemIsPlaying false.
     */
    fun music_start_change_ui(musicId: String = currentMusicId, type: Int = currentMusicType) {
        diffRecoverAll()
        var index = -1
        list.forEachIndexed { position, i ->
            if (i.musicId == musicId) {
                index = position
            }
        }

        if (-1 != index) {
            val newList = list

            newList[index].itemIsPlaying = playStatus == 1
            when (type) {
                0 -> {
                    newList[index].playingOrignMusicStatus = playStatus
                    newList[index].playingAccomMusicStatus = 0
                }
                1 -> {
                    newList[index].playingAccomMusicStatus = playStatus
                    newList[index].playingOrignMusicStatus = 0
                }
            }


            musicAdapter.diffcalculate_NotifyDates(list, newList)
            list = newList

        }

    }

    /**
     * Pauses the current track, sets playStatus to 2 and shows the play icon. It then clears all
     * rows and marks the current song's track with status 2, keeping itemIsPlaying true so the
     * paused row still shows as the active one.
     */
    fun pauseMusicTho() {
        musicTRTCHelper.pausePlayMusic(currentMusicType)
        playStatus = 2
        LiveDataBus.get().with("switch_menu_play_pause_icon_to_play")
            .postValue("")
        logI("lalalala", "939393939")

        diffRecoverAll()
        var playingIndex = -1
        list.forEachIndexed { index, i ->
            if (i.musicId == currentMusicId) {
                playingIndex = index
            }
        }
        if (-1 != playingIndex) {
            val newList = list
            newList.forEach { i ->
                when (currentMusicType) {
                    0 -> {
                        newList[playingIndex].playingOrignMusicStatus = playStatus
                        newList[playingIndex].playingAccomMusicStatus = 0
                        newList[playingIndex].itemIsPlaying = true
                    }
                    1 -> {
                        newList[playingIndex].playingOrignMusicStatus = 0
                        newList[playingIndex].playingAccomMusicStatus = playStatus
                        newList[playingIndex].itemIsPlaying = true
                    }
                    else -> {}
                }
            }
            musicAdapter.diffcalculate_NotifyDates(list, newList)
            list = newList

        }
    }

    /**
     * Resumes the current track with playStatus 1 and the pause icon. The row is looked up before
     * diffRecoverAll, which changes only row fields and not their order, so the index still holds.
     */
    fun resumeMusicTho() {

        musicTRTCHelper.resumePlayMusic(currentMusicType)
        playStatus = 1
        LiveDataBus.get().with("switch_menu_play_pause_icon_to_pause")
            .postValue("")


        var playingIndex = -1
        list.forEachIndexed { index, i ->
            if (i.musicId == currentMusicId) {
                playingIndex = index
            }
        }
        diffRecoverAll()

        if (-1 != playingIndex) {
            val newList = list
            when (currentMusicType) {
                0 -> {
                    newList[playingIndex].playingOrignMusicStatus = playStatus
                    newList[playingIndex].playingAccomMusicStatus = 0
                    newList[playingIndex].itemIsPlaying = true
                }
                1 -> {
                    newList[playingIndex].playingOrignMusicStatus = 0
                    newList[playingIndex].playingAccomMusicStatus = playStatus
                    newList[playingIndex].itemIsPlaying = true
                }
                else -> {

                }
            }
            musicAdapter.diffcalculate_NotifyDates(list, newList)
            list = newList

        }

    }

    //清除所有条目的播放和加载状态
    private fun diffRecoverAll() {
        // Runs before any single row is marked so that an earlier highlighted or loading row does
        // not stay marked. A value of 2 in loading_orign_accom is the not-loading value that
        // forbidItemLoadingShade also restores.
        val newList = list
        newList.forEach { i ->
            i.playingOrignMusicStatus = 0
            i.playingAccomMusicStatus = 0
            i.itemIsPlaying = false
            i.loading_orign_accom = 2
        }
        musicAdapter.diffcalculate_NotifyDates(list, newList)
        list = newList
    }

    /**
     * Pull-to-refresh: shows the shade, resets paging and isLoading, empties the rows and sends
     * the request chosen by currentPage. The matching observer in initData ends the refresh, and
     * the search page repeats currentWord.
     */
    override fun onRefresh() {
        showShade()
        isRefresh = true
        listPage = 1
        isLoading = false
        list.clear()
        logI(currentPage, "jdoiqwojdoiqwd")

            when (currentPage) {
                //收藏界面
                0 -> {
                    viewModel.collectMusicList()
                }
                //推荐界面
                1 -> {
                    viewModel.recommendMusicList()
                }
                2 -> {
                    //搜索界面
                    viewModel.searchMusic(currentWord)
                }
                else -> {

                }
            }


    }


}
