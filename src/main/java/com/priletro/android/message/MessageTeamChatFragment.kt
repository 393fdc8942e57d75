/*
 * Runs a team chat screen as an overlay fragment on top of a BaseActivity, using the NIM SDK for
 * history, sending, voice recording, playback and voice-to-text. Rows flow into one shared list,
 * dataList, from three places: getHistory inserts older pages at the front when the user nears the
 * top, receiveChat appends ChatEvent messages from the event bus, and the send methods append the
 * user's own messages before handing them to the SDK. After each change the list is assigned to
 * the adapter and the adapter is notified. Both loaders turn every IMMessage into an item type by
 * the same rules. The emoji and more panels work with a keyboard watcher through the input bar's
 * bottom margin and two pending flags, and long-press popups offer revoke and voice-to-text
 * depending on direction, a two-minute age limit and the user's team role.
 */
@file:Suppress("INVISIBLE_SETTER")

package com.priletro.android.message

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.media.AudioManager
import android.os.Handler
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.gyf.immersionbar.ktx.navigationBarHeight
import com.igexin.sdk.PushManager
import com.lorvalin.keyboarddemo.util.keyboard.KeyboardStatusWatcher
import com.lorvalin.keyboarddemo.util.keyboard.hideKeyboard
import com.lorvalin.keyboarddemo.util.keyboard.showKeyboard
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.media.player.AudioPlayer
import com.netease.nimlib.sdk.media.record.AudioRecorder
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback
import com.netease.nimlib.sdk.media.record.RecordType
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.NIMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.nos.NosService
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamMemberType
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.dialogFragments.BaseSelectDialogFragment
import com.priletro.android.base.fragment.BaseOverlayFragment
import com.priletro.android.bean.BaseMessageBean
import com.priletro.android.bean.ChatCustomBean
import com.priletro.android.bean.TeamListItemBean
import com.priletro.android.databinding.MessageTeamChatFragmentBinding
import com.priletro.android.media.live.view.audience.AudienceActivity
import com.priletro.android.media.live.view.audience.AudienceListActivity
import com.priletro.android.media.live.view.live.LiveActivity
import com.priletro.android.message.activity.ChatAlbumDetailsActivity
import com.priletro.android.message.activity.ChatVideoActivity
import com.priletro.android.message.adapter.TeamMsgChatAdapter
import com.priletro.android.message.dialogFragment.FlashTipDialogFragment
import com.priletro.android.message.dialogFragment.MsgRevokeDialogFragment
import com.priletro.android.message.dialogFragment.TeamCardDialogFragment
import com.priletro.android.message.view.ChatEmojiView
import com.priletro.android.mine.MineInfoFragment
import com.priletro.android.net.model.MediaViewModel
import com.priletro.android.utils.event.ChatEvent
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.gone
import com.priletro.android.utils.imtoken
import com.priletro.android.utils.intentWithIntent
import com.priletro.android.utils.invisible
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.isOriginImageHasDownloaded
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.logE
import com.priletro.android.utils.logI
import com.priletro.android.utils.myInfo
import com.priletro.android.utils.requestSinglePermission
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.toast
import com.priletro.android.utils.visible
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.activityUtils.isActivityAlive
import com.priletro.android.widget.imagepicker.utils.PermissionUtil
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.io.Serializable
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Takes the caller's uid, which is only handed on to TeamDetailFragment, and the team item whose
 * tid is the session id for every SDK call, adapter and filter below. All setup happens in
 * onChildCreate, which wires the composer and ends by calling initView to set up the list and load
 * the first page. The file-level suppression is what lets the code assign mAdapter.data directly.
 */
