/*
 * A member search overlay: the user types a keyword and submits it with the search button or the
 * keyboard search action, and the smartRecyclerView reloads through FamilyMemberSearchViewModel
 * using a "keyword" and "key" map. Tapping a row's delete view opens a confirm dialog. On
 * confirmation, MineInfoViewModel removes the relation. On success the row is dropped from the
 * adapter and its id goes to deleteCallback. One key string, created in onChildCreate, is passed
 * to the view model factory, the adapter setup and every reload in this fragment.
 */
package com.priletro.android.mine

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.priletro.android.R
import com.priletro.android.base.dialogFragments.BaseSelectDialogFragment
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.base.fragment.BaseOverlayFragment
import com.priletro.android.base.viewModel.BaseViewModelFactory
import com.priletro.android.databinding.BaseSelectDialogfragmentBinding
import com.priletro.android.databinding.FamilyManageSearchFragmentBinding
import com.priletro.android.mine.adapter.FamilyManageListAdapter
import com.priletro.android.net.model.FamilyMemberSearchViewModel
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.gone
import com.priletro.android.utils.invisible
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.visible

/**
 * deleteCallback receives the id of each member whose removal the server reported as successful.
 */
class FamilyManageSearchFragment(val deleteCallback: (String) -> Unit) :
    BaseOverlayFragment<FamilyManageSearchFragmentBinding>(FamilyManageSearchFragmentBinding::inflate) {

    /**
     * Starts empty; the recycler view fills it from the view model's results.
     */
    private val adapter by lazy { FamilyManageListAdapter(ArrayList()) }
    private val mineInfoViewModel: MineInfoViewModel by lazy {
        ViewModelProvider(this)[MineInfoViewModel::class.java]
    }

    override fun onChildCreate() {
        // The current time in milliseconds as a string; every listener below captures this same
        // value, so all loads from this instance share one key.
        val key = System.currentTimeMillis().toString()

        cBinding.fragmentTitle.setTitle("搜索成员")

        cBinding.run {

            // Invisible rather than gone, so the label keeps its layout space until the first
            // non-empty search shows it.
            searchResultText.invisible()

            erasure.setOnClickListener {

                edit.setText("")
                // Reopens the keyboard after clearing; the resulting empty text makes
                // afterTextChanged hide erasure again.
                KeyboardUtils.showSoftInput(edit)
            }

            edit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }


                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // The clear button is shown only while the field has text, e.g. "a" shows it and
                // deleting back to "" hides it.
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isEmpty()) {
                        erasure.gone()
                    } else {
                        erasure.visible()
                    }
                }

            })

            search.setOnClickListener {
                search(key)
            }

            edit.setOnEditorActionListener { v, actionId, event ->

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(key)
                }
                // Returning false leaves the event unconsumed, so the default editor action still
                // runs after search.
                return@setOnEditorActionListener false
            }

            // The first load uses an empty keyword with the shared key; load-more is off, so only
            // one page of results is fetched.
            smartRecyclerView
                .get(this@FamilyManageSearchFragment)
                .setViewModel(
                    ViewModelProvider(
                        this@FamilyManageSearchFragment,
                        BaseViewModelFactory(mutableMapOf("keyword" to "", "key" to key))
                    )[FamilyMemberSearchViewModel::class.java]
                )
                .setLayoutManger(LinearLayoutManager(activity))
                .setIsVerticalScrollBarEnabled(false)
                .setLoadMoreOpen(false)
                .setEmptyText("暂时没有数据")
                .setAdapter(adapter, { v, m, p ->

                }, { list, view, position ->

                    if (isInvalidClick()) return@setAdapter

                    if (view.id == R.id.delete) {

                        val dialogFragment: BaseDialogFragment<BaseSelectDialogfragmentBinding> = BaseSelectDialogFragment(
                            "是否解除家族关系？",
                            "取消",
                            "确定",
                            true,
                            {

                            },
                            {
                                mineInfoViewModel.getFamliyRemove(list[position].id) {
                                    if (it.isSuccess) {

                                        snackBar("解除成功")

                                        // Runs before the local removal, while list[position]
                                        // still refers to the deleted member.
                                        deleteCallback(list[position].id)
                                        adapter.data.removeAt(position)
                                        adapter.notifyDataSetChanged()

                                        // When the last visible row is removed, the list reloads
                                        // with an empty keyword. For example, a search matching
                                        // one member that is then deleted falls back to the
                                        // unfiltered query.
                                        if (adapter.data.size == 0) {

                                            cBinding.smartRecyclerView
                                                .reLoadRecyclerView<Any>(
                                                    mutableMapOf(
                                                        "keyword" to "",
                                                        "key" to key
                                                    )
                                                )
                                        }
                                    }
                                }
                            }
                        )

                        dialogFragment.createDialogFragment(activity as ComponentActivity)
                    }
                }, key).buildRecyclerView()
        }
    }

    private fun search(key: String) {
        KeyboardUtils.hideSoftInput(cBinding.edit)

        val str = cBinding.edit.text.toString()

        // The text is never null here, so only emptiness is checked; a keyword of spaces passes
        // and is sent as is.
        if (str.isNullOrEmpty()) {
            snackBar("请输入要搜索的关键字")
        } else {

            cBinding.searchResultText.visible()
            // The keyword is read from the field again rather than from str, which holds the same
            // text.
            cBinding.smartRecyclerView
                .reLoadRecyclerView<Any>(mutableMapOf("keyword" to cBinding.edit.text.toString(), "key" to key))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
