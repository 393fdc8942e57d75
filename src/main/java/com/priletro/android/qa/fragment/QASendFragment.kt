/*
 * Builds an overlay for either answering a question ("qa_total") or posting a new one
 * ("qa_question"), choosing the title, hint, send action, length limit and question header from
 * the constructor's type. Sending goes through QASendViewModel, then RewardUtil, then a LiveData
 * refresh message, and finally closes the overlay. A global-layout listener on the activity's
 * decor view measures how far the visible frame shrinks when the keyboard opens and lifts the
 * scroll area and send button by that amount. KeyboardStatusWatcher resets those margins and the
 * shared keyBoardShowing flag when the keyboard height drops to zero. onDestroyView removes the
 * layout listener.
 */
package com.priletro.android.qa.fragment

import android.annotation.SuppressLint
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.Gson
import com.lorvalin.keyboarddemo.util.keyboard.KeyboardStatusWatcher
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.fragment.BaseOverlayFragment
import com.priletro.android.bean.FriendAroundBean
import com.priletro.android.bean.UserBean
import com.priletro.android.databinding.QaSendFragmentBinding
import com.priletro.android.mine.activity.ReportActivity
import com.priletro.android.net.model.QASendViewModel
import com.priletro.android.utils.RewardUtil
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getAstro
import com.priletro.android.utils.getUserLevel
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.utils.gone
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.logE
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.visible
import java.util.Calendar

/**
 * Constructor values fix the mode for the fragment's life: qid, content, user, showinfo and pos
 * only matter in answer mode, and pos is passed back with the refresh message after a successful
 * answer.
 */
