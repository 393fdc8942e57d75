/*
 * Implements the live-room chat input panel: a text field, two quick-message lists, an emoji panel
 * and an optional "@name" link tag, shown over the activity and hidden again after a send or
 * dismissal. Typed text goes through a local anti-spam check and gets a remote extension map with
 * manager, level and gender fields. It is then sent to the chat room as a text message, or as a
 * custom link message when the link tag is visible. emojiFlag and moreFlag are shared by a
 * keyboard-status watcher and a global-layout listener, which use them to decide whether to hide
 * the panel or resize the quick menu and link area. Results and keyboard height go out through
 * sendLivedataMsg keys such as "live_keyboard", and activity must be assigned before either send
 * method runs.
 */
package com.priletro.android.media.live.view.audience

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.bean.BaseLiveMessageBean
import com.priletro.android.bean.LiveLinkAttachment
import com.priletro.android.bean.LiveMsgBean
import com.priletro.android.bean.SaySthMsgBean
import com.priletro.android.databinding.SaySthDialogfragmentBinding
import com.priletro.android.message.view.ChatEmojiView
import com.priletro.android.utils.countDownCoroutines
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.gone
import com.priletro.android.utils.imtoken
import com.priletro.android.utils.logE
import com.priletro.android.utils.myInfo
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.snackBar2
import com.priletro.android.utils.visible
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.widget.FlowLayoutManager

class SaySthView @JvmOverloads constructor(context:Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr){

    /**
     * Inflated with attachToParent true, so the layout becomes this view's child; it is declared
     * above init, and Kotlin runs initializers and init blocks in source order, so initView can
     * already use it.
     */
    val mBinding: SaySthDialogfragmentBinding =
        SaySthDialogfragmentBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Room id given to both message builders; it stays empty until a caller assigns it.
     */
    var chatroom = ""
    /**
     * Every successful or local-only text send appends here with its time; the list is only ever
     * added to and is scanned by the repeat check in sendMsg.
     */
    private val saySthMsgList: MutableList<SaySthMsgBean> = arrayListOf()
    /**
     * Holds the full text as it was just before the most recent edit.
     */
    private var lastText = ""
    /**
     * Set after each text change to whether the field is non-empty; the DEL key handler uses it so
     * the keypress that empties the field does not also remove the link tag.
     */
    private  var deleteLink = true

    /**
     * Skipped in the layout editor, where initView's getActivity()!! and the BaseActivity cast
     * would fail; at runtime the panel starts hidden with the emoji panel closed.
     */
    init {
        if (!isInEditMode) {
            this.gone()
            showEmojiView(false)
            initView()
        }
    }
    /**
     * Read by both send methods; reading it before assignment throws
     * UninitializedPropertyAccessException, and sendLinkMsg also casts it to AudienceActivity
     * without a type check.
     */
    lateinit var activity:Activity


    /**
     * Opens in keyboard mode; emojiFlag is cleared first so the keyboard watcher treats the
     * keyboard as the active input.
     */
    fun show(){
        this.visible()
        showEmojiView(false)
        KeyboardUtils.showSoftInput(mBinding.edit1)
    }

    /**
     * Opens straight into emoji mode and sizes the layout itself with a fixed 270dp, the same
     * value the layout listener uses when emojiFlag is set; for example the link area's bottom
     * margin becomes 12dp + 270dp in pixels.
     */
    fun emojiShow(){
        this.visible()
        showEmojiView(true)
        val keyboardHeight = SizeUtils.dp2px(270f)
        logE(keyboardHeight, "928y3982y3r+1")
        val linkLayoutParams = mBinding.clLink.layoutParams as LayoutParams
        linkLayoutParams.setMargins(
            SizeUtils.dp2px(12f),
            SizeUtils.dp2px(12f),
            SizeUtils.dp2px(12f),
            SizeUtils.dp2px(12f) + keyboardHeight
        )
        mBinding.clLink.layoutParams = linkLayoutParams

        val layoutParams = mBinding.flowQuickMenu.layoutParams
        layoutParams.height = keyboardHeight
        mBinding.flowQuickMenu.layoutParams = layoutParams
    }

