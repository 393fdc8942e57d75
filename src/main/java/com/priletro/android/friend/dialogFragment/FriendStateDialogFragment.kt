/*
 * Shows a dialog where the user publishes a friend status from one of three mutually exclusive
 * sources: typed text, one preset text, or up to three style tags. initRecyclerView loads the
 * presets and tags through FriendStateViewModel.getDaystyleList and pre-selects entries that were
 * saved in MMKV under "friend_state_style". Typing clears both lists, and tapping either list
 * clears the field and the other list; each change recomputes whether the send button is enabled.
 * On a successful getDaystyle call, the choice is saved back to MMKV, "updata_state" is broadcast
 * and the dialog dismisses.
 */
package com.priletro.android.friend.dialogFragment

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.bean.FriendAroundBean.MyStyleBean
import com.priletro.android.bean.FriendStateItemBean
import com.priletro.android.databinding.FriendStateDialogfragmentBinding
import com.priletro.android.friend.adapter.FriendStateAdapter
import com.priletro.android.net.model.FriendStateViewModel
import com.priletro.android.utils.gone
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.visible
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.widget.FlowLayoutManager

class FriendStateDialogFragment(val callback:(String)->Unit) : BaseDialogFragment<FriendStateDialogfragmentBinding>(FriendStateDialogfragmentBinding::inflate) {
    /**
     * Created lazily on first use, scoped to this fragment, so the first access is the
     * getDaystyleList call in initRecyclerView.
     */
    private val friendStateViewModel : FriendStateViewModel by lazy {
        ViewModelProvider(this).get(FriendStateViewModel::class.java)
    }
    /**
     * The list request starts before the listeners are attached; its callback fills both lists and
     * sets the initial button state.
     */
    override fun onCreate() {
        initRecyclerView()
        mBinding.run {
            titleView.setTitle("我的状态")
            etState.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Runs on every edit, including the programmatic setText("") in the list click
                // handlers, and then deselects every item in both lists.
                override fun afterTextChanged(s: Editable?) {
                    // Enabled if the raw text is non-empty or either list has a selection; it is
                    // computed before the clearing below.
                    tvStateSend.isEnabled = s.toString().isNotEmpty() || (mBinding.recyclerView.adapter as? FriendStateAdapter)?.data?.filter { it.select }?.isNotEmpty() == true || (mBinding.rvStyle.adapter as? FriendStateAdapter)?.data?.filter { it.select }?.isNotEmpty() == true
                    // The counter counts trimmed characters, so " ab " shows "2/6"; this display
                    // alone imposes no limit.
                    tvStateNum.text = "${s.toString().trim().length}/6"
                    //文本状态  点击选择的取消
                    if ((mBinding.recyclerView.adapter as? FriendStateAdapter)?.data?.filter { it.select }?.isNotEmpty() == true){
                        (mBinding.recyclerView.adapter as FriendStateAdapter).data.filter { it.select }.forEach { it.select = false }
                        (mBinding.recyclerView.adapter as FriendStateAdapter).notifyDataSetChanged()
                    }
                    //标签状态 点击选择的取消
                    if ((mBinding.rvStyle.adapter as? FriendStateAdapter)?.data?.filter { it.select }?.isNotEmpty() == true){
                        (mBinding.rvStyle.adapter as FriendStateAdapter).data.filter { it.select }.forEach { it.select = false }
                        (mBinding.rvStyle.adapter as FriendStateAdapter).notifyDataSetChanged()
                    }
                }
            })
            // Priority is trimmed typed text, then the first selected preset text, then the
            // selected tags; with none of them, a snackbar is shown and nothing is sent.
            tvStateSend.setOnClickListener {
                var text = ""
                var label = ""
                val labelList: MutableList<String> = mutableListOf()
                val editText = etState.text.toString().trim()
                if (editText.isNotEmpty()){
                    text = editText
                }else if ((mBinding.recyclerView.adapter as? FriendStateAdapter)?.data?.filter { it.select }?.isNotEmpty() == true){
                    // Only the first selected preset is used; the click handler keeps at most one
                    // selected.
                    text = (mBinding.recyclerView.adapter as FriendStateAdapter).data.filter { it.select }[0].content
                }else if ((mBinding.rvStyle.adapter as? FriendStateAdapter)?.data?.filter { it.select }?.isNotEmpty() != true){
                    context?.snackBar("发布内容不能为空！")
                    return@setOnClickListener
                }else{
                    (mBinding.rvStyle.adapter as FriendStateAdapter).data.filter { it.select }.forEach {
                        // Tags are comma-joined in list order, e.g. A and C selected gives label
                        // "A,C", labelList [A, C] and text "".
                        label = if (label.isEmpty()) "${it.content}" else "$label,${it.content}"
                        labelList.add(it.content)
                    }
                }
                // Exactly one of text and label is non-empty here. On failure nothing is shown and
                // the dialog stays open.
                friendStateViewModel.getDaystyle(text, label) {
                    if (it.isSuccess){
                        context?.snackBar("发布成功")
                        // The unused side is stored as an empty list, e.g. {text: [], label: [A,
                        // C]}, so the next open restores only tags.
                        MMKVUtil.putString("friend_state_style",Gson().toJson(MyStyleBean(if (text.isEmpty()) mutableListOf() else mutableListOf(text),if (label.isEmpty()) mutableListOf() else labelList)).toString())
                        sendLivedataMsg("updata_state","")
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    /**
     * The default is the JSON of an empty MyStyleBean, so fromJson always gets a parseable string
     * when nothing was saved.
     */
    private fun initRecyclerView(){
        val style = Gson().toJson(MyStyleBean())
        val savedStyle = Gson().fromJson(
            MMKVUtil.getString("friend_state_style",style),
            MyStyleBean::class.java
        )
        // The lists are built only when the call succeeds with a non-null value.
        friendStateViewModel.getDaystyleList {
            if (it.isSuccess){
                it.getOrNull()?.run {
                    // A null or empty preset list hides the preset RecyclerView.
                    if (this.text.isNullOrEmpty()){
                        mBinding.recyclerView.gone()
                    }else{
                        mBinding.recyclerView.visible()
                        mBinding.recyclerView.layoutManager = FlowLayoutManager()
                        mBinding.recyclerView.itemAnimator = null
                        val selectList = mutableListOf<FriendStateItemBean>()
                        text.forEach {
                            // Only saved text[0] is matched, so at most one preset starts
                            // selected, e.g. saved [X] marks just the item "X".
                            selectList.add(FriendStateItemBean(it,savedStyle.text.isNotEmpty() && savedStyle.text[0] == it))
                        }
                        mBinding.recyclerView.adapter = FriendStateAdapter(selectList)
                        (mBinding.recyclerView.adapter as FriendStateAdapter).setOnItemClickListener { adapter, view, position ->
                            logE("msg=" + adapter.data[position], "whtt")
                            // The field is cleared before the toggle, because the watcher's
                            // deselect-all would otherwise wipe the new choice.
                            if (!mBinding.etState.text.isNullOrEmpty()) {
                                mBinding.etState.setText("")
                            }
                            // Single-select: tapping the selected item deselects it; tapping
                            // another clears the rest and selects it.
                            if (selectList[position].select) {
                                selectList[position].select = false
                            } else {
                                if (selectList.filter { it.select }.isNotEmpty()){
                                    selectList.filter { it.select }.forEach { it.select = false }
                                }
                                selectList[position].select = true
                            }
                            //标签状态 点击选择的取消
                            adapter.notifyDataSetChanged()
                            // Selecting a preset clears any tag selection, keeping the sources
                            // exclusive.
                            if ((mBinding.rvStyle.adapter as? FriendStateAdapter)?.data?.filter { it.select }?.isNotEmpty() == true){
                                (mBinding.rvStyle.adapter as FriendStateAdapter).data.filter { it.select }.forEach { it.select = false }
                                (mBinding.rvStyle.adapter as FriendStateAdapter).notifyDataSetChanged()
                            }
                            // Recomputed after every tap, since a deselect can leave nothing
                            // chosen.
                            mBinding.tvStateSend.isEnabled = mBinding.etState.text.toString().isNotEmpty() || (mBinding.recyclerView.adapter as? FriendStateAdapter)?.data?.filter { it.select }?.isNotEmpty() == true || (mBinding.rvStyle.adapter as? FriendStateAdapter)?.data?.filter { it.select }?.isNotEmpty() == true
                        }
                    }
                    if (this.label.isNullOrEmpty()){
                        mBinding.rvStyle.gone()
                    }else{
                        mBinding.rvStyle.layoutManager = FlowLayoutManager()
                        mBinding.rvStyle.itemAnimator = null
                        val selectTagList = mutableListOf<FriendStateItemBean>()
                        label.forEach {
                            // A tag starts selected if its content appears anywhere in the saved
                            // label list.
                            selectTagList.add(FriendStateItemBean(it,savedStyle.label.isNotEmpty() && savedStyle.label.filter { storedLabel ->
                                storedLabel == it
                            }.isNotEmpty()))
                        }

                        mBinding.rvStyle.adapter = FriendStateAdapter(selectTagList)
                        (mBinding.rvStyle.adapter as FriendStateAdapter).setOnItemClickListener { adapter, view, position ->
                            if (!mBinding.etState.text.isNullOrEmpty())
                                mBinding.etState.setText("")
                            // notifyItemChanged refreshes only this tag, unlike the preset list,
                            // which redraws everything.
                            if (selectTagList[position].select) {
                                selectTagList[position].select = false
                                adapter.notifyItemChanged(position)
                            } else {
                                // A count above 2 means three are already chosen, so a fourth tap
                                // shows the limit snackbar and selects nothing; deselecting always
                                // works.
                                if (selectTagList.filter { it.select }.size > 2){
                                    context?.snackBar("交友属性最多可选3个")
                                }else{
                                    selectTagList[position].select = true
                                    adapter.notifyItemChanged(position)
                                }
                            }
                            //文本状态 点击选择的取消
                            if ((mBinding.recyclerView.adapter as? FriendStateAdapter)?.data?.filter { it.select }?.isNotEmpty() == true){
                                (mBinding.recyclerView.adapter as FriendStateAdapter).data.filter { it.select }.forEach { it.select = false }
                                (mBinding.recyclerView.adapter as FriendStateAdapter).notifyDataSetChanged()
                            }
                            mBinding.tvStateSend.isEnabled = mBinding.etState.text.toString().isNotEmpty() || (mBinding.recyclerView.adapter as? FriendStateAdapter)?.data?.filter { it.select }?.isNotEmpty() == true || (mBinding.rvStyle.adapter as? FriendStateAdapter)?.data?.filter { it.select }?.isNotEmpty() == true
                        }
                    }
                    // Initial button state, derived from the selections restored from MMKV.
                    mBinding.tvStateSend.isEnabled = mBinding.etState.text.toString().isNotEmpty() || (mBinding.recyclerView.adapter as? FriendStateAdapter)?.data?.filter { it.select }?.isNotEmpty() == true || (mBinding.rvStyle.adapter as? FriendStateAdapter)?.data?.filter { it.select }?.isNotEmpty() == true

                    // When restored tags are selected, the tag list is collapsed into a one-line
                    // summary.
                    if ((mBinding.rvStyle.adapter as? FriendStateAdapter)?.data?.filter { it.select }?.isNotEmpty() == true){
                        //交友属性折叠
                        mBinding.rvStyle.gone()
                        // Contents are joined with a full-width semicolon, e.g. A and C give
                        // "A；C".
                        val labelStr = StringBuilder()
                        (mBinding.rvStyle.adapter as FriendStateAdapter).data.filter { it.select }.forEach {
                            labelStr.run {
                                if (this.isEmpty()){
                                    // The first entry gets no separator; later entries are
                                    // preceded by "；".
                                    append("")
                                }else{
                                    append("；")
                                }
                                append(it.content)
                            }
                        }
                        mBinding.tvStyleTip.gone()
                        mBinding.clStateEdit.visible()
                        mBinding.clLabel.visible()
                        mBinding.tvLabel.text = labelStr

                        // Tapping the summary only expands the tag list again; nothing here
                        // collapses it a second time.
                        mBinding.clStateEdit.setOnClickListener {
                            mBinding.rvStyle.visible()
                            mBinding.tvStyleTip.visible()
                            mBinding.clStateEdit.gone()
                            mBinding.clLabel.gone()
                        }
                    }else{
                        // With no selected tag, the tag list is shown expanded.
                        mBinding.rvStyle.visible()
                    }
                }
            }
        }
    }
}
