/*
 * Runs a feedback form where the user picks one of four reasons, writes a description of up to 200
 * characters, fills a second text field and attaches up to four pictures. The pictures come back
 * from ImagePickerActivity through the register launcher, which appends the returned paths to
 * imageList and keeps the two photo counters in step. setReasonTextBg runs after each reason click
 * and each description change; it rebuilds the submit button's click listener and restyles the
 * reason labels. On submit, report uploads the picked images one by one, and reportUser then sends
 * the reason, description, uploaded URLs and second field through MineInfoViewModel. A failed send
 * restores the add-image placeholder so the form can be submitted again.
 */
package com.priletro.android.mine.activity

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.allViews
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.fastjson.JSONArray
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.dialogFragments.BaseSelectDialogFragment
import com.priletro.android.databinding.FeedbackFragmentBinding
import com.priletro.android.mine.adapter.ReportImageAdapter2
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.net.model.UploadViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getAppVersionName
import com.priletro.android.utils.requestSinglePermission
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.snackBar1
import com.priletro.android.utils.uploadPhoto
import com.priletro.android.utils.glideUtils.GlideLoader
import com.priletro.android.widget.imagepicker.ImagePicker
import com.priletro.android.widget.imagepicker.activity.ImagePickerActivity
import com.priletro.android.widget.imagepicker.utils.PermissionUtil

/**
 * The inflate lambda is handed to BaseActivity, which exposes the resulting binding as mBinding
 * for every view access below.
 */
class FeedbackActivity : BaseActivity<FeedbackFragmentBinding>({FeedbackFragmentBinding.inflate(it)}) {
    // Created lazily, so the ViewModel is first fetched on the first feedback send in reportUser.
    private val mineInfoViewModel: MineInfoViewModel by lazy {
        ViewModelProvider(this).get(MineInfoViewModel::class.java)
    }

    // 图片上传模块
    private val uploadViewModel: UploadViewModel by lazy {
        ViewModelProvider(this).get(UploadViewModel::class.java)
    }

    // 0 means no reason is chosen yet; 1 to 4 select reasonText1 to reasonText4, both for
    // highlighting and for the text sent in reportUser.
    private var currentReason = 0

    // Mixes one Int drawable id, the add-image placeholder kept at index 0, with String paths of
    // picked photos; the placeholder is dropped once four photos are held, so the grid never shows
    // more than four cells.
    internal var imageList: MutableList<Any> = mutableListOf(R.mipmap.mine_add_image_icon_bigger)
    private val adapter: ReportImageAdapter2 by lazy {
        ReportImageAdapter2(imageList)
    }
    // remainSelectedNum and currentSelectedPhotoNO always add up to 4 in the result handler and
    // the delete handler; the remaining count becomes the picker's max count.
    internal var remainSelectedNum = 4
    internal var currentSelectedPhotoNO = 0
    // Blocks repeated taps while uploads and the feedback request are in flight; it is reset only
    // when the request fails.
    private var isSubmitting = false

