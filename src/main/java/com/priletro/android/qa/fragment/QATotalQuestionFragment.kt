/*
 * Shows the full list of Q&A questions in an overlay fragment, in a recycler view with
 * pull-to-refresh and load-more. Tapping a row opens a detail overlay, and tapping its answer icon
 * opens a send overlay. Two message listeners keep the list current: one reloads it, and the other
 * increments one row's answer count by index. One adapter instance backs both the list and these
 * in-place updates, so a posted index must match the adapter's data position.
 */
package com.priletro.android.qa.fragment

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
import com.priletro.android.net.model.QATotalQuestionViewModel
import com.priletro.android.qa.adapter.QATotalQuestionAdapter
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.myInfo

class QATotalQuestionFragment :
    BaseOverlayFragment<QaTotalQuestionFragmentBinding>(QaTotalQuestionFragmentBinding::inflate) {

    /**
     * Created once with an empty list; the answer listener mutates this adapter's data directly,
     * so it must be the same instance given to the recycler builder.
     */
    private val qaMyQuestionAdapter by lazy { QATotalQuestionAdapter(ArrayList()) }

    override fun onChildCreate() {

        // Any message on this key reloads the list with an empty parameter map.
        getLivedataMsg(this, "qa_list_refresh_question") {
            cBinding.smartRecyclerView.reLoadRecyclerView<Any>(LinkedHashMap())
        }

        getLivedataMsg(this, "qa_list_refresh_answer") {
            // The payload is a row index as text; empty text is ignored, and -1 or an index past
            // the end changes nothing.
            if (it.toString().isNotEmpty()) {
                val index = it.toString().toInt()
                if (index != -1 && qaMyQuestionAdapter.data.size > index) {
                    // num stores the answer count as a string, so it is parsed, incremented and
                    // stored back, for example "3" becomes "4"; only that row is then redrawn.
                    qaMyQuestionAdapter.data[index].num =
                        (qaMyQuestionAdapter.data[index].num.toInt() + 1).toString()
                    qaMyQuestionAdapter.notifyItemChanged(index)
                }
            }
        }

        // Once sized, the builder wires a view model made by a factory with an empty parameter
        // map, a vertical layout, refresh, load-more and empty-state text. A row tap opens the
        // detail overlay in "qa_total" mode for other users' questions and "qa_question" mode for
        // the user's own.
        cBinding.smartRecyclerView.apply {
            if (ImmersionBar.hasNavigationBar(hostActivity)) {
                val localLayoutParams = layoutParams
                // The screen height cancels out, leaving 600dp - 44dp - 60dp = 496dp regardless of
                // device size.
                localLayoutParams.height =
                    ScreenUtils.getScreenHeight() - (ScreenUtils.getScreenHeight() + SizeUtils.dp2px(
                        44f
                    ) + SizeUtils.dp2px(60f) - SizeUtils.dp2px(600f))
                localLayoutParams.width = ScreenUtils.getScreenWidth()
                layoutParams = localLayoutParams
            } else {
                val localLayoutParams = layoutParams
                // Without a navigation bar only 60dp is subtracted, giving 540dp.
                localLayoutParams.height =
                    ScreenUtils.getScreenHeight() - (ScreenUtils.getScreenHeight() + SizeUtils.dp2px(
                        60f
                    ) - SizeUtils.dp2px(600f))
                localLayoutParams.width = ScreenUtils.getScreenWidth()
                layoutParams = localLayoutParams
            }

            get(this@QATotalQuestionFragment)
                .setViewModel(
                    ViewModelProvider(
                        this@QATotalQuestionFragment,
                        BaseViewModelFactory(LinkedHashMap())
                    )[QATotalQuestionViewModel::class.java]
                )
                .setLayoutManger(LinearLayoutManager(hostActivity))
                .setLoadMoreOpen(true)
                .setRefreshOpen(true)
                .setEmptyText("暂时没有数据").setAdapter(qaMyQuestionAdapter, { list, view, position ->

                    (hostActivity as BaseActivity<*>).addOverlayFragment(
                        QADetailFragment(
                            if (list[position].user.id != myInfo.user?.id) {
                                "qa_total"
                            } else {
                                "qa_question"
                            },
                            list[position].content,
                            list[position].id,
                            list[position].user,
                            list[position].showinfo,
                            list[position].num.toInt(),
                            position
                        )
                    )
                },
                { list, view, position ->
                    when (view.id) {
                        // Only the answer icon is handled; clicks on other child views do nothing.
                        R.id.iv_answer -> {
                            (hostActivity as BaseActivity<*>).addOverlayFragment(
                                QASendFragment(
                                    "qa_total",
                                    list[position].content,
                                    list[position].id,
                                    list[position].user,
                                    list[position].showinfo,
                                    position
                                )
                            )
                        }
                    }
                }
            ).buildRecyclerView()
        }
    }
}
