/*
 * Builds a question-and-answer overlay with three tabs: all questions, my questions and my
 * answers. A horizontal title list and a ViewPager2 are kept in step: a title tap sets the page,
 * and the page callback moves the checked mark. A JSON-encoded QustionBean saved under "qa_packet"
 * in MMKV drives a new-count badge and a reward icon. Opening the second tab clears that count in
 * storage and broadcasts the change.
 */
package com.priletro.android.qa.fragment

import android.view.View
import com.google.gson.Gson
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.baseUI.adapter.ViewpagerFragmentAdapter
import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.base.fragment.BaseOverlayFragment
import com.priletro.android.bean.FriendAroundBean
import com.priletro.android.databinding.QaFragmentBinding
import com.priletro.android.media.live.dialogFragment.contributionListDialogFragment.TitleBean
import com.priletro.android.qa.adapter.QATitleAdapter
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.utils.sendLivedataMsg
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * 问答
 */
class QAFragment:BaseOverlayFragment<QaFragmentBinding>(
    QaFragmentBinding::inflate) {

    override fun onChildCreate() {
        // When another part of the app posts this message, the reward icon is rebuilt from the
        // latest stored bean.
        getLivedataMsg(this,"qa_list_refresh_question"){
            refreshPacketTip()
        }
        val json: Gson = Gson()
        // If the key is missing, a serialized default bean is decoded instead, so fromJson always
        // gets JSON to parse.
        val questionBean = json.fromJson(MMKVUtil.getString("qa_packet",
            json.toJson(FriendAroundBean.QustionBean())), FriendAroundBean.QustionBean::class.java)
        cBinding.tvQANew.visibility = if (questionBean.shownum.isNullOrEmpty().not()) View.VISIBLE else View.GONE
        cBinding.tvQANew.text = questionBean.shownum

        cBinding.cancel.setOnClickListener {
            (activity as BaseActivity<*>).finishOverlayFragment()
        }
        cBinding.titleRecyclerView.layoutManager = LinearLayoutManager(activity,RecyclerView.HORIZONTAL,false)
        // Title index equals pager position, so this list and mFragmentList must keep the same
        // order and length; onPageSelected indexes titleList by position.
        val titleList = mutableListOf<TitleBean>(
            TitleBean("全部提问",true),
            TitleBean("我的提问",false),
            TitleBean("我的回答",false)
            )
        val titleAdapter = QATitleAdapter(titleList)
        cBinding.titleRecyclerView.adapter = titleAdapter
        // Only the page changes here; the checked state follows through onPageSelected.
        titleAdapter.setOnItemClickListener { adapter, view, position ->
            cBinding.viewPager2.currentItem = position
        }

        val mFragmentList = mutableListOf<BaseFragment<*>>(
            QATotalQuestionFragment(),
            QAMyQuestionFragment(),
            QAMyAnswerFragment()
        )

        cBinding.viewPager2.adapter = ViewpagerFragmentAdapter(this,mFragmentList)
        cBinding.viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        cBinding.viewPager2.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Opening the second tab marks its new items as seen: shownum is saved back as
                // empty so the badge stays hidden later, and "qa_tip_num" tells listeners the
                // count is now empty.
                if (position==1){
                    val json: Gson = Gson()
                    val questionBean = json.fromJson(MMKVUtil.getString("qa_packet",
                        json.toJson(FriendAroundBean.QustionBean())), FriendAroundBean.QustionBean::class.java)
                    questionBean.shownum = ""
                    MMKVUtil.putString("qa_packet",Gson().toJson(questionBean))
                    cBinding.tvQANew.visibility = View.GONE
                    sendLivedataMsg("qa_tip_num","")
                }
                // Exactly one title stays checked: all are cleared before the selected one is set.
                titleList.forEach {
                    it.isChecked = false
                }
                titleList[position].isChecked = true
                titleAdapter.notifyDataSetChanged()
            }
        })
        cBinding.viewPager2.currentItem = 0

        cBinding.tvQaSend.setOnClickListener {
            (activity as BaseActivity<*>).addOverlayFragment(QASendFragment("qa_question"))
        }
        refreshPacketTip()
    }

    /**
     * Storage is read again on each call, so the icon reflects whatever create_reward was saved
     * last.
     */
    private fun refreshPacketTip(){
        val json: Gson = Gson()
        val questionBean = json.fromJson(MMKVUtil.getString("qa_packet",
            json.toJson(FriendAroundBean.QustionBean())), FriendAroundBean.QustionBean::class.java)
        cBinding.ivQaPacket.visibility = if(questionBean.create_reward) View.VISIBLE else View.GONE
        cBinding.ivQaPacket.glideCenterInside(R.mipmap.one_red_icon)
    }
}
