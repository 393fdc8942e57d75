package com.priletro.android

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.priletro.android.base.dialogFragments.BaseSelectDialogFragment
import com.priletro.android.bean.BaseLiveMessageBean
import com.priletro.android.bean.LiveRankDayIndexBean
import com.priletro.android.constant.LivePkType
import com.priletro.android.databinding.FragmentAudienceBinding
import com.priletro.android.media.live.dialogFragment.BonusListDialogFragment
import com.priletro.android.media.live.dialogFragment.LiveAdminDialogFragment
import com.priletro.android.media.live.dialogFragment.LiveAnchorDialogFragment
import com.priletro.android.media.live.dialogFragment.LiveAttentionDialogFragment
import com.priletro.android.media.live.dialogFragment.LiveSettingDialogFragment
import com.priletro.android.media.live.dialogFragment.ShutUpListDialogFragment
import com.priletro.android.media.live.dialogFragment.contributionListDialogFragment.fragment.ContributionListContentFragment2
import com.priletro.android.media.live.dialogFragment.liveManager.LiveManagerDialogFragment
import com.priletro.android.media.live.view.audience.AudienceFragment
import com.priletro.android.media.live.view.audience.AudienceListActivity
import com.priletro.android.media.live.view.live.LiveActivity
import com.priletro.android.net.model.ShutUpViewModel
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** A live room's own jobs against the backend stand-in: gifts, unmuting, admins, PK, link mic and the live's summary. */
class LiveRoomTest : AppTest() {

    /** Opens an entry of the host's live settings. */
    private fun settings(live: LiveActivity, entry: String) {
        live.viewBinding.liveView.viewBinding.setting.performClick()
        val settings = live.dialog<LiveSettingDialogFragment>()
        tapRow(settings.requireView().findViewById(R.id.recyclerView), rows<String>(settings.requireView()).indexOf(entry))
    }

    private fun chat(page: AudienceFragment): List<BaseLiveMessageBean> =
        rows((page.viewBinding as FragmentAudienceBinding).audienceView.viewBinding.liveMsgView.msgView.viewBinding.chatRecyclerView)

    /** The gift panel the room's gift button opens (a new one each time). */
    private fun giftPanel(room: AudienceListActivity, page: AudienceFragment): BonusListDialogFragment {
        val open = room.supportFragmentManager.fragments.toSet()
        (page.viewBinding as FragmentAudienceBinding).svgaPlayerGift.performClick()
        var panel: BonusListDialogFragment? = null
        waitUntil { panel = room.supportFragmentManager.fragments.filterIsInstance<BonusListDialogFragment>().firstOrNull { it !in open && it.view != null }; panel != null }
        return panel!!
    }

    /**
     * A viewer joins, follows the host from its card and sends a gift (a rose, 1 yuan): the gift leaves the viewer's balance
     * on the server (the panel opened again shows it) and reaches the host's room, where the host, back in its live, sees the
     * giver on top; the summary of the live then counts the viewer, the gift and the new fan.
     */
    @Test
    fun giftReachesHostAndSummaryCountsIt() {
        val host = hostLive("13800000401", "主播甲", "直播")
        val viewer = loginAs("13800000402", "观众乙")
        BackendServer.credit(viewer, "user", 10.0)
        val (room, page) = openRoom(host)
        (page.viewBinding as FragmentAudienceBinding).audienceView.viewBinding.headImage.performClick()
        val follow = room.dialog<LiveAnchorDialogFragment>().requireView().findViewById<View>(R.id.attention)
        waitUntil { follow.visibility == View.VISIBLE }
        follow.performClick()
        waitUntil { follow.visibility == View.GONE }
        val panel = giftPanel(room, page)
        screen(room, "live-room-gift-panel")
        tapRow(panel.requireView().findViewById(R.id.recyclerView), 0, R.id.give_bonus_btn)
        waitUntil { chat(page).any { it.liveMsgBean?.bonus != null } }
        panel.dismiss()
        assertEquals("9.00", giftPanel(room, page).requireView().findViewById<TextView>(R.id.remain_money).text.toString())
        relogin("13800000401")
        val live = goLive("主播甲的房间").get()
        waitUntil { live.viewBinding.firstTop.visibility == View.VISIBLE && live.viewBinding.firstNickname.text.isNotEmpty() }
        assertEquals("观众乙", live.viewBinding.firstNickname.text.toString())
        screen(live, "live-room-gift")
        live.onBackPressed()
        live.dialog<DialogFragment>().requireView().findViewById<View>(R.id.agree_goon).performClick()
        val over = live.viewBinding.liveOverView.viewBinding
        waitUntil { live.viewBinding.liveOverView.visibility == View.VISIBLE && over.liveTime.text.isNotEmpty() }
        assertEquals(listOf("1", "1.00", "1"), listOf(over.livePersonNum, over.liveMoney, over.newFuns).map { it.text.toString() })
    }

    /** What the user [token] stands for asks of the backend stand-in from its own app (off screen). */
    private fun ask(token: String, path: String, form: String) = (java.net.URL(System.getProperty("priletro.api.baseUrl") + path).openConnection() as java.net.HttpURLConnection).run {
        requestMethod = "POST"; doOutput = true; setRequestProperty("token", token); outputStream.use { it.write(form.toByteArray()) }; inputStream.reader().readText()
    }

