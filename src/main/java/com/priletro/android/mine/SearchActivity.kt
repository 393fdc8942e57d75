/*
 * Screen for searching users by a typed word and showing results in a paging, refreshable list,
 * from which a row opens that user's profile, starts a chat or sends an invitation. A text watcher
 * shows or hides the erase button. The search button and the keyboard's search action both call
 * search(), which reveals the list and reloads it with the current word. The list's SearchModel is
 * built through a factory seeded with the field's text and the "from" extra. Chat requests pass
 * through toChat, which refuses a chat with oneself.
 */
package com.priletro.android.mine

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.viewModel.BaseViewModelFactory
import com.priletro.android.bean.SearchBean
import com.priletro.android.databinding.ActivitySearchByIdBinding
import com.priletro.android.message.MessageChatFragment
import com.priletro.android.mine.adapter.SearchAdapter
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.net.model.SearchModel
import com.priletro.android.utils.gone
import com.priletro.android.utils.imtoken
import com.priletro.android.utils.myInfo
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.visible

class SearchActivity :
    BaseActivity<ActivitySearchByIdBinding>(ActivitySearchByIdBinding::inflate) {
    /**
     * Read once from the launching intent; may be null, which the model factory below turns into
     * an empty string.
     */
    private val from: String? by lazy {
        intent.getStringExtra("from")
    }
    private val mineInfoViewModel by lazy {
        ViewModelProvider(this)[MineInfoViewModel::class.java]
    }

    override fun onCreate() {
        mBinding.close.setOnClickListener {
            finish()
        }

        mBinding.erasure.setOnClickListener {
            // Clearing the text fires afterTextChanged, which hides this erase button itself.
            mBinding.edit.setText("")

            KeyboardUtils.showSoftInput(mBinding.edit)
        }

        mBinding.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty())
                    mBinding.erasure.gone()
                else
                    mBinding.erasure.visible()
            }
        })

        mBinding.search.setOnClickListener {
            search()
        }

        mBinding.edit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            // Returning false does not consume the action, so the editor still runs its default
            // handling after search() is called.
            false
        }

        // Backs SearchAdapter; the click lambdas below take their own list parameter, which
        // shadows this name inside them.
        val list = arrayListOf<SearchBean.SearchInnerBean>()

        // A lazy local delegate: the factory map captures the field's text at the moment vm is
        // first read, which is the setViewModel call just below.
        val vm: SearchModel by lazy {
            ViewModelProvider(
                this,
                BaseViewModelFactory(
                    mutableMapOf(
                        "word" to mBinding.edit.text.toString(),
                        "from" to if (from.isNullOrEmpty()) "" else from.toString()
                    )
                )
            )[SearchModel::class.java]
        }

        mBinding.smartRecyclerView
            .get(this)
            .setViewModel(vm)
            .setLayoutManger(LinearLayoutManager(this))
            .setIsVerticalScrollBarEnabled(false)
            .setRefreshOpen(true)
            .setSearchText(mBinding.edit.text.toString())
            .setEmptyImage(R.mipmap.icon_empty)
            .setEmptyText("无搜索结果")
            .setLoadMoreOpen(true)
            .setAdapter(
                SearchAdapter(list),
                itemClickListener = { list, view, position ->
                    addOverlayFragment(
                        MineInfoFragment(
                            "other_info",
                            "${list[position].user?.id}"
                        ), true
                    )
                },
                itemChildClickListener = { list, view, position ->
                    if (view.id == R.id.take_message) {
                        // The target id is built as imtoken.ext, an underscore, then the user id,
                        // the same shape toChat builds for the current user. The !! throws if the
                        // row's user or nickname is null.
                        toChat(
                            "${imtoken.ext}_${list[position].user?.id}",
                            list[position].user?.nickname!!
                        )
                    } else if (view.id == R.id.boleInvite) {
                        // The callback receives a Result. Success shows a confirmation. A failure
                        // shows a message only when the exception message is exactly "201"; any
                        // other failure shows nothing.
                        mineInfoViewModel.getFamliyInvite(list[position].user?.id.toString()) {
                            if (it.isSuccess) {
                                this@SearchActivity.snackBar("已成功发送邀请")
                            } else {
                                // "201": the user has already joined
                                if ("${it.exceptionOrNull()?.message}" == "201") {
                                    this@SearchActivity.snackBar("对方已成功加入您的伯乐")
                                }
                            }
                        }
                    }
                }
            )
    }


    private fun search() {
        KeyboardUtils.hideSoftInput(mBinding.edit)
        // The result label and list start out not visible and are revealed on the first search;
        // later searches skip this.
        if (mBinding.smartRecyclerView.visibility != View.VISIBLE) {
            mBinding.searchResultText.visible()
            mBinding.smartRecyclerView.visible()
        }
        // The reload map carries only the word. The "from" value given to the factory is not
        // included here.
        mBinding
            .smartRecyclerView
            .setSearchText(mBinding.edit.text.toString())
            .reLoadRecyclerView<Any>(mutableMapOf("word" to mBinding.edit.text.toString()))
    }

    private fun toChat(id: String, nickName: String) {
        // For example, with ext "a" and own user id 7 the self id is "a_7", and a target id equal
        // to it is rejected.
        if (StringUtils.equals(id, "${imtoken.ext}_${myInfo.user?.id}")) {
            snackBar("您不能与自己聊天")

            return
        }

        val chatFragment = MessageChatFragment(id, nickName)
        addOverlayFragment(chatFragment, false)
    }

}
