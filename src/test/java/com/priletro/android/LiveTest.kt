package com.priletro.android

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.base.baseUI.fragment.HotFragment
import com.priletro.android.base.dialogFragments.ShareDialogfragment
import com.priletro.android.identify.liveIdentify.activity.IdentifyActivity
import com.priletro.android.identify.liveIdentify.activity.LiveIdentifyActivity
import com.priletro.android.identify.liveIdentify.activity.LiveIdentifyResultActivity
import com.priletro.android.media.live.view.live.LiveActivity
import com.priletro.android.media.live.view.audience.AudienceFragment
import com.priletro.android.media.live.view.audience.AudienceListActivity
import com.priletro.android.databinding.FragmentAudienceBinding
import com.priletro.android.net.model.MediaViewModel
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.media.live.dialogFragment.BonusListDialogFragment
import com.priletro.android.media.live.dialogFragment.LiveAnchorDialogFragment
import com.priletro.android.finance.dialogfragment.PayDialogFragment
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.priletro.android.media.live.dialogFragment.contributionListDialogFragment.fragment.ContributionListContentFragment2
import com.priletro.android.utils.getMyInfo
import com.google.gson.Gson
import com.priletro.android.bean.LiveMsgBean
import com.priletro.android.bean.LiveSeiBean
import com.priletro.backend.BackendServer
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Going live as host (LiveActivity, identity verification) and watching lives (AudienceListActivity). */
class LiveTest : AppTest() {

    /** Runs the main looper for [ms] while requests finish, for checks that something did NOT happen. */
    private fun settle(ms: Long = 600) {
        val end = System.currentTimeMillis() + ms
        waitUntil { System.currentTimeMillis() > end }
    }

    /**
     * An unverified user's live button leads to identity verification, whose personal button opens the form. Submit
     * sends nothing until both name and id number are filled (typing alone sends nothing either); with both, a tap
     * starts the face check, and coming back from it shows the verified result.
     */
    @Test
    fun personalIdentityNeedsNameAndIdNumber() {
        loginAs("13800000102")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        while (nextStarted() != null) Unit
        main.get().mainTabFragment.requireView().findViewById<View>(R.id.btn_live).performClick()
        val next = waitStarted()
        assertEquals(LiveIdentifyActivity::class.java.name, next.component!!.className)
        main.pause().stop()
        val identify = Robolectric.buildActivity(LiveIdentifyActivity::class.java, next).setup()
        identify.get().findViewById<View>(R.id.submit_personal).performClick()
        val form = waitStarted()
        assertEquals(IdentifyActivity::class.java.name, form.component!!.className)
        assertEquals("personal", form.getStringExtra("type_personal_or_firm"))
        identify.pause().stop()
        val controller = Robolectric.buildActivity(IdentifyActivity::class.java, form).setup()
        opened += controller
        val a = controller.get()
        val name = a.findViewById<EditText>(R.id.edit1)
        val id = a.findViewById<EditText>(R.id.edit2)
        val submit = a.findViewById<View>(R.id.submit)
        fun backFromFaceCheck(): String? {
            settle(); controller.pause().resume(); settle()
            var last: String? = null
            while (true) last = (nextStarted() ?: return last).getStringExtra("result") ?: last
        }
        name.setText("张三"); submit.performClick()
        assertNull(backFromFaceCheck())
        name.setText(""); id.setText("110101199001011234"); submit.performClick()
        assertNull(backFromFaceCheck())
        name.setText("张三")
        assertNull(backFromFaceCheck())
        submit.performClick()
        assertEquals("success", backFromFaceCheck())
    }

