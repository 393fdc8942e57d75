/*
 * Shows recommended users in a three-column grid inside a centered dialog that only its buttons
 * can close, and follows the checked users in one batch request. Item clicks and the all-check
 * control both change the items' check flags, and both keep the shared isAllCheck flag, the
 * all-check icon and the follow button background in step. After a successful follow, each
 * followed id gets a text message through the NIM message service when the response carries
 * content. The close button instead reports a decline.
 */
package com.priletro.android.base.baseUI.fragment

import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.priletro.android.R
import com.priletro.android.base.baseUI.adapter.RecommendAdapter
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.bean.RecommendListBean
import com.priletro.android.databinding.RecommendDialogfragmentBinding
import com.priletro.android.net.model.FriendViewModel
import com.priletro.android.utils.imtoken
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.snackBar

/**
 * The list goes straight to the adapter, so toggling check flags changes these caller-owned items
 * in place.
 */
class RecommendDialogFragment(val list: MutableList<RecommendListBean.RecommendItemBean>) :
    BaseDialogFragment<RecommendDialogfragmentBinding>(
        RecommendDialogfragmentBinding::inflate,
        Gravity.CENTER,
        -1,
        R.style.CenterDialogAnimation,
        0.3f,
        isCancelClick = false
    ) {

    private val friendViewModel: FriendViewModel by lazy {
        ViewModelProvider(this)[FriendViewModel::class.java]
    }
    /**
     * Starts true to match the checked icon set during setup. After that it tracks whether every
     * item is checked.
     */
    private var isAllCheck = true

    override fun onCreate() {
        isCancelable = false
        val binding = mBinding
        val adapter = RecommendAdapter(list)
        binding.rvRecommend.layoutManager = GridLayoutManager(context, 3)
        binding.rvRecommend.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data[position].check = !adapter.data[position].check
            adapter.notifyItemChanged(position)
            val checkList = adapter.data.filter { it.check }
            // Recomputed from scratch on each click. With 3 items and 2 checked, 2 != 3, so the
            // icon turns unchecked. An empty list counts as all checked.
            if (checkList.size == adapter.data.size) {
                binding.ivAllCheck.setImageResource(R.mipmap.iv_recommend_check)
                isAllCheck = true
            } else {
                isAllCheck = false
                binding.ivAllCheck.setImageResource(R.mipmap.iv_recommend_uncheck)
            }
            // The button looks enabled while at least one item is checked.
            binding.tvFollow.setBackgroundResource(if (adapter.data.filter { it.check }.isNotEmpty()) R.drawable.btn_12_enabled_bg else R.drawable.btn_12_normal_bg)
        }
        binding.ivAllCheck.setImageResource(R.mipmap.iv_recommend_check)
        binding.clAllCheck.setOnClickListener {
            if (isInvalidClick()) return@setOnClickListener
            // Sets every item to the opposite of the current all-check state, then inverts the
            // flag. The follow background is enabled only when everything ended up checked.
            if (isAllCheck) {
                adapter.data.forEach { it.check = false }
                binding.ivAllCheck.setImageResource(R.mipmap.iv_recommend_uncheck)
            } else {
                adapter.data.forEach { it.check = true }
                binding.ivAllCheck.setImageResource(R.mipmap.iv_recommend_check)
            }
            isAllCheck = !isAllCheck
            binding.tvFollow.setBackgroundResource(if (isAllCheck) R.drawable.btn_12_enabled_bg else R.drawable.btn_12_normal_bg)
            adapter.notifyDataSetChanged()
        }
        //直接关闭
        binding.tvClose.setOnClickListener {
            if (isInvalidClick()) return@setOnClickListener
            friendViewModel.getRecommendNone {
                // On failure the dialog stays open.
                if (it.isSuccess) {
                    dismissAllowingStateLoss()
                }
            }
        }
        binding.tvFollow.setOnClickListener {
            if (isInvalidClick()) return@setOnClickListener
            // Builds an id string such as "12,34,". Its trailing comma is cut before sending,
            // giving "12,34". An empty string means nothing was checked.
            var ids = ""
            adapter.data.forEach {
                if (it.check) {
                    ids += "${it.id},"
                }
            }
            if (ids.isNotEmpty()) {
                friendViewModel.getFansBatchFollow(ids.substring(0, ids.length - 1)) {
                    if (it.isSuccess) {
                        val content = it.getOrNull()?.content
                        if (!content.isNullOrEmpty()) {
                            // Splits the trimmed string back into ids so each followed user gets
                            // its own peer-to-peer message, addressed to imtoken.ext, an
                            // underscore and the id.
                            val sendTonIds = ids.substring(0, ids.length - 1).split(",")
                            sendTonIds.forEach { item ->
                                val message = MessageBuilder.createTextMessage(
                                    imtoken.ext + "_" + item,
                                    SessionTypeEnum.P2P,
                                    content.toString()
                                )
                                message.env = "youguaishoudiscard"
                                message.pushContent = "给你发送了一条私信消息"
                                message.pushPayload = mapOf("apsField" to "{\"sound\": \"shake.caf\"}")
                                // The callbacks do nothing, so the result of each send is ignored.
                                NIMClient.getService(MsgService::class.java)
                                    .sendMessage(message, false)
                                    .setCallback(object : RequestCallback<Void> {
                                        override fun onSuccess(p0: Void?) {

                                        }

                                        override fun onFailed(p0: Int) {}
                                        override fun onException(p0: Throwable?) {}
                                    })
                            }
                        }
                        // Runs after any successful follow, with or without content, and does not
                        // wait for the messages to finish sending.
                        dismissAllowingStateLoss()
                    }
                }
            } else {
                snackBar("请选择至少一位感兴趣的人")
            }
        }
    }

}