    fun initView(){

        //快捷消息
        val bean1 = TextBean("啦啦啦")
        val bean2 = TextBean("主播真是个小机灵")
        val bean3 = TextBean("真棒.jpg")
        val bean4 = TextBean("我要唱歌，让我来")
        val list:MutableList<TextBean> = arrayListOf()
        // Quick messages come from MMKV when saved there; an empty stored value falls back to the
        // four built-in phrases.
        val keepAlwaysFastMsg = MMKVUtil.getString("keep_always_fast_msg", "")
        if (keepAlwaysFastMsg.isEmpty()) {
            list.add(bean1)
            list.add(bean2)
            list.add(bean3)
            list.add(bean4)
        } else {
            // The stored value is read as a bracketed comma list: "[a,b]" gives "a" and "b". Items
            // are not trimmed, so "[a, b]" gives " b", and a comma or bracket inside a phrase
            // splits or alters it.
            val split =
                keepAlwaysFastMsg.replace("[", "").replace("]", "").split(",")
            for (item in split) {
                list.add(TextBean(item))
            }
        }

        // Throws if the context does not resolve to an activity; the emoji view also gets the
        // whole binding.
        mBinding.chatEmojiview.initView(context.getActivity()!!, mBinding)
        mBinding.chatEmojiview.setOnChatEmojiListener(object : ChatEmojiView.ChatEmojiCallback{

            // Empty icons are ignored.
            override fun onEmojiClick(icon: String) {
                if(icon.isEmpty()) return

                //获取当前光标位置
                val mRect = mBinding.edit1.selectionStart
                //将表情插入到当前光标位置
                val editableText = mBinding.edit1.editableText
                // selectionStart is -1 with no cursor and equals the length at the end; both cases
                // append, while any other position inserts the emoji at the cursor.
                if (mRect >= 0 && mRect < editableText.length) {
                    editableText.insert(mRect, icon)
                } else {
                    editableText.append(icon)
                }

            }

            // Sends only while the emoji view reports its send button shown, which onTextChanged
            // toggles; a visible link tag picks the link message path.
            override fun onSendClick() {
                if(mBinding.chatEmojiview.btnShow){
                    if(mBinding.tvLink.visibility == View.VISIBLE){
                        sendLinkMsg()

                    }else{
                        sendMsg()
                    }
                }
            }

            // Calling onKeyDown/onKeyUp directly lets the field delete one character as a DEL
            // keypress would, but it bypasses dispatchKeyEvent, so the OnKeyListener below (and
            // its link-tag removal) does not run.
            override fun onDeleteClick() {
                val keyEventDown = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                val keyEventUp = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)
                mBinding.edit1.onKeyDown(KeyEvent.KEYCODE_DEL,keyEventDown)
                mBinding.edit1.onKeyUp(KeyEvent.KEYCODE_DEL,keyEventUp)
            }
        })

        // Both adapters share the same list instance, so the flow menu and the horizontal menu
        // always show identical phrases.
        mBinding.flowQuickMenu.layoutManager = FlowLayoutManager()
        val textAdapter2 = TextAdapter2(list)
        mBinding.flowQuickMenu.adapter = textAdapter2
        val adapter2 = mBinding.flowQuickMenu.adapter as TextAdapter2
        // Tapping a phrase puts it in the field and sends it at once; this listener is never
        // swapped by the countdown in sendMsg.
        adapter2.setOnItemClickListener { adapter, view, position ->
            mBinding.edit1.setText((adapter as TextAdapter2).data[position].text)
            sendMsg()
        }

        mBinding.horizontalQuickmenu.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val textAdapter = TextAdapter(list)
        mBinding.horizontalQuickmenu.adapter = textAdapter
        val adapter = mBinding.horizontalQuickmenu.adapter as TextAdapter
        // This listener is replaced during sendMsg's 15-second countdown and restored when it
        // ends.
        adapter.setOnItemClickListener { adapter, view, position ->
            mBinding.edit1.setText((adapter as TextAdapter).data[position].text)
            sendMsg()
        }

