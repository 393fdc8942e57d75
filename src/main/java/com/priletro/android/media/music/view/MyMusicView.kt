/*
 * A music panel that keeps a favourites tab (page 0), a recommendations tab (page 1) and a search
 * page (page 2) in step with one shared playback state. That state lives in values from the
 * constant and util packages, such as currentPage, playStatus, currentMusicId and the temp values.
 * A play request stages its choices in the temp values and asks MusicViewModel for the track. The
 * musicInfoData observer then preloads the track through MusicTRTCHelper, commits the
 * current-track fields and posts "start_playmusic" on LiveDataBus. Bus events and button clicks
 * lock or unlock the controls, show or clear each fragment's loading shade, and reset the list
 * items when playback stops or completes.
 */
package com.priletro.android.media.music.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.example.bumblebeetest.utils.logI
import com.tencent.txcopyrightedmedia.ITXMusicPreloadCallback
import com.priletro.android.R
import com.priletro.android.bean.MusicBean
import com.priletro.android.databinding.MyMusicViewBinding
import com.priletro.android.media.music.adapter.SingleItemTypeAdapter
import com.priletro.android.media.music.adapter.Viewpage2Adapter
import com.priletro.android.media.music.constant.*
import com.priletro.android.media.music.util.*
import com.priletro.android.media.music.viewModel.MusicViewModel
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.liveDataBus.LiveDataBus
import com.priletro.android.utils.snackBar

// 页面下标: 0 收藏, 1 推荐, 2 搜索
class MyMusicView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr) {

    /**
     * On each ACTION_DOWN this view asks its parent not to intercept the rest of the gesture, so
     * swipes inside the pagers reach this view instead of a scrolling ancestor; every other action
     * is passed on unchanged.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                parent.requestDisallowInterceptTouchEvent(true)
                super.dispatchTouchEvent(event)
            }
            else -> super.dispatchTouchEvent(event)
        }
    }

    /**
     * Inflated and attached to this layout as the first step of init, because every later init
     * step reads views from it.
     */
    val mBinding: MyMusicViewBinding

    /**
     * Scoped to the hosting activity, so the fragments built with this same instance share one
     * MusicViewModel; the cast needs the view's context to be a FragmentActivity.
     */
    val viewModel: MusicViewModel by lazy {
        ViewModelProvider(context as FragmentActivity)[MusicViewModel::class.java]
    }

    /**
     * Assigned during init (collect and recommend in initViewpager, search in initSearchFragment).
     * They exist after construction, but every use checks isAdded because they may not be attached
     * yet.
     */
    lateinit var collectFragment: RecommendFragment
    lateinit var recommendFragment: RecommendFragment
    lateinit var searchFragment: RecommendFragment


    /**
     * One helper is created in init and passed to all three fragments, so preload and playback
     * state is shared between this view and the lists.
     */
    private val musicTRTCHelper: MusicTRTCHelper

    /**
     * Same cast as the view model; it throws ClassCastException if the view is inflated with any
     * context other than a FragmentActivity.
     */
    val mContext: FragmentActivity

