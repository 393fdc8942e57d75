/*
 * A ConstraintLayout that shows a user's photo and video album in a banner pager that does not
 * loop, with a page counter, a title, a replace label and an optional cover-person thumbnail.
 * initView must run first. It stores the shared photoList and photoCount, sets up the banner with
 * the adapter, and registers a page-change callback. That callback updates the labels and video
 * flags, and on reaching the last page it asks MineInfoViewModel for the next page and appends it.
 * The other public methods change photoList and push it to the banner with refreshData, while
 * photoCount holds the total shown in the counter separately from photoList.size.
 */
package com.priletro.android.widget.photoAblumView

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.priletro.android.R
import com.priletro.android.bean.AlbumListBean.ListBean
import com.priletro.android.databinding.PhotoAlbulViewBinding
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.net.model.UploadViewModel
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.gone
import com.priletro.android.utils.invisible
import com.priletro.android.utils.logE
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.visible
import com.priletro.android.utils.glideUtils.loadRoundConnerImgWithBorder_diff_angle

class PhotoAlbumView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Index of the page last selected in the pager. After an insert or a delete the counter label
     * is rebuilt from it as countPosition + 1.
     */
    private var countPosition: Int = 0
    var currentPhotoPosition = 0
    /**
     * When true, selecting a video page marks it both playable and playing. "other_info" starts
     * true. "my_info" starts false, so its first selected video is only marked playable, and after
     * that first selection the flag becomes true.
     */
    private var needAutoVideoPlay = false
    private val mineInfoViewModel: MineInfoViewModel by lazy {
        // Both ViewModels are scoped to the host activity, so other views under that activity get
        // the same instances; the !! throws if getActivity() returns null.
        val owner: ViewModelStoreOwner = context.getActivity()!!
        ViewModelProvider(owner).get(MineInfoViewModel::class.java)
    }
    val uploadViewModel: UploadViewModel by lazy {
        val owner: ViewModelStoreOwner = context.getActivity()!!
        ViewModelProvider(owner).get(UploadViewModel::class.java)
    }

    /**
     * Total shown after the slash in the counter: it comes from initView or from the count in a
     * paging response, and is adjusted by one on insert or delete, so it can exceed the number of
     * loaded items.
     */
    private var photoCount = 0
    /**
     * Blocks a second next-page request while one is pending; the request callback clears it
     * whether or not the request succeeded.
     */
    private var loadingMore = false
    val viewBinding = PhotoAlbulViewBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * The list the banner displays; initView and notifyAdapter replace it with the caller's list
     * object, so changes made here also show in the caller's list.
     */
    var photoList = mutableListOf<ListBean>()


    val photoPosition get() = currentPhotoPosition
    /**
     * Called by the adapter with an item's url, index and type: the item is marked uploading and
     * redrawn, then the url is broadcast under "reupload_video" for videos and "reupload_photo"
     * for any other type.
     */
    val adapter = PhotoAlbumAdapter(context) { url, i, type ->
        notifyList(i)
        if (type == "video") {
            sendLivedataMsg("reupload_video", url)
        } else {
            sendLivedataMsg("reupload_photo", url)
        }
    }

    fun notifyList(position: Int) {
        // Redraws only this item; position must be a valid index into photoList.
        photoList[position].uploadingState = "uploading"
        adapter.notifyItemChanged(position)
    }

    /**
     * Puts the new photo first. If some entry's url equals the user's avatar, the last such entry
     * is removed, so the count stays the same, for example 5 stays 5; otherwise it grows by one.
     * The map must contain id, title and url or the !! throws.
     */
    fun refreshPhotoAlbum(map: Map<String, String>) {
        // The current avatar placeholder is replaced by the new photo
        var needDelete = false
        var deletePhotoIndex = 0
        photoList.forEachIndexed { index, p ->
            if (p.url == getMyInfo().user?.avatar) {
                needDelete = true
                deletePhotoIndex = index
            }
        }
        if (needDelete) {
            photoCount -= 1
            photoList.removeAt(deletePhotoIndex)
        }
        photoCount += 1
        // The label is written before the list changes and uses the last selected index, not the
        // page of the inserted photo.
        viewBinding.numText.text = "${countPosition + 1}/$photoCount"
        photoList.add(
            0,
            ListBean(
                map["id"]!!,
                map["title"]!!,
                map["url"]!!
            ))
        rebuildAlbum(photoList)
    }

    fun deleteAndRefreshPhotoAlbum(it: String) {
        deletePhoto(it)
    }


    /**
     * With type "" the method stores photoCount and the list, then returns before the banner is
     * set up or the cover person is drawn.
     */
    fun initView(
        type: String,
        avtarUrl: String,
        uid: String,
        gender: String,
        coverPersonUrl: String,
        coverPersonId: String,
        coverPersonName: String,
        photoCount: Int,
        photolistt: MutableList<ListBean>, clickCallback: (MutableList<ListBean>, Int) -> Unit = { _, _ -> },
    ) {
        this.photoCount = photoCount
        photoList = photolistt
        when (type) {
            "my_info" -> {
                viewBinding.coverPerson.visible()
                viewBinding.topSignIcon.visible()
                needAutoVideoPlay = false
            }
            "other_info" -> {
                viewBinding.coverPerson.visible()
                viewBinding.topSignIcon.visible()
                needAutoVideoPlay = true
            }
            "" -> {
                return
            }
            else -> {
                viewBinding.coverPerson.gone()
                viewBinding.topSignIcon.gone()
            }
        }
        viewBinding.changeCover.text = "替换封面"
        viewBinding.photoTitle.text = if (photoList.size > 0) {
            photoList[0].title
        } else ""
        // The counter always starts at page 1, even when the list is empty.
        viewBinding.numText.text = "1/$photoCount"
        viewBinding.bannerView
            .setLifecycleRegistry(
                (context.getActivity())?.lifecycle
            )
            .setAdapter(adapter)
            .setAutoPlay(false)
            .setIndicatorGravity(Gravity.START)
            .setCanLoop(false)
            .setIndicatorVisibility(View.GONE)
            .setIndicatorSliderRadius(SizeUtils.dp2px(2f))
            .setRoundCorner(SizeUtils.dp2px(12f))
            .setIndicatorMargin(SizeUtils.dp2px(33f), 0, 0, SizeUtils.dp2px(14f))
            .setIndicatorSliderColor(
                (Color.parseColor(context.getString(R.color.color_42ffffff))),
                (Color.parseColor(context.getString(R.color.white)))
            )
            .setOnPageClickListener { _, i ->
                photoList[i].videoPlay = false
                // A click clears the page's videoPlay flag and redraws it, then passes the shared
                // list and the clicked index to clickCallback.
                adapter.notifyItemChanged(i)
                clickCallback(photoList, i)
            }
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    countPosition = position
                    viewBinding.numText.text = "${position + 1}/${this@PhotoAlbumView.photoCount}"
                    viewBinding.photoTitle.text = photoList[position].title
                    viewBinding.changeCover.text = if (position == 0) {
                        "替换封面"
                    } else {
                        "替换照片"
                    }
                    currentPhotoPosition = position
                    // All items are reset so that only the newly selected page can be playable.
                    photoList.forEach {
                        it.videoPlay = false
                        it.canPlay = false
                    }
                    // Example: in "my_info", selecting a video first makes canPlay true while
                    // videoPlay stays false. On later selections both become true.
                    if (needAutoVideoPlay) {
                        if (photoList[position].type == "video") {
                            photoList[position].canPlay = true
                            photoList[position].videoPlay = true
                            adapter.notifyItemChanged(position)
                        }
                    } else {
                        needAutoVideoPlay = true
                        if (photoList[position].type == "video") {
                            photoList[position].canPlay = true
                            adapter.notifyItemChanged(position)
                        }
                    }


                    //判断最后一张的时候触发，显示下一个页面的图
                    if (position == photoList.size - 1 && !loadingMore) {
                        // Paging uses the id of the last loaded item as the cursor for
                        // getAlbumLists.
                        if (photoList[photoList.size - 1].id.isNotEmpty()) {
                            loadingMore = true
                            mineInfoViewModel.getAlbumLists(
                                uid, photoList[photoList.size - 1].id
                            ) {
                                loadingMore = false
                                // On success, the fetched items are marked upload_over and
                                // appended. The banner is refreshed and moved back to the same
                                // position, and photoCount takes the response count. A null list
                                // in a successful result throws at the !!.
                                if (it.isSuccess && it.getOrNull() != null) {
                                    it.getOrNull()!!.list!!.forEach {
                                        it.uploadingState = "upload_over"
                                    }
                                    photoList.addAll(it.getOrNull()!!.list!!)
                                    rebuildAlbum(photoList)
                                    viewBinding.bannerView.setCurrentItem(position)
                                    this@PhotoAlbumView.photoCount = it.getOrNull()!!.count
                                    viewBinding.numText.text = "${position + 1}/${this@PhotoAlbumView.photoCount}"
                                }
                            }
                        } else {
                            // Page from the last photo that has an id
                            var id = ""
                            // The last item has no id, so the cursor becomes the last item in the
                            // list that does have a non-empty id. If no item has one, no request
                            // is made and loadingMore stays false.
                            photoList.forEach {
                                if (it.id.isNotEmpty()) {
                                    id = it.id
                                }
                            }
                            if (id.isNotEmpty()) {
                                loadingMore = true
                                mineInfoViewModel.getAlbumLists(
                                    uid, id
                                ) {
                                    loadingMore = false
                                    if (it.isSuccess && it.getOrNull() != null) {
                                        it.getOrNull()!!.list!!.forEach {
                                            it.uploadingState = "upload_over"
                                        }
                                        photoList.addAll(it.getOrNull()!!.list!!)
                                        rebuildAlbum(photoList)
                                        viewBinding.bannerView.setCurrentItem(position)
                                        this@PhotoAlbumView.photoCount = it.getOrNull()!!.count
                                        viewBinding.numText.text = "${position + 1}/${this@PhotoAlbumView.photoCount}"
                                    }
                                }
                            }

                        }
                    }

                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }
            })
            .create(photoList)

        viewBinding.bannerView
            .setLifecycleRegistry(
                (context.getActivity())?.lifecycle
            )


        // Runs after the type branches, so its visibility settings for coverPerson and topSignIcon
        // override the ones above.
        initCoverPerson(type, coverPersonUrl, coverPersonName, coverPersonId)
    }


    /**
     * Replaces the shared list and redraws the banner; photoCount and the labels are not updated.
     */
    fun notifyAdapter(
        photolistt: MutableList<ListBean>,
    ) {
        photoList = photolistt

        viewBinding.bannerView.refreshData(photoList)
    }

    fun initCoverPerson(type: String, coverPersonUrl: String, coverPersonName: String, coverPersonId: String) {
        logE(coverPersonUrl, "oquihwiqhwdiuh")
        // A non-empty url shows the thumbnail and name, with the image sized for 90 by 135 dp
        // through ossUrlRect. An empty url hides all three views. Nothing is loaded if
        // getActivity() returns null.
        if (coverPersonUrl.length > 0) {
            viewBinding.coverPerson.visible()
            viewBinding.topSignIcon.visible()
            viewBinding.topName.visible()
            context.getActivity()?.let {
                val coverUrl = ossUrlRect(
                    coverPersonUrl, SizeUtils.dp2px(90f), SizeUtils.dp2px(135f)
                )
                val color = Color.parseColor(context.getString(R.color.color_212134))
                it.loadRoundConnerImgWithBorder_diff_angle(
                    coverUrl,
                    20,
                    0,
                    0,
                    20,
                    4,
                    color,
                    viewBinding.coverPerson
                )
            }
            viewBinding.topName.text = coverPersonName
        } else {
            viewBinding.topName.invisible()
            viewBinding.coverPerson.invisible()
            viewBinding.topSignIcon.invisible()
        }
    }

    /**
     * Appends one item to the end; photoCount and the counter label are left as they are.
     */
    fun rebuildAlbum(newPhotoUrl: ListBean) {
        photoList.add(newPhotoUrl)
        viewBinding.bannerView.refreshData(photoList)

    }

    /**
     * Shows the given list without assigning it to photoList, so the two can differ if another
     * list is passed.
     */
    fun rebuildAlbum(newPhotoUrlList: MutableList<ListBean>) {
        viewBinding.bannerView.refreshData(newPhotoUrlList)
    }

    fun updateHeadImage(photoPath: String) {
        // Replaces the first item with a bean built only from the path; throws if the list is
        // empty. The count is unchanged.
        photoList[0] = ListBean(url = photoPath)
        viewBinding.bannerView.refreshData(photoList)
        viewBinding.bannerView.invalidate()
    }

    fun deletePhoto(id: String) {
        var index = -1
        // If no entry matches, nothing is changed. If several match, the
        // last one is removed.
        photoList.forEachIndexed { i, p ->
            if (p.id == id) {
                index = i
            }
        }
        if (index == -1) return
        photoList.removeAt(index)
        // Example: deleting the only photo leaves one avatar entry and a count of 1. The !! throws
        // if the user has no avatar.
        if (photoList.size == 0) {
            // Fall back to the avatar so the album is never empty
            photoList.add(
                ListBean(
                    url = getMyInfo().user?.avatar!!
                )
            )
            photoCount = 1
        } else {
            photoCount -= 1
        }
        // The label uses the last selected index, so it is not recalculated from the index that
        // was deleted.
        viewBinding.numText.text = "${countPosition + 1}/$photoCount"
        rebuildAlbum(photoList)
    }
}
