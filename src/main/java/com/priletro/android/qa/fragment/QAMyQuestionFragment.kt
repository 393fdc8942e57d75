/*
 * Shows the user's own questions in a pull-to-refresh list inside an overlay fragment, opens a
 * question's detail on tap, and deletes it from a popup. onChildCreate first subscribes to the
 * "qa_list_refresh_question" message, then sizes the list and configures smartRecyclerView with
 * QAMyQuestionViewModel as its data source, plus the adapter and its click handlers. A delete goes
 * through QASendViewModel, and a successful one broadcasts that same message, which makes the
 * subscription reload the list.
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
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.fragment.BaseOverlayFragment
import com.priletro.android.base.viewModel.BaseViewModelFactory
import com.priletro.android.databinding.QaTotalQuestionFragmentBinding
import com.priletro.android.net.model.QAMyQuestionViewModel
import com.priletro.android.net.model.QASendViewModel
import com.priletro.android.qa.adapter.QAMyQuestionAdapter
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.sendLivedataMsg

class QAMyQuestionFragment :
    BaseOverlayFragment<QaTotalQuestionFragmentBinding>(QaTotalQuestionFragmentBinding::inflate) {
    /**
     * Scoped to this fragment and used here only for the delete request.
     */
    private val qaSendViewModel by lazy { ViewModelProvider(this)[QASendViewModel::class.java] }
    /**
     * Starts empty; the list built below fills it through the view model.
     */
    private val qaMyQuestionAdapter by lazy { QAMyQuestionAdapter(mutableListOf()) }
    override fun onChildCreate() {
        // Registered before the list is built, so any sender of this key reloads the list with
        // empty request parameters, including the delete handler below.
        getLivedataMsg(this, "qa_list_refresh_question") {
            cBinding.smartRecyclerView.reLoadRecyclerView<Any>(mutableMapOf())
        }
        cBinding.apply {
            // Height of the list is the screen height minus the top offset (and the navigation bar, if any)
            if (ImmersionBar.hasNavigationBar(requireActivity())) {
                val layoutParams = smartRecyclerView.layoutParams
                // The screen height cancels out, so the list is 600dp − 60dp − 44dp = 496dp tall
                // in pixels on every screen with a navigation bar.
                var h =
                    ScreenUtils.getScreenHeight() + SizeUtils.dp2px(60F) + SizeUtils.dp2px(
                        44F
                    ) - SizeUtils.dp2px(600F)
                layoutParams.height = ScreenUtils.getScreenHeight() - h
                layoutParams.width = ScreenUtils.getScreenWidth()
                smartRecyclerView.layoutParams = layoutParams
            } else {
                val layoutParams = smartRecyclerView.layoutParams
                // The same calculation without the 44dp term gives a fixed 540dp.
                var h =
                    ScreenUtils.getScreenHeight() + SizeUtils.dp2px(60F) - SizeUtils.dp2px(600F)
                layoutParams.height = ScreenUtils.getScreenHeight() - h
                layoutParams.width = ScreenUtils.getScreenWidth()
                smartRecyclerView.layoutParams = layoutParams
            }
            // Every setter only configures the builder, and buildRecyclerView must come last.
            // Load-more is off and pull-to-refresh is on, so refreshing reloads the whole list.
            smartRecyclerView.get(this@QAMyQuestionFragment)
                .setViewModel(
                    viewModel = ViewModelProvider(
                        this@QAMyQuestionFragment,
                        BaseViewModelFactory(mutableMapOf())
                    )
                        .get(QAMyQuestionViewModel::class.java)
                )
                .setLayoutManger(LinearLayoutManager(requireActivity()))
                .setLoadMoreOpen(false)
                .setRefreshOpen(true)
                .setEmptyText("暂时没有数据")
                .setAdapter(
                    adapter = qaMyQuestionAdapter,
                    itemClickListener = { lists, view, position ->
                        lists[position].new = ""
                        qaMyQuestionAdapter.notifyItemChanged(position)
                        (requireActivity() as BaseActivity<*>).addOverlayFragment(
                            QADetailFragment(
                                type = "qa_question",
                                content = lists[position].content,
                                qid = lists[position].id,
                                num = lists[position].num.toInt(),
                            )
                        )
                    },
                    itemChildClickListener = { lists, view, position ->
                        when (view.id) {
                            // Tapping the "more" icon on a row opens a small delete popup anchored
                            // to that icon.
                            R.id.iv_question_more -> {
                                val popupWindowView: View = LayoutInflater.from(context).inflate(
                                    R.layout.qa_popup_window,
                                    null,
                                )
                                // Window coordinates of the tapped icon, used below to place the
                                // popup.
                                val location = IntArray(2).apply { view.getLocationInWindow(this) }
                                // The popup is 88dp by 48dp, and focusable is true so it takes
                                // touches while shown.
                                val popupWindow = PopupWindow(
                                    popupWindowView,
                                    SizeUtils.dp2px(88F),
                                    SizeUtils.dp2px(48F),
                                    true
                                )
                                popupWindowView.findViewById<TextView>(R.id.tv_qa_tip).apply {
                                    text = "删除提问"
                                    setOnClickListener {
                                        qaSendViewModel.apply {
                                            // The request is asynchronous and the popup closes
                                            // right away without waiting for it. A failed result
                                            // changes nothing on screen.
                                            getQuestionDel(lists[position].id) {
                                                if (it.isSuccess) {
                                                    // A successful delete triggers the listener
                                                    // registered at the top, which reloads the list from
                                                    // the server.
                                                    sendLivedataMsg("qa_list_refresh_question", "")
                                                }
                                            }
                                        }
                                        popupWindow.dismiss()
                                    }
                                }
                                popupWindow.isOutsideTouchable = true
                                // A background drawable together with isOutsideTouchable lets a
                                // tap outside the popup close it.
                                popupWindow.setBackgroundDrawable(BitmapDrawable())
                                // The x offset lines the popup's right edge up with the icon's
                                // right edge. For example, with an icon left edge of 900px, a
                                // width of 60px and 88dp = 264px, x is 696px. The y offset puts
                                // the popup 24dp below the icon's top.
                                popupWindow.showAtLocation(
                                    view,
                                    Gravity.NO_GRAVITY,
                                    location[0] + view.measuredWidth - SizeUtils.dp2px(88F),
                                    location[1] + SizeUtils.dp2px(24F)
                                )
                            }
                        }
                    }
                )
                .buildRecyclerView()
        }
    }
}
