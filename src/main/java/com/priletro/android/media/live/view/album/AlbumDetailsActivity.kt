/*
 * Shows album entries from intent extras in a horizontal pager that snaps to one item at a time,
 * opening on a chosen entry and keeping the title and video playback in step with the settled
 * page. The mutable list and currentPosition are shared by the scroll listener, the close, more
 * and share buttons and the "delete_photo" handler, and each of them reads or rewrites the current
 * entry through them. currentPosition only becomes meaningful once the lazy list has been built,
 * because that build is what sets it. Sharing fetches share info through ShareViewModel and then
 * opens a share dialog.
 */
package com.priletro.android.media.live.view.album

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.dialogFragments.ShareDialogfragment
import com.priletro.android.bean.AlbumListBean
import com.priletro.android.bean.ShareInfoBean
import com.priletro.android.bean.WechatShareBean
import com.priletro.android.databinding.ActivityAlbumDetailsBinding
import com.priletro.android.media.live.dialogFragment.PhotoAlbumMoreDialogFragment1
import com.priletro.android.net.model.ShareViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.logE
import com.priletro.android.utils.snackBar

class AlbumDetailsActivity :
    BaseActivity<ActivityAlbumDetailsBinding>(ActivityAlbumDetailsBinding::inflate) {

    /**
     * Index into the unfiltered extra list, defaulting to 0; it is only used to capture the
     * selected entry's url before filtering.
     */
    private val position by lazy { intent.getIntExtra("position", 0) }
    /**
     * Set as a side effect of building list, and later by the scroll listener and the delete
     * handler.
     */
    private var currentPosition = 0
    private val avtarUrl by lazy { intent.getStringExtra("avtarUrl") }

    // Drops entries without an id (except the avatar) and locates the initially selected entry.
    private val list by lazy {
        // The "list" extra is cast to a mutable list and filtered in place.
        val list =
            intent.getSerializableExtra("list") as MutableList<AlbumListBean.ListBean>

        // The url is captured before removal because removals shift indices. For example, with
        // position 3 and one earlier entry dropped, the match is found again at index 2.
        val url = list[position].url
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val bean = iterator.next()
            // An entry is kept if it has an id or if its url equals avtarUrl, so the avatar
            // survives even with an empty id.
            if (bean.url != avtarUrl && bean.id.isEmpty()) {
                iterator.remove()
            }
        }
        // No break follows a match, so if several entries share the url, the last match wins.
        list.forEachIndexed { index, listBean ->
            if (listBean.url == url) {
                currentPosition = index
            }
        }
        list
    }
    private val type by lazy { intent.getStringExtra("type") }
    private val uid by lazy { intent.getStringExtra("uid") }
    private val shareInfoViewModel: ShareViewModel by lazy {
        ViewModelProvider(this)[ShareViewModel::class.java]
    }

    override fun userEventBus() = true

    private val adapter by lazy {
        AlbumDetailAdapter(list)
    }

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    override fun onCreate() {
        mBinding.apply {

            val layoutManager = LinearLayoutManager(this@AlbumDetailsActivity, RecyclerView.HORIZONTAL, false)
            // Kotlin evaluates the receiver list before the index, so the lazy filter runs and
            // sets currentPosition before it is read here.
            title.text = list[currentPosition].title
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            // The snap helper makes each fling settle on exactly one full-width page.
            PagerSnapHelper().attachToRecyclerView(recyclerView)
            if (list.size > currentPosition) {
                // Only the starting video entry is flagged to play; other entries keep whatever
                // flags they arrived with.
                if(list[currentPosition].type == "video"){
                    list[currentPosition].canPlay = true
                    list[currentPosition].videoPlay = true
                }
            }
            recyclerView.scrollToPosition(currentPosition)
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val layoutManager1 = recyclerView.layoutManager as LinearLayoutManager
                    // 0 is RecyclerView.SCROLL_STATE_IDLE, so the title and playback only update
                    // once the pager has settled.
                    if (newState == 0) {
                        val findLastCompletelyVisibleItemPosition =
                            layoutManager1.findLastCompletelyVisibleItemPosition()
                        val findFirstCompletelyVisibleItemPosition =
                            layoutManager1.findFirstVisibleItemPosition()
                        val itemCount = layoutManager1.itemCount
                        currentPosition =
                            findFirstCompletelyVisibleItemPosition
                        title.text = list[currentPosition].title
                        // All flags are cleared first so that at most the current entry is marked
                        // playable.
                        for (bean in list){
                            bean.canPlay = false
                            bean.videoPlay = false
                        }
                        if(list[currentPosition].type == "video"){
                            list[currentPosition].canPlay = true
                            list[currentPosition].videoPlay = true
                            // Only the new video item is rebound, which lets the adapter start it
                            // from the flags just set.
                            adapter?.notifyItemChanged(currentPosition)
                        } else {
                            // Landing on a non-video page stops the shared player so audio from
                            // the previous page does not keep running.
                            adapter?.txVodPlayer?.stopPlay(true)
                        }
                    }

                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                }
            })

            close.setOnClickListener {

                // Playback is stopped before finishing so the player does not outlive the screen.
                adapter?.txVodPlayer?.stopPlay(true)
                finish()
            }
            // "my_info" picks one icon and every other type picks the alternative.
            if(type == "my_info"){
                more.setImageResource(R.mipmap.album_detail_more)
            } else{
                more.setImageResource(R.mipmap.album_detail_more2)
            }
            // The dialog gets the entry under the pager at the moment of the click; type and uid
            // are force-unwrapped, so both extras must be present.
            more.setOnClickListener {

                (PhotoAlbumMoreDialogFragment1(
                        type!!,
                        list[currentPosition],
                        uid!!
                    )).createDialogFragment(this@AlbumDetailsActivity)
            }
            share.setOnClickListener {
                if (isInvalidClick()) return@setOnClickListener
                // Only "my_info" and "other_info" trigger a share; any other type makes the button
                // do nothing.
                when (type) {
                    "my_info" -> {
                        shareInfoViewModel.getShareInfo(list[currentPosition].id, "share_my_cover"){
                            // share is only called when the result succeeded with a non-null body,
                            // which share relies on.
                            if (it.isSuccess && it.getOrNull() != null) {
                                share(it, uid ?: "", "share_my_cover")
                            }
                        }
                    }
                    "other_info" -> {
                        // Sharing another user's cover also passes uid, converted with toString.
                        shareInfoViewModel.getShareInfo(list[currentPosition].id, "share_other_cover", "", uid.toString()){
                            if (it.isSuccess && it.getOrNull() != null) {
                                share(it, uid ?: "", "share_other_cover")
                            }
                        }
                    }
                }

            }
            // The message payload is cast to String and compared against entry ids to find the
            // deleted entry.
            getLivedataMsg(this@AlbumDetailsActivity, "delete_photo") {
                this@AlbumDetailsActivity.snackBar("删除成功")
                adapter?.txVodPlayer?.stopPlay(true)
                var currentIndex = 0
                list.forEachIndexed { index, bean ->
                    logE(index.toString(), "iquhwdiuhqiwudh")
                    if (bean.id == it as String) {
                        currentIndex = index
                    }
                }
                list.removeAt(currentIndex)
                if (list.isEmpty()) {
                    // A single entry built from avtarUrl is added so the pager is never left
                    // empty; avtarUrl must be non-null here.
                    list.add(AlbumListBean.ListBean("", "", avtarUrl!!, 200.0, 200.0))
                }
                adapter.notifyDataSetChanged()
                // With more than three entries left, the pager stays at the same index, or steps
                // back one if the last entry was removed. For example, 5 entries with index 4
                // deleted leaves 4, and since 4 == size it moves to 3. With three or fewer entries
                // left, it jumps to the last one.
                if (list.size > 3) {
                    if (currentIndex == list.size) {
                        recyclerView.scrollToPosition(currentIndex - 1)
                        currentPosition = currentIndex - 1
                    } else {
                        recyclerView.scrollToPosition(currentIndex)
                        currentPosition = currentIndex
                    }
                }else{
                    recyclerView.scrollToPosition(list.size - 1)
                    currentPosition = list.size - 1
                }
                title.text = list[currentPosition].title
                if (list.size > currentPosition) {
                    // The new current entry is re-flagged if it is a video, then rebound so
                    // playback can start.
                    if(list[currentPosition].type == "video"){
                        list[currentPosition].canPlay = true
                        list[currentPosition].videoPlay = true
                    }
                }
                adapter.notifyItemChanged(currentPosition)

            }
        }

    }

    internal fun share(
        it: Result<ShareInfoBean>,
        linkID: String,
        shareType: String
    ) {
        // The non-null assertion holds because both call sites check getOrNull() != null first.
        val shareInfoBean = it.getOrNull()!!
        val url = shareInfoBean.url
        val title = shareInfoBean.title
        val summary = shareInfoBean.summary
        val image = shareInfoBean.image
        val mnp_url = shareInfoBean.mnp_url
        val mnp_appid = shareInfoBean.mnp_appid
        val miniprogramType = shareInfoBean.miniprogramType
        (ShareDialogfragment(
                WechatShareBean(
                    "share_httppage",
                    url = url,
                    mnp_url = mnp_url,
                    mnp_appid = mnp_appid,
                    httpTitle = title,
                    httpDescription = summary,
                    headImageUrl = image,
                    miniprogramType = miniprogramType
                ), type = shareType, linkId =
                linkID, successCallBack = {}
            )).createDialogFragment(this@AlbumDetailsActivity)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The player is stopped after the default back handling, which also covers back presses
        // that bypass the close button.
        adapter?.txVodPlayer?.stopPlay(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy stops the player once more as a final guard for any exit path not covered
        // above.
        adapter?.txVodPlayer?.stopPlay(true)
    }
}
