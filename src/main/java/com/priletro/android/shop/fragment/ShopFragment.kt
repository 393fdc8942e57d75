/*
 * Shows a vertically paged list of goods with inline video, a shopping-cart button and a
 * back-to-top button, and opens a web page for a tapped goods item. A PagerSnapHelper settles each
 * scroll on one item. When scrolling stops, videoPlay compares the last fully visible index with
 * GSYVideoManager's play position and makes the adapter rebind so the right item plays. A
 * background CountdownThread posts a "countdown" message each second to a handler, which calls the
 * adapter's refreshCountdown on the handler's looper. onDestroy stops that thread, drops queued
 * messages and releases every video.
 */
package com.priletro.android.shop.fragment

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.lorvalin.keyboarddemo.util.getScreenWidth
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.priletro.android.R
import com.priletro.android.base.BaseSmartRefreshRecyclerView
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.base.viewModel.BaseViewModelFactory
import com.priletro.android.bean.GoodsListBean
import com.priletro.android.databinding.ShopFragmentBinding
import com.priletro.android.net.model.GoodsListViewModel
import com.priletro.android.net.model.ShopViewModel
import com.priletro.android.shop.activity.WmwebActivity
import com.priletro.android.shop.adapter.GoodsListAdapter
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.gone
import com.priletro.android.utils.intentWithIntent
import com.priletro.android.utils.logE
import com.priletro.android.utils.visible
import com.priletro.android.widget.overlayView.OverlayView

class ShopFragment : BaseFragment<ShopFragmentBinding>(ShopFragmentBinding::inflate) {

    private val shopViewModel: ShopViewModel by lazy {
        ViewModelProvider(this).get(ShopViewModel::class.java)
    }

    /**
     * Starts empty and is filled through the smart recycler view's view model; videoPlay, the
     * back-to-top button and the countdown handler all use this same instance.
     */
    private val goodsListAdapter: GoodsListAdapter by lazy {
        GoodsListAdapter(arrayListOf<GoodsListBean.GoodsBean>())
    }

