/*
 * Runs the private chat screen with one contact as an overlay fragment on the NIM SDK.
 * onChildCreate parses the number after the first underscore in contactId and builds one of three
 * screens: a system-notice list, a chat list with no input bar, or the full chat with text, voice,
 * emoji, media and reward panels. History is paged backwards with queryMessageListEx. Live
 * messages arrive as ChatEvent and go through receiveChat, which maps each IMMessage to a numeric
 * item type and appends it to dataList. Outgoing messages are added to the list before being sent,
 * and the helper callback classes receive this fragment and work through its internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package com.priletro.android.message

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.gyf.immersionbar.ktx.navigationBarHeight
import com.lorvalin.keyboarddemo.util.keyboard.KeyboardStatusWatcher
import com.lorvalin.keyboarddemo.util.keyboard.hideKeyboard
import com.lorvalin.keyboarddemo.util.keyboard.showKeyboard
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.media.player.AudioPlayer
import com.netease.nimlib.sdk.media.player.OnPlayListener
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
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.dialogFragments.BaseSelectDialogFragment
import com.priletro.android.base.fragment.BaseOverlayFragment
import com.priletro.android.bean.BaseMessageBean
import com.priletro.android.bean.ChatCustomBean
import com.priletro.android.bean.ChatCustomFamilyBean
import com.priletro.android.bean.SystemContentBean
import com.priletro.android.bean.UserImageFlashAttachment
import com.priletro.android.databinding.MessageChatFragmentBinding
import com.priletro.android.identify.talentScoutIdentify.dialogfragment.BoleStatusDialogFragment
import com.priletro.android.message.activity.ChatAlbumDetailsActivity
import com.priletro.android.message.activity.ChatVideoActivity
import com.priletro.android.message.adapter.MsgChatAdapter
import com.priletro.android.message.adapter.MsgSystemAdapter
import com.priletro.android.message.dialogFragment.ChatMoreDialogFragment
import com.priletro.android.message.dialogFragment.FlashTipDialogFragment
import com.priletro.android.message.dialogFragment.MsgRevokeDialogFragment
import com.priletro.android.message.view.ChatEmojiView
import com.priletro.android.mine.FamilyTabFragment
import com.priletro.android.mine.MineInfoFragment
import com.priletro.android.net.model.BlackViewModel
import com.priletro.android.net.model.MediaViewModel
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.utils.RewardUtil
import com.priletro.android.utils.commentDateIsSameDay
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.event.ChatEvent
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getImtoken
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.gone
import com.priletro.android.utils.intentWithIntent
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.isOriginImageHasDownloaded
import com.priletro.android.utils.logE
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.utils.requestSinglePermission
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.toast
import com.priletro.android.utils.visible
import com.priletro.android.widget.imagepicker.utils.MediaFileUtil
import com.priletro.android.widget.imagepicker.utils.PermissionUtil
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * contactId must contain an underscore followed by an integer, because onChildCreate parses
 * split("_")[1] with toInt(). For example, "x_10050" parses to 10050. A contactId with no
 * underscore or a non-numeric second part throws before any view is set up. nickName fills the
 * title only in the full-chat branch.
 */
