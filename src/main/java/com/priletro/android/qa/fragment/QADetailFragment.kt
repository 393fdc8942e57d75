/*
 * An overlay screen that shows one question and a paged list of its answers, in one of three modes
 * picked by type: "qa_total", "qa_question" or "qa_answer". onChildCreate sets the title, the
 * answer count, the send button and the report toggle for the mode. It then fills the asker header
 * with real profile tags, masked placeholders, or nothing in "qa_question" mode. Next it wires
 * smartRecyclerView to a QADetailViewModel keyed by qid and to QADetailAdapter, whose row clicks
 * open a report popup or a chat overlay. Last, refreshPacketTip shows or hides the red packet icon
 * from a cached flag.
 */
package com.priletro.android.qa.fragment

import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.Gson
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.fragment.BaseOverlayFragment
import com.priletro.android.base.viewModel.BaseViewModelFactory
import com.priletro.android.bean.FriendAroundBean
import com.priletro.android.bean.UserBean
import com.priletro.android.databinding.QaDetailFragmentBinding
import com.priletro.android.message.MessageChatFragment
import com.priletro.android.mine.activity.ReportActivity
import com.priletro.android.net.model.QADetailViewModel
import com.priletro.android.qa.adapter.QADetailAdapter
import com.priletro.android.qa.bean.QADetailBean
import com.priletro.android.utils.gone
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.getImtoken
import com.priletro.android.utils.getAstro
import com.priletro.android.utils.getUserLevel
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.visible
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.utils.mmkv.MMKVUtil
import java.util.Calendar

/**
 * type selects the mode for the whole screen. num is the starting answer count and is raised in
 * place when an answer is posted. pos and showinfo are only handed on to QASendFragment or used
 * for the header. user defaults to an empty UserBean.
 */