    /**
     * A cover picked (its button, the picker) is uploaded; title typed, shared (WeChat counts as shared on return),
     * the live starts with that cover; ending it shows the summary.
     */
    @Test
    fun startLiveWithTitleAndEndWithSummary() {
        val me = loginAs("13800000103")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val cover = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "cover.png")
        cover.outputStream().use { android.graphics.Bitmap.createBitmap(90, 160, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        val live = goLive("今晚唱歌") { live ->
            val preview = live.viewBinding.livePreview
            preview.viewBinding.livePhoto.performClick()
            var pick: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
            waitUntil { pick = shadowOf(live).nextStartedActivityForResult; pick != null }
            val picker = Robolectric.buildActivity(com.priletro.android.widget.imagepicker.activity.ImagePickerActivity::class.java, pick!!.intent).setup().get()
            com.priletro.android.widget.imagepicker.manager.SelectionManager.getInstance().addImageToSelectList(cover.path)
            picker.mBinding.submit.performClick()
            shadowOf(live).receiveResult(pick!!.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
            waitUntil { preview.liveCoverPath == cover.path }
        }.also { opened += it }.get()
        val preview = live.viewBinding.livePreview
        assertEquals(View.VISIBLE, live.viewBinding.liveView.visibility)
        assertEquals(View.GONE, preview.visibility)
        val coverUrl = com.priletro.backend.BackendServer.live(me)!!["cover"] as String
        org.junit.Assert.assertArrayEquals(cover.readBytes(), java.net.URL(coverUrl).readBytes())
        screen(live, "live-host-on")
        live.onBackPressed()
        live.dialog<DialogFragment>().requireView().findViewById<View>(R.id.agree_goon).performClick()
        waitUntil { live.viewBinding.liveOverView.visibility == View.VISIBLE && live.viewBinding.liveOverView.viewBinding.liveTime.text.isNotEmpty() }
        assertEquals(getMyInfo().user?.nickname, live.viewBinding.liveOverView.viewBinding.name.text.toString())
        screen(live, "live-host-over")
    }

    /** Types [text] into the room's comment box and sends it (the keyboard's enter), as the viewer does. */
    private fun say(page: AudienceFragment, text: String) {
        val binding = page.viewBinding as FragmentAudienceBinding
        binding.saySthText.performClick()
        val edit = binding.saySthView.mBinding.edit1
        edit.setText(text)
        edit.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER))
    }

    @Test
    fun watchRoomFromList() {
        val host = hostLive("13800000201", "主播甲", "周末夜聊")
        loginAs("13800000202", "观众乙")
        val (list, page) = openRoom(host)
        val view = (page.viewBinding as FragmentAudienceBinding).audienceView.viewBinding
        assertEquals("主播甲", view.name.text.toString())
        assertEquals("周末夜聊", view.money.text.toString())
        assertEquals("live_$host", page.roomId)
        screen(list, "live-audience-room")
    }

    /** The comments in the room's chat (its lines of type 0; the notice and join lines carry no comment). */
    private fun chatTexts(page: AudienceFragment): List<String> =
        ((page.viewBinding as FragmentAudienceBinding).audienceView.viewBinding.liveMsgView.msgView.viewBinding.chatRecyclerView.adapter
            as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data
            .filter { (it as com.priletro.android.bean.BaseLiveMessageBean).itemType == 0 }
            .mapNotNull { (it as com.priletro.android.bean.BaseLiveMessageBean).chatRoomMessage?.content }

    /** An empty comment is not sent; a typed one goes to the room and shows in the chat, and the box is cleared. */
    @Test
    fun sendComment() {
        val host = hostLive("13800000211", "主播丙", "唱歌")
        loginAs("13800000212", "观众丁")
        val (_, page) = openRoom(host)
        val edit = (page.viewBinding as FragmentAudienceBinding).saySthView.mBinding.edit1
        say(page, "   ")
        settle()
        assertEquals("", edit.text.toString())
        assertEquals(false, chatTexts(page).any { it.isBlank() })
        say(page, "主播好")
        waitUntil { "主播好" in chatTexts(page) }
        assertEquals("", edit.text.toString())
        assertEquals(1, chatTexts(page).count { it == "主播好" })
    }

    /** A viewer who enters a room sees the comments sent there before (the room's history). */
    @Test
    fun enteringViewerSeesEarlierComments() {
        val host = hostLive("13800000261", "主播申", "四号房")
        loginAs("13800000262", "观众酉")
        val first = openRoom(host).second
        say(first, "先到一步")
        waitUntil { "先到一步" in chatTexts(first) }
        logOut()
        loginAs("13800000263", "观众戌")
        val (list, page) = openRoom(host)
        waitUntil { "先到一步" in chatTexts(page) }
        screen(list, "live-audience-history")
    }

    /** A gift dearer than the balance is not sent: the recharge offer (PayDialogFragment) shows instead. */
    @Test
    fun giftWithTooSmallBalanceOffersRecharge() {
        val host = hostLive("13800000221", "主播戊", "聊天")
        loginAs("13800000222", "观众己")
        val (list, page) = openRoom(host)
        (page.viewBinding as FragmentAudienceBinding).svgaPlayerGift.performClick()
        val gifts = list.dialog<BonusListDialogFragment>()
        assertEquals("0.00", gifts.requireView().findViewById<TextView>(R.id.remain_money).text.toString())
        val grid = gifts.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { grid.findViewHolderForAdapterPosition(0) != null }
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.give_bonus_btn).performClick()
        list.dialog<PayDialogFragment>()
    }

