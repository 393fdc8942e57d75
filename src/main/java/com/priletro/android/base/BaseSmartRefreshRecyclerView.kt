/*
 * Wraps a SmartRefreshLayout, a RecyclerView and a prompt view into one list widget that drives
 * paged loading through a BaseRecyclerViewModel. Callers configure it fluently in this order:
 * get() with a lifecycle owner, setViewModel(), then the optional appearance and behavior setters,
 * then setAdapter() and buildRecyclerView(). The layout manager, scroll bar, refresh and load-more
 * switches are read only inside setAdapter, so they must be set before it. load() asks the view
 * model for data after a 100 ms delay, and the result comes back as a Result through a LiveData
 * message named from the view model's class name and the adapter key. The observer registered in
 * setAdapter turns each Result into a page state, adds header rows for some bean types, and either
 * replaces or appends adapter data according to currentDataType.
 */
package com.priletro.android.base

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.priletro.android.R
import com.priletro.android.base.viewModel.BaseRecyclerViewModel
import com.priletro.android.bean.AlbumListBean
import com.priletro.android.bean.BillListBean
import com.priletro.android.bean.CountryNOBean
import com.priletro.android.bean.InitiatePkListBean
import com.priletro.android.bean.LinkListBean
import com.priletro.android.bean.LiveListBean
import com.priletro.android.bean.SearchBean
import com.priletro.android.databinding.BaseSmartrefreshRecyclerviewBinding
import com.priletro.android.qa.bean.QADetailBean
import com.priletro.android.utils.NetworkHelper
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.timetoMouth
import com.priletro.android.utils.timetoYear
import com.priletro.android.utils.toast

/**
 * 带SmartRefreshLayout和RecyclerView的列表控件，统一加载逻辑
 */
class BaseSmartRefreshRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Main-thread handler used for every delayed action here: showing the loading page, lifting
     * touch interception, registering the observer and issuing requests.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Copied onto this container's isVerticalScrollBarEnabled only when setAdapter runs.
     */
    private var vvvverticalScrollBarEnabled= false
    /**
     * Cover image for the placeholder album entry. It is lateinit, so it must be set before a
     * failure carrying the empty-album message arrives, or reading it throws.
     */
    private lateinit var albumDefultAvtar:String
    /**
     * Set by get(). If it is still unset when setAdapter's delayed block runs, the result observer
     * is never registered and a toast is shown instead.
     */
    private lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Stored with its item type erased to Any, so the shared result handler can mix loaded items
     * with inserted header beans.
     */
    private lateinit var adapterr: BaseQuickAdapter<Any, BaseViewHolder>
    private lateinit var viewModel: BaseRecyclerViewModel
    /**
     * Inflated and attached to this ConstraintLayout as soon as the view is constructed.
     */
    private val mBinding = BaseSmartrefreshRecyclerviewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )


    /**
     * Must run before setAdapter's delayed check fires. Disables item animations, so inserts and
     * full refreshes redraw without animating, and loads the header GIF into gifImage through
     * Glide bound to the application instance.
     */
    fun get(lifecycleOwner: LifecycleOwner):BaseSmartRefreshRecyclerView{
        this.lifecycleOwner=lifecycleOwner
        //关闭item动画
        mBinding.recyclerView.itemAnimator=null
        val target: ImageView = mBinding.gifImage
        Glide.with(BaseApplication.instance)
            .load(R.mipmap.head_gif_image)
            .into(target)
        return this
    }



    /**
     * 页面状态-------------------------------------------------------<start>
     */
    companion object {
        /**
         * Delay before the loading page appears. Any showPageState call within this window cancels
         * it, so fast responses never flash the loading page.
         */
        const val DELAY_SHOW_LOADING = 500L
        /**
         * How long touches stay blocked after a refresh or load-more finishes.
         */
        const val DELAY_RESUME_TOUCH_EVENT = 500L
    }




    /**
     * Sets the flag that makes onInterceptTouchEvent swallow touches and queues
     * resumeTouchRunnable to clear it. When calls overlap, the first queued runnable to run clears
     * the flag.
     */
    private fun interceptTouchEventTemporarily() {
        interceptTouchEvent = true
        mainHandler.postDelayed(resumeTouchRunnable, DELAY_RESUME_TOUCH_EVENT)
    }

    private var interceptTouchEvent = false
    /**
     * Returning true while the flag is set keeps gestures from reaching the refresh layout and the
     * list items, so taps during the settle window after a finish are ignored.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (interceptTouchEvent) {
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }
    // 当前状态
    private var currentPageState: Int = 0
    /**
     * 显示不同的状态
     */
    fun showPageState(pageState: Int) {
        currentPageState = pageState

        // Any pending delayed loading page is cancelled first, so a result that arrives within
        // DELAY_SHOW_LOADING never shows it. Codes outside 0 to 4 only do this and record the
        // state.
        mainHandler.removeCallbacks(showLoadingRunnable)
        when (currentPageState) {
            // Content state: also ends load-more, which starts the brief touch-blocking window.
            0 -> {
                //显示列表，隐藏提示页
                finishLoading()
                mBinding.refreshLayout.visibility = View.VISIBLE
                mBinding.promptView.hide()
            }
            // Loading state: shown only after the delay by showLoadingRunnable, which also hides
            // the refresh layout.
            1 -> {
                //设置显示加载中页面
                mainHandler.postDelayed(showLoadingRunnable, DELAY_SHOW_LOADING)
            }
            // States 2 to 4 each end load-more and show a prompt built from the configured image,
            // text and container color. None of them changes refreshLayout's visibility.
            2 -> {
                //请求失败页面
                finishLoading()
                mBinding.promptView.showNetworkError(noDataImageResourse,noDataText,containerColor)
            }
            3 -> {
                //没有网络页面
                finishLoading()
                mBinding.promptView.showNoNetwork(noInternetImageResourse,noInternetText,containerColor)
            }
            // Empty state: showEmptyPic and showEmptyText decide which parts of the prompt appear.
            4->{
                //空page页面
                finishLoading()
                mBinding.promptView.showEmpty(emptyImageResourse,emptyText,containerColor,showEmptyPic,showEmptyText)
            }

        }
    }
    /**
     * Created lazily as one instance, so removeCallbacks in showPageState can cancel exactly the
     * posted runnable.
     */
    private val showLoadingRunnable by lazy {
        Runnable {
            mBinding.refreshLayout.visibility = View.GONE
            mBinding.promptView.showLoading()
        }
    }
    private val resumeTouchRunnable by lazy {
        Runnable {
            interceptTouchEvent = false
        }
    }
    /**
     * Ends the pull-to-refresh animation and blocks touches for DELAY_RESUME_TOUCH_EVENT.
     */
    fun finishRefreshing() {
        interceptTouchEventTemporarily()
        mBinding.refreshLayout.finishRefresh()
    }
    /**
     * Ends the load-more footer. showPageState also calls this, so every state change except
     * loading starts the touch-blocking window.
     */
    fun finishLoading() {
        interceptTouchEventTemporarily()
        mBinding.refreshLayout.finishLoadMore()
    }
    /**
     * 页面状态------------------------------------------------------------<end>
     */



    private var canLoadMore = true
    private val retryOnClickListener by lazy {
        OnClickListener {
            // 点击重试,走初始化刷新
            load("is_refreshing",true)
        }
    }
    /**
     * Defaults for the empty, no-network and error prompts. The setters below replace them, and
     * showPageState reads them on every call, so they can still change after setAdapter.
     */
    private var emptyImageResourse=R.mipmap.icon_empty
    private var emptyText="没有数据"
    private var showEmptyPic=true
    private var showEmptyText=true
    private var noInternetImageResourse=R.mipmap.icon_no_network
    private var noInternetText="没有数据"
    private var noDataImageResourse=R.mipmap.icon_no_data
    private var noDataText="请求错误"
    /**
     * Passed to the prompt view as a string, in the same hex form as this default.
     */
    private var containerColor="#08081d"

    fun setEmptyImage(@DrawableRes emptyImageResourse:Int):BaseSmartRefreshRecyclerView{
        this.emptyImageResourse=emptyImageResourse
        return this
    }
    fun setEmptyText(emptyText:String):BaseSmartRefreshRecyclerView{
        this.emptyText=emptyText
        return this
    }
    fun showEmptyPic(show: Boolean=true):BaseSmartRefreshRecyclerView{
        this.showEmptyPic=show
        return this
    }
    fun showEmptyText(show: Boolean=true):BaseSmartRefreshRecyclerView{
        this.showEmptyText=show
        return this
    }

    fun setNoInternetImageResourse(noInternetImageResourse:Int):BaseSmartRefreshRecyclerView{
        this.noInternetImageResourse=noInternetImageResourse
        return this
    }
    fun setNoInternetText(noInternetText:String):BaseSmartRefreshRecyclerView{
        this.noInternetText=noInternetText
        return this
    }

    fun setNoDataImageResourse(noDataImageResourse:Int):BaseSmartRefreshRecyclerView{
        this.noDataImageResourse=noDataImageResourse
        return this
    }
    fun setNoDataText(noDataText:String):BaseSmartRefreshRecyclerView{
        this.noDataText=noDataText
        return this
    }
    fun setContainerColor(containerColor:String):BaseSmartRefreshRecyclerView{
        this.containerColor=containerColor
        return this
    }




    /**
     * Default layout manager. A replacement from setLayoutManger only takes effect if it is set
     * before setAdapter, which attaches it.
     */
    private var layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)


    /**
     * 初始化布局管理器
     */
    fun setLayoutManger(layoutManager:RecyclerView.LayoutManager) :BaseSmartRefreshRecyclerView{
        this.layoutManager=layoutManager
        return this
    }

    /**
     * 是否显示滚动条
     */
    fun setIsVerticalScrollBarEnabled(vvvverticalScrollBarEnabled:Boolean=false):BaseSmartRefreshRecyclerView {
        this.vvvverticalScrollBarEnabled=vvvverticalScrollBarEnabled
        return this
    }

    /***
     * 设置数据请求的viewModel
     */
    fun setViewModel(viewModel:BaseRecyclerViewModel):BaseSmartRefreshRecyclerView{
        // Required before buildRecyclerView or any load, because load reads this lateinit field
        // 100 ms later and throws if it is unset.
        this.viewModel=viewModel
        return this
    }

    /**
     * Written onto each SearchBean.SearchInnerBean or InitiatePkListBean result. It is lateinit,
     * so set it before such results arrive.
     */
    private lateinit var searchText:String
    fun setSearchText(searchText:String):BaseSmartRefreshRecyclerView{
        this.searchText=searchText
        return this
    }
    fun setAlbumDefultAvtar(url:String):BaseSmartRefreshRecyclerView{
        albumDefultAvtar=url
        return this
    }

    /**
     * Read only in setAdapter, where it is applied to the refresh layout.
     */
    private var refreshOpen=true
    fun setRefreshOpen(refreshOpen:Boolean):BaseSmartRefreshRecyclerView{
        this.refreshOpen=refreshOpen
        return this
    }
    /**
     * Read in setAdapter and again on each pull-to-refresh. The refresh re-enables load-more to
     * this value after onLoadMore has turned it off.
     */
    private var loadMoreOpen=true
    fun setLoadMoreOpen(loadMoreOpen:Boolean):BaseSmartRefreshRecyclerView{
        this.loadMoreOpen=loadMoreOpen
        return this
    }

    /**
     * Replaces the adapter's data directly, with no request and no page-state change.
     */
    fun <T> refreshRecyclerView(list:List<T>){
        adapterr.replaceData(list as Collection<Any>)
    }
    /**
     * Hands the new parameters to the view model, resets to refreshing mode with load-more
     * allowed, empties the list and reloads without the loading page.
     */
    fun <T> reLoadRecyclerView(map:MutableMap<String,Any>){
        viewModel.reFreshMap(map)
        currentDataType="is_refreshing"
        canLoadMore=true
        adapterr.replaceData(mutableListOf())
        load(currentDataType,false)
    }

    /**
     * 删除RecyclerView中的数据
     */
    fun <T : Any> removeDataAndNotifyRecyclerView(removeData:T){
        // The adapter's own list is edited in place, so the change needs the notify below.
        val data=adapterr.data
        if (data.contains(removeData)){
            data.remove(removeData)
        }
        // When the last item is removed, a full refresh starts with the loading page instead of
        // leaving a blank list.
        if(data.size==0){
            adapterr.notifyDataSetChanged()
            currentDataType="is_refreshing"
            load(currentDataType,true)
        }else{
            adapterr.notifyDataSetChanged()
        }
    }

    fun <T : Any> addDataAndNotifyRecyclerView(addData:T){
        // Inserts at the top of the adapter's data and redraws every row.
        adapterr.data.add(0,addData)
        adapterr.notifyDataSetChanged()
    }


    /**
     * 添加刷新监听事件
     */
    private var refreshListener:OnSmartRefreshListener?=null
    /**
     * The listener is called after a pull-to-refresh has already reset state and queued the
     * reload.
     */
    fun setRefreshListener(listener:OnSmartRefreshListener):BaseSmartRefreshRecyclerView{
        refreshListener=listener
        return this
    }


    /**
     * Month of the last bill shown so far, carried across pages so a page that continues the same
     * month adds no second header. onRefresh resets it to "0".
     */
    private var billList_lastData_in_one_page="0"
    fun <T> setAdapter(adapter:BaseQuickAdapter<T, BaseViewHolder>,itemClickListener: (MutableList<T>,View,Int)->Unit,itemChildClickListener: (MutableList<T>,View,Int)->Unit,key:String="")
    : BaseSmartRefreshRecyclerView{
        logE(key,"iquhwiduhqiwudhiuqwd+1")
        // Unchecked cast. The listeners below cast the data back to MutableList<T> before handing
        // it to callers.
        adapterr = adapter as BaseQuickAdapter<Any, BaseViewHolder>
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter=adapterr
        // Child click events fire only for views with these IDs, where an item layout contains
        // them.
        adapterr.addChildClickViewIds(R.id.take_message,R.id.boleInvite,R.id.attention, R.id.cancel_shutup,R.id.cancel_black,R.id.tv_follow,R.id.view_goods,R.id.btn_initiate_pk)
        adapterr.setOnItemClickListener { adapter, view, position ->
            val data=adapter.data as MutableList<T>
            itemClickListener(data,view,position)
        }
        adapterr.setOnItemChildClickListener { adapter, view, position ->
            val data=adapter.data as MutableList<T>
            itemChildClickListener(data,view,position)
        }
        // Applies the stored scroll bar choice to this container view.
        isVerticalScrollBarEnabled=vvvverticalScrollBarEnabled

        //设置刷新开
        mBinding.refreshLayout.setEnableRefresh(refreshOpen)
        //设置加载更多开
        mBinding.refreshLayout.setEnableLoadMore(loadMoreOpen)
        // Delayed by 60 ms. A buildRecyclerView call made right after setAdapter sends its request
        // only after 100 ms, so the observer below is registered first.
        mainHandler.postDelayed({
            // Without a view model or lifecycle owner, no observer is registered and a toast asks
            // for the missing call. The refresh listener further down is still installed.
            if(!this::viewModel.isInitialized){
                context.toast("请先调用setViewModel()方法")
            } else if(!this::lifecycleOwner.isInitialized){
                context.toast("请首先调用get()方法")
            } else {

            // Listens on a channel named from the prefix, the view model's simple class name and
            // key. Two lists using the same view model class therefore need different keys.
            getLivedataMsg(lifecycleOwner, "begin_setting_data"+viewModel.javaClass.simpleName+key) {

                logE("icicic", "oiqwodjqwhd")
                // Both finishes run for every result, ending whichever animation is active.
                finishRefreshing()
                finishLoading()
                // The payload must be a Kotlin Result. currentDataType here is the type of the
                // most recent load request.
                if ((it as Result<*>).isFailure) {
                    // With a connection, a failed refresh shows the empty state or the album
                    // placeholder, while a failed load-more only stops further load-more attempts.
                    // Without a connection, the no-network page is shown.
                    if (NetworkHelper.isNetworkConnect()) {
                        if (currentDataType.equals("is_refreshing")) {
                            canLoadMore=true
                            logE(it.exceptionOrNull().toString(),"giqwdygquwdgyuqwdgy")
                            // The failure must carry a non-null message, since !! throws
                            // otherwise. A message containing the empty-album marker shows content
                            // with one placeholder album built from albumDefultAvtar instead of
                            // the empty page.
                            if (it.exceptionOrNull()?.message!!.contains("空的相册列表")){
                                showPageState(0)
                                val listArray=mutableListOf(AlbumListBean.ListBean("","",albumDefultAvtar,200.0,200.0,"","",false,false,""))
                                val data=adapterr.data
                                data.addAll(listArray)
                                adapterr.setList(data)

                            }else{
                                showPageState(4)
                            }

                        } else {
                            //加载更多失败，不再加载更多
                            canLoadMore=false
                        }
                    } else {
                        //显示没网络的页面
                        showPageState(3)
                    }

                } else {
                    // A success first shows the list, even when the empty page replaces it just
                    // after.
                    showPageState(0)
                    var list: MutableList<Any>? =
                        it.getOrNull() as MutableList<Any>?
                    when {
                        // A null page stops load-more but leaves the current data untouched.
                        list == null -> {
                            canLoadMore = false
                        }
                        // An empty first page shows the empty state but keeps load-more allowed.
                        // An empty later page marks the end of the data.
                        list.size == 0 -> {
                            if (currentDataType.equals("is_refreshing")) {
                                //显示空状态页面
                                showPageState(4)
                                canLoadMore = true
                            } else {
                                canLoadMore = false
                            }
                        }
                        else -> {
                            // Type checks look only at the first item, so a page is assumed to
                            // hold one bean type. map is used only for its side effect of writing
                            // searchText.
                            if (list[0] is SearchBean.SearchInnerBean){
                                list.map {
                                    it as SearchBean.SearchInnerBean
                                    it.searchText=searchText
                                }
                            }
                            if (list[0] is InitiatePkListBean){
                                list.map {
                                    it as InitiatePkListBean
                                    it.searchText=searchText
                                }
                            }

                            // Country lists are sorted by name, and a header bean holding the
                            // first letter is inserted before each new initial. For example,
                            // Albania, Algeria, Brazil becomes A, Albania, Algeria, B, Brazil.
                            // Each name must be non-empty, since first() throws on an empty
                            // string.
                            if (list.get(0) is CountryNOBean) {
                                list as MutableList<CountryNOBean>
                                if (list.size > 1) {
                                    list.sortBy { it.country }
                                }
                                val array=mutableListOf<CountryNOBean>()
                                // Starts as "0" so the first country gets a header unless its name
                                // also starts with that character.
                                var l_Letter="0"
                                list.map {
                                    val country=it.country
                                    if (country.first() != l_Letter.first()) {
                                        //放进去一个索引
                                        array.add(CountryNOBean(country.first().toString(),"","","","",false))
                                        array.add(it)
                                    }else{
                                        array.add(it)
                                    }
                                    l_Letter=country
                                }

                                list=array as MutableList<Any>
                            }

                            val isLiveList = list[0] is LiveListBean.ListBean

                            // Link and QA pages publish the size of the page just received, not
                            // the running total, to other observers.
                            if ( list[0] is LinkListBean.LinkListItemBean){
                                sendLivedataMsg("link_lisk_size",list.size.toString())
                            }
                            if ( list[0] is QADetailBean.QADetailItemBean){
                                sendLivedataMsg("qa_a_list_size",list.size.toString())
                            }
                            // Bills get a year-month header before each change of month. Example:
                            // the previous page ended in month 5 and this page has bills from
                            // months 5, 5 and 4. The first two follow without a header, one header
                            // goes before the month-4 bill, and the carried month becomes 4.
                            if ( list[0] is BillListBean.ListBean){
                                var l_month=billList_lastData_in_one_page
                                val array= mutableListOf<BillListBean.ListBean>()
                                val bills = list as MutableList<BillListBean.ListBean>
                                bills.map {

                                    val month=timetoMouth(it.addtime)
                                    if (month!=l_month){
                                        val head=timetoYear(it.addtime)+"年"+timetoMouth(it.addtime)+"月"
                                        array.add(BillListBean.ListBean("","","","",head,true))
                                        array.add(it)
                                    }else{
                                        array.add(it)
                                    }
                                    l_month=month
                                }
                                // Records the last bill's month so the next page continues the
                                // comparison.
                                if (bills.isNotEmpty()){
                                    billList_lastData_in_one_page=timetoMouth(bills.last().addtime)
                                }
                                list=array as MutableList<Any>
                            }



                            val data=adapterr.data
                            // A refresh replaces the list, so the old items are cleared first.
                            if(currentDataType.equals("is_refreshing")){
                                data.clear()
                            }
                            val oldSize = data.size
                            //避免重复添加同一批数据
                            if(!data.containsAll(list)){
                                data.addAll(list)
                            }

                            if(currentDataType.equals("is_refreshing")){
                                adapterr.notifyDataSetChanged()
                            }else{
                                // Appended rows are notified at adapter positions shifted by the
                                // header count. For example, with 20 items, 1 header and 10 new
                                // items, an insert of 10 rows is notified at position 21.
                                adapterr.notifyItemRangeInserted(oldSize + adapterr.headerLayoutCount, data.size-oldSize)
                            }
                        }
                    }
                }
            }
            }
            // Refresh resets paging state, empties the list and reloads with the loading page.
            // Load-more requests the next page or, when canLoadMore is false, ends the footer
            // instead.
            mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshlayout: RefreshLayout) {
                    //刷新列表

                    billList_lastData_in_one_page="0"
                    // Load-more is re-enabled here because onLoadMore may have disabled it after
                    // the last page.
                    canLoadMore=true
                    mBinding.refreshLayout.setEnableLoadMore(loadMoreOpen)
                    currentDataType="is_refreshing"
                    adapterr.replaceData(mutableListOf())
                    load(currentDataType,true)
                    logE("开始刷新啦")
                    refreshListener?.onRefresh()
                }
                override fun onLoadMore(refreshlayout: RefreshLayout) {
                    //加载更多
                    if(!canLoadMore){
                        // canLoadMore was set false by a null page, an empty later page or a
                        // failed load-more, so this shows the end-of-list message on the top
                        // activity.
                        GlobalActivityManager.getTopActivity()?.let { it1 -> it1.snackBar("到底啦") }
                        mBinding.refreshLayout.setEnableLoadMore(false)
                        finishLoading()
                        return
                    }
                    // The view model chooses which page to fetch from this type, and the result
                    // handler appends instead of clearing.
                    currentDataType="is_loading"
                    load(currentDataType)
                    logE("开始加载更多啦")
                }
            })
        },60)
        return this
    }


    /**
     * 构建布局
     */
    fun buildRecyclerView():BaseSmartRefreshRecyclerView{
        // Starts the first load without the loading page. It assumes setViewModel was called,
        // since load reads the view model.
        load("is_refreshing",false)
        return this
    }

    /**
     * recyclerView的本体,里面装的是这一页所有的数据
     */
    val recyclerView:RecyclerView
    get() = mBinding.recyclerView

    /**
     * 请求数据的类型
     */
    private var currentDataType:String="is_refreshing"


    /**
     * 发起网络请求的回调
     */
    fun load(type: String,showLoading:Boolean=false) {
        //需要时显示加载中
        if(showLoading){
            // The loading page is only scheduled here, so a quick result cancels it.
            showPageState(1)
        }
        //延迟请求数据
        mainHandler.postDelayed({
            // Runs 100 ms later on the main thread. The result arrives through the LiveData
            // observer registered in setAdapter, not as a return value.
            viewModel.loadData(type)
        },100)

    }

    /**
     * Callback notified on pull-to-refresh, after the reload has been queued.
     */
    interface OnSmartRefreshListener{
        fun onRefresh()
    }
}