class MessageChatFragment(
    val contactId: String,
    val nickName: String,
    val avatar: String = "",
) : BaseOverlayFragment<MessageChatFragmentBinding>(MessageChatFragmentBinding::inflate) {

    /**
     * Maximum number of messages requested per history query, used by both getHistory and
     * getSystemHistory.
     */
    private val PAGE_SIZE = 30
    /**
     * Adapter for the normal chat list. Each append path assigns dataList to its data and then
     * notifies a row change instead of calling setList again.
     */
    internal val mAdapter: MsgChatAdapter by lazy(MessageChatAdapterFactory)
    /**
     * Adapter used only when the contact number falls in the system-notice range. It is bound to
     * msgSystemList in initSystemView.
     */
    internal val msgSystemAdapter: MsgSystemAdapter by lazy(MessageChatSystemAdapterFactory(this))
    /**
     * Rows of the system-notice list. getSystemHistory treats element 0 as the oldest entry and
     * uses its addtime as the cursor for the next older page.
     */
    internal val msgSystemList = ArrayList<SystemContentBean>()
    /**
     * Rows of the chat list, one BaseMessageBean per message with its item type. getHistory treats
     * element 0 as the oldest loaded message when it asks for the next older page.
     */
    internal val dataList: MutableList<BaseMessageBean> by lazy(DataListInitializer)
    internal val messageChatViewModel: MineInfoViewModel by lazy(MessageChatInfoViewModelFactory(this))
    private val blackViewModel: BlackViewModel by lazy(BlackViewModelProvider(this))
    val mediaViewModel: MediaViewModel by lazy(MessageChatMediaViewModelFactory(this))
    internal val userId: String by lazy(UserIdInitializer(this))
    /**
     * When true, the screen uses the live variants of the more-panel buttons. It also blocks voice
     * recording, audio playback and the jumps to profile pages from the title and avatars.
     */
    private val isLive: Boolean by lazy(MessageChatIsLiveCheck(this))
    internal val rewardUtil: RewardUtil by lazy(RewardUtilProvider(this))
    /**
     * Gender string passed to showBoleInfo and BoleStatusDialogFragment for family-card item types
     * 21, 23 and 24. Type 22 reads the gender from getMyInfo() instead.
     */
    private var userGender = "f"
    /**
     * Path read by cameraLauncher when the capture returns. While it is empty, File("") has length
     * 0, so sendImageMsgResult returns without sending anything.
     */
    private var mFilePath = ""

    // Camera capture result: send the captured photo stored at mFilePath
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            logE("it=${result.resultCode}", "whtt")
            // Only RESULT_OK sends the photo. A cancelled capture leaves the chat unchanged.
            if (result.resultCode == Activity.RESULT_OK) {
                sendImageMsgResult(mFilePath)
            }
        }

    /**
     * Builds the screen in three steps. It requests the contact's NIM user info, sets up the emoji
     * view and the live or non-live more panel, then picks a layout from the number in contactId.
     * Only the full-chat branch wires the input bar, voice recorder, panels and reward buttons,
     * and it must create audioRecorder before any touch reaches rlMsgAudio. It then calls
     * initView, initRewardViews and changeRewardViews in that order.
     */
    override fun onChildCreate() {
        logE("userId=${userId} contactId=${contactId}", "whtt")
        val fetchUserInfo =
            NIMClient.getService(UserService::class.java).fetchUserInfo(listOf(contactId))
        // The future can be null, so the callback is attached only when one is returned.
        fetchUserInfo?.setCallback(MessageChatNameCallback(this))
        cBinding.ivAudioGif.glideCenterInside(R.mipmap.iv_audio_gif)
        cBinding.chatEmojiview.initView(requireActivity(), cBinding)
        cBinding.chatEmojiview.setOnChatEmojiListener(MessageChatEmojiCallback(cBinding, this))
        // Exactly one of the two more-panel layouts is visible. The live layout has its own bonus,
        // gift, big-gift and album buttons wired further down.
        if (isLive) {
            cBinding.clMoreLive.visible()
            cBinding.clMoreNolive.gone()
        } else {
            cBinding.clMoreLive.gone()
            cBinding.clMoreNolive.visible()
        }
        // A second contactId part from 10000 to 10100 inclusive, for example "x_10050", selects
        // the system-notice list with the input bar hidden. Both this check and the one below
        // re-split contactId, so a malformed id throws here.
        if (contactId.split("_")[1].toInt() in 10000..10100) {
            cBinding.llayoutMsgBottom.gone()
            initSystemView()
        } else if (contactId.split("_")[1].toInt() == 10888) {
            cBinding.llayoutMsgBottom.gone()
            initView(false)
        } else {
            // Every other contact gets the full chat. The left title icon is reused as the entry
            // to the more menu.
            cBinding.fragmentTitle.findViewById<ImageView>(R.id.leftImage)
                .setImageResource(R.mipmap.chat_more_icon)
            // Loads the follow state into the title bar through MessageChatFollowState, and also
            // requests the other user's info.
            messageChatViewModel.getHavFollowed(userId, MessageChatFollowState(cBinding))
            messageChatViewModel.getOtherInfo(userId) {
            }
            cBinding.fragmentTitle.findViewById<TextView>(R.id.title).text = nickName
            cBinding.fragmentTitle.findViewById<TextView>(R.id.title).textSize = 18f
            // The title opens the contact's profile. The id comes from contactId with every match
            // of "<ext>_" removed, where ext is taken from getImtoken(). In live mode the tap does
            // nothing.
            cBinding.fragmentTitle.findViewById<TextView>(R.id.title).setOnClickListener {
                if (isLive)
                    return@setOnClickListener
                val userId =
                    contactId.replace("${getImtoken().ext}_".toRegex(), "")
                (context as BaseActivity<*>).hideKeyboard()
                (context as BaseActivity<*>).addOverlayFragment(MineInfoFragment("other_info", userId))
            }
            // Back closes the keyboard and any open panel before finishing the overlay, so no
            // panel state outlives the fragment's view.
            cBinding.fragmentTitle.setCancelClick {
                (requireActivity() as BaseActivity<*>).hideKeyboard()
                closeChatMore()
                (requireActivity() as BaseActivity<*>).finishOverlayFragment()
            }
            // Opens ChatMoreDialogFragment at containerTop. Both of its actions insert a local
            // status message with empty text through sendStatusMsg.
            cBinding.fragmentTitle.findViewById<ImageView>(R.id.leftImage).setOnClickListener {
                logE(
                    "height=${cBinding.xxx.measuredHeight} containerTop=${containerTop}", "whtt"
                )
                (requireActivity() as BaseActivity<*>).hideKeyboard()
                ChatMoreDialogFragment(containerTop, {
                    sendStatusMsg("")
                }, {
                    sendStatusMsg("")
                }).createDialogFragment(requireActivity().getActivity()!!)
            }
            cBinding.etSendmessage.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
            // Enter on key-up sends the current text. The listener returns false, so the key event
            // still reaches the EditText afterwards.
            cBinding.etSendmessage.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                    sendMsg()
                }
                false
            }
            // Follow request for userId; FollowResultCallback receives the result.
            cBinding.fragmentTitle.findViewById<ImageView>(R.id.iv_follow).setOnClickListener {
                messageChatViewModel.getFollow(userId, FollowResultCallback(this))
            }
            // Creates the AAC recorder with maxRecorderTime (59) and the field callback. That
            // field is initialised when the fragment is constructed, so it already exists here. In
            // the system-notice and 10888 layouts audioRecorder stays null.
            audioRecorder = AudioRecorder(context, RecordType.AAC, maxRecorderTime, callback)
            // The input bar starts in text mode, with the keyboard row shown and the hold-to-talk
            // row hidden.
            cBinding.ivBtnType.setImageResource(R.mipmap.chat_et_audio_icon)
            cBinding.rlMsgAudio.gone()
            cBinding.rlMsgKeybroad.visible()
            // Switches between text and voice input, and returns early when isInvalidClick()
            // reports true. The emoji panel is closed first so it never stays open over the
            // hold-to-talk row.
            cBinding.llBtnType.setOnClickListener {
                if (isInvalidClick())
                    return@setOnClickListener
                if (cBinding.clChatEmoji.visibility == View.VISIBLE) {
                    showEmojiView(false)
                    cBinding.msgChatRecyclerView.scrollToPosition(mAdapter.data.size - 1)
                }
                (context as BaseActivity<*>).hideKeyboard()
                // With the keyboard row showing, the bar flips to hold-to-talk. Otherwise it flips
                // back to text, scrolls to the newest row and raises the keyboard.
                if (cBinding.rlMsgKeybroad.visibility == View.VISIBLE) {
                    cBinding.ivBtnType.setImageResource(R.mipmap.chat_et_keybroad_icon)
                    cBinding.rlMsgAudio.visible()
                    cBinding.rlMsgKeybroad.gone()
                } else {
                    cBinding.ivBtnType.setImageResource(R.mipmap.chat_et_audio_icon)
                    cBinding.rlMsgAudio.gone()
                    cBinding.rlMsgKeybroad.visible()
                    cBinding.msgChatRecyclerView.scrollToPosition(mAdapter.data.size - 1)
                    cBinding.etSendmessage.showKeyboard()
                }
            }
            // Hold-to-talk handler. The listener returns true for every event, including in live
            // mode, so the row consumes the whole gesture.
            cBinding.rlMsgAudio.setOnTouchListener { v, event ->
                if (isLive) {
                    // In live mode only ACTION_DOWN shows the snackbar, so one press gives one
                    // message.
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        this@MessageChatFragment.snackBar(
                            "正在直播中，请稍后再试"
                        )
                    }
                } else {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // Without audio permission a dialog offers to request it, and the
                            // touch is consumed without starting a recording.
                            if (!PermissionUtil.checkAudioPermission(requireActivity())) {
                                BaseSelectDialogFragment(
                                    "",
                                    "取消",
                                    "去开启权限",
                                    false,
                                    MessageChatAudioCancelNoOp,
                                    MessageChatRecordPermission(this@MessageChatFragment),
                                    "audio_permission"
                                ).createDialogFragment(requireActivity())
                                return@setOnTouchListener true
                            }
                            // Stops any playing message and stamps the press time for the
                            // too-short check. It also disposes the previous recording timer
                            // before the overlay is reset and recording starts.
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
                            // A release under 1000 ms after the press cancels the recording and
                            // warns that it was too short. For example, press at 0 ms and release
                            // at 800 ms, and the recording is discarded.
                            if (System.currentTimeMillis() - lastRecorderTime < 1000) {
                                this@MessageChatFragment.toast("说话时间太短")
                                audioRecorder?.completeRecord(true)
                            } else if (event.y < 0.0f) {
                                if (audioRecorder!!.isRecording) {
                                    audioRecorder?.completeRecord(true)
                                }
                            } else {
                                // A normal release finishes the recording with cancel set to
                                // false. What happens with the recorded file is up to the recorder
                                // callback.
                                if (audioRecorder!!.isRecording) {
                                    audioRecorder?.completeRecord(false)
                                }
                            }
                            // Hides the recording overlay and restores its default text, colours,
                            // icons and timer, so the next press starts clean.
                            cBinding.clAudio.gone()
                            cBinding.tvAudioContent.text = "松手发送，上划取消"
                            cBinding.tvAudioContent.setTextColor(Color.parseColor("#ffffff"))
                            cBinding.ivAudioClose.setImageResource(R.mipmap.chat_et_audio_close)
                            cBinding.clAudioReady.setBackgroundResource(R.drawable.message_audio_ready)
                            cBinding.tvAudioTime?.text = "0″"
                        }

                        // A cancelled gesture, for example one taken over by a parent view,
                        // discards any recording in progress.
                        MotionEvent.ACTION_CANCEL -> {
                            if (audioRecorder?.isRecording == true) {
                                audioRecorder?.completeRecord(true)
                            }
                            cBinding.clAudio.gone()
                        }

                        MotionEvent.ACTION_MOVE -> {
                            // The hint text follows the finger position only while currentSecond
                            // is above 5. At 5 or below the text is left unchanged, but the
                            // colours and icons below still switch.
                            if (currentSecond > 5) {
                                cBinding.tvAudioContent.text = if (event.y < 0.0f) {
                                    "松手取消"
                                } else {
                                    "松手发送，上划取消"
                                }
                            }
                            // Above the top edge the overlay turns red and shows the cancel icons;
                            // back inside the row it returns to the white defaults.
                            if (event.y < 0.0f) {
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
                }
                true
            }
            // Toggles the more panel. A bottom margin of the input bar at or below the
            // navigation-bar height shows the panel at once. For example, with a margin of 120 px
            // and a bar of 120 px the panel opens. A larger margin only sets isMoreShow and hides
            // the keyboard.
            cBinding.llBtnOther.setOnClickListener {
                if (cBinding.clChatMore.visibility == View.VISIBLE) {
                    cBinding.clChatMore.gone()
                } else {
                    showEmojiView(false)
                    val p = cBinding.llayoutMsgBottom.layoutParams as? ViewGroup.MarginLayoutParams
                    if ((p?.bottomMargin ?: 0) <= requireActivity().navigationBarHeight) {
                        cBinding.clChatMore.visible()
                        cBinding.msgChatRecyclerView.scrollToPosition(mAdapter.data.size - 1)
                    } else {
                        isMoreShow = true
                        (requireActivity() as BaseActivity<*>).hideKeyboard()
                    }
                }
            }
            // Toggles the emoji panel and always forces text mode first. Closing emoji raises the
            // keyboard. Opening it closes the more panel and uses the same margin test, either
            // showing emoji now or setting isEmojiShow and hiding the keyboard.
            cBinding.llBtnEmoji.setOnClickListener {
                cBinding.ivBtnType.setImageResource(R.mipmap.chat_et_audio_icon)
                cBinding.rlMsgAudio.gone()
                cBinding.rlMsgKeybroad.visible()
                if (cBinding.clChatEmoji.visibility == View.VISIBLE) {
                    showEmojiView(false)
                    cBinding.msgChatRecyclerView.scrollToPosition(mAdapter.data.size - 1)
                    cBinding.etSendmessage.showKeyboard()
                } else {
                    cBinding.clChatMore.gone()
                    val p = cBinding.llayoutMsgBottom.layoutParams as? ViewGroup.MarginLayoutParams
                    if ((p?.bottomMargin ?: 0) <= requireActivity().navigationBarHeight) {
                        showEmojiView(true)
                        cBinding.msgChatRecyclerView.scrollToPosition(mAdapter.data.size - 1)
                    } else {
                        isEmojiShow = true
                        (requireActivity() as BaseActivity<*>).hideKeyboard()
                    }
                }
            }
            // With camera permission granted this calls permissionApply. Otherwise a dialog offers
            // to request it through MessageChatPermissionApply.
            cBinding.ivChatMoreCamera.setOnClickListener {
                if (PermissionUtil.checkCameraPermission(requireActivity())) {
                    permissionApply()
                } else {
                    BaseSelectDialogFragment(
                        "",
                        "取消",
                        "去开启权限",
                        false,
                        MessageChatCancelNoOp,
                        MessageChatPermissionApply(this),
                        "camera_permission"
                    ).createDialogFragment(requireActivity())
                }
            }
            // Uses the same camera-permission check as the camera button, but leads to
            // permissionAlbumApply.
            cBinding.ivChatMoreAlbum.setOnClickListener {
                if (PermissionUtil.checkCameraPermission(requireActivity())) {
                    permissionAlbumApply()
                } else {
                    BaseSelectDialogFragment(
                        "",
                        "取消",
                        "去开启权限",
                        false,
                        MessageChatAlbumCancelNoOp,
                        MessageChatAlbumPermissionApply(this),
                        "camera_permission"
                    ).createDialogFragment(requireActivity())
                }
            }
            // Each of the six reward buttons first checks the local NIM blacklist for contactId. A
            // blocked contact gets the same snackbar on all of them, and otherwise the matching
            // bonus, gift or big-gift flow starts.
            cBinding.ivChatMoreBonus.setOnClickListener {
                if (NIMClient.getService(FriendService::class.java).isInBlackList(contactId)) {
                    requireActivity().snackBar("您已将对方拉黑，无法发送红包")
                } else {
                    showBonus()
                }
            }
            cBinding.ivChatMoreGift.setOnClickListener {
                if (NIMClient.getService(FriendService::class.java).isInBlackList(contactId)) {
                    requireActivity().snackBar("您已将对方拉黑，无法发送红包")
                } else {
                    showGift()
                }
            }
            cBinding.ivChatMoreBigGift.setOnClickListener {
                if (NIMClient.getService(FriendService::class.java).isInBlackList(contactId)) {
                    requireActivity().snackBar("您已将对方拉黑，无法发送红包")
                } else {
                    showBigGift()
                }
            }
            // The live-layout buttons call the same showBonus, showGift and showBigGift as the
            // non-live ones.
            cBinding.ivChatMoreBonusLive.setOnClickListener {
                if (NIMClient.getService(FriendService::class.java).isInBlackList(contactId)) {
                    requireActivity().snackBar("您已将对方拉黑，无法发送红包")
                } else {
                    showBonus()
                }
            }
            cBinding.ivChatMoreGiftLive.setOnClickListener {
                if (NIMClient.getService(FriendService::class.java).isInBlackList(contactId)) {
                    requireActivity().snackBar("您已将对方拉黑，无法发送红包")
                } else {
                    showGift()
                }
            }
            cBinding.ivChatMoreBigGiftLive.setOnClickListener {
                if (NIMClient.getService(FriendService::class.java).isInBlackList(contactId)) {
                    requireActivity().snackBar("您已将对方拉黑，无法发送红包")
                } else {
                    showBigGift()
                }
            }
            // Album button of the live layout, with the same camera-permission check leading to
            // permissionLiveApply.
            cBinding.ivChatMoreAlbumLive.setOnClickListener {
                if (PermissionUtil.checkCameraPermission(requireActivity())) {
                    permissionLiveApply()
                } else {
                    BaseSelectDialogFragment(
                        "",
                        "取消",
                        "去开启权限",
                        false,
                        MessageChatLiveCancelNoOp,
                        MessageChatLivePermissionApply(this),
                        "camera_permission"
                    ).createDialogFragment(requireActivity())
                }
            }
            KeyboardStatusWatcher(context as BaseActivity<*>, this) { _, _ ->
            }
            // initView binds the list and loads the first page. The reward badges get their images
            // before changeRewardViews decides which of them are visible.
            initView()
            initRewardViews()
            changeRewardViews()
        }
    }

    internal fun permissionApply() {
        requireActivity().requestSinglePermission("android.permission.CAMERA") {
        }
    }

    internal fun permissionAlbumApply() {
        requireActivity().requestSinglePermission("android.permission.CAMERA") {
        }
    }

    internal fun permissionLiveApply() {
        requireActivity().requestSinglePermission("android.permission.CAMERA") {
        }
    }

    /**
     * Set when the emoji panel is asked for while the input bar is raised, instead of opening the
     * panel.
     */
    private var isEmojiShow = false
    /**
     * Set when the more panel is asked for while the input bar is raised, instead of opening the
     * panel.
     */
    private var isMoreShow = false
    /**
     * Starts a main-thread interval that first ticks after duration milliseconds, then every
     * duration milliseconds. For example, 1000 gives ticks at 1 s, 2 s and so on, each delivered
     * to AudioVoiceObserver.
     */
    fun uploadAudioVoice(duration: Long) {
        Observable.interval(duration, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AudioVoiceObserver(this))
    }

    /**
     * Disposes the recording timer only when it exists and is not yet disposed. The field itself
     * is kept.
     */
    internal fun clearDiaposable() {
        if (disposableAudio != null) {
            if (!disposableAudio!!.isDisposed) {
                disposableAudio?.dispose()
            }
        }
    }

    /**
     * Binds the chat list and its listeners, then loads the first page. needShowKeyboard is passed
     * on to that first history load. The same MessageChatMessageStatusHandler is used here and in
     * initSystemView.
     */
    private fun initView(needShowKeyboard: Boolean = true) {
        cBinding.msgChatRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
            setHasFixedSize(true)
        }
        // Without an item animator, the notify calls after each append or status change redraw
        // rows without animations.
        cBinding.msgChatRecyclerView.itemAnimator = null
        mAdapter.setList(dataList)
        // Up-fetch fires the listener when scrolling comes near the top, at position 2.
        // isUpFetching is set before getHistory so the module does not start a second load while
        // one is running.
        mAdapter.upFetchModule.isUpFetchEnable = true
        mAdapter.upFetchModule.startUpFetchPosition = 2
        mAdapter.upFetchModule.setOnUpFetchListener {
            mAdapter.upFetchModule.isUpFetching = true
            getHistory()
        }
        // Treats a gesture as a tap only when the finger moves at most 12 px on both axes. For
        // example, down at (100,200) and up at (108,205) closes the keyboard and panels, while up
        // at (100,230) is a scroll and changes nothing. The listener returns false so the list
        // still scrolls.
        cBinding.msgChatRecyclerView.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                scrollX = event.x
                scrollY = event.y
            }
            if (event.action == MotionEvent.ACTION_UP && v.id != 0
                && Math.abs(scrollX - event.x) <= 12f
                && Math.abs(scrollY - event.y) <= 12f
            ) {
                (context as BaseActivity<*>).hideKeyboard()
                if (cBinding.clChatMore.visibility == View.VISIBLE)
                    cBinding.clChatMore.gone()
                if (cBinding.clChatEmoji.visibility == View.VISIBLE)
                    showEmojiView(false)
            }
            false
        }
        // Tapping a row outside its child views closes the keyboard and both panels, the same as a
        // tap on empty list space.
        mAdapter.setOnItemClickListener { _, _, _ ->
            (context as BaseActivity<*>).hideKeyboard()
            if (cBinding.clChatMore.visibility == View.VISIBLE)
                cBinding.clChatMore.gone()
            if (cBinding.clChatEmoji.visibility == View.VISIBLE)
                showEmojiView(false)
        }
        mAdapter.setOnItemChildLongClickListener { adapter, view, i -> onItemChildLongClick(adapter, view, i) }
        mAdapter.setOnItemChildClickListener { adapter, view, i -> onItemChildClick(adapter, view, i) }
        // Subscribes to three named live-data channels: message status, revoke and flash refresh.
        // Each delivers to a handler that gets this fragment.
        getLivedataMsg(this@MessageChatFragment, "im_chat_message_status", MessageChatMessageStatusHandler(this))
        getLivedataMsg(this@MessageChatFragment, "im_chat_revoke", MessageChatMessageRemovedHandler(this))
        getLivedataMsg(this@MessageChatFragment, "flash_refresh", MessageChatMessageFlashHandler(this))

        // The first page is loaded before this session is marked as the chatting account.
        getHistory(true, needShowKeyboard)
        NIMClient.getService(MsgService::class.java)
            .setChattingAccount(contactId, SessionTypeEnum.P2P)
        // Tapping the input closes both panels, scrolls to the newest row and raises the keyboard.
        cBinding.etSendmessage.setOnClickListener {
            cBinding.clChatMore.gone()
            showEmojiView(false)
            cBinding.msgChatRecyclerView.scrollToPosition(mAdapter.data.size - 1)
            cBinding.etSendmessage.showKeyboard()
        }
    }

    /**
     * ACTION_DOWN position used by the list's tap detection.
     */
    private var scrollX = 0f
    private var scrollY = 0f
    /**
     * Shows a small popup above the long-pressed content view. The popup depends on the item type,
     * the message age, and transType, which is "2" once an audio has been converted to text. It
     * always returns true, so the long click is consumed even when no popup appears.
     */
    private fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int): Boolean {
        if (view.id == R.id.cl_audio_info || view.id == R.id.tv_content || view.id == R.id.iv_img || view.id == R.id.tv_audio_content) {
            val currentTime = System.currentTimeMillis()
            // A message can be revoked only while it is under 120000 ms (2 minutes) old. A message
            // sent 90 s ago gives 90000 < 120000, so canRevoke = 1 and revoke is offered.
            val canRevoke: Int =
                if ((currentTime - (adapter as MsgChatAdapter).data[i].imMessage.time) < 120000) {
                    1
                } else {
                    0
                }
            // Item type 6 is an outgoing audio, as mapped in receiveChat (audio out is 6, audio in
            // is 7).
            if (adapter.data[i].itemType == 6 && adapter.data[i].imMessage.msgType == MsgTypeEnum.audio) {
                val attachmentMsg =
                    adapter.data[i].imMessage.attachment as AudioAttachment
                // An outgoing audio that is already converted can only be revoked. Once it is two
                // minutes or older, no popup appears at all.
                if (adapter.data[i].transType == "2") {
                    if (canRevoke == 1) {
                        val popupView =
                            LayoutInflater.from(context)
                                .inflate(R.layout.popup_msg_audio_revoke, null)
                        val position = IntArray(2)
                        view.getLocationOnScreen(position)
                        // Each popup is centred horizontally on the pressed view by subtracting
                        // half its width, 35 dp for a 70 dp popup. It sits 50 dp above the view's
                        // top, which leaves a 2 dp gap over its 48 dp height. For example, a view
                        // at x=300 px and 200 px wide gives a popup at 400 px minus 35 dp.
                        val popupWindow = PopupWindow(
                            popupView,
                            SizeUtils.dp2px(70f),
                            SizeUtils.dp2px(48f)
                        )
                        popupWindow.isOutsideTouchable = true
                        popupWindow.showAtLocation(
                            view,
                            Gravity.NO_GRAVITY,
                            position[0] + view.measuredWidth / 2 - SizeUtils.dp2px(
                                35f
                            ),
                            position[1] - SizeUtils.dp2px(50f)
                        )
                        popupView.findViewById<TextView>(R.id.tv_revoke)
                            .setOnClickListener {
                                popupWindow.dismiss()
                                // Confirming in MsgRevokeDialogFragment runs RevokeAction with the
                                // adapter and the row position.
                                MsgRevokeDialogFragment(RevokeAction(adapter, i, this))
                                    .createDialogFragment(requireActivity())
                            }
                    }
                } else if (canRevoke == 1) {
                    // An unconverted outgoing audio under two minutes old gets a 140 dp popup with
                    // both convert and revoke, so it is offset by 70 dp to stay centred.
                    val popupView =
                        LayoutInflater.from(context)
                            .inflate(R.layout.popup_msg_audio, null)
                    val position = IntArray(2)
                    view.getLocationOnScreen(position)
                    val popupWindow = PopupWindow(
                        popupView,
                        SizeUtils.dp2px(140f),
                        SizeUtils.dp2px(48f)
                    )
                    popupWindow.isOutsideTouchable = true
                    popupWindow.showAtLocation(
                        view,
                        Gravity.NO_GRAVITY,
                        position[0] + view.measuredWidth / 2 - SizeUtils.dp2px(
                            70f
                        ),
                        position[1] - SizeUtils.dp2px(50f)
                    )
                    val tvTrans = popupView.findViewById<TextView>(R.id.tv_trans)
                    tvTrans.setOnClickListener(PopupClickListener(adapter, i, popupWindow, attachmentMsg, this))
                    val tvRevoke = popupView.findViewById<TextView>(R.id.tv_revoke)
                    tvRevoke.setOnClickListener {
                        popupWindow.dismiss()
                        MsgRevokeDialogFragment(RevokeAction(adapter, i, this))
                            .createDialogFragment(requireActivity())
                    }
                } else {
                    // An unconverted outgoing audio that can no longer be revoked offers only
                    // conversion to text.
                    val popupView =
                        LayoutInflater.from(context)
                            .inflate(R.layout.popup_msg_audio_trans, null)
                    val position = IntArray(2)
                    view.getLocationOnScreen(position)
                    val popupWindow = PopupWindow(
                        popupView,
                        SizeUtils.dp2px(70f),
                        SizeUtils.dp2px(48f)
                    )
                    popupWindow.isOutsideTouchable = true
                    popupWindow.showAtLocation(
                        view,
                        Gravity.NO_GRAVITY,
                        position[0] + view.measuredWidth / 2 - SizeUtils.dp2px(
                            35f
                        ),
                        position[1] - SizeUtils.dp2px(50f)
                    )
                    val tvTrans = popupView.findViewById<TextView>(R.id.tv_trans)
                    tvTrans.setOnClickListener(PopupClickListener(adapter, i, popupWindow, attachmentMsg, this))
                }
            }

            // Incoming audio, item type 7, never offers revoke. It shows the convert popup only
            // while transType is not "2".
            if (adapter.data[i].itemType == 7 && adapter.data[i].imMessage.msgType == MsgTypeEnum.audio) {
                val attachmentMsg =
                    adapter.data[i].imMessage.attachment as AudioAttachment

                if (adapter.data[i].transType != "2") {
                    val popupView =
                        LayoutInflater.from(context)
                            .inflate(R.layout.popup_msg_audio_receive, null)
                    val position = IntArray(2)
                    view.getLocationOnScreen(position)
                    val popupWindow = PopupWindow(
                        popupView,
                        SizeUtils.dp2px(70f),
                        SizeUtils.dp2px(48f)
                    )
                    popupWindow.isOutsideTouchable = true
                    popupWindow.showAtLocation(
                        view,
                        Gravity.NO_GRAVITY,
                        position[0] + view.measuredWidth / 2 - SizeUtils.dp2px(
                            35f
                        ),
                        position[1] - SizeUtils.dp2px(50f)
                    )
                    val tvTrans = popupView.findViewById<TextView>(R.id.tv_trans)
                    tvTrans.setOnClickListener(PopupClickListener(adapter, i, popupWindow, attachmentMsg, this))
                }
            }
            // Outgoing text (1), flash image (9), image (3) and video (4) offer revoke only, and
            // only within the two-minute window.
            if (adapter.data[i].itemType == 1 || adapter.data[i].itemType == 9 || adapter.data[i].itemType == 3 || adapter.data[i].itemType == 4) {
                if (canRevoke == 1) {
                    val popupView =
                        LayoutInflater.from(context)
                            .inflate(R.layout.popup_msg_audio_revoke, null)
                    val position = IntArray(2)
                    view.getLocationOnScreen(position)
                    val popupWindow = PopupWindow(
                        popupView,
                        SizeUtils.dp2px(70f),
                        SizeUtils.dp2px(48f)
                    )
                    popupWindow.isOutsideTouchable = true
                    popupWindow.showAtLocation(
                        view,
                        Gravity.NO_GRAVITY,
                        position[0] + view.measuredWidth / 2 - SizeUtils.dp2px(
                            35f
                        ),
                        position[1] - SizeUtils.dp2px(50f)
                    )
                    popupView.findViewById<TextView>(R.id.tv_revoke)
                        .setOnClickListener {
                            popupWindow.dismiss()
                            MsgRevokeDialogFragment(RevokeAction(adapter, i, this))
                                .createDialogFragment(requireActivity())
                        }
                }
            }
        }
        return true
    }

    /**
     * The parameter audioCurrentPosition is the tapped row and shadows the field of the same name.
     * The field is reached only as this.audioCurrentPosition. The method returns early when
     * isInvalidClick() reports true, then dispatches on which child view was tapped.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, audioCurrentPosition: Int) {
        if (isInvalidClick())
            return
        // An incoming message's avatar opens the contact's profile, using the id with the "<ext>_"
        // prefix removed. An outgoing one opens the user's own profile. In live mode the tap does
        // nothing.
        if (view.id == R.id.iv_base_avatar) {
            if (isLive)
                return
            (context as BaseActivity<*>).hideKeyboard()
            val userId = contactId.replace("${getImtoken().ext}_".toRegex(), "")
            if ((adapter as MsgChatAdapter).data[audioCurrentPosition].imMessage.direct == MsgDirectionEnum.In) {
                (context as BaseActivity<*>).addOverlayFragment(MineInfoFragment("other_info", userId))
            } else {
                (context as BaseActivity<*>).addOverlayFragment(
                    MineInfoFragment(
                        "my_info",
                        getMyInfo().user?.id.toString()
                    )
                )
            }
        } else if (view.id == R.id.iv_img) {
            // The image, video, flash-sent and flash-received cases are separate checks, not an
            // else-chain, so each one is tested against the same row.
            adapter as MsgChatAdapter
            //图片
            if (adapter.data[audioCurrentPosition].imMessage.msgType == MsgTypeEnum.image) {
                (context as BaseActivity<*>).hideKeyboard()
                // Starts downloading the original image when it is not already stored locally. The
                // viewer opens without waiting for the download.
                if (!isOriginImageHasDownloaded(adapter.data[audioCurrentPosition].imMessage)) {
                    NIMClient.getService(MsgService::class.java)
                        .downloadAttachment(adapter.data[audioCurrentPosition].imMessage, false)
                }
                val intent = Intent(context, ChatAlbumDetailsActivity::class.java)
                intent.putExtra("list", arrayListOf(adapter.data[audioCurrentPosition]))
                intent.putExtra("uuid", adapter.data[audioCurrentPosition].imMessage.uuid)
                requireActivity().intentWithIntent(intent)
            }
            //视频
            if (adapter.data[audioCurrentPosition].imMessage.msgType == MsgTypeEnum.video) {
                (context as BaseActivity<*>).hideKeyboard()
                arrayListOf<BaseMessageBean>().add(adapter.data[audioCurrentPosition])
                val intent = Intent(context, ChatVideoActivity::class.java)
                intent.putExtra(
                    "path",
                    if (adapter.data[audioCurrentPosition].imMessage.direct == MsgDirectionEnum.In)
                        ((adapter.data[audioCurrentPosition].imMessage.attachment) as VideoAttachment).url
                    else
                        ((adapter.data[audioCurrentPosition].imMessage.attachment) as VideoAttachment).path
                )
                intent.putExtra("uuid", adapter.data[audioCurrentPosition].imMessage.uuid)
                requireActivity().intentWithIntent(intent)
                clickMsgId = adapter.data[audioCurrentPosition].imMessage.uuid
            }
            // A sent flash image (item 9) opens in the viewer only when its localExtension has
            // flash set to "true", as sendFlashMsgResult sets it.
            if (adapter.data[audioCurrentPosition].itemType == 9) {
                //图片
                if (adapter.data[audioCurrentPosition].imMessage.localExtension != null && adapter.data[audioCurrentPosition].imMessage.localExtension["flash"] == "true") {
                    (context as BaseActivity<*>).hideKeyboard()
                    val intent = Intent(context, ChatAlbumDetailsActivity::class.java)
                    intent.putExtra("list", arrayListOf(adapter.data[audioCurrentPosition]))
                    intent.putExtra("uuid", adapter.data[audioCurrentPosition].imMessage.uuid)
                    requireActivity().intentWithIntent(intent)
                }
            }
            // A received flash image (item 10) asks for confirmation through
            // FlashTipDialogFragment only while it has no localExtension. FlashAction handles what
            // happens after confirming.
            if (adapter.data[audioCurrentPosition].itemType == 10) {
                if (adapter.data[audioCurrentPosition].imMessage.localExtension == null) {
                    FlashTipDialogFragment(FlashAction(adapter, audioCurrentPosition, this), "系统检测到当前选定的内容可能含有\n敏感信息，确认查看吗？").createDialogFragment(requireActivity())
                }
            }
        } else if (view.id == R.id.tv_info) {
            adapter as MsgChatAdapter
            // Family cards use the item types from receiveChat: 21 is an incoming invite, 22 an
            // outgoing invite, 23 an incoming card of another type and 24 an outgoing card of
            // another type. For types 23 and 24 the type field is passed on to showBoleInfo or the
            // dialog.
            if (adapter.data[audioCurrentPosition].imMessage.msgType == MsgTypeEnum.custom) {
                val itemType = adapter.data[audioCurrentPosition].itemType
                (context as BaseActivity<*>).hideKeyboard()
                logE("itemType=${itemType}", "whtt")
                when (itemType) {
                    21 -> {
                        val chatCustomBean = Gson().fromJson(
                            adapter.data[audioCurrentPosition].imMessage.attachStr,
                            ChatCustomFamilyBean::class.java
                        )
                        showBoleInfo(
                            chatCustomBean.bole.fid,
                            getMyInfo().user?.id.toString(),
                            userGender,
                            true,
                            chatCustomBean.bole.type
                        )
                    }
                    // Unlike the other cases, this one passes the user's own gender from
                    // getMyInfo(), with !!, so a null gender throws.
                    22 -> {
                        val chatCustomBean = Gson().fromJson(
                            adapter.data[audioCurrentPosition].imMessage.attachStr,
                            ChatCustomFamilyBean::class.java
                        )
                        showBoleInfo(
                            chatCustomBean.bole.fid,
                            getMyInfo().user?.id.toString(),
                            getMyInfo().user?.gender!!,
                            false,
                            chatCustomBean.bole.type
                        )
                    }

                    23 -> {
                        val chatCustomBean = Gson().fromJson(
                            adapter.data[audioCurrentPosition].imMessage.attachStr,
                            ChatCustomFamilyBean::class.java
                        )
                        // An incoming non-invite card opens BoleStatusDialogFragment in
                        // "apply_join" mode. Its agree action is AgreeJoinAction.
                        BoleStatusDialogFragment("apply_join", userGender, chatCustomBean.bole.fid, userId, AgreeJoinAction(this))
                            .createDialogFragment(requireActivity())
                    }

                    24 -> {
                        val chatCustomBean = Gson().fromJson(
                            adapter.data[audioCurrentPosition].imMessage.attachStr,
                            ChatCustomFamilyBean::class.java
                        )
                        showBoleInfo(
                            chatCustomBean.bole.fid,
                            getMyInfo().user?.id.toString(),
                            userGender,
                            false,
                            chatCustomBean.bole.type
                        )
                    }
                }
            }
        } else if (view.id == R.id.cl_audio_info || view.id == R.id.tv_audio_content) {
            if (isLive) {
                this@MessageChatFragment.snackBar(
                    "正在直播中，请稍后再试"
                )
                return
            }
            adapter as MsgChatAdapter
            if (adapter.data[audioCurrentPosition].imMessage.msgType == MsgTypeEnum.audio) {
                // Tapping the row that is already playing stops it, clears the playing flag at
                // audioLastPosition, and returns. Tapping another row while something plays first
                // copies the playing row into audioLastPosition. For example, with row 5 playing,
                // tapping row 8 sets audioLastPosition to 5 and starts row 8.
                if (audioPlayer != null && audioPlayer!!.isPlaying) {
                    if (audioCurrentPosition == this.audioCurrentPosition) {
                        audioPlayer?.stop()
                        adapter.data[audioLastPosition].isAudioPlaying = false
                        adapter.notifyItemChanged(audioLastPosition)
                        return
                    } else {
                        audioLastPosition = this.audioCurrentPosition
                    }
                }
                audioPlayer?.stop()
                this.audioCurrentPosition = audioCurrentPosition
                // A fresh AudioPlayer is created for every start, from the attachment's local
                // path. AudioPlayListener is given the adapter to update the playing state.
                audioPlayer = AudioPlayer(context,
                    (adapter.data[audioCurrentPosition].imMessage.attachment as AudioAttachment).path,
                    AudioPlayListener(adapter, this))
                audioPlayer?.start(AudioManager.STREAM_MUSIC)
                clickMsgId = adapter.data[audioCurrentPosition].imMessage.uuid
            }
        } else if (view.id == R.id.cl_lucky_receive) {
            adapter as MsgChatAdapter
            // A lucky reward is claimed only when hasReward is neither "1" nor "2".
            if (adapter.data[audioCurrentPosition].imMessage?.localExtension?.get("hasReward") != "1") {
                if (adapter.data[audioCurrentPosition].imMessage?.localExtension?.get("hasReward") != "2") {
                    // The reward request sends the checkkey from the parsed custom attachment.
                    // LuckyRewardCallback gets the row position so it can update that row.
                    val chatCustomBean = Gson().fromJson(
                        adapter.data[audioCurrentPosition].imMessage.attachStr,
                        ChatCustomBean::class.java
                    )
                    messageChatViewModel.getLuckyReward(chatCustomBean.lucky?.checkkey.toString(),
                        LuckyRewardCallback(this, adapter, audioCurrentPosition))
                }
            }
        }
    }

    /**
     * Row whose playing state was last replaced by another row's playback.
     */
    internal var audioLastPosition = 0
    /**
     * Row of the message most recently started by tapping an audio.
     */
    internal var audioCurrentPosition = 0
    /**
     * Subscription for the recording timer. clearDiaposable and onDestroy dispose it.
     */
    internal var disposableAudio: Disposable? = null
    /**
     * Player of the current audio message. It is replaced on each new tap and stopped when
     * recording starts and in onDestroy.
     */
    internal var audioPlayer: AudioPlayer? = null

    /**
     * Sets up the system-notice list: lucky-reward claims, row taps that hide the keyboard, status
     * updates and the first history page. No up-fetch is configured here, so this list loads only
     * the page requested by getSystemHistory(true).
     */
    private fun initSystemView() {
        cBinding.msgChatRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = msgSystemAdapter
            setHasFixedSize(true)
        }
        msgSystemAdapter.setList(msgSystemList)
        msgSystemAdapter.setOnItemChildClickListener { adapter, view, i ->
            if (isInvalidClick())
                return@setOnItemChildClickListener
            if (view.id == R.id.cl_lucky_receive) {
                // Same claim rule as the chat list; LuckyRewardResultHandler marks and redraws the row.
                if (msgSystemList[i].luckyMessage?.localExtension?.get("hasReward") != "1") {
                    if (msgSystemList[i].luckyMessage?.localExtension?.get("hasReward") != "2") {
                        messageChatViewModel.getLuckyReward(msgSystemList[i].lucky?.checkkey.toString(), LuckyRewardResultHandler(this, i, adapter))
                    }
                }
            }
        }
        msgSystemAdapter.setOnItemClickListener { _, _, _ ->
            (context as BaseActivity<*>).hideKeyboard()
        }
        getLivedataMsg(this@MessageChatFragment, "im_chat_message_status", MessageChatMessageStatusHandler(this))
        getSystemHistory(true)
        NIMClient.getService(MsgService::class.java)
            .setChattingAccount(contactId, SessionTypeEnum.P2P)
    }

    /**
     * Recorder callback created when the fragment is constructed. It is handed to AudioRecorder in
     * onChildCreate.
     */
    private val callback: IAudioRecordCallback = AudioRecordCallback(this)

    /**
     * Stays null outside the full-chat layout, which is why its calls in onDestroy use ?.
     */
    internal var audioRecorder: AudioRecorder? = null

    /**
     * Passed to AudioRecorder as its maximum recording time. It is also the starting value of
     * currentSecond.
     */
    internal var maxRecorderTime = 59
    /**
     * Starts at 59 from maxRecorderTime. The hint text on ACTION_MOVE tracks the finger only while
     * this is above 5.
     */
    internal var currentSecond = maxRecorderTime.toLong()
    /**
     * Wall-clock time of the last hold-to-talk press, used to discard releases under 1000 ms.
     */
    internal var lastRecorderTime = 0L

    /**
     * On every resume the NIM chatting account is set to "all" with SessionTypeEnum.None.
     */
    override fun onResume() {
        super.onResume()
        NIMClient.getService(MsgService::class.java)
            .setChattingAccount("all", SessionTypeEnum.None)
    }

    /**
     * On pause the chatting account is cleared to MSG_CHATTING_ACCOUNT_NONE.
     */
    override fun onPause() {
        super.onPause()
        NIMClient.getService(MsgService::class.java).setChattingAccount(
            MsgService.MSG_CHATTING_ACCOUNT_NONE,
            SessionTypeEnum.None
        )
    }

    /**
     * Runs on the main thread because receiveChat touches the RecyclerView and its adapter
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ChatEvent) {
        receiveChat(event.msg)
    }

    /**
     * Anchors the query on an empty message timed 1 ms before the oldest loaded message, or at the
     * current time when nothing is loaded. The anchor message is therefore not fetched again. Up
     * to PAGE_SIZE older messages go to MessageHistoryCallback, together with the first-load and
     * keyboard flags.
     */
    private fun getHistory(isFirst: Boolean = false, needShowKeyboard: Boolean = true) {
        val message =
            MessageBuilder.createEmptyMessage(
                contactId,
                SessionTypeEnum.P2P, if (dataList.size == 0) System.currentTimeMillis() else dataList[0].imMessage.time - 1
            )
        NIMClient.getService(MsgService::class.java)
            .queryMessageListEx(
                message,
                QueryDirectionEnum.QUERY_OLD,
                PAGE_SIZE,
                false
            )
            .setCallback(MessageHistoryCallback(this, isFirst, needShowKeyboard))
    }

    /**
     * Builds the same backward query as getHistory, but uses the addtime of the oldest system
     * entry as the cursor. Results go to SystemHistoryCallback.
     */
    private fun getSystemHistory(isFirst: Boolean = false) {
        val message =
            MessageBuilder.createEmptyMessage(
                contactId,
                SessionTypeEnum.P2P, if (msgSystemList.size == 0) System.currentTimeMillis() else msgSystemList[0].addtime - 1
            )
        NIMClient.getService(MsgService::class.java)
            .queryMessageListEx(
                message,
                QueryDirectionEnum.QUERY_OLD,
                PAGE_SIZE,
                false
            )
            .setCallback(SystemHistoryCallback(this))
    }

    /**
     * Adds incoming or synced messages that belong to this conversation and redraws the new rows.
     * The view follows to the bottom only when the last row was visible before the append, so a
     * user reading older messages is not pulled down. A null list adds nothing, but still sorts
     * and refreshes.
     */
    private fun receiveChat(t: List<IMMessage>?) {
        val i =
            (cBinding.msgChatRecyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() == mAdapter.data.size - 1
        var added = 0
        if (t != null) {
            for (message in t) {
                logE("contactId=${contactId} fromAccount=${message.fromAccount} sessionId=${message.sessionId}", "******************")
                // Because && binds tighter than ||, a message is kept when it is P2P and sent by
                // contactId, or when its sessionId equals contactId whatever its session type.
                if (message.sessionType == SessionTypeEnum.P2P && StringUtils.equals(
                        contactId, message.fromAccount
                    ) || StringUtils.equals(
                        contactId, message.sessionId
                    )
                ) {
                    // Item types depend on the message type and direction. A text with
                    // localExtension error "black" is 12, which is what sendStatusMsg inserts, and
                    // one with tips "bonus" is 34. Other texts are 1 when outgoing and 0 when
                    // incoming.
                    val itemType = when (message.msgType) {
                        MsgTypeEnum.text -> {
                            if (message.localExtension != null) {
                                when {
                                    message.localExtension["error"] == "black" -> 12
                                    message.localExtension["tips"] == "bonus" -> 34
                                    message.direct != MsgDirectionEnum.In -> 1
                                    else -> 0
                                }
                            } else if (message.direct != MsgDirectionEnum.In) {
                                1
                            } else {
                                0
                            }
                        }
                        MsgTypeEnum.image -> if (message.direct == MsgDirectionEnum.In) 2 else 3
                        MsgTypeEnum.audio -> if (message.direct == MsgDirectionEnum.In) 7 else 6
                        MsgTypeEnum.video -> if (message.direct == MsgDirectionEnum.In) 5 else 4
                        // A custom attachment is read as ChatCustomBean, and the first non-null
                        // field decides the type. Bonus gives 31/32, tips gives 33 incoming and -1
                        // outgoing, family card gives 21–24, revoke gives 8, flash image gives
                        // 10/9 and lucky gives 13/14. Anything else, including a parse failure,
                        // falls back to the plain 1/0.
                        MsgTypeEnum.custom -> {
                            try {
                                val chatCustomBean = Gson().fromJson(
                                    message.attachStr,
                                    ChatCustomBean::class.java
                                )
                                if (null != chatCustomBean.bonuschat) {
                                    //红包
                                    if (message.direct == MsgDirectionEnum.In) 31 else 32
                                } else if (null != chatCustomBean.tipschat) {
                                    //通知
                                    if (message.direct == MsgDirectionEnum.In) 33 else -1
                                } else if (null != chatCustomBean.bole) {
                                    if (message.direct == MsgDirectionEnum.In) {
                                        if (chatCustomBean.bole.type == "invite") 21 else 23
                                    } else {
                                        if (chatCustomBean.bole.type == "invite") 22 else 24
                                    }
                                } else if (null != chatCustomBean.revokeBean) {
                                    //撤销消息
                                    8
                                } else if (null != chatCustomBean.flashimg) {
                                    if (message.direct == MsgDirectionEnum.In) 10 else 9
                                } else if (null != chatCustomBean.lucky) {
                                    if (message.direct == MsgDirectionEnum.In) 13 else 14
                                } else if (message.direct != MsgDirectionEnum.In) {
                                    1
                                } else {
                                    0
                                }
                            } catch (e: Exception) {
                                if (message.direct != MsgDirectionEnum.In) 1 else 0
                            }
                        }
                        else -> if (message.direct != MsgDirectionEnum.In) 1 else 0
                    }
                    // Type -1, an outgoing tips notice, is dropped and not counted in added.
                    if (itemType != -1) {
                        dataList.add(BaseMessageBean(itemType, message))
                        added++
                    }
                }
            }
        }
        // Sorting by message time after appending places messages that arrive out of order into
        // their time position.
        mAdapter.data = dataList
        mAdapter.data.sortBy { it.imMessage.time }
        // Refreshes the last added positions, e.g. 40 rows after adding 10 messages refreshes
        // positions 30 to 39.
        mAdapter.notifyItemRangeChanged(dataList.size - added, added)
        // i is the bottom check taken before the append. It decides whether to follow the new
        // messages.
        if (i)
            cBinding.msgChatRecyclerView.scrollToPosition(mAdapter.data.size - 1)
    }

    /**
     * Entry used by the Enter key and by code outside this class to send the typed text.
     */
    internal fun sendMsg() {
        sendMsgResult()
    }

    /**
     * Stores a text message only in the local NIM database, from the account getImtoken().imid,
     * with error "black" so receiveChat shows it as item type 12. It is not sent to the contact,
     * and nothing is added to dataList here.
     */
    internal fun sendStatusMsg(text: String) {
        val message = MessageBuilder.createTextMessage(contactId, SessionTypeEnum.P2P, text)
        message.localExtension = mapOf("error" to "black")
        NIMClient.getService(MsgService::class.java)
            .insertLocalMessage(message, getImtoken().imid)
    }

    /**
     * Sends the typed text after trimming. A blank input such as "   " is cleared and answered
     * with a snackbar. Otherwise the message appears in the list as item type 1 before sendMessage
     * is called. SendMsgResultCallback gets the text in a reference holder, the input is cleared,
     * and getAlbumNum may run a daily check.
     */
    private fun sendMsgResult() {
        val s = cBinding.etSendmessage.text.toString().trim()
        if (TextUtils.isEmpty(s)) {
            cBinding.etSendmessage.text.clear()
            this@MessageChatFragment.snackBar(
                "消息内容不能为空！"
            )
            return
        }
        val chatMessage = MessageBuilder.createTextMessage(contactId, SessionTypeEnum.P2P, s)
        // Every outgoing message gets the IM env plus a push text and a push payload whose
        // apsField sets the notification sound.
        chatMessage.env = getImtoken().env
        chatMessage.pushContent = "给你发送了一条私信消息"
        chatMessage.pushPayload =
            mapOf("apsField" to "{\"sound\": \"shake.caf\"}")
        dataList.add(BaseMessageBean(1, chatMessage))
        mAdapter.data = dataList
        mAdapter.notifyItemChanged(mAdapter.data.size - 1)
        cBinding.msgChatRecyclerView.scrollToPosition(dataList.size - 1)
        NIMClient.getService(MsgService::class.java).sendMessage(chatMessage, false)
            .setCallback(SendMsgResultCallback(this, Ref.ObjectRef<String>().apply { element = s }))
        cBinding.etSendmessage.text.clear()
        cBinding.etSendmessage?.setSelection(0)
        getAlbumNum()
    }

    /**
     * Sends a local image file as a NIM image message. A missing or empty file has length 0 and
     * returns with nothing sent. The message is shown as item type 3 before sending, and the more
     * panel is closed.
     */
    private fun sendImageMsgResult(imagePath: String) {
        val file = File(imagePath)
        logE("file=${file.length()}", "whtt")
        if (file.length() == 0L)
            return
        val imageChatMessage = MessageBuilder.createImageMessage(
            contactId, SessionTypeEnum.P2P, file, file.name
        )
        imageChatMessage.env = getImtoken().env
        imageChatMessage.pushContent = "给你发送了一条私信消息"
        imageChatMessage.pushPayload =
            mapOf("apsField" to "{\"sound\": \"shake.caf\"}")
        dataList.add(BaseMessageBean(3, imageChatMessage))
        mAdapter.data = dataList
        mAdapter.notifyItemChanged(mAdapter.data.size - 1)
        cBinding.msgChatRecyclerView.scrollToPosition(dataList.size - 1)
        NIMClient.getService(MsgService::class.java).sendMessage(imageChatMessage, false)
            .setCallback(SendImageResultCallback(this))
        cBinding.clChatMore.gone()
    }

    /**
     * Result of an image picker. Only the first path in "selectItems" is sent, however many were
     * returned.
     */
    private val register =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { it ->
            if (it.data != null) {
                val imagePaths = it.data?.getStringArrayListExtra("selectItems")
                if (!imagePaths.isNullOrEmpty()) {
                    logE("imagePaths=${imagePaths.first()}", "whtt")
                    sendImageMsgResult(imagePaths.first())
                }
            }
        }
    /**
     * Result of the media picker. A video is turned into a video message using the duration and
     * size read through MediaPlayer. If MediaPlayer cannot open the file, nothing is sent. Other
     * files go through the flash confirmation when the "flash" extra is true, and are sent as a
     * normal image otherwise.
     */
    private val registerFlash =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { it ->
            if (it.data != null) {
                val imagePaths = it.data?.getStringArrayListExtra("selectItems")
                if (!imagePaths.isNullOrEmpty()) {
                    if (MediaFileUtil.isVideoFileType(imagePaths[0].toString())) {
                        val file = File(imagePaths[0].toString())
                        val mediaPlayer = try {
                            MediaPlayer.create(context, Uri.fromFile(file))
                        } catch (e: Exception) {
                            logE(e.message.toString(), "****************")
                            null
                        }
                        if (mediaPlayer == null) return@registerForActivityResult
                        val videoMessage =
                            MessageBuilder.createVideoMessage(
                                contactId,
                                SessionTypeEnum.P2P,
                                file,
                                mediaPlayer!!.duration.toLong(),
                                mediaPlayer.videoWidth,
                                mediaPlayer.videoHeight,
                                "视频名"
                            )
                        // The player is released once its duration and size are copied into the
                        // message.
                        mediaPlayer.release()
                        videoMessage.env = getImtoken().env
                        videoMessage.pushContent = "给你发送了一条视频消息"
                        videoMessage.pushPayload =
                            mapOf("apsField" to "{\"sound\": \"shake.caf\"}")
                        // content holds the local path of the picked video.
                        videoMessage.content = imagePaths[0]
                        val imageChatMessage = BaseMessageBean(
                            4, videoMessage, false, false
                        )
                        dataList.add(imageChatMessage)
                        mAdapter.data = dataList
                        val lastIndex = mAdapter.data.size - 1
                        // lastIndex is the row the video was appended at. FlashMsgCallback
                        // receives it to update that row after sending.
                        mAdapter.notifyItemRangeChanged(lastIndex, 1)
                        cBinding.msgChatRecyclerView.scrollToPosition(lastIndex)
                        NIMClient.getService(MsgService::class.java)
                            .sendMessage(videoMessage, false)
                            .setCallback(FlashMsgCallback(this, lastIndex))
                    } else {
                        if (it.data?.getBooleanExtra("flash", false) == true) {
                            cBinding.clChatMore.gone()
                            FlashTipDialogFragment(FlashSendAction(this, imagePaths), "系统检测到当前选定的内容可能含有\n敏感信息，确认发送吗？").createDialogFragment(requireActivity())
                        } else {
                            sendImageMsgResult(imagePaths.first())
                        }
                    }
                }
            }
        }

    /**
     * Sends an image as a custom flash message with UserImageFlashAttachment. Like
     * sendImageMsgResult, it skips empty or missing files. localExtension flash "true" lets
     * onItemChildClick open the sent item 9 in the viewer. FlashImgBean carries the local path for
     * the row.
     */
    internal fun sendFlashMsgResult(imagePath: String) {
        val file = File(imagePath)
        logE("file=${file.length()}", "whtt")
        if (file.length() == 0L)
            return
        // 图片消息需要自己定义
        val attachment = UserImageFlashAttachment()
        attachment.path = file.path
        // 第二步 把自定义消息进行封装
        val customMessage = MessageBuilder.createCustomMessage(
            contactId,
            SessionTypeEnum.P2P,
            attachment
        )
        customMessage.localExtension = mapOf("flash" to "true")
        customMessage.env = getImtoken().env
        customMessage.pushContent = "给你发送了一条私信消息"
        customMessage.pushPayload =
            mapOf("apsField" to "{\"sound\": \"shake.caf\"}")
        dataList.add(
            BaseMessageBean(
                9,
                customMessage,
                flashImgBean = ChatCustomBean.FlashImgBean(file.path)
            )
        )
        mAdapter.data = dataList
        mAdapter.notifyItemChanged(mAdapter.data.size - 1)
        cBinding.msgChatRecyclerView.scrollToPosition(dataList.size - 1)
        NIMClient.getService(MsgService::class.java).sendMessage(customMessage, false)
            .setCallback(SendFlashResultCallback(this))
        cBinding.clChatMore.gone()
    }

    /**
     * uuid of the last video opened or audio started from the list.
     */
    internal var clickMsgId = ""

    /**
     * Closes one panel per call, the more panel before the emoji panel. It returns true when
     * something was closed and false when neither is shown. The cancel click calls it and then
     * finishes the overlay either way.
     */
    fun closeChatMore(): Boolean {
        return if (cBinding.clChatMore.isShown) {
            cBinding.clChatMore.gone()
            true
        } else if (cBinding.clChatEmoji.isShown) {
            showEmojiView(false)
            true
        } else
            false
    }

    /**
     * Applies a status update only when its sessionId is this conversation. t must not be null.
     * Every row whose message isTheSame as t takes t's status, and then the whole list is redrawn.
     */
    internal fun messageStatus(t: IMMessage?) {
        if (StringUtils.equals(contactId, t!!.sessionId)) {
            mAdapter.data.forEach {
                if (t.isTheSame(it.imMessage as NIMMessage))
                    it.imMessage.status = t.status
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Scrolls once immediately and again after the pending layout pass. The second scroll still
     * lands on the last row if rows change size when they are first drawn.
     */
    internal fun setScrollBottom() {
        cBinding.msgChatRecyclerView.scrollToPosition(mAdapter.data.size - 1)
        cBinding.msgChatRecyclerView.post {
            cBinding.msgChatRecyclerView.scrollToPosition(mAdapter.data.size - 1)
        }
    }

    /**
     * Opens a FamilyTabFragment that depends on the card type and on the user's own family id,
     * where an empty id or "0" means no family. A matching fid opens "bole_member", and any other
     * fid opens "other_member". An outgoing invite opens "my_liver" unless bolestatus and bole are
     * both "0". Types other than "invite" and "join" do nothing.
     */
    private fun showBoleInfo(fid: String, uid: String, uGender: String, receive: Boolean, type: String) {
        if (type == "invite") {
            if (receive) {
                // A received invite passes true as an extra argument in both "other_member" cases.
                // The "join" branch below opens the same pages without it.
                if (!getMyInfo().user?.fid.isNullOrEmpty() && getMyInfo().user?.fid.toString() != "0") {
                    if (fid == getMyInfo().user?.fid) {
                        (requireActivity() as BaseActivity<*>).addOverlayFragment(
                            FamilyTabFragment(uid, fid, uGender, "bole_member")
                        )
                        return
                    }
                    (requireActivity() as BaseActivity<*>).addOverlayFragment(
                        FamilyTabFragment(uid, fid, uGender, "other_member", true)
                    )
                    return
                }
                (requireActivity() as BaseActivity<*>).addOverlayFragment(
                    FamilyTabFragment(uid, fid, uGender, "other_member", true)
                )
            } else {
                if (getMyInfo().user?.bolestatus == "0" && getMyInfo().user?.bole == "0") {
                    this@MessageChatFragment.snackBar(
                        "家族已不存在"
                    )
                    return
                }
                (requireActivity() as BaseActivity<*>).addOverlayFragment(
                    FamilyTabFragment(uid, uid, uGender, "my_liver")
                )
            }
        } else if (type == "join") {
            if (!getMyInfo().user?.fid.isNullOrEmpty() && getMyInfo().user?.fid.toString() != "0") {
                if (fid == getMyInfo().user?.fid) {
                    (requireActivity() as BaseActivity<*>).addOverlayFragment(
                        FamilyTabFragment(uid, fid, uGender, "bole_member")
                    )
                    return
                }
                (requireActivity() as BaseActivity<*>).addOverlayFragment(
                    FamilyTabFragment(uid, fid, uGender, "other_member")
                )
                return
            }
            (requireActivity() as BaseActivity<*>).addOverlayFragment(
                FamilyTabFragment(uid, fid, uGender, "other_member")
            )
        }
    }

    /**
     * Fetches the bonus list for uid. BonusListGiftCallback receives the type and uid to choose
     * what to do with the result.
     */
    private fun getBonusListGiftList(type: Int, uid: String) {
        mediaViewModel.getBonusList(uid, BonusListGiftCallback(type, uid, this))
    }

    /**
     * Loads the same icon into all seven reward badges. Their visibility is decided separately by
     * changeRewardViews.
     */
    private fun initRewardViews() {
        cBinding.clRedEnvelopePacket.glideCenterInside(R.mipmap.one_red_icon)
        cBinding.clGiftPacket.glideCenterInside(R.mipmap.one_red_icon)
        cBinding.clBigGiftPacket.glideCenterInside(R.mipmap.one_red_icon)
        cBinding.clMorePacket.glideCenterInside(R.mipmap.one_red_icon)

        cBinding.clRedEnvelopePacketLive.glideCenterInside(R.mipmap.one_red_icon)
        cBinding.clGiftPacketLive.glideCenterInside(R.mipmap.one_red_icon)
        cBinding.clBigGiftPacketLive.glideCenterInside(R.mipmap.one_red_icon)
    }

    /**
     * Shows or hides each badge for its MMKV key, in both the normal and the live layout. The
     * combined more-panel badge is hidden only when all three stored counts are 0, with a missing
     * key read as 0. For example, createGift=2 with the others at 0 keeps it visible.
     */
    internal fun changeRewardViews() {
        rewardUtil.showOrhideReward(
            "createBonus",
            cBinding.clRedEnvelopePacket)
        rewardUtil.showOrhideReward(
            "createGift",
            cBinding.clGiftPacket
        )
        rewardUtil.showOrhideReward(
            "createBigGift",
            cBinding.clBigGiftPacket
        )
        if (MMKVUtil.getInt("createBonus", 0) == 0 && MMKVUtil.getInt(
                "createGift",
                0
            ) == 0 && MMKVUtil.getInt("createBigGift", 0) == 0
        ) {
            cBinding.clMorePacket.gone()
        } else {
            cBinding.clMorePacket.visible()
        }

        rewardUtil.showOrhideReward(
            "createBonus",
            cBinding.clRedEnvelopePacketLive
        )
        rewardUtil.showOrhideReward(
            "createGift",
            cBinding.clGiftPacketLive
        )
        rewardUtil.showOrhideReward(
            "createBigGift",
            cBinding.clBigGiftPacketLive
        )
    }

    /**
     * Fetches the bonus list for userId. ShowBonusResultHandler opens the bonus flow from the
     * result.
     */
    private fun showBonus() {
        mediaViewModel.getBonusList(userId, ShowBonusResultHandler(this))
    }

    /**
     * Requests the same bonus list as showBonus. Only the handler differs: ShowGiftResultHandler.
     */
    private fun showGift() {
        mediaViewModel.getBonusList(userId, ShowGiftResultHandler(this))
    }

    /**
     * Requests the same bonus list again. ShowBigGiftCallback handles the result.
     */
    private fun showBigGift() {
        mediaViewModel.getBonusList(userId, ShowBigGiftCallback(this))
    }

    /**
     * Keeps the emoji panel and its button icon in step. The icon shows the keyboard while the
     * panel is open and the emoji face while it is closed.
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

    /**
     * Asks for the album count only when the stored album_bonus_time is not today. A missing value
     * reads as 0L.
     */
    internal fun getAlbumNum() {
        if (!commentDateIsSameDay(MMKVUtil.getLong("album_bonus_time", 0L))) {
            messageChatViewModel.getAlbumNum(AlbumNumCallback(this))
        }
    }

    /**
     * On destroy it clears this conversation's unread count and releases the chatting account. It
     * also stops playback, destroys the recorder and disposes the recording timer.
     */
    override fun onDestroy() {
        super.onDestroy()
        NIMClient.getService(MsgService::class.java).clearUnreadCount(contactId, SessionTypeEnum.P2P)
        NIMClient.getService(MsgService::class.java).setChattingAccount(
            MsgService.MSG_CHATTING_ACCOUNT_NONE,
            SessionTypeEnum.None
        )
        audioPlayer?.stop()
        audioRecorder?.destroyAudioRecorder()
        if (disposableAudio != null) {
            if (!disposableAudio!!.isDisposed) {
                disposableAudio?.dispose()
            }
        }
    }

    override fun userEventBus(): Boolean {
        return true
    }

    companion object {
        /**
         * Convert-to-text item of the audio popups. The row shows "1" (converting) until
         * TranslationCallback stores the text ("2") or marks the failure ("3").
         */
        fun handlePopupClick(
            adapter: BaseQuickAdapter<*, *>,
            position: Int,
            window: PopupWindow,
            attachment: AudioAttachment,
            fragment: MessageChatFragment,
            view: View?
        ) {
            (adapter as MsgChatAdapter).data[position].transType = "1"
            // Redraws the row in its converting state and closes the popup before the request, so
            // the popup cannot be tapped again while the conversion runs.
            adapter.notifyItemChanged(position)
            window.dismiss()
            // Sends the attachment's remote url, local path and duration for voice-to-text
            // conversion. TranslationCallback receives the row position to update.
            NIMClient.getService(MsgService::class.java)
                .transVoiceToTextEnableForce(attachment.url, attachment.path, attachment.duration, "nim_default_im", false)
                .setCallback(TranslationCallback(adapter, position, fragment))
        }
    }
}
