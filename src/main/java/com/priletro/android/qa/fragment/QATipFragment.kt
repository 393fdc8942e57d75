/*
 * Shows one received question with its asker's masked name, avatar and profile chips, and a list
 * of existing answers loaded through a QADetailViewModel keyed by qid. The user can post an
 * answer, which switches the screen to a posted state that opens sharing and may claim a reward.
 * The mutable constructor fields content, qid and user are the shared state: refreshView rebuilds
 * the header from them, and the change button replaces them and calls refreshView again. isSending
 * gates replies from both the send button and the Enter key. keyBoardShowing is set by a global
 * layout listener and cleared by a KeyboardStatusWatcher callback, and the reward flag is kept as
 * JSON under the MMKV key "qa_packet".
 */
package com.priletro.android.qa.fragment

import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.lorvalin.keyboarddemo.util.keyboard.KeyboardStatusWatcher
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.dialogFragments.LabelShareDialogfragment2
import com.priletro.android.base.fragment.BaseOverlayFragment
import com.priletro.android.base.viewModel.BaseViewModelFactory
import com.priletro.android.bean.FriendAroundBean
import com.priletro.android.bean.ShareInfoBean
import com.priletro.android.bean.UserBean
import com.priletro.android.bean.WechatShareBean
import com.priletro.android.databinding.QaTipFragmentBinding
import com.priletro.android.message.MessageChatFragment
import com.priletro.android.mine.activity.ReportActivity
import com.priletro.android.net.model.FriendViewModel
import com.priletro.android.net.model.QADetailViewModel
import com.priletro.android.net.model.QASendViewModel
import com.priletro.android.net.model.ShareViewModel
import com.priletro.android.qa.adapter.QADetailAdapter
import com.priletro.android.qa.bean.QADetailBean
import com.priletro.android.utils.RewardUtil
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getAstro
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.gone
import com.priletro.android.utils.imtoken
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.myInfo
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.visible
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.utils.mmkv.MMKVUtil
import java.util.Calendar

/**
 * The constructor properties are vars because the change button overwrites content, qid and user
 * at runtime and then redraws from them.
 */
