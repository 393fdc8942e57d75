/*
 * Lets the user review media handed in through the intent and publish it as either a photo set or
 * a single video. The first list entry decides the mode: video mode previews that entry with a
 * TXVodPlayer and its own play, pause and seek controls, and photo mode shows a three-column grid
 * that can be edited. In the grid, an Int drawable id at the end of photoPathList acts as the
 * "add" tile, and remainSelectedNum tracks how many more images may be picked, up to nine in
 * total. Submitting removes the tile, posts the list through sendLivedataMsg and EventBus, and
 * closes the screen without uploading anything here.
 */
package com.priletro.android.media.live.view.album

import android.Manifest
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.widget.SeekBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayer
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.dialogFragments.BaseSelectDialogFragment
import com.priletro.android.base.dialogFragments.LoadingDialogFragment
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.ActivityAnnounceManyPhotosBinding
import com.priletro.android.mine.adapter.ReportImageAdapter1
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.net.model.UploadViewModel
import com.priletro.android.utils.formatLongToTimeStr
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.gone
import com.priletro.android.utils.isAlive
import com.priletro.android.utils.requestSinglePermission
import com.priletro.android.utils.visible
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.event.HavBonusEvent
import com.priletro.android.utils.event.UploadPhotoEvent
import com.priletro.android.utils.event.UploadVideoEvent
import com.priletro.android.widget.imagepicker.ImagePicker
import com.priletro.android.widget.imagepicker.activity.ImagePickerActivity
import com.priletro.android.widget.imagepicker.utils.MediaFileUtil
import com.priletro.android.widget.imagepicker.utils.PermissionUtil
import com.priletro.android.utils.glideUtils.GlideLoader
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * 发布照片
 */
class AnnounceManyPhotosActivity: BaseActivity<ActivityAnnounceManyPhotosBinding>(ActivityAnnounceManyPhotosBinding::inflate) {

    /**
     * Set to the final list size when submit is pressed.
     */
    private var endSize = 0// 某一次选中图片后非加号图片的数量

    /**
     * Holds String file paths and, in photo mode, one trailing Int resource id that serves as the
     * add tile; the code tells them apart with an `is Int` check.
     */
    private val photoPathList: MutableList<Any> by lazy {
        intent.getSerializableExtra("photoPathList") as MutableList<Any>
    }

    /**
     * Starts at 9 minus the number of items passed in. For example, 3 photos passed in leave 6
     * picks.
     */
    private var remainSelectedNum = 0 // 本次最多能选择的数量

    /**
     * Passed on unchanged in a HavBonusEvent when the user submits.
     */
    private val havBonus : String by lazy {
        intent.getStringExtra("havBonus") as String
    }

    private var isGetBonus = true

    private var loadingDialog: BaseDialogFragment<*>? = null

    private var hasUploadedNum = 0 // 已经上传的数量

    /**
     * Decides whether tapping ivProgress resumes an already started video or starts playback from
     * scratch.
     */
    private var videoHasPlayed = false

    val uploadViewModel: UploadViewModel by lazy {
        ViewModelProvider(this)[UploadViewModel::class.java]
    }

    val mineInfoViewModel: MineInfoViewModel by lazy {
        ViewModelProvider(this)[MineInfoViewModel::class.java]
    }

    /**
     * Created lazily on first use and stopped in onDestroy and onBackPressed.
     */
    private val txVodPlayer: TXVodPlayer by lazy {
        TXVodPlayer(this)
    }