    /** The host's card (tap the avatar) follows the host; the card then no longer offers it. */
    @Test
    fun followHostFromCard() {
        val host = hostLive("13800000231", "主播庚", "夜聊")
        loginAs("13800000232", "观众辛")
        val (list, page) = openRoom(host)
        (page.viewBinding as FragmentAudienceBinding).audienceView.viewBinding.headImage.performClick()
        val card = list.dialog<LiveAnchorDialogFragment>()
        val follow = card.requireView().findViewById<View>(R.id.attention)
        waitUntil { follow.visibility == View.VISIBLE }
        follow.performClick()
        waitUntil { follow.visibility == View.GONE }
        var followed: Boolean? = null
        MineInfoViewModel().getHavFollowed(host) { followed = it.getOrNull()?.is_followed }
        waitUntil { followed != null }
        assertEquals(true, followed)
    }

    /** Swiping up leaves the room (its chat room is left) and joins the next live room of the list. */
    @Test
    fun swipeToNextRoom() {
        val first = hostLive("13800000241", "主播壬", "一号房")
        hostLive("13800000242", "主播癸", "二号房")
        loginAs("13800000243", "观众子")
        val (list, page) = openRoom(first)
        val pager = list.findViewById<ViewPager2>(R.id.viewPager2)
        waitUntil { (pager.adapter?.itemCount ?: 0) > 1 }
        pager.currentItem = 1
        var next: AudienceFragment? = null
        waitUntil {
            next = list.supportFragmentManager.fragments.filterIsInstance<AudienceFragment>().firstOrNull { it.isResumed && it !== page }
            next?.roomId?.isNotEmpty() == true
        }
        assertEquals(true, next!!.liveUserId != first)
        assertEquals("live_${next!!.liveUserId}", next!!.roomId)
        assertEquals("", page.roomId)
    }

    /** The viewer count opens the contribution list, which lists the viewers online in the room. */
    @Test
    fun contributionListShowsOnlineViewers() {
        val host = hostLive("13800000251", "主播丑", "三号房")
        loginAs("13800000252", "观众寅")
        val (list, page) = openRoom(host)
        (page.viewBinding as FragmentAudienceBinding).audienceView.viewBinding.liveNum.performClick()
        var ids: List<String?> = listOf()
        waitUntil {
            val content = allFragments(list.supportFragmentManager).filterIsInstance<ContributionListContentFragment2>().firstOrNull()
            ids = content?.view?.let { recyclers(it) }.orEmpty().mapNotNull { it.adapter as? com.chad.library.adapter.base.BaseQuickAdapter<*, *> }
                .flatMap { it.data }.mapNotNull { (it as? com.priletro.android.bean.LiveRankDayIndexBean.ListBean)?.user?.id }
            ids.isNotEmpty()
        }
        // One row: this device's chat-room member. (Its id is the NIM account of the session, which in one test JVM
        // stays the first account NIM logged in with, so only the count and "not the host" are checked.)
        assertEquals(1, ids.size)
        assertEquals(false, ids.single()!!.endsWith(host))
    }

    // ---- the host's side of a live: PK, link mic, mutes ----

    /** The PK button opens the invite dialog; picking a live host there and inviting sends the invitation to that host. */
    @Test
    fun invitePkFromLive() {
        val other = hostLive("13800000301", "主播寅", "甲房")
        val me = loginAs("13800000302", "主播卯")
        val live = goLive("乙房").also { opened += it }.get()
        live.viewBinding.liveView.viewBinding.clPkIcon.performClick()
        val pk = live.dialog<com.priletro.android.media.live.dialogFragment.InitiatePkDialogFragment>()
        val list = pk.requireView().findViewById<RecyclerView>(R.id.main_pk_recycler_view)
        var row = -1
        waitUntil { row = rows<com.priletro.android.bean.MainPkListBean>(list).indexOfFirst { it.user?.id == other }; row >= 0 }
        tapRow(list, row, R.id.btn_initiate_pk)
        val invite = pk.requireView().findViewById<TextView>(R.id.tv_initiate)
        assertEquals("邀请1人PK", invite.text.toString())
        invite.performClick()
        waitUntil { !pk.isAdded }
        assertEquals(listOf(me), com.priletro.backend.BackendServer.pkInvites(other))
        assertEquals(1, live.livePkStatus)
    }

