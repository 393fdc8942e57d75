/*
 * Shows a report form whose "type" intent extra picks the prompts and the MineInfoViewModel call
 * used to send it, while "id" names the reported item. The user picks one of eleven reason views,
 * types up to 200 characters and may add up to three photos through ImagePicker after camera and
 * storage permissions are granted. imageList feeds the photo grid through the shared adapter, and
 * currentSelectedPhotoNO and remainSelectedNum are kept in step with it whenever photos are added
 * or deleted. On submit, report() uploads the photos one by one, collecting results in
 * uploadImageList, and reportUser() sends reason, text and the JSON array of results. A failed
 * send restores the grid and lets the user submit again.
 */
package com.priletro.android.mine.activity

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.allViews
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSONArray
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.dialogFragments.BaseSelectDialogFragment
import com.priletro.android.databinding.ActivityReportBinding
import com.priletro.android.mine.adapter.ReportImageAdapter1
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.net.model.UploadViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.gone
import com.priletro.android.utils.logE
import com.priletro.android.utils.requestSinglePermission
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.snackBar1
import com.priletro.android.utils.uploadPhoto
import com.priletro.android.utils.visible
import com.priletro.android.widget.imagepicker.ImagePicker
import com.priletro.android.widget.imagepicker.activity.ImagePickerActivity
import com.priletro.android.widget.imagepicker.utils.PermissionUtil
import com.priletro.android.utils.glideUtils.GlideLoader

class ReportActivity: BaseActivity<ActivityReportBinding>(ActivityReportBinding::inflate) {

    /**
     * 0 means no reason is chosen yet; 1 to 11 map to reasonText1 to reasonText11, and both
     * setReasonTextBg and reportUser read it to pick the view.
     */
    private var currentReason = 0   //当前选择的举报理由
    /**
     * Always the number of photo paths in imageList; the picker result handler switches on it to
     * decide whether the add-image placeholder must be removed.
     */
    private var currentSelectedPhotoNO = 0  //选择了几张图片，用于限制图片上传数量
    private var hasReasonTitle = false  //用于判断是否已经选择理由


    /**
     * Mixed list: an Int at index 0 is the add-image placeholder drawn as the first grid cell, and
     * every String after it is a picked photo path. The placeholder is present exactly while fewer
     * than three photos are held, so a full list is three paths.
     */
    private var imageList = mutableListOf<Any>(R.mipmap.mine_add_image_icon_bigger)
    /**
     * Both extras are read lazily on first use; id is force-unwrapped in reportUser, so the
     * activity must be started with it.
     */
    private val id by lazy { intent.getStringExtra("id") }
    private val type by lazy { intent.getStringExtra("type") }

    /**
     * The adapter holds this same imageList instance, so each mutation of imageList followed by
     * notifyDataSetChanged redraws the grid.
     */
    private val adapter by lazy { ReportImageAdapter1(imageList) }
    /**
     * Equals 3 minus currentSelectedPhotoNO and is passed as the picker's maximum count, so the
     * grid can never exceed three photos.
     */
    private var remainSelectedNum = 3

    private val mineInfoViewModel: MineInfoViewModel by lazy {
        ViewModelProvider(this)[MineInfoViewModel::class.java]
    }

    private val uploadViewModel: UploadViewModel by lazy {
        ViewModelProvider(this)[UploadViewModel::class.java]
    }