class QADetailFragment(
    val type: String,
    val content: String,
    val qid: String,
    val user: UserBean = UserBean(),
    val showinfo: Boolean = false,
    var num: Int = 0,
    var pos: Int = -1
) : BaseOverlayFragment<QaDetailFragmentBinding>(QaDetailFragmentBinding::inflate) {

    /**
     * The adapter is built once with an empty list and the mode string. Rows are supplied later
     * through the smartRecyclerView builder below.
     */
    private val qaDetailAdapter: QADetailAdapter by lazy {
        QADetailAdapter(mutableListOf(),type)
    }

    override fun onChildCreate() {
        // Any type other than the three known strings gives an empty title.
        cBinding.fragmentTitle.setTitle(when (type) {
            "qa_total" -> "TA的提问"
            "qa_question" -> "提问详情"
            "qa_answer" -> "回答详情"
            else -> ""
        })

        cBinding.tvAnswerNum.text = "共 $num 条回答："
        getLivedataMsg(this, "qa_a_list_size") {
        }

        // When a "qa_list_refresh_answer" message arrives, the list reloads with the same id
        // parameter and the count goes up by one locally, so a count of 3 becomes "共 4 条回答："
        // without asking the server.
        getLivedataMsg(this, "qa_list_refresh_answer") {
            cBinding.smartRecyclerView.reLoadRecyclerView<Any>(mutableMapOf("id" to qid))
            num++
            cBinding.tvAnswerNum.text = "共 $num 条回答："
        }

        getLivedataMsg(this, "qa_list_refresh_question") {
        }

        // Only "qa_total" makes the send button write an answer to this question, passing content,
        // qid, user, showinfo and pos. The other two modes open an empty question composer
        // instead.
        when (type) {
            "qa_total" -> {
                cBinding.tvQaSend.text = "写回答"
                // Casting activity to BaseActivity here requires the host activity to be a
                // BaseActivity.
                cBinding.tvQaSend.setOnClickListener {
                    (activity as BaseActivity<*>).addOverlayFragment(
                        QASendFragment(
                            "qa_total",
                            content,
                            qid,
                            user,
                            showinfo,
                            pos
                        )
                    )
                }

                cBinding.ivQaDetailMore.visible()
                // Taps alternate between showing and hiding the report label. A tap is dropped
                // when isInvalidClick returns true.
                cBinding.ivQaDetailMore.setOnClickListener {
                    if (isInvalidClick()) return@setOnClickListener
                    if (cBinding.tvQuestionReport.visibility == View.GONE){
                        cBinding.tvQuestionReport.visible()

                        // The listener is set again each time the label is shown. Tapping it hides
                        // the label and opens ReportActivity with qid and "report_question".
                        cBinding.tvQuestionReport.setOnClickListener {
                            cBinding.tvQuestionReport.gone()
                            activity?.intent2classWithValues(ReportActivity::class.java, mutableMapOf(
                                "id" to qid,
                                "type" to "report_question"
                            ))
                        }
                    }else{
                        cBinding.tvQuestionReport.gone()
                    }
                }
            }
            "qa_question" -> {
                cBinding.tvQaSend.text = "发布提问"
                // Question mode has no report menu, so the more icon is hidden.
                cBinding.ivQaDetailMore.gone()
                cBinding.tvQaSend.setOnClickListener {
                    (activity as BaseActivity<*>).addOverlayFragment(
                        QASendFragment("qa_question")
                    )
                }
            }
            "qa_answer" -> {
                cBinding.tvQaSend.text = "发布提问"
                cBinding.ivQaDetailMore.visible()
                // This is the same show/hide report toggle as in "qa_total", but here the send
                // button below still opens the question composer.
                cBinding.ivQaDetailMore.setOnClickListener {
                    if (isInvalidClick()) return@setOnClickListener
                    if (cBinding.tvQuestionReport.visibility == View.GONE){
                        cBinding.tvQuestionReport.visible()

                        cBinding.tvQuestionReport.setOnClickListener {
                            cBinding.tvQuestionReport.gone()
                            activity?.intent2classWithValues(ReportActivity::class.java, mutableMapOf(
                                "id" to qid,
                                "type" to "report_question"
                            ))
                        }
                    }else{
                        cBinding.tvQuestionReport.gone()
                    }
                }
                cBinding.tvQaSend.setOnClickListener {
                    (activity as BaseActivity<*>).addOverlayFragment(
                        QASendFragment("qa_question")
                    )
                }
            }
        }

        cBinding.tvQuestionTitle.text = "问：$content"

        // The asker header appears for every type except "qa_question", including unknown types.
        if (type != "qa_question"){
            cBinding.ivQuestionAvatar.visible()
            cBinding.tvQuestionName.visible()
            if (showinfo) {
                cBinding.genderIcon.visible()
                cBinding.levelIcon.visible()
                cBinding.tvQuestionName.text = user.nickname
                activity?.run {
                    // The avatar URL is passed to ossUrlRect with sizes of 24dp and 36dp converted
                    // to pixels, then loaded with a corner radius of 6.
                    ossUrlRect(this@QADetailFragment.user.avatar.toString(), SizeUtils.dp2px(24f), SizeUtils.dp2px(36f)).also { avatar ->
                        this.loadRoundConnerImg(avatar, 6, cBinding.ivQuestionAvatar)
                    }
                }

                // "m" and "f" map to mipmap icons. Any other value passes an empty string, and the
                // icon is hidden just below anyway.
                cBinding.genderIcon.glideCenterInside(when(user.gender){
                    "m"->{
                        R.mipmap.login_male_icon
                    }
                    "f"->{
                        R.mipmap.login_female_icon
                    }
                    else->{
                        ""
                    }
                })
                when(user.gender){
                    "m"->{
                        cBinding.genderIcon.visible()
                    }
                    "f"->{
                        cBinding.genderIcon.visible()
                    }
                    else->{
                        cBinding.genderIcon.gone()
                    }
                }
                // The level icon shows only for levels 1 to 60 inclusive, so 0 or 61 hides it.
                if ((1..60).contains(user.level)) {
                    cBinding.levelIcon.visible()
                    cBinding.levelIcon?.setImageResource(getUserLevel(user.level))
                } else {
                    cBinding.levelIcon.gone()
                }
                // Tags are collected in a fixed order: age, height, weight, city, star sign, then
                // interests. Interests are added only while fewer than five tags exist. If the
                // first five tags are all present, no interest is added; if only city is present,
                // up to four interests fill the list.
                val contentStr = mutableListOf<String>()
                val year = Calendar.getInstance().get(Calendar.YEAR)
                if (user.birthday?.isNotEmpty()!!) {
                    // Age is the current year minus the first four characters of birthday,
                    // ignoring month and day, so it reads one year high before the birthday comes
                    // round. The birthday must begin with four digits or toInt throws.
                    contentStr.add("${year - (user.birthday.substring(0, 4).toInt())}岁")
                }

                if (user.height?.isNotEmpty()!!) {
                    contentStr.add("${user.height}cm")
                }

                if (user.weight?.isNotEmpty()!!) {
                    contentStr.add("${user.weight}kg")
                }

                user.city?.run {
                    if (isNotEmpty()) {
                        contentStr.add(this)
                    }
                }

                // The star sign is added even when changeAstro returns "暂未填写" or an empty string.
                if (user.birthday.isNotEmpty()) {
                    contentStr.add(changeAstro(user.birthday))
                }

                user.interest?.forEach {
                    if (contentStr.size < 5) {
                        contentStr.add(it)
                    }
                }
                // With no tags, the whole wrap layout is hidden rather than left empty.
                if (contentStr.isEmpty()){
                    cBinding.wlContent?.gone()
                }else{
                    cBinding.wlContent?.removeAllViews()
                    for (str in contentStr){
                        // Each tag inflates its own personal_info_item view, with no parent, and
                        // then adds it to wlContent.
                        val localView = LayoutInflater.from(context).inflate(R.layout.personal_info_item, null)
                        localView.findViewById<TextView>(R.id.textView).text = str
                        cBinding.wlContent?.addView(localView)
                    }
                    cBinding.wlContent?.visible()
                }
            } else {
                cBinding.genderIcon.gone()
                cBinding.levelIcon.gone()
                cBinding.tvQuestionName.text = "匿名用户"
                cBinding.ivQuestionAvatar.setImageResource(R.mipmap.iv_question_default_avatar)
                // For hidden identity, five masked placeholders are shown in the same order as
                // real tags: age, height, weight, city, star sign.
                val contentStr = mutableListOf<String>()
                contentStr.add("**岁")
                contentStr.add("***cm")
                contentStr.add("**kg")
                contentStr.add("**")
                contentStr.add("**座")
                cBinding.wlContent?.removeAllViews()
                for (str in contentStr){
                    val localView = LayoutInflater.from(context).inflate(R.layout.personal_info_item, null)
                    localView.findViewById<TextView>(R.id.textView).text = str
                    cBinding.wlContent?.addView(localView)
                }
                cBinding.wlContent?.visible()
            }
        }else{
            // Question mode hides the entire asker header.
            cBinding.ivQuestionAvatar.gone()
            cBinding.tvQuestionName.gone()
            cBinding.genderIcon.gone()
            cBinding.levelIcon.gone()
        }

        // The view model is created through BaseViewModelFactory with the map id to qid and is
        // scoped to this fragment. Refresh and load-more are both enabled.
        cBinding.smartRecyclerView.get(this)
            .setViewModel(
                ViewModelProvider(this, BaseViewModelFactory(mutableMapOf("id" to qid)))
                    .get(QADetailViewModel::class.java)
            )
            .setLayoutManger(
                LinearLayoutManager(activity)
            )
            .setLoadMoreOpen(true)
            .setRefreshOpen(true)
            .setEmptyText("暂时没有数据")
            .setAdapter(
                qaDetailAdapter,
                { _, _, _ -> },
                { list: List<QADetailBean.QADetailItemBean>, view: View, position: Int ->
                    when (view.id) {
                        // The more icon on an answer opens a focusable popup 88dp wide and 48dp
                        // tall, holding a single report action.
                        R.id.iv_answer_more -> {
                            val customViewTwo = LayoutInflater.from(context).inflate(
                                R.layout.qa_popup_window2,
                                null
                            )
                            val location = intArrayOf(0, 0)
                            // This fills location with the window coordinates of the tapped icon,
                            // which are used to place the popup.
                            view.getLocationInWindow(location)
                            val popupWindow = PopupWindow(
                                customViewTwo,
                                SizeUtils.dp2px(88f),
                                SizeUtils.dp2px(48f),
                                true
                            )

                            customViewTwo.findViewById<TextView>(R.id.tv_qa_tip).text = "举报"
                            customViewTwo.findViewById<TextView>(R.id.tv_qa_tip).setOnClickListener {
                                // The report targets the tapped answer's id with type
                                // "report_answer", and the popup then closes.
                                activity?.intent2classWithValues(ReportActivity::class.java, mutableMapOf(
                                    "id" to list[position].id,
                                    "type" to "report_answer"
                                ))
                                popupWindow.dismiss()
                            }
                            popupWindow.isOutsideTouchable = true
                            // A non-null background is set so that touches outside the popup
                            // dismiss it.
                            popupWindow.setBackgroundDrawable(BitmapDrawable())
                            // The popup's right edge lines up with the icon's right edge, and its
                            // top sits 24dp below the icon's top. For example, an icon at x 600
                            // with width 60, where 88dp equals 264px, gives x = 396.
                            popupWindow.showAtLocation(
                                view,
                                Gravity.NO_GRAVITY,
                                location[0] + view.measuredWidth - SizeUtils.dp2px(88f),
                                location[1] + SizeUtils.dp2px(24f)
                            )
                        }

                        // The chat id joins getImtoken().ext, an underscore and the answerer's
                        // user id, and the answerer's nickname becomes the chat title.
                        R.id.iv_message -> {
                            (activity as BaseActivity<*>).addOverlayFragment(
                                MessageChatFragment(
                                    "${getImtoken().ext}_${list[position].user.id}",
                                    list[position].user.nickname
                                )
                            )
                        }
                    }

                }
            )
            .buildRecyclerView()

        // This runs after the list is set up, on each onChildCreate.
        refreshPacketTip()
    }

    private fun refreshPacketTip() {
        // The flags come from JSON stored under "qa_packet". When that key is absent, the default
        // is a serialized empty QustionBean, so both flags take that bean's defaults.
        val qustionBean = Gson().fromJson(MMKVUtil.getString("qa_packet", Gson().toJson(FriendAroundBean.QustionBean())), FriendAroundBean.QustionBean::class.java)
        // "qa_question" and "qa_answer" follow create_reward. Every other type follows
        // answer_reward.
        if (type == "qa_question" || type == "qa_answer") {
            cBinding.ivQaPacket.visibility = if (qustionBean.create_reward) View.VISIBLE else View.GONE
        } else cBinding.ivQaPacket.visibility = if (qustionBean.answer_reward) View.VISIBLE else View.GONE
        cBinding.ivQaPacket.glideCenterInside(R.mipmap.one_red_icon)
    }

    /**
     * 转星座
     * @param birthday 生日
     * @return 星座
     */
    private fun changeAstro(birthday: String): String {
        // The birthday is expected to read yyyy-mm-dd or yyyy.mm.dd. After separators are
        // stripped, characters 4–5 become the month and 6–7 the day.
        val sbMonth = StringBuffer()
        val sbDate = StringBuffer()
        var length = birthday.length

        var index = 0
        if (length > 0) {
            // An unpadded date such as "yyyy-3-5" strips to six characters, so the month reads
            // "35" and the day stays empty. That leads to the "暂未填写" result below.
            var digits = birthday.replace("-", "")
            digits = digits.replace(".", "")
            for (i in digits) {
                if (index == 4 || index == 5) {
                    sbMonth.append(i)
                }
                if (index == 6 || index == 7) {
                    sbDate.append(i)
                }
                index++
            }
        }
        //带入计算星座
        return if (sbMonth.isNotEmpty() && sbDate.isNotEmpty()) {
            // The month and day are passed to getAstro as integers. An empty result from getAstro
            // returns an empty string instead of "暂未填写".
            val astro = getAstro(sbMonth.toString().toInt(), sbDate.toString().toInt())
            if (astro.isEmpty()) {
                return ""
            }
            astro
        } else {
            "暂未填写"
        }
    }
}