class QATipFragment(var content:String="",var qid:String="",var user:UserBean= UserBean(),var showinfo:Boolean=false):
    BaseOverlayFragment<QaTipFragmentBinding>(QaTipFragmentBinding::inflate) {

    /**
     * Counts change-button presses: presses one to five each fetch a random question, and every
     * later press only shows a snackbar. It is never reset while this fragment lives.
     */
    private var clickNum = 0
    /**
     * Set to true by the layout listener the first time the visible frame shrinks, and reset to
     * false by the watcher when it reports height 0. This keeps the margin adjustment to once per
     * keyboard appearance.
     */
    private var keyBoardShowing = false
    /**
     * Shared by the send button and the Enter-key path so that only one reply request is in
     * flight.
     */
    private var isSending = false

    /**
     * Kept so onDestroyView can detach it. A non-null value also tells setEditTextWithKeyboard
     * that it has already been installed.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onDestroyView() {
        layoutListener?.let {
            // The listener hangs on the activity's decor view, which outlives this fragment's
            // view. Without this removal it would keep running and touching cBinding after the
            // view is gone.
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        super.onDestroyView()
    }

    /**
     * All three ViewModels are scoped to this fragment through ViewModelProvider(this).
     */
    private val qaSendViewModel: QASendViewModel by lazy {
        ViewModelProvider(this).get(QASendViewModel::class.java)
    }
    internal val shareInfoViewModel: ShareViewModel by lazy {
        ViewModelProvider(this).get(ShareViewModel::class.java)
    }
    private val friendViewModel: FriendViewModel by lazy {
        ViewModelProvider(this).get(FriendViewModel::class.java)
    }
    /**
     * Starts empty; the recycler view's view model supplies the rows.
     */
    private val qaDetailAdapter by lazy {
        QADetailAdapter(arrayListOf<QADetailBean.QADetailItemBean>(), "")
    }

    override fun onChildCreate() {
        // Runs before the list is built so the header, bottom bar and listeners are ready first.
        refreshView()

        // The detail view model is created through a factory with "id" set to the current qid. The
        // change button later reloads the list with a new id map.
        cBinding.smartRecyclerView.get(this)
            .setViewModel(
                ViewModelProvider(this, BaseViewModelFactory(mutableMapOf("id" to qid)))
                    .get(QADetailViewModel::class.java)
            )
            .setLayoutManger(LinearLayoutManager(activity))
            .setLoadMoreOpen(true)
            .setRefreshOpen(true)
            .setEmptyText("暂时没有数据")
            .setAdapter(
                qaDetailAdapter,
                { _, _, _ -> }, {
                        // Child-click callback: list is the adapter data and i is the tapped row's
                        // position.
                        list, view, i ->
                    when(view.getId()){
                        R.id.iv_answer_more ->{
                            val popupView: View =
                                LayoutInflater.from(context).inflate(
                                    R.layout.qa_popup_window2,
                                    null
                                )
                            // Receives the tapped icon's window coordinates, which position the
                            // popup.
                            val location = intArrayOf(0,0)
                            view.getLocationInWindow(location)
                            // The popup is 88×48 dp and focusable. Together with
                            // isOutsideTouchable and a background drawable, this lets a touch
                            // outside dismiss it.
                            val popupWindow= PopupWindow(popupView, SizeUtils.dp2px(88f), SizeUtils.dp2px(48f),
                                true)
                            popupView.findViewById<TextView>(R.id.tv_qa_tip).text="举报"

                            popupView.findViewById<TextView>(R.id.tv_qa_tip).apply {
                                setOnClickListener {
                                    // Opens the report screen with the answer's id and the type
                                    // report_answer, then closes the popup.
                                    activity?.intent2classWithValues(ReportActivity::class.java,
                                        mutableMapOf<String,String>(
                                            "id" to list[i].id,
                                            "type" to "report_answer"
                                        )
                                    )
                                    popupWindow.dismiss()
                                }
                            }

                            popupWindow.isOutsideTouchable=true
                            popupWindow.setBackgroundDrawable(BitmapDrawable())
                            // x is the icon's left plus its width minus 88 dp, so the popup's
                            // right edge lines up with the icon's right edge. For example, an icon
                            // at x=900 that is 60 px wide gives 960 − dp2px(88). y is 24 dp below
                            // the icon's top.
                            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY,
                                location[0] +view.getMeasuredWidth() - SizeUtils.dp2px(88f),
                                location[1] + SizeUtils.dp2px(24f))
                        }
                        // Opens a chat overlay whose contact id is imtoken.ext and the answerer's
                        // user id joined by an underscore.
                        R.id.iv_message->{
                            (activity as BaseActivity<*>).addOverlayFragment(
                                MessageChatFragment(
                                    contactId = "${imtoken.ext}_${list[i].user.id}",
                                    nickName = list[i].user.nickname,)
                            )
                        }
                        else -> {}
                    }

                }).buildRecyclerView()


    }

    /**
     * Runs its body only once per listener lifetime. The two LiveData observers below sit behind
     * the same guard, so they are registered once too.
     */
    private fun setEditTextWithKeyboard() {
        if (layoutListener != null) return
        // Captured by the listener. It records the first layout pass's visible height as the
        // no-keyboard baseline.
        var mWindowHeight = 0
        context?.getActivity()?.window?.decorView?.viewTreeObserver?.apply {
            layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                val rect = Rect()
                context?.getActivity()?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
                val nowHeight: Int = rect.height()
                if (mWindowHeight == 0) {
                    mWindowHeight = nowHeight
                } else {
                    // A visible height below the baseline is treated as the keyboard. With a
                    // baseline of 2200 px and 1400 px now, the keyboard height is 800, and the
                    // bottom margin becomes 800 plus the navigation bar height.
                    if (mWindowHeight > nowHeight) {
                        if (!keyBoardShowing) {
                            keyBoardShowing = true
                            val keyboardHeight = mWindowHeight - nowHeight

                            val bottomParams: ConstraintLayout.LayoutParams =
                                cBinding.clBottom.layoutParams as ConstraintLayout.LayoutParams
                            bottomParams.setMargins(
                                SizeUtils.dp2px(8f), 0, SizeUtils.dp2px(16f),
                                keyboardHeight + ImmersionBar.getNavigationBarHeight(activity!!)
                            )
                            cBinding.clBottom.layoutParams = bottomParams
                            // The packet icon and change button are hidden while typing; the
                            // watcher callback decides whether to restore them.
                            cBinding.ivQaPacket.gone()
                            cBinding.clChange.gone()
                        }
                    }
                }
            }
            addOnGlobalLayoutListener(layoutListener)
        }
        // Fired by the share dialog's success callback in share(). It hides the packet icon and
        // opens the share result overlay with the current question text and asker.
        getLivedataMsg(this, "qa_tip_share_success"){
            cBinding.ivQaPacket.gone()
            (activity as BaseActivity<*>).addOverlayFragment(
                QAShareResultFragment(
                    content,user
                )
            )
        }
        // Fired by the dialog's other result callback, which only hides the packet icon.
        getLivedataMsg(this, "qa_tip_share_result"){
            cBinding.ivQaPacket.gone()
        }


    }


    /**
     * Removes '-' and '.' from the birthday, then takes characters 4–5 as the month and 6–7 as the
     * day. A yyyy-MM-dd value becomes eight digits, giving getAstro(month, day). If fewer than
     * seven characters remain, the fallback text is returned. Non-digits in those positions make
     * toInt throw.
     */
    private fun changeAstro(birthday: String): String {
        var str: String = ""
        val monthSB = StringBuffer()
        val dayOfMonthSB = StringBuffer()
        var digits = birthday
        val strLen: Int = digits.length
        if (strLen > 0) {
            digits =
                digits.replace("-", "").replace(".", "")
            var index = 0
            for (s in digits) {
                if (index == 4 || index == 5) {
                    monthSB.append(s)
                }
                if (index == 6 || index == 7) {
                    dayOfMonthSB.append(s)
                }
                index++
            }
        }

        if (monthSB.isNotEmpty() && dayOfMonthSB.isNotEmpty()) {
            str = getAstro(monthSB.toString().toInt(), dayOfMonthSB.toString().toInt())
            if (str.isEmpty()) {
                str = ""
            }
        } else {
            str = "暂未填写"
        }
        return str
    }

    /**
     * Expects a successful, non-null result; the !! throws otherwise, so both callers check
     * isSuccess and getOrNull first. It copies the share info into a share_httppage bean and opens
     * the share dialog with the question text.
     */
    internal fun share(result: Result<ShareInfoBean>,linkId:String,shareType:String
    ) {

        val wechatShareBean = result.getOrNull()!!.run {
            WechatShareBean(
                type = "share_httppage",
                url = url,
                mnp_url = mnp_url,
                mnp_appid = mnp_appid,
                httpTitle = title,
                httpDescription = summary,
                headImageUrl = image,
                miniprogramType = miniprogramType,
            )
        }

        LabelShareDialogfragment2(
                wechatShareBean,
                shareType,
                linkId,
                { },
                { sendLivedataMsg("qa_tip_share_success","")},
                { },
                false,
                true,
                true,
                content,
                { sendLivedataMsg("qa_tip_share_result","")},
                0,
                "${this@QATipFragment::class.java.simpleName}"
            ).createDialogFragment(activity!!)
    }

    /**
     * Rebuilds the whole screen from content, qid and user. It runs at creation and again after
     * each successful change.
     */
    fun refreshView(){
        // Reads the stored reward bean, falling back to a serialized default bean when the key is
        // absent. The send closures capture this bean, so the reward decision uses the value read
        // at this refresh.
        val bean=Gson().fromJson(
            MMKVUtil.getString("qa_packet", Gson().toJson(FriendAroundBean.QustionBean())),
            FriendAroundBean.QustionBean::class.java
        )
        cBinding.ivQaPacket.setVisibility(if(bean.answer_reward) View.VISIBLE else View.GONE) // 显示或隐藏按钮

        cBinding.run {
            // Observer tied to this fragment's lifecycle; any close_answer_page message hides the
            // packet icon.
            getLivedataMsg(this@QATipFragment, "close_answer_page"){
                cBinding.ivQaPacket.gone()
            }
            fragmentTitle.setTitle("收到 1 个提问")
            // Hides the keyboard before closing so it does not stay up over the screen underneath.
            fragmentTitle.setCancelClick {
                KeyboardUtils.hideSoftInput(activity)
                (activity as BaseActivity<*>).finishOverlayFragment()
            }

            etQaContent.setText("")
            etQaContent.setHint("输入你的答案吧 ~")

            ivQaDetailMore.visible()
            ivQaDetailMore.setOnClickListener {
                // Clicks rejected by isInvalidClick are ignored.
                if (isInvalidClick()) return@setOnClickListener
                // Toggles the question report label. Tapping the label hides it and opens the
                // report screen with the question id and the type report_question.
                if (tvQuestionReport.getVisibility()==View.GONE){
                    tvQuestionReport.visible()
                    tvQuestionReport.setOnClickListener {
                        tvQuestionReport.gone()
                        activity?.intent2classWithValues(ReportActivity::class.java,
                            mutableMapOf<String,String>(
                                "id" to qid,
                                "type" to "report_question"
                            )
                        )
                    }
                }else{
                    tvQuestionReport.gone()
                }
            }

            tvQaSend.setText("发布回答")
            tvQaSend.setBackgroundResource(R.drawable.bg_qa_unsend)
            tvQaSend.setOnClickListener {
                // This local shadows the content property; it is the trimmed answer text, not the
                // question.
                val content=etQaContent.text.toString().trim()
                if (content.isNotEmpty()) {
                    // The callback sets isSending to the result's success. A failure re-enables
                    // sending, while a success keeps it true so the same answer cannot be posted
                    // twice.
                    if (isSending) return@setOnClickListener
                    isSending = true
                    qaSendViewModel.getQuestionReply(qid, content){
                        isSending = it.isSuccess
                        // On success, the input widgets are swapped for the posted answer text and
                        // the share controls.
                        if (it.isSuccess){
                            fragmentTitle.setTitle("回答成功！")
                            ivQaDetailMore.gone()
                            viewLine.gone()
                            etQaContent.gone()
                            tvContentNum.gone()
                            ivQaShare.visible()
                            viewShare.visible()

                            // Each tap fetches share info for the asker's id and shares it with
                            // the current user's id as the link id.
                            viewShare.setOnClickListener {
                                //分享
                                shareInfoViewModel.getShareInfo(user.id,"share_my_home"){
                                    if (it.isSuccess && it.getOrNull() != null) {
                                        val id = myInfo.user?.id
                                        share(it,"${id}","share_notes")
                                    }
                                }
                            }
                            tvQaContent.visible()
                            tvQaContent.setText(etQaContent.text.toString())
                            tvQaSend.gone()
                            ivQaPacket.gone()
                            //拿分享信息
                            shareInfoViewModel.getShareInfo(user.id,"share_my_home"){
                                if (it.isSuccess && it.getOrNull() != null) {
                                    val id = myInfo.user?.id
                                    share(it,"${id}","share_notes")
                                }
                            }
                            //再判断是否有答题奖励并领取，还得再刷新
                            if (bean.answer_reward) {
                                //活动互动
                                RewardUtil(activity!!).getReward("question_answer", true) {
                                    if (it) {
                                        val bean = Gson().fromJson(
                                            MMKVUtil.getString("qa_packet",Gson().toJson(
                                                FriendAroundBean.QustionBean())
                                            ),
                                            FriendAroundBean.QustionBean::class.java
                                        )
                                        bean.answer_reward = false
                                        MMKVUtil.putString("qa_packet", Gson().toJson(bean))
                                    }
                                    sendLivedataMsg("qa_list_refresh_answer","")
                                    KeyboardUtils.hideSoftInput(etQaContent)
                                }
                            }else{
                                sendLivedataMsg("qa_list_refresh_answer","")
                                KeyboardUtils.hideSoftInput(etQaContent)
                            }


                        }
                    }
                }
            }

            tvQuestionTitle.setText("问："+content)
            tvQuestionTitle.visible()
            ivQuestionAvatar.visible()
            tvQuestionName.visible()
            viewLine.visible()
            tvContentNum.setText("（0/80）")
            genderIcon.gone()
            levelIcon.gone()
            // Masks the asker's name to its first code point plus "**", so "Anna" shows as "A**".
            // offsetByCodePoints keeps a surrogate-pair character whole, and a null or empty name
            // shows just "**".
            var newName = "**"
            val name = user.nickname
            if (!name.isNullOrEmpty()) {
                newName = name.substring(name.offsetByCodePoints(0, 0), name.offsetByCodePoints(0, 1)) + "**"
            }
            tvQuestionName.setText(newName)

            activity?.let {
                // Avatar is requested through ossUrlRect at 24×36 dp and drawn with corner radius
                // 6.
                it.loadRoundConnerImg(ossUrlRect(user.avatar.toString(),SizeUtils.dp2px(24f),SizeUtils.dp2px(36f)),
                    radius = 6, imageView = ivQuestionAvatar)
            }

            /**
             * 得构造一个显示相关信息的list
             */
            val infoList = mutableListOf<String>()
            // Age is the current year minus the birthday's first four characters parsed as a
            // number. Month and day are ignored, and a birthday shorter than four characters would
            // throw.
            val now = Calendar.getInstance()
            val year = now.get(Calendar.YEAR)
            if (user.birthday?.isNotEmpty()!!) {
                val s = user.birthday.substring(0, 4)
                infoList.add("${year-s.toInt()}岁")
            }
            if (user.height?.isNotEmpty()!!) {
                infoList.add("${user.height}cm")
            }
            if (user.weight?.isNotEmpty()!!) {
                infoList.add("${user.weight}kg")
            }
            if (!user.city.isNullOrEmpty()) {
                infoList.add(user.city.toString())
            }
            if (user.birthday.isNotEmpty()) {
                infoList.add(changeAstro(user.birthday))
            }
            // Interests are added only while the list has fewer than five chips. For example, age,
            // height, city and sign already make four, so only one interest fits; with five
            // profile chips, none does.
            user.interest?.let {
                it.forEach {
                    if (infoList.size < 5)
                        infoList.add(it)
                }
            }
            // Cleared first so repeated refreshView calls do not pile up duplicate chips.
            wlContent?.removeAllViews()
            infoList.forEach { info ->
                val infoView = LayoutInflater.from(context).inflate(
                    R.layout.personal_info_item,
                    null
                ).also {
                    it.findViewById<TextView>(R.id.textView).text = info
                }
                wlContent?.addView(infoView)
            }
            wlContent?.visible()

            etQaContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                // The send background shows whether any text exists. The counter shows the raw
                // length, spaces included, while sending uses the trimmed text.
                override fun afterTextChanged(p0: Editable?) {
                    val input = p0.toString()
                    if (input.isEmpty()){
                        tvQaSend.setBackgroundResource(R.drawable.bg_qa_unsend)
                    }else{
                        tvQaSend.setBackgroundResource(R.drawable.bg_qa_send)
                    }
                    tvContentNum.setText("（${p0.toString().length}/80）")
                }
            })

            // Enter on key-up posts the reply the same way as the send button, but hides clBottom
            // and the answer list instead of the input field. It returns false so the key event
            // still reaches default handling.
            etQaContent.setOnKeyListener(object : View.OnKeyListener{
                override fun onKey(p0: View?, p1: Int, p2: KeyEvent?): Boolean {

                    if (p2?.action == KeyEvent.ACTION_UP && p1 == KeyEvent.KEYCODE_ENTER){
                        val content=etQaContent.text.toString().trim()
                        if (content.isNotEmpty()) {
                            if (isSending) return false
                            isSending = true
                            qaSendViewModel.getQuestionReply(qid, content){
                                isSending = it.isSuccess
                                if (it.isSuccess){
                                    fragmentTitle.setTitle("回答成功！")
                                    ivQaDetailMore.gone()
                                    viewLine.gone()
                                    clBottom.gone()
                                    cBinding.smartRecyclerView.gone()
                                    tvContentNum.gone()
                                    ivQaShare.visible()
                                    viewShare.visible()

                                    viewShare.setOnClickListener {
                                        //分享
                                        shareInfoViewModel.getShareInfo(user.id,"share_my_home"){
                                            if (it.isSuccess && it.getOrNull() != null) {
                                                val id = myInfo.user?.id
                                                share(it,"${id}","share_notes")
                                            }
                                        }
                                    }
                                    tvQaContent.visible()
                                    tvQaContent.setText(etQaContent.text.toString())
                                    tvQaSend.gone()
                                    ivQaPacket.gone()
                                    //拿分享信息
                                    shareInfoViewModel.getShareInfo(user.id,"share_my_home"){
                                        if (it.isSuccess && it.getOrNull() != null) {
                                            val id = myInfo.user?.id
                                            share(it,"${id}","share_notes")
                                        }
                                    }
                                    //再判断是否有答题奖励并领取，还得再刷新
                                    if (bean.answer_reward) {
                                        RewardUtil(activity!!).getReward("question_answer", true) {
                                            if (it) {
                                                val bean = Gson().fromJson(
                                                    MMKVUtil.getString("qa_packet",
                                                        Gson().toJson(
                                                            FriendAroundBean.QustionBean())
                                                    ),
                                                    FriendAroundBean.QustionBean::class.java
                                                )
                                                bean.answer_reward = false
                                                MMKVUtil.putString("qa_packet", Gson().toJson(bean))
                                            }
                                            sendLivedataMsg("qa_list_refresh_answer","")
                                            KeyboardUtils.hideSoftInput(etQaContent)
                                        }
                                    }else {
                                        sendLivedataMsg("qa_list_refresh_answer","")
                                        KeyboardUtils.hideSoftInput(etQaContent)
                                    }
                                }
                            }
                        }
                    }
                    return false
                }

            })

            //是否显示键盘
            setEditTextWithKeyboard()

            // Height 0 is taken as keyboard hidden: the flag resets and the bottom bar's margin
            // returns to 7 dp plus the navigation bar height.
            KeyboardStatusWatcher(
                context as BaseActivity<*>, context?.getActivity()!!) { isShowKeyboard, height ->
                if (height == 0) {
                    keyBoardShowing=false
                    val bottomParams: ConstraintLayout.LayoutParams =
                        cBinding.clBottom.layoutParams as ConstraintLayout.LayoutParams
                    bottomParams.setMargins(
                        SizeUtils.dp2px(8f), 0, SizeUtils.dp2px(16f),
                        SizeUtils.dp2px(7f) + ImmersionBar.getNavigationBarHeight(
                            activity!!
                        )
                    )
                    cBinding.clBottom.layoutParams = bottomParams

                    // Answered state is inferred from the send button, which is hidden only after
                    // a successful reply.
                    val answered = cBinding.tvQaSend.visibility != View.VISIBLE
                    // Re-read here rather than reusing the refresh-time bean, so a reward claimed
                    // since then keeps the icon hidden.
                    val stored = Gson().fromJson(
                        MMKVUtil.getString("qa_packet", Gson().toJson(FriendAroundBean.QustionBean())),
                        FriendAroundBean.QustionBean::class.java
                    )
                    cBinding.ivQaPacket.setVisibility(if(answered || !stored.answer_reward) View.GONE else View.VISIBLE) // 显示或隐藏按钮
                    // The change button comes back only while the question is still unanswered.
                    if (!answered) cBinding.clChange.visible()
                }
            }

            // Each of the first five presses fetches a random question. On success it replaces
            // content, qid and user, redraws the header and reloads the answer list with the new
            // id.
            cBinding.clChange.setOnClickListener {
                if (clickNum<5){
                    clickNum++
                    friendViewModel.getQuestionInfoRand {
                        it.onSuccess {
                            this@QATipFragment.content=it.content
                            this@QATipFragment.qid=it.id
                            this@QATipFragment.user=it.user
                            refreshView()
                            cBinding.smartRecyclerView.reLoadRecyclerView<Any>(mutableMapOf("id" to qid))
                        }
                    }
                }else{
                    (this@QATipFragment).snackBar("休息一下吧")
                }
            }
        }

    }


}