class MessageTeamChatFragment(
    val uid: String, val teamListItemBean: TeamListItemBean
) :
    BaseOverlayFragment<MessageTeamChatFragmentBinding>(MessageTeamChatFragmentBinding::inflate){

    /**
     * Uuid of the last video or voice message the user tapped. The im_chat_revoke handler compares
     * it with the revoked uuid and stops the player when they match, so a revoked voice message
     * that is still playing goes silent.
     */
    internal var clickMsgId: String = ""
    /**
     * Wall-clock time in milliseconds when the voice button was pressed. ACTION_UP measures the
     * hold against it (under 1000 ms is too short), and the ticker derives both the elapsed label
     * and the countdown from it.
     */
    private var lastRecorderTime = 0L
    /**
     * Maximum recording length in seconds, passed to AudioRecorder and reused by the ticker's
     * countdown arithmetic.
     */
    private var maxRecorderTime = 59
    /**
     * Seconds left before the recorder reaches its limit, refreshed on each ticker tick.
     * ACTION_MOVE only rewrites the prompt while this is above 5, so the countdown text the ticker
     * writes in the last seconds is not overwritten by finger movement.
     */
    private var currentSecond: Long = 59L
    /**
     * Created once in onChildCreate with the callback property below; onDestroy destroys it.
     */
    private var audioRecorder: AudioRecorder? = null
    /**
     * Replaced by a new AudioPlayer on every voice-row tap; the previous one is stopped first when
     * it is still playing.
     */
    internal var audioPlayer: AudioPlayer? = null
    /**
     * Handle of the one-second interval started by onRecordStart. clearDiaposable disposes it at
     * every recording end and before each new press, so an old ticker does not keep writing to the
     * labels.
     */
    private var disposableAudio: Disposable? = null
    /**
     * Touch-down coordinates on the message list, compared on ACTION_UP to tell a tap from a
     * scroll.
     */
    private var scrollX = 0F
    private var scrollY = 0F

    /**
     * Evaluated once, on first access, and kept for the fragment's life, so starting or leaving a
     * live session afterwards does not change it. True when a LiveActivity is alive while push is
     * turned off, or when either audience activity is alive; while true the camera entry is hidden
     * and recording, image or video viewing and voice playback are refused with a snackbar.
     */
    private val isLive: Boolean by lazy {
        (isActivityAlive(LiveActivity::class.java) && !PushManager.getInstance()
            .isPushTurnedOn(context)) || isActivityAlive(AudienceActivity::class.java) || isActivityAlive(
            AudienceListActivity::class.java
        )
    }

    /**
     * Fragment-scoped view model; here it is used only to look up a live session's status when a
     * type 43 row is tapped.
     */
    private val mediaViewModel: MediaViewModel by lazy {
        ViewModelProvider(
            this
        )[MediaViewModel::class.java]
    }

    /**
     * Adapter bound to this team id; created lazily so it exists by the time initView attaches it
     * to the list.
     */
    internal val mAdapter: TeamMsgChatAdapter by lazy {
        TeamMsgChatAdapter(teamListItemBean.tid)
    }

    /**
     * The single ordered backing list of rows. History pages insert at the front, received and
     * sent messages append at the end, and the revoke handler removes from it; after each change
     * the code assigns it to mAdapter.data before notifying, so adapter positions are positions in
     * this list.
     */
    internal val dataList: MutableList<BaseMessageBean> by lazy {
        mutableListOf()
    }

    /**
     * Set when the emoji button is pressed while the keyboard is open. The keyboard is hidden
     * first, and the keyboard watcher opens the emoji panel and clears the flag once it reports
     * the keyboard hidden.
     */
    var isEmojiShow = false

    /**
     * Same deferred-open mechanism as isEmojiShow, for the more panel.
     */
    var isMoreShow = false

    /**
     * Absolute path of the file the camera app is told to write. Set in permissionApply just
     * before launching and read back by cameraLauncher's result callback.
     */
    var mFilePath = ""

    /**
     * Adapter positions of the row being played and of the row that was playing before it; the
     * voice-tap handler uses them to stop the old row and clear its playing flag.
     */
    var audioCurrentPosition = 0
    var audioLastPosition = 0



    /**
     * Registered as a property initializer, during construction, because activity-result launchers
     * must be registered before the fragment is started.
     */
    private val cameraLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only a RESULT_OK return sends the photo; a cancelled capture leaves the file unused.
        // sendImageMsgResult also gives up when the file is empty or missing.
        if (it.resultCode == Activity.RESULT_OK) {
            sendImageMsgResult(mFilePath)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onChildCreate() {
        // Both lookups are blocking reads from the SDK. The user's own team account is built as
        // imtoken.ext, an underscore and the user id; the same form is used wherever the code
        // looks up the current member.
        val team = NIMClient.getService(TeamService::class.java).queryTeamBlock(teamListItemBean.tid)

        val member = NIMClient.getService(TeamService::class.java).queryTeamMemberBlock(
            teamListItemBean.tid,
            imtoken.ext + "_" + myInfo.user?.id
        )
        // Input lock rules: an individually muted member is always locked, with one hint when the
        // whole team is muted and another otherwise; an unmuted plain member is locked only when
        // the whole team is muted. Owners and managers who are not muted themselves keep the
        // composer. Locking disables the text field and the emoji, more and voice buttons.
        if (member.isMute) {
            cBinding.etSendmessage.isEnabled = false
            cBinding.llBtnEmoji.isEnabled = false
            cBinding.llBtnOther.isEnabled = false
            cBinding.llBtnType.isEnabled = false
            if (team.isAllMute) {
                cBinding.etSendmessage.hint = "仅限群主发言"
            } else {
                cBinding.etSendmessage.hint = "禁言中"
            }
        } else if (member.type != TeamMemberType.Manager && member.type != TeamMemberType.Owner && team.isAllMute) {
            cBinding.etSendmessage.isEnabled = false
            cBinding.etSendmessage.hint = "仅限群主发言"
            cBinding.llBtnEmoji.isEnabled = false
            cBinding.llBtnOther.isEnabled = false
            cBinding.llBtnType.isEnabled = false
        }
        // Asynchronous server query used only for the title: the name comes from the blocking team
        // query above and the member count from this result. Failures leave the title as it was.
        NIMClient.getService(TeamService::class.java).searchTeam(teamListItemBean.tid)
            .setCallback(object : RequestCallback<Team> {
                override fun onSuccess(teamm: Team?) {
                    cBinding.fragmentTitle.setTitle("${team.name}（${teamm?.memberCount}）")
                }

                override fun onFailed(code: Int) {

                }

                override fun onException(exception: Throwable?) {

                }

            })
        cBinding.apply {
            // invisible rather than gone, so the camera entry keeps its space in the layout while
            // hidden.
            if (isLive) {
                clCamera.invisible()
            } else {
                clCamera.visible()
            }
            ivAudioGif.glideCenterInside(R.mipmap.iv_audio_gif)
            // The emoji view receives the activity and the whole binding; its events go to
            // TeamChatEmojiCallback, which is given the binding and this fragment.
            chatEmojiview.initView(requireActivity(), this)
            chatEmojiview.setOnChatEmojiListener(TeamChatEmojiCallback(this, this@MessageTeamChatFragment))
            // The title's left image is reused as a more icon that opens the team details overlay,
            // while the cancel action hides the keyboard, closes any open panel and removes this
            // overlay.
            fragmentTitle.findViewById<ImageView>(R.id.leftImage).setImageResource(R.mipmap.chat_more_icon)
            fragmentTitle.setCancelClick {
                hideKeyboard(activity as BaseActivity<*>)
                closeChatMore()
                (activity as BaseActivity<*>).finishOverlayFragment()
            }
            fragmentTitle.findViewById<ImageView>(R.id.leftImage).setOnClickListener {
                hideKeyboard(activity as BaseActivity<*>)
                (activity as BaseActivity<*>).addOverlayFragment(TeamDetailFragment(uid, teamListItemBean))
            }
            etSendmessage.addTextChangedListener(OnChildCreateTextWatcher(this))
            // Enter on key-up sends the current text. The listener returns false, so the key event
            // is not consumed.
            etSendmessage.setOnKeyListener { _, keyCode, event ->
                if (event!!.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                    sendMsg()
                }
                false
            }
            // callback is a property initializer and is already set when onChildCreate runs, even
            // though it is declared further down the class.
            audioRecorder =
                AudioRecorder(context, RecordType.AAC, maxRecorderTime, callback)
            cBinding.ivBtnType.setImageResource(R.mipmap.chat_et_audio_icon)

            // The composer starts in text mode: hold-to-talk bar hidden, text row shown, toggle
            // icon offering voice.
            rlMsgAudio.gone()
            rlMsgKeybroad.visible()
            // Switches between text and voice input. Any open emoji panel closes and the keyboard
            // is hidden first; going to voice swaps in the hold-to-talk bar, going back to text
            // restores the field, scrolls to the newest row and opens the keyboard.
            llBtnType.setOnClickListener {
                if (isInvalidClick()) {
                    return@setOnClickListener
                }
                clChatEmoji.apply {
                    if (visibility == View.VISIBLE) {
                        showEmojiView(false)
                        msgChatRecyclerView.scrollToPosition(mAdapter.data.size - 1)
                    }
                }
                hideKeyboard(context as BaseActivity<*>)
                if (cBinding.rlMsgKeybroad.visibility == View.VISIBLE) {
                    cBinding.ivBtnType.setImageResource(R.mipmap.chat_et_keybroad_icon)
                    cBinding.rlMsgAudio.visible()
                    cBinding.rlMsgKeybroad.gone()
                } else {
                    cBinding.ivBtnType.setImageResource(R.mipmap.chat_et_audio_icon)
                    cBinding.rlMsgAudio.gone()
                    cBinding.rlMsgKeybroad.visible()
                    cBinding.msgChatRecyclerView.scrollToPosition(mAdapter.data.size - 1)
                    etSendmessage.showKeyboard()
                }

            }
            // Hold-to-talk gesture. Every event is consumed by returning true, so this view keeps
            // receiving MOVE and UP for the whole press. During a live session the press only
            // shows a snackbar, once on ACTION_DOWN, and nothing is recorded.
            rlMsgAudio.setOnTouchListener { v, event ->
                if (isLive) {
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        this@MessageTeamChatFragment.snackBar("正在直播中，请稍后再试")
                    }
                    return@setOnTouchListener true
                }
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Without audio permission a dialog offers to open the permission flow and
                        // the press ends here without starting a recording.
                        if (!PermissionUtil.checkAudioPermission(activity)) {
                            (BaseSelectDialogFragment("", "取消", "去开启权限",
                                    cancelCallback = OnChildCreateEmptyAction7,
                                    confirmCallback = OnChildCreateRecordAudioPermission(this@MessageTeamChatFragment),
                                    dialogType = "audio_permission")).createDialogFragment(requireActivity())
                            return@setOnTouchListener true
                        }
                        // Starting a recording: stop any voice playback, stamp the press time,
                        // cancel a leftover ticker, reset the overlay to its send state, then
                        // start the recorder and show the overlay. The ticker itself starts from
                        // onRecordStart.
                        audioPlayer?.stop()
                        lastRecorderTime = System.currentTimeMillis()
                        clearDiaposable()
                        cBinding.ivAudioClose.setImageResource(R.mipmap.chat_et_audio_close)
                        cBinding.clAudioReady.setBackgroundResource(R.drawable.message_audio_ready)
                        cBinding.tvAudioContent.text = "松手发送，上划取消"
                        cBinding.tvAudioContent.setTextColor(Color.parseColor("#ffffff"))
                        cBinding.tvAudioTime?.text = "0″"
                        audioRecorder?.startRecord()
                        cBinding.clAudio.visible()
                    }
                    MotionEvent.ACTION_UP -> {
                        // A hold shorter than 1000 ms is discarded with a toast; for example a
                        // press at 0 ms released at 800 ms never sends. completeRecord(true) ends
                        // the recording as cancelled, completeRecord(false) ends it normally,
                        // which leads to onRecordSuccess and the upload.
                        if (System.currentTimeMillis() - lastRecorderTime < 1000) {
                            this@MessageTeamChatFragment.toast("说话时间太短")
                            audioRecorder?.completeRecord(true)
                        } else {
                            // A negative y means the finger was released above the button's top
                            // edge, the slide-up gesture that cancels.
                            if (event.y < 0) {
                                if (audioRecorder!!.isRecording) {
                                    audioRecorder?.completeRecord(true)
                                }
                            } else {
                                if (audioRecorder!!.isRecording) {
                                    audioRecorder?.completeRecord(false)
                                }
                            }
                        }
                        // Whatever the outcome, the overlay is hidden and reset to its initial
                        // send state for the next press.
                        cBinding.clAudio.gone()
                        cBinding.tvAudioContent.text = "松手发送，上划取消"
                        cBinding.tvAudioContent.setTextColor(Color.parseColor("#ffffff"))
                        cBinding.ivAudioClose.setImageResource(R.mipmap.chat_et_audio_close)
                        cBinding.clAudioReady.setBackgroundResource(R.drawable.message_audio_ready)
                        cBinding.tvAudioTime?.text = "0″"
                    }
                    // ACTION_CANCEL arrives when the gesture is taken away, for example by a
                    // parent view; the recording is discarded rather than sent.
                    MotionEvent.ACTION_CANCEL -> {
                        if (audioRecorder?.isRecording == true) {
                            audioRecorder?.completeRecord(true)
                        }
                        cBinding.clAudio.gone()
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // While more than 5 seconds remain the prompt follows the finger: cancel
                        // text above the button, send text over it. In the last seconds the
                        // ticker's countdown text is left alone, but colour and icons still
                        // switch.
                        if (currentSecond > 5)
                            cBinding.tvAudioContent.text =
                                if (event.y < 0) "松手取消" else "松手发送，上划取消"
                        if (event.y < 0) {
                            cBinding.tvAudioContent.setTextColor(Color.parseColor("#f01431"))
                            cBinding.ivAudioClose.setImageResource(R.mipmap.chat_et_audio_close2)
                            cBinding.clAudioReady.setBackgroundResource(R.drawable.message_audio_ready2)
                        } else {
                            cBinding.tvAudioContent.setTextColor(Color.parseColor("#ffffff"))
                            cBinding.ivAudioClose.setImageResource(R.mipmap.chat_et_audio_close)
                            cBinding.clAudioReady.setBackgroundResource(R.drawable.message_audio_ready)
                        }
                    }
                }
                return@setOnTouchListener true
            }
            llBtnOther.setOnClickListener {
                // Toggles the more panel. Opening it closes the emoji panel and then checks for
                // the keyboard: the keyboard watcher sets the bar's bottom margin to the keyboard
                // height, so a margin no larger than the navigation bar height means no keyboard
                // and the panel opens now. Otherwise the keyboard is hidden and isMoreShow makes
                // the watcher open the panel afterwards; for example an 800 px margin with a 130
                // px navigation bar defers it.
                if (clChatMore.visibility == View.VISIBLE) {
                    clChatMore.gone()
                } else {
                    showEmojiView(false)
                    val marginParams = llayoutMsgBottom.layoutParams as? ViewGroup.MarginLayoutParams
                    if ((marginParams?.bottomMargin
                            ?: 0) <= requireActivity().navigationBarHeight
                    ) {
                        clChatMore.visible()
                        cBinding.msgChatRecyclerView.scrollToPosition(mAdapter.data.size - 1)
                    } else {
                        isMoreShow = true
                        hideKeyboard(activity as BaseActivity<*>)
                    }
                }
            }
            llBtnEmoji.setOnClickListener {
                // Pressing emoji always returns the composer to text mode first. If the emoji
                // panel is open it closes and the keyboard comes back; otherwise the more panel
                // closes and the emoji panel opens now or, when the keyboard is up, after the
                // watcher sees it hidden, by the same margin test as the more button.
                cBinding.ivBtnType.setImageResource(R.mipmap.chat_et_audio_icon)
                cBinding.rlMsgAudio.gone()
                cBinding.rlMsgKeybroad.visible()
                if (clChatEmoji.visibility == View.VISIBLE) {
                    showEmojiView(false)
                    cBinding.msgChatRecyclerView.scrollToPosition(mAdapter.data.size - 1)
                    etSendmessage.showKeyboard()
                } else {
                    clChatMore.gone()
                    val marginParams = llayoutMsgBottom.layoutParams as? ViewGroup.MarginLayoutParams
                    if ((marginParams?.bottomMargin
                            ?: 0) <= requireActivity().navigationBarHeight
                    ) {
                        showEmojiView(true)
                        cBinding.msgChatRecyclerView.scrollToPosition(mAdapter.data.size - 1)
                    } else {
                        isEmojiShow = true
                        hideKeyboard(activity as BaseActivity<*>)
                    }
                }
            }
            ivChatMoreCamera.setOnClickListener {
                // With camera permission granted the capture flow starts; otherwise a dialog
                // appears whose confirm action is OnChildCreatePermissionApply10.
                if (PermissionUtil.checkCameraPermission(activity)) {
                    permissionApply()
                } else {
                    (BaseSelectDialogFragment("", "取消", "去开启权限",
                            cancelCallback = OnChildCreateEmptyAction10,
                            confirmCallback = OnChildCreatePermissionApply10(this@MessageTeamChatFragment),
                            dialogType = "camera_permission")).createDialogFragment(requireActivity())
                }
            }
            ivChatMoreAlbum.setOnClickListener {
                if (PermissionUtil.checkCameraPermission(activity)) {
                    permissionAlbumApply(member.tid)
                } else {
                    (BaseSelectDialogFragment("", "取消", "去开启权限",
                            cancelCallback = OnChildCreateEmptyAction11,
                            confirmCallback = OnChildCreateAlbumApply11(this@MessageTeamChatFragment, member),
                            dialogType = "camera_permission")).createDialogFragment(requireActivity())
                }
            }
            KeyboardStatusWatcher(
                context as BaseActivity<*>, this@MessageTeamChatFragment
            ) { isKeyboardShowed: Boolean, keyboardHeight: Int ->
                // The bottom margin follows the keyboard so the panels can tell whether it is open
                (llayoutMsgBottom.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    it.bottomMargin = keyboardHeight
                    llayoutMsgBottom.layoutParams = it
                }
                // A shown keyboard closes both panels and scrolls to the newest row. A hidden
                // keyboard opens whichever panel a button queued through isMoreShow or
                // isEmojiShow, clearing the flag so the panel opens only once per request.
                if (isKeyboardShowed) {
                    clChatMore.gone()
                    showEmojiView(false)
                    msgChatRecyclerView.scrollToPosition(mAdapter.data.size - 1)
                } else {
                    if (isMoreShow) {
                        isMoreShow = false
                        clChatMore.visible()
                        msgChatRecyclerView.scrollToPosition(mAdapter.data.size - 1)
                    }
                    if (isEmojiShow) {
                        isEmojiShow = false
                        showEmojiView(true)
                        msgChatRecyclerView.scrollToPosition(mAdapter.data.size - 1)
                    }
                }
            }
        }
        // Runs last, after the composer is wired, with the default of not opening the keyboard on
        // the first history load.
        initView()
    }


    /**
     * Asks for camera and then storage permission in sequence; a denial at either step silently
     * ends the flow. With both granted it names a new file in the app's external cache after the
     * current time in milliseconds, records the path in mFilePath for the result callback, and
     * passes a content URI for it to the capture intent.
     */
    internal fun permissionApply() {
        requireActivity().requestSinglePermission(Manifest.permission.CAMERA) {
            if (it) {
                requireActivity().requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) { granted ->
                    if (granted) {
                        val mediaFile = File(
                            requireContext().externalCacheDir,
                            System.currentTimeMillis().toString() + ".jpg"
                        )
                        mFilePath = mediaFile.absolutePath
                        // The authority is the package name plus .fp, which must match a
                        // FileProvider declared for the app; the capture app gets write access to
                        // this URI through the grant flag.
                        val uri = FileProvider.getUriForFile(
                            requireContext(),
                            requireContext().packageName + ".fp",
                            mediaFile
                        )
                        val openCameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                        openCameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        cameraLauncher.launch(openCameraIntent)
                    }
                }
            }
        }
    }

    internal fun permissionAlbumApply(memberTid: String) {
        requireActivity().requestSinglePermission(Manifest.permission.CAMERA) {
            if (it) {
                requireActivity().requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                }
            }
        }
    }

    override fun userEventBus(): Boolean {
        return true
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ChatEvent) {
        receiveChat(event.msg)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun receiveChat(t: List<IMMessage>?) {
        val linearLayoutManager = (cBinding.msgChatRecyclerView.layoutManager as LinearLayoutManager)
        val isScrollEnd =
            linearLayoutManager.findLastVisibleItemPosition() == mAdapter.data.size - 1
        t?.apply {
            forEach {
                logE(
                    "contactId=${teamListItemBean.tid} fromAccount=${it.fromAccount} sessionId=${it.sessionId}",
                    "******************"
                )
                // Only team messages whose sender or session id equals this team's id are taken; a
                // null list adds nothing but still re-sorts and refreshes.
                if (it.sessionType == SessionTypeEnum.Team && (StringUtils.equals(
                        teamListItemBean.tid, it.fromAccount
                    ) || StringUtils.equals(
                        teamListItemBean.tid,
                        it.sessionId
                    ))
                ) {
                    // Item types: 0/1 text in/out, 2/3 image in/out, 5/4 video in/out, 7/6 audio in/out
                    val type = when (it.msgType) {
                        // Text with a local extension takes type 12 when its error entry equals
                        // black and 34 when its tips entry equals bonus; any other text uses the
                        // plain in/out types.
                        MsgTypeEnum.text -> {
                            if (it.localExtension != null) {
                                if (it.localExtension.get("error") == "black") {
                                    12
                                } else if (it.localExtension.get("tips") == "bonus") {
                                    34
                                } else {
                                    if (it.direct == MsgDirectionEnum.In) 0 else 1
                                }
                            } else {
                                if (it.direct == MsgDirectionEnum.In) 0 else 1
                            }
                        }
                        MsgTypeEnum.image -> {
                            if (it.direct == MsgDirectionEnum.In) 2 else 3
                        }
                        MsgTypeEnum.audio -> {
                            if (it.direct == MsgDirectionEnum.In) 7 else 6
                        }
                        MsgTypeEnum.video -> {
                            if (it.direct == MsgDirectionEnum.In) 5 else 4
                        }
                        // Custom messages are classified by which field of the parsed attachment
                        // JSON is set, checked in the order tipschat, revokeBean, teamJoin,
                        // livestart. An outgoing tipschat gets -1 and is dropped. A null
                        // attachment string makes Gson return null, the field access then throws,
                        // and like malformed JSON it falls back to the plain text types.
                        MsgTypeEnum.custom -> {
                            try {
                                val fromJson =
                                    Gson().fromJson(it.attachStr, ChatCustomBean::class.java)
                                if (fromJson.tipschat != null)
                                    if (it.direct == MsgDirectionEnum.In) 33 else -1
                                else if (fromJson.revokeBean != null) {
                                    8
                                } else if (fromJson.teamJoin != null) {
                                    41
                                } else if (fromJson.livestart != null) {
                                    if (it.direct == MsgDirectionEnum.In) 43 else 42
                                } else {
                                    if (it.direct == MsgDirectionEnum.In) 0 else 1
                                }
                            } catch (e: Exception) {
                                if (it.direct == MsgDirectionEnum.In) 0 else 1
                            }
                        }
                        else -> {
                            if (it.direct == MsgDirectionEnum.In) 0 else 1
                        }
                    }
                    if (type != -1) {
                        val teamImMessage =
                            BaseMessageBean(type, it)
                        dataList.add(teamImMessage)
                    }
                }
            }
        }
        // After the list is assigned, a stable sort by message time moves an appended message that
        // is older than the last row into its place; rows with equal times keep their order. The
        // whole list is refreshed because the sort may move any row.
        mAdapter.data = dataList
        val data = mAdapter.data
        if (data.size > 1) {
            data.sortBy {
                it.imMessage.time
            }
        }
        mAdapter.notifyDataSetChanged()
        if (isScrollEnd) {
            cBinding.msgChatRecyclerView.scrollToPosition(mAdapter.data.size - 1)
        }
    }

    /**
     * Sets up the list, its callbacks and the LiveData channels, then loads the first history
     * page. needShowKeyboard is passed on to that first load; onChildCreate uses the default
     * false.
     */
    private fun initView(needShowKeyboard: Boolean = false) {
        cBinding.msgChatRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mAdapter
            setHasFixedSize(true)
        }
        // With no item animator, the frequent notifyItemChanged and notifyDataSetChanged calls
        // redraw rows without change animations.
        cBinding.msgChatRecyclerView.itemAnimator = null

        mAdapter.setList(dataList)

        // Up-fetch loads older history as the user nears the top, starting from position 2.
        // isUpFetching stays true until getHistory's callback resets it, which keeps one history
        // query in flight at a time.
        mAdapter.upFetchModule.isUpFetchEnable = true
        mAdapter.upFetchModule.startUpFetchPosition = 2
        mAdapter.upFetchModule.setOnUpFetchListener {
            mAdapter.upFetchModule.isUpFetching = true
            getHistory()
        }
        // A tap on the list, a down and up no more than 12 px apart on both axes, hides the
        // keyboard and closes open panels. For example down at (100, 200) and up at (105, 210) is
        // a tap, while up at (100, 230) is a scroll and changes nothing. Returning false leaves
        // scrolling and item clicks to the list.
        cBinding.msgChatRecyclerView.setOnTouchListener { view, motionEvent ->

            if (motionEvent!!.action == MotionEvent.ACTION_DOWN) {
                scrollX = motionEvent.x
                scrollY = motionEvent.y
            }
            if (motionEvent.action == MotionEvent.ACTION_UP && view.id != 0) {
                if ((abs(scrollX - motionEvent.x) <= 12) && (abs(scrollY - motionEvent.y) <= 12)) {
                    hideKeyboard(context as BaseActivity<*>)
                    if (cBinding.clChatMore.visibility == View.VISIBLE) {
                        cBinding.clChatMore.gone()
                    }
                    if (cBinding.clChatEmoji.visibility == View.VISIBLE) {
                        showEmojiView(false)
                    }
                }
            }
            return@setOnTouchListener false
        }
        // Tapping a row outside its content views dismisses the keyboard and panels the same way.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            hideKeyboard(context as BaseActivity<*>)
            if (cBinding.clChatMore.visibility == View.VISIBLE) {
                cBinding.clChatMore.gone()
            }
            if (cBinding.clChatEmoji.visibility == View.VISIBLE) {
                showEmojiView(false)
            }
        }
        mAdapter.setOnItemChildLongClickListener { adapter, view, position ->
            if (view.id == R.id.cl_audio_info || view.id == R.id.tv_content || view.id == R.id.iv_img || view.id == R.id.tv_audio_content) {
                var canRevoke =
                    System.currentTimeMillis() - (adapter as TeamMsgChatAdapter).data[position].imMessage.time < (1000 * 60 * 2) // 2分钟
                // Own audio message
                if (adapter.data[position].itemType == 6 && adapter.data[position].imMessage.msgType == MsgTypeEnum.audio) {
                    val audioAttachment =
                        adapter.data[position].imMessage.attachment as AudioAttachment
                    // Own voice, type 6: once converted to text (transType 2) only a revoke popup
                    // is offered, and only within the two minutes; not converted and within the
                    // window, a 140 dp popup with convert and revoke; older and not converted, a
                    // convert-only popup. Own messages revoke through SimpleRevokeAction without a
                    // role check.
                    if (adapter.data[position].transType == "2") {
                        if (canRevoke) {
                            val popupView = LayoutInflater.from(context)
                                .inflate(R.layout.popup_msg_audio_revoke, null)
                            val location = intArrayOf(0, 0)
                            view.getLocationOnScreen(location)
                            val popupWindow = PopupWindow(
                                popupView,
                                SizeUtils.dp2px(70F),
                                SizeUtils.dp2px(48f),
                            )
                            popupWindow.isOutsideTouchable = true
                            // Popups are centred over the pressed view: x is the view's left plus
                            // half its width minus half the popup width (35 dp for a 70 dp popup,
                            // 70 dp for 140 dp), and y is 50 dp above the view's top, so the 48 dp
                            // popup ends 2 dp above it. Touches outside dismiss it.
                            popupWindow.showAtLocation(
                                view,
                                Gravity.NO_GRAVITY,
                                location[0] + view.measuredWidth / 2 - SizeUtils.dp2px(35f),
                                location[1] - SizeUtils.dp2px(50f)
                            )
                            popupView.findViewById<TextView>(R.id.tv_revoke).setOnClickListener {
                                popupWindow.dismiss()
                                (MsgRevokeDialogFragment(SimpleRevokeAction(adapter, position, this@MessageTeamChatFragment))).createDialogFragment(requireActivity())
                            }
                        }
                    } else if (canRevoke) {
                        val popupView =
                            LayoutInflater.from(context)
                                .inflate(R.layout.popup_msg_audio, null)
                        val location = intArrayOf(0, 0)
                        view.getLocationOnScreen(location)
                        val popupWindow = PopupWindow(
                            popupView,
                            SizeUtils.dp2px(140F),
                            SizeUtils.dp2px(48f),
                        )
                        popupWindow.isOutsideTouchable = true
                        popupWindow.showAtLocation(
                            view,
                            Gravity.NO_GRAVITY,
                            location[0] + view.measuredWidth / 2 - SizeUtils.dp2px(70f),
                            location[1] - SizeUtils.dp2px(50f)
                        )
                        popupView.findViewById<TextView>(R.id.tv_trans).setOnClickListener(MessageTeamChatFragmentSendClickListener(adapter, position, popupWindow, audioAttachment, this@MessageTeamChatFragment))
                        popupView.findViewById<TextView>(R.id.tv_revoke).setOnClickListener {
                            popupWindow.dismiss()
                            (MsgRevokeDialogFragment(SimpleRevokeAction(adapter, position, this@MessageTeamChatFragment))).createDialogFragment(requireActivity())
                        }
                    } else {
                        val popupView = LayoutInflater.from(context)
                            .inflate(R.layout.popup_msg_audio_trans, null)
                        val location = intArrayOf(0, 0)
                        view.getLocationOnScreen(location)
                        val popupWindow = PopupWindow(
                            popupView,
                            SizeUtils.dp2px(70F),
                            SizeUtils.dp2px(48f),
                        )
                        popupWindow.isOutsideTouchable = true
                        popupWindow.showAtLocation(
                            view,
                            Gravity.NO_GRAVITY,
                            location[0] + view.measuredWidth / 2 - SizeUtils.dp2px(35f),
                            location[1] - SizeUtils.dp2px(50f)
                        )
                        popupView.findViewById<TextView>(R.id.tv_trans).setOnClickListener(MessageTeamChatFragmentSendClickListener(adapter, position, popupWindow, audioAttachment, this@MessageTeamChatFragment))
                    }
                }
                // Received audio message
                if (adapter.data[position].itemType == 7 && adapter.data[position].imMessage.msgType == MsgTypeEnum.audio) {
                    val audioAttachment =
                        adapter.data[position].imMessage.attachment as AudioAttachment
                    // Received voice, type 7: anyone can convert an unconverted message at any
                    // age, but revoke appears only for a team owner or manager and only inside the
                    // two minutes; a converted message older than that gets no popup at all. The
                    // role test is on the current user's own member record in the message's team.
                    if (adapter.data[position].transType == "2") {
                        if (canRevoke) {
                            val message = adapter.data[position].imMessage
                            val team = NIMClient.getService(TeamService::class.java)
                                .queryTeamBlock(message.sessionId)
                            val member =
                                NIMClient.getService(TeamService::class.java).queryTeamMemberBlock(
                                    message.sessionId,
                                    imtoken.ext + "_" + myInfo.user?.id
                                )
                            // getUserInfo is given the current user's own account, so the info
                            // handed to the revoke listener describes the user doing the revoking.
                            val queryUserInfo =
                                NIMClient.getService(UserService::class.java)
                                    .getUserInfo(member.account)
                            if (member.type == TeamMemberType.Owner || member.type == TeamMemberType.Manager) {
                                val popupView = LayoutInflater.from(context)
                                    .inflate(R.layout.popup_msg_audio_revoke, null)
                                val location = intArrayOf(0, 0)
                                view.getLocationOnScreen(location)
                                val popupWindow = PopupWindow(
                                    popupView,
                                    SizeUtils.dp2px(70F),
                                    SizeUtils.dp2px(48f),
                                )
                                popupWindow.isOutsideTouchable = true
                                popupWindow.showAtLocation(
                                    view,
                                    Gravity.NO_GRAVITY,
                                    location[0] + view.measuredWidth / 2 - SizeUtils.dp2px(35f),
                                    location[1] - SizeUtils.dp2px(50f)
                                )
                                popupView.findViewById<TextView>(R.id.tv_revoke).setOnClickListener(
                                    MessageTeamChatFragmentRevokeClickListener(popupWindow, this@MessageTeamChatFragment, adapter, position, team, member, message, queryUserInfo))
                            }
                        }
                    } else if (canRevoke) {
                        val message = adapter.data[position].imMessage
                        val team = NIMClient.getService(TeamService::class.java)
                            .queryTeamBlock(message.sessionId)
                        val member =
                            NIMClient.getService(TeamService::class.java).queryTeamMemberBlock(
                                message.sessionId,
                                imtoken.ext + "_" + myInfo.user?.id
                            )
                        val queryUserInfo =
                            NIMClient.getService(UserService::class.java)
                                .getUserInfo(member.account)
                        if (member.type == TeamMemberType.Owner || member.type == TeamMemberType.Manager) {
                            val popupView =
                                LayoutInflater.from(context)
                                    .inflate(R.layout.popup_msg_audio, null)
                            val location = intArrayOf(0, 0)
                            view.getLocationOnScreen(location)
                            val popupWindow = PopupWindow(
                                popupView,
                                SizeUtils.dp2px(140F),
                                SizeUtils.dp2px(48f),
                            )
                            popupWindow.isOutsideTouchable = true
                            popupWindow.showAtLocation(
                                view,
                                Gravity.NO_GRAVITY,
                                location[0] + view.measuredWidth / 2 - SizeUtils.dp2px(70f),
                                location[1] - SizeUtils.dp2px(50f)
                            )
                            popupView.findViewById<TextView>(R.id.tv_trans).setOnClickListener(MessageTeamChatFragmentPlayClickListener(adapter, position, popupWindow, audioAttachment, this@MessageTeamChatFragment))
                            popupView.findViewById<TextView>(R.id.tv_revoke).setOnClickListener(
                                MessageTeamChatFragmentRevokeClickListener(popupWindow, this@MessageTeamChatFragment, adapter, position, team, member, message, queryUserInfo))
                        }
                    } else {
                        val popupView = LayoutInflater.from(context)
                            .inflate(R.layout.popup_msg_audio_receive, null)
                        val location = intArrayOf(0, 0)
                        view.getLocationOnScreen(location)
                        val popupWindow = PopupWindow(
                            popupView,
                            SizeUtils.dp2px(70F),
                            SizeUtils.dp2px(48f),
                        )
                        popupWindow.isOutsideTouchable = true
                        popupWindow.showAtLocation(
                            view,
                            Gravity.NO_GRAVITY,
                            location[0] + view.measuredWidth / 2 - SizeUtils.dp2px(35f),
                            location[1] - SizeUtils.dp2px(50f)
                        )
                        popupView.findViewById<TextView>(R.id.tv_trans).setOnClickListener(MessageTeamChatFragmentPlayClickListener(adapter, position, popupWindow, audioAttachment, this@MessageTeamChatFragment))
                    }
                }
                // Own text, image, video and flash image messages
                if ((adapter.data[position].itemType == 1 || adapter.data[position].itemType == 9 || adapter.data[position].itemType == 3 || adapter.data[position].itemType == 4) && canRevoke) {
                    val popupView = LayoutInflater.from(context)
                        .inflate(R.layout.popup_msg_audio_revoke, null)
                    val location = intArrayOf(0, 0)
                    view.getLocationOnScreen(location)
                    val popupWindow = PopupWindow(
                        popupView,
                        SizeUtils.dp2px(70F),
                        SizeUtils.dp2px(48f),
                    )
                    popupWindow.isOutsideTouchable = true
                    popupWindow.showAtLocation(
                        view,
                        Gravity.NO_GRAVITY,
                        location[0] + view.measuredWidth / 2 - SizeUtils.dp2px(35f),
                        location[1] - SizeUtils.dp2px(50f)
                    )
                    popupView.findViewById<TextView>(R.id.tv_revoke).setOnClickListener {
                        popupWindow.dismiss()
                        (MsgRevokeDialogFragment(SimpleRevokeAction(adapter, position, this@MessageTeamChatFragment))).createDialogFragment(requireActivity())
                    }
                }
                // Received text, image and video messages
                if ((adapter.data[position].itemType == 0 || adapter.data[position].itemType == 2 || adapter.data[position].itemType == 5) && canRevoke) {
                    // Received text, image and video rows offer revoke only to an owner or manager
                    // and only inside the window; others get no popup.
                    val message = adapter.data[position].imMessage
                    val team = NIMClient.getService(TeamService::class.java)
                        .queryTeamBlock(message.sessionId)
                    val member =
                        NIMClient.getService(TeamService::class.java).queryTeamMemberBlock(
                            message.sessionId,
                            imtoken.ext + "_" + myInfo.user?.id
                        )
                    val queryUserInfo =
                        NIMClient.getService(UserService::class.java)
                            .getUserInfo(member.account)
                    if (member.type == TeamMemberType.Owner || member.type == TeamMemberType.Manager) {
                        val popupView =
                            LayoutInflater.from(context)
                                .inflate(R.layout.popup_msg_audio_revoke, null)
                        val location = intArrayOf(0, 0)
                        view.getLocationOnScreen(location)
                        val popupWindow = PopupWindow(
                            popupView,
                            SizeUtils.dp2px(70F),
                            SizeUtils.dp2px(48f),
                        )
                        popupWindow.isOutsideTouchable = true
                        popupWindow.showAtLocation(
                            view,
                            Gravity.NO_GRAVITY,
                            location[0] + view.measuredWidth / 2 - SizeUtils.dp2px(35f),
                            location[1] - SizeUtils.dp2px(50f)
                        )
                        popupView.findViewById<TextView>(R.id.tv_revoke).setOnClickListener(
                            MessageTeamChatFragmentRevokeClickListener(popupWindow, this@MessageTeamChatFragment, adapter, position, team, member, message, queryUserInfo))
                    }
                }
            }
            // Returning true consumes the long press so it does not also count as a click.
            true
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_base_avatar) {
                hideKeyboard(context as BaseActivity<*>)
                val type = (adapter as TeamMsgChatAdapter).data[position].itemType
                if (type == 0 || type == 2 || type == 5 || type == 7 || type == 43) {
                    (TeamCardDialogFragment(
                            adapter.data[position].imMessage.fromAccount.replace(
                                imtoken.ext + "_",
                                ""
                            ),
                            teamListItemBean.tid
                        )).createDialogFragment(requireActivity())
                }
            } else if (view.id == R.id.iv_img) {
                // Taps on the image view are refused during a live session. An image row starts a
                // download of its attachment when isOriginImageHasDownloaded reports it missing,
                // then opens the album viewer with a one-item list and the message uuid.
                if (isLive) {
                    this@MessageTeamChatFragment.snackBar("正在直播中，请稍后再试")
                    return@setOnItemChildClickListener
                }
                if ((adapter as TeamMsgChatAdapter).data[position].imMessage.msgType == MsgTypeEnum.image) {
                    hideKeyboard(context as BaseActivity<*>)
                    if (!isOriginImageHasDownloaded(adapter.data[position].imMessage))
                        NIMClient.getService(MsgService::class.java)
                            .downloadAttachment(adapter.data[position].imMessage, false)
                    val mList = mutableListOf<BaseMessageBean>()
                    mList.add(adapter.data[position])
                    requireActivity().intentWithIntent(Intent(
                            context, ChatAlbumDetailsActivity::class.java
                        ).apply {
                            putExtra("list", mList as Serializable)
                            putExtra("uuid", adapter.data[position].imMessage.uuid)
                        })
                }

                // Incoming videos open from their remote url, own videos from the local path they
                // were sent from; the uuid is kept in clickMsgId.
                if ((adapter.data[position].imMessage.msgType == MsgTypeEnum.video)) {
                    hideKeyboard(context as BaseActivity<*>)
                    val mList = mutableListOf<BaseMessageBean>()
                    mList.add(adapter.data[position])
                    requireActivity().intentWithIntent(Intent(
                            context, ChatVideoActivity::class.java
                        ).apply {
                            putExtra(
                                "path",
                                if (adapter.data[position].imMessage.direct == MsgDirectionEnum.In) (adapter.data[position].imMessage.attachment as VideoAttachment).url
                                else (adapter.data[position].imMessage.attachment as VideoAttachment).path
                            )
                            putExtra("uuid", adapter.data[position].imMessage.uuid)
                        })
                    clickMsgId = adapter.data[position].imMessage.uuid
                }

                // Type 9 rows open in the album viewer only while their local extension has flash
                // equal to true; once flash_refresh sets it to false the tap does nothing here.
                if (adapter.data[position].itemType == 9 && adapter.data[position].imMessage.localExtension != null && adapter.data[position].imMessage.localExtension["flash"] == "true") {
                    hideKeyboard(context as BaseActivity<*>)
                    val mList = mutableListOf<BaseMessageBean>()
                    mList.add(adapter.data[position])
                    requireActivity().intentWithIntent(Intent(
                            context, ChatAlbumDetailsActivity::class.java
                        ).apply {
                            putExtra("list", mList as Serializable)
                            putExtra("uuid", adapter.data[position].imMessage.uuid)
                        })
                }

                // A type 10 row with no local extension asks for confirmation first. Accepting
                // runs FlashMessageAction: it marks the row flash = "true", tells the sender and
                // opens the image. The "flash_refresh" event later sets it back to "false".
                if (adapter.data[position].itemType == 10 && adapter.data[position].imMessage.localExtension == null) {
                    (FlashTipDialogFragment(FlashMessageAction(adapter, position, this@MessageTeamChatFragment),
                        "系统检测到当前选定的内容可能含有\n敏感信息，确认查看吗？")).createDialogFragment(requireActivity())
                }
                // Type 43 rows carry a livestart entry; tapping one asks the view model for that
                // live session's status, and ShowAudienceListCallback handles the answer.
                if (adapter.data[position].itemType == 43) {
                    var msgCustom =
                        Gson().fromJson(adapter.data[position].imMessage.attachStr, ChatCustomBean::class.java)
                    if (msgCustom.livestart != null) {
                        mediaViewModel.getLivestatus(msgCustom.livestart!!.live, ShowAudienceListCallback(this@MessageTeamChatFragment, msgCustom))
                    }
                }

                // Type 42, the user's own live-start row, opens the user's own profile overlay.
                if (adapter.data[position].itemType == 42) {
                    (context as BaseActivity<*>).addOverlayFragment(
                        MineInfoFragment(
                            "my_info",
                            myInfo.user?.id.toString()
                        )
                    )
                }
            } else if (view.id == R.id.cl_audio_info || view.id == R.id.tv_audio_content) {
                // Voice playback is refused during a live session. If a voice row is already
                // playing, tapping that same row stops it and ends here; tapping another row stops
                // the current one, clears its playing flag and redraws it, then plays the new row.
                // For example with row 3 playing, a tap on row 5 sets audioLastPosition to 3,
                // stops and redraws row 3, and starts row 5.
                if (isLive) {
                    this@MessageTeamChatFragment.snackBar("正在直播中，请稍后再试")
                    return@setOnItemChildClickListener
                }
                if ((adapter as TeamMsgChatAdapter).data[position].imMessage.msgType == MsgTypeEnum.audio) {
                    if (audioPlayer != null && audioPlayer!!.isPlaying) {
                        if (position == audioCurrentPosition) {
                            audioPlayer?.stop()
                            adapter.data[audioLastPosition].isAudioPlaying = false
                            adapter.notifyItemChanged(audioLastPosition)
                            return@setOnItemChildClickListener
                        } else {
                            audioLastPosition = audioCurrentPosition
                            audioPlayer?.stop()
                            adapter.data[audioLastPosition].isAudioPlaying = false
                            adapter.notifyItemChanged(audioLastPosition)
                        }
                    }
                    audioCurrentPosition = position
                    val audioAttachment =
                        adapter.data[position].imMessage.attachment as AudioAttachment
                    // Each tap creates a new player for the attachment's local path on the music
                    // stream; TeamChatAudioPlayListener receives the adapter and this fragment for
                    // its playback events.
                    audioPlayer = AudioPlayer(context, audioAttachment.path, TeamChatAudioPlayListener(adapter, this@MessageTeamChatFragment))
                    audioPlayer!!.start(AudioManager.STREAM_MUSIC)
                    clickMsgId = adapter.data[position].imMessage.uuid
                }
            }
        }

        // LiveData channels scoped to this fragment. Status changes of sent messages update the
        // matching rows through messageStatus.
        getLivedataMsg(this, "im_chat_message_status") {
            logI(it.toString())
            messageStatus(it as IMMessage)
        }
        getLivedataMsg(this, "im_chat_revoke") {
            // A revoked message is located by uuid; if several rows matched, the last one wins
            // because later matches overwrite index. An unknown uuid changes nothing. When the
            // revoked message is the one last tapped, playback stops before the row is removed.
            var index = -1
            dataList.forEachIndexed { ind, beanBase ->
                if (beanBase.imMessage.uuid.toString() == it.toString()) {
                    index =
                        ind
                }
            }
            if (index != -1) {
                if (it.toString() == clickMsgId) {
                    audioPlayer?.stop()
                }
                dataList.removeAt(index)
                mAdapter.notifyDataSetChanged()
            }
        }
        getLivedataMsg(this, "im_recent_user_result") {
            // An empty result string closes this chat the same way the title's cancel action does.
            if (it.toString().isEmpty()) {
                hideKeyboard(activity as BaseActivity<*>)
                closeChatMore()
                (activity as BaseActivity<*>).finishOverlayFragment()
            }
        }
        getLivedataMsg(this, "flash_refresh") {
            // Rows whose uuid matches lose their flash state: the whole local extension is
            // replaced by a map holding only flash set to false, the change is saved through
            // updateIMMessage, and the row is redrawn.
            dataList.forEachIndexed { index, teamImMessage ->
                if (teamImMessage.imMessage.uuid == it.toString()) {
                    val flash = mutableMapOf<String, Any?>()
                    flash["flash"] = "false"
                    teamImMessage.imMessage.localExtension = flash as Map<String, Any?>?
                    NIMClient.getService(MsgService::class.java)
                        .updateIMMessage(teamImMessage.imMessage)
                    mAdapter.notifyItemChanged(index)
                }
            }
        }
        // A team_exit event closes this chat like the cancel action.
        getLivedataMsg(this, "team_exit") {
            hideKeyboard(activity as BaseActivity<*>)
            closeChatMore()
            (activity as BaseActivity<*>).finishOverlayFragment()
        }
        // The first history page loads with isFirst set, then the SDK is told this team is the
        // session being viewed.
        getHistory(true, needShowKeyboard)
        NIMClient.getService(MsgService::class.java)
            .setChattingAccount(teamListItemBean.tid, SessionTypeEnum.Team)
        // Tapping the text field closes both panels, scrolls to the newest row and opens the
        // keyboard.
        cBinding.etSendmessage.setOnClickListener {
            cBinding.clChatMore.gone()
            showEmojiView(false)
            cBinding.msgChatRecyclerView.scrollToPosition(mAdapter.data.size - 1)
            cBinding.etSendmessage.showKeyboard()
        }
    }

    /**
     * Loads one page of older messages of the five listed types, with a limit of 4. The anchor is
     * an empty message timed just before the oldest row, so that row is not returned again: an
     * oldest row at 5000 gives an anchor of 4999, and an empty list anchors at the current time.
     */
    private fun getHistory(isFirst: Boolean = false, needShowKeyboard: Boolean = true) {
        val message =
            MessageBuilder.createEmptyMessage(teamListItemBean.tid,
                SessionTypeEnum.Team,
                if (dataList.size == 0) System.currentTimeMillis() else dataList[0].imMessage.time - 1)
        NIMClient.getService(MsgService::class.java)
            .queryMessageListByTypes(mutableListOf(MsgTypeEnum.text,
                MsgTypeEnum.image,
                MsgTypeEnum.audio,
                MsgTypeEnum.video,
                MsgTypeEnum.custom),
                message,
                0,
                QueryDirectionEnum.QUERY_OLD,
                4,
                false)
            .setCallback(object : RequestCallbackWrapper<MutableList<IMMessage>>() {
                @SuppressLint("NotifyDataSetChanged")
                override fun onResult(
                    code: Int,
                    result: MutableList<IMMessage>?,
                    exception: Throwable?
                ) {
                    // Clearing isUpFetching allows the next up-fetch. A non-null empty result
                    // means nothing older exists and turns up-fetch off; a null result leaves it
                    // on so a later scroll retries.
                    mAdapter.upFetchModule.isUpFetching = false
                    mAdapter.upFetchModule.isUpFetchEnable = !(result != null && result.isEmpty())
                    var errorCount = 0
                    // Types follow the same rules as receiveChat; each kept message is inserted at
                    // index 0, and dropped -1 messages are counted in errorCount so they are not
                    // reported as inserted.
                    result?.forEach {
                        logE("it.msgType=${it.msgType}", "whtt")
                        // Item types: 0/1 text in/out, 2/3 image in/out, 5/4 video in/out, 7/6 audio in/out
                        val type = when (it.msgType) {
                            MsgTypeEnum.text -> {
                                if (it.localExtension != null) {
                                    if (it.localExtension.get("error") == "black") {
                                        12
                                    } else if (it.localExtension.get("tips") == "bonus") {
                                        34
                                    } else {
                                        if (it.direct == MsgDirectionEnum.In) 0 else 1
                                    }
                                } else {
                                    if (it.direct == MsgDirectionEnum.In) 0 else 1
                                }
                            }
                            MsgTypeEnum.image -> {
                                if (it.direct == MsgDirectionEnum.In) 2 else 3
                            }
                            MsgTypeEnum.audio -> {
                                if (it.direct == MsgDirectionEnum.In) 7 else 6
                            }
                            MsgTypeEnum.video -> {
                                if (it.direct == MsgDirectionEnum.In) 5 else 4
                            }
                            MsgTypeEnum.custom -> {
                                try {
                                    val fromJson =
                                        Gson().fromJson(it.attachStr, ChatCustomBean::class.java)
                                    if (fromJson.tipschat != null)
                                        if (it.direct == MsgDirectionEnum.In) 33 else -1
                                    else if (fromJson.revokeBean != null) {
                                        8
                                    } else if (fromJson.teamJoin != null) {
                                        41
                                    } else if (fromJson.livestart != null) {
                                        if (it.direct == MsgDirectionEnum.In) 43 else 42
                                    } else {
                                        if (it.direct == MsgDirectionEnum.In) 0 else 1
                                    }
                                } catch (e: Exception) {
                                    if (it.direct == MsgDirectionEnum.In) {
                                        0
                                    } else 1
                                }
                            }
                            else -> {
                                if (it.direct == MsgDirectionEnum.In) 0 else 1
                            }
                        }
                        if (type != -1) {
                            val teamImMessage =
                                BaseMessageBean(type, it)
                            dataList.add(0, teamImMessage)
                        } else {
                            errorCount += 1
                        }
                    }
                    mAdapter.data = dataList
                    // The inserted count is the results minus the dropped ones. value compares
                    // that with the whole list size, and since the list already holds those rows
                    // it is at most zero. Example: 4 results, 1 dropped, 11 rows now gives value 3
                    // - 11 = -8, and 3 rows are announced as inserted at position 0. An empty list
                    // announces none.
                    val itemCount: Int = if (mAdapter.data.size != 0) {
                        val value = ((result?.size ?: 0) - errorCount) - mAdapter.data.size
                        if (value > 0) {
                            0
                        } else {
                            ((result?.size ?: 0) - errorCount)
                        }
                    } else {
                        0
                    }
                    logE("result!!.size=${result?.size} itemCount=${itemCount}", "whtt")
                    mAdapter.notifyItemRangeInserted(
                        0,
                        itemCount
                    )
                    // Only the first load closes the panels, scrolls to the bottom and, if asked,
                    // opens the keyboard 300 ms later through a Handler created on the calling
                    // thread's looper.
                    if (isFirst) {
                        cBinding.clChatMore.gone()
                        showEmojiView(false)
                        if (needShowKeyboard)
                            Handler().postDelayed({ cBinding.etSendmessage.showKeyboard() }, 300)
                        setScrollBottom()
                    }
                }
            })
    }

    /**
     * Scrolls to the last row now and again 300 ms later, the same delay as the first-load
     * keyboard, so layout changes in between do not leave the list short of the end.
     */
    private fun setScrollBottom() {
        cBinding.msgChatRecyclerView.scrollToPosition(mAdapter.data.size - 1)
        cBinding.msgChatRecyclerView.postDelayed({
            cBinding.msgChatRecyclerView.scrollToPosition(
                mAdapter.data.size - 1
            )
        }, 300)
    }

    internal fun sendMsg() {
        sendMsgResult()
    }

    private fun sendMsgResult() {
        // Whitespace-only input is cleared and refused with a snackbar. Otherwise the trimmed text
        // becomes a team text message, is shown at once as an own text row (type 1) and is then
        // sent; the send callbacks are empty, so a failure shows only through later status
        // updates.
        val charSequence =
            cBinding.etSendmessage.text.toString().trim()
        if (TextUtils.isEmpty(charSequence)) {
            cBinding.etSendmessage.text.clear()
            this.snackBar("消息内容不能为空！")
            return
        }
        var message = MessageBuilder.createTextMessage(teamListItemBean.tid, SessionTypeEnum.Team, charSequence)
        // env comes from the login token; pushContent is the notification text, and pushPayload
        // carries an apsField JSON string that names a notification sound.
        message.env = imtoken.env
        message.pushContent = "收到一条群聊消息"
        message.pushPayload = mapOf("apsField" to "{\"sound\": \"shake.caf\"}")
        val teamImMessage =
            BaseMessageBean(1, message)
        dataList.add(teamImMessage)
        with(mAdapter) {
            data = dataList
            notifyItemChanged(data.size - 1)
        }
        cBinding.msgChatRecyclerView.scrollToPosition(dataList.size - 1)
        NIMClient.getService(MsgService::class.java)
            .sendMessage(message, false)
            .setCallback(object : RequestCallback<Void> {
                override fun onSuccess(param: Void?) {
                }

                override fun onFailed(code: Int) {
                }

                override fun onException(exception: Throwable?) {
                }
            })
        cBinding.etSendmessage.text.clear()
        // Clearing the field and putting the cursor back at 0 readies it for the next message.
        cBinding.etSendmessage?.setSelection(0)
    }

    internal fun sendImageMsgResult(imagePath: String) {
        val file = File(imagePath)
        logE("file=${file.length()}", "whtt")
        // File.length() returns 0 for both a missing and an empty file, so a capture that wrote
        // nothing sends nothing.
        if (file.length() == 0L) {
            return
        }
        // Same flow as text: the type 3 row appears before the send starts, and the more panel
        // closes afterwards.
        val message: IMMessage = MessageBuilder.createImageMessage(teamListItemBean.tid,
            SessionTypeEnum.Team,
            file,
            file.name
        )
        message.env = imtoken.env
        message.pushContent = "收到一条群聊消息"
        message.pushPayload = mapOf("apsField" to "{\"sound\": \"shake.caf\"}")
        val teamImMessage =
            BaseMessageBean(3, message)
        dataList.add(teamImMessage)
        with(mAdapter) {
            data = dataList
            notifyItemChanged(data.size - 1)
        }
        cBinding.msgChatRecyclerView.scrollToPosition(dataList.size - 1)
        NIMClient.getService(MsgService::class.java)
            .sendMessage(message, false)
            .setCallback(object : RequestCallback<Void> {
                override fun onSuccess(param: Void?) {
                }

                override fun onFailed(code: Int) {
                }

                override fun onException(exception: Throwable?) {
                }
            })
        cBinding.clChatMore.gone()
    }

    private fun messageStatus(t: IMMessage) {
        // Status updates for other sessions are ignored. Every row whose message isTheSame as the
        // update takes its status, and the whole list is redrawn because the matching position is
        // not tracked.
        if (StringUtils.equals(teamListItemBean.tid, t.sessionId)) {
            mAdapter.data.forEach {
                if (t.isTheSame(it.imMessage as NIMMessage?)) {
                    it.imMessage.status = t.status
                }
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Closes at most one panel per call, the more panel before the emoji panel, and returns
     * whether it closed one. isShown also requires every ancestor to be visible.
     */
    fun closeChatMore(): Boolean {
        return if (cBinding.clChatMore.isShown) {
            cBinding.clChatMore.gone()
            return true
        } else if (cBinding.clChatEmoji.isShown) {
            showEmojiView(false)
            return true
        } else {
            false
        }
    }

    /**
     * The emoji button's icon doubles as the state indicator: a keyboard icon while the panel is
     * open, the emoji icon while it is closed.
     */
    internal fun showEmojiView(isShow: Boolean) {
        if (isShow) {
            cBinding.clChatEmoji.visible()
            cBinding.ivBtnEmoji.setImageResource(R.mipmap.chat_et_keyword_icon)
        } else {
            cBinding.clChatEmoji.gone()
            cBinding.ivBtnEmoji.setImageResource(R.mipmap.chat_et_emoji_icon)
        }
    }

    private val callback: IAudioRecordCallback = (object : IAudioRecordCallback {
        // The ticker starts only once the recorder reports a start, ticking every 1000 ms.
        override fun onRecordStart(audioFile: File?, recordType: RecordType?) {
            clearDiaposable()
            uploadAudioVoice(1000)
        }

        // The recorded file is uploaded to NOS first. The audio message is built, added to the
        // list and sent only when that upload succeeds. On upload failure a toast is shown.
        override fun onRecordSuccess(audioFile: File?, audioLength: Long, recordType: RecordType?) {
            NIMClient.getService(NosService::class.java)
                .upload(audioFile, recordType.toString())
                .setCallback(MessageTeamChatFragmentRecordCallback(this@MessageTeamChatFragment, audioFile!!, audioLength))
            clearDiaposable()
        }

        override fun onRecordFail() {
            // Failed and cancelled recordings only stop the ticker; the overlay is reset by the
            // touch handler.
            clearDiaposable()
        }

        override fun onRecordCancel() {
            clearDiaposable()
        }

        override fun onRecordReachedMaxTime(maxTime: Int) {
            // Reaching the 59 s limit ends the recording through handleEndRecord and resets the
            // overlay here, because the finger can still be on the button, so the touch handler's
            // reset has not run yet.
            audioRecorder?.handleEndRecord(true, maxTime)
            clearDiaposable()
            cBinding.clAudio.gone()
            cBinding.tvAudioContent.text = "松手发送，上划取消"
            cBinding.tvAudioContent.setTextColor(Color.parseColor("#ffffff"))
            cBinding.ivAudioClose.setImageResource(R.mipmap.chat_et_audio_close)
            cBinding.clAudioReady.setBackgroundResource(R.drawable.message_audio_ready)
            cBinding.tvAudioTime?.text = "0″"
        }

        override fun onRecordReady() {
        }

    })

    fun uploadAudioVoice(duration: Long) {
        // Emits every duration milliseconds on an RxJava timer and is observed on the main thread,
        // since onNext writes to views. The disposable is stored so clearDiaposable can stop it;
        // onRecordStart passes 1000.
        Observable.interval(duration, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    disposableAudio = d
                }

                override fun onNext(t: Long) {
                    // Remaining seconds are 59 minus the whole elapsed seconds minus 1. At 54.3 s
                    // elapsed that is 59 - 54 - 1 = 4, so the prompt shows the countdown with 5;
                    // at 10 s elapsed it is 48 and the prompt is untouched. The time label shows
                    // the whole elapsed seconds, 54 in the first case.
                    currentSecond = maxRecorderTime - (System.currentTimeMillis() - lastRecorderTime) / 1000 - 1
                    if (currentSecond <= 4)
                        cBinding.tvAudioContent.text = "即将发送 ${currentSecond + 1}s"
                    val time =
                        ((System.currentTimeMillis() - lastRecorderTime) / 1000).toInt()
                    cBinding.tvAudioTime?.text = time.toString() + "″"
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {

                }

            })
    }

    private fun clearDiaposable() {
        // Disposes the ticker if one exists and is still running; the field is not cleared, so
        // later calls find it disposed and do nothing.
        if (disposableAudio != null) {
            if (!disposableAudio!!.isDisposed) {
                disposableAudio?.dispose()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // On resume the SDK's chatting account is set to all with session type None; onPause
        // resets it to none.
        NIMClient.getService(MsgService::class.java)
            .setChattingAccount("all", SessionTypeEnum.None)
    }

    override fun onPause() {
        super.onPause()
        NIMClient.getService(MsgService::class.java)
            .setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving the chat clears this team's unread count, resets the chatting account, stops
        // playback, releases the recorder and stops any ticker, in that order.
        NIMClient.getService(MsgService::class.java)
            .clearUnreadCount(teamListItemBean.tid, SessionTypeEnum.Team)
        NIMClient.getService(MsgService::class.java)
            .setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None)
        audioPlayer?.stop()
        audioRecorder?.destroyAudioRecorder()
        if (disposableAudio != null) {
            if (!disposableAudio!!.isDisposed) {
                disposableAudio?.dispose()
            }
        }
    }

    /**
     * Helpers that take the fragment and adapter as arguments. The two conversion helpers go
     * through transAudio and differ only in the callback class; the revoke helper dismisses the
     * popup and opens the confirmation dialog.
     */
    companion object {
        /**
         * Convert-to-text item of the popup on an own voice message.
         */
        fun sendAudioFromPopup(
            adapter: BaseQuickAdapter<*, *>, position: Int, window: PopupWindow,
            attachment: AudioAttachment, fragment: MessageTeamChatFragment, view: View?
        ) {
            // Own voice rows get TranslateCallbackOne, received ones TranslateCallbackTwo; the
            // rest of the conversion is shared.
            transAudio(adapter, position, window, attachment, TranslateCallbackOne(adapter, position, fragment))
        }

        /**
         * Convert-to-text item of the popup on a received voice message.
         */
        fun playAudioFromPopup(
            adapter: BaseQuickAdapter<*, *>, position: Int, window: PopupWindow,
            attachment: AudioAttachment, fragment: MessageTeamChatFragment, view: View?
        ) {
            transAudio(adapter, position, window, attachment, TranslateCallbackTwo(adapter, position, fragment))
        }

        /**
         * Revoke item shown to the owner or a manager on another member's message; the notice
         * names who revoked it.
         */
        fun revokeMessageFromPopup(
            window: PopupWindow, fragment: MessageTeamChatFragment, adapter: BaseQuickAdapter<*, *>,
            position: Int, team: Team, member: TeamMember, message: IMMessage, info: NimUserInfo, view: View?
        ) {
            // The popup closes before the confirmation dialog opens; TeamRevokeAction receives the
            // team, the current member, the message and the user info.
            window.dismiss()
            MsgRevokeDialogFragment(TeamRevokeAction(adapter, position, team, member, message, info, fragment))
                .createDialogFragment(fragment.requireActivity())
        }

        /**
         * The row shows "1" (converting) until the callback stores the text ("2") or the failure
         * ("3").
         */
        private fun transAudio(
            adapter: BaseQuickAdapter<*, *>, position: Int, window: PopupWindow,
            attachment: AudioAttachment, callback: RequestCallback<String>
        ) {
            (adapter as TeamMsgChatAdapter).data[position].transType = "1"
            // The row is redrawn right away so the converting state shows while the request runs.
            // The conversion request passes the attachment's remote url, local path and duration
            // with the scene name nim_default_im.
            adapter.notifyItemChanged(position)
            window.dismiss()
            NIMClient.getService(MsgService::class.java)
                .transVoiceToTextEnableForce(attachment.url, attachment.path, attachment.duration, "nim_default_im", false)
                .setCallback(callback)
        }
    }
}