    /**
     * The viewer [mobile], its identity verified and camera and microphone allowed, applies for a video link in [host]'s
     * room through its buttons (连线, then 视频连线).
     */
    private fun applyVideoLink(host: String, mobile: String): Pair<AudienceListActivity, AudienceFragment> {
        val identify = com.priletro.android.net.model.IdentifyViewModel()
        var checked: Result<*>? = null
        identify.getRealnamePersonalIdentify("张三", "110101199001011234") { identify.getRealnameIdentifyCheck(it.getOrThrow().certify_id) { r -> checked = r } }
        waitUntil { checked != null }
        relogin(mobile)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val (room, page) = openRoom(host)
        (page.viewBinding as FragmentAudienceBinding).clRtcEnter.performClick()
        settle()
        room.dialog<com.priletro.android.media.live.dialogFragment.link.ApplyLinkDialogFragment>().requireView().findViewById<View>(R.id.apply_video_link).performClick()
        waitUntil { page.liveRtcStatus == 1 }
        return room to page
    }

    /** A verified viewer applies to link mic from the room; the host's link button then lists that viewer. */
    @Test
    fun linkListShowsApplyingViewer() {
        val host = hostLive("13800000311", "主播辰", "连麦房")
        val viewer = loginAs("13800000312", "观众巳")
        applyVideoLink(host, "13800000312")
        relogin("13800000311")
        val live = goLive("连麦房").also { opened += it }.get()
        live.viewBinding.liveView.viewBinding.clRtcIcon.performClick()
        val links = live.dialog<com.priletro.android.media.live.dialogFragment.link.LinkListDialogFragment>()
        var applied: List<com.priletro.android.bean.LinkListBean.LinkListItemBean> = listOf()
        waitUntil { applied = rows(links.requireView()); applied.isNotEmpty() }
        assertEquals(listOf(viewer to "video"), applied.map { it.user.id to it.type })
    }

    /** Another user's TRTC client (its app on its own device), entered in the TRTC room [room] under [uid]. */
    private fun client(uid: String, room: String, listener: TRTCCloudListener? = null) =
        TRTCCloud.sharedInstance(RuntimeEnvironment.getApplication()).createSubCloud().apply {
            setListener(listener)
            enterRoom(TRTCCloudDef.TRTCParams().apply { userId = uid; roomId = room.toInt() }, TRTCCloudDef.TRTC_APP_SCENE_LIVE)
        }

