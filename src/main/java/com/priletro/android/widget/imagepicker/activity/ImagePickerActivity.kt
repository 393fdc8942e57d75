/*
 * Selection lives in the shared SelectionManager: onCreate clears it, the grid's taps toggle paths
 * in it, and commitSelection copies it into the result and clears it again. Media rows are read
 * from MediaStore on the IO dispatcher and then added to the adapter's list on the main thread.
 * Taking a photo launches the camera with a FileProvider uri for filePath. On success the new
 * photo is added to the selection and returned at once. filePath is saved in the instance state,
 * so it survives recreation while the camera is open.
 */
package com.priletro.android.widget.imagepicker.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.databinding.ActivityImagepickerBinding
import com.priletro.android.utils.snackBar
import com.priletro.android.widget.imagepicker.adapter.ImagePickerAdapter
import com.priletro.android.widget.imagepicker.data.MediaFile
import com.priletro.android.widget.imagepicker.manager.ConfigManager
import com.priletro.android.widget.imagepicker.manager.SelectionManager
import com.priletro.android.widget.imagepicker.provider.ImagePickerProvider
import com.priletro.android.widget.imagepicker.utils.MediaFileUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 图片/视频选择页: 按 ImagePicker 的设置列出本机媒体, 确定后把选中的路径放在 "selectItems" 里返回
 */
