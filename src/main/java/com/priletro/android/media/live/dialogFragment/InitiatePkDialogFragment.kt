/*
 * Shows a dialog for starting a PK. One RecyclerView lists a header, the chosen opponents,
 * followed streamers and recommended streamers, while a search panel swaps in a paged search list.
 * Picking or unpicking a user in either list goes through onPkClick2, which keeps initiatePKList
 * (at most three entries) and the chosen-section rows of mainPKList in step, then refreshes both
 * adapters and the bottom button. initData loads the follow and recommended lists and rebuilds
 * mainPKList through mainAddData. The bottom button or a random-match icon calls getPkApply, and
 * only a successful response invokes initiateCallback and closes the dialog.
 */
package com.priletro.android.media.live.dialogFragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.base.fragment.BaseWebFragment
import com.priletro.android.base.viewModel.BaseViewModelFactory
import com.priletro.android.bean.InitiatePkListBean
import com.priletro.android.bean.LiveInfoBean
import com.priletro.android.bean.MainPkListBean
import com.priletro.android.bean.UserBean
import com.priletro.android.databinding.InitiatePkDialogfragmentBinding
import com.priletro.android.media.live.adapter.InitiatePkAdapter
import com.priletro.android.media.live.adapter.MainPkAdapter
import com.priletro.android.net.model.InitiatePkViewModel
import com.priletro.android.net.model.MediaViewModel
import com.priletro.android.net.model.PkSearchModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.gone
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.textColor
import com.priletro.android.utils.visible

/**
 * 发起PK弹窗
 */
