/*
 * Lets the user report a photo with a required text reason of at most 200 characters and up to
 * three pictures. imageList feeds the grid adapter. It holds an Int add-button placeholder at
 * index 0, followed by the picked image paths, and the placeholder is dropped once three images
 * are chosen. Tapping the placeholder asks for camera and storage permission and then opens the
 * picker, whose result register merges into the list. Submitting uploads the images one at a time
 * through report, collecting their full paths. reportUser then posts the reason, the JSON path
 * list and photoId.
 */
package com.priletro.android.media.live.view.album

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSONArray
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.dialogFragments.BaseSelectDialogFragment
import com.priletro.android.databinding.ActivityPhotoReportBinding
import com.priletro.android.mine.adapter.ReportImageAdapter1
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.net.model.UploadViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.requestSinglePermission
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.snackBar1
import com.priletro.android.utils.uploadPhoto
import com.priletro.android.widget.imagepicker.ImagePicker
import com.priletro.android.widget.imagepicker.activity.ImagePickerActivity
import com.priletro.android.widget.imagepicker.utils.PermissionUtil
import com.priletro.android.utils.glideUtils.GlideLoader

class PhotoReportActivity : BaseActivity<ActivityPhotoReportBinding>(ActivityPhotoReportBinding::inflate) {
    /**
     * Read from the launch Intent on first access; reportUser asserts it with !!, so a missing
     * extra throws only at submit time.
     */
    private val photoId by lazy {
        intent.getStringExtra("photoId")
    }
    /**
     * Number of picked images now in imageList, from 0 to 3; the picker result handler and the
     * failure path in reportUser branch on it.
     */
    private var currentSelectedPhotoNO = 0
    /**
     * The adapter holds this same list, so each change here needs notifyDataSetChanged to show;
     * the Int entry is the add-button placeholder and is only inserted at index 0.
     */
    private var imageList:MutableList<Any> =  mutableListOf(R.mipmap.mine_add_image_icon_bigger)
    private val adapter by lazy { ReportImageAdapter1(imageList) }
    /**
     * Passed to setMaxCount as the picker limit; every change to currentSelectedPhotoNO in this
     * class updates it so the two add up to three.
     */
    var remainSelectedNum = 3
    private val mineInfoViewModel by lazy {
        ViewModelProvider(this)[MineInfoViewModel::class.java]
    }
    private val uploadViewModel by lazy {
        ViewModelProvider(this)[UploadViewModel::class.java]
    }
    override fun onCreate() {
        mBinding.titleView.setTitle("举报")
        // The reason starts empty, so the button starts unclickable with a prompt listener;
        // setReasonTextBg replaces this listener on every edit.
        mBinding.submit.get(
            R.drawable.mine_btn_bg_fc0e9a,
            R.drawable.mine_btn_bg_d9e0e7,
            Color.parseColor(getString(R.color.white)),
            Color.parseColor(getString(R.color.white)),
        ).setTextViewUnClickable {
            mBinding.submit.setOnClickListener {
                snackBar("请添加举报理由")
            }
        }
        mBinding.edit1.addTextChangedListener(object : TextWatcher {
            private var wordNum //用于记录用户输入的数字和字符
                    : CharSequence? = null
            private var selectionStart = 0
            private var selectionEnd = 0
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                wordNum = s
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs before the limit check so the button state follows every edit, including
                // one trimmed below.
                setReasonTextBg()
                selectionStart = mBinding.edit1.selectionStart
                selectionEnd = mBinding.edit1.selectionEnd
                // wordNum is set by onTextChanged, which runs before afterTextChanged. Typing a
                // 201st character at the end gives selectionStart and selectionEnd of 201, so
                // delete(200, 201) removes it and the cursor goes to the end; otherwise the
                // counter shows the length, e.g. 57/200.
                if (wordNum!!.length > 200) {
                    s?.delete(selectionStart - 1, selectionEnd)
                    mBinding.edit1.text = s
                    if (s != null) {
                        val tempSelection = s.length
                        mBinding.edit1.setSelection(tempSelection)
                    }
                    this@PhotoReportActivity.snackBar1("输入字数超过最大限制")
                } else {
                    mBinding.edit1NO.text = "${s.toString().length}/200"
                }
            }
        })
        //recyclerView
        with(mBinding) {
            // Three columns hold the most the list can contain, either three images or the
            // placeholder plus two, in one row.
            recyclerView.layoutManager = GridLayoutManager(this@PhotoReportActivity, 3)
            recyclerView.adapter = adapter
        }
        with(adapter) {
            addChildClickViewIds(R.id.delete)
            // Removing shifts later items left. If the list was full and had no placeholder, it is
            // put back at index 0. Example: three images, delete position 1, leaves two images,
            // count 2, remaining 1, then placeholder plus two images.
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.delete) {
                    imageList.removeAt(position)
                    currentSelectedPhotoNO-- //删一个图片就减一
                    remainSelectedNum++ //删一个图片就加一
                    if (imageList.first() !is Int) {
                        imageList.add(0, R.mipmap.mine_add_image_icon_bigger)
                    }
                    adapter.notifyDataSetChanged()
                }
            }
            setOnItemClickListener { adapter, _, position ->
                if (adapter.data.size >= 3 && adapter.data.first() !is Int) return@setOnItemClickListener
                when (position) {
                    0 -> {
                        // When the check passes the request chain starts at once; otherwise a
                        // dialog is shown first and its confirm button starts the same chain.
                        if (PermissionUtil.checkCameraPermission(this@PhotoReportActivity)) {
                            permissionApply()
                        } else {
                            BaseSelectDialogFragment(
                                "",
                                "取消",
                                "去开启权限",
                                isCancel = false,
                                cancelCallback = {},
                                confirmCallback = {
                                   permissionApply()
                                },
                                dialogType = "camera_permission"
                            ).createDialogFragment(this@PhotoReportActivity)
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks for CAMERA and then WRITE_EXTERNAL_STORAGE in turn; if either is denied nothing
     * happens. The picker is a shared instance set up again on each call, so setMaxCount takes the
     * current remainSelectedNum before ImagePickerActivity opens.
     */
    fun permissionApply(){
        requestSinglePermission(Manifest.permission.CAMERA) { isGranted ->
            if (isGranted) {
                requestSinglePermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) { isGranted1 ->
                    if (isGranted1) {
                        ImagePicker.getInstance()
                            .setTitle("选择图片")//设置标题
                            .setSubmitBtnName("发布")
                            .showCamera(true)//设置是否显示拍照按钮
                            .showImage(true)//设置是否展示图片
                            .showVideo(false)//设置是否展示视频
                            .setSingleType(true)//设置图片视频不能同时选择
                            .setMaxCount(remainSelectedNum)//设置最大选择图片数目
                            .setImageLoader(GlideLoader())//设置自定义图片加载器
                        val intent = Intent(this, ImagePickerActivity::class.java)
                        register.launch(intent)
                    }
                }
            }

        }
    }

    /**
     * 根据举报理由是否为空切换提交按钮状态
     */
    private fun setReasonTextBg() {
        // Called on every text change, so the click listener is reset each time; only the
        // non-empty branch's listener starts a submission.
        val submit = mBinding.submit
        val reasonEditable = mBinding.edit1.text
        if (reasonEditable.isEmpty()) {
            submit.setTextViewUnClickable {
                mBinding.submit.setOnClickListener {
                    snackBar("请完善举报信息")
                    return@setOnClickListener
                }
            }
        } else {
            submit.setTextViewClickable {
                with(mBinding.submit) {
                    setOnClickListener {
                        // Blocks repeat taps until reportUser's callback clears the flag.
                        if (isSubmitting) return@setOnClickListener
                        isSubmitting = true
                        // Strips the placeholder so only image paths remain; with three images
                        // picked there is no placeholder to strip.
                        if (currentSelectedPhotoNO != 3  && imageList.size > 0 ) imageList.removeFirst()
                        if (imageList.size == 0 ) {
                            // No images picked: the reason is posted alone, with type 0.
                            reportUser(0);return@setOnClickListener
                        }
                        // A copy is passed because report removes items as it uploads them,
                        // leaving imageList as the shown list.
                        report(imageList.toMutableList())
                    }
                }
            }
        }
    }

    private var isSubmitting = false
    /**
     * Full paths of the current submission's uploads; reportUser's callback clears it so a retry
     * starts empty.
     */
    private var uploadImageList:MutableList<String> = mutableListOf()
    private fun report(imagList:MutableList<Any>){
        // Uploads strictly one after another: each callback stores the full path, drops the list's
        // head and recurses until the list is empty, then calls reportUser(1). Example: [a, b]
        // uploads a, then b, and posts [fullA, fullB] in pick order.
        fun reportAgain(imagList:MutableList<Any>){
            uploadViewModel.uploadPhoto(
                context = this,
                photoPath = imagList.first().toString(),
                type = "feedback", loadingDialogOn = false
            ){ relativePath, imageFullPath ->
                uploadImageList.add(imageFullPath)
                imagList.removeFirst()
                if (imagList.size == 0) reportUser(1) else reportAgain(imagList)
            }
        }
        reportAgain(imagList)
    }
    private fun reportUser(type:Int) {
        // Type 0 sends an empty image field; any other type sends uploadImageList as a JSON array
        // string.
        mineInfoViewModel.getReportCover(mBinding.edit1.text.toString(),
            if(type == 0) ""  else JSONArray.toJSONString(
                uploadImageList
            )
            ,
            photoId!!
        ) {
            // Runs on both outcomes, so submit is always re-enabled after a reply.
            uploadImageList.clear()
            isSubmitting = false
            if (it.isSuccess){
                snackBar("举报成功"){}
                this.finish()
            }else{
                snackBar("举报失败，请重试")
                // Restores the placeholder stripped at submit, except when three images fill the
                // list and it was never there.
                if (currentSelectedPhotoNO != 3) imageList.add(0, R.mipmap.mine_add_image_icon_bigger)
            }
        }
    }
    override fun userEventBus(): Boolean {
        return true
    }
    private val register: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.data != null) {
                val list =
                    it.data?.getStringArrayListExtra("selectItems")
                // Appends the new paths by how many were already chosen, and removes the
                // placeholder first whenever the total reaches three. Example: one image x plus
                // two picks: [placeholder, x] loses its head, becomes [x, a, b], count 3,
                // remaining 0. Sizes not listed, such as an empty result, change nothing.
                when (currentSelectedPhotoNO) {
                    0 -> {
                        if (list?.size == 1) {
                            imageList.addAll(list)
                            adapter.notifyDataSetChanged()
                            currentSelectedPhotoNO = 1 //数据改变
                            remainSelectedNum = 2 //剩余可选数
                        } else if (list?.size == 2) {
                            imageList.addAll(list)
                            adapter.notifyDataSetChanged()
                            currentSelectedPhotoNO = 2 //数据改变
                            remainSelectedNum = 1 //剩余可选数
                        } else if (list?.size == 3) {
                            imageList.removeFirst()
                            imageList.addAll(list)
                            adapter.notifyDataSetChanged()
                            currentSelectedPhotoNO = 3 //数据改变
                            remainSelectedNum = 0 //剩余可选数
                        }
                    }
                    1 -> {
                        if (list?.size == 1) {
                            imageList.addAll(list)
                            adapter.notifyDataSetChanged()
                            currentSelectedPhotoNO = 2 //数据改变
                            remainSelectedNum = 1 //剩余可选数
                        } else if (list?.size == 2) {
                            imageList.removeFirst()
                            imageList.addAll(list)
                            adapter.notifyDataSetChanged()
                            currentSelectedPhotoNO = 3 //数据改变
                            remainSelectedNum = 0 //剩余可选数
                        }
                    }
                    2 -> {
                        if (list?.size == 1) {
                            imageList.removeFirst()
                            imageList.addAll(list)
                            adapter.notifyDataSetChanged()
                            currentSelectedPhotoNO = 3 //数据改变
                            remainSelectedNum = 0 //剩余可选数
                        }
                    }
                }
            }
        }
}