    // Receives the picker result; the picked paths arrive in the "selectItems" extra, and a result
    // without data changes nothing.
    internal val register =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.data != null) {
                val strList = it.data?.getStringArrayListExtra("selectItems")
                val num = strList?.size
                // Branches on the photos already held, then on how many came back; only a total of
                // four removes the placeholder. Example: holding 1 and picking 2 gives
                // [placeholder, a, b, c], count 3, remain 1.
                when (currentSelectedPhotoNO) {
                    0 -> {
                        if (num != null && num == 1) {
                            imageList.addAll(strList!!)
                            adapter.notifyDataSetChanged()
                            currentSelectedPhotoNO = 1
                            remainSelectedNum = 3
                        } else {
                            if (num != null && num == 2) {
                                imageList.addAll(strList!!)
                                adapter.notifyDataSetChanged()
                                currentSelectedPhotoNO = 2
                                remainSelectedNum = 2
                            } else {
                                if (num != null && num == 3) {
                                    imageList.addAll(strList!!)
                                    adapter.notifyDataSetChanged()
                                    currentSelectedPhotoNO = 3
                                    remainSelectedNum = 1
                                } else {
                                    if (num != null && num == 4) {
                                        // Four new photos fill every slot, so the placeholder goes
                                        // first and the list ends as exactly the four paths.
                                        imageList.removeFirst()
                                        imageList.addAll(strList!!)
                                        adapter.notifyDataSetChanged()
                                        currentSelectedPhotoNO = 4
                                        remainSelectedNum = 0
                                    }
                                }
                            }
                        }
                    }
                    1 -> {
                        // The negated checks read as: one pick gives count 2, two picks give count
                        // 3, three picks fill all four slots; any other count is ignored.
                        if (num == null || num != 1) {
                            if (num == null || num != 2) {
                                if (num != null && num == 3) {
                                    imageList.removeFirst()
                                    imageList.addAll(strList!!)
                                    adapter.notifyDataSetChanged()
                                    currentSelectedPhotoNO = 4
                                    remainSelectedNum = 0
                                }
                            } else {
                                imageList.addAll(strList!!)
                                adapter.notifyDataSetChanged()
                                currentSelectedPhotoNO = 3
                                remainSelectedNum = 1
                            }
                        } else {
                            imageList.addAll(strList!!)
                            adapter.notifyDataSetChanged()
                            currentSelectedPhotoNO = 2
                            remainSelectedNum = 2
                        }
                    }
                    2 -> {
                        if (num == null || num != 1) {
                            if (num != null && num == 2) {
                                imageList.removeFirst()
                                imageList.addAll(strList!!)
                                adapter.notifyDataSetChanged()
                                currentSelectedPhotoNO = 4
                                remainSelectedNum = 0
                            }
                        } else {
                            imageList.addAll(strList!!)
                            adapter.notifyDataSetChanged()
                            currentSelectedPhotoNO = 3
                            remainSelectedNum = 1
                        }
                    }
                    3 -> {
                        if (num != null && num == 1) {
                            imageList.removeFirst()
                            imageList.addAll(strList!!)
                            adapter.notifyDataSetChanged()
                            currentSelectedPhotoNO = 4
                            remainSelectedNum = 0
                        }
                    }
                }
            }
        }

    // Also rebuilds the submit listener on every call, so the button state follows the latest
    // description and reason.
    private fun setReasonTextBg() {
        val report = mBinding.submit
        // Submitting needs both a non-empty description and a chosen reason; otherwise the tap
        // only shows a hint.
        if (mBinding.edit1.text.isEmpty() || currentReason == 0) {
            report.setTextViewUnClickable {
                report.setOnClickListener {
                    snackBar("请填写具体描述信息")
                }
            }
        } else {
            report.setTextViewClickable {
                report.setOnClickListener {
                    if (isSubmitting) return@setOnClickListener
                    isSubmitting = true
                    // Below four photos the placeholder still sits at index 0 and must not be
                    // uploaded, so it is removed before the images are counted.
                    if (currentSelectedPhotoNO != 4 && imageList.size > 0) {
                        imageList.removeFirst()
                    }
                    if (imageList.isEmpty()) {
                        reportUser(0)
                    } else {
                        // A copy is passed because report removes items as it goes, which leaves
                        // imageList intact for a retry after failure.
                        report(imageList.toMutableList())
                    }
                }
            }
        }

        // Resets every TextView inside con1 to the unselected style before the chosen reason is
        // highlighted, so only one label looks selected.
        for (view in mBinding.con1.allViews)
            if (view is TextView) {
                view.background = resources.getDrawable(R.drawable.mine_text_bg1_a1a1b3)
                view.setTypeface(null, Typeface.NORMAL)
                view.setTextColor(Color.parseColor(getString(R.color.second_text_color_858f99)))
            }

        // With currentReason 0 nothing is highlighted.
        when (currentReason) {
            1 -> {
                mBinding.reasonText1.setTypeface(null, Typeface.BOLD)
                mBinding.reasonText1.setTextColor(Color.parseColor(getString(R.color.color_fc0e9a)))
                mBinding.reasonText1.background =
                    resources.getDrawable(R.drawable.mine_text_bg2_d9e0e7)
            }
            2 -> {
                mBinding.reasonText2.setTypeface(null, Typeface.BOLD)
                mBinding.reasonText2.setTextColor(Color.parseColor(getString(R.color.color_fc0e9a)))
                mBinding.reasonText2.background =
                    resources.getDrawable(R.drawable.mine_text_bg2_d9e0e7)
            }
            3 -> {
                mBinding.reasonText3.setTypeface(null, Typeface.BOLD)
                mBinding.reasonText3.setTextColor(Color.parseColor(getString(R.color.color_fc0e9a)))
                mBinding.reasonText3.background =
                    resources.getDrawable(R.drawable.mine_text_bg2_d9e0e7)
            }
            4 -> {
                mBinding.reasonText4.setTypeface(null, Typeface.BOLD)
                mBinding.reasonText4.setTextColor(Color.parseColor(getString(R.color.color_fc0e9a)))
                mBinding.reasonText4.background =
                    resources.getDrawable(R.drawable.mine_text_bg2_d9e0e7)
            }
        }
    }

    // Collects the URLs returned by each upload, in upload order, for the JSON array sent by
    // reportUser.
    private var uploadImageList: MutableList<String> = mutableListOf()

    // Uploads the images one after another, then sends the feedback
    internal fun report(list: MutableList<Any>) {
        // Uploads only the list's first path and calls itself from the upload callback; the list
        // must not be empty when called. Example: with [a, b], a is uploaded, then b, and only
        // after b's URL is stored does reportUser(1) run.
        uploadViewModel.uploadPhoto(this, "feedback", list.first().toString()) { _, url ->
            uploadImageList.add(url)
            list.removeFirst()
            if (list.isEmpty())
                reportUser(1)
            else report(list)
        }
    }

    // type 0 sends no images; any other value sends uploadImageList as a JSON array string.
    internal fun reportUser(type: Int) {
        mineInfoViewModel.getFeedback(
            if (currentReason == 1) {
                mBinding.reasonText1.text.toString()
            } else if (currentReason == 2) {
                mBinding.reasonText2.text.toString()
            } else if (currentReason == 3) {
                mBinding.reasonText3.text.toString()
            } else if (currentReason == 4) {
                mBinding.reasonText4.text.toString()
            } else ""
            , mBinding.edit1.text.toString(), if (type == 0) "" else {
                JSONArray.toJSONString(uploadImageList)
            }, mBinding.edit2.text.toString(), {
                // Cleared on either outcome, because a retry uploads every image again and would
                // otherwise send duplicate URLs.
                uploadImageList.clear()
                if (it.isSuccess) {
                    snackBar("意见反馈成功") {}
                    finish()
                } else {
                    snackBar("举报失败，请重试")
                    isSubmitting = false
                    // Puts the placeholder back at index 0 after a failed submit, when it was
                    // removed before upload.
                    if (currentSelectedPhotoNO != 4)
                        imageList.add(0, R.mipmap.mine_add_image_icon_bigger)
                }
            })
    }

    // The submit button starts unclickable with a hint, because no reason or description exists
    // yet.
    override fun onCreate() {
        mBinding.fragmentTitle.setTitle("意见反馈")
        mBinding.version.text = getAppVersionName()
        // Passes two background drawables and two text colours to the submit view before switching
        // it to its unclickable state.
        mBinding.submit.get(
            R.drawable.mine_btn_bg_fc0e9a,
            R.drawable.mine_text_bg3_d9e0e7,
            Color.parseColor(getString(R.color.white)),
            Color.parseColor(getString(R.color.white))
        ).setTextViewUnClickable {
            mBinding.submit.setOnClickListener {
                snackBar("请完善意见类型和具体描述")
            }
        }

        mBinding.reasonText1.setOnClickListener {
            currentReason = 1
            setReasonTextBg()
        }

        mBinding.reasonText2.setOnClickListener {
            currentReason = 2
            setReasonTextBg()
        }

        mBinding.reasonText3.setOnClickListener {
            currentReason = 3
            setReasonTextBg()
        }

        mBinding.reasonText4.setOnClickListener {
            currentReason = 4
            setReasonTextBg()
        }

        // 图片选择
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        mBinding.recyclerView.adapter = adapter
        // Registers the delete icon so child clicks on it reach the listener below.
        adapter.addChildClickViewIds(R.id.delete)
        adapter.setOnItemChildClickListener { it, view, position ->
            if (view.id == R.id.delete) {
                // Deleting a photo lowers the count and raises the remaining picks. Example:
                // holding four photos [a, b, c, d], deleting b leaves [a, c, d], whose first item
                // is not an Int, so the placeholder returns at index 0.
                imageList.removeAt(position)
                currentSelectedPhotoNO--
                remainSelectedNum++
                if (imageList.first() !is Int)
                    imageList.add(0, R.mipmap.mine_add_image_icon_bigger)
                it.notifyDataSetChanged()
            }
        }

        mBinding.edit1.addTextChangedListener(object : TextWatcher {
            // Holds the text reported by onTextChanged, which afterTextChanged reads to measure
            // the length.
            private var wordNum: CharSequence? = null
            private var selectionStart: Int = 0
            private var selectionEnd: Int = 0
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                wordNum = p0
            }

            override fun afterTextChanged(p0: Editable?) {
                // Runs first, so an empty description disables submit at once.
                setReasonTextBg()
                selectionStart = mBinding.edit1.selectionStart
                selectionEnd = mBinding.edit1.selectionEnd
                // Description is capped at 200 characters. Over the cap, the excess text before
                // the selection start to the selection end is deleted, the caret moves to the end
                // and a warning shows.
                if (wordNum!!.length > 200) {
                    // Example: typing 7 characters at the end of a 198-character text gives length
                    // 205 with the caret at 205; the range 200 to 205 is deleted, which drops the
                    // last five typed characters and keeps 200.
                    p0?.delete(selectionStart - (wordNum!!.length - 200), selectionEnd)
                    mBinding.edit1.text = p0
                    if (p0 != null) {
                        mBinding.edit1.setSelection(p0.length)
                    }
                    this@FeedbackActivity.snackBar1("输入字数超过最大限制")
                } else {
                    // The counter is rewritten only while the text is within the cap.
                    mBinding.edit1NO.text = p0.toString().length.toString() + "/200"
                }
            }

        })

        // Taps do nothing when the grid holds four items and its first one is not the placeholder;
        // otherwise only position 0, the placeholder slot, opens the picker.
        adapter.setOnItemClickListener { it, view, position ->
            if (it.data.size >= 4 && it.data.first() !is Int) {
            } else if (position == 0) {
                // If PermissionUtil.checkCameraPermission returns true, the permission requests
                // start at once; otherwise a dialog is shown first, and its confirm action starts
                // them.
                if (PermissionUtil.checkCameraPermission(this)) {
                    permissionApply()
                } else {
                    BaseSelectDialogFragment(
                        "", "取消", "去开启权限", false, {

                        }, {
                            permissionApply()
                        }, "camera_permission"
                    ).createDialogFragment(this)
                }
            }
        }
    }

    // Asks for CAMERA, then WRITE_EXTERNAL_STORAGE, and opens the picker only when both are
    // granted; a refusal at either step ends the flow silently.
    internal fun permissionApply() {
        requestSinglePermission(Manifest.permission.CAMERA) {
            if (it) {
                requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                    if (it) {
                        // The picker singleton is set up before launch, with images only and a max
                        // count of remainSelectedNum, so it never returns more photos than the
                        // free slots.
                        ImagePicker.getInstance()
                            .setTitle("选择图片")
                            .setSubmitBtnName("发布")
                            .showCamera(true)
                            .showImage(true)
                            .showVideo(false)
                            .setSingleType(true)
                            .setMaxCount(remainSelectedNum)
                            .setImageLoader(GlideLoader())
                        val intent = Intent(this, ImagePickerActivity::class.java)
                        // Launching through register sends the selection back to the result
                        // handler above.
                        register.launch(intent)
                    }
                }
            }
        }
    }

    // Always returns true for the base class's event-bus hook.
    override fun userEventBus(): Boolean {
        return true
    }
}