    override fun onCreate() {
        getLivedataMsg(this, "updata_user_info") {//收到用户信息更新消息后刷新头像
            mBinding.titleView.setHeadImage(getMyInfo().user?.avatar!!)
        }
        mBinding.overlayView.idNO = 400
        mBinding.titleView.setHeadClose()
        (mBinding.titleView.findViewById<RelativeLayout>(R.id.rl_headImage)).setOnClickListener {
            (activity as MainActivity).toFriendPage()
        }

        // Must stay a LinearLayoutManager, because the scroll listener casts the recycler's layout
        // manager to that type.
        var myLayM = LinearLayoutManager(activity)
        val mPagerSnapHelper = PagerSnapHelper()
        // Snapping stops each scroll on an item boundary, so at idle one item is usually fully
        // visible for videoPlay to pick.
        mPagerSnapHelper.attachToRecyclerView(mBinding.smartRecyclerView.recyclerView)

        // Only refresh is enabled, with load-more off, and buildRecyclerView has to come last in
        // the chain so every setting above is applied.
        mBinding.smartRecyclerView
                .get(this)
                .setViewModel(ViewModelProvider(this, BaseViewModelFactory()).get(GoodsListViewModel::class.java) as GoodsListViewModel)
                .setLayoutManger(myLayM)
                .setIsVerticalScrollBarEnabled(false)
                .setLoadMoreOpen(false)
                .setEmptyImage(R.mipmap.icon_empty)
                .setRefreshListener(object : BaseSmartRefreshRecyclerView.OnSmartRefreshListener {
                    override fun onRefresh() {
                        // A refresh can rebind or replace items, so any video still playing is
                        // released first.
                        GSYVideoManager.releaseAllVideos()
                    }
                })
                .setAdapter(goodsListAdapter, { list: List<GoodsListBean.GoodsBean>, _: View, position: Int ->
                    Intent(activity, WmwebActivity::class.java).also {
                        it.putExtra("url", list[position].h5Url)
                        it.putExtra("title", list[position].title)
                        it.putExtra("right_show", true)
                        hostActivity.intentWithIntent(it)
                    }
                }, { list: List<GoodsListBean.GoodsBean>, view: View, position: Int ->
                    when (view.id) {
                        // Only view_goods is handled. Child clicks on other ids do nothing.
                        R.id.view_goods -> {
                            Intent(activity, WmwebActivity::class.java).also {
                                it.putExtra("url", list[position].h5Url)
                                it.putExtra("title", list[position].title)
                                it.putExtra("right_show", true)
                                hostActivity.intentWithIntent(it)
                            }
                        }
                    }
                })
                .buildRecyclerView()

        //滚动监听
        mBinding.smartRecyclerView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = mBinding.smartRecyclerView.recyclerView.layoutManager as LinearLayoutManager
                // 滚动停止时处理
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //取出屏幕上最后一个完全可见的item的索引
                    val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
                    logE("lastVisibleItem=$lastVisibleItem", "whtt")
                    // findLastCompletelyVisibleItemPosition returns -1 when no item is fully on
                    // screen, and videoPlay ignores that case.
                    videoPlay(recyclerView, lastVisibleItem)
                    // The button shows once the third item or a later one is settled. For example,
                    // index 2 shows it and index 1 hides it.
                    if(lastVisibleItem >= 2){
                        mBinding.tvTotop.visible()
                    } else {
                        mBinding.tvTotop.gone()
                    }
                }
            }
        })

        mBinding.ivCart.setOnClickListener {
            // Opens the cart page. Unlike goods items, it does not pass right_show.
            Intent(activity, WmwebActivity::class.java).also {
                it.putExtra("url", "https://shop.example/saas/retail/0000000000000/0000000000000/shop/cart")
                it.putExtra("title", "购物车")
                hostActivity.intentWithIntent(it)
            }
        }

        mBinding.tvTotop.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Places the button one screen width down, less 52dp. For example, at 1080px wide and
            // density 3, that gives 1080 - 156 = 924px.
            topMargin = getScreenWidth(activity) - SizeUtils.dp2px(52f)
        }

        mBinding.tvTotop.setOnClickListener {
            mBinding.tvTotop.gone()
            // Resetting mCurrentPlayPosition to 0 and calling notifyDataSetChanged after releasing
            // lets the adapter rebind with the first item as the current one.
            mBinding.smartRecyclerView.recyclerView.scrollToPosition(0)
            goodsListAdapter.mCurrentPlayPosition = 0
            GSYVideoManager.releaseAllVideos()
            goodsListAdapter.notifyDataSetChanged()
        }
        countdownStart()
    }

    /**
     * Records the settled index in the adapter. If it differs from the player's current position,
     * it may release players tagged "whtt" and then rebinds, but only when the settled item's
     * coverType is "video".
     */
    fun videoPlay(recyclerView: RecyclerView, position: Int){
        if(position == -1){
            return
        }

        val currentPlayPosition = GSYVideoManager.instance().playPosition

        // Set before any rebind so the adapter reads the new index when it binds. It is updated
        // even when nothing is rebound.
        goodsListAdapter.mCurrentPlayPosition = position

        if (currentPlayPosition != position) {
            logE("1", "whtt")
            // Only players whose tag is "whtt" are released here. A player with any other tag
            // keeps running.
            if (GSYVideoManager.instance().playTag.equals("whtt")) {
                logE("2", "whtt")
                GSYVideoManager.releaseAllVideos()
            }
            // Indexes adapter data directly, so position must be within the current list.
            if (goodsListAdapter.data[position].coverType == "video") {
                logE("3", "whtt")
                goodsListAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun addOverlayFragment(fragment: BaseFragment<*>) {
        mBinding.overlayView.addFragment(fragment)
    }

    /**
     * 获取当前View层级的framgent管理器
     */
    fun getOverlayView(): OverlayView? {
        // Returns null until the view binding exists.
        return if (bindingIsInitialized) mBinding.overlayView else null
    }

    /**
     * Built with the no-argument constructor when the fragment is constructed, so it handles
     * messages on that thread's looper. The cast assumes every message carries a String obj.
     */
    private val handle = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (StringUtils.equals("countdown", msg.obj as String)) {
                goodsListAdapter.refreshCountdown()
            }
        }
    }

    private var mCountdownThread: CountdownThread? = null
    /**
     * Only one thread should tick at a time, so an existing thread is told to stop before the new
     * one starts. The old thread exits after its current sleep ends.
     */
    private fun countdownStart() {
        logE("countdownStart()", "whtt")
        if (mCountdownThread != null) {
            mCountdownThread?.running = false
        }
        mCountdownThread = CountdownThread()
        mCountdownThread!!.start()
    }

    // 每秒发送一次倒计时刷新消息，直到running被置为false
    private inner class CountdownThread : Thread() {
        var running = true
        override fun run() {
            while (running) {
                val m = Message.obtain()
                m.obj = "countdown"
                // A fresh Message is obtained on each pass, because a message must not be sent
                // again while it is still queued.
                handle.sendMessage(m)
                try {
                    // One tick per second; an interrupt is only logged and the loop carries on
                    // until running is false.
                    sleep(1000)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    /**
     * 销毁时释放所有视频资源。
     */
    override fun onDestroy() {
        super.onDestroy()
        // Stops the loop first, then clears messages already queued so the adapter is not
        // refreshed after destruction, then releases the players.
        mCountdownThread?.running = false
        handle.removeCallbacksAndMessages(null)
        GSYVideoManager.releaseAllVideos()
    }
}