    /**
     * Declared above init so it already exists when listeners() attaches it to the search box
     * during construction; returning false lets the EditText still handle the touch for focus and
     * cursor placement, while ACTION_UP also switches to the search page.
     */
    val onTouchListener: View.OnTouchListener =
        View.OnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_UP) {
                hasClickSearchBtn = true
                searchMusicMethod()
            }
            return@OnTouchListener false
        }

    /**
     * Order matters: the binding first, then the helper the fragments need, then the three
     * fragments, and only after them the observers, which read the lateinit fragment fields;
     * touching those before initViewpager or initSearchFragment runs would throw
     * UninitializedPropertyAccessException.
     */
    init {
        mBinding = MyMusicViewBinding.inflate(LayoutInflater.from(context), this, true)

        musicTRTCHelper = MusicTRTCHelper().init(context)

        mContext = context as FragmentActivity

        logI("oiuqhwiduh8237ry","08947957")
        when (currentPage) {
            0 -> {
                enlargeCollectBtn()
            }
            1 -> {
                enlargeRecommendBtn()
            }
        }

        // Click handlers reference the fragments only when tapped, so they can be registered
        // before the fragments are created.
        listeners()

        initViewpager()


        initSearchFragment()


        initViewModel()


        initLivedataBus()

        Glide.with(this).load(R.drawable.playing_gif).into(mBinding.playingIcon)

        Glide.with(this).load(R.drawable.playing_gif).into(mBinding.gifImage)

        mBinding.musicDeclare.loadUrl("https://m.appsite.example/page/music")
    }

    /**
     * These initializers come after the init block in the class body, so they run after it; any
     * value written to them during init is replaced by these defaults.
     */
    var preloadingMusicId = ""
    /**
     * True only between a preload's start callback and its completion, or until a newer request or
     * a search cancels it.
     */
    var isPreloading = false



    /**
     * Sets the shared free counter, shows the label only for a positive count (num 3 shows the
     * label with 3, while 0 or a negative value hides it) and republishes the count on
     * "music_free_num".
     */
    fun initTodayFreeNum(num: Int = 0) {
        currentFreeMusicNum = num

        mBinding.xianmianRemain.text = "今日限免剩余：${num}首"

        if (num <= 0) {
            mBinding.xianmianRemain.beGone()
        } else {
            mBinding.xianmianRemain.beVisible()
        }

        LiveDataBus.get().with("music_free_num").postValue(currentFreeMusicNum)
    }

    private fun initViewModel() {
        // Runs once the view model has fetched playable info for the requested track: it commits
        // the staged values, then either starts at once or preloads first.
        viewModel.musicInfoData.observe(mContext) {
            val playToken = it.info.playToken


            val like = it.like

            initTodayFreeNum(it.num)

            // Shows the shade on the visible page's list for the requested id and the staged
            // original/accompaniment type, not for the track that is still current.
            showAllFragmentShade(it.info.musicId, tempCurrentMusicType)

            // Commits the play-all choice staged by the play-all button or cleared by the play
            // button.
            isPlayingAll = tempIsPlayingAll

            // Cancels any preload still in flight, so only one preload is tracked through
            // preloadingMusicId at a time.
            if (isPreloading && preloadingMusicId.isNotEmpty()) {
                musicTRTCHelper.cancelPreloadMusic(preloadingMusicId, CODERATE)
                isPreloading = false
            }

            if (musicTRTCHelper.isMusicPreloaded(it.info.musicId, CODERATE)) {
                //预加载过了,这个主要处理如果那首歌被其他的item预加载了，那么要返回true,直接播放

                //当开始播放成功之后，保存当前歌曲的信息，以便比较播放哪个item
                saveCurrentMusicInfos(it.info.musicId)

                setPlayingAllIcon()
                mBinding.musciName.text = it.info.name

                hasStartMusic = true

                LiveDataBus.get().with("start_playmusic").postValue(like)

            } else {
                //没有预加载
                musicTRTCHelper.preloadMusic(
                    it.info.musicId, CODERATE, playToken,
                    object : ITXMusicPreloadCallback {
                        // Records which id is loading so a later request or a search can cancel
                        // it.
                        override fun onPreloadStart(musicId: String?, bitrateDefinition: String?) {
                            isPreloading = true
                            preloadingMusicId = musicId ?: ""
                        }

                        override fun onPreloadProgress(
                            musicId: String?,
                            bitrateDefinition: String?,
                            progress: Float
                        ) {
                        }

                        // Inside this callback, it still refers to the observed track info, not to
                        // the callback's musicId parameter.
                        override fun onPreloadComplete(
                            musicId: String?,
                            bitrateDefinition: String?,
                            errorCode: Int,
                            msg: String?
                        ) {
                            // The completion is posted to this view's message queue because it
                            // changes views and shared state.
                            post {
                                isPreloading = false
                                preloadingMusicId = ""

                                // Zero is treated as success; any other code unlocks the list item
                                // and stops the loading spinner on the play button.
                                if (errorCode == 0) {
                                    //当开始播放成功之后，保存当前歌曲的信息，以便比较播放哪个item
                                    saveCurrentMusicInfos(it.info.musicId)

                                    setPlayingAllIcon()
                                    mBinding.musciName.text = it.info.name

                                    hasStartMusic = true
                                    LiveDataBus.get().with("start_playmusic")
                                        .postValue(like)
                                } else {
                                    resetItemUI(it.info.musicId)
                                    mBinding.musicPlayOrPause.stopLoadingAnimation()
                                }
                            }
                        }
                    })
            }
        }

        // The error string selects the reaction; every branch clears both play-all flags and
        // finally unlocks the item for tempCurrentMusicId, directly or as the dialog's callback.
        viewModel.musicInfoErrorData.observe(mContext) {
            //歌曲获取失败回调：需要付费、余额不足以及其它错误
            isPlayingAll = false
            tempIsPlayingAll = false


            // "pay" and "not_enough_money" open a dialog; any other string is shown to the user as
            // a snackbar message.
            when (it) {
                "pay" -> {
                    MusicAlert().build(mContext) {
                        resetItemUI(tempCurrentMusicId)
                    }
                }
                "not_enough_money" -> {
                    MusicAlert("余额不足", "", "去充值", "取消").build(mContext) {
                        resetItemUI(tempCurrentMusicId)
                    }
                }

                else -> {

                    resetItemUI(tempCurrentMusicId)

                    mContext.getActivity()?.snackBar(it)
                }
            }

        }


        // Routes a list-loading error to the fragment of the page that is visible; on the search
        // page the message also appears as a snackbar.
        viewModel.errorData.observe(mContext) {

            when (currentPage) {
                0 -> {
                    diff_ErrorData(it, collectFragment)
                }

                1 -> {
                    diff_ErrorData(it, recommendFragment)
                }
                2 -> {
                    diff_ErrorData(it, searchFragment)
                    context.getActivity()?.snackBar(it)
                }
            }
        }

        // Runs after a collect or uncollect request and carries the new collected state.
        viewModel.collectMusicData.observe(mContext) {

            // Only when the toggled track is the one playing does the player bar's heart icon
            // change.
            if (currentUncollectMusicId == currentMusicId) {
                //这个是播放栏的收藏按钮，对应正在播放音乐的收藏状态
                if (it) {
                    mBinding.musicCollect.setImageDrawable(resources.getDrawable(R.mipmap.music_collect))
                } else {
                    mBinding.musicCollect.setImageDrawable(resources.getDrawable(R.mipmap.music_not_collect))
                }

                // Flips the flag rather than copying the emitted value, so it stays in sync only
                // if each emission matches one real toggle.
                isCollected = !isCollected
            }

            // Forwarded whether or not it concerns the playing track, so the lists can update
            // their own items.
            LiveDataBus.get().with("collect_uncollect").postValue(it)

        }
    }

    /**
     * Undoes the lock that "viewpager2_forbid_slide" applies: paging, the tab buttons, the close
     * and clear buttons and the search-box touch listener work again.
     */
    fun resetItemUI(musicId: String) {

        mBinding.musicViewPager.allowSlide()
        mBinding.playMenuShade.beGone()
        mBinding.collectBtn.isClickable = true
        mBinding.recommendBtn.isClickable = true
        mBinding.closeBottomMenu.isClickable = true
        mBinding.clearTextBtn.isClickable = true

        mBinding.searchEditText.setOnTouchListener(onTouchListener)

        // When something is still playing (playStatus 1), each attached list restores its
        // playing-item look before the loading shades are cleared.
        if (playStatus == 1) {

            if (collectFragment.isAdded) {
                collectFragment.music_start_change_ui()
            }

            if (recommendFragment.isAdded) {
                recommendFragment.music_start_change_ui()
            }

            if (searchFragment.isAdded) {
                searchFragment.music_start_change_ui()
            }

        }

        // Shades are cleared on all three lists, not only the visible one, so switching page
        // during a load leaves none behind.
        forbidAllFragmentShade(musicId)
    }


    /**
     * Copies the details of the row that was tapped into the current-track fields, taking the list
     * from tempFromPage and the row from that fragment's currentPosition.
     */
    fun saveCurrentMusicInfos(musicId: String) {


        val list: List<MusicBean>
        // A fragment that is not attached gives an empty list and position 0; the index read below
        // needs the position to lie inside the chosen list.
        val currentPosition = when (tempFromPage) {
            0 -> {
                if (collectFragment.isAdded) {
                    list = collectFragment.list
                    collectFragment.currentPosition
                } else {
                    list = listOf()
                    0
                }
            }

            1 -> {
                if (recommendFragment.isAdded) {
                    list = recommendFragment.list
                    recommendFragment.currentPosition
                } else {
                    list = listOf()
                    0
                }
            }

            2 -> {
                if (searchFragment.isAdded) {
                    list = searchFragment.list
                    searchFragment.currentPosition
                } else {
                    list = listOf()
                    0
                }
            }

            else -> {
                list = listOf()
                0
            }
        }

        val currentMusicInfoBean = list[currentPosition]

        val currentMusicInfo = currentMusicInfoBean.info

        val currentDuration = currentMusicInfoBean.duration

        val currentName = currentMusicInfoBean.name

        val currentSingerInfo = currentMusicInfoBean.singerInfo

        // isCollected is not passed, so setCurrentData keeps its present value; fromPage is taken
        // from currentPage, while the list was chosen by tempFromPage.
        setCurrentData(
            currentMusicId0 = musicId,
            currentMusicInfo0 = currentMusicInfo,
            currentMusicType0 = tempCurrentMusicType, //当开始播放正式播放的那种类型(伴奏还是原唱)
            currentDurtion0 = currentDuration,
            currentName0 = currentName,
            fromPage0 = currentPage,
            currentSingerInfo0 = currentSingerInfo
        )
    }

    //显示当前页面fragment列表中的加载遮罩
    private fun showAllFragmentShade(
        musicId: String = currentMusicId,
        type: Int = currentMusicType
    ) {

        // Only the visible page's fragment gets the shade, and only while it is attached.
        when (currentPage) {
            0 -> {
                if (collectFragment.isAdded) {
                    collectFragment.showShade()
                    collectFragment.showItemLoadingShade(musicId, type)

                }
            }
            1 -> {
                if (recommendFragment.isAdded) {
                    recommendFragment.showShade()
                    recommendFragment.showItemLoadingShade(musicId, type)
                }

            }
            2 -> {
                if (searchFragment.isAdded) {
                    searchFragment.showShade()

                    searchFragment.showItemLoadingShade(musicId, type)

                }
            }
        }


    }

    /**
     * Clears the page-wide shade and the loading shade for musicId on every attached list.
     */
    private fun forbidAllFragmentShade(musicId: String = currentMusicId) {
        if (collectFragment.isAdded) {
            collectFragment.ForbidShade()
            collectFragment.forbidItemLoadingShade(musicId)
        }

        if (recommendFragment.isAdded) {
            recommendFragment.ForbidShade()
            recommendFragment.forbidItemLoadingShade(musicId)
        }

        if (searchFragment.isAdded) {
            searchFragment.ForbidShade()
            searchFragment.forbidItemLoadingShade(musicId)
        }


    }

    /**
     * Shows an error as an empty list: the adapter diffs the current rows against an empty list,
     * the message goes into noMusic, the refresh spinner stops and the shade is cleared; a
     * detached fragment is skipped.
     */
    private fun diff_ErrorData(it: String?, fragment: RecommendFragment) {
        if (!fragment.isAdded) {
            return
        }
        val list = fragment.list

        fragment.musicAdapter.diffcalculate_NotifyDates(list,
            listOf()
        )


        fragment.mBinding.noMusic.visibility = View.VISIBLE
        fragment.mBinding.noMusic.text = it
        fragment.mBinding.swipeRefreshLayout.isRefreshing = false

        fragment.ForbidShade()
    }

    /**
     * Registers every cross-component event this view reacts to; each observer is bound to the
     * activity's lifecycle.
     */
    private fun initLivedataBus() {
        LiveDataBus.get().with("switch_menu_play_pause_icon_to_pause")
            .observe(mContext) {
                mBinding.musicPlayOrPause.setImageDrawable(resources.getDrawable(R.mipmap.music_pause))
            }

        LiveDataBus.get().with("switch_menu_play_pause_icon_to_play")
            .observe(mContext) {
                mBinding.musicPlayOrPause.setImageDrawable(resources.getDrawable(R.mipmap.music_play))
            }

        // The payload is cast to Int, so any other type posted on this key throws
        // ClassCastException.
        LiveDataBus.get().with("set_free_num").observe(mContext) {
            initTodayFreeNum(it as Int)
        }


        // When a track ends, every attached list clears its playing flags.
        LiveDataBus.get().with("music_Complete").observe(mContext) {

            diff_MUSIC_COMPLETE(collectFragment)

            diff_MUSIC_COMPLETE(recommendFragment)

            diff_MUSIC_COMPLETE(searchFragment)
        }

        LiveDataBus.get().with("close_keyboard").observe(mContext) {
            mBinding.searchEditText.closeKeyBoard()
        }

        LiveDataBus.get().with("open_playmenu").observe(mContext) {
            openRightButton(mBinding.playMenu) {}
            closeRightButton(mBinding.playingButton) {}
        }

        // The bottom menu is made to fill the parent before it is shown, so the expanded menu
        // takes the full height.
        LiveDataBus.get().with("open_bottommenu").observe(mContext) {
            //展开时把bottomMenu的高度设为充满父布局
            val layoutParams = mBinding.bottomMenu.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            mBinding.bottomMenu.layoutParams = layoutParams

            openBottomMenu(mBinding.bottomMenu) {}

        }

        // Releases the controls that "viewpager2_forbid_slide" locks, in the same way as
        // resetItemUI but without restoring the lists or clearing the shades.
        LiveDataBus.get().with("viewpager2_allow_slide").observe(mContext) {
            mBinding.musicViewPager.allowSlide()
            mBinding.playMenuShade.beGone()

            mBinding.collectBtn.isClickable = true
            mBinding.recommendBtn.isClickable = true
            mBinding.closeBottomMenu.isClickable = true
            mBinding.clearTextBtn.isClickable = true
            mBinding.searchEditText.setOnTouchListener(onTouchListener)


        }
        // While a track loads, the pager cannot be swiped, an overlay covers the play menu, the
        // tab, close and clear buttons stop taking clicks and the search box loses its touch
        // listener, so the page cannot change mid-load.
        LiveDataBus.get().with("viewpager2_forbid_slide")
            .observe(mContext) {
                mBinding.musicViewPager.forbidSlide()
                mBinding.playMenuShade.beVisible()
                mBinding.collectBtn.isClickable = false
                mBinding.recommendBtn.isClickable = false
                mBinding.closeBottomMenu.isClickable = false
                mBinding.clearTextBtn.isClickable = false
                mBinding.searchEditText.setOnTouchListener(null)
            }

        // The payload is cast to Boolean and overwrites isCollected, unlike the toggle in the
        // collectMusicData observer.
        LiveDataBus.get().with("change_collect_status").observe(mContext) {
            isCollected = it as Boolean

            if (isCollected) {
                mBinding.musicCollect.setImageDrawable(resources.getDrawable(R.mipmap.music_collect))
            } else {
                mBinding.musicCollect.setImageDrawable(resources.getDrawable(R.mipmap.music_not_collect))
            }

        }

        // Starts the favourites list again from page 1 with an empty list before asking the view
        // model for it; nothing happens while the fragment is detached.
        LiveDataBus.get().with("refresh_collect_page").observe(mContext) {
            if (!collectFragment.isAdded) {
                return@observe
            }
            collectFragment.listPage = 1
            collectFragment.list.clear()
            viewModel.collectMusicList()
        }

        LiveDataBus.get().with("start_Loading_Animation")
            .observe(context as FragmentActivity) {
                showPlayLoading()
            }

        LiveDataBus.get().with("stop_Loading_Animation")
            .observe(context as FragmentActivity) {
                finishPlayLoading()
            }

        LiveDataBus.get().with("change_fragment_list_ui_start")
            .observe(context as FragmentActivity) {
                if (collectFragment.isAdded) {
                    collectFragment.music_start_change_ui()
                }

                if (recommendFragment.isAdded) {
                    recommendFragment.music_start_change_ui()
                }

                if (searchFragment.isAdded) {
                    searchFragment.music_start_change_ui()
                }

            }

        LiveDataBus.get().with("change_fragment_list_ui_pause")
            .observe(context as FragmentActivity) {
                if (collectFragment.isAdded) {
                    collectFragment.pauseMusicTho()
                }

                if (recommendFragment.isAdded) {
                    recommendFragment.pauseMusicTho()
                }

                if (searchFragment.isAdded) {
                    searchFragment.pauseMusicTho()
                }
            }

        LiveDataBus.get().with("change_fragment_list_ui_resume")
            .observe(context as FragmentActivity) {
                if (collectFragment.isAdded) {
                    collectFragment.resumeMusicTho()
                }

                if (recommendFragment.isAdded) {
                    recommendFragment.resumeMusicTho()
                }

                if (searchFragment.isAdded) {
                    searchFragment.resumeMusicTho()
                }
            }

        // Type 0 shows the accompaniment icon and type 1 the original icon, the same mapping used
        // after the toggle button flips the type.
        LiveDataBus.get().with("change_orign_accom_ui")
            .observe(context as FragmentActivity) {
                when (currentMusicType) {
                    0 -> {
                        // change to orign
                        mBinding.musicOrignAccom.setImageDrawable(resources.getDrawable(R.mipmap.music_accom))
                    }
                    1 -> {
                        //change to accom
                        mBinding.musicOrignAccom.setImageDrawable(resources.getDrawable(R.mipmap.music_orign))
                    }
                }
            }

    }

    /**
     * Example: with play-all active from page 1 and the user on page 0, the play-all button shows;
     * on page 1, the playing indicator shows.
     */
    fun setPlayingAllIcon() {
        // 如果正在播放全部，且当前页面为播放了全部的页面就显示正在播放的图标,否则显示播放全部
        if (isPlayingAll && currentPage == fromPage) {

            mBinding.playAllRel.beGone()
            mBinding.playingRel.beVisible()

        } else {
            mBinding.playAllRel.beVisible()
            mBinding.playingRel.beGone()
        }

    }

    /**
     * Resets every row's original, accompaniment and playing flags, refreshes the adapter and
     * stores the list back; it returns true when the fragment is detached and false otherwise.
     */
    private fun diff_MUSIC_COMPLETE(fragment: RecommendFragment): Boolean {
        if (!fragment.isAdded) {
            return true
        }
        val list = fragment.list

        list.forEach {
            it.playingAccomMusicStatus = 0
            it.playingOrignMusicStatus = 0
            it.itemIsPlaying = false
        }

        fragment.musicAdapter.diffcalculate_NotifyDates(fragment.list,
            list
        )

        fragment.list = list
        return false
    }

    /**
     * Only the two tab fragments go in this pager, so positions 0 and 1 match currentPage 0 and 1;
     * search uses its own pager.
     */
    private fun initViewpager() {
        collectFragment = RecommendFragment(musicTRTCHelper, 0, viewModel)
        recommendFragment = RecommendFragment(musicTRTCHelper, 1, viewModel)

        val fragmentList = listOf(collectFragment, recommendFragment)

        val musicViewpager2Adapter = Viewpage2Adapter(context, fragmentList)

        mBinding.musicViewPager.adapter = musicViewpager2Adapter

        // The callback is registered after this line, so the first selection is not reported and
        // the tab styling below is applied by hand.
        mBinding.musicViewPager.currentItem = currentPage

        //初始化时设置一次currentPage，onPageSelected里currentPage相同时不做任何事情

        when (currentPage) {
            // Here lastPage is set to the page that is already current.
            0 -> {
                enlargeCollectBtn()
                reduceRecommendBtn()

                lastPage = currentPage
                currentPage = 0
            }

            1 -> {
                enlargeRecommendBtn()
                reduceCollectBtn()

                lastPage = currentPage
                currentPage = 1
            }
        }

        mBinding.musicViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {


            // lastPage is set to the other tab, not to the previous currentPage; an
            // already-current position returns early and leaves both pages unchanged.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                when (position) {
                    0 -> {
                        if (currentPage == 0) {
                            return
                        }

                        enlargeCollectBtn()
                        reduceRecommendBtn()

                        lastPage = 1
                        currentPage = 0
                    }

                    1 -> {
                        if (currentPage == 1) {
                            return
                        }

                        enlargeRecommendBtn()
                        reduceCollectBtn()

                        lastPage = 0
                        currentPage = 1
                    }
                }

                // The play-all/playing indicator depends on currentPage, so it is refreshed after
                // every tab change.
                setPlayingAllIcon()


            }
        })

    }


    /**
     * The search fragment sits alone in a second pager, which searchMusicMethod shows over the
     * tabs.
     */
    private fun initSearchFragment() {

        searchFragment = RecommendFragment(musicTRTCHelper, 2, viewModel)

        val fragmentList = listOf(searchFragment)

        val musicViewpager2Adapter = Viewpage2Adapter(context, fragmentList)

        mBinding.viewpager2Search.adapter = musicViewpager2Adapter

        mBinding.viewpager2Search.currentItem = 0


        mBinding.searchEditText.setOnEditorActionListener { view, actionId, _ ->

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                // Text of only spaces passes this check and is then posted as an empty string
                // after trimming.
                if (view.text.isNotEmpty()) {
                    hasSearchWord = true

                    // A new search drops any preload in flight, the same as a new play request
                    // does.
                    if (isPreloading && preloadingMusicId.isNotEmpty()) {
                        musicTRTCHelper.cancelPreloadMusic(preloadingMusicId, CODERATE)
                        isPreloading = false
                    }

                    LiveDataBus.get().with("search_music")
                        .postValue(view.text.trim().toString())
                } else {
                    context.getActivity()?.snackBar("请输入要搜索的音乐或歌手")
                }
            }
            // Every editor action is consumed, whether or not a search was posted.
            return@setOnEditorActionListener true
        }
    }

    private fun listeners() {

        mBinding.closePlayMenu.setOnClickListener {

            closeRightButton(mBinding.playMenu) {}
            openRightButton(mBinding.playingButton) {}
        }

        mBinding.playingButton.setOnClickListener {

            closeRightButton(it) {}
            openRightButton(mBinding.playMenu) {}
        }

        // Uncollecting sends currentUncollectMusicId while collecting sends currentMusicInfo;
        // which call runs depends on the cached isCollected.
        mBinding.musicCollect.setOnClickListener {
            hasClickCollect = true

            if (isCollected) {
                //取消收藏
                viewModel.unCollectMusic(currentUncollectMusicId)
            } else {

                //收藏
                viewModel.collectMusic(currentMusicInfo)

            }


        }

        // showPlayLoading sets canClickPlayBtn false and finishPlayLoading sets it back, so taps
        // during the spinner are ignored.
        mBinding.musicPlayOrPause.setOnClickListener {
            //加载动画显示期间不响应点击
            if (!canClickPlayBtn) {
                return@setOnClickListener
            }

            hasClickPlay_pauseBtn = true

            // playStatus 0 requests the current track again, 1 pauses every attached list and 2
            // resumes them; other values do nothing.
            when (playStatus) {
                0 -> {

                    // Staged in the temp values and committed only when musicInfoData arrives, so
                    // a failed request leaves the current values untouched.
                    tempCurrentMusicType = currentMusicType
                    tempIsPlayingAll = false
                    tempCurrentMusicId = currentMusicId

                    // Any pay type other than "free" requests the track with "pay".
                    if (currentPayType == "free") {
                        viewModel.musicInfo(currentMusicId)
                    } else {
                        viewModel.musicInfo(currentMusicId, "pay")
                    }
                }
                1 -> {

                    if (collectFragment.isAdded) {
                        collectFragment.pauseMusicTho()
                    }

                    if (recommendFragment.isAdded) {
                        recommendFragment.pauseMusicTho()
                    }

                    if (searchFragment.isAdded) {
                        searchFragment.pauseMusicTho()
                    }

                }
                2 -> {

                    if (collectFragment.isAdded) {
                        collectFragment.resumeMusicTho()
                    }

                    if (recommendFragment.isAdded) {
                        recommendFragment.resumeMusicTho()
                    }

                    if (searchFragment.isAdded) {
                        searchFragment.resumeMusicTho()
                    }

                }
            }


        }

        mBinding.musicNext.setOnClickListener {
            hasClickNextBtn = true

            LiveDataBus.get().with("next_music").postValue("")

        }

        // Switches to the search page, opens the bottom menu and brings up the keyboard.
        mBinding.musicSearch.setOnClickListener {

            hasClickSearchBtn = true

            searchMusicMethod()

            openBottomMenu(mBinding.bottomMenu) {}

            mBinding.searchEditText.openKeyBoard()

        }

        mBinding.searchEditText.setOnTouchListener(onTouchListener)


        mBinding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Clearing the box, whether by typing or through the clear button's setText, also
            // raises hasClickSearchBtn.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    hasClickSearchBtn = true
                }

            }

        })

        // Only acts while playing (playStatus 1).
        mBinding.musicOrignAccom.setOnClickListener {
            hasClickOrign_AccomBtn = true

            if (playStatus == 1) {

                // The lists get the type from before the switch; only then is currentMusicType
                // flipped.
                val musicType = currentMusicType

                if (collectFragment.isAdded) {
                    collectFragment.change_orign_accom_ui(musicType)
                }

                if (recommendFragment.isAdded) {
                    recommendFragment.change_orign_accom_ui(musicType)
                }

                if (searchFragment.isAdded) {
                    searchFragment.change_orign_accom_ui(musicType)
                }

                mBinding.musicPlayOrPause.setImageDrawable(resources.getDrawable(R.mipmap.music_pause))

                // Example: type 0 becomes 1 and shows the original icon; 1 becomes 0; any other
                // value also becomes 0.
                currentMusicType = if (currentMusicType == 0) {
                    1
                } else {
                    0
                }

                when (currentMusicType) {
                    0 -> {
                        // change to orign
                        mBinding.musicOrignAccom.setImageDrawable(resources.getDrawable(R.mipmap.music_accom))
                    }
                    1 -> {
                        //change to accom
                        mBinding.musicOrignAccom.setImageDrawable(resources.getDrawable(R.mipmap.music_orign))
                    }
                }


            }

        }

        // Closes every menu and the keyboard, posts "stop_music" and clears the playing flags on
        // each attached list.
        mBinding.stopPlaymusic.setOnClickListener {
            hasClickStopBtn = true

            closeRightButton(mBinding.playMenu) {}
            closeRightButton(mBinding.playingButton) {}

            closeBottomMenu(mBinding.bottomMenu) {}

            closeBottomMenu(mBinding.bottomDeclareMenu) {}

            //隐藏键盘
            mBinding.searchEditText.closeKeyBoard()

            mBinding.musicPlayOrPause.setImageDrawable(resources.getDrawable(R.mipmap.music_play))


            LiveDataBus.get().with("stop_music").postValue("")


            if (collectFragment.isAdded) {
            val collectList = collectFragment.list

            collectList.forEach {
                it.playingOrignMusicStatus = 0
                it.playingAccomMusicStatus = 0
                it.itemIsPlaying = false
            }

            collectFragment.musicAdapter.diffcalculate_NotifyDates(collectFragment.list,
                collectList
            )

            collectFragment.list = collectList
            }


            if (recommendFragment.isAdded) {
            val recommendList = recommendFragment.list

            recommendList.forEach {
                it.playingOrignMusicStatus = 0
                it.playingAccomMusicStatus = 0
                it.itemIsPlaying = false
            }

            recommendFragment.musicAdapter.diffcalculate_NotifyDates(recommendFragment.list,
                recommendList
            )

            recommendFragment.list = recommendList
            }

            // The search list gets the same reset through diff_MUSIC_COMPLETE, which also skips a
            // detached fragment.
            diff_MUSIC_COMPLETE(searchFragment)

        }


        // Only stages the flag; the musicInfoData observer commits it once a track's info arrives.
        mBinding.playAllRel.setOnClickListener {

            tempIsPlayingAll = true

            LiveDataBus.get().with("play_all").postValue("")

        }

        mBinding.closeBottomMenu.setOnClickListener {

            // The button text doubles as a mode flag: "取消" means the search page is open, so a tap
            // leaves search; otherwise the tap collapses the bottom menu.
            if (mBinding.closeBottomMenu.text == "取消") {

                if (mBinding.viewpager2Search.visibility == VISIBLE) {
                    //隐藏键盘
                    mBinding.searchEditText.closeKeyBoard()

                    // Returns to the tab saved by searchMusicMethod; for example, opening search
                    // from tab 1 and cancelling brings currentPage back to 1.
                    currentPage = lastPage

                    mBinding.viewpager2Search.beGone()
                    if (searchFragment.isAdded) {
                        logI(searchFragment.list.toString(), "jdoiqjwodjoqwd")
                    }

                }

                mBinding.closeBottomMenu.text = "收起"
            } else {
                closeBottomMenu(mBinding.bottomMenu) {}
            }

        }

        mBinding.clearTextBtn.setOnClickListener {
            hasClickSearchBtn = true


            // setText("") also fires afterTextChanged, which sets hasClickSearchBtn again.
            mBinding.searchEditText.setText("")

            searchMusicMethod()

            mBinding.searchEditText.openKeyBoard()
        }

        mBinding.declearLin.setOnClickListener {

            closeBottomMenu(mBinding.bottomMenu) {}

            openBottomMenu(mBinding.bottomDeclareMenu) {}
        }

        // Selecting the pager item fires onPageSelected, which updates currentPage and lastPage;
        // the tab styling here runs before that.
        mBinding.collectBtn.setOnClickListener {

            hasClickCollect = true

            if (currentPage == 0) {
                return@setOnClickListener
            }
            enlargeCollectBtn()
            reduceRecommendBtn()

            mBinding.musicViewPager.currentItem = 0
        }

        mBinding.recommendBtn.setOnClickListener {

            if (currentPage == 1) {
                return@setOnClickListener
            }

            enlargeRecommendBtn()
            reduceCollectBtn()

            mBinding.musicViewPager.currentItem = 1
        }

        mBinding.closeDeclareMenu.setOnClickListener {

            closeBottomMenu(mBinding.bottomDeclareMenu) {}

            openBottomMenu(mBinding.bottomMenu) {}

        }
    }

    /**
     * Font sizes use TextView's scaled-pixel unit: 14 for the inactive tab and 16 for the active
     * one.
     */
    private fun reduceRecommendBtn() {
        mBinding.recommendBtn.textSize = 14f
        mBinding.recommendBtn.setTextColor(context.resources.getColor(R.color.color_999999))
    }

    private fun reduceCollectBtn() {
        mBinding.collectBtn.textSize = 14f
        mBinding.collectBtn.setTextColor(context.resources.getColor(R.color.color_999999))
    }

    private fun enlargeRecommendBtn() {
        mBinding.recommendBtn.textSize = 16f
        mBinding.recommendBtn.setTextColor(context.resources.getColor(R.color.white))
    }

    private fun enlargeCollectBtn() {
        mBinding.collectBtn.textSize = 16f
        mBinding.collectBtn.setTextColor(context.resources.getColor(R.color.white))
    }

    /**
     * Returns early when already visible; the callback argument is not invoked.
     */
    fun openRightButton(viewGroup: View, callback: () -> Unit) {
        if (viewGroup.visibility == View.VISIBLE) {
            return
        }
        viewGroup.visibility = View.VISIBLE
    }

    fun closeRightButton(viewGroup: View, callback: () -> Unit) {

        if (viewGroup.visibility == View.GONE) {
            return
        }
        viewGroup.visibility = View.GONE
    }

    /**
     * Makes the menu clickable while it is shown so that it consumes taps, and closeBottomMenu
     * turns this off again.
     */
    fun openBottomMenu(viewGroup: View, callback: () -> Unit) {
        if (viewGroup.visibility == View.VISIBLE) {
            return
        }
        viewGroup.visibility = View.VISIBLE
        viewGroup.isClickable = true
    }

    fun closeBottomMenu(viewGroup: View, callback: () -> Unit) {

        if (viewGroup.visibility == View.GONE) {
            return
        }
        viewGroup.visibility = View.GONE
        viewGroup.isClickable = false
    }


    /**
     * Opens the search page over the tabs and empties its previous results.
     */
    fun searchMusicMethod() {
        mBinding.closeBottomMenu.text = "取消"
        mBinding.viewpager2Search.beVisible()
        // lastPage is saved only on entering search, so repeated calls keep the tab to return to;
        // for example, currentPage 0 gives lastPage 0 and currentPage 2.
        if (currentPage != 2) {
            lastPage = currentPage
        }
        currentPage = 2

        val layoutParams = mBinding.viewpager2Search.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        mBinding.viewpager2Search.layoutParams = layoutParams

        // While detached, only the page switch happens and the results are not cleared.
        if (searchFragment.isAdded) {
            searchFragment.list.clear()

            searchFragment.musicAdapter.diffcalculate_NotifyDates(searchFragment.list,
                listOf()
            )

            searchFragment.mBinding.noMusic.beVisible()
            searchFragment.mBinding.noMusic.text = "暂时还没有音乐"

            searchFragment.ForbidShade()

            searchFragment.mBinding.swipeRefreshLayout.isRefreshing =
                false
        }
    }


    /**
     * False while the loading spinner shows; the play/pause click handler checks it.
     */
    var canClickPlayBtn = true

    fun showPlayLoading() {
        canClickPlayBtn = false
        mBinding.musicPlayOrPause.setImageDrawable(resources.getDrawable(R.mipmap.music_rotate_icon_white))
        mBinding.musicPlayOrPause.startLoadingAnimation(mContext)
    }

    /**
     * Picks the pause icon when playStatus is 1 and the play icon for any other status.
     */
    fun finishPlayLoading() {
        canClickPlayBtn = true
        mBinding.musicPlayOrPause.stopLoadingAnimation()
        if (playStatus == 1) {
            mBinding.musicPlayOrPause.setImageDrawable(resources.getDrawable(R.mipmap.music_pause))
        } else {
            mBinding.musicPlayOrPause.setImageDrawable(resources.getDrawable(R.mipmap.music_play))
        }
    }


    /**
     * Every parameter defaults to the current value, so callers pass only the fields they change.
     */
    fun setCurrentData(
        currentMusicId0: String = currentMusicId,
        currentMusicInfo0: String = currentMusicInfo,
        currentMusicType0: Int = currentMusicType,
        isCollected0: Boolean = isCollected,
        currentDurtion0: Int = currentDuration,
        currentName0: String = currentName,
        fromPage0: Int = fromPage,
        currentSingerInfo0: ArrayList<String> = currentSingerInfo
    ) {
        currentMusicId = currentMusicId0
        currentMusicInfo = currentMusicInfo0
        currentMusicType = currentMusicType0
        isCollected = isCollected0
        currentDuration = currentDurtion0
        currentName = currentName0
        currentSingerInfo = currentSingerInfo0
        fromPage = fromPage0
    }


    /**
     * Stops playback for the current type before destroying the helper, then resets all the shared
     * state.
     */
    fun musicDestroy() {
        logI("xiaohuile","jiejiejiejiejiejiejie")
        musicTRTCHelper.stopPlayMusic(currentMusicType)
        musicTRTCHelper.destroy()
        playStatus = 0

        currentMusicId = "gogogo"
        tempCurrentMusicId = "gogogo"
        currentUncollectMusicId = "gogogo"
        currentMusicInfo = "gogogo"

        currentMusicType = 0
        tempCurrentMusicType = 0
        currentPayType = "free"

        isCollected = false
        currentFreeMusicNum = 0
        agreePay2PlayingMusic = false
        // A view constructed later reads currentPage in init, so it opens on tab 1.
        currentPage = 1
        lastPage = 1
        fromPage = 1
        tempFromPage = 1
        currentDuration = 0
        currentName = "846854231984"
        currentSingerInfo
        isPlayingAll = false
        tempIsPlayingAll = false

        hasClickCollect = false
        hasClickPlay_pauseBtn = false
        hasClickNextBtn = false
        hasClickSearchBtn = false
        hasClickOrign_AccomBtn = false
        hasClickStopBtn = false
        hasSearchWord = false

        hasStartMusic = false
    }

    fun startPlayAnimation() {

    }


}
