/*
 * Shows the current user's answers in a refreshable list, opens an answer's detail overlay on tap,
 * and offers delete and chat actions from each row's icons. onChildCreate wires everything once:
 * it listens for the "qa_list_refresh_answer" message, fixes the list size, and builds the list
 * from QAMyAnswerViewModel. Deleting goes through qaSendViewModel, and a successful delete posts
 * that same message, which sends control back to the listener to reload the list.
 */
package com.priletro.android.qa.fragment

import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.fragment.BaseOverlayFragment
import com.priletro.android.base.viewModel.BaseViewModelFactory
import com.priletro.android.databinding.QaTotalQuestionFragmentBinding
import com.priletro.android.message.MessageChatFragment
import com.priletro.android.net.model.QAMyAnswerViewModel
import com.priletro.android.net.model.QASendViewModel
import com.priletro.android.qa.adapter.QAMyAnswerAdapter
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.imtoken
import com.priletro.android.utils.sendLivedataMsg

class QAMyAnswerFragment() :
    BaseOverlayFragment<QaTotalQuestionFragmentBinding>(QaTotalQuestionFragmentBinding::inflate) {
    /**
     * Lazily created and scoped to this fragment; it is used only for the delete request in the
     * row popup.
     */
    private val qaSendViewModel: QASendViewModel by lazy {
        ViewModelProvider(this).get(QASendViewModel::class.java)
    }

    /**
     * Starts empty; rows are filled in by the list's view model, and the click callbacks read
     * items from the list they are given rather than from this adapter.
     */
    private val qaMyAnswerAdapter by lazy {
        QAMyAnswerAdapter(arrayListOf())
    }

    override fun onChildCreate() {
        // Reloads with an empty parameter map. This listener has to be registered before any
        // delete can post the message, or the list would not refresh after deleting.
        getLivedataMsg(this, "qa_list_refresh_answer") {
            cBinding.smartRecyclerView.reLoadRecyclerView<Any>(linkedMapOf())
        }

        // Size the list to the screen, leaving extra room when a navigation bar is present
        cBinding.smartRecyclerView.let {
            // Screen height cancels out of both branches, so the height is fixed in dp: with a
            // navigation bar, wid = 104dp + H - 600dp and height = 496dp; without one, height =
            // 600dp - 60dp = 540dp.
            if (ImmersionBar.hasNavigationBar(activity!!)) {
                val layoutParams = it.layoutParams
                val wid =
                    SizeUtils.dp2px(44F) + SizeUtils.dp2px(60F) + ScreenUtils.getScreenHeight() - SizeUtils.dp2px(
                        600F
                    )
                layoutParams.height = ScreenUtils.getScreenHeight() - wid
                layoutParams.width = ScreenUtils.getScreenWidth()
                it.layoutParams = layoutParams
            } else {
                val layoutParams = it.layoutParams
                val wid =
                    SizeUtils.dp2px(60F) + ScreenUtils.getScreenHeight() - SizeUtils.dp2px(
                        600F
                    )
                layoutParams.height = ScreenUtils.getScreenHeight() - wid
                layoutParams.width = ScreenUtils.getScreenWidth()
                it.layoutParams = layoutParams
            }
        }
        // Pull-to-refresh is on and paging is off, so every load replaces the whole list. The
        // first callback opens the detail overlay, and the second handles taps on icons inside a
        // row.
        cBinding.smartRecyclerView.get(this)
            .setViewModel(
                ViewModelProvider(
                    this, BaseViewModelFactory(linkedMapOf())
                ).get(
                    QAMyAnswerViewModel::class.java
                )
            )
            .setLayoutManger(LinearLayoutManager(activity))
            .setLoadMoreOpen(false)
            .setRefreshOpen(true)
            .setEmptyText("暂时没有数据")
            .setAdapter(qaMyAnswerAdapter, { list, _, position ->
                (activity as BaseActivity<*>).addOverlayFragment(
                    QADetailFragment(
                        "qa_answer", list[position].content,
                        list[position].qid, list[position].user, list[position].showinfo,
                        list[position].num.toInt()
                    )
                )
            }, { list, view, position ->
                when (view.id) {
                    // Places a 88dp-wide popup with its right edge lined up with the icon's right
                    // edge, 24dp below the icon's top in window coordinates.
                    R.id.iv_answer_more -> {

                        val contentView = LayoutInflater.from(context)
                            .inflate(R.layout.qa_popup_window, null)
                        val locate = intArrayOf(0, 0)
                        view.getLocationInWindow(locate)
                        val popWindow =
                            PopupWindow(
                                contentView, SizeUtils.dp2px(88F),
                                SizeUtils.dp2px(48F), true
                            )
                        contentView.findViewById<TextView>(R.id.tv_qa_tip).text = "删除回答"
                        contentView.findViewById<TextView>(R.id.tv_qa_tip).setOnClickListener {
                            // The popup is dismissed right after the request is sent, without
                            // waiting for a reply. Only a successful delete triggers the list
                            // refresh, so a failed delete leaves the row in place.
                            qaSendViewModel.getQuestionReplyDel(list[position].id) {
                                if (it.isSuccess) {
                                    sendLivedataMsg("qa_list_refresh_answer", "")
                                }
                            }
                            popWindow.dismiss()
                        }
                        popWindow.isOutsideTouchable = true
                        // Sets a background alongside outside-touchable so that taps outside the
                        // popup close it.
                        popWindow.setBackgroundDrawable(BitmapDrawable())
                        popWindow.showAtLocation(
                            view,
                            Gravity.NO_GRAVITY,
                            locate[0] + view.measuredWidth - SizeUtils.dp2px(88F),
                            locate[1] + SizeUtils.dp2px(24F)
                        )

                    }
                    // The chat id joins imtoken.ext and the answering user's id with an
                    // underscore, and the nickname is passed along for display.
                    R.id.iv_message -> {
                        (activity as BaseActivity<*>).addOverlayFragment(
                            MessageChatFragment(
                                imtoken.ext + "_" + list[position].user.id,
                                list[position].user.nickname
                            )
                        )
                    }
                }
            }).buildRecyclerView()
    }
}
