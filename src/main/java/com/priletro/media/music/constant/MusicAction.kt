/*
 * Holds the string keys for music playback, collection, search, list UI and pager events as
 * compile-time constants in the companion of an annotation class, so callers read them as
 * MusicAction.NAME. Each value is distinct, so a key matched by string equality picks out exactly
 * one constant.
 */
package com.priletro.media.music.constant

/**
 * SOURCE retention drops the annotation after compilation, and const values are inlined where they
 * are used, so changing a value means recompiling the code that uses it.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class MusicAction {
    companion object {
        const val MUSIC_DESK2LIVE_RESUME = "music_desk2live_resume"//后台切换到前台时继续播放音乐
        const val MUSIC_BACK2DESK_PAUSE = "music_back2desk_pause"//从前台切换到后台时暂停播放音乐
        const val OPEN_BOTTOMMENU = "open_bottommenu"//底部悬浮窗点击事件
        const val OPEN_PLAYMENU = "open_playmenu"
        /**
         * Matching code must use this value exactly, including the '&' separator.
         */
        const val SWITCH_ORIGN_ACCOM = "switch_orign&accom"//切换原唱和伴奏
        const val START_MUSIC = "start_music"
        const val STOP_MUSIC = "stop_music"
        const val COLLECT_MUSIC = "collect_music"//收藏音乐
        const val COLLECT_UNCOLLECT = "collect_uncollect"
        const val UNCOLLECT_MUSIC = "un_collect_music"//取消收藏音乐
        const val CHANGE_COLLECT_STATUS = "change_collect_status"//改变收藏状态
        /**
         * This key is separate from SETFREENUM ("set_free_num"), and the two never match each
         * other.
         */
        const val MUSIC_FREE_NUM = "music_free_num"//改变免费点歌次数
        const val START_PLAYMUSIC = "start_playmusic"
        const val CHANGE_FRAGMENT_LIST_UI_START = "change_fragment_list_ui_start"
        const val CHANGE_FRAGMENT_LIST_UI_PAUSE = "change_fragment_list_ui_pause"
        const val CHANGE_FRAGMENT_LIST_UI_RESUME = "change_fragment_list_ui_resume"
        const val REFRESH_COLLECT_PAGE = "refresh_collect_page"//刷新收藏页
        const val SEARCH_MUSIC = "search_music"
        const val SEND_SEARCH_WORD = "send_search_word"
        const val SEARCH_FOR_MUSIC = "search_for_music"
        const val CHANGE_MUSIC_NAME = "change_music_name"
        /**
         * These values mix upper and lower case ("Loading", "Complete"), and string comparison is
         * case-sensitive, so the exact casing must be kept.
         */
        const val START_LOADING_ANIMATION = "start_Loading_Animation"
        const val STOP_LOADING_ANIMATION = "stop_Loading_Animation"
        const val MUSIC_COMPLETE = "music_Complete"//播放歌曲结束
        const val CLOSE_KEYBOARD = "close_keyboard" //关闭搜索界面键盘
        const val PLAY_ALL = "play_all" //播放所有音乐
        const val PLAYING_ALL_OR_NOT = "playing_all_or_not"
        const val VIEWPAGER2_FORBID_SLIDE = "viewpager2_forbid_slide" //viewpager2禁止滑动
        const val VIEWPAGER2_ALLOW_SLIDE = "viewpager2_allow_slide" //viewpager2允许滑动
        const val SETFREENUM = "set_free_num" //修改免费点歌次数
        const val CHANGE_ORIGN_ACCOM_UI = "change_orign_accom_ui" //改变原唱和伴奏UI
        const val PAUSE_MUSIC = "pause_music"
        const val RESUME_MUSIC = "resume_music"
        const val NEXT_MUSIC = "next_music" //点击下一首广播
        const val SWITCH_MENU_PLAY_PAUSE_ICON_TO_PLAY = "switch_menu_play_pause_icon_to_play" //弹出播放按钮
        const val SWITCH_MENU_PLAY_PAUSE_ICON_TO_PAUSE = "switch_menu_play_pause_icon_to_pause" //弹出暂停按钮
    }
}