class ImagePickerActivity : BaseActivity<ActivityImagepickerBinding>(ActivityImagepickerBinding::inflate),
    ImagePickerAdapter.OnItemClickListener {

    /**
     * ConfigManager and SelectionManager are process-wide singletons, shared with ImagePicker and
     * the adapter.
     */
    private val config = ConfigManager.getInstance()
    private val selection = SelectionManager.getInstance()
    /**
     * The adapter keeps this same list, so adding to it and then notifying refreshes the grid.
     */
    private val mediaFileList = mutableListOf<MediaFile>()
    private lateinit var adapter: ImagePickerAdapter
    /**
     * The path of the photo being taken. It is empty until showCamera runs.
     */
    private var filePath = ""

    /**
     * 拍照后直接带着已选的和新拍的返回
     */
    private val capture = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // On any other result the selection is kept and the page stays open.
        if (it.resultCode == RESULT_OK) {
            // Asks the media scanner to index the new photo so it shows in media listings.
            sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(filePath))))
            // The new path is not yet selected, so this adds it. showCamera is reached only while
            // isCanChoose holds, so there was room when the camera opened.
            selection.addImageToSelectList(filePath)
            commitSelection()
        }
    }

    override fun onCreate() {
        // Takes the max count from the settings and drops whatever a previous run left in the
        // shared selection.
        selection.setMaxCount(config.maxCount)
        selection.removeAll()
        mBinding.layoutActionBar.tvActionBarTitle.text = if (config.title.isNullOrEmpty()) getString(R.string.image_picker) else config.title
        if (!config.submitBtnName.isNullOrEmpty()) mBinding.submit.text = config.submitBtnName
        mBinding.tvImageTime.visibility = View.GONE
        mBinding.layoutActionBar.ivActionBarBack.setOnClickListener {
            // Back returns no data.
            setResult(RESULT_CANCELED)
            finish()
        }
        mBinding.layoutActionBar.tvActionBarCommit.setOnClickListener { commitSelection() }
        mBinding.submit.setOnClickListener { commitSelection() }
        adapter = ImagePickerAdapter(this, mediaFileList)
        adapter.setOnItemClickListener(this)
        mBinding.rvMainImages.layoutManager = GridLayoutManager(this, 4)
        mBinding.rvMainImages.adapter = adapter
        // Runs before any media has loaded, so both commit buttons start disabled.
        updateCommitButton()
        lifecycleScope.launch {
            // Only the query runs on IO. The list is changed after withContext returns, on the
            // main thread. lifecycleScope cancels the work if the activity is destroyed.
            val list = withContext(Dispatchers.IO) { loadMedia() }
            mediaFileList.addAll(list)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 按修改时间从新到旧; 只列出设置里要展示的图片/视频
     */
    private fun loadMedia(): List<MediaFile> {
        val list = mutableListOf<MediaFile>()
        if (config.isShowImage) query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, list)
        if (config.isShowVideo) query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.DURATION, list)
        // Images are queried before videos, and sorting by dateToken interleaves them. For
        // example, tokens 100, 300, 200 come out as 300, 200, 100.
        return list.sortedByDescending { it.dateToken }
    }

    private fun query(uri: Uri, durationColumn: String?, list: MutableList<MediaFile>) {
        // listOfNotNull drops the duration column for images. Index 0 is DATA and 1 is
        // DATE_MODIFIED, and index 2 exists only for videos.
        val columns = listOfNotNull(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_MODIFIED, durationColumn)
        // A null cursor adds nothing. use closes the cursor even if reading throws.
        contentResolver.query(uri, columns.toTypedArray(), null, null, null)?.use {
            while (it.moveToNext()) {
                // Rows without a path are skipped.
                val path = it.getString(0) ?: continue
                // Images get duration 0, so the adapter shows them as image cells. A video row
                // whose duration reads 0 would show as an image cell too.
                list.add(MediaFile(path, if (durationColumn == null) 0 else it.getLong(2), it.getLong(1)))
            }
        }
    }

    override fun onMediaClick(view: View, position: Int) {
        // The camera cell exists only at position 0 when the camera is shown. Every other position
        // is a media cell.
        if (config.isShowCamera && position == 0) {
            if (!selection.isCanChoose) {
                // When the selection is full the camera is not opened.
                snackBar(String.format(getString(R.string.select_image_max), config.maxCount))
                return
            }
            showCamera()
        } else {
            // Tapping a media cell toggles it exactly as tapping its check icon does.
            onMediaCheck(view, position)
        }
    }

    override fun onMediaCheck(view: View, position: Int) {
        // The adapter removes the camera offset. The camera cell yields null, so nothing happens.
        val path = adapter.getMediaFile(position)?.path ?: return
        // 单类型时, 要和第一个已选的同为图片或同为视频
        if (config.isSingleType && selection.selectPaths.isNotEmpty() && !selection.selectPaths.contains(path)
            && !SelectionManager.isCanAddSelectionPaths(path, selection.selectPaths[0])
        ) {
            // Reached only for a new path whose type differs from the first selected one. Paths
            // already selected skip this check, so they can always be deselected.
            snackBar(getString(R.string.single_type_choose))
            return
        }
        // This returns false only when the selection is full, because deselecting returns the
        // result of remove.
        if (!selection.addImageToSelectList(path)) {
            // The message is chosen by the tapped file's extension.
            snackBar(String.format(getString(if (MediaFileUtil.isVideoFileType(path)) R.string.select_video_max else R.string.select_image_max), config.maxCount))
            return
        }
        // The whole grid is refreshed because deselecting one item shifts the serial numbers shown
        // on all later selections.
        adapter.notifyDataSetChanged()
        updateCommitButton()
    }

    private fun updateCommitButton() {
        val count = selection.selectPaths.size
        // For example, with 2 chosen and a max of 9, the bar shows confirm_msg formatted with 2
        // and 9.
        mBinding.submit.isEnabled = count > 0
        mBinding.layoutActionBar.tvActionBarCommit.isEnabled = count > 0
        mBinding.layoutActionBar.tvActionBarCommit.text =
            if (count == 0) getString(R.string.confirm) else String.format(getString(R.string.confirm_msg), count, config.maxCount)
    }

    private fun showCamera() {
        // The camera produces an image, so it is refused in single-type mode when the first
        // selected item is a video.
        if (config.isSingleType && selection.selectPaths.isNotEmpty() && MediaFileUtil.isVideoFileType(selection.selectPaths[0])) {
            snackBar(getString(R.string.single_type_choose))
            return
        }
        // The photo goes under a Pictures folder in external storage, which is created if missing.
        val dir = File(Environment.getExternalStorageDirectory(), "Pictures")
        if (!dir.exists()) dir.mkdir()
        // The millisecond timestamp keeps each new photo from overwriting an earlier one.
        filePath = dir.absolutePath + "/IMG_" + System.currentTimeMillis() + ".jpg"
        // getUriForFile throws IllegalArgumentException unless a provider with this authority is
        // declared and its paths cover the file.
        val uri = FileProvider.getUriForFile(this, ImagePickerProvider.getFileProviderName(this), File(filePath))
        // The write grant lets the camera app write the photo to the uri.
        capture.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
    }

    private fun commitSelection() {
        // The list is copied because the next line clears the shared list.
        setResult(RESULT_OK, Intent().putStringArrayListExtra("selectItems", ArrayList(selection.selectPaths)))
        selection.removeAll()
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The activity can be recreated while the camera is open. The saved path lets the capture
        // callback find the photo.
        outState.putString("filePath", filePath)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        filePath = savedInstanceState.getString("filePath") ?: ""
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the loader's in-memory images. This does nothing when no loader was set.
        config.imageLoader?.clearMemoryCache()
    }
}
