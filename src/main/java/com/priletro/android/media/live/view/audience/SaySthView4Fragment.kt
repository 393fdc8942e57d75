/*
 * Implements the audience chat input panel of a live room as a custom ConstraintLayout, with a
 * text field, quick phrases, an emoji panel, an image picker and an optional reply link. Text,
 * reply-link and image messages are built with the NIM chat-room builders and tagged with manager,
 * level and gender extension fields. They are then sent through ChatRoomService, or kept local
 * when anti-spam asks, and passed to the live page with sendLivedataMsg. Keyboard height is
 * tracked twice: a global layout listener places clLink and sizes flowQuickMenu, and
 * KeyboardStatusWatcher closes the panel when the keyboard closes unless moreFlag or emojiFlag
 * marks that close as intended. The owner must set fragment and chatroom before any send or image
 * pick.
 */
package com.priletro.android.media.live.view.audience

import android.Manifest
import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvalin.keyboarddemo.util.keyboard.KeyboardStatusWatcher
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.CustomChatRoomMessageConfig
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.bean.BaseLiveMessageBean
import com.priletro.android.bean.LiveLinkAttachment
import com.priletro.android.bean.LiveMsgBean
import com.priletro.android.bean.RoomImageAttachment
import com.priletro.android.bean.SaySthMsgBean
import com.priletro.android.databinding.SaySthDialogfragmentBinding
import com.priletro.android.message.view.ChatEmojiView
import com.priletro.android.utils.GlideEngine
import com.priletro.android.utils.countDownCoroutines
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.gone
import com.priletro.android.utils.imtoken
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.logE
import com.priletro.android.utils.myInfo
import com.priletro.android.utils.requestSinglePermission
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.snackBar2
import com.priletro.android.utils.visible
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.widget.FlowLayoutManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import java.io.File

/**
 * 说一嘴
 */