    override fun userEventBus(): Boolean {
        return true
    }
    /**
     * Applies the layout variant for the report type, starts the submit button disabled and wires
     * the text watcher, the reason views and the photo grid.
     */
    override fun onCreate() {
        mBinding.titleView.setTitle("举报")
        // Types without a branch here, such as report_question and report_answer, keep the layout
        // as inflated.
        when(type){
            //根据类型选择样式
            "report_team" ->{
                mBinding.con3.visible()
                mBinding.reportReason.text = "举报粉丝群的理由"
                mBinding.reportText.text = "描述该粉丝群违规内容"
            }
            "report_user" ->{
                mBinding.con2.gone()
                mBinding.reportReason.text = "举报用户理由"
                mBinding.reportText.text = "描述该用户违规内容"
            }
            "report_liver" ->{
                mBinding.con2.visible()
                mBinding.reportReason.text = "举报直播间的理由"
                mBinding.reportText.text = "描述该主播违规内容"
            }
        }
        // The block given to setTextViewUnClickable installs a listener that only prompts for a
        // reason, so tapping before the form is complete sends nothing.
        mBinding.submit.get(R.drawable.mine_btn_bg_fc0e9a, R.drawable.mine_btn_bg_d9e0e7,
            Color.parseColor(getString(R.color.white)),Color.parseColor(getString(R.color.white))
        ).setTextViewUnClickable {
            mBinding.submit.setOnClickListener {
                snackBar("请选择举报理由")
            }
        }
        mBinding.edit1.addTextChangedListener(object: TextWatcher {
            private var wordNum: CharSequence? = null
            private var selectionStart = 0
            private var selectionEnd = 0
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // s is the whole current text, not just the inserted part, so afterTextChanged can
                // compare its full length with the 200 limit.
                wordNum = s
            }

            override fun afterTextChanged(p0: Editable?) {
                // Calling setReasonTextBg on every edit keeps the submit button in step with the
                // text becoming empty or non-empty.
                setReasonTextBg()
                selectionStart = mBinding.edit1.selectionStart
                selectionEnd = mBinding.edit1.selectionEnd
                // Past 200 characters, the excess characters just before the cursor are deleted. For
                // example, typing a 201st character at the end removes that character. setText
                // triggers this watcher again, which then takes the else branch and refreshes the
                // counter.
                if (wordNum!!.length > 200) {
                    // Worked case: 199 characters with a 5-character paste at the end gives length
                    // 204 and the cursor at 204, so delete(200, 204) drops the last four pasted
                    // characters and leaves exactly 200.
                    p0?.delete(selectionStart - (wordNum!!.length - 200), selectionEnd)
                    mBinding.edit1.setText(p0)
                    p0?.let { mBinding.edit1.setSelection(it.length) }
                    snackBar1("输入字数超过最大限制")
                } else {
                    // Shows the current length out of 200 below the edit box.
                    mBinding.edit1NO.text = p0.toString().length.toString() + "/200"
                }
            }
        })

        // Each reason view stores its index and then restyles through setReasonTextBg, which also
        // re-checks whether submit may be enabled.
        mBinding.reasonText1.setOnClickListener {
            currentReason = 1
            hasReasonTitle = true
            setReasonTextBg()
        }
        mBinding.reasonText2.setOnClickListener {
            currentReason = 2
            hasReasonTitle = true
            setReasonTextBg()
        }
        mBinding.reasonText3.setOnClickListener {
            currentReason = 3
            hasReasonTitle = true
            setReasonTextBg()
        }
        mBinding.reasonText4.setOnClickListener {
            currentReason = 4
            hasReasonTitle = true
            setReasonTextBg()
        }
        mBinding.reasonText5.setOnClickListener {
            currentReason = 5
            hasReasonTitle = true
            setReasonTextBg()
        }
        mBinding.reasonText6.setOnClickListener {
            currentReason = 6
            hasReasonTitle = true
            setReasonTextBg()
        }
        mBinding.reasonText7.setOnClickListener {
            currentReason = 7
            hasReasonTitle = true
            setReasonTextBg()
        }
        mBinding.reasonText8.setOnClickListener {
            currentReason = 8
            hasReasonTitle = true
            setReasonTextBg()
        }
        mBinding.reasonText9.setOnClickListener {
            currentReason = 9
            hasReasonTitle = true
            setReasonTextBg()
        }
        mBinding.reasonText10.setOnClickListener {
            currentReason = 10
            hasReasonTitle = true
            setReasonTextBg()
        }
        mBinding.reasonText11.setOnClickListener {
            currentReason = 11
            hasReasonTitle = true
            setReasonTextBg()
        }




