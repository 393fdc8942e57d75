/*
 * Shows a live room's chat as a throttled list and drives the room's side effects from chat-room
 * messages: rankings, gift and PK callbacks on the host or audience activity, a top-user banner
 * and a sliding broadcast marquee. Incoming batches enter through receiveChat, which routes custom
 * payloads to receiveCustom and text to receiveMsg. Both queue rows through addMsgList into
 * localMsgList. A 500 ms timer started by initMsg then moves two to four rows per tick into
 * dataList, the adapter's backing list, and trims it to a fixed size. Text from the user ranked
 * first in listAdater is also queued in messageListQueue and handed out by a countdown job, and
 * showtime payloads wait in totalShowList for an 800 ms marquee poll. initView must run before
 * anything else, since it sets the lateinit activity, adapter and binding and starts the timers;
 * clearTimer stops the Rx timers.
 */
package com.priletro.android.media.live.view.live

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Vibrator
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.CustomChatRoomMessageConfig
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.adapter.ProviderMultiAdapter
import com.priletro.android.base.dialogFragments.BaseSelectDialogFragment
import com.priletro.android.base.dialogFragments.LiveTimeWarnDialogFragment
import com.priletro.android.base.webView.BaseWebActivity
import com.priletro.android.bean.BaseLiveMessageBean
import com.priletro.android.bean.BonusCreateBean
import com.priletro.android.bean.FollowAttachment
import com.priletro.android.bean.GiftLocalBean
import com.priletro.android.bean.HotActBean
import com.priletro.android.bean.JoinInAttachment
import com.priletro.android.bean.LiveMsgBean
import com.priletro.android.bean.LivePacketMsgLocalBean
import com.priletro.android.bean.ShareAttachment
import com.priletro.android.bean.ShareLogBean
import com.priletro.android.bean.TopBean
import com.priletro.android.constant.LivePkType
import com.priletro.android.databinding.LiveMsgViewBinding
import com.priletro.android.databinding.LiveViewBinding
import com.priletro.android.media.live.adapter.LiveMsgChatAdapter
import com.priletro.android.media.live.dialogFragment.LiveAdminShowDialogFragment
import com.priletro.android.media.live.dialogFragment.LiveAttentionDialogFragment
import com.priletro.android.media.live.dialogFragment.LivePicDialogFragment
import com.priletro.android.media.live.dialogFragment.LiveViolationDialogFragment
import com.priletro.android.media.live.view.audience.AudienceActivity
import com.priletro.android.media.live.view.audience.ListAdapterFactory
import com.priletro.android.media.live.view.live_AudienceView.Svga_Mp4AnimationView
import com.priletro.android.mine.MineInfoFragment
import com.priletro.android.shop.activity.WmwebActivity
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getUserLevel
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.intentWithIntent
import com.priletro.android.utils.gone
import com.priletro.android.utils.visible
import com.priletro.android.utils.logE
import com.priletro.android.utils.imtoken
import com.priletro.android.utils.myInfo
import com.priletro.android.utils.countDownCoroutines
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.scrollToPosition
import com.priletro.android.widget.AlignTextSpan
import com.priletro.android.widget.floatingscreen.ScreenUtils

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.math.BigDecimal
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Job

/**
 * Inflates its own layout into itself at construction. Lists, adapters and timers stay unset until
 * initView, so calls that touch activity, mAdapter or mBinding before then fail on the
 * uninitialised lateinit fields.
 */
class LiveMsgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Host screen, set by initView. Most branches test it against LiveActivity (the host) and
     * AudienceActivity and call into whichever it is; some casts, as in setTopList and
     * receiveChat, pick the type from activityType instead, so the two must agree.
     */
    lateinit var activity: Activity
    val viewBinding: LiveMsgViewBinding =
        LiveMsgViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Binding of the surrounding screen, not of this view. Ranking counts, the withdraw block and
     * gift animations are touched only when it is a LiveViewBinding.
     */
    lateinit var mBinding: ViewBinding
    /**
     * Spans of messages from the top-ranked user waiting for the banner. setTopMessage appends,
     * the countdown built in countMessage shows and removes the head, and the countdown's last
     * block clears whatever is left.
     */
    private val messageListQueue = mutableListOf<SpannableString>()
    /**
     * Countdown driving the top-user banner. countMessage replaces it. setTopMessage cancels it
     * before each new message, setTopList cancels it when the leader changes or the ranking
     * empties, and initView cancels it too.
     */
    private var job: Job = Job()
    private var vibrator: Vibrator? = null
    /**
     * Ranking adapter for listRecyclerView. Its first entry is treated as the room's leader:
     * receiveMsg, receiveCustom and setTopMessage compare against or check data[0].
     */
    val listAdater: ProviderMultiAdapter<TopBean> by lazy { ListAdapterFactory(context)() }

    private var disposableLantern: Disposable? = null
    private var disposableLanternCancel: Disposable? = null

    /**
     * True only between a marquee run that ends with a hold time and the next showLanternInfo. The
     * showtime branch of receiveCustom reads it to hide held text when a new broadcast arrives.
     */
    private var lanternStauts: Boolean = false
    /**
     * Disposables of the 500 ms drain timer (initMsg) and the 15 s flush timer (startScroll). Each
     * subscribe overwrites the stored disposable, so the old timer must be disposed before a new
     * one starts, as every call site in this class does.
     */
    private var disposableMsg: Disposable? = null
    private var disposableScroll: Disposable? = null
    /**
     * "audience" when initView gets an AudienceActivity, otherwise "live". Chooses the list caps
     * (60/51 against 120/101), the badge size, which dialogs open and which activity type is cast.
     */
    lateinit var activityType: String
    lateinit var mAdapter: LiveMsgChatAdapter
    lateinit var pkAgainDialog: BaseSelectDialogFragment
    /**
     * Rows currently in mAdapter. initMsg, startScroll and the new-message button edit it inside
     * synchronized(dataList), then re-sync the adapter with setList.
     */
    private var dataList: MutableList<BaseLiveMessageBean> = mutableListOf()
    /**
     * Set by initView. receiveChat treats messages whose sessionId matches chatroom as this room's
     * traffic, and those matching a non-empty live_chatroom as linked-room PK traffic. liveUserId
     * is the streamer whose stoplive ends the room.
     */
    var chatroom = ""
    var live_chatroom = ""
    var liveUserId = ""
    /**
     * Sender of the last banner message; countMessage compares against it to flag a change of
     * speaker.
     */
    private var lastfromAccount = ""
    /**
     * topUserId is the leader seen by the last setTopList run and is used to cancel the banner on
     * a change. lastTopUserId is the leader last passed to topPacketUserInfo and feeds its
     * new-person flag.
     */
    private var topUserId = ""
    private var lastTopUserId = ""

    /**
     * Queue of rows waiting to be shown. Producers add through addMsgList, at the head when
     * insert_zero is set, or directly in getMessageHistory. initMsg takes two to four rows from
     * the head per tick, while the button and startScroll flush it whole. Several producers check
     * its size to drop low-value rows when it backs up.
     */
    private val localMsgList: MutableList<BaseLiveMessageBean> = mutableListOf()
    /**
     * Cleared on the first drain tick that finds queued rows; that tick moves at most two rows
     * whatever the backlog.
     */
    private var isFirstEmptyMsg = true

    /**
     * Broadcast (showtime) messages waiting for the marquee. receiveCustom fills it and
     * intervalLantern consumes it head-first. Whether it is empty also picks the marquee's end
     * position and duration.
     */
    val totalShowList = mutableListOf<LiveMsgBean>()
    /**
     * Bonus rows grouped by sender and bonus pos in addPacketMsg; refreshPacketMsg moves each
     * group into the chat queue five seconds after its last update.
     */
    val packetMsgList: MutableList<LivePacketMsgLocalBean> = mutableListOf()

    /**
     * Wires both lists and their click handlers, then starts the drain timer and the marquee poll.
     * The 15 s flush timer is not started here; onScrolled and addMsgList start it. A repeated
     * call cancels the banner job and builds a new adapter, but the scroll listener is added
     * again, since listeners are added, not replaced.
     */
    fun initView(activity: Activity, mBinding: ViewBinding, room: String, userId: String, liveChatroom: String = ""){
        this.activity = activity
        this.mBinding = mBinding
        job.cancel()
        activityType = if (activity is AudienceActivity) "audience" else "live"

        // Used only by the link branch of receiveCustom, to buzz when the current user is
        // mentioned.
        vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        logE("initView() activityType=$activityType", "whtt")

        chatroom = room
        live_chatroom = liveChatroom
        liveUserId = userId
        mAdapter = LiveMsgChatAdapter(activityType)

        val manager = LinearLayoutManager(context)
        // Fills from the bottom, so a short chat sits against the lower edge and new rows push
        // older ones up.
        manager.stackFromEnd = true
        viewBinding.chatRecyclerView.setHasFixedSize(true)
        viewBinding.chatRecyclerView.layoutManager = manager
        viewBinding.chatRecyclerView.adapter = mAdapter
        // Fires for user drags and for the smooth scroll that initMsg starts. Whenever the last
        // row is not fully visible, both timers are disposed and restarted, so the drain begins a
        // fresh 500 ms period and a 15 s flush is scheduled. With an empty list the position is -1
        // and size - 1 is also -1, so nothing happens.
        viewBinding.chatRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val firstVisibleItem = manager.findLastCompletelyVisibleItemPosition()
                if (firstVisibleItem < mAdapter.data.size - 1) {
                    disposableMsg?.dispose()
                    disposableScroll?.dispose()
                    initMsg()
                    startScroll()
                }
            }
        })

        // From here on, edits keep the adapter in step by calling setList(dataList) before adding
        // or removing rows.
        mAdapter.setList(dataList)


        viewBinding.listRecyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.listRecyclerView.adapter = listAdater

        // Audience only: long-pressing a row's content pre-fills a mention of its sender through
        // showLinkKeyword. Type-2 rows without a user are consumed without action, and pressing
        // one's own row does nothing. The handler always returns true, so the press never falls
        // through to other handlers.
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            if (view.id == R.id.content) {
                when ((mAdapter.data[position] as BaseLiveMessageBean).itemType) {
                    2 -> {
                        (mAdapter.data[position] as BaseLiveMessageBean).liveMsgBean?.default?.user
                            ?: return@setOnItemLongClickListener true
                    }
                }

                if (activityType == "audience") {
                    val toId = when ((mAdapter.data[position] as BaseLiveMessageBean).itemType) {
                        // Rows built around a plain chat-room message (types 0, 1, 5, 6, 8, 9)
                        // carry the sender as "<ext>_<id>" in fromAccount, and stripping the
                        // prefix yields the app user id. Types 2 and 3 take the id from the parsed
                        // payload, and any other type yields an empty id.
                        0, 1, 5, 6, 8, 9 -> {
                            (mAdapter.data[position] as BaseLiveMessageBean).chatRoomMessage?.fromAccount?.replace(
                                "${imtoken.ext}_",
                                ""
                            )
                        }

                        2 -> {
                            (mAdapter.data[position] as BaseLiveMessageBean).liveMsgBean?.default?.user?.let {
                                (mAdapter.data[position] as BaseLiveMessageBean).liveMsgBean?.default?.user?.id
                            } ?: ""
                        }

                        3 -> {
                            (mAdapter.data[position] as BaseLiveMessageBean).liveMsgBean?.bonus?.user?.let {
                                (mAdapter.data[position] as BaseLiveMessageBean).liveMsgBean?.bonus?.user?.id
                            } ?: ""
                        }

                        else -> {
                            ""
                        }
                    }

                    // Stops on rows sent by the current user, so nobody mentions themself.
                    if (StringUtils.equals(toId, myInfo.user?.id)) {
                        return@setOnItemLongClickListener true
                    }

                    // The nickname follows the same type split as the id. For types outside those
                    // listed, both are empty, and showLinkKeyword is still called with them.
                    val nickname = when ((mAdapter.data[position] as BaseLiveMessageBean).itemType) {
                        0, 1, 5, 6, 8, 9 -> {
                            (mAdapter.data[position] as BaseLiveMessageBean).chatRoomMessage?.chatRoomMessageExtension?.senderNick.toString()
                        }

                        2 -> {
                            (mAdapter.data[position] as BaseLiveMessageBean).liveMsgBean?.default?.user?.let {
                                (mAdapter.data[position] as BaseLiveMessageBean)
                                    .liveMsgBean?.default?.user?.nickname
                            } ?: ""
                        }

                        3 -> {
                            (mAdapter.data[position] as BaseLiveMessageBean).liveMsgBean?.bonus?.user?.let {
                                (mAdapter.data[position] as BaseLiveMessageBean).liveMsgBean?.bonus?.user?.nickname
                            } ?: ""
                        }

                        else -> {
                            ""
                        }
                    }
                    (activity as AudienceActivity).showLinkKeyword("$nickname ", toId.toString())
                }

            }
            true
        }

        // Tapping a row's content opens the sender's card dialog with the room and streamer ids;
        // type-2 rows without a user are skipped. Tapping an image re-parses the row's attachment
        // JSON as LiveMsgBean to get the picture URL.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.content) {
                when ((mAdapter.data[position] as BaseLiveMessageBean).itemType) {
                    2 -> {
                        (mAdapter.data[position] as BaseLiveMessageBean).liveMsgBean?.default?.user
                            ?: return@setOnItemChildClickListener
                    }
                }
                (LiveAttentionDialogFragment(
                        mAdapter.data[position] as BaseLiveMessageBean,
                        activityType,roomId = room, liveId = liveUserId
                    )).createDialogFragment(activity as ComponentActivity)
            }

            if (view.id == R.id.iv_image) {
                val gson = Gson()
                val data =
                    gson.fromJson(
                        (mAdapter.data[position] as BaseLiveMessageBean).chatRoomMessage?.attachStr,
                        LiveMsgBean::class.java
                    )
                // A missing image or URL reaches the dialog as the text "null", since Kotlin's
                // toString on a null receiver returns "null".
                val str = data?.image?.imgUrl.toString()
                LivePicDialogFragment(str).createDialogFragment(activity as ComponentActivity)
            }
        }

        // Disposes a previous drain timer before initMsg starts a new one, so a repeated initView
        // does not leave two timers writing to dataList.
        disposableMsg?.apply {
            if (!isDisposed) {
                disposableMsg?.dispose()
            }
        }
        initMsg()
        // Same for the marquee poll and hold timers, before intervalLantern(800) starts a new
        // poll.
        disposableLantern?.apply {
            if (!isDisposed) {
                disposableLantern?.dispose()
            }
        }
        disposableLanternCancel?.apply {
            if (!isDisposed) {
                disposableLanternCancel?.dispose()
            }
        }
        intervalLantern(800)


    }

    /**
     * Queues one row for initMsg to show later; insert_zero puts it at the head, so it goes out on
     * the next drain tick ahead of older rows. The rest runs only when disposableMsg exists and is
     * disposed, which in this class happens after clearTimer. In that case a new-message button
     * appears and the 15 s flush is scheduled if it is not already running. If no drain timer was
     * ever started, disposableMsg is null and the row simply waits.
     */
    fun addMsgList(msg: BaseLiveMessageBean, insert_zero: Boolean = false){
        if (insert_zero){
            localMsgList.add(0, msg)
        }else{
            localMsgList.add(msg)
        }

        disposableMsg?.apply {
            if (isDisposed) {
                disposableScroll?.apply {
                    if (isDisposed) {
                        startScroll()
                    }
                }  ?: startScroll()
                viewBinding.tvNewMsg.visible()
                // Flushes the whole queue at once instead of waiting for the drain. Pending rows
                // are appended, the list is trimmed, a leading placeholder (type 7, queued by
                // getMessageHistory) is removed, and the list jumps to its last row. The drain is
                // then restarted and the flush timer disposed, since the button it watches is now
                // hidden.
                viewBinding.tvNewMsg.setOnClickListener {

                    synchronized(dataList) {
                        dataList.addAll(localMsgList)
                        localMsgList.clear()

                        if (activityType == "audience") {
                            // Trim: the first size - 51 entries are removed. With 60 rows, 9 go
                            // and 51 stay; after a flush to 75 rows, 24 go. The host view removes
                            // size - 101 once it reaches 120.
                            if (dataList.size >= 60){
                                val tempList= dataList.subList(0, dataList.size - 51)
                                dataList.removeAll(tempList)
                            }
                        }else {
                            if (dataList.size >= 120){
                                val tempList= dataList.subList(0, dataList.size - 101)
                                dataList.removeAll(tempList)
                            }
                        }

                        mAdapter.setList(dataList)
                        // setList runs first, so the adapter also holds the placeholder and needs
                        // its own removeAt(0) alongside the list's.
                        if (dataList.size > 0 && dataList[0].itemType == 7) {
                            dataList.removeAt(0)
                            mAdapter.removeAt(0)
                        }
                    }

                    val layoutManager =
                        viewBinding.chatRecyclerView.layoutManager as LinearLayoutManager
                    // Jumps without animation; the smooth scroller is used only by the drain
                    // timer.
                    layoutManager.scrollToPositionWithOffset(mAdapter.data.size - 1, 0)
                    viewBinding.tvNewMsg.gone()
                    //更新初始化
                    disposableMsg?.apply {
                        if (!isDisposed) {
                            disposableMsg?.dispose()
                        }
                    }
                    initMsg()
                    disposableScroll?.apply {
                        if (!isDisposed) {
                            disposableScroll?.dispose()
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles one text or image message. Unless isLink is set, it queues a chat row: type 11 for a
     * custom message with an image, type 0 for any non-custom type, and nothing for a custom
     * message without an image. Then, only when the sender is the ranking's first entry, it builds
     * a span for the top banner. The span holds optional admin and level badges, the coloured name
     * and colon, and the text, with mention colouring for links.
     */
    @SuppressLint("SetTextI18n")
    fun receiveMsg(
        t: ChatRoomMessage,
        insert_zero: Boolean = false,
        isLink: Boolean = false,
        linkContent: String = "",
        linkBean: LiveMsgBean.LinkBean? = LiveMsgBean.LinkBean()
    ) {

        if (!isLink) {
            if (t.msgType == MsgTypeEnum.custom) {
                val data = Gson().fromJson(t.attachStr, LiveMsgBean::class.java)
                if (data?.image != null) {
                    addMsgList(BaseLiveMessageBean(11, t), insert_zero)
                }
            } else {
                addMsgList(BaseLiveMessageBean(0, t), insert_zero)
            }
        }

        // The NIM account "<ext>_<id>" is stripped to the app id and compared with the ranking's
        // first entry, so only the current leader's messages reach setTopMessage.
        if (listAdater.data.size > 0 && listAdater.data?.firstOrNull()?.id == t.fromAccount.replace("${imtoken.ext}_", "")) {
            var img = ""
            if (t.msgType == MsgTypeEnum.custom) {
                val data = Gson().fromJson(t.attachStr, LiveMsgBean::class.java)
                // For an image message the banner text stops after the name and colon, and the URL
                // is passed to the banner separately.
                img = if (data?.image != null) {
                    data.image?.imgUrl.toString()
                } else ""
            }
            val str = t.fromAccount
            // The current user's own messages use the local nickname. Others use the sender nick
            // from the chat-room extension, or an empty name when the extension is absent.
            val name =
                if (StringUtils.equals(str, "${imtoken.ext}_${myInfo.user?.id}"))
                    myInfo.user?.nickname.toString()
                else if (t.chatRoomMessageExtension != null)
                    t.chatRoomMessageExtension?.senderNick.toString()
                else ""
            val message = if (isLink) "@${linkBean?.name} $linkContent" else t.content
            // Each badge is drawn over a placeholder space: one for manager == "1" and one for a
            // level from 1 to 60. length counts them (0 to 2) and shifts every later span; a level
            // value that is not an integer makes toInt throw.
            var space = ""
            var length = 0
            val ext = t.remoteExtension
            if (ext != null) {
                if (ext.get("manager") == "1") length++
            }
            var level = 0
            if (ext != null) {
                if (ext.containsKey("level")) {
                    level = ext["level"].toString().toInt()
                }
            }
            if (level in 1..60) length++

            for (i in 0 until (length)) {
                space += " "
            }
            val spannableString = if (img.isEmpty())
                SpannableString("$space$name：$message")
            else
                SpannableString("$space$name：")

            // Colours the name and the colon after it. Example: an admin at level 5 named "Ann"
            // gives "  Ann：hi" with length 2, so the span runs from 2 to 6 and covers "Ann：".
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor(context.getString(R.color.color_A1E5FC))),
                length,
                name.length + length + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // Position of the level badge: 0 without the admin badge, 1 after it. The admin icon
            // is 12 dp for the audience and 16 dp for the host; the level icon is 38 by 16 dp on
            // both.
            var index = 0
            if (ext != null && ext.get("manager") == "1") {
                val size: Float = if (activityType == "audience") 12f else 16f
                val drawable = context.resources.getDrawable(R.mipmap.live_msg_admin_icon)
                drawable.setBounds(
                    0, 0, SizeUtils.dp2px(size),
                    SizeUtils.dp2px(size)
                )
                val adminIcon =
                    AlignTextSpan(drawable, ImageSpan.ALIGN_BOTTOM, SizeUtils.dp2px(4f))
                spannableString.setSpan(adminIcon, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                index = 1
            }

            if (level in 1..60) {
                val drawable =
                    context.resources.getDrawable(getUserLevel(level))
                drawable.setBounds(
                    0, 0,
                    SizeUtils.dp2px(38f),
                    SizeUtils.dp2px(16f)
                )
                val levelSpan =
                    AlignTextSpan(drawable, ImageSpan.ALIGN_BOTTOM, SizeUtils.dp2px(4f))
                spannableString.setSpan(levelSpan, index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // Mention colouring starts after "<spaces><name>：". When the sender or the mentioned
            // user is the current user, "@name " gets the name colour and the highlight covers
            // only the text after it. Otherwise the highlight covers both. Example: sender "Ann"
            // without badges mentions "Bo" with text "hi", and neither is the current user.
            // beginLinkIndex is 4 and linkTo "@Bo " has 4 characters, so the highlight spans 4 to
            // 10, which is "@Bo hi".
            if (isLink) {
                val beginLink = "$space$name："
                val beginLinkIndex = beginLink.length
                var linkTo = "@${linkBean?.name} "
                val beginLinkTo =
                    if (t.fromAccount.replace("${imtoken.ext}_", "") ==
                        myInfo.user?.id
                    ) {
                        linkTo.length
                    } else
                        if (linkBean?.id.toString() ==
                            myInfo.user?.id
                        ) {
                            linkTo.length
                        } else 0
                var linkToText = 0
                if (beginLinkTo != 0) {
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FFA1E5FC")),
                        beginLinkIndex,
                        beginLinkIndex + beginLinkTo,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    linkToText = beginLinkTo
                }
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#F2FFA8")),
                    beginLinkIndex + linkToText,
                    beginLinkIndex + linkTo.length + linkBean?.text!!.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // Defaults to "m" when the extension has no gender; only the host banner receives it.
            var gender = "m"
            val genderL = t.remoteExtension
            if (genderL != null) {
                if (genderL.containsKey("gender")) {
                    gender = genderL["gender"].toString()
                }
            }
            setTopMessage(spannableString, t.fromAccount, gender, img)
        }


    }

    //首次进入
    fun fristJoin(
        msgJoinInBean: LiveMsgBean.MsgJoinInBean?,
        history_num: Int,
        liveMsgBean: LiveMsgBean
    ) {
        logE("fristJoin()", "whtt")
        // History is loaded first; the opening rows are queued in getMessageHistory's callback, in
        // the order described there.
        getMessageHistory(msgJoinInBean, history_num, liveMsgBean)
    }

    /**
     * Queues a type-1 row wrapping an empty text message; getMessageHistory places it after the
     * history rows.
     */
    private fun fristJoinMsg() {
        val message = ChatRoomMessageBuilder.createChatRoomTextMessage("", "")
        addMsgList(BaseLiveMessageBean(1, message))
    }

    /**
     * Dispatches on the first non-null field of the parsed payload, in this order: default, bonus,
     * dayinfo, joinin, follow, alert, tips, showtime, share, link, pk_agree, pk_settle, image,
     * enterSvga, mvp. A payload with several fields set is handled only for the first. Most
     * branches either queue a typed row or call into the host or audience activity.
     */
    private fun receiveCustom(t: LiveMsgBean, chatRoomMessage: ChatRoomMessage) {
        logE("--------receiveCustom-------", "whtt")
        if (t.default != null) {
            addMsgList(BaseLiveMessageBean(2, chatRoomMessage, t))
        } else if (t.bonus != null) {
            val bonus = t.bonus!!

            val user = t.bonus!!.user.id

            // Bonuses sent by the current user skip the row, the animation and the gift list; only
            // the pk_info update below still applies to them.
            if (user != myInfo.user?.id.toString()) {
                val msg = BaseLiveMessageBean(3, chatRoomMessage, t)
                // Gift animation, only on a LiveViewBinding screen. A bonus from the ranking
                // leader goes to addTopPacketAnim; any other bonus, or any bonus while the ranking
                // is empty, goes to addPacketAnim. All three copies map the same fields, except
                // that the leader's copy leaves continue unset, and a pos of 200 or more marks the
                // bonus as a gift.
                if (mBinding is LiveViewBinding) {
                    if (listAdater.data != null && listAdater.data.size > 0) {
                        if (user == listAdater.data[0]?.id) {
                            val temp = GiftLocalBean()
                            temp.user.id = bonus.user.id
                            temp.money = bonus.bonusinfo.showmoney.toDouble()
                            temp.user.nickname = bonus.user.nickname
                            temp.bonus.name = bonus.bonusinfo.name
                            temp.user.avatar = bonus.user.avatar
                            temp.bonus.img = bonus.bonusinfo.img
                            temp.bonus.pos = bonus.bonusinfo.pos
                            temp.gift = bonus.bonusinfo.pos >= 200
                            var level = 0
                            val levelL = chatRoomMessage.remoteExtension
                            if (levelL != null) {
                                if (levelL.containsKey("level")) {
                                    level = levelL["level"].toString().toInt()
                                }
                            }
                            temp.level = level

                            if (activity is LiveActivity) {
                                (activity as LiveActivity).addTopPacketAnim(temp)
                            }
                            if (activity is AudienceActivity) {
                                (activity as AudienceActivity).addTopPacketAnim(temp)
                            }

                        } else {
                            val temp = GiftLocalBean()
                            temp.user.id = bonus.user.id
                            temp.money = bonus.bonusinfo.showmoney.toDouble()
                            temp.user.nickname = bonus.user.nickname
                            temp.bonus.name = bonus.bonusinfo.name
                            temp.user.avatar = bonus.user.avatar
                            temp.bonus.img = bonus.bonusinfo.img
                            temp.bonus.pos = bonus.bonusinfo.pos
                            temp.gift = bonus.bonusinfo.pos >= 200
                            temp.`continue` = bonus.continue_
                            var level = 0
                            val levelL = chatRoomMessage.remoteExtension
                            if (levelL != null) {
                                if (levelL.containsKey("level")) {
                                    level = levelL["level"].toString().toInt()
                                }
                            }
                            temp.level = level
                            if (activity is LiveActivity) {
                                (activity as LiveActivity).addPacketAnim(temp)
                            }
                            if (activity is AudienceActivity) {
                                (activity as AudienceActivity).addPacketAnim(temp)
                            }
                        }
                    } else {
                        val temp = GiftLocalBean()
                        temp.user.id = bonus.user.id
                        temp.money = bonus.bonusinfo.showmoney.toDouble()
                        temp.user.nickname = bonus.user.nickname
                        temp.bonus.name = bonus.bonusinfo.name
                        temp.user.avatar = bonus.user.avatar
                        temp.bonus.img = bonus.bonusinfo.img
                        temp.bonus.pos = bonus.bonusinfo.pos
                        temp.gift = bonus.bonusinfo.pos >= 200
                        temp.`continue` = bonus.continue_
                        var level = 0
                        val levelL = chatRoomMessage.remoteExtension
                        if (levelL != null) {
                            if (levelL.containsKey("level")) {
                                level = levelL["level"].toString().toInt()
                            }
                        }
                        temp.level = level
                        if (activity is LiveActivity) {
                            (activity as LiveActivity).addPacketAnim(temp)
                        }
                        if (activity is AudienceActivity) {
                            (activity as AudienceActivity).addPacketAnim(temp)
                        }
                    }

                }

                // A full-screen effect plays when the bonus carries svga or video. The activity's
                // layout must hold a Svga_Mp4AnimationView with id animationView, or the cast
                // fails.
                if (mBinding is LiveViewBinding && (activity is LiveActivity || activity is AudienceActivity)) {
                    if (t.bonus?.video != null || t.bonus?.svga != null) {
                        val svga = t.bonus?.svga
                        val video = t.bonus?.video


                        val bonusinfoBean = BonusCreateBean(
                            svga,
                            video,
                            bonus.bonusinfo.text?.toMutableList(),
                            bonus.bonusinfo.msg,
                            bonus.bonusinfo.success,
                            bonus.bonusinfo.amount
                        )
                        val animationView = activity.findViewById<View>(R.id.animationView)
                        (animationView as Svga_Mp4AnimationView).showSvgaAnim(bonusinfoBean)
                    }
                }
                //聊天列表
                var show = true
                // Throttles bonus rows by backlog. Below 8 queued rows every bonus is shown except
                // money "10", which never is; from 8 to 31, "10" and "100" are dropped; from 32
                // up, anything under 52 is dropped. Example: 40 queued with money "50" is dropped,
                // while 10 queued with "500" is shown. BigDecimal throws on a money string that is
                // not a number.
                if (localMsgList.size >= 8) {
                    if (localMsgList.size >= 32) {
                        if (BigDecimal(t.bonus?.bonusinfo?.money).toDouble() < 52.0) {
                            show = false
                        }
                    } else if ((t.bonus?.bonusinfo?.money == "10") ||
                        (t.bonus?.bonusinfo?.money == "100")
                    ) {
                        show = false
                    }
                }
                if (t.bonus?.bonusinfo?.money != "10" && show)
                    addMsgList(msg)
                if (activity is LiveActivity) {
                    // In the host activity, bonuses of 1000 or more also go to the gift list.
                    // toDouble throws on a non-numeric string.
                    if (t.bonus?.bonusinfo?.money!!.toDouble() >= 1000) {
                        (activity as LiveActivity).addGiftMsg(msg)
                    }
                }
            }
            // PK score updates apply to every bonus, the current user's included, and pk_score
            // must be present whenever pk_info is.
            if (t.bonus?.pk_info != null) {
                if (activity is LiveActivity) {
                    (activity as LiveActivity).pkScore(t.bonus?.pk_info?.pk_score!!)
                }
                if (activity is AudienceActivity) {
                    (activity as AudienceActivity).pkScore(t.bonus?.pk_info?.pk_score!!)
                }
            }
        } else if (t.dayinfo != null) {
            // Daily stats. Each icon span starts as "0" and an ImageSpan draws the icon over that
            // character. span0 and span2 use the same hot-number icon with different vertical
            // bounds: span0 for the one-line layout, span2 for the first of two lines.
            val span0 = SpannableStringBuilder("0")
            val drawable0 = resources.getDrawable(R.mipmap.media_hotnum_icon)
            drawable0.setBounds(
                0, -SizeUtils.dp2px(9f),
                SizeUtils.dp2px(11f),
                SizeUtils.dp2px(4f)
            )
            val image0 = ImageSpan(drawable0)
            span0.setSpan(image0, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            val span = SpannableStringBuilder("0")
            val drawable = resources.getDrawable(R.mipmap.media_personnam_icon)
            drawable.setBounds(
                0, -SizeUtils.dp2px(6f),
                SizeUtils.dp2px(11f),
                SizeUtils.dp2px(6f)
            )
            val image = ImageSpan(drawable)
            span.setSpan(image, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            val span2 = SpannableStringBuilder("0")
            val drawable2 = resources.getDrawable(R.mipmap.media_hotnum_icon)
            drawable2.setBounds(
                0, -SizeUtils.dp2px(6f),
                SizeUtils.dp2px(11f),
                SizeUtils.dp2px(6f)
            )
            val image2 = ImageSpan(drawable2)
            span2.setSpan(image2, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            logE("${t.dayinfo!!.liveNum}----${t.dayinfo!!.inLive}------$span2", "iuqhwdiuhqwidhqwiudh")
            if (mBinding is LiveViewBinding) {
                // The audience screen shows only the live number. The host shows the in-live count
                // on a second line when inLive is non-empty, and its showLiveHot call also passes
                // rank.
                if (activity.getActivity()!!.javaClass.simpleName == "AudienceActivity") {
                    (mBinding as LiveViewBinding).liveNum.text = span0.append(" ${t.dayinfo!!.liveNum}")
                    if (activity is AudienceActivity)
                        (activity as AudienceActivity).showLiveHot(
                            t.dayinfo!!.livehot,
                            t.dayinfo!!.week4day,
                            t.dayinfo!!.week3day,
                        )
                } else {
                    if (t.dayinfo!!.inLive.isEmpty())
                        (mBinding as LiveViewBinding).liveNum.text = span0.append(" ${t.dayinfo!!.liveNum}")
                    else
                        (mBinding as LiveViewBinding).liveNum.text = span2.append(" ${t.dayinfo!!.liveNum}").append("\n").append(span).append(" ${t.dayinfo!!.inLive}")
                    if (activity is LiveActivity)
                        (activity as LiveActivity).showLiveHot(
                            t.dayinfo!!.livehot,
                            t.dayinfo!!.week4day,
                            t.dayinfo!!.week3day,
                            t.dayinfo!!.rank
                        )
                }

            }

            // The ranking is refreshed on every dayinfo, whatever the binding; top is asserted
            // non-null here.
            setTopList(t.dayinfo!!.top!!)

            if (mBinding is LiveViewBinding) {
                // An empty or missing income hides the withdraw block.
                if (t.dayinfo?.income.isNullOrEmpty()) {
                    (mBinding as LiveViewBinding).clWithdraw.gone()
                } else {
                    (mBinding as LiveViewBinding).clWithdraw.visible()
                    (mBinding as LiveViewBinding).tvWithdraw.text = t.dayinfo?.income.toString()
                }
            }

            //热点活动判断
            if (t.dayinfo?.hot_act?.act_key.isNullOrEmpty()) {
                // Only the host screen is told about hot activities; an empty act_key sends
                // hotActInfo(false) with a blank bean.
                if (mBinding is LiveViewBinding) {
                    if (activity is LiveActivity) {
                        (activity as LiveActivity).hotActInfo(false, HotActBean())
                    }
                }
            } else {
                if (mBinding is LiveViewBinding) {
                    if (activity is LiveActivity) {
                        (activity as LiveActivity).hotActInfo(true, t.dayinfo?.hot_act)
                    }
                }
            }




        } else if (t.joinin != null) {
            val msg = BaseLiveMessageBean(5, chatRoomMessage, t)
            // Join, follow and share notices are queued only while fewer than 8 rows are pending,
            // so they are the first rows to drop under load.
            if (localMsgList.size < 8) {
                addMsgList(msg)
            }

        } else if (t.follow != null) {
            val msg = BaseLiveMessageBean(6, chatRoomMessage, t)
            if (localMsgList.size < 8) {
                addMsgList(msg)
            }

        } else if (t.alert != null) {
            // Violation alerts go to the host only. Tips open an admin notice and an admin
            // re-check for the audience, and a time warning for the host.
            if (activityType == "live") {
                (LiveViolationDialogFragment(t.alert!!.title, t.alert!!.msg)).createDialogFragment(activity as ComponentActivity)
            }

        } else if (t.tips != null) {
            if (activityType == "audience") {
                (LiveAdminShowDialogFragment(t.tips!!.title, t.tips!!.msg)).createDialogFragment(activity as ComponentActivity)
                if (activity is AudienceActivity)
                    (activity as AudienceActivity).isAdminByMine()
            } else {
                (LiveTimeWarnDialogFragment(t.tips!!.title, t.tips!!.msg)).createDialogFragment(activity as ComponentActivity)
            }

        } else if (t.showtime != null) {
            // Broadcasts are accepted only from messages whose fromClientType is 32.
            if (chatRoomMessage.fromClientType == 32) {
                // If the marquee is holding its last text with nothing queued, that text is
                // hidden, so the next 800 ms poll shows this broadcast instead of waiting out the
                // hold.
                if (totalShowList.size == 0 && lanternStauts) {
                    if (activity is LiveActivity) {
                        (activity as LiveActivity).lanternTvTop.gone()
                    }
                    if (activity is AudienceActivity) {
                        (activity as AudienceActivity).lanternTvTop.gone()
                    }
                }
                totalShowList.add(t)
            }

        } else if (t.share != null) {
            val msg = BaseLiveMessageBean(8, chatRoomMessage, t)
            if (localMsgList.size < 8) {
                addMsgList(msg)
            }

        } else if (t.link != null) {
            // A mention is queued as a type-9 row without the backlog check, and buzzes for 500 ms
            // when it names the current user. It then goes through receiveMsg as a link, which
            // skips the chat row and feeds only the banner, and only when the sender leads the
            // ranking.
            val msg = BaseLiveMessageBean(9, chatRoomMessage, t)
            addMsgList(msg)

            if (t.link?.id == myInfo.user?.id) {
                vibrator?.vibrate(500L)
            }

            receiveMsg(chatRoomMessage, false, true, t.link?.text.toString(), t.link)

        } else if (t.pk_agree != null) {
            if (activityType == "audience") {
                if (activity is AudienceActivity) {
                    context.snackBar("PK即将开始")
                }
            }

        } else if (t.pk_settle != null) {
            if (activityType == "audience") {
                if (activity is AudienceActivity) {
                    (activity as AudienceActivity).pkSettle(
                        t.pk_settle!!.pk_info!!,
                        t.pk_settle!!.time
                    )
                }
            }

        } else if (t.image != null) {
            // Image payloads reuse receiveMsg, which queues a type-11 row and may update the
            // banner.
            receiveMsg(chatRoomMessage)
        } else if (t.enterSvga != null) {
            // Entry and MVP effects play only for messages whose fromClientType is 32, and only
            // when an svga is present; the MVP effect passes isMvp to both the bean and the view.
            if (chatRoomMessage.fromClientType == 32) {
                val content = t.enterSvga
                if (content?.svga != null) {
                    val bonusinfoBean = BonusCreateBean(t.enterSvga?.svga, null)
                    val animationView = activity.findViewById<View>(R.id.animationView)
                    (animationView as Svga_Mp4AnimationView).showSvgaAnim(bonusinfoBean)
                }

            }
        } else if (t.mvp != null) {
            if (chatRoomMessage.fromClientType == 32) {
                val content = t.mvp
                if (content?.svga != null) {
                    val bonusinfoBean = BonusCreateBean(content?.svga, null, isMvp = true)
                    val animationView = activity.findViewById<View>(R.id.animationView)
                    (animationView as Svga_Mp4AnimationView).showSvgaAnim(bonusinfoBean,
                        isMvp = true
                    )
                }
            }
        }
    }

    /**
     * Does nothing while the ranking is empty. Otherwise it cancels the running countdown, queues
     * the span and starts a new countdown, so each message from the leader restarts the banner
     * timer while the queue keeps showing from its head.
     */
    private fun setTopMessage(
        message: SpannableString, fromAccount: String, gender: String, imageUrl: String
    ) {
        if (listAdater.data.size <= 0)
            return

        job.cancel()
        messageListQueue.add(message)
        countMessage(fromAccount, gender, imageUrl)
    }

    /**
     * Starts the banner countdown on the activity's lifecycle scope, passing 61 to
     * countDownCoroutines. The first block shows the queue head and removes it, with the
     * new-person flag true only when a previous sender exists and differs. The second block hides
     * the banner when it receives 1, and the last block clears the queue. gender and imageUrl are
     * fixed by the call that started the job, so they belong to the latest message, not
     * necessarily to the head being shown.
     */
    fun countMessage(fromAccount: String, gender: String, imageUrl: String){
        job = countDownCoroutines(
            activity,
            61,
            {
                if (messageListQueue.isNotEmpty()) {
                    val isNewPerson = lastfromAccount.isNotEmpty() && fromAccount != lastfromAccount
                    lastfromAccount = fromAccount
                    if (activity is LiveActivity)
                        (activity as LiveActivity).topPacketMsgInfo(
                            true,
                            messageListQueue[0],
                            isNewPerson,
                            gender,
                            imageUrl
                        )
                    if (activity is AudienceActivity)
                        (activity as AudienceActivity).topPacketMsgInfo(
                            true,
                            messageListQueue[0],
                            isNewPerson
                        )

                    messageListQueue.removeAt(0)
                }
            },
            {
                if (it == 1) {
                    if (activity is LiveActivity)
                        (activity as LiveActivity).topPacketMsgInfo(
                            false,gender = gender, imageUrl = imageUrl)
                    if (activity is AudienceActivity)
                        (activity as AudienceActivity).topPacketMsgInfo(
                            false
                        )
                }
            },
            {
                logE("*****finish", "**************")
                messageListQueue.clear()
            },
            activity.getActivity()!!.lifecycleScope
        )
        job.start()
    }

    /**
     * Shows a new ranking. Without enterRoom, it first asks the chat-room service for the members
     * tagged room_live. The callback marks each entry's userType by presence and calls back with
     * enterRoom = true, which updates the leader banner and the activity's top info. Both passes
     * then run the tail below, so the second pass finds topUserId already set and does not cancel
     * again.
     */
    fun setTopList(topBean: List<TopBean>, enterRoom: Boolean = false) {
        listAdater.setList(topBean)
        var roomId = ""
        if (activity is LiveActivity) roomId = (activity as LiveActivity).roomId
        if (activity is AudienceActivity) roomId = (activity as AudienceActivity).roomId
        if (enterRoom) {
            topBean.toMutableList().apply {
                if (isNotEmpty()) {
                    // The banner shows the leader only when the entry is marked present
                    // (userType); an absent leader or an empty ranking hides it. isNewPerson needs
                    // a previous leader that differs from the new one.
                    if (topBean[0].userType) {
                        val isNewPerson = lastTopUserId.isNotEmpty() && topBean[0].id != lastTopUserId
                        lastTopUserId = topBean[0].id
                        if (activity is LiveActivity)
                            (activity as LiveActivity).topPacketUserInfo(
                                true,
                                topBean[0],
                                isNewPerson
                            )
                        if (activity is AudienceActivity)
                            (activity as AudienceActivity).topPacketUserInfo(
                                true,
                                topBean[0],
                                isNewPerson
                            )
                    } else {
                        if (activity is LiveActivity)
                            (activity as LiveActivity).topPacketUserInfo(false)
                        if (activity is AudienceActivity)
                            (activity as AudienceActivity).topPacketUserInfo(false)
                    }
                } else {
                    if (activity is LiveActivity)
                        (activity as LiveActivity).topPacketUserInfo(false)
                    if (activity is AudienceActivity)
                        (activity as AudienceActivity).topPacketUserInfo(false)
                }
                // The cast follows activityType, so the activity must match the type initView saw.
                if (activityType == "audience") {
                    (activity as AudienceActivity).refreshTopInfo(topBean)
                } else {
                    (activity as LiveActivity).refreshTopInfo(topBean)
                }
            }
        } else NIMClient.getService(ChatRoomService::class.java)
            .fetchRoomMembersByTag(roomId, "room_live", 0, 4)
            .setCallback(setTopListCallback(topBean, this))
        // A change of leader or an empty ranking cancels the banner countdown, since
        // messageListQueue holds only the previous leader's messages.
        if (topBean.isEmpty()) {
            topUserId = ""
            job.cancel()
        } else {
            if (topBean[0].id != topUserId) job.cancel()
            topUserId = topBean[0].id
        }

    }

    /**
     * Renders a message the current user sent through the same path as received text, appended at
     * the queue's tail. receiveChat drops text from the host's own account on the host screen, so
     * those rows appear only when passed here.
     */
    fun showMySendChat(t: ChatRoomMessage,isLink: Boolean = false) {
        receiveMsg(t, false,isLink)
    }

    /**
     * Routes a batch by sessionId. For this room, custom payloads go to receiveCustom unless they
     * stop this room's streamer, and text goes to receiveMsg. Linked-room payloads matter only on
     * the host screen, where they drive the PK flow, and messages for any other session are
     * ignored.
     */
    fun receiveChat(list: List<ChatRoomMessage>){
        list.forEach { t ->
            if (StringUtils.equals(t.sessionId, chatroom)) {
                if (t.msgType == MsgTypeEnum.custom) {
                    val data = Gson().fromJson(t.attachStr, LiveMsgBean::class.java)
                    logE("--------liveMsgBean-------${t.attachStr}", "whtt")
                    // A stoplive naming this room's streamer leaves the chat room and posts the
                    // room id on the "friend_live_chat_room" channel; a host in a PK also ends it.
                    // Any other stoplive goes to receiveCustom, which has no stoplive branch, so
                    // it has no effect unless another field is set.
                    if (data.stoplive != null && StringUtils.equals(data.stoplive?.uid, liveUserId)) {
                        if (!StringUtils.equals("", chatroom)) {
                            NIMClient.getService(ChatRoomService::class.java).exitChatRoom(chatroom)
                            sendLivedataMsg("friend_live_chat_room", chatroom)
                        }
                        if (activityType == "live"){
                            if ((activity as LiveActivity).livePkStatus == LivePkType.PK_ING){
                                (activity as LiveActivity).pkFinish()
                            }
                        }
                    } else receiveCustom(data, t)
                } else if (t.msgType == MsgTypeEnum.text) {
                    // On the host screen, text from the host's own account is skipped.
                    if (activity is LiveActivity && t.fromAccount == "${imtoken.ext}_${myInfo?.user?.id}"){
                    } else {
                        receiveMsg(t)
                    }
                }
            } else if (StringUtils.equals(t.sessionId, live_chatroom) && !live_chatroom.isNullOrEmpty()
            ) {
                if (activityType == "live") {
                    // While the host has RTC link users, linked-room messages are skipped. The
                    // rest of the batch is still handled.
                    if ((activity as LiveActivity).rtcRealUserList.isNotEmpty())
                        return@forEach
                    // Linked-room custom payloads pk_team, pk_agree, pk_refuse, pk_stop and
                    // pk_settle are forwarded to the host activity. pk_again opens an
                    // accept-or-decline dialog only while a PK is running.
                    if (t.msgType == MsgTypeEnum.custom) {
                        val data = Gson().fromJson(t.attachStr, LiveMsgBean::class.java)
                        if (data.pk_team != null)
                            (activity as LiveActivity).pkTeam(data.pk_team!!)
                        else if (data.pk_again != null) {
                            if ((activity as LiveActivity).livePkStatus == LivePkType.PK_ING) {
                                // Declining calls getPkRefuse. Accepting first sets pkAgain and
                                // then calls getPkAgree. Both calls pass the payload's pk_key and
                                // type, which are asserted non-null.
                                pkAgainDialog = BaseSelectDialogFragment(
                                    dialog_title = "是否和本场主播再来一局PK",
                                    dialog_cancel = "继续连线（9s）",
                                    dialog_confirm ="再来一局",
                                    isCancel = false,
                                    cancelCallback = {
                                        (activity as LiveActivity).mediaViewModel?.getPkRefuse(
                                            data.pk_again?.pk_key!!,
                                            data.pk_again?.type!!,
                                            pkRefuseResultHandler
                                        )
                                    },
                                    confirmCallback = {
                                        (activity as LiveActivity).pkAgain = true
                                        (activity as LiveActivity).mediaViewModel?.getPkAgree(
                                            data.pk_again?.pk_key!!,
                                            data.pk_again?.type!!,
                                            pkAgreeResultHandler)
                                    },
                                    dialogType = "pkAgain")
                                pkAgainDialog.createDialogFragment((activity as LiveActivity))
                            }
                        } else if (data.pk_refuse != null) {
                            // Dismisses the dialog built by the pk_again branch; pkAgainDialog is
                            // lateinit and is assigned only there.
                            if ((activity as LiveActivity).livePkStatus == LivePkType.PK_ING)
                                pkAgainDialog.dismissAllowingStateLoss()

                            (activity as LiveActivity).pkRefuse(data.pk_refuse!!)
                        } else if (data.pk_agree != null)
                            (activity as LiveActivity).pkAgree(data.pk_agree!!)
                        else if (data.pk_stop != null) {
                            context.snackBar(data.pk_stop!!.nickname + "退出了PK")

                            (activity as LiveActivity).pkFinish()
                        } else if (data.pk_settle != null)
                            (activity as LiveActivity).pkSettle(data.pk_settle!!)
                    }
                }
                logE("${t.attachStr}", "*****************")
            }
        }
    }

    /**
     * Sends the current user's join notice to this room and shows it locally as a type-5 row
     * before the send, so the row appears whatever the send result. The remote extension carries
     * the user's level when the NIM user info for "<ext>_<id>" has one, and skipHistory keeps the
     * notice out of pulled history.
     */
    fun sendJoinMsg(msgJoinInBean: LiveMsgBean.MsgJoinInBean) {
        val joinMsg = ChatRoomMessageBuilder.createChatRoomCustomMessage(
            chatroom,
            JoinInAttachment(msgJoinInBean)
        )
        joinMsg.env = imtoken.env
        val ext: MutableMap<String, Any> = LinkedHashMap()
        val userInfo: NimUserInfo? =
            NIMClient.getService(UserService::class.java)
                .getUserInfo("${imtoken.ext}_${myInfo.user?.id}")
        if (userInfo != null && userInfo.extensionMap != null && userInfo.extensionMap.containsKey("level"))
            ext["level"] = userInfo.extensionMap["level"].toString()
        joinMsg.remoteExtension = ext
        joinMsg.chatRoomConfig = CustomChatRoomMessageConfig().apply {
            skipHistory = true
        }

        logE("SimpleAttachment=${joinMsg.attachStr}", "whtt")
        val data = LiveMsgBean(joinin = msgJoinInBean.joinin)
        addMsgList(BaseLiveMessageBean(5, joinMsg, data))
        NIMClient.getService(ChatRoomService::class.java).sendMessage(joinMsg, false)
            .setCallback(sendJoinMsgCallback())
    }

    /**
     * Follow notice, built like the join notice with two differences: no level extension, and the
     * local type-6 row is queued at the head so it shows on the next tick. A failed send only
     * shows a snackbar and logs, and the local row stays.
     */
    fun sendFollowMsg(followBean: LiveMsgBean.FollowBean) {
        val joinMsg = ChatRoomMessageBuilder.createChatRoomCustomMessage(
            chatroom,
            FollowAttachment(followBean)
        )
        joinMsg.env = imtoken.env
        joinMsg.chatRoomConfig = CustomChatRoomMessageConfig().apply {
            skipHistory = true
        }

        logE("FollowAttachment=${joinMsg.attachStr}", "whtt")
        val data = LiveMsgBean(follow = followBean.follow)
        addMsgList(BaseLiveMessageBean(6, joinMsg, data), true)
        NIMClient.getService(ChatRoomService::class.java).sendMessage(joinMsg, false)
            .setCallback(object : RequestCallback<Void> {
                override fun onSuccess(param: Void?) {
                    logE("sendMessage onSuccess", "whtt")
                }

                override fun onFailed(code: Int) {
                    context.getActivity()?.snackBar("onFailed($code)")
                    logE("sendMessage onFailed($code)", "whtt")
                }

                override fun onException(exception: Throwable) {
                    context.getActivity()?.snackBar("onException($exception)")
                    logE("sendMessage onException($exception)", "whtt")
                }
            })
    }

    /**
     * Share notice: level extension as in sendJoinMsg, a local type-8 row at the queue head, and
     * the same snackbar-and-log failure handling as sendFollowMsg.
     */
    fun sendShareMsg(liveShareBean: LiveMsgBean.CustomContentBean) {
        val data = ShareLogBean.ShareMsgBean(liveShareBean)
        val joinMsg = ChatRoomMessageBuilder.createChatRoomCustomMessage(
            chatroom,
            ShareAttachment(data)
        )
        joinMsg.env = imtoken.env
        val ext: MutableMap<String, Any> = LinkedHashMap()
        val userInfo: NimUserInfo? =
            NIMClient.getService(UserService::class.java)
                .getUserInfo("${imtoken.ext}_${myInfo.user?.id}")
        if (userInfo != null && userInfo.extensionMap != null && userInfo.extensionMap.containsKey("level"))
            ext["level"] = userInfo.extensionMap["level"].toString()
        joinMsg.remoteExtension = ext
        joinMsg.chatRoomConfig = CustomChatRoomMessageConfig().apply {
            skipHistory = true
        }

        val beanShare = LiveMsgBean(share = liveShareBean)
        logE("$liveShareBean", "****************")
        addMsgList(BaseLiveMessageBean(8, joinMsg, beanShare), true)
        NIMClient.getService(ChatRoomService::class.java).sendMessage(joinMsg, false)
            .setCallback(object : RequestCallback<Void> {
                override fun onSuccess(param: Void?) {
                    logE("onSuccess", "****************")
                }

                override fun onFailed(code: Int) {
                    context.getActivity()?.snackBar("onFailed($code)")
                    logE("onFailed", "****************")
                }

                override fun onException(exception: Throwable) {
                    context.getActivity()?.snackBar("onException($exception)")
                    logE("onException", "****************")
                }
            })

    }

    /**
     * Pulls up to history_num text messages older than now and then builds the opening queue. It
     * holds a type-7 placeholder, the join notice when msgJoinInBean is non-null, the history
     * reversed as type-0 rows, a type-1 row and, when the entry bean has a welcome text, a type-10
     * welcome. On failure or exception the history and welcome are left out. The placeholder and
     * history rows bypass addMsgList, so they never raise the new-message button.
     */
    @SuppressLint("CheckResult")
    private fun getMessageHistory(
        msgJoinInBean: LiveMsgBean.MsgJoinInBean?,
        history_num: Int,
        liveMsgBean: LiveMsgBean
    ) {
        val msgTypes: Array<MsgTypeEnum> = arrayOf(MsgTypeEnum.text)
        NIMClient.getService(ChatRoomService::class.java)
            .pullMessageHistoryExType(
                chatroom,
                System.currentTimeMillis(),
                history_num,
                QueryDirectionEnum.QUERY_OLD,
                msgTypes
            )
            .setCallback(object : RequestCallback<List<ChatRoomMessage>> {
                override fun onSuccess(param: List<ChatRoomMessage>?) {
                    // The placeholder goes first, so the drain's first tick shows it together with
                    // the join notice. Once the queue is empty, initMsg removes it from the head
                    // of the list.
                    localMsgList.add(BaseLiveMessageBean(7, null))
                    msgJoinInBean?.apply {
                        sendJoinMsg(msgJoinInBean)
                    }

                    param?.reversed()?.forEach {
                        localMsgList.add(BaseLiveMessageBean(0, it))
                    }

                    fristJoinMsg()
                    if (!liveMsgBean.welcome?.welcome.isNullOrEmpty())
                        addMsgList(BaseLiveMessageBean(10, ChatRoomMessageBuilder.createChatRoomTextMessage("", ""), liveMsgBean))
                }

                override fun onFailed(code: Int) {
                    localMsgList.add(BaseLiveMessageBean(7, null))
                    msgJoinInBean?.apply {
                        sendJoinMsg(msgJoinInBean)
                    }

                    fristJoinMsg()
                }

                override fun onException(exception: Throwable) {
                    localMsgList.add(BaseLiveMessageBean(7, null))
                    msgJoinInBean?.apply {
                        sendJoinMsg(msgJoinInBean)
                    }

                    fristJoinMsg()
                }
            })

    }

    /**
     * Drain timer: every 500 ms on the main thread it moves rows from the head of localMsgList
     * into dataList and the adapter, then smooth-scrolls to the last row. Two rows move per tick;
     * when the backlog lies outside 5 to 16, up to four move, except on the first tick that finds
     * rows. Example: with 20 queued, 4 move and 16 remain; then 2 move per tick until 4 remain,
     * which move together. With an empty queue, it drops a placeholder still heading the list.
     */
    @SuppressLint("CheckResult")
    fun initMsg(){
        Observable.interval(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(initMsgSubscribe())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    disposableMsg = d
                }


                override fun onNext(t: Long) {
                    if (localMsgList.isNotEmpty()) {
                        var flag = false
                        synchronized(dataList) {
                            if (activityType == "audience") {
                                // Trims before adding, so the list can briefly hold up to 63 rows
                                // for the audience (59 + 4) or 123 for the host until the next
                                // tick trims it.
                                if (dataList.size >= 60){
                                    val tempList= dataList.subList(0, dataList.size - 51)
                                    dataList.removeAll(tempList)
                                }
                            }else {
                                if (dataList.size >= 120){
                                    val tempList= dataList.subList(0, dataList.size - 101)
                                    dataList.removeAll(tempList)
                                }
                            }
                            // Re-syncs the adapter with the trimmed list before the adds, so
                            // adapter positions match dataList.
                            mAdapter.setList(dataList)
                            dataList.add(localMsgList[0])
                            mAdapter.addData(localMsgList[0])
                            if (localMsgList.size > 1) {
                                dataList.add(localMsgList[1])
                                mAdapter.addData(localMsgList[1])
                            }

                            if (isFirstEmptyMsg) {
                                isFirstEmptyMsg = false
                            } else {
                                // outside 5..16 queued messages, up to four are shown per tick
                                if (localMsgList.size !in 5..16) {
                                    if (localMsgList.size > 2) {
                                        dataList.add(localMsgList[2])
                                        mAdapter.addData(localMsgList[2])
                                    }
                                    if (localMsgList.size > 3) {
                                        dataList.add(localMsgList[3])
                                        mAdapter.addData(localMsgList[3])
                                    }
                                    flag = true
                                }
                            }
                        }
                        // The snap-to-end scroller brings the new last row fully into view. The
                        // scroll fires onScrolled, which restarts both timers while the last row
                        // is still partly hidden.
                        val scroller = context.scroller()
                        scroller.targetPosition = mAdapter.data.size - 1
                        viewBinding.chatRecyclerView.layoutManager?.startSmoothScroll(scroller)
                        // Removes from the queue exactly what was shown: one or two rows, plus up
                        // to two more when flag is set. Example: with 3 queued and flag set, all
                        // three are shown and removal stops once the queue is empty.
                        localMsgList.removeAt(0)
                        if (localMsgList.size > 0)
                            localMsgList.removeAt(0)
                        if (flag) {
                            if (localMsgList.size > 0)
                                localMsgList.removeAt(0)
                            if (localMsgList.size > 0)
                                localMsgList.removeAt(0)
                        }
                    } else if (dataList.isNotEmpty() && dataList[0].itemType == 7) {
                        dataList.removeAt(0)
                        mAdapter.removeAt(0)
                        scrollToPosition(viewBinding.chatRecyclerView, mAdapter.data.size - 1)
                    }
                }

                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                }

            })
    }

    /**
     * Flush timer: every 15 s, if the new-message button is showing, it does what the button's
     * click does and then disposes itself. That means appending the whole queue, trimming,
     * dropping a leading placeholder, jumping to the end, hiding the button and restarting the
     * drain. While the button is hidden, ticks do nothing and the timer keeps running.
     */
    @SuppressLint("CheckResult")
    fun startScroll(){
        Observable.interval(15000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(startScrollSubscribe())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    disposableScroll = d
                }


                override fun onNext(t: Long) {
                    if (viewBinding.tvNewMsg.visibility == VISIBLE) {
                        synchronized(dataList) {
                            dataList.addAll(localMsgList)
                            localMsgList.clear()
                            if (activityType == "audience") {
                                if (dataList.size >= 60){
                                    val tempList= dataList.subList(0, dataList.size - 51)
                                    dataList.removeAll(tempList)
                                }
                            }else {
                                if (dataList.size >= 120){
                                    val tempList= dataList.subList(0, dataList.size - 101)
                                    dataList.removeAll(tempList)
                                }
                            }

                            mAdapter.setList(dataList)
                            if (dataList[0].itemType == 7) {
                                dataList.removeAt(0)
                                mAdapter.removeAt(0)
                            }
                        }

                        val layoutManager =
                            viewBinding.chatRecyclerView.layoutManager as LinearLayoutManager
                        layoutManager.scrollToPositionWithOffset(mAdapter.data.size - 1, 0)
                        viewBinding.tvNewMsg.gone()
                        //更新初始化
                        disposableMsg?.apply {
                            if (!isDisposed) {
                                disposableMsg?.dispose()
                            }
                        }
                        initMsg()
                        disposableScroll?.apply {
                            if (!isDisposed) {
                                disposableScroll?.dispose()
                            }
                        }
                    }

                }

                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                }

            })
    }

    /**
     * Stops the four Rx timers: drain, flush, marquee poll and marquee hold. The banner countdown
     * job and the refreshPacketMsg loop are not touched. If a drain timer had been started, the
     * next addMsgList then shows the new-message button.
     */
    fun clearTimer(){
        disposableMsg?.apply {
            if (!isDisposed) {
                disposableMsg?.dispose()
            }
        }
        disposableScroll?.apply {
            if (!isDisposed) {
                disposableScroll?.dispose()
            }
        }
        disposableLantern?.apply {
            if (!isDisposed) {
                disposableLantern?.dispose()
            }
        }
        disposableLanternCancel?.apply {
            if (!isDisposed) {
                disposableLanternCancel?.dispose()
            }
        }
    }

    /**
     * Marquee poll. On each tick, if the marquee text is GONE and a broadcast is waiting, it shows
     * the marquee layout, plays the head broadcast and removes it. lanternTvTop turns VISIBLE
     * inside showLanternInfo and GONE when that run ends, so broadcasts play one at a time. On the
     * host screen, a broadcast with any task item gets the task background.
     */
    @SuppressLint("CheckResult")
    private fun intervalLantern(duration: Long) {
        Observable.interval(duration, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    disposableLantern = d
                }

                override fun onNext(t: Long) {
                    if (activity is LiveActivity) {
                        if (((activity as LiveActivity).lanternTvTop?.visibility == GONE)
                            && (totalShowList.isNotEmpty())
                        ) {
                            (activity as LiveActivity).layLanternLayout?.visibility = VISIBLE
                            if (!totalShowList.isNullOrEmpty() && totalShowList.size > 0) {
                                val text = totalShowList[0].showtime?.content?.filter {
                                    it.isTask
                                }
                                if (text.isNullOrEmpty()) {
                                    (activity as LiveActivity).layLanternLayout.setBackgroundResource(
                                        R.mipmap.bg_live_broadcast
                                    )
                                } else {
                                    (activity as LiveActivity).layLanternLayout.setBackgroundResource(
                                        R.mipmap.bg_task_live_broadcast
                                    )
                                }
                                showLanternInfo(totalShowList[0])
                                totalShowList.removeAt(0)
                            }
                        }
                    }
                    if (activity is AudienceActivity) {
                        if (((activity as AudienceActivity).lanternTvTop?.visibility == GONE) && (totalShowList.isNotEmpty())
                        ) {
                            (activity as AudienceActivity).layLanternLayout?.visibility = VISIBLE
                            if (!totalShowList.isNullOrEmpty() && totalShowList.size > 0) {
                                showLanternInfo(totalShowList[0])
                                totalShowList.removeAt(0)
                            }
                        }
                    }
                }

                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                }

            })
    }

    /**
     * Plays one broadcast as text sliding in from the right edge. The text joins every content
     * item's text. The slide ends 10 dp from the left edge when nothing else is queued, or past
     * the left edge by the measured text width when more are waiting. The views come from the
     * activity; on any other activity, throwaway views are built so the code still runs.
     */
    private fun showLanternInfo(
        liveMsgBean: LiveMsgBean,
        show_time: Long = 0L
    ) {

        disposableLanternCancel?.apply {
            if (!isDisposed) {
                disposableLanternCancel?.dispose()
            }
        }
        lanternStauts = false
        //跑马灯动画
        val str = liveMsgBean.showtime?.content?.takeIf { it != null }?.let { list ->
            var message = ""
            list.forEach {
                val msg = it.text
                message += msg
            }
            message
        } ?: ""

        val tvBarrage =
            if (activity is LiveActivity) (activity as LiveActivity).lanternLayout else {
                if (activity is AudienceActivity) (activity as AudienceActivity).lanternLayout else LinearLayout(
                    context
                )
            }
        val animationRl =
            if (activity is LiveActivity) (activity as LiveActivity).layLanternLayout else {
                if (activity is AudienceActivity) (activity as AudienceActivity).layLanternLayout else FrameLayout(
                    context
                )
            }

        val tvTopContent =
            if (activity is LiveActivity) (activity as LiveActivity).lanternTvTop else {
                if (activity is AudienceActivity) (activity as AudienceActivity).lanternTvTop else TextView(
                    context
                )
            }

        //布局属性初始化。
        val layoutParams = tvBarrage?.layoutParams
        // The container width assumes 12 sp per character: 20 characters on a screen scaling 12 sp
        // to 36 px give 720 px.
        layoutParams?.width = SizeUtils.sp2px(12f) * str.length
        layoutParams?.height = SizeUtils.dp2px(30f)
        tvBarrage?.layoutParams = layoutParams

        //文字大小
        val paint = TextPaint()
        // The paint only measures the text for the slide's end point and duration. Duration is 20
        // ms per unit: (screen width in dp - 15) × 20 with nothing queued, otherwise (screen width
        // in dp + text width in px) × 20. A 360 dp screen with an empty queue gives 345 × 20 =
        // 6900 ms; with a 300 px text waiting it gives 660 × 20 = 13200 ms.
        paint.textSize = SizeUtils.sp2px(12f).toFloat()

        //动画属性为位移
        val animation = TranslateAnimation(
            ScreenUtils.getScreenWidth(context).toFloat(),
            if (totalShowList.isEmpty())
                SizeUtils.dp2px(10f).toFloat()
            else
                -paint.measureText(str),
            0f,
            0f
        )
        //时间插值器
        animation.interpolator = LinearInterpolator()
        //动画时间
        animation.duration = (
                if (totalShowList.isEmpty())
                    SizeUtils.px2dp(ScreenUtils.getScreenWidth(context).toFloat()) - 15f
                else SizeUtils.px2dp(ScreenUtils.getScreenWidth(context).toFloat()) - -paint.measureText(
                    str
                )
                ).toLong() * 20
        animation.repeatCount = 0
        animation.fillAfter = true  //动画执行完后是否停留在执行完的状态
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // With nothing queued and no hold time, the marquee hides. With a hold time, it stays
            // and the hold timer hides it later. With more queued, only the text is hidden, which
            // lets the next poll start the next broadcast. intervalLantern passes no hold time, so
            // its runs take the first or third path.
            override fun onAnimationEnd(animation: Animation) {
                if (totalShowList.isEmpty()) {
                    if (show_time == 0L) {
                        animationRl?.gone()
                        tvTopContent?.gone()
                    } else {
                        lanternStauts = true
                        intervalLanternPacket(1000, show_time)
                    }
                } else {
                    tvTopContent?.gone()
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        // startNow starts the animation from the current time, and the text becomes visible right
        // after, so the poll sees it VISIBLE and waits for this run to end.
        tvBarrage?.animation = animation
        animation.startNow()

        tvTopContent?.visibility = VISIBLE

        //spannableString对象
        val spannableString = SpannableString(str)

        var mLink = ""
        var mToVideoId = ""

        // Colours each item's text at its first occurrence in the joined string, using the item's
        // colour string; Color.parseColor throws on a malformed colour. The click target comes
        // from the first item whose jump type is non-empty.
        liveMsgBean.showtime?.content?.forEach {
            //部分字符串改变颜色
            val start = spannableString.toString().indexOf(it.text)
            val end = start + it.text.length
            if (mLink.isEmpty()) {
                mLink = it.jump.type
                mToVideoId=it.jump.value
            }
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor(it.color)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        tvTopContent?.movementMethod = LinkMovementMethod.getInstance()
        tvTopContent?.text = spannableString//转换后的Spanned内容

        tvTopContent.setOnClickListener {
            showLanternInfoClick(mToVideoId, mLink)
        }
    }

    /**
     * Acts only for audience viewers with a target. "live" switches rooms unless it is the current
     * host or an RTC link is active (status 2). "wellatra" and "url" open web pages, and "user"
     * opens a profile.
     */
    private fun showLanternInfoClick(mToVideoId : String?, mLink : String?){
        if (activityType == "audience" &&!mToVideoId.isNullOrEmpty()){
            if (mLink == "live") {
                if (StringUtils.equals(mToVideoId, liveUserId)) {
                    return
                }
                // Switching rooms opens a new AudienceActivity for that streamer and closes this
                // one with finishPage(false).
                if ((activity as AudienceActivity).liveRtcStatus == 2) {
                    context.snackBar("请先退出连线")
                    return
                }


                (activity as AudienceActivity).intent2classWithValues(
                    AudienceActivity::class.java,
                    mutableMapOf(
                        "userId" to mToVideoId
                    )
                )
                (activity as AudienceActivity).finishPage(false)
            }else if (mLink == "wellatra") {
                // "wellatra" opens WmwebActivity and "url" opens BaseWebActivity, both with the
                // target as the url extra; the "url" and "user" branches cast the view's context,
                // which must be a BaseActivity.
                val intent = Intent(activity, WmwebActivity::class.java)
                intent.putExtra("url", mToVideoId)
                (activity as AudienceActivity).intentWithIntent(intent)
            }else if (mLink == "url") {
                val intent = Intent(context as BaseActivity<*>, BaseWebActivity::class.java)
                intent.putExtra("url", mToVideoId)
                (context as BaseActivity<*>).intentWithIntent(intent)
            }else if (mLink == "user"){
                (context as BaseActivity<*>).addOverlayFragment(MineInfoFragment("other_info",mToVideoId))
            }
        }
    }

    /**
     * Hold timer: ticks every duration ms with indexes counting from 0. On the tick whose index
     * equals show_time, it disposes itself and, if no broadcast is waiting, hides the marquee.
     * With duration 1000 and show_time 5, the hide happens on the sixth tick, about 6 s after
     * start.
     */
    @SuppressLint("CheckResult")
    private fun intervalLanternPacket(duration: Long, show_time: Long = 0L) {
        Observable.interval(duration, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    disposableLanternCancel = d
                }

                override fun onNext(t: Long) {
                    if (t == show_time) {
                        disposableLanternCancel?.apply {
                            if (!isDisposed) {
                                disposableLanternCancel?.dispose()
                            }
                        }

                        if (totalShowList.isEmpty()){
                            if (activity is LiveActivity) {
                                (activity as LiveActivity).layLanternLayout.gone()
                                (activity as LiveActivity).lanternTvTop.gone()
                            }
                            if (activity is AudienceActivity) {
                                (activity as AudienceActivity).layLanternLayout.gone()
                                (activity as AudienceActivity).lanternTvTop.gone()
                            }
                        }
                    }

                }

                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                }

            })
    }

    /**
     * Polling loop for grouped bonus rows. Each time the countdown started with 1 finishes, groups
     * last updated more than 5 s ago are queued as chat rows with their count written into the
     * bonus's continue_, then removed from packetMsgList. The method then calls itself to wait
     * again, so once started it keeps running, and clearTimer does not stop it.
     */
    fun refreshPacketMsg(){
        countDownCoroutines(
            activity,
            1,
            onTick = {},
            onFinish = {
                val temp = mutableListOf<LivePacketMsgLocalBean>()
                packetMsgList.forEachIndexed { _, bean ->
                    if (System.currentTimeMillis() - bean.time > 5000) {
                        val data = bean.msg
                        data.liveMsgBean?.bonus?.continue_ = bean.continue_
                        addMsgList(data, false)
                        temp.add(bean)
                    }
                }
                packetMsgList.removeAll(temp)
                refreshPacketMsg()
            }
        )
    }

    /**
     * Merges a bonus row into packetMsgList by sender id and bonus pos. A new pair gets count 1. A
     * repeated pair is replaced in place with count + 1, the latest row and a fresh timestamp, so
     * a burst shows once, 5 s after its last bonus, with the burst size. Example: three pos-3
     * bonuses from one user within 5 s leave one entry with continue_ 3.
     */
    private fun addPacketMsg(msg: BaseLiveMessageBean){
        packetMsgList.filter { it.userId == msg.liveMsgBean?.bonus?.user?.id }
            .toMutableList().apply {
            if (isEmpty()) {
                packetMsgList.add(
                    LivePacketMsgLocalBean(
                        msg.liveMsgBean?.bonus?.user?.id.toString(),
                        msg.liveMsgBean?.bonus?.bonusinfo!!.pos,
                        1,
                        System.currentTimeMillis(),
                        msg
                    )
                )
            } else {
                filter { it.pos == msg.liveMsgBean?.bonus?.bonusinfo!!.pos }
                    .toMutableList().apply {
                        if (isEmpty()) {
                            packetMsgList.add(
                                LivePacketMsgLocalBean(
                                    msg.liveMsgBean?.bonus?.user?.id.toString(),
                                    msg.liveMsgBean?.bonus?.bonusinfo!!.pos,
                                    1,
                                    System.currentTimeMillis(),
                                    msg
                                )
                            )
                        } else {
                            // Finds the index of the matching entry; the two filters guarantee
                            // that one exists in packetMsgList.
                            var position = 0
                            packetMsgList.forEachIndexed { index, it ->
                                if (it.userId == get(0).userId && it.pos == get(0).pos) {
                                    position = index
                                }
                            }
                            val countContinue = packetMsgList[position].continue_
                            logE("$countContinue--", "**************")
                            packetMsgList[position] = LivePacketMsgLocalBean(
                                msg.liveMsgBean?.bonus?.user?.id.toString(),
                                msg.liveMsgBean?.bonus?.bonusinfo!!.pos,
                                countContinue + 1,
                                System.currentTimeMillis(),
                                msg
                            )
                        }
                    }
            }
        }

    }

    private fun initMsgSubscribe() = Consumer<Disposable> { }

    private fun startScrollSubscribe() = Consumer<Disposable> { }

    private fun sendJoinMsgCallback() = LiveMessageSendCallback()

    /** 再来一局的接受/拒绝结果由 pk_agree / pk_refuse 消息带回 */
    private val pkRefuseResultHandler: (Result<Any>) -> Unit = { }
    private val pkAgreeResultHandler: (Result<Any>) -> Unit = { }

    /**
     * 标出仍在直播间(room_live)里的上榜用户后，按进房逻辑刷新榜首。
     */
    private fun setTopListCallback(topBean: List<TopBean>, view: LiveMsgView) =
        object : RequestCallback<List<ChatRoomMember>> {
            // Marks each ranking entry present when its NIM account "<ext>_<id>" is among the
            // fetched members, and a null member list marks every entry absent. It then re-enters
            // setTopList with enterRoom, which updates the banner.
            override fun onSuccess(param: List<ChatRoomMember>?) {
                topBean.forEach { top ->
                    top.userType = param?.any { it.account == "${imtoken.ext}_${top.id}" } == true
                }
                view.setTopList(topBean, true)
            }

            // On failure or exception setTopList is not re-entered, so the leader banner and the
            // activity's top info keep their previous state.
            override fun onFailed(code: Int) {
            }

            override fun onException(exception: Throwable?) {
            }
        }

    /**
     * SNAP_TO_END aligns the target row's bottom with the list's bottom, so a tall new row is
     * shown down to its last line.
     */
    private fun Context.scroller() = object : LinearSmoothScroller(this) {
        override fun getVerticalSnapPreference() = SNAP_TO_END
    }
}