class SaySthView4Fragment @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lateinit host fragment, so reading it before the owner assigns it throws. Every send reads
     * isAdmin from it, and the image picker uses its activity, liveId and mediaViewModel.
     */
    lateinit var fragment: AudienceFragment
    /**
     * Chat-room id passed to every ChatRoomMessageBuilder call. It stays empty until the owner
     * sets it.
     */
    var chatroom: String = ""
    /**
     * Set by the more-quick-menu button just before it hides the keyboard, so the next
     * KeyboardStatusWatcher callback with height 0 keeps the panel open. That callback resets it
     * to false at its end.
     */
    var moreFlag = false
    /**
     * True while the emoji panel shows. While it is true, a zero keyboard height does not close
     * the panel, and the layout listener reserves the fixed 270dp emoji height instead of the
     * measured keyboard height.
     */
    var emojiFlag = false//表情包
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout. It is declared above init, so it exists before initView runs.
     */
    val mBinding = SaySthDialogfragmentBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // isInEditMode is true in the layout preview, which keeps the activity-dependent setup in
        // initView out of it. Otherwise the panel starts hidden with the emoji area closed.
        if (!isInEditMode) {
            gone()
            showEmojiView(false)
            initView()
        }
    }

    /**
     * Opens the panel in keyboard mode. Closing the emoji view first clears emojiFlag, so a later
     * keyboard close is treated as a dismissal.
     */
    fun show() {
        visible()
        showEmojiView(false)
        KeyboardUtils.showSoftInput(mBinding.edit1)
    }

    /**
     * Earlier sends, as content and time, checked by sendMsg's duplicate rule. Entries are added
     * after each send and kept for the view's lifetime.
     */
    private val saySthMsgList = mutableListOf<SaySthMsgBean>()

    fun picShow(show: Boolean) {
        if (show) mBinding.clPic.visible() else mBinding.clPic.gone()
    }

    /**
     * Opens the panel straight into emoji mode with a fixed 270dp area. clLink gets a bottom
     * margin of 12dp plus that height, and flowQuickMenu takes the same height. At density 3 that
     * is a bottom margin of 36 + 810 = 846 px.
     */
    fun emojiShow() {
        visible()
        showEmojiView(true)
        val emojiHeight = SizeUtils.dp2px(270f)
        logE(emojiHeight, "928y3982y3r+1")
        val layoutParams = mBinding.clLink.layoutParams as LayoutParams
        layoutParams.setMargins(SizeUtils.dp2px(12f), SizeUtils.dp2px(12f), SizeUtils.dp2px(12f), SizeUtils.dp2px(12f) + emojiHeight)
        mBinding.clLink.layoutParams = layoutParams
        val quickMenuParams = mBinding.flowQuickMenu.layoutParams
        quickMenuParams.height = emojiHeight
        mBinding.flowQuickMenu.layoutParams = quickMenuParams
    }

    /**
     * One quick phrase. Both quick menus show a list of these.
     */
    data class TextBean(
        val text: String = ""
    )

    /**
     * Text as it was before the latest edit, written by beforeTextChanged.
     */
    private var lastText: String = ""
    /**
     * True when the last text change left the field non-empty. The DEL handler uses it to tell a
     * DEL that just emptied the field (false) from a DEL pressed on an already empty field (true);
     * only the second removes the reply link.
     */
    private var deleteLink = true

    /**
     * Builds the quick-phrase lists and wires every listener. It runs from init, where
     * setEditTextWithKeyboard and a new KeyboardStatusWatcher are also registered.
     */
    fun initView() {
        val text1 = TextBean("啦啦啦")
        val text2 = TextBean("主播真是个小机灵")
        val text3 = TextBean("真棒.jpg")
        val text4 = TextBean("我要唱歌，让我来")
        val textList: ArrayList<TextBean> = arrayListOf()
        // Saved quick phrases come as one string. An empty string falls back to the four built-in
        // phrases.
        val altText = MMKVUtil.getString("keep_always_fast_msg", "")
        if (altText.isEmpty()) {
            textList.add(text1)
            textList.add(text2)
            textList.add(text3)
            textList.add(text4)
        } else {
            // Brackets are stripped and the rest is split on commas without trimming. So "[hi,ok]"
            // gives "hi" and "ok", while "[hi, ok]" gives "hi" and " ok" with a leading space.
            val spl = altText.replace("[", "").replace("]", "").split(",")
            for (value in spl) {
                textList.add(TextBean(value))
            }
        }

        //初始化表情包布局
        mBinding.chatEmojiview.initView(context.getActivity()!!, mBinding)
        //表情包控件的转发方法
        mBinding.chatEmojiview.setOnChatEmojiListener(object : ChatEmojiView.ChatEmojiCallback {
            override fun onEmojiClick(icon: String) {
                val content = icon
                if (content.isNotEmpty()) {
                    //如果非空，将数据填写到编辑框
                    val position = mBinding.edit1.selectionStart
                    val editable: Editable = mBinding.edit1.editableText
                    if (position < 0 || position >= editable.length) {
                        editable.append(content)
                    } else {
                        editable.insert(position, content)
                    }
                }
            }

            override fun onSendClick() {
                // Sending from the emoji panel works only while its send button is shown, which
                // onTextChanged ties to a non-empty field. A visible tvLink means a reply is
                // pending, so the link message is sent instead.
                if (mBinding.chatEmojiview.btnShow) {
                    if (mBinding.tvLink.visibility == VISIBLE) {
                        sendLinkMsg()
                    } else {
                        sendMsg()
                    }
                }
            }

            override fun onDeleteClick() {
                //模拟键盘删除操作
                val backDownEvent = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                val backUpEvent = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)
                mBinding.edit1.onKeyDown(KeyEvent.KEYCODE_DEL, backDownEvent)
                mBinding.edit1.onKeyUp(KeyEvent.KEYCODE_DEL, backUpEvent)
            }
        })

        // Phrases wrap into rows here. Both menus hold the same textList instance.
        mBinding.flowQuickMenu.layoutManager = FlowLayoutManager()
        mBinding.flowQuickMenu.adapter = TextAdapter2(textList)
        (mBinding.flowQuickMenu.adapter as TextAdapter2).setOnItemClickListener { adapter, view, position ->
            val list = (adapter as TextAdapter2).data
            // A tap fills the field and sends at once. sendMsg's 15-second cool-down replaces only
            // the horizontal menu's listener, so this one keeps sending.
            mBinding.edit1.setText(list[position].text)
            sendMsg()
        }

        mBinding.horizontalQuickmenu.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.horizontalQuickmenu.adapter = TextAdapter(textList)
        (mBinding.horizontalQuickmenu.adapter as TextAdapter).setOnItemClickListener { adapter, view, position ->
            val list = (adapter as TextAdapter).data
            // Same behaviour as the flow menu. sendMsg swaps this listener during its cool-down
            // and then reinstalls one that does the same thing.
            mBinding.edit1.setText(list[position].text)
            sendMsg()
        }

        mBinding.moreQuickmenu.setOnClickListener {
            // moreFlag must be set before the keyboard is hidden, so the resulting zero-height
            // callback does not close the panel.
            moreFlag = true
            KeyboardUtils.hideSoftInput(mBinding.edit1)
        }

        mBinding.llBtnEmoji.setOnClickListener {
            // Toggles between the emoji panel and the keyboard. Showing the emoji view first sets
            // emojiFlag, so the keyboard closing right after does not dismiss the panel.
            if (mBinding.clChatEmoji.visibility == VISIBLE) {
                showEmojiView(false)
                KeyboardUtils.showSoftInput(mBinding.edit1)

            } else {
                showEmojiView(true)
                KeyboardUtils.hideSoftInput(mBinding.edit1)
            }
        }

        mBinding.clPic.setOnClickListener {
            // Repeated taps are filtered by isInvalidClick.
            if (isInvalidClick()) return@setOnClickListener
            KeyboardUtils.hideSoftInput(mBinding.edit1)

            // Write permission is requested first, and the read request runs only after it is
            // granted. If either is denied, the flow ends with no message.
            fragment.activity?.requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                if (it) {
                    fragment.activity?.requestSinglePermission(Manifest.permission.READ_EXTERNAL_STORAGE) { it1 ->
                        if (it1) {
                            // Opens the gallery for a single image with no camera, a fixed 10:14
                            // crop and compression. The choice comes back through the callback
                            // below.
                            PictureSelector.create(fragment)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .isCamera(false)
                                .maxSelectNum(1)
                                .isEnableCrop(true)
                                .showCropGrid(false)
                                .freeStyleCropEnabled(false)
                                .withAspectRatio(10, 14)
                                .isCompress(true)
                                .compressQuality(100)
                                .minimumCompressSize(100)
                                .forResult(object : OnResultCallbackListener<LocalMedia> {

                                    override fun onResult(result: MutableList<LocalMedia>?) {
                                        // Only a result with exactly one item is uploaded. A null,
                                        // empty or larger result is ignored.
                                        if(!result.isNullOrEmpty() && result.size == 1) {
                                            val localMedia = result[0]
                                            // The file sent for upload depends on the picker
                                            // result. A cropped but uncompressed item uses
                                            // cutPath, an item neither cropped nor compressed uses
                                            // path, and any compressed item uses compressPath.
                                            fragment.mediaViewModel.getUploadFile(
                                                fragment.liveId,
                                                File(
                                                    if (localMedia.isCut && !localMedia.isCompressed) localMedia.cutPath
                                                    else if (!localMedia.isCompressed) localMedia.path
                                                    else localMedia.compressPath)
                                            ) { retBean ->
                                                if (retBean.isSuccess) {
                                                    // Only a successful upload leads to an image
                                                    // message. The URL is read from the response and
                                                    // passed on as text.
                                                    val bean = retBean.getOrNull()
                                                    val imgUrl = bean?.info?.image?.url
                                                    //发送图片
                                                    sendImgMsg(imgUrl.toString())
                                                }
                                            }
                                        }
                                    }

                                    // Cancelling the picker needs no handling here.
                                    override fun onCancel() {}
                                })
                        }
                    }
                }
            }
        }

        // Tapping outside closes the panel and the emoji view. It reports 0 on live_keyboard, the
        // same value sent every time the panel closes.
        mBinding.outView.setOnClickListener {
            KeyboardUtils.hideSoftInput(mBinding.edit1)
            this@SaySthView4Fragment.gone()
            showEmojiView(false)
            sendLivedataMsg("live_keyboard", 0)
        }

        mBinding.edit1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                lastText = p0.toString()
            }

            // The emoji panel's send button follows whether the field is empty, and that button
            // also gates onSendClick.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (TextUtils.isEmpty(p0.toString())) {
                    mBinding.chatEmojiview.showSendBtn(false)
                } else {
                    mBinding.chatEmojiview.showSendBtn(true)
                }
            }

            override fun afterTextChanged(p0: Editable?) {
                // A DEL that empties the field sets this to false before the key-up handler below
                // runs.
                deleteLink = p0.toString().isNotEmpty()
            }

        })
        // Only ACTION_UP is handled. DOWN events return false, so the EditText still does its own
        // Enter and delete work.
        mBinding.edit1.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Enter sends, and picks the reply-link message while tvLink is showing.
                    if (mBinding.tvLink.visibility == VISIBLE) {
                        sendLinkMsg()
                    } else {
                        sendMsg()
                    }
                    return@setOnKeyListener true
                }
                // DEL removes the reply link only when the cursor is at 0 and deleteLink is true.
                // With "a" typed and the cursor after it, DEL empties the field, afterTextChanged
                // sets deleteLink to false, and this key-up only resets it to true, so the link
                // stays. A second DEL on the empty field then removes the link. With "hello" and
                // the cursor at its start, one DEL removes it at once.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (deleteLink) {
                        val position = mBinding.edit1.selectionStart
                        if (position == 0) {
                            mBinding.tvLink.text = ""
                            mBinding.tvLink.gone()
                            // Restoring the default hint undoes what setLinkInfo did to the hint.
                            mBinding.edit1.hint = "善语结善缘"
                        }
                    } else {
                        deleteLink = true
                    }
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }
        logE(SizeUtils.dp2px(120f), "iqhwdiuqhwdiuh")

        //设置键盘自动上移bug
        setEditTextWithKeyboard()
        // A zero keyboard height closes the panel and the emoji view and reports 0, unless
        // moreFlag or emojiFlag marks the close as intended. A positive height reports con1's
        // measured height on live_keyboard. The context is cast to BaseActivity, so this view must
        // be created with such an activity as its context.
        KeyboardStatusWatcher(context as BaseActivity<*>, context.getActivity()!!) { isShowed: Boolean, keyboardHeight: Int ->
            Log.e("whtt", "isShowed = $isShowed,keyboardHeight = $keyboardHeight")
            if (keyboardHeight == 0 && !moreFlag && !emojiFlag) {
                gone()
                showEmojiView(false)
                sendLivedataMsg("live_keyboard", 0)
            } else if (keyboardHeight > 0) {
                if (emojiFlag) {
                    // The keyboard is up, so only the flag is cleared here. The emoji view itself
                    // is not hidden by this callback.
                    emojiFlag = false
                }
                sendLivedataMsg("live_keyboard", mBinding.con1.measuredHeight)
            }
            // moreFlag covers exactly one callback and is reset whatever the height.
            moreFlag = false
        }
    }

    /**
     * Plain phrase chips for the horizontal menu.
     */
    class TextAdapter(val list: MutableList<TextBean>) : BaseSingleAdapter<TextBean>(R.layout.text_item, list) {
        override fun convert(holder: BaseViewHolder, item: TextBean) {
            super.convert(holder, item)
            holder.setText(R.id.text, item.text)
        }
    }

    /**
     * Same as TextAdapter, plus a translucent background drawable on each item.
     */
    class TextAdapter2(val list: MutableList<TextBean>) : BaseSingleAdapter<TextBean>(R.layout.text_item, list) {
        override fun convert(holder: BaseViewHolder, item: TextBean) {
            super.convert(holder, item)
            holder.setBackgroundResource(R.id.text, R.drawable.media_textitem_bg_26ffffff)
            holder.setText(R.id.text, item.text)
        }
    }

    var testInt = 0

    /**
     * When not null, the attach and detach hooks register and remove this listener on the
     * activity's decor view tree, not on this view.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing before adding keeps the listener registered at most once when the view is
        // attached again.
        globalLayoutListener?.let {
            val observer = context.getActivity()?.window?.decorView?.viewTreeObserver
            observer?.removeOnGlobalLayoutListener(it)
            observer?.addOnGlobalLayoutListener(it)
        }
    }

    override fun onDetachedFromWindow() {
        // Removed before super, so the decor view stops calling into a detached panel.
        globalLayoutListener?.let { context.getActivity()?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        super.onDetachedFromWindow()
    }

    /**
     * Tracks the soft keyboard by comparing the window's visible height with the first height
     * seen, then lays out clLink and flowQuickMenu above the keyboard.
     */
    private fun setEditTextWithKeyboard() {
        //首次记录的可见区域高度，后续变小即为键盘弹出
        var mWindowHeight = 0
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            // 视图可见区域
            context.getActivity()?.window?.decorView?.getWindowVisibleDisplayFrame(r)
            val height: Int = r.height()
            logE(height, "928y3982y3r+2")
            if (mWindowHeight == 0) {
                mWindowHeight = height
            } else {
                // A smaller visible height means the keyboard is up. With a baseline of 2000 px
                // and a visible height of 1200 px, keyHeight is 800. clLink then gets a bottom
                // margin of 12dp + 800 px, and flowQuickMenu becomes 800 px tall.
                if (mWindowHeight > height) {
                    // In emoji mode, the fixed 270dp emoji height replaces the measured
                    // difference, as in emojiShow.
                    if (emojiFlag) {
                        showEmojiView(true)
                        val emojiHeight = SizeUtils.dp2px(270f)
                        logE(emojiHeight, "928y3982y3r+1")
                        val layoutParams = mBinding.clLink.layoutParams as LayoutParams
                        layoutParams.setMargins(SizeUtils.dp2px(12f), SizeUtils.dp2px(12f), SizeUtils.dp2px(12f), SizeUtils.dp2px(12f) + emojiHeight)
                        mBinding.clLink.layoutParams = layoutParams
                        val quickMenuParams = mBinding.flowQuickMenu.layoutParams
                        quickMenuParams.height = emojiHeight
                        mBinding.flowQuickMenu.layoutParams = quickMenuParams
                    } else {
                        showEmojiView(false)
                        val keyHeight = mWindowHeight - height
                        logE(keyHeight, "928y3982y3r+1")
                        val layoutParams = mBinding.clLink.layoutParams as LayoutParams
                        layoutParams.setMargins(SizeUtils.dp2px(12f), SizeUtils.dp2px(12f), SizeUtils.dp2px(12f), SizeUtils.dp2px(12f) + keyHeight)
                        mBinding.clLink.layoutParams = layoutParams
                        val quickMenuParams = mBinding.flowQuickMenu.layoutParams
                        quickMenuParams.height = keyHeight
                        mBinding.flowQuickMenu.layoutParams = quickMenuParams
                    }
                } else {
                    // An equal or larger height means the keyboard is down, and the layout is left
                    // unchanged.
                    logE(height, "iquidqywiduqw")
                    logE(height, "928y3982y3r+3")

                }
            }
        }
        // Stored so the attach and detach hooks can re-add or remove this listener.
        globalLayoutListener = listener
        context.getActivity()?.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
    }


    /**
     * Sends the field as a chat-room text message in this order: empty check, local anti-spam,
     * message build, duplicate check, then a local-only or a server path. Both paths start the
     * 15-second quick-phrase cool-down, record the send, dispatch the message and close the panel;
     * the server path does this only on success.
     */
    internal fun sendMsg() {
        var content = mBinding.edit1.text.toString().trim()

        // Whitespace-only input counts as empty because the content is trimmed. The field is
        // cleared and a snackbar is shown.
        if (TextUtils.isEmpty(content)) {
            mBinding.edit1.text?.clear()
            context.getActivity()?.snackBar("消息内容不能为空！")
            return
        } else {
            // Local anti-spam check with a replacement string. When operator is 1, the returned
            // content replaces the text. The same operator value later decides whether the server
            // is contacted.
            val result = NIMClient.getService(MsgService::class.java).checkLocalAntiSpam(content, "萌萌")
            if (result.operator == 1) {
                logE("result.operator=${result.operator} result.content=${result.content}", "whtt")
                content = result.content
            }
            val chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(chatroom, content)
            chatRoomMessage.apply {
                env = imtoken.env
                val map: MutableMap<String, Any> = mutableMapOf()
                // manager is added only for admins. level is added only when the user's extension
                // map holds it, and gender only when getUserInfo returns a user. Any gender other
                // than FEMALE, unknown included, becomes m.
                if (fragment is AudienceFragment) {
                    if (fragment.isAdmin) {
                        map["manager"] = "1"
                    }
                }
                // The NIM account id is imtoken.ext, an underscore and the user id.
                val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(imtoken.ext + "_" + myInfo.user?.id)
                if (userInfo != null) {
                    if (userInfo.extensionMap != null && userInfo.extensionMap.containsKey("level")) {
                        map["level"] = userInfo.extensionMap["level"].toString()
                    }
                    map["gender"] = if (userInfo.genderEnum != GenderEnum.FEMALE) "m" else "f"
                }

                setRemoteExtension(map)
                chatRoomConfig = CustomChatRoomMessageConfig().apply {
                    skipHistory = false
                }

                // The field is cleared here, before the duplicate check, so a blocked duplicate
                // still empties the input.
                mBinding.edit1.text?.clear()
            }

            // Sending is blocked only when at least two earlier sends of the same content fall
            // within 3 × 60 × 1000 = 180000 ms. So the third identical message within three
            // minutes is refused. The list is checked before this send is added.
            val filter = saySthMsgList
                .filter { it.sendContent == content && System.currentTimeMillis() - it.sendTime < 3 * 60 * 1000 }
            if (filter.size > 1) {
                context.getActivity()?.snackBar2("不要连续发布相同内容")
                return
            }

            //反垃圾结果不是0或1时只在本地展示，不发送到服务器
            if (result.operator != 0 && result.operator != 1) {
                //15秒内点击快捷语只做提示，倒计时结束后恢复发送
                countDownCoroutines(
                    context.getActivity()!!,
                    15,
                    {
                        (mBinding.horizontalQuickmenu.adapter as TextAdapter).setOnItemClickListener { _, _, _ ->
                            context.snackBar("15秒内不能连续点击")
                            // While the cool-down runs, tapping a horizontal quick phrase only
                            // shows the hint and hides the keyboard. The third lambda later
                            // reinstalls a listener that fills the field and calls sendMsg again.
                            KeyboardUtils.hideSoftInput((mBinding.edit1))
                        }
                    },
                    { },
                    {
                        (mBinding.horizontalQuickmenu.adapter as TextAdapter).setOnItemClickListener { adapter, _, position ->
                            mBinding.edit1.setText((adapter as TextAdapter).data[position].text)
                            sendMsg()
                        }
                    },
                    context.getActivity()!!.lifecycleScope
                )
                logE("sendMessage onSuccess+++++", "whtt")
                // Local-only messages are recorded like sent ones, so they count toward the
                // duplicate rule and are dispatched on im_live_msg_send.
                saySthMsgList.add(SaySthMsgBean(content, System.currentTimeMillis()))
                //发送给直播页的livedata
                sendLivedataMsg("im_live_msg_send", chatRoomMessage)
                KeyboardUtils.hideSoftInput((mBinding.edit1))
                gone()
                sendLivedataMsg("live_keyboard", 0)
            } else {
                // Server path. The recording, dispatch, cool-down and closing happen only in
                // onSuccess, so a failed send leaves the panel open and the text unrecorded.
                NIMClient.getService(ChatRoomService::class.java).sendMessage(chatRoomMessage, false).setCallback(object : RequestCallback<Void?> {
                    override fun onSuccess(param: Void?) {
                        //15秒内点击快捷语只做提示，倒计时结束后恢复发送
                        countDownCoroutines(
                            context.getActivity()!!,
                            15,
                            {
                                (mBinding.horizontalQuickmenu.adapter as TextAdapter).setOnItemClickListener { _, _, _ ->
                                    context.snackBar("15秒内不能连续点击")
                                    KeyboardUtils.hideSoftInput((mBinding.edit1))
                                }
                            },
                            { },
                            {
                                (mBinding.horizontalQuickmenu.adapter as TextAdapter).setOnItemClickListener { adapter, _, position ->
                                    mBinding.edit1.setText((adapter as TextAdapter).data[position].text)
                                    sendMsg()
                                }
                            },
                            context.getActivity()!!.lifecycleScope
                        )
                        logE("sendMessage onSuccess+++++", "whtt")
                        saySthMsgList.add(SaySthMsgBean(content, System.currentTimeMillis()))
                        //发送给直播页的livedata
                        sendLivedataMsg("im_live_msg_send", chatRoomMessage)
                        KeyboardUtils.hideSoftInput((mBinding.edit1))
                        gone()
                        sendLivedataMsg("live_keyboard", 0)
                    }

                    override fun onFailed(code: Int) {
                        logE("sendMessage onFailed($code)", "whtt")
                        // Only codes 13004 and 7101 show a message to the user: muted by an admin
                        // and blocked by the other side. Any other code is only logged.
                        when (code) {
                            13004 -> context.getActivity()?.snackBar2("您已被管理员禁言，在本直播间暂时不能发言")
                            7101 -> context.getActivity()?.snackBar2("你已被对方拉黑，发送失败")
                        }
                    }

                    override fun onException(exception: Throwable) {
                        // Exceptions are only logged, and the panel stays open.
                        logE("chatroom=$chatroom 2sendMessage onException($exception)", "whtt")
                    }
                })
            }
        }
    }

    /**
     * 回复发送信息
     */
    private fun sendLinkMsg() {
        // Unlike sendMsg, there is no duplicate check here.
        var content = mBinding.edit1.text.toString().trim()
        if (TextUtils.isEmpty(content)) {
            mBinding.edit1.text?.clear()
            context.getActivity()?.snackBar("消息内容不能为空！")
            return
        }

        val result = NIMClient.getService(MsgService::class.java).checkLocalAntiSpam(content, "萌萌")
        if (result.operator == 1) {
            content = result.content
        }
        // The custom attachment pairs the reply target from setLinkInfo with the text, which
        // anti-spam may have replaced. Empty input is rejected the same way as in sendMsg.
        val chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(
            chatroom, LiveLinkAttachment(
                LiveMsgBean.LiveLinkBean(
                    LiveMsgBean.LinkBean(
                        linkName,
                        content, linkUserId
                    )
                )
            )
        )

        chatRoomMessage.apply {
            val map: MutableMap<String, Any> = mutableMapOf()
            if (fragment is AudienceFragment) {
                if (fragment.isAdmin) {
                    map["manager"] = "1"
                }
            }
            val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(imtoken.ext + "_" + myInfo.user?.id)
            if (userInfo != null) {
                if (userInfo.extensionMap != null && userInfo.extensionMap.containsKey("level")) {
                    map["level"] = userInfo.extensionMap["level"].toString()
                }
                map["gender"] = if (userInfo.genderEnum != GenderEnum.FEMALE) "m" else "f"
            }
            setRemoteExtension(map)
            chatRoomConfig = CustomChatRoomMessageConfig()

            //反垃圾结果不是0或1时只在本地展示，不发送到服务器
            if (result.operator != 0 && result.operator != 1) {
                // Both branches add the message straight to the host's liveMsgView, reset the
                // reply state (tvLink, hint, field), dispatch on im_live_link_msg_send and close
                // the panel.
                val liveMsgBean = BaseLiveMessageBean(9, chatRoomMessage,
                    LiveMsgBean(link = LiveMsgBean.LinkBean(linkName, content, linkUserId))
                )
                fragment.mBinding.audienceView.viewBinding.liveMsgView.addMsgList(liveMsgBean)
                fragment.mBinding.audienceView.viewBinding.liveMsgView.receiveMsg(
                    chatRoomMessage, false, true, liveMsgBean.liveMsgBean?.link?.text.toString(), liveMsgBean.liveMsgBean?.link
                )
                mBinding.tvLink.text = ""
                mBinding.tvLink.gone()
                mBinding.edit1.hint = "善语结善缘"
                mBinding.edit1.text?.clear()
                sendLivedataMsg("im_live_link_msg_send", chatRoomMessage)
                KeyboardUtils.hideSoftInput((mBinding.edit1))
                gone()
                sendLivedataMsg("live_keyboard", 0)
            } else {
                // On the server path all of that runs only in onSuccess, so after a failure the
                // reply link and the typed text remain for another try.
                NIMClient.getService(ChatRoomService::class.java).sendMessage(chatRoomMessage, false).setCallback(object : RequestCallback<Void?> {
                    override fun onSuccess(param: Void?) {
                        val liveMsgBean = BaseLiveMessageBean(9, chatRoomMessage,
                            LiveMsgBean(link = LiveMsgBean.LinkBean(linkName, content, linkUserId))
                        )
                        fragment.mBinding.audienceView.viewBinding.liveMsgView.addMsgList(liveMsgBean)
                        fragment.mBinding.audienceView.viewBinding.liveMsgView.receiveMsg(
                            chatRoomMessage, false, true, liveMsgBean.liveMsgBean?.link?.text.toString(), liveMsgBean.liveMsgBean?.link
                        )
                        mBinding.tvLink.text = ""
                        mBinding.tvLink.gone()
                        mBinding.edit1.hint = "善语结善缘"
                        mBinding.edit1.text?.clear()
                        sendLivedataMsg("im_live_link_msg_send", chatRoomMessage)
                        KeyboardUtils.hideSoftInput((mBinding.edit1))
                        gone()
                        sendLivedataMsg("live_keyboard", 0)
                    }

                    override fun onFailed(code: Int) {
                        logE("sendMessage onFailed($code)", "whtt")
                        when (code) {
                            13004 -> context.getActivity()?.snackBar2("您已被管理员禁言，在本直播间暂时不能发言")
                            7101 -> context.getActivity()?.snackBar2("你已被对方拉黑，发送失败")
                        }
                    }

                    override fun onException(exception: Throwable) {
                        logE("chatroom=$chatroom sendLinkMsg onException($exception)", "whtt")
                    }
                })
            }
        }
    }

    /**
     * Sends an already uploaded image URL as a custom image message. There is no anti-spam or
     * duplicate check here. The dispatch and panel closing at the end run as soon as sendMessage
     * is issued, without waiting for its callback.
     */
    internal fun sendImgMsg(imageUrl: String) {
        val chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(
            chatroom, RoomImageAttachment(LiveMsgBean.ImageBean(LiveMsgBean.ImageContentBean(imageUrl)))
        )
        chatRoomMessage.apply {
            env = imtoken.env
            val map: MutableMap<String, Any> = mutableMapOf()
            if (fragment is AudienceFragment) {
                if (fragment.isAdmin) {
                    map["manager"] = "1"
                }
            }
            val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(imtoken.ext + "_" + myInfo.user?.id)
            if (userInfo != null) {
                if (userInfo.extensionMap != null && userInfo.extensionMap.containsKey("level")) {
                    map["level"] = userInfo.extensionMap["level"].toString()
                }
                map["gender"] = if (userInfo.genderEnum != GenderEnum.FEMALE) "m" else "f"
            }
            setRemoteExtension(map)
            chatRoomConfig = CustomChatRoomMessageConfig().apply {
                skipHistory = false
            }
        }

        //发送聊天室图片消息
        NIMClient.getService(ChatRoomService::class.java).sendMessage(chatRoomMessage, false).setCallback(object : RequestCallback<Void?> {
            override fun onSuccess(param: Void?) {
                logE("onSuccess", "****************")
            }

            override fun onFailed(code: Int) {
                // Failures show the raw code or exception in a snackbar. Nothing is undone, since
                // the panel has already been closed.
                context.getActivity()?.snackBar("onFailed($code)")
                logE("onFailed", "****************")
            }

            override fun onException(exception: Throwable) {
                context.getActivity()?.snackBar("onException($exception)")
                logE("onException", "****************")
            }
        })
        // Runs whether or not the send later succeeds.
        sendLivedataMsg("im_live_msg_send", chatRoomMessage)
        KeyboardUtils.hideSoftInput((mBinding.edit1))
        gone()
        sendLivedataMsg("live_keyboard", 0)
    }

    /**
     * Hides both quick-phrase entry points. Nothing in this class shows them again.
     */
    fun hideQuickmenu() {
        mBinding.horizontalQuickmenu.gone()
        mBinding.moreQuickmenu.gone()
    }

    /**
     * Reply target set by setLinkInfo and read by sendLinkMsg. Removing the link clears only
     * tvLink, not these values.
     */
    private var linkName: String = ""
    private var linkUserId: String = ""

    /**
     * 添加回复链接
     */
    fun setLinkInfo(name: String, userId: String) {
        // Makes the next send a reply. A showing tvLink is what Enter and the emoji send button
        // check, and the hint is cleared while the "@name " label shows.
        linkName = name
        linkUserId = userId
        mBinding.tvLink.visible()
        mBinding.tvLink.text = "@$name "
        mBinding.edit1.hint = ""
    }

    /**
     * Keeps emojiFlag, the emoji panel's visibility and the toggle button's icon in step. Every
     * path that opens or closes the emoji area goes through here.
     */
    private fun showEmojiView(isShow: Boolean) {
        if (isShow) {
            emojiFlag = true
            mBinding.clChatEmoji.visible()
            mBinding.ivBtnEmoji.setImageResource(R.mipmap.chat_et_keyword_icon)
        } else {
            emojiFlag = false
            mBinding.clChatEmoji.gone()
            mBinding.ivBtnEmoji.setImageResource(R.mipmap.chat_et_emoji_icon2)
        }
    }

}
