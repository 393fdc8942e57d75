/*
 * Provides a search screen that turns the text in an edit field into a paged result list and
 * routes taps on results to a profile or a live room. onChildCreate wires up the input: a clear
 * button whose visibility follows the text, and a search button and IME search action that both
 * call search(). It then configures smartRecyclerView with a SearchModel, the adapter and its
 * click handlers. search() re-queries that list with the current word. A separate
 * MineInfoViewModel, created only when first used, sends invites from result rows.
 */
package com.priletro.android.mine

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.fragment.BaseOverlayFragment
import com.priletro.android.base.viewModel.BaseViewModelFactory
import com.priletro.android.databinding.FragmentSearchByIdBinding
import com.priletro.android.media.live.view.audience.AudienceListActivity
import com.priletro.android.mine.adapter.SearchFragmentAdapter
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.net.model.SearchModel
import com.priletro.android.utils.gone
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.visible

/**
 * from defaults to an empty string and is passed only into the SearchModel factory parameters.
 */
class SearchFragment(val from: String = "") :
    BaseOverlayFragment<FragmentSearchByIdBinding>(FragmentSearchByIdBinding::inflate) {

    /**
     * This is lazy, so the view model is created on the first invite click, not when the fragment
     * is built.
     */
    private val mineInfoViewModel: MineInfoViewModel by lazy {
        ViewModelProvider(this)[MineInfoViewModel::class.java]
    }

    override fun onChildCreate() {
        cBinding.fragmentTitle.setTitle("搜索")
        // Clearing the text also fires afterTextChanged, which hides this clear button again, so
        // it needs no separate gone() call here.
        cBinding.erasure.setOnClickListener {
            cBinding.edit.setText("")
            KeyboardUtils.showSoftInput(cBinding.edit)
        }
        cBinding.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The clear button is shown only while the field has text, so an empty field never
            // shows it.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    cBinding.erasure.gone()
                } else {
                    cBinding.erasure.visible()
                }
            }
        })
        cBinding.search.setOnClickListener {
            search()
        }

        cBinding.edit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after search().
            false
        }
        // Rows with no live_info open MineInfoFragment with the user's id, and rows with live_info
        // open AudienceListActivity with its uid and avatar. Because toString() is called on a
        // nullable chain, a missing id or avatar is passed as the text "null".
        val adapter =
            SearchFragmentAdapter(mutableListOf(), { list, position ->


                if (list!![position].live_info == null)
                    (activity as BaseActivity<*>).addOverlayFragment(
                        MineInfoFragment(
                            "other_info", list!![position].user?.id.toString()
                        )
                    )
                else
                    requireActivity().intent2classWithValues(AudienceListActivity::class.java,
                        mutableMapOf(
                            "userId" to (list!![position].live_info?.uid.toString()),
                            "userAvatar" to (list!![position].live_info?.avatar.toString())
                        )
                    )

            }

            )



        // The factory word is read from the edit field while the fragment is being set up.
        // ViewModelProvider reuses an existing SearchModel for this fragment, so these parameters
        // apply only when it is first created. Later words reach the list through
        // reLoadRecyclerView in search().
        cBinding.smartRecyclerView.get(this@SearchFragment).setViewModel(
            ViewModelProvider(this, BaseViewModelFactory(
                mutableMapOf(
                    "word" to cBinding.edit.text.toString(),
                    "from" to from
                )
            )).get(SearchModel::class.java)
        ).setLayoutManger(
            LinearLayoutManager(context)
        ).setIsVerticalScrollBarEnabled(
            false
        ).setRefreshOpen(
            true
        ).setSearchText(
            cBinding.edit.text.toString()
        ).setEmptyImage(R.mipmap.icon_empty
        ).setEmptyText(
            "暂无搜索结果"
        ).setLoadMoreOpen(
            true
        ).setAdapter(adapter, { list, _, position ->
            if (list[position].live_info == null)
                (activity as BaseActivity<*>).addOverlayFragment(
                    MineInfoFragment(
                        "other_info", list[position].user?.id.toString()
                    )
                )
            else
                requireActivity().intent2classWithValues(AudienceListActivity::class.java,
                    mutableMapOf(
                        "userId" to (list[position].live_info?.uid.toString()),
                        "userAvatar" to (list[position].live_info?.avatar.toString())
                    )
                )

        }, { list, view, position ->

            if (view.id == R.id.boleInvite) {
                // An invite is sent only when the tapped child view is boleInvite, using the row
                // user's id as a string.
                mineInfoViewModel.getFamliyInvite(list[position].user?.id.toString()) {
                    it.onSuccess {
                        snackBar("已成功发送邀请")
                    }.onFailure {
                        // A failure whose message is "201" means the user has already joined.
                        // Other failures show nothing.
                        if (it.message == "201") {
                            snackBar("对方已成功加入您的伯乐")
                        }
                    }


                }
            }

        })


    }

    private fun search() {
        KeyboardUtils.hideSoftInput(cBinding.edit)
        // The result label and list are hidden until the first search. Later searches skip this
        // block and only reload.
        if (cBinding.smartRecyclerView.visibility != View.VISIBLE) {
            cBinding.searchResultText.visible()
            cBinding.smartRecyclerView.visible()
        }
        // Only "word" is passed on reload. The "from" value stays as given to the factory.
        cBinding.smartRecyclerView.setSearchText(cBinding.edit.text.toString())
            .reLoadRecyclerView<Any>(
                mutableMapOf(
                    "word" to cBinding.edit.text.toString()
                )
            )
    }


}
