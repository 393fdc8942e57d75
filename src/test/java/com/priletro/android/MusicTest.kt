package com.priletro.android

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.priletro.android.media.live.dialogFragment.LiveSettingDialogFragment
import com.priletro.android.media.live.view.live.LiveActivity
import com.priletro.android.media.music.constant.playStatus
import com.priletro.android.media.music.view.MyMusicView
import com.priletro.android.media.music.view.RecommendFragment
import com.priletro.android.media.music.viewModel.MusicViewModel
import com.priletro.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Test

/** Background music for the host: the live settings' "背景音乐" lays the music panel over LiveActivity. */
class MusicTest : AppTest() {

    /** Logs [mobile] in, goes live in LiveActivity and opens the music panel from the live settings. */
    private fun hostOpensMusic(mobile: String): Pair<org.robolectric.android.controller.ActivityController<LiveActivity>, MyMusicView> {
        loginAs(mobile)
        val controller = goLive("点歌")
        val live = controller.get()
        live.viewBinding.liveView.viewBinding.setting.performClick()
        var grid: RecyclerView? = null
        waitUntil {
            grid = live.supportFragmentManager.fragments.filterIsInstance<LiveSettingDialogFragment>().firstOrNull { it.view != null }
                ?.requireView()?.findViewById(R.id.recyclerView)
            grid?.childCount ?: 0 > 0
        }
        val item = (grid!!.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.indexOf("背景音乐")
        grid!!.scrollToPosition(item)
        var holder: RecyclerView.ViewHolder? = null
        waitUntil { holder = grid!!.findViewHolderForAdapterPosition(item); holder != null }
        assertEquals("背景音乐", holder!!.itemView.findViewById<TextView>(R.id.icon_text).text.toString())
        holder!!.itemView.performClick()
        waitUntil { live.musicView != null }
        return controller to live.musicView!!
    }

    private fun rows(page: RecommendFragment) = page.list.map { it.name }

    /** The host opens the panel, sees the server's songs recommended and picks one; the server hands out its play info. */
    @Test
    fun hostPicksRecommendedSong() {
        BackendServer.addSong("晚风小调", "歌手甲", 180)
        BackendServer.addSong("月光海岸", "歌手乙", 200)
        val (controller, music) = hostOpensMusic("13800000701")
        val live = controller.get()
        val recommend = music.recommendFragment
        waitUntil { recommend.isAdded && rows(recommend).size == 2 }
        assertEquals(listOf("晚风小调", "月光海岸"), rows(recommend))
        screen(live, "music-panel")
        var row: RecyclerView.ViewHolder? = null
        val list = recommend.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { row = list.findViewHolderForAdapterPosition(0); row != null }
        row!!.itemView.findViewById<View>(R.id.orignRel).performClick()
        val vm = ViewModelProvider(live)[MusicViewModel::class.java]
        waitUntil { vm.musicInfoData.value != null }
        assertEquals("晚风小调", vm.musicInfoData.value!!.info.name)
        assertEquals(true, vm.musicInfoData.value!!.info.playToken.isNotEmpty())
        // The licensed-music module refuses its preload (no licence here), so the song does not start; the row and
        // the play button are usable again.
        waitUntil { recommend.list[0].loading_orign_accom == 2 && music.canClickPlayBtn }
        assertEquals(0, playStatus)
        assertEquals(false, recommend.list[0].itemIsPlaying)
        controller.pause().stop().destroy()
    }

    /** A collected song is listed on the collect tab; its collect button there uncollects it, on the server too. */
    @Test
    fun collectTabListsCollectedSongUntilUncollected() {
        BackendServer.addSong("山间晨光", "歌手丙", 150)
        val (controller, music) = hostOpensMusic("13800000702")
        val recommend = music.recommendFragment
        waitUntil { recommend.isAdded && "山间晨光" in rows(recommend) }
        // The panel's heart collects the song that plays, and the licensed-music module refuses to play here (no
        // licence); a song row's own control only uncollects. So the collect itself goes through the panel's view model.
        val vm = ViewModelProvider(controller.get())[MusicViewModel::class.java]
        vm.collectMusic(recommend.list.first { it.name == "山间晨光" }.info)
        waitUntil { vm.collectMusicData.value == true }
        music.mBinding.collectBtn.performClick()
        val collected = music.collectFragment
        waitUntil { collected.isAdded }
        // The tab was loaded when the panel opened; pulling it down reloads it from the server.
        collected.onRefresh()
        waitUntil { rows(collected) == listOf("山间晨光") }
        val list = collected.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        var row: RecyclerView.ViewHolder? = null
        waitUntil { row = list.findViewHolderForAdapterPosition(0); row != null }
        row!!.itemView.findViewById<View>(R.id.music_collect_btn).performClick()
        waitUntil { rows(collected).isEmpty() }
        collected.onRefresh()
        waitUntil { !collected.isRefresh }
        assertEquals(emptyList<String>(), rows(collected))
        controller.pause().stop().destroy()
    }
}