    /**
     * The viewer's app, after applying, waits although the host (HTTP, its TRTC client in its room, the SEI its app sends)
     * is in the room; once the host has agreed and its SEI lists the viewer, the app connects and publishes its camera.
     * The viewer's 连线 then ends the link on both sides.
     */
    @Test
    fun viewerLinksOnceHostsSeiListsIt() {
        val host = hostLive("13800000351", "主播娄", "连麦房")
        var video: Boolean? = null
        var left = false
        val hostClient = client(host, host, object : TRTCCloudListener() {
            override fun onUserVideoAvailable(userId: String?, available: Boolean) { video = available }
            override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) { left = true }
        })
        val viewer = loginAs("13800000352", "观众胃")
        val (room, page) = applyVideoLink(host, "13800000352")
        settle()
        assertEquals(1, page.liveRtcStatus)
        assertNull(BackendServer.rtcLink(host, viewer))
        relogin("13800000351")
        var agreed: Result<Any>? = null
        MediaViewModel().getRtcAgree(viewer) { agreed = it }
        waitUntil { agreed != null }
        relogin("13800000352")
        val linked = mutableListOf(com.priletro.android.bean.RtcUserBean(viewer, 0, "观众胃"))
        hostClient.sendSEIMsg(Gson().toJson(LiveSeiBean(host, "video", 1, rtcuser = linked)).toByteArray(), 1)
        waitUntil { page.liveRtcStatus == 2 && BackendServer.rtcLink(host, viewer) == "connected" && video == true }
        screen(room, "live-link-mic-viewer")
        (page.viewBinding as FragmentAudienceBinding).clRtcEnter.performClick()
        waitUntil { page.liveRtcStatus == 0 && BackendServer.rtcLink(host, viewer) == null && video == false && left }
    }

    /**
     * A viewer applies to link mic, and its app enters the host's TRTC room at once (its client here). The host agrees from
     * its link list: the viewer, in the room, takes the first link slot. The host's stop ends the link: the server puts the
     * viewer out of the room, which tells the viewer's app (onExitRoom) and frees the host's slot.
     */
    @Test
    fun linkMicAgreedThenStoppedByHost() {
        val host = hostLive("13800000331", "主播亢", "连麦房")
        val viewer = loginAs("13800000332", "观众氐")
        var applied: Result<*>? = null
        MediaViewModel().getRtcApply("video", host) { applied = it }
        waitUntil { applied != null }
        var exit = -1
        client(viewer, host, object : TRTCCloudListener() {
            override fun onExitRoom(reason: Int) { exit = reason }
        })
        relogin("13800000331")
        val live = goLive("连麦房").also { opened += it }.get()
        live.viewBinding.liveView.viewBinding.clRtcIcon.performClick()
        val links = live.dialog<com.priletro.android.media.live.dialogFragment.link.LinkListDialogFragment>()
        waitUntil { rows<Any>(links.requireView()).isNotEmpty() }
        tapRow(recyclers(links.requireView()).first(), 0, R.id.iv_agree)
        val slot = live.viewBinding.liveView.viewBinding.llvUser1.viewBinding
        waitUntil { slot.nickname.text.toString() == "观众氐" }
        screen(live, "live-link-mic")
        slot.stopLink.performClick()
        waitUntil { exit == 1 && slot.nickname.text.isEmpty() }
        assertEquals(View.VISIBLE, slot.clLinkAdd.visibility)
    }

    /**
     * Another host (HTTP, and its TRTC client in its own room) invites this one to PK, who accepts: this host's screen shows
     * the opponent's name once it sees the opponent in the opponent's room, then the opponent's score from its SEI. A viewer
     * of this host's room learns of the PK from the SEI in the host's stream and sees it with that score.
     */
    @Test
    fun pkShowsOpponentToHostAndViewer() {
        val other = hostLive("13800000341", "主播房", "丙房")
        val opponent = client(other, other)
        val (live, me) = acceptPk("13800000341", "13800000342", "主播心", "丁房")
        val pkUser = live.viewBinding.liveView.viewBinding.llvPkUser1.viewBinding
        waitUntil { pkUser.nickname.text.toString() == "主播房" }
        val scores = mutableListOf(LiveMsgBean.PkScoreBean("3", other), LiveMsgBean.PkScoreBean("0", me))
        opponent.sendSEIMsg(Gson().toJson(LiveSeiBean(other, "video", 2, pkscore = scores, pk_key = live.pkRealAgreeBean.pk_key)).toByteArray(), 1)
        waitUntil { pkUser.score.text.toString() == "3" }
        screen(live, "live-pk-host")
        loginAs("13800000343", "观众尾")
        val (room, page) = openRoom(me)
        val seen = (page.viewBinding as FragmentAudienceBinding).audienceView.viewBinding.llvPkUser1.viewBinding
        waitUntil { seen.score.isShown && seen.score.text.toString() == "3" }
        screen(room, "live-pk-viewer")
    }

    /**
     * The host taps a viewer's earlier comment in the room's chat and mutes the viewer from its card; the mute list in
     * the settings then shows the viewer.
     */
    @Test
    fun muteViewerFromCard() {
        val host = hostLive("13800000321", "主播午", "禁言房")
        logOut()
        val viewer = loginAs("13800000322", "观众未")
        val page = openRoom(host).second
        say(page, "主播晚上好")
        waitUntil { "主播晚上好" in chatTexts(page) }
        logOut()
        relogin("13800000321")
        val live = goLive("禁言房").also { opened += it }.get()
        val chat = live.viewBinding.liveView.viewBinding.liveMsgView.viewBinding.chatRecyclerView
        var row = -1
        waitUntil { row = rows<com.priletro.android.bean.BaseLiveMessageBean>(chat).indexOfFirst { it.chatRoomMessage?.content == "主播晚上好" }; row >= 0 }
        tapRow(chat, row, R.id.content)
        val card = live.dialog<com.priletro.android.media.live.dialogFragment.LiveAttentionDialogFragment>()
        val banned = card.requireView().findViewById<TextView>(R.id.tv_banned)
        waitUntil { banned.text.toString() == "禁言" }
        card.requireView().findViewById<View>(R.id.banned_rel).performClick()
        settle()
        live.dialog<com.priletro.android.base.dialogFragments.BaseSelectDialogFragment>().requireView().findViewById<View>(R.id.confirm).performClick()
        waitUntil { banned.text.toString() == "取消禁言" }
        live.viewBinding.liveView.viewBinding.setting.performClick()
        val settings = live.dialog<com.priletro.android.media.live.dialogFragment.LiveSettingDialogFragment>()
        val grid = settings.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        tapRow(grid, rows<String>(settings.requireView()).indexOf("禁言列表"))
        val muted = live.dialog<com.priletro.android.media.live.dialogFragment.ShutUpListDialogFragment>()
        var ids: List<String> = listOf()
        waitUntil { ids = rows<com.priletro.android.bean.ShutUpBean.ShutUpListBean>(muted.requireView()).map { it.user.id }; ids.isNotEmpty() }
        assertEquals(listOf(viewer), ids)
    }
}
