/*
 * A dialog anchored to the bottom of the screen shows one user's profile card and a question with
 * a list of answer tags. The profile card has gender, level icon, avatar and chips for age,
 * height, weight, city and interests. Picking a tag marks it as the only selected item, stores its
 * answer key and turns on the submit button. Tapping submit sends that key through the label view
 * model. On a non-null success it passes the result to the main activity and closes. selectFlag
 * and answerKey carry state from the item click to the submit click, and selectFlag is written
 * only in setQAset.
 */
package com.priletro.android.friend.dialogFragment

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.priletro.android.R
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.bean.LabelInfoBean
import com.priletro.android.bean.LabelListBean
import com.priletro.android.bean.LabelRecommendBean
import com.priletro.android.databinding.QuestionnaireDialogFragmentBinding
import com.priletro.android.friend.adapter.LabelAdapter
import com.priletro.android.net.model.LabelViewModel
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.get
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.gone
import com.priletro.android.utils.textColor
import com.priletro.android.utils.visible
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.getUserLevel
import java.util.ArrayList
import java.util.Calendar

class QuestionnaireDialogFragment(
    private val rewardFlag: Boolean,
    val shareFlag: Boolean,
    val labelInfoBean: LabelInfoBean
) : BaseDialogFragment<QuestionnaireDialogFragmentBinding>(
    QuestionnaireDialogFragmentBinding::inflate,
    Gravity.BOTTOM, windowAnimation = R.style.BottomDialogAnimation
) {
    /**
     * Stays false until a tag is clicked, and the submit click does nothing while it is false.
     */
    private var selectFlag = false
    private val labelViewModel by lazy {
        return@lazy ViewModelProvider(this)[LabelViewModel::class.java]
    }
    /**
     * Stays an empty list when the bean's tag list is null or empty, so the adapter then gets no
     * items.
     */
    private var dataList: List<LabelInfoBean.TagBean> = ArrayList()
    private val labelAdapter: LabelAdapter by lazy {
        return@lazy LabelAdapter(ArrayList())
    }
    /**
     * Empty until the first tag click; each later click replaces it with the newly picked tag's
     * key.
     */
    private var answerKey: String = ""

    override fun onCreate() {

        with(mBinding) {

            ivQaSetPacket.glideCenterInside(R.mipmap.one_red_icon3)
            // Starts with the unselected look; the button text and red-packet icon depend only on
            // rewardFlag.
            setQAset(false)

            // Any gender other than "m", including a null user, falls through to the f background.
            if (labelInfoBean.user?.gender == "m") {
                gender.setBackgroundResource(R.mipmap.friend_info_m)
            } else {
                gender.setBackgroundResource(R.mipmap.friend_info_f)
            }
            //升级图标
            labelInfoBean.user?.level?.let { level ->
                if (level == 0) {
                    levelIcon.visible()
                    levelIcon.glideCenterInside(R.mipmap.iv_level_0)
                } else {
                    levelIcon.visible()
                    levelIcon.glideCenterInside(getUserLevel(level))
                }
            }

            name.text = labelInfoBean.user?.nickname

            //头像
            context?.getActivity()?.let { act ->
                act.loadRoundConnerImg(
                    ossUrlRect(labelInfoBean.user?.avatar.toString(), SizeUtils.dp2px(58f), SizeUtils.dp2px(87f)), 12, headImage
                )
            }

            //年龄、身高、体重、城市、兴趣
            val list = ArrayList<String>()
            labelInfoBean.user?.let { user ->
                val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                user.birthday?.let {
                    if (it.isNotEmpty()) {
                        // Age is only a difference of years, taken from the first four characters
                        // of the birthday. For example, with current year Y and a birthday
                        // starting with year X, age is Y minus X, whether or not this year's
                        // birthday has passed.
                        val birthdayYear = labelInfoBean.user!!.birthday!!.substring(0, 4).toInt()
                        val age = currentYear - birthdayYear
                        list.add("${age}岁")
                    }
                }

                user.height?.let {
                    if (it.isNotEmpty()) {
                        list.add("${labelInfoBean.user!!.height}cm")
                    }
                }
                user.weight?.let {
                    if (it.isNotEmpty()) {
                        list.add("${labelInfoBean.user!!.weight}kg")
                    }
                }
                user.city?.let {
                    if (it.isNotEmpty()) {
                        list.add(labelInfoBean.user?.city.toString())
                    }
                }
                // Interests are appended after the fixed fields, in the order they come in.
                user.interest?.forEach() {
                    list.add(it)
                }
            }

            // With no chips the container is hidden. Otherwise each string gets its own inflated
            // item view, added in list order.
            if (list.isEmpty()) {
                wlContent.gone()
            } else {
                list.forEach {
                    val itemTagView = LayoutInflater.from(context)
                        .inflate(R.layout.personal_info_item, null)
                    itemTagView.findViewById<TextView>(R.id.textView).text = it
                    wlContent.addView(itemTagView)
                }
                wlContent.visible()
            }

            labelInfoBean.tag?.let {
                if (it.isNotEmpty()) {
                    dataList = it
                }
            }

            val labelList = ArrayList<LabelListBean>()
            // Each tag is wrapped in a LabelListBean so the adapter can keep a per-item select
            // flag.
            dataList.forEach {
                labelList.add(LabelListBean(it))
            }
            labelAdapter.setList(labelList)

            //标签列表item点击
            labelAdapter.setOnItemClickListener { adapter, _, position ->
                val answerAdapter = adapter as LabelAdapter
                // Single selection: every item's flag is set to whether its index equals the
                // clicked position, then the whole list is redrawn.
                answerAdapter.data.forEachIndexed { index, label ->
                    label.select = index == position
                }
                adapter.notifyDataSetChanged()
                answerKey = answerAdapter.data[position].tag.answer_key
                // Turning on the submit button only after answerKey is set ensures the request
                // always carries a picked tag's key.
                setQAset(true)
            }

            recyclerView.apply {
                // 设置布局管理器
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = labelAdapter
                setHasFixedSize(true)
            }
            tvContent.text = "问：${labelInfoBean.content}"

            titleView.setTitle("")

            clQaSet.setOnClickListener {
                if (selectFlag) {
                    // The request is sent only after a tag has been picked, since selectFlag
                    // becomes true only through the item click below, and answerKey then holds
                    // that tag's key.
                    labelViewModel.getLabelPush(answerKey) {
                        // A failure or null result leaves the dialog open with the selection kept,
                        // so the user can submit again.
                        if (it.isSuccess && it.getOrNull() != null) {
                            // If the host is not MainActivity, the result is not shown, but the
                            // dialog is still dismissed.
                            if (activity is MainActivity) {
                                (activity as MainActivity).showLabelUser(
                                    it.get() as LabelRecommendBean, labelInfoBean, shareFlag
                                )
                            }
                            dismiss()
                        }
                    }
                }
            }
        }
        setCancelable(true)

    }

    /**
     * Sets the button text and red-packet icon from rewardFlag on every call. It records the
     * selected state and switches the text colour and background to match.
     */
    private fun setQAset(selected: Boolean) {
        with(mBinding) {
            if (rewardFlag) {
                tvQaSet.text = "提交回答，获得随机红包"
                ivQaSetPacket.visible()
            } else {
                tvQaSet.text = "提交回答"
                ivQaSetPacket.gone()
            }
            selectFlag = selected
            if (selected) {
                tvQaSet.textColor("#FFF7F7F7")
                clQaSet.background = resources.getDrawable(R.drawable.bg_qa_set_selected_12)
            } else {
                tvQaSet.textColor("#FFFFFFFF")
                clQaSet.background = resources.getDrawable(R.drawable.bg_qa_set_unselected_12)
            }
        }
    }
}
