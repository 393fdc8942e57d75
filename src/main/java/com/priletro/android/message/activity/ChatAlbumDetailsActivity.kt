/*
 * Shows images full screen in a horizontal pager, one page at a time, starting at the position
 * passed in the intent. An empty or missing type extra selects chat mode, which builds
 * ChatAlbumDetailAdapter from the "list" extra. Any other type builds SystemImageAdapter from the
 * "system_list" extra. Only chat mode closes when a revoke event matches the uuid extra. Also only
 * in chat mode, a first item of type 10 shows the clFlash view and starts a five-second countdown
 * that closes the screen; onDestroy disposes that countdown.
 */
package com.priletro.android.message.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.BaseMessageBean
import com.priletro.android.databinding.ActivityChatAlbumDetailsBinding
import com.priletro.android.message.adapter.ChatAlbumDetailAdapter
import com.priletro.android.message.adapter.SystemImageAdapter
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.visible
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class ChatAlbumDetailsActivity :
    BaseActivity<ActivityChatAlbumDetailsBinding>(ActivityChatAlbumDetailsBinding::inflate) {

    private val list by lazy { intent.getSerializableExtra("list") }
    private val position by lazy { intent.getIntExtra("position", 0) }
    private val uuids by lazy { intent.getStringExtra("uuid") }
    private val type by lazy { intent.getStringExtra("type") }
    /**
     * Created only when first read, which happens only in chat mode, so the unchecked cast of
     * "list" never runs when type is set.
     */
    private val adapter by lazy { ChatAlbumDetailAdapter(list as MutableList<BaseMessageBean>) }
    private var currentPosition = 0
    override fun userEventBus(): Boolean {
        return true
    }

    override fun onCreate() {
        ImmersionBar.with(this, false).apply {
            transparentNavigationBar()
            statusBarDarkFont(false)
            init()
        }
        // This horizontal layout works with the PagerSnapHelper below, so each swipe settles on
        // exactly one image.
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        currentPosition = position
        mBinding.recyclerView.adapter = if (type.isNullOrEmpty()) {
            adapter
        } else {
            SystemImageAdapter(intent.getSerializableExtra("system_list") as MutableList<String>)
        }
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(mBinding.recyclerView)
        // Jumps to the opened item without animation; a missing extra starts at index 0.
        mBinding.recyclerView.scrollToPosition(position)
        mBinding.recyclerView.addOnScrollListener(object:RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView
                    .layoutManager as LinearLayoutManager;
                // The index is read only once scrolling has stopped and the snap has settled. For
                // example, swiping from page 2 to page 3 goes idle with page 3 in view, so
                // currentPosition becomes 3.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val lastVisibleItem = layoutManager
                        .findLastCompletelyVisibleItemPosition();
                    //获取第一个可见Item的位置
                    val firstVisibleItem = layoutManager
                        .findFirstVisibleItemPosition();
                    layoutManager.getItemCount();
                    currentPosition = firstVisibleItem
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)


            }
        })
        mBinding.close.setOnClickListener {
            finish()
        }

        if (type.isNullOrEmpty()) {
            // Both sides are compared as strings, so a missing uuid extra compares as the text
            // "null".
            getLivedataMsg(this, "im_chat_revoke") {
                if (it.toString() == this.uuids.toString()) {
                    finish()
                }
            }


            if (adapter.data.isNotEmpty() && adapter.data[0].itemType == 10) {
                mBinding.clFlash.visible()
                flashDisposable(5)
            }
        }
    }

    /**
     * Kept so that onDestroy can stop the countdown, which also prevents the finish() in
     * onComplete from running after the screen is gone.
     */
    private var disposableFlash: Disposable? = null
    override fun onDestroy() {
        super.onDestroy()
        if (disposableFlash != null) {
            if (!disposableFlash!!.isDisposed) {
                disposableFlash!!.dispose()
            }
        }
    }

    /**
     * The interval emits 0, 1, 2… once a second, starting at once, and take(duration + 1) keeps
     * duration + 1 ticks. The map then turns them into a countdown: for 5 that is 5, 4, 3, 2, 1, 0
     * over about five seconds.
     */
    private fun flashDisposable(duration: Long) {
        Observable.interval(0, 1, TimeUnit.SECONDS)//设置0延迟，每隔一秒发送一条数据
            .take(duration + 1L)//设置循环次数
            .map {
                duration - it//减减
            }
            .observeOn(AndroidSchedulers.mainThread())//观察事件发生在UI线程
            .doOnSubscribe {

            }
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    disposableFlash = d
                }

                override fun onNext(t: Long) {
                    // The final 0 is not written, so the text still shows "1s" when the screen
                    // closes.
                    if (t != 0L) {
                        mBinding.tvFlash.text = "$t${"s"}"
                    }
                }

                override fun onError(e: Throwable) {
                }

                // Runs right after the 0 tick, so the countdown closes the viewer about duration
                // seconds after it starts.
                override fun onComplete() {
                    finish()
                }

            })
    }


}