        // moreFlag is set before the keyboard hides so the watcher's zero-height callback keeps
        // the panel open and the flow menu visible.
        mBinding.moreQuickmenu.setOnClickListener {
            moreFlag = true
            KeyboardUtils.hideSoftInput(mBinding.edit1)
        }



        // Toggles between emoji panel and keyboard; showEmojiView(true) sets emojiFlag before the
        // keyboard hides, so the zero-height callback does not close the panel.
        mBinding.llBtnEmoji.setOnClickListener {
            if (mBinding.clChatEmoji.visibility == View.VISIBLE) {
                showEmojiView(false)
                KeyboardUtils.showSoftInput(mBinding.edit1)
            } else {
                showEmojiView(true)
                KeyboardUtils.hideSoftInput(mBinding.edit1)
            }
        }


        // Tapping outside dismisses everything and reports a keyboard height of 0 to listeners.
        mBinding.outView.setOnClickListener {
            KeyboardUtils.hideSoftInput(mBinding.edit1)
            this.gone()
            showEmojiView(false)
            sendLivedataMsg("live_keyboard", 0)
        }


        mBinding.edit1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                lastText = s.toString()
            }

            // The check uses untrimmed text, so spaces alone show the send button; sendMsg then
            // rejects them after trimming.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s.toString())) {
                    mBinding.chatEmojiview.showSendBtn(false)
                } else {
                    mBinding.chatEmojiview.showSendBtn(true)
                }

            }

            // Runs after the character is removed on DEL key-down, so when the up event reaches
            // the key listener, deleteLink already reflects the emptied field.
            override fun afterTextChanged(s: Editable?) {
                deleteLink = s.toString().isNotEmpty()
            }
        })
        
        // Only ACTION_UP events are handled; down events return false, so the field still performs
        // its own deletion on DEL down.
        mBinding.edit1.setOnKeyListener { view, i, keyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_UP) {
                if (i == KeyEvent.KEYCODE_ENTER) {
                    if(mBinding.tvLink.visibility == View.VISIBLE){
                        sendLinkMsg()

                    }else{
                        sendMsg()
                    }
                    true
                } else if (i == KeyEvent.KEYCODE_DEL) {
                    // 光标在开头时删除键移除 @ 链接
                    if(deleteLink){
                        // Example: field "a" with cursor at 1. The first DEL empties it and
                        // afterTextChanged sets deleteLink false, so this branch is skipped and
                        // the flag is reset to true. The second DEL changes no text, finds the
                        // cursor at 0 and clears the tag.
                        if(mBinding.edit1.selectionStart == 0){
                            mBinding.tvLink.text = ""
                            mBinding.tvLink.gone()
                        }
                    }else{
                        deleteLink = true
                    }
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }

        logE(SizeUtils.dp2px(120f), "iqhwdiuqhwdiuh")

        setEditTextWithKeyboard() //控制键盘高度

        // Requires the context to be a BaseActivity, otherwise the cast throws ClassCastException.
        KeyboardStatusWatcher(context as BaseActivity<*>, context.getActivity()!!) { isShowed, keyboardHeight ->
            Log.e("whtt", "isShowed = $isShowed,keyboardHeight = $keyboardHeight")
            // Zero height with neither flag set means the keyboard was closed without switching to
            // the emoji or more panel, so the whole input closes.
            if (keyboardHeight == 0 && !moreFlag&&!emojiFlag) {
                this.gone()
                showEmojiView(false)
                sendLivedataMsg("live_keyboard", 0)

            }else if(keyboardHeight > 0){
                // A real keyboard appearing ends emoji mode; the reported height is the measured
                // height of con1, not the keyboard's.
                if(emojiFlag) emojiFlag = false
                sendLivedataMsg("live_keyboard", mBinding.con1.measuredHeight)
            }

            // Cleared after every callback, so one press of the more button suppresses only the
            // next hide.
            moreFlag = false
        }
    }

    /**
     * Shared by showEmojiView, the keyboard watcher and the layout listener. Its initializer runs
     * after init, so it is false once construction ends.
     */
    var emojiFlag = false
    var moreFlag = false
    var testInt = 0

    /**
     * Resizes the link area and flow menu from the decor view's visible frame on every global
     * layout pass.
     */
    private fun setEditTextWithKeyboard() {

        // Holds the first visible-frame height seen, which serves as the keyboard-closed baseline;
        // later passes never update it.
        var rootInvisibleHeight = 0

        context.getActivity()?.window?.decorView?.viewTreeObserver
            ?.addOnGlobalLayoutListener {
                //视图窗口可见区域的大小
                val rect = Rect()
                context.getActivity()?.window?.decorView
                    ?.getWindowVisibleDisplayFrame(rect)
                val keyboardHeight = rect.height()

                logE(keyboardHeight, "928y3982y3r+2")

                if (rootInvisibleHeight == 0) {
                    rootInvisibleHeight = keyboardHeight

                } else if (rootInvisibleHeight > keyboardHeight) {

                    // In emoji mode the fixed 270dp emoji height is used instead of the measured
                    // keyboard height.
                    if(emojiFlag){

                        showEmojiView(true)
                        val emojiHeight = SizeUtils.dp2px(270f)
                        logE(emojiHeight, "928y3982y3r+1")
                        val linkLayoutParams = mBinding.clLink.layoutParams as LayoutParams
                        linkLayoutParams.setMargins(
                            SizeUtils.dp2px(12f),
                            SizeUtils.dp2px(12f),
                            SizeUtils.dp2px(12f),
                            SizeUtils.dp2px(12f) + emojiHeight
                        )
                        mBinding.clLink.layoutParams = linkLayoutParams

                        val layoutParams = mBinding.flowQuickMenu.layoutParams
                        layoutParams.height = emojiHeight
                        mBinding.flowQuickMenu.layoutParams = layoutParams
                    }else{

                        showEmojiView(false)
                        // Example: baseline 2000px and visible 1300px give keyHeight 700, so the
                        // flow menu becomes 700px tall and the link area's bottom margin becomes
                        // 12dp + 700px.
                        val keyHeight = rootInvisibleHeight - keyboardHeight
                        logE(keyHeight, "928y3982y3r+1")
                        val linkLayoutParams = mBinding.clLink.layoutParams as LayoutParams
                        linkLayoutParams.setMargins(
                            SizeUtils.dp2px(12f),
                            SizeUtils.dp2px(12f),
                            SizeUtils.dp2px(12f),
                            SizeUtils.dp2px(12f) + keyHeight
                        )
                        mBinding.clLink.layoutParams = linkLayoutParams

                        val layoutParams = mBinding.flowQuickMenu.layoutParams
                        layoutParams.height = keyHeight
                        mBinding.flowQuickMenu.layoutParams = layoutParams
                    }
                }else{
                    // Equal or larger visible heights only log; the last applied margins and menu
                    // height stay in place.
                    logE(keyboardHeight, "iquidqywiduqw")
                    logE(keyboardHeight, "928y3982y3r+3")
                }
            }
    }

    /**
     * Sends the field's trimmed text as a chat-room text message. It passes through anti-spam,
     * builds the extension map and runs the repeat check, and then either shows the message
     * locally or sends it over the network; both paths end with the panel hidden.
     */
    fun sendMsg(){
        var string = mBinding.edit1.text.toString().trim()
        // Whitespace-only input is cleared too; without an activity the method returns silently.
        if (TextUtils.isEmpty(string)) {
            mBinding.edit1.text?.clear()
            (context.getActivity()?:return).snackBar("消息内容不能为空！")
            return
        }
        //反垃圾
        val result =
            NIMClient.getService(MsgService::class.java).checkLocalAntiSpam(string, "萌萌")
        // Operator 1 means the checker returned replacement text, which is sent instead of the
        // typed text; operator 0 leaves it unchanged.
        if (result.operator == 1) {
            logE("result.operator=" + result.operator + " result.content=" + result.content, "whtt")
            string = result.content
        }
        val createChatRoomTextMessage =
            ChatRoomMessageBuilder.createChatRoomTextMessage(chatroom, string)
        createChatRoomTextMessage.env = imtoken.env
        // LinkedHashMap keeps insertion order: manager, then level, then gender.
        val extMap: MutableMap<String, Any> = LinkedHashMap()

        if (activity is AudienceActivity) {
            if ((activity as AudienceActivity).isAdmin) {
                extMap["manager"] = "1"
            }
        }
        // The account id is imtoken.ext, "_" and the user id; a null id becomes the text "null"
        // inside the id.
        val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(imtoken.ext + "_" + myInfo.user?.id)
        if(userInfo != null){
            if(userInfo.extensionMap != null && userInfo.extensionMap.containsKey("level")){
                extMap["level"] = userInfo.extensionMap["level"].toString()
            }
            if(userInfo.extensionMap != null && userInfo.extensionMap.containsKey("gender")){
                extMap["gender"] = userInfo.extensionMap["gender"].toString()
            }
        }
        createChatRoomTextMessage.remoteExtension = extMap
        val config = CustomChatRoomMessageConfig()
        // The message is kept in the room's history.
        config.skipHistory = false
        createChatRoomTextMessage.chatRoomConfig = config

        // Cleared before the repeat check, so a message rejected as a repeat is lost from the
        // field.
        mBinding.edit1.text?.clear()

        // Counts earlier identical sends within the last 180000 ms. Example: "hi" sent at 0s and
        // 60s is blocked at 120s (two matches) but allowed at 200s, when only the 60s send is
        // still within the window.
        val sendMsgCount = saySthMsgList.filter {
            it.sendContent == string && System.currentTimeMillis() - it.sendTime < 3 * 60 * 1000
        }
        if (sendMsgCount.size > 1) {
            (context.getActivity()?:return).snackBar2("不要连续发布相同内容")
            return
        }

        // 反垃圾结果既非通过也非替换时，只在本地展示，不发送到聊天室
        if (result.operator != 0 && result.operator != 1) {

            // Starts a 15-second cooldown on the activity's lifecycleScope: the start block makes
            // the horizontal quick menu only warn and hide the keyboard, and onFinish restores
            // send-on-tap.
            countDownCoroutines(context.getActivity()!!, 15, {
                (mBinding.horizontalQuickmenu.adapter as TextAdapter).setOnItemClickListener { adapter, view, position ->
                    context.snackBar("15秒内不能连续点击")
                    KeyboardUtils.hideSoftInput(mBinding.edit1)
                }
            }, onFinish = {

                (mBinding.horizontalQuickmenu.adapter as TextAdapter).setOnItemClickListener { adapter, view, position ->
                    mBinding.edit1.setText((adapter as TextAdapter).data[position].text)
                    sendMsg()
                }
            }, scope = context.getActivity()!!.lifecycleScope)
            logE("sendMessage onSuccess+++++", "whtt")
            // Recorded as sent so the repeat check counts it, even though nothing reached the
            // server on this path.
            saySthMsgList.add(SaySthMsgBean(string, System.currentTimeMillis()))



            sendLivedataMsg("im_live_msg_send", createChatRoomTextMessage)
            KeyboardUtils.hideSoftInput(mBinding.edit1)
            this.gone()
            sendLivedataMsg("live_keyboard", 0)
            return
        }
        // The second argument is false, so the message is sent as new rather than as a resend.
        NIMClient.getService(ChatRoomService::class.java).sendMessage(createChatRoomTextMessage, false)
            .setCallback(object:RequestCallback<Void?>{
                override fun onSuccess(param: Void?) {

                    countDownCoroutines(context.getActivity()!!, 15, {
                        (mBinding.horizontalQuickmenu.adapter as TextAdapter).setOnItemClickListener { adapter, view, position ->
                            context.snackBar("15秒内不能连续点击")
                            KeyboardUtils.hideSoftInput(mBinding.edit1)
                        }
                    }, onFinish = {

                        (mBinding.horizontalQuickmenu.adapter as TextAdapter).setOnItemClickListener { adapter, view, position ->
                            mBinding.edit1.setText((adapter as TextAdapter).data[position].text)
                            sendMsg()
                        }
                    }, scope = context.getActivity()!!.lifecycleScope)

                    logE("sendMessage onSuccess+++++", "whtt")
                    saySthMsgList.add(SaySthMsgBean(string, System.currentTimeMillis()))



                    sendLivedataMsg("im_live_msg_send", createChatRoomTextMessage)
                    KeyboardUtils.hideSoftInput(mBinding.edit1)
                    // The qualified this is needed because a bare this here is the callback
                    // object, not the view.
                    this@SaySthView.gone()
                    sendLivedataMsg("live_keyboard", 0)
                }

                override fun onFailed(code: Int) {
                    logE("sendMessage onFailed($code)", "whtt")
                    (context.getActivity()?:return).run {

                        // Only these two codes show a message; any other failure code is just
                        // logged and the panel stays open.
                        if (code == 7101) {
                            snackBar2("你已被对方拉黑，发送失败")
                        } else if (code == 13004) {
                            snackBar2("您已被管理员禁言，在本直播间暂时不能发言")

                        }
                    }
                }

                // Exceptions are logged only; the panel and cleared field stay as they are.
                override fun onException(exception: Throwable?) {
                    logE("chatroom=$chatroom 2sendMessage onException($exception)", "whtt")
                }
            })
    }

    //发送互相访问连接
    private fun sendLinkMsg(){
        // Sends the text plus the linked user's name and id as a custom link message. Unlike
        // sendMsg there is no empty check, repeat check or cooldown, and gender is not added. On
        // both the local-only and success paths it adds the message to the audience message list
        // and clears the link tag.
        var string = mBinding.edit1.text.toString().trim()

        //反垃圾
        val result =
            NIMClient.getService(MsgService::class.java).checkLocalAntiSpam(string, "萌萌")
        if (result.operator == 1) {
            string = result.content
        }

        // linkName and linkUserId come from setLinkInfo; if it was never called they are empty
        // strings.
        val createChatRoomCustomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(
                chatroom,
                LiveLinkAttachment(LiveMsgBean.LiveLinkBean(LiveMsgBean.LinkBean(linkName, string, linkUserId)))
            )

        val extMap: MutableMap<String, Any> = LinkedHashMap()
        if (activity is AudienceActivity) {
            if ((activity as AudienceActivity).isAdmin) {
                extMap["manager"] = "1"
            }
        }
        val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(imtoken.ext + "_" + myInfo.user?.id)
        if(userInfo != null){
            if(userInfo.extensionMap != null && userInfo.extensionMap.containsKey("level")){
                extMap["level"] = userInfo.extensionMap["level"].toString()
            }
        }
        createChatRoomCustomMessage.remoteExtension = extMap
        val config = CustomChatRoomMessageConfig()
        createChatRoomCustomMessage.chatRoomConfig = config

        // 反垃圾结果既非通过也非替换时，只在本地展示，不发送到聊天室
        if (result.operator != 0 && result.operator != 1) {
            // The bean is fed to the live message view directly, so the sender sees the message
            // without waiting for it to come back from the room.
            val lastMsgBean = BaseLiveMessageBean(
                9,
                createChatRoomCustomMessage,
                LiveMsgBean(link = LiveMsgBean.LinkBean(linkName, string, linkUserId))
            )
            (activity as AudienceActivity).mBinding.audienceView.viewBinding.liveMsgView
                .addMsgList(lastMsgBean)
            (activity as AudienceActivity).mBinding.audienceView.viewBinding.liveMsgView
                .receiveMsg(createChatRoomCustomMessage, false, true, lastMsgBean.liveMsgBean?.link?.text.toString(), lastMsgBean.liveMsgBean?.link)

            mBinding.tvLink.setText("")
            mBinding.tvLink.gone()
            mBinding.edit1.text?.clear()

            // Broadcast under a separate key from text sends, so listeners can tell link messages
            // apart.
            sendLivedataMsg("im_live_link_msg_send", createChatRoomCustomMessage)
            KeyboardUtils.hideSoftInput(mBinding.edit1)
            this.gone()
            sendLivedataMsg("live_keyboard", 0)
            return
        }

        NIMClient.getService(ChatRoomService::class.java).sendMessage(createChatRoomCustomMessage,false)
            .setCallback(object: RequestCallback<Void?> {
                // Same display and cleanup as the local-only branch above, run once the server
                // accepts the message.
                override fun onSuccess(param: Void?) {

                    val lastMsgBean = BaseLiveMessageBean(
                        9,
                        createChatRoomCustomMessage,
                        LiveMsgBean(link = LiveMsgBean.LinkBean(linkName, string, linkUserId))
                    )
                    (activity as AudienceActivity).mBinding.audienceView.viewBinding.liveMsgView
                        .addMsgList(lastMsgBean)
                    (activity as AudienceActivity).mBinding.audienceView.viewBinding.liveMsgView
                        .receiveMsg(createChatRoomCustomMessage, false, true, lastMsgBean.liveMsgBean?.link?.text.toString(), lastMsgBean.liveMsgBean?.link)


                    mBinding.tvLink.setText("")
                    mBinding.tvLink.gone()
                    mBinding.edit1.text?.clear()

                    sendLivedataMsg("im_live_link_msg_send", createChatRoomCustomMessage)
                    KeyboardUtils.hideSoftInput(mBinding.edit1)
                    this@SaySthView.gone()
                    sendLivedataMsg("live_keyboard", 0)
                }

                // Handles failure codes the same way as sendMsg: only codes 7101 and 13004 show a
                // message.
                override fun onFailed(code: Int) {
                    logE("sendMessage onFailed($code)", "whtt")
                    (context.getActivity()?:return).run {

                        if (code == 7101) {
                            snackBar2("你已被对方拉黑，发送失败")
                        } else if (code == 13004) {
                            snackBar2("您已被管理员禁言，在本直播间暂时不能发言")

                        }
                    }
                }

                // Unlike sendMsg, an exception here also shows a generic failure snackbar.
                override fun onException(p0: Throwable?) {
                    logE("chatroom=$chatroom sendLinkMsg onException($p0)", "whtt")
                    (context.getActivity()?:return).snackBar2("发送失败")
                }
            })
    }

    /**
     * Hides only the horizontal list and the more button; the flow menu is unaffected.
     */
    fun hideQuickmenu(){
        mBinding.horizontalQuickmenu.gone()
        mBinding.moreQuickmenu.gone()
    }

    private var linkName = ""
    private var linkUserId = ""
    fun setLinkInfo(name:String, userId:String){
        linkName = name
        linkUserId = userId

        mBinding.tvLink.visible()
        mBinding.tvLink.setText("@"+name+" ")
    }

    /**
     * Plain text chips for the horizontal quick menu.
     */
    class TextAdapter(val list:MutableList<TextBean>) : BaseSingleAdapter<TextBean>(R.layout.text_item, list){
        override fun convert(holder: BaseViewHolder, item: TextBean) {
            super.convert(holder, item)
            holder.setText(R.id.text, item.text)
        }
    }

    /**
     * Same item layout as TextAdapter with a background drawable added, used for the flow menu.
     */
    class TextAdapter2(val list:MutableList<TextBean>) : BaseSingleAdapter<TextBean>(R.layout.text_item, list){
        override fun convert(holder: BaseViewHolder, item: TextBean) {
            super.convert(holder, item)
            holder.setBackgroundResource(R.id.text, R.drawable.media_textitem_bg_26ffffff)
            holder.setText(R.id.text, item.text)
        }
    }

    data class TextBean(val text:String = "")


    /**
     * Besides toggling the panel and the button icon, this sets emojiFlag, which decides how the
     * keyboard watcher and layout listener react to the keyboard closing.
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
