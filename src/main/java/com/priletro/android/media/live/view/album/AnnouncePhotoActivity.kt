/*
 * Shows a photo whose path comes from the launching intent, takes a title of at most 8 characters,
 * and on submit uploads the photo and adds it to the album. The submit click leads to uploadPhoto,
 * where UploadViewModel uploads the file as type "album". Its callback passes the relative path
 * and the current title to MineInfoViewModel.getAlbumAdd. That callback closes the loading dialog
 * and, on success, sets the result, broadcasts the new entry and finishes. The lazily read
 * photoPath is shared by image loading and upload.
 */
package com.priletro.android.media.live.view.album

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.ViewModelProvider

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.dialogFragments.LoadingDialogFragment
import com.priletro.android.databinding.ActivityAnnouncePhotoBinding
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.net.model.UploadViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.isAlive
import com.priletro.android.utils.uploadPhoto
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.sendLivedataMsg

class AnnouncePhotoActivity :
    BaseActivity<ActivityAnnouncePhotoBinding>(ActivityAnnouncePhotoBinding::inflate) {
    /**
     * Read once on first access, and null when the extra is absent.
     */
    private val photoPath: String? by lazy { intent.getStringExtra("photoPath") }
    val uploadViewModel: UploadViewModel by lazy { ViewModelProvider(this)[UploadViewModel::class.java] }
    val mineInfoViewModel: MineInfoViewModel by lazy { ViewModelProvider(this)[MineInfoViewModel::class.java] }

    override fun onCreate() {
        mBinding.apply {
            titleView.setTitle("发布照片")
            submit.setOnClickListener {
                //触发HIttp请求前判断是否违法操作
                if (isInvalidClick()) return@setOnClickListener
                // A missing extra reaches the upload as the string "null", because toString() is
                // called on a null String?.
                uploadPhoto(photoPath.toString())
            }
            image.glideCenterInside(photoPath.toString())
            edit.addTextChangedListener(
                object : TextWatcher {
                    // Holds the full text from onTextChanged so that afterTextChanged can measure
                    // its length.
                    private var wordNum: CharSequence? = null
                    private var selectionStart: Int = 0
                    private var selectionEnd: Int = 0
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        wordNum = s
                    }

                    override fun afterTextChanged(p0: Editable?) {
                        // The cursor positions are captured before any deletion because they bound
                        // the range that is removed.
                        selectionStart = edit.selectionStart
                        selectionEnd = edit.selectionEnd
                        // Titles are capped at 8 characters. On overflow the excess characters just
                        // before the cursor are removed, e.g. typing a 9th character with the cursor at 9
                        // deletes range 8..9 and leaves 8.
                        if (wordNum?.length!! > 8) {
                            // coerceAtLeast(0) keeps the start from going negative when the
                            // overflow is larger than the cursor offset, e.g. pasting 12
                            // characters with the cursor ending at 2 gives 2 - 4 = -2, so the
                            // start becomes 0.
                            p0?.delete((selectionStart - (wordNum!!.length - 8)).coerceAtLeast(0), selectionEnd)
                            // setText runs this watcher again, but the text is now at most 8
                            // characters, so the branch is not entered a second time.
                            edit.setText(p0)
                            // Puts the cursor at the end, since setText moved it.
                            p0?.length?.let { edit.setSelection(it) }
                            snackBar("输入字数超过最大限制")
                        }
                    }

                }
            )
        }
    }

    private fun uploadPhoto(photoPath: String) {
        // Shown before the upload starts and dismissed in the album-add callback, but only while
        // the activity is still alive.
        val loadingDialog = LoadingDialogFragment().createDialogFragment(this)
        uploadViewModel.uploadPhoto(
            context = this,
            type = "album",
            photoPath = photoPath
        ) { relativePath, photoFilePath ->
            mineInfoViewModel.getAlbumAdd(
                url = relativePath,
                title = mBinding.edit.text.toString()
            ) { result ->
                if (this.isAlive) loadingDialog.dismissAllowingStateLoss()
                // On failure nothing else happens, so the page stays open with the title still
                // entered.
                if (result.isSuccess) {
                    //成功 结束当前Activity页面
                    setResult(Activity.RESULT_OK, Intent(photoFilePath))
                    // Listeners receive the id, url and title from the server's result under this
                    // key so they can refresh the album.
                    sendLivedataMsg(
                        "upload_success_and_refresh_photo_album",
                        mapOf(
                            "id" to result.getOrNull()!!.id,
                            "url" to result.getOrNull()!!.url,
                            "title" to result.getOrNull()!!.title
                        )
                    )
                    finish()
                }
            }
        }
    }

    override fun userEventBus(): Boolean = true
}