class InitiatePkDialogFragment(val initiateCallback: (type:String, list:MutableList<InitiatePkListBean>?) -> Unit): BaseDialogFragment<InitiatePkDialogfragmentBinding>(
    InitiatePkDialogfragmentBinding::inflate) {

    private val initiatePkViewModel: InitiatePkViewModel by lazy { ViewModelProvider(this).get(InitiatePkViewModel::class.java) }
    val mediaViewModel: MediaViewModel by lazy { ViewModelProvider(this).get(MediaViewModel::class.java) }

    /**
     * Rows shown by mainPkAdapter. Index 0 is the header and index 1 the chosen-section title, so
     * the chosen user at position k of initiatePKList sits at row k + 2; onPkClick2 relies on
     * this.
     */
    var mainPKList: MutableList<MainPkListBean> = ArrayList()
    /**
     * Chosen opponents in the order they were picked, capped at three by onPkClick2; its size
     * drives the button label and fills the id slots sent on invite.
     */
    val initiatePKList: MutableList<InitiatePkListBean> by lazy { mutableListOf() }
    /**
     * Server lists stay empty until initData succeeds; mainAddData reads both to build their
     * sections.
     */
    private var followPKList: List<InitiatePkListBean> = mutableListOf()
    private var rsPKList: List<InitiatePkListBean> = mutableListOf()

    private val mainPkAdapter:MainPkAdapter by lazy { MainPkAdapter(this) }

    private val searchAdapter: InitiatePkAdapter by lazy { InitiatePkAdapter(mutableListOf(), this) }

    override fun onCreate(){
        mBinding.titleView.setTitle("发起PK")
        mBinding.titleView.setCancelClick {
            KeyboardUtils.hideSoftInput(mBinding.etSearch)
            dismissAllowingStateLoss()
        }

        // The search button is shown only while the box holds text.
        mBinding.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if(s.toString().isEmpty()){
                    mBinding.tvSearch.gone()
                }else{
                    mBinding.tvSearch.visible()
                }
            }
        })

        //实时搜索RecyclerView
        mBinding.smartRecyclerView.get(this)
            .setViewModel(ViewModelProvider(this,
                    BaseViewModelFactory(mutableMapOf("word" to mBinding.etSearch.text.toString(),"from" to ""))
                    ).get(PkSearchModel::class.java))
            .setLayoutManger(LinearLayoutManager(context))
            .setIsVerticalScrollBarEnabled(false)
            .setRefreshOpen(true)
            .setSearchText(mBinding.etSearch.text.toString())
            .setEmptyImage(R.mipmap.icon_empty)
            .setEmptyText("暂无搜索结果")
            .setLoadMoreOpen(true)
            .setAdapter<InitiatePkListBean>(searchAdapter, { _, _, _ ->}, { it, view, p ->
                when (view.id) {
                    // A search row's button toggles that user through the two-argument onPkClick2,
                    // which passes no view, so the main list is refreshed as a whole.
                    R.id.btn_initiate_pk -> onPkClick2(it[p].user,it[p].live_info)
                }
            })

        mBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                search()
            }
            // Returning false lets the IME still run its default handling after the search starts.
            false
        }

        mBinding.explain.setOnClickListener {
            //规则说明
            BaseWebFragment("https://www.live-app.example/page/PKDZGZ001").createDialogFragment(hostActivity.getActivity()!!)
        }

        mBinding.tvSearch.setOnClickListener {
            //搜索
            search()
        }
        // Leaving search restores the chosen panel, clears the query and scrolls the main list
        // back to the top.
        mBinding.searchBack.setOnClickListener {
            //取消搜索
            showSearch(false)

            mBinding.etSearch.setText("")
            mBinding.mainPkRecyclerView.scrollToPosition(0)
        }

        //发起PK
        mBinding.tvInitiate.setOnClickListener {
            // With nothing chosen the tap sends no request.
            if(initiatePKList.size == 0){
                return@setOnClickListener
            }
            // There are three id slots defaulting to "0", filled in pick order; two picks give
            // [idA, idB, "0"]. bean.user!! throws if a picked row has no user.
            val idStr = mutableListOf("0","0","0")
            initiatePKList.forEachIndexed { index, bean ->
                idStr[index] = bean.user!!.id
            }
            // On failure the dialog stays open and the selection is kept; on success the callback
            // receives the same initiatePKList object, not a copy.
            mediaViewModel.getPkApply("",idStr[0],idStr[1],idStr[2]){
                if(it.isSuccess){
                    initiateCallback.invoke("initiate",initiatePKList)
                    dismissAllowingStateLoss()
                }
            }
        }

        // The label is set first. initRecyclerView then builds rows from empty server lists, so
        // the follow and recommended titles start flagged empty until initData fills them
        // asynchronously.
        setInitiateBtnSwitch()
        initRecyclerView()
        initData()
    }

    private fun showSearch(show:Boolean){
        // In both directions the keyboard is hidden, and the search list with its back arrow is
        // swapped against the chosen panel.
        KeyboardUtils.hideSoftInput(mBinding.etSearch)
        mBinding.apply {
            if(show) {
                clSearchList.visible()
                searchBack.visible()
                clInitiate.gone()
            }else{
                clSearchList.gone()
                searchBack.gone()
                clInitiate.visible()
            }
        }
    }

    /**
     * Each call restarts the paged search with the current text passed as "word".
     */
    private fun search(){
        KeyboardUtils.hideSoftInput(mBinding.etSearch)
        showSearch(true)
        //搜索
        mBinding.smartRecyclerView
            .setSearchText(mBinding.etSearch.text.toString())
            .reLoadRecyclerView<Any>(
                mutableMapOf(
                    "word" to mBinding.etSearch.text.toString()
                )
            )
    }

    /**
     * 初始化recyclerView
     */
    private fun initRecyclerView(){
        //RecyclerView
        mainAddData()
        mainPkAdapter.setList(mainPKList)
        mBinding.mainPkRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mainPkAdapter
            setHasFixedSize(true)
        }

        // One listener serves every row child; the invite button passes its own view so its text
        // and background change at once.
        mainPkAdapter.setOnItemChildClickListener { adapter, view, position ->
            if(view.id == R.id.btn_initiate_pk){
                //发起/取消PK
                val bean:MainPkListBean = (adapter as MainPkAdapter).data[position]
                onPkClick2(bean.user,bean.live_info,view)
            }
            if(view.id == R.id.iv_initiate_pk1){
                KeyboardUtils.hideSoftInput(mBinding.etSearch)
                // Each random-match icon sends its own mode string with empty ids and hands that
                // same string, with a null list, to the callback.
                mediaViewModel.getPkApply("rand_2","","",""){
                    if(it.isSuccess){
                        initiateCallback.invoke("rand_2",null)
                        dismissAllowingStateLoss()
                    }
                }
            }
            if(view.id == R.id.iv_initiate_pk2){
                KeyboardUtils.hideSoftInput(mBinding.etSearch)
                mediaViewModel.getPkApply("rand_3","","",""){
                    if(it.isSuccess){
                        initiateCallback.invoke("rand_3",null)
                        dismissAllowingStateLoss()
                    }
                }
            }
            if(view.id == R.id.iv_initiate_pk3){
                KeyboardUtils.hideSoftInput(mBinding.etSearch)
                mediaViewModel.getPkApply("rand_4","","",""){
                    if(it.isSuccess){
                        initiateCallback.invoke("rand_4",null)
                        dismissAllowingStateLoss()
                    }
                }
            }
        }

    }

    /**
     * 设置底部按钮样式
     */
    private fun setInitiateBtnSwitch(){
        // The label shows the count, e.g. two picks give "邀请2人PK".
        if(initiatePKList.size == 0){
            mBinding.tvInitiate.text = "邀请PK"
            mBinding.tvInitiate.setBackgroundResource(R.drawable.bg_btn_initiate_not_select)
        }else{
            mBinding.tvInitiate.text = "邀请${initiatePKList.size}人PK"
            mBinding.tvInitiate.setBackgroundResource(R.drawable.bg_btn_initiate_select)
        }
    }

    /**
     * 对数据进行填充
     */
    private fun initData() {
        // When the response fails or has no body, every title row, including the chosen-section
        // title, is flagged empty in place without a rebuild.
        initiatePkViewModel.getPkList {
            if(it.isSuccess){
                val pk = it.getOrNull()
                if(pk != null){
                    if(pk.list.size > 0){
                        rsPKList = pk.list
                    }else{
                        mainPKList.forEach { bean ->
                            if(bean.itemType == 1 && bean.titleType == "3"){
                                bean.dataNull = true
                            }
                        }
                        mainPkAdapter.setList(mainPKList)
                    }

                    if(pk.follow.size > 0){
                        followPKList = pk.follow
                    }else{
                        mainPKList.forEach { bean ->
                            if(bean.itemType == 1 && bean.titleType == "2"){
                                bean.dataNull = true
                            }
                        }
                        mainPkAdapter.setList(mainPKList)
                    }

                    // The rebuild recomputes each title's empty flag from the stored list sizes.
                    // Selected rows are re-added from initiatePKList.
                    mainAddData()
                    mainPkAdapter.setList(mainPKList)

                }else{
                    // A null body is handled the same as a failed call.
                    mainPKList.forEach { bean ->
                        if(bean.itemType == 1){
                            bean.dataNull = true
                        }
                    }
                    mainPkAdapter.setList(mainPKList)
                }
            }else{
                mainPKList.forEach { bean ->
                    if(bean.itemType == 1){
                        bean.dataNull = true
                    }
                }
                mainPkAdapter.setList(mainPKList)
            }
        }
    }

    /**
     * Used by the search list, where no button view is available, so a full notify redraws the
     * main list.
     */
    private fun onPkClick2(beanUser:UserBean?, beanLiveInfo:LiveInfoBean?){
        onPkClick2(beanUser, beanLiveInfo,null)
        mainPkAdapter.notifyDataSetChanged()
    }

    //adapter的data的setter为internal
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private fun onPkClick2(beanUser:UserBean?, beanLiveInfo:LiveInfoBean?, view: View?){
        // Matches by user id. With one user picked, removing it drops row 2; adding a second user
        // inserts at row 3, after the existing chosen row and before the follow title. At the cap
        // of three, a new pick shows a snackbar and returns before any refresh.
        val pkIndex = initiatePKList.indexOfFirst {
            it.user?.id == beanUser?.id
        }
        if(pkIndex != -1){
            //移除
            if (view != null) {
                (view as TextView).apply {
                    text = "邀请PK"
                    textColor("#FFFFFFFF")
                    setBackgroundResource(R.drawable.bg_initiate_pk_search)
                }
            }
            initiatePKList.removeAt(pkIndex)
            // Valid only while chosen rows mirror initiatePKList order directly after the title at
            // index 1.
            mainPKList.removeAt(pkIndex + 2)
            mainPKList[1].dataNull = initiatePKList.size == 0
            mainPkAdapter.setList(mainPKList)
        }else{
            if(initiatePKList.size >= 3){
                hostActivity.snackBar("最多邀请3人PK")
                return
            }else{
                if(view != null){
                    (view as TextView).apply {
                        text = "取消"
                        textColor("#FFA1A1B3")
                        setBackgroundResource(R.drawable.bg_initiate_pk_cancel)
                    }
                }
                // The insert index is computed before the add, so it lands just after the last
                // chosen row.
                mainPKList.add(initiatePKList.size + 2,MainPkListBean(
                    2, beanUser, beanLiveInfo,"","1"))

                initiatePKList.add(InitiatePkListBean(beanUser, beanLiveInfo))
                mainPKList[1].dataNull = false

                mainPkAdapter.apply {
                    setNewInstance(mainPKList)
                    // After the add, the size is n + 1, so size + 1 equals the insert index n + 2;
                    // e.g. the second pick notifies position 3.
                    notifyItemRangeInserted(initiatePKList.size + 1, 1)
                }

                // getViewByPosition gives null when the title row is not currently bound, and then
                // nothing is hidden.
                val tvNull = mainPkAdapter.getViewByPosition(1,R.id.tv_pk_null)
                tvNull?.gone()

            }
        }

        // Search rows and the bottom button are redrawn after every add or remove.
        searchAdapter.notifyDataSetChanged()
        setInitiateBtnSwitch()
    }

    /***
     * 主要RecyclerView添加数据
     */
    private fun mainAddData(){
        // Layout: header (type 0), selected title "1" with its users, follow title "2" with its users,
        // recommended title "3" with its users, and a trailing type 3 row. The last title argument
        // flags an empty section.
        mainPKList.clear()
        // Example: with two picks, one follow and no recommendations, the rows are header 0, title
        // "1" at 1, picks at 2–3, title "2" at 4, follow at 5, title "3" flagged empty at 6, and
        // the trailing row at 7.
        mainPKList.add(MainPkListBean(0, null, null))
        mainPKList.add(MainPkListBean(1, null, null,"","1",initiatePKList.size == 0))
        initiatePKList.forEach {
            mainPKList.add(MainPkListBean(2, it.user, it.live_info,"","1"))
        }

        mainPKList.add(MainPkListBean(1, null, null,"","2", followPKList.size == 0))
        followPKList.forEach {
            mainPKList.add(MainPkListBean(2, it.user, it.live_info,"","2"))
        }

        mainPKList.add(MainPkListBean(1, null, null,"","3", rsPKList.size == 0))
        rsPKList.forEach {
            mainPKList.add(MainPkListBean(2, it.user, it.live_info,"","3"))
        }

        // The trailing row is never flagged empty.
        mainPKList.add(MainPkListBean(3, null, null,"","",false))
    }

}