    /**
     * Must be registered while the activity is being constructed, before it starts, which is why
     * it is a property initializer and not set up inside onCreate.
     */
    val register: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.data != null) {
            val data = result.data
            val paths = data?.getStringArrayListExtra("selectItems") as List<String>?
            photoPathList.removeLast()
            photoPathList.addAll(paths as MutableList<Any>)
            // 还能继续选择图片时，添加加号图片
            if (photoPathList.isEmpty() || photoPathList.size < 9) {
                photoPathList.add(R.mipmap.mine_add_image_icon_bigger)
            }

            mBinding.submit.background = resources.getDrawable(R.drawable.mine_btn_bg_fc0e9a)
            mBinding.submit.isClickable = true

            remainSelectedNum -= paths.size

            mBinding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    override fun onCreate() {
        // Only the first entry is checked, so the whole list is treated as one video or as a set
        // of photos.
        val isVideoUpload = MediaFileUtil.isVideoFileType(photoPathList[0].toString())
        isVideoUpload.let {
            // This runs before the add tile is appended, so it counts only real items.
            remainSelectedNum = 9 - photoPathList.size

            if (it) {
                mBinding.titleView.setTitle("发布视频")
                mBinding.recyclerView.gone()
                mBinding.imageView.visible()
                mBinding.imageView.glideCenterInside(photoPathList[0])
                mBinding.txCloudView.visible()
                mBinding.ivProgress.visible()
                mBinding.clBottom.gone()
                mBinding.ivProgress.glideCenterInside(R.mipmap.iv_video_tip)

                // Attaches the player to its view before any playback starts; the render mode and
                // rotation values are passed through as they are.
                txVodPlayer.setPlayerView(mBinding.txCloudView)
                txVodPlayer.setRenderMode(1)
                txVodPlayer.setRenderRotation(0)

                // On the first tap, the code hides the thumbnail, shows the loading image and
                // starts playback of the local path. After videoHasPlayed is set, a tap only
                // resumes.
                mBinding.ivProgress.setOnClickListener {
                    if (videoHasPlayed) {
                        mBinding.ivProgress.gone()
                        txVodPlayer.resume()
                        mBinding.ivVideoIcon.glideCenterInside(R.mipmap.iv_video_pause)
                    } else {
                        mBinding.imageView.gone()
                        mBinding.ivProgress.visible()
                        mBinding.ivProgress.glideCenterInside(R.mipmap.iv_video_loading)
                        txVodPlayer.startVodPlay(photoPathList[0].toString())
                    }
                }

                // Toggles between pause and resume using the player's own isPlaying state, and
                // swaps the icon to match.
                mBinding.ivVideoIcon.setOnClickListener {
                    if (txVodPlayer.isPlaying) {
                        mBinding.ivProgress.visible()
                        mBinding.ivProgress.glideCenterInside(R.mipmap.iv_video_tip)
                        mBinding.ivVideoIcon.glideCenterInside(R.mipmap.iv_video_start)
                        txVodPlayer.pause()
                    } else {
                        mBinding.ivProgress.gone()
                        txVodPlayer.resume()
                        mBinding.ivVideoIcon.glideCenterInside(R.mipmap.iv_video_pause)
                    }
                }

                // Holds the duration in whole seconds, taken from the latest 2005 event, and is
                // read by the seek listener through its closure. It stays 0 until a 2005 event
                // arrives, so an earlier seek goes to 0.
                var totalTime = 0L

                mBinding.sbVideo.takeIf {
                    mBinding.sbVideo != null
                }?.apply {
                    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                        override fun onStopTrackingTouch(seekBar: SeekBar?) {
                            // The bar works in percent. For example, progress 50 with totalTime
                            // 120 seeks to 60.
                            txVodPlayer.seek(seekBar?.progress!! * totalTime / 100)
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                        override fun onProgressChanged(
                            seekBar: SeekBar?,
                            progress: Int,
                            fromUser: Boolean
                        ) {
                        }

                    })
                }

                txVodPlayer.setVodListener(object : ITXVodPlayListener {
                    override fun onPlayEvent(player: TXVodPlayer?, event: Int, bundle: Bundle?) {
                        // On 2004, the code marks the video as played, shows the bottom controls
                        // and hides the overlay.
                        if (event == 2004) {
                            videoHasPlayed = true
                            mBinding.clBottom.visible()
                            mBinding.ivProgress.gone()
                            mBinding.ivVideoIcon.glideCenterInside(R.mipmap.iv_video_pause)
                        }
                        // On 2006, the flag is reset, so the next overlay tap calls startVodPlay
                        // again instead of resume.
                        if (event == 2006) {
                            videoHasPlayed = false
                            mBinding.ivProgress.visible()
                            mBinding.ivProgress.glideCenterInside(R.mipmap.iv_video_tip)
                            mBinding.ivVideoIcon.glideCenterInside(R.mipmap.iv_video_start)
                        }
                        // 2005 代表播放进度事件，更新进度条进度
                        if (event == 2005) {
                            // Progress is worked out in integer milliseconds, for example 30000 *
                            // 100 / 120000 = 25. The check for a positive duration prevents
                            // division by zero.
                            if (bundle!!.getInt("EVT_PLAY_DURATION_MS") > 0) mBinding.sbVideo.progress = bundle.getInt("EVT_PLAY_PROGRESS_MS") * 100 / bundle.getInt(
                                "EVT_PLAY_DURATION_MS"
                            )
                            mBinding.tvVideoTimeTotal.text =
                                formatLongToTimeStr((bundle.getInt("EVT_PLAY_DURATION_MS") / 1000).toLong())
                            mBinding.tvVideoTimeCurrent.text = formatLongToTimeStr(
                                (bundle.getInt("EVT_PLAY_PROGRESS_MS") / 1000).toLong())
                            totalTime = (bundle.getInt("EVT_PLAY_DURATION_MS") / 1000).toLong()
                        }
                    }

                    override fun onNetStatus(player: TXVodPlayer?, bundle: Bundle?) {}
                })
            } else {
                mBinding.titleView.setTitle("发布照片")
                mBinding.recyclerView.visible()
                mBinding.imageView.gone()
                mBinding.txCloudView.gone()
                mBinding.ivProgress.gone()
                mBinding.clBottom.gone()

                // Appends the add tile only while fewer than nine items exist, so a list of nine
                // full items has no tile.
                if (photoPathList.isEmpty() || photoPathList.size < 9) {
                    photoPathList.add(R.mipmap.mine_add_image_icon_bigger)
                }

                val adapter1 = ReportImageAdapter1(photoPathList)
                mBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
                mBinding.recyclerView.adapter = adapter1

                // Child clicks are only delivered for views registered here, so the delete icon
                // has to be listed.
                adapter1.addChildClickViewIds(R.id.delete)
                adapter1.setOnItemChildClickListener { _, view, position ->
                    if (view.getId() == R.id.delete) {
                        // Removes the item at the tapped position, which may be a photo.
                        photoPathList.removeAt(position) // 移除图片

                        if (!it) {
                            // If the list was full (9 photos and no tile), the last item is now a
                            // path, so the tile is added back.
                            if (photoPathList.last() !is Int) {
                                photoPathList.add(R.mipmap.mine_add_image_icon_bigger) // 添加加号图片
                            }

                            // Each deletion frees one pick for the next picker launch.
                            remainSelectedNum++ // 可以待选择图片数量+1
                            if (photoPathList.size == 1 && photoPathList.contains(R.mipmap.mine_add_image_icon_bigger)) {
                                // 删除了唯一的一张图片
                                mBinding.submit.background = resources.getDrawable(R.drawable.uploadphoto_dadae6_12_bg)
                                mBinding.submit.isClickable = false
                            } else {
                                // 至少还有一张全新的图片
                                mBinding.submit.background = resources.getDrawable(R.drawable.mine_btn_bg_fc0e9a)
                                mBinding.submit.isClickable = true
                            }

                            adapter1.notifyDataSetChanged()
                        } else {
                            finish()
                        }
                    }
                }

                // Only the last position can be the add tile, and the `is Int` check tells the
                // tile apart from a ninth photo.
                adapter1.setOnItemClickListener { adapter, view, position ->
                    if (position == photoPathList.size - 1) {

                        if (photoPathList.last() is Int) {
                            // 用户点击了加号图片

                            val permission = PermissionUtil.checkCameraPermission(this)
                            // If the check passes, the code requests permissions straight away.
                            // Otherwise it first shows a dialog whose confirm button leads to the
                            // same request.
                            if (permission) {
                                permissionApply()
                            } else {
                                (BaseSelectDialogFragment("", "取消", "去开启权限", false, {
                                }, {
                                    permissionApply()
                                }, "camera_permission")).createDialogFragment(this)
                            }
                        }
                    }
                }
            }
        }

        // isInvalidClick filters out repeated taps, so the event is not posted twice.
        mBinding.submit.setOnClickListener {
            if (isInvalidClick() ) return@setOnClickListener

            if (!isVideoUpload) {
                // Strips the add tile so that only real paths are sent out.
                if (photoPathList.last() is Int) {
                    photoPathList.removeLast()
                }
            } else {
                // The duration is checked only when the path exists as a local file.
                // MediaPlayer.prepare runs synchronously, and the player is released straight
                // after its duration is read.
                val file = File(photoPathList[0].toString())
                if (file.exists()) {
                    val mediaPlayer = MediaPlayer()
                    mediaPlayer.setDataSource(photoPathList[0].toString())
                    mediaPlayer.prepare()
                    val duration = mediaPlayer.duration
                    mediaPlayer.release()
                    // MediaPlayer reports milliseconds, so this rejects videos longer than one
                    // hour and keeps the screen open.
                    if (duration > 3600000) {
                        snackBar("视频时长过长")
                        return@setOnClickListener
                    }
                }
            }

            // This is read after the tile has been stripped, so it counts only the selected media.
            endSize = photoPathList.size // 选中的图片数量
            loadingDialog = LoadingDialogFragment().createDialogFragment(this)
            // Each mode sends the same list through a LiveData message and a matching EventBus
            // event. The bonus flag follows, and then the activity closes.
            if (isVideoUpload) {
                sendLivedataMsg("show_uploading_video",photoPathList)
                EventBus.getDefault().post(UploadVideoEvent(photoPathList))
            } else {
                sendLivedataMsg("show_uploading_photos",photoPathList)
                EventBus.getDefault().post(UploadPhotoEvent(photoPathList))
            }
            EventBus.getDefault().post(HavBonusEvent(havBonus))
            finish()
        }
    }

    /**
     * The camera permission is requested first, then storage, and the picker opens only if both
     * are granted; a denial at either step does nothing.
     */
    fun permissionApply() {
        requestSinglePermission(Manifest.permission.CAMERA) {
            if (it) {
                requestSinglePermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) {
                    if (it) {
                        // The picker is a configured singleton, so this limit has to be set again
                        // before every launch so that it matches the current remainSelectedNum.
                        ImagePicker.getInstance()
                            .setTitle("选择图片") // 设置标题
                            .setSubmitBtnName("发布")
                            .showCamera(true) // 设置是否显示拍照按钮
                            .showImage(true) // 设置是否展示图片
                            .showVideo(false) // 设置是否展示视频
                            .setSingleType(true) // 设置图片视频不能同时选择
                            .setMaxCount(remainSelectedNum) // 设置最大选择图片数目
                            .setImageLoader(GlideLoader()) // 设置自定义图片加载器

                        val intent = Intent(this, ImagePickerActivity::class.java)
                        // The results come back in the register callback above, under the
                        // "selectItems" key.
                        register.launch(intent)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops playback, because the player outlives its view otherwise. Calling it here also
        // creates the lazy player in photo mode.
        txVodPlayer.stopPlay(true)
        // The dialog is dismissed only while isAlive holds, and with state loss allowed, because
        // this runs after the activity may already have saved its state.
        if (this.isAlive) {
            loadingDialog?.dismissAllowingStateLoss()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Stops the video as soon as the user backs out, without waiting for onDestroy.
        txVodPlayer.stopPlay(true)
    }
}