    /**
     * Two viewers join the host's live and each sends a rose (1 yuan) from their own apps, then one leaves: the host's room
     * shows the live's viewers and those in the room ("0" stands for each icon), and its income box the day's income.
     */
    @Test
    fun hostSeesViewersAndIncome() {
        val viewers = listOf("13800000452", "13800000453").map { mobile ->
            BackendServer.credit(loginAs(mobile), "user", 10.0)
            com.google.gson.JsonParser.parseString(MMKVUtil.getString("token_info", "")).asJsonObject["token"].asString
        }
        val host = loginAs("13800000451", "主播子")
        val live = goLive("人气房").also { opened += it }.get()
        val view = live.viewBinding.liveView.viewBinding
        viewers.forEachIndexed { i, token ->
            ask(token, "api/live/join_in", "id=$host")
            waitUntil { view.liveNum.text.toString() == "0 ${i + 1}\n0 ${i + 1}" }
            ask(token, "api/bonus/create", "bid=1&live=$host")
            waitUntil { view.clWithdraw.visibility == View.VISIBLE && view.tvWithdraw.text.toString() == "${i + 1}.00" }
        }
        ask(viewers[0], "api/live/drop_out", "id=$host")
        waitUntil { view.liveNum.text.toString() == "0 2\n0 1" }
        screen(live, "live-room-day-info")
    }

    /**
     * The input box's keyboard watcher reports the keyboard ("live_keyboard") right as a viewer's room opens, before the
     * join reply: the page leaves it until the reply has set the room up, which then shows the live's viewer count.
     */
    @Test
    fun keyboardBeforeJoinReplyWaits() {
        val host = hostLive("13800000461", "主播寅", "直播")
        loginAs("13800000462", "观众卯")
        val (_, page) = openRoom(host) { com.priletro.android.utils.liveDataBus.LiveDataBus.get().with("live_keyboard").value = 0 }
        assertEquals("0 1", (page.viewBinding as FragmentAudienceBinding).audienceView.viewBinding.liveNum.text.toString())
    }

    /** The host frees a muted viewer from its mute list; the viewer's comments reach the room again. */
    @Test
    fun unmutedViewerCommentsAgain() {
        val viewer = loginAs("13800000412", "观众丁")
        val host = loginAs("13800000411", "主播丙")
        val live = goLive("夜聊").get()
        var muted: Result<Any>? = null // the viewer muted before, as the host's card does it (LiveTest)
        ShutUpViewModel().getShutUp(viewer) { muted = it }
        waitUntil { muted != null }
        settings(live, "禁言列表")
        val list = live.dialog<ShutUpListDialogFragment>()
        waitUntil { rows<Any>(list.requireView()).isNotEmpty() }
        tapRow(recyclers(list.requireView()).first(), 0, R.id.cancel_shutup)
        live.dialog<BaseSelectDialogFragment>().requireView().findViewById<View>(R.id.confirm).performClick()
        waitUntil { rows<Any>(list.requireView()).isEmpty() && list.requireView().findViewById<View>(R.id.prompt_view).visibility == View.VISIBLE } // the reload answered before the log-out
        logOut()
        relogin("13800000412")
        val (_, page) = openRoom(host)
        val binding = page.viewBinding as FragmentAudienceBinding
        binding.saySthText.performClick()
        binding.saySthView.mBinding.edit1.setText("我又能说话了")
        binding.saySthView.mBinding.edit1.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER))
        waitUntil { chat(page).any { it.chatRoomMessage?.content == "我又能说话了" } }
    }

    /** The host makes a viewer of its room an admin from the viewer's card (its room's viewer list); the admin list shows the viewer. */
    @Test
    fun adminIsListed() {
        val host = hostLive("13800000421", "主播戊", "直播")
        logOut()
        val viewer = loginAs("13800000422", "观众己")
        openRoom(host)
        relogin("13800000421")
        val live = goLive("管理房").get()
        Thread.sleep(600) // isInvalidClick ignores a tap within 500 ms of the last one
        live.viewBinding.liveView.viewBinding.liveNum.performClick()
        var viewers: RecyclerView? = null
        var row = -1
        waitUntil {
            viewers = allFragments(live.supportFragmentManager).filterIsInstance<ContributionListContentFragment2>().firstOrNull()?.view?.let { recyclers(it).firstOrNull() }
            row = viewers?.let { rows<LiveRankDayIndexBean.ListBean>(it).indexOfFirst { r -> r.user?.id == viewer } } ?: -1
            row >= 0
        }
        tapRow(viewers!!, row)
        val card = live.dialog<LiveAttentionDialogFragment>().requireView()
        val admin = card.findViewById<TextView>(R.id.tv_admin)
        waitUntil { admin.text.toString() == "设为直播间管理员" }
        card.findViewById<View>(R.id.admin_rel).performClick()
        live.dialog<LiveAdminDialogFragment>().requireView().findViewById<View>(R.id.agree).performClick()
        waitUntil { admin.text.toString() == "撤销直播间管理员" }
        settings(live, "直播间管理员")
        val admins = live.dialog<LiveManagerDialogFragment>()
        var ids: List<String> = listOf()
        waitUntil { ids = rows<com.priletro.android.bean.LiveManagerBean.ListBean>(admins.requireView()).map { it.user.id }; ids.isNotEmpty() }
        assertEquals(listOf(viewer), ids)
    }

    /**
     * Another host invites this one (from its own device) while this one has its PK panel open; this host accepts, the PK
     * runs its time (2 s here) and is settled: the result shows and the punishment time runs.
     */
    @Test
    fun pkAcceptedAndSettled() {
        BackendServer.pkTimes(2, 60)
        hostLive("13800000431", "主播庚", "直播")
        val live = acceptPk("13800000431", "13800000432", "主播辛", "PK房").first
        waitUntil { live.livePkStatus == LivePkType.PK_ING }
        waitUntil { live.viewBinding.ivPkSelfResult.visibility == View.VISIBLE && live.viewBinding.tvPkStatus.text.startsWith("惩罚") }
        screen(live, "live-pk-settled")
    }
}