@SuppressLint("SetTextI18n")
class QASendFragment(
    val type: String,
    val content: String = "",
    val qid: String = "",
    val user: UserBean = UserBean(),
    val showinfo: Boolean = false,
    val pos: Int = -1,
) : BaseOverlayFragment<QaSendFragmentBinding>(QaSendFragmentBinding::inflate) {

    /**
     * Set by the layout listener when it first sees the keyboard and cleared by the
     * KeyboardStatusWatcher callback, so margins are applied once each time the keyboard opens.
     */
    private var keyBoardShowing = false
    /**
     * Guards against double submission: it stays true after a successful send until the overlay
     * closes, and is reset to false on failure so the user can retry.
     */
    private var isSending = false
    /**
     * Kept so onDestroyView can unregister the exact listener that was added to the activity's
     * decor view.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private val qaSendViewModel: QASendViewModel by lazy {
        ViewModelProvider(this)[QASendViewModel::class.java]
    }

    override fun onChildCreate() {
        with(cBinding) {
            // Any type other than the two known ones gets an empty title and no send handler.
            fragmentTitle.setTitle(
                if (type == "qa_total") {
                    "回答TA的提问"
                } else if (type == "qa_question") {
                    "提问"
                } else {
                    ""
                }
            )
            // The keyboard is hidden before the overlay is finished so it does not stay open over
            // the activity underneath.
            fragmentTitle.setCancelClick {
                KeyboardUtils.hideSoftInput(activity)
                (activity as BaseActivity<*>).finishOverlayFragment()
            }

            when (type) {
                "qa_total" -> {
                    etQaContent.hint = "输入你的答案吧 ~"
                    ivQaDetailMore.visible()
                    // Toggles the report entry: the first tap shows it and a second tap hides it;
                    // tapping the entry hides it and opens ReportActivity for this qid.
                    ivQaDetailMore.setOnClickListener {
                        if (isInvalidClick()) return@setOnClickListener
                        if (tvQuestionReport.visibility == View.GONE) {
                            tvQuestionReport.visible()
                            tvQuestionReport.setOnClickListener {
                                tvQuestionReport.gone()
                                activity?.intent2classWithValues(
                                    ReportActivity::class.java,
                                    mutableMapOf("id" to qid, "type" to "report_question")
                                )
                            }
                        } else {
                            tvQuestionReport.gone()
                        }
                    }
                    tvQaSend.text = "发布回答"
                    tvQaSend.setBackgroundResource(R.drawable.bg_qa_unsend)
                    // Blank or whitespace-only text is ignored, because the value is trimmed
                    // before the emptiness check.
                    tvQaSend.setOnClickListener {
                        val value = etQaContent.text.toString().trim()
                        if (value.isNotEmpty()) {
                            if (isSending) return@setOnClickListener
                            isSending = true
                            qaSendViewModel.getQuestionReply(qid, value) {
                                // On success the flag stays true, which keeps further taps from
                                // sending again while the reward step runs.
                                isSending = it.isSuccess
                                if (it.isSuccess) {
                                    // The overlay closes only from the reward callback, so the
                                    // refresh message, keyboard hide and finish all happen after
                                    // RewardUtil has finished.
                                    RewardUtil(activity!!).getReward("question_answer",
                                        showDialog = true,
                                        callback = {
                                            sendLivedataMsg("qa_list_refresh_answer", pos)
                                            KeyboardUtils.hideSoftInput(etQaContent)
                                            (activity as BaseActivity<*>).finishOverlayFragment()
                                        })
                                }
                            }
                        }
                    }
                }

                "qa_question" -> {
                    etQaContent.hint = "提个问题吧！"
                    ivQaDetailMore.gone()
                    tvQaSend.text = "发布提问"
                    tvQaSend.setBackgroundResource(R.drawable.bg_qa_unsend)
                    tvQaSend.setOnClickListener {
                        val value = etQaContent.text.toString().trim()
                        if (value.isNotEmpty()) {
                            if (isSending) return@setOnClickListener
                            isSending = true
                            // Same flow as the answer branch, but it creates a question, uses the
                            // "question_create" reward key and posts an empty payload on the
                            // question refresh channel.
                            qaSendViewModel.getQuestionCreate(value) {
                                isSending = it.isSuccess
                                if (it.isSuccess) {
                                    RewardUtil(activity!!).getReward("question_create",
                                        showDialog = true,
                                        callback = {
                                            sendLivedataMsg("qa_list_refresh_question", "")
                                            KeyboardUtils.hideSoftInput(etQaContent)
                                            (activity as BaseActivity<*>).finishOverlayFragment()
                                        })
                                }
                            }
                        }
                    }
                }
            }

            // Answer mode and any unknown type show the question header; only "qa_question" takes
            // the plain input layout below.
            if (type != "qa_question") {
                tvQuestionTitle.text = "问：$content"
                tvQuestionTitle.visible()
                ivQuestionAvatar.visible()
                tvQuestionName.visible()
                viewLine.visible()
                viewLine2.gone()
                tvQuestionTip.gone()
                // 最多展示80
                tvContentNum.text = "（0/80）"
                // showinfo selects between the asker's real profile and an anonymous placeholder
                // header.
                if (showinfo) {
                    genderIcon.visible()
                    levelIcon.visible()
                    tvQuestionName.text = user.nickname
                    // The avatar URL is requested through ossUrlRect at 24dp by 36dp and drawn
                    // with a corner radius of 6.
                    activity?.loadRoundConnerImg(
                        ossUrlRect(user?.avatar.toString(), SizeUtils.dp2px(24f), SizeUtils.dp2px(36f)),
                        6,
                        ivQuestionAvatar
                    )
                    // Only "m" and "f" map to icons; any other gender loads an empty source and
                    // the icon is hidden just below.
                    genderIcon.glideCenterInside(if (user?.gender == "m") R.mipmap.login_male_icon else if (user?.gender == "f") R.mipmap.login_female_icon else "")
                    if (user?.gender == "m") {
                        genderIcon.visible()
                    } else if (user?.gender == "f") {
                        genderIcon.visible()
                    } else {
                        genderIcon.gone()
                    }
                    // This parses as (level ?: 0) in 1..60, so a missing level counts as 0 and
                    // hides the icon, as does any value above 60.
                    if (user?.level ?: 0 in 1..60) {
                        levelIcon.visible()
                        levelIcon?.setImageResource(getUserLevel(user.level))
                    } else {
                        levelIcon.gone()
                    }
                    val labelList = mutableListOf<String>()
                    val importantInfo = user
                    // 年龄：now_y - birthday_y
                    val now_y = Calendar.getInstance().get(Calendar.YEAR)
                    if (importantInfo.birthday!!.isNotEmpty()) {
                        // The first four characters of birthday are read as the year, and the
                        // non-null assertion requires birthday to be set.
                        val birthday_y =
                            importantInfo.birthday!!.substring(0, 4).toInt()
                        val age = now_y - birthday_y
                        labelList.add("${age}岁")
                    }
                    // 身高
                    if (importantInfo.height!!.isNotEmpty()) {
                        labelList.add(importantInfo.height + "cm")
                    }
                    // 体重
                    if (importantInfo.weight!!.isNotEmpty()) {
                        labelList.add(importantInfo.weight + "kg")
                    }
                    // 地区
                    if (!importantInfo.city.isNullOrEmpty()) {
                        labelList.add(importantInfo.city.toString())
                    }
                    // 星座
                    if (importantInfo.birthday!!.isNotEmpty()) {
                        labelList.add(changeAstro(importantInfo.birthday!!))
                    }
                    // Interests are added only while there are fewer than five labels; for
                    // example, age, height, city and sign make four, so just one interest is
                    // added, and none are added if five labels already exist.
                    if (!importantInfo.interest.isNullOrEmpty()) {
                        importantInfo.interest?.forEach {
                            if (labelList.size < 5) {
                                labelList.add(it)
                            }
                        }
                    }
                    if (labelList.isNullOrEmpty()) {
                        wlContent?.gone()
                    } else {
                        // Old label views are cleared first so the chips are not duplicated if
                        // this code runs again.
                        wlContent?.removeAllViews()
                        labelList.forEach {
                            val view = LayoutInflater.from(context)
                                .inflate(R.layout.personal_info_item, null)
                            val tv: TextView = view.findViewById(R.id.textView)
                            tv.text = it
                            wlContent?.addView(view)
                        }
                        wlContent?.visible()
                    }

                } else {
                    genderIcon.gone()
                    levelIcon.gone()
                    tvQuestionName.text = "匿名用户"
                    ivQuestionAvatar.setImageResource(R.mipmap.iv_question_default_avatar)
                    // The five placeholders follow the same order as the real labels (age, height,
                    // weight, region, sign) but hide their values.
                    val labelList = mutableListOf<String>()
                    // 匿名时只展示占位标签
                    labelList.add("**岁")
                    labelList.add("***cm")
                    labelList.add("**kg")
                    labelList.add("**")
                    labelList.add("**座")
                    wlContent?.removeAllViews()
                    labelList.forEach {
                        val view = LayoutInflater.from(context)
                            .inflate(R.layout.personal_info_item, null)
                        val tv: TextView = view.findViewById(R.id.textView)
                        tv.text = it
                        wlContent?.addView(view)
                    }
                    wlContent?.visible()
                }
            } else {
                tvQuestionTitle.gone()
                ivQuestionAvatar.gone()
                tvQuestionName.gone()
                genderIcon.gone()
                levelIcon.gone()
                viewLine.gone()
                viewLine2.visible()
                tvQuestionTip.visible()
                // 最多展示24
                tvContentNum.text = "（0/24）"
                (etQaContent.layoutParams as ConstraintLayout.LayoutParams).apply {
                    setMargins(SizeUtils.dp2px(16f), 0, SizeUtils.dp2px(16f), 0)
                    etQaContent.layoutParams = this
                }
                etQaContent.minHeight = SizeUtils.dp2px(70f)
                etQaContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(24))
            }
            etQaContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // The send button looks active whenever the text is non-empty, even if it is only
                // spaces that the click handler would trim away.
                override fun afterTextChanged(editable: Editable?) {
                    if (editable.toString().isEmpty()) {
                        tvQaSend.setBackgroundResource(R.drawable.bg_qa_unsend)
                    } else {
                        tvQaSend.setBackgroundResource(R.drawable.bg_qa_send)
                    }
                    tvContentNum.text =
                        "（${editable.toString().length}/${if (type != "qa_question") 80 else 24}）"
                    // Scrolling to the bottom keeps the input and counter in view as the text
                    // grows.
                    cBinding.scrollView.fullScroll(View.FOCUS_DOWN)
                }
            })
            // The keyboard is requested first and the layout listener is installed right after, so
            // the listener's first callback should record the frame height before the keyboard has
            // shrunk it.
            KeyboardUtils.showSoftInput(etQaContent)
            setEditTextWithKeyboard()

            KeyboardStatusWatcher(
                context as BaseActivity<*>,
                context?.let { it.getActivity() }!!
            ) { visibility, keyboardHeight ->
                Log.e("whtt", "isShowed = $visibility,keyboardHeight = $keyboardHeight")
                // A zero height counts as the keyboard being closed: margins return to their
                // resting values (send button 16dp right, 65dp bottom) and the flag is cleared so
                // the next opening is handled again.
                if (keyboardHeight == 0) {
                    keyBoardShowing = false
                    (cBinding.scrollView.layoutParams as ConstraintLayout.LayoutParams).apply {
                        setMargins(0, 0, 0, 0)
                        cBinding.scrollView.layoutParams = this
                    }
                    (cBinding.tvQaSend.layoutParams as ConstraintLayout.LayoutParams).apply {
                        setMargins(0, 0, SizeUtils.dp2px(16f), SizeUtils.dp2px(65f))
                        cBinding.tvQaSend.layoutParams = this
                    }
                }
            }
            refreshPacketTip()
        }


    }

    /**
     * 获取屏幕内键盘的活动高度，并视情况改变布局位置。
     */
    private fun setEditTextWithKeyboard() {
        // The first visible-frame height the listener sees is stored here as the baseline; later
        // heights are compared with it.
        var windowHeight = 0

        context?.let { it1 ->
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                val rect = Rect()
                context?.let { it2 ->
                    it2.getActivity()?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
                }
                // Despite its name, this is the height of the visible window frame, not the
                // keyboard height.
                val keyboardHeight: Int = rect.height()
                logE(keyboardHeight, "928y3982y3r+2")
                if (windowHeight == 0) {
                    windowHeight = keyboardHeight
                } else if (windowHeight > keyboardHeight) {
                    if (!keyBoardShowing) {
                        keyBoardShowing = true
                        // For example, with a baseline of 2000px and a visible height of 1200px,
                        // the keyboard takes 800px.
                        val height: Int = windowHeight - keyboardHeight //布局应该变小的大小
                        logE(height, "***********")
                        (cBinding.scrollView.layoutParams as ConstraintLayout.LayoutParams).apply {
                            // The scroll area's bottom margin becomes the keyboard height plus
                            // 120dp in answer mode or 100dp in question mode, so the content sits
                            // above the keyboard and the send button.
                            setMargins(
                                0,
                                0,
                                0,
                                (height + if (type != "qa_question") SizeUtils.dp2px(120f) else SizeUtils.dp2px(100f))
                            )
                            cBinding.scrollView.layoutParams = this
                            cBinding.scrollView.fullScroll(View.FOCUS_DOWN)
                        }
                        (cBinding.tvQaSend.layoutParams as ConstraintLayout.LayoutParams).apply {
                            // The send button rises to the keyboard height plus 60dp; in the 800px
                            // example its bottom margin is 800px + 60dp.
                            setMargins(0, 0, SizeUtils.dp2px(16f), height + SizeUtils.dp2px(60f))
                            cBinding.tvQaSend.layoutParams = this
                        }
                    }
                }
            }
            globalLayoutListener = listener
            // The listener is registered on the activity's decor view, which outlives this
            // fragment's view, so it must be removed explicitly.
            it1.getActivity()?.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
        }

    }

    override fun onDestroyView() {
        // Removing the listener here stops layout callbacks from reaching cBinding after the
        // fragment's view has been destroyed.
        globalLayoutListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        globalLayoutListener = null
        super.onDestroyView()
    }

    private fun refreshPacketTip() {
        // The reward flags are read as JSON stored under "qa_packet"; when nothing is stored, the
        // fallback is a serialized default QustionBean, so its default flags decide visibility.
        val qaSendDetail = Gson().fromJson(
            MMKVUtil.getString("qa_packet", Gson().toJson(FriendAroundBean.QustionBean())),
            FriendAroundBean.QustionBean::class.java
        )
        // Question mode follows create_reward and answer mode follows answer_reward.
        if (type == "qa_question") {
            cBinding.ivQaPacket.visibility = if (qaSendDetail.create_reward) View.VISIBLE else View.GONE
        } else {
            cBinding.ivQaPacket.visibility = if (qaSendDetail.answer_reward) View.VISIBLE else View.GONE
        }
        cBinding.ivQaPacket.glideCenterInside(R.mipmap.one_red_icon)
    }

    private fun changeAstro(birthStr: String): String {
        val month = StringBuffer()
        val day = StringBuffer()
        if (birthStr.isNotEmpty()) {
            // Removing "-" and "." turns a "yyyy-MM-dd" or "yyyy.MM.dd" string into "yyyyMMdd", so
            // positions 4–5 are the month and 6–7 are the day.
            val yyyyMd = birthStr.replace("-", "").replace(".", "")
            yyyyMd.forEachIndexed { index, c ->
                if (index == 4 || index == 5) {
                    month.append(c)
                }
                if (index == 6 || index == 7) {
                    day.append(c)
                }
            }
        }
        // After stripping, any string shorter than seven characters leaves the month or day empty
        // and returns "暂未填写"; for example, six characters give a month but no day.
        if (month.isEmpty() || day.isEmpty()) return "暂未填写"
        val astro = getAstro(month.toString().toInt(), day.toString().toInt())
        // An empty result from getAstro is returned as the empty string.
        if (astro.isEmpty()) return ""
        return astro
    }
}