        // Three columns fit the three photo cells, or the placeholder plus up to two photos, in
        // one row.
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerView.adapter = adapter
        adapter.addChildClickViewIds(R.id.delete) //添加子控件点击事件
        adapter.setOnItemChildClickListener { adapter, view, i ->
            when(view.id){
                R.id.delete ->{
                    // Because the adapter shares imageList, position i is also the index in
                    // imageList. Deleting from a full grid of three photos leaves the first item a
                    // String, so the placeholder is put back at index 0; for example, three photos
                    // minus one gives the placeholder plus two photos.
                    imageList.removeAt(i)
                    currentSelectedPhotoNO --
                    remainSelectedNum ++
                    if(imageList.first() !is Int){
                        imageList.add(0, R.mipmap.mine_add_image_icon_bigger)
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }
        // With three or more cells whose first is not the placeholder, the grid holds three
        // photos, so taps are ignored; otherwise only position 0, the placeholder, opens the
        // picker.
        adapter.setOnItemClickListener { adapter, view, i ->
            if(adapter.data.size >= 3){
                if(adapter.data.first() !is Int){
                    return@setOnItemClickListener
                }
            }
            when(i){
                0 ->{
                    //检验是否有相机权限
                    if(PermissionUtil.checkCameraPermission(this)){
                        permissionApply()
                    }else{
                        val dialog = BaseSelectDialogFragment(dialog_title = "", dialog_cancel = "取消", dialog_confirm = "去开启权限",
                            cancelCallback = {

                            },
                            confirmCallback = {
                                permissionApply()
                            },
                            dialogType = "camera_permission"
                        )
                        dialog.createDialogFragment(this)
                    }
                }
            }
        }


    }
    /**
     * Requests camera, then storage write permission, and only when both are granted configures
     * the ImagePicker singleton, with remainSelectedNum as its maximum count, and launches its
     * activity. A denial at either step ends the flow without a message.
     */
    internal fun permissionApply(){
        requestSinglePermission(Manifest.permission.CAMERA){
            if(it){
                requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE){
                    if(it){
                        ImagePicker.getInstance().setTitle("选择图片").setSubmitBtnName("发布")
                            .showCamera(true).showImage(true).showVideo(false)
                            .setSingleType(true).setMaxCount(remainSelectedNum).setImageLoader(GlideLoader())
                        val intent = Intent(this, ImagePickerActivity::class.java)
                        register.launch(intent)
                    }
                }
            }
        }

    }
    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. It reads the "selectItems" path list and ignores results with
     * no data.
     */
    internal val register = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.data != null) {
            val imagePath: List<String>? = it.data?.getStringArrayListExtra("selectItems")
            val imagesNum = imagePath?.size

            // Each pair of held and returned counts that reaches three photos removes the
            // placeholder before adding paths. For example, held 1 and returned 2 turns
            // [placeholder, p1] into [p1, n1, n2] and sets remainSelectedNum to 0. Pairs not
            // listed leave imageList and the counters unchanged.
            when(currentSelectedPhotoNO){
                0 ->{
                    when(imagesNum){
                        1 ->{
                            imageList.addAll(imagePath!!)
                            adapter.notifyDataSetChanged()
                            currentSelectedPhotoNO = 1
                            remainSelectedNum = 2
                        }
                        2->{
                            imageList.addAll(imagePath!!)
                            adapter.notifyDataSetChanged()
                            currentSelectedPhotoNO = 2
                            remainSelectedNum = 1
                        }
                        3->{
                            imageList.removeFirst()
                            imageList.addAll(imagePath!!)
                            adapter.notifyDataSetChanged()
                            currentSelectedPhotoNO = 3
                            remainSelectedNum = 0
                        }
                    }
                }
                1 ->{
                    when(imagesNum){
                        1 ->{
                            imageList.addAll(imagePath!!)
                            adapter.notifyDataSetChanged()
                            currentSelectedPhotoNO = 2
                            remainSelectedNum = 1
                        }
                        2->{
                            imageList.removeFirst()
                            imageList.addAll(imagePath!!)
                            adapter.notifyDataSetChanged()
                            currentSelectedPhotoNO = 3
                            remainSelectedNum = 0
                        }
                    }
                }
                2 ->{
                    when(imagesNum){
                        1 ->{
                            imageList.removeFirst()
                            imageList.addAll(imagePath!!)
                            adapter.notifyDataSetChanged()
                            currentSelectedPhotoNO = 3
                            remainSelectedNum = 0
                        }
                    }
                }
            }

        }
    }
    /**
     * Collects one upload result per photo, in photo order; it is cleared after every send so a
     * retry starts from an empty list.
     */
    private var uploadImageList = mutableListOf<String>()
    /**
     * Blocks repeated submit taps while uploads or the send are running; only the failure path
     * resets it, since success finishes the activity.
     */
    private var isSubmitting = false

    /**
     * Enables submit only when the text is non-empty and a reason is chosen, then restyles the
     * reason views so that only the chosen one is highlighted.
     */
    private fun setReasonTextBg(){
        if(mBinding.edit1.text.isNotEmpty() && currentReason !=0){
            mBinding.submit.setTextViewClickable {
                logE(imageList.toString(),"jqhiwudhiqudwh")
                mBinding.submit.setOnClickListener {
                    if(isSubmitting){
                        return@setOnClickListener
                    }
                    isSubmitting = true
                    // With fewer than three photos, index 0 is the placeholder, so it is removed
                    // before sending. For example, [placeholder, p1] becomes [p1] and goes to
                    // report, while [placeholder] becomes empty and goes to reportUser(0).
                    // reportUser puts the placeholder back on failure.
                    if(currentSelectedPhotoNO != 3){
                        if(imageList.size > 0){
                            imageList.removeFirst()
                        }
                    }
                    if(imageList.size == 0){
                        reportUser(0)
                    }else{
                        // toMutableList hands report a separate list, so its removeFirst calls do
                        // not empty imageList, which the grid still displays.
                        report(imageList.toMutableList())
                    }

                }
            }
        }else{
            mBinding.submit.setTextViewUnClickable {
                mBinding.submit.setOnClickListener {
                    snackBar("请完善举报信息")
                }
            }
        }
        // Resets every TextView found under con1, con2 and con3 to the normal look; views that are
        // not TextViews are skipped by the safe cast.
        val viewList = mutableListOf<View>()
        viewList.addAll(mBinding.con1.allViews)
        viewList.addAll(mBinding.con2.allViews)
        viewList.addAll(mBinding.con3.allViews)
        for(view in viewList){
            val reason = view as? TextView
            reason?.apply {
                background = resources.getDrawable(R.drawable.mine_text_bg1_a1a1b3)
                setTypeface(null, Typeface.NORMAL)
                setTextColor(Color.parseColor(getString(R.color.second_text_color_858f99)))
            }
        }

        // Then only the view matching currentReason gets the bold, highlighted style; 0 leaves all
        // of them plain.
        when(currentReason){
            1 ->{
                mBinding.reasonText1.setTypeface(null, Typeface.BOLD)
                mBinding.reasonText1.setTextColor(Color.parseColor(getString(R.color.color_fc0e9a)))
                mBinding.reasonText1.background = resources.getDrawable(R.drawable.mine_text_bg2_d9e0e7)
            }
            2 ->{
                mBinding.reasonText2.setTypeface(null, Typeface.BOLD)
                mBinding.reasonText2.setTextColor(Color.parseColor(getString(R.color.color_fc0e9a)))
                mBinding.reasonText2.background = resources.getDrawable(R.drawable.mine_text_bg2_d9e0e7)
            }
            3 ->{
                mBinding.reasonText3.setTypeface(null, Typeface.BOLD)
                mBinding.reasonText3.setTextColor(Color.parseColor(getString(R.color.color_fc0e9a)))
                mBinding.reasonText3.background = resources.getDrawable(R.drawable.mine_text_bg2_d9e0e7)
            }
            4 ->{
                mBinding.reasonText4.setTypeface(null, Typeface.BOLD)
                mBinding.reasonText4.setTextColor(Color.parseColor(getString(R.color.color_fc0e9a)))
                mBinding.reasonText4.background = resources.getDrawable(R.drawable.mine_text_bg2_d9e0e7)
            }
            5 ->{
                mBinding.reasonText5.setTypeface(null, Typeface.BOLD)
                mBinding.reasonText5.setTextColor(Color.parseColor(getString(R.color.color_fc0e9a)))
                mBinding.reasonText5.background = resources.getDrawable(R.drawable.mine_text_bg2_d9e0e7)
            }
            6 ->{
                mBinding.reasonText6.setTypeface(null, Typeface.BOLD)
                mBinding.reasonText6.setTextColor(Color.parseColor(getString(R.color.color_fc0e9a)))
                mBinding.reasonText6.background = resources.getDrawable(R.drawable.mine_text_bg2_d9e0e7)
            }
            7 ->{
                mBinding.reasonText7.setTypeface(null, Typeface.BOLD)
                mBinding.reasonText7.setTextColor(Color.parseColor(getString(R.color.color_fc0e9a)))
                mBinding.reasonText7.background = resources.getDrawable(R.drawable.mine_text_bg2_d9e0e7)
            }
            8 ->{
                mBinding.reasonText8.setTypeface(null, Typeface.BOLD)
                mBinding.reasonText8.setTextColor(Color.parseColor(getString(R.color.color_fc0e9a)))
                mBinding.reasonText8.background = resources.getDrawable(R.drawable.mine_text_bg2_d9e0e7)
            }
            9 ->{
                mBinding.reasonText9.setTypeface(null, Typeface.BOLD)
                mBinding.reasonText9.setTextColor(Color.parseColor(getString(R.color.color_fc0e9a)))
                mBinding.reasonText9.background = resources.getDrawable(R.drawable.mine_text_bg2_d9e0e7)
            }
            10 ->{
                mBinding.reasonText10.setTypeface(null, Typeface.BOLD)
                mBinding.reasonText10.setTextColor(Color.parseColor(getString(R.color.color_fc0e9a)))
                mBinding.reasonText10.background = resources.getDrawable(R.drawable.mine_text_bg2_d9e0e7)
            }
            11 ->{
                mBinding.reasonText11.setTypeface(null, Typeface.BOLD)
                mBinding.reasonText11.setTextColor(Color.parseColor(getString(R.color.color_fc0e9a)))
                mBinding.reasonText11.background = resources.getDrawable(R.drawable.mine_text_bg2_d9e0e7)
            }
        }

    }

    /**
     * Uploads the first path, records its result, drops it and calls itself from the callback, so
     * uploads run one after another and results keep photo order. When the list empties it sends
     * with reportUser(1). Callers pass a non-empty list, because an empty one would fail on
     * first().
     */
    private fun report(list: MutableList<Any>){
        uploadViewModel.uploadPhoto(this,"feedback",list.first().toString()){ savePath,result ->
            uploadImageList.add(result)
            list.removeFirst()
            if(list.size==0){
                reportUser(1)
            }else{
                report(list)
            }
        }
    }
    /**
     * mark 0 sends an empty image string; any other value sends uploadImageList as a JSON array
     * string. The reason sent is the text of the chosen reason view, or an empty string when none
     * is chosen.
     */
    private fun reportUser(mark: Int){
        val reason = when(currentReason){
            1 ->{
                mBinding.reasonText1.text.toString()
            }
            2 ->{
                mBinding.reasonText2.text.toString()
            }
            3 ->{
                mBinding.reasonText3.text.toString()
            }
            4 ->{
                mBinding.reasonText4.text.toString()
            }
            5 ->{
                mBinding.reasonText5.text.toString()
            }
            6 ->{
                mBinding.reasonText6.text.toString()
            }
            7 ->{
                mBinding.reasonText7.text.toString()
            }
            8 ->{
                mBinding.reasonText8.text.toString()
            }
            9 ->{
                mBinding.reasonText9.text.toString()
            }
            10 ->{
                mBinding.reasonText10.text.toString()
            }
            11 ->{
                mBinding.reasonText11.text.toString()
            }
            else -> ""
        }

        // Every branch handles the response the same way: it finishes after a success message, or
        // on failure shows a retry message, clears the submit lock and restores the grid.
        when(type){
            //根据类型调用对应的举报接口
            "report_question" ->{
                mineInfoViewModel.getReportQuestion(reason,mBinding.edit1.text.toString(),if(mark==0) "" else{JSONArray.toJSONString(uploadImageList)},id!!){
                    // Cleared before the outcome is checked, because a retry uploads all photos
                    // again through report.
                    uploadImageList.clear()
                    if(it.isSuccess){
                        snackBar("举报成功"){}
                        finish()
                    }else{
                        snackBar("举报失败，请重试")
                        isSubmitting = false
                        // Undoes the placeholder removal done at submit time; with three photos
                        // none was removed, so none is added back.
                        if(currentSelectedPhotoNO != 3){
                            imageList.add(0, R.mipmap.mine_add_image_icon_bigger)
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            "report_answer" ->{
                mineInfoViewModel.getReportAnswer(reason,mBinding.edit1.text.toString(),if(mark==0) "" else{JSONArray.toJSONString(uploadImageList)},id!!){
                    uploadImageList.clear()
                    if(it.isSuccess){
                        snackBar("举报成功"){}
                        finish()
                    }else{
                        snackBar("举报失败，请重试")
                        isSubmitting = false
                        if(currentSelectedPhotoNO != 3){
                            imageList.add(0, R.mipmap.mine_add_image_icon_bigger)
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            "report_team" ->{
                mineInfoViewModel.getReportTeam(reason,mBinding.edit1.text.toString(),if(mark==0) "" else{JSONArray.toJSONString(uploadImageList)},id!!){
                    uploadImageList.clear()
                    if(it.isSuccess){
                        snackBar("举报成功"){}
                        finish()
                    }else{
                        snackBar("举报失败，请重试")
                        isSubmitting = false
                        if(currentSelectedPhotoNO != 3){
                            imageList.add(0, R.mipmap.mine_add_image_icon_bigger)
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            "report_user" ->{
                mineInfoViewModel.getReportUser(reason,mBinding.edit1.text.toString(),if(mark==0) "" else{JSONArray.toJSONString(uploadImageList)},id!!){
                    uploadImageList.clear()
                    if(it.isSuccess){
                        snackBar("举报成功"){}
                        finish()
                    }else{
                        snackBar("举报失败，请重试")
                        isSubmitting = false
                        if(currentSelectedPhotoNO != 3){
                            imageList.add(0, R.mipmap.mine_add_image_icon_bigger)
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            "report_liver" ->{
                mineInfoViewModel.getReportLive(reason,mBinding.edit1.text.toString(),if(mark==0) "" else{JSONArray.toJSONString(uploadImageList)},id!!){
                    uploadImageList.clear()
                    if(it.isSuccess){
                        snackBar("举报成功"){}
                        finish()
                    }else{
                        snackBar("举报失败，请重试")
                        isSubmitting = false
                        if(currentSelectedPhotoNO != 3){
                            imageList.add(0, R.mipmap.mine_add_image_icon_bigger)
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
