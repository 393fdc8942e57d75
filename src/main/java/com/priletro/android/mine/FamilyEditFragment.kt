/*
 * A fragment for editing a family's name and icon. It starts from the given name and icon. It
 * enables saving only when the name is non-empty and some icon exists, either the initial one or a
 * newly uploaded one. An icon is picked by asking for camera and then storage permission, opening
 * the image picker for one image and uploading it, which stores the returned relative path in
 * changeIcon. Saving sends the name and icon to FamilyViewModel. On success it posts
 * "updata_user_info" and closes the overlay.
 */
package com.priletro.android.mine

import android.Manifest
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.dialogFragments.BaseSelectDialogFragment
import com.priletro.android.base.dialogFragments.LoadingDialogFragment
import com.priletro.android.base.fragment.BaseOverlayFragment
import com.priletro.android.base.fragment.BaseWeb2Fragment
import com.priletro.android.databinding.FamilyEditFragmentBinding
import com.priletro.android.net.model.FamilyViewModel
import com.priletro.android.net.model.UploadViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.gone
import com.priletro.android.utils.requestSinglePermission
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.uploadPhoto
import com.priletro.android.utils.visible
import com.priletro.android.utils.glideUtils.GlideLoader
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.widget.imagepicker.ImagePicker
import com.priletro.android.widget.imagepicker.activity.ImagePickerActivity
import com.priletro.android.widget.imagepicker.utils.PermissionUtil

/**
 * fname and ficon are the starting values shown in the form. needSkip only decides whether
 * "edit_to_info" is posted when the fragment is destroyed.
 */
class FamilyEditFragment(val fname:String="",val ficon:String="",val needSkip:Boolean=false):BaseOverlayFragment<FamilyEditFragmentBinding>(FamilyEditFragmentBinding::inflate) {

    /**
     * Both view models come from the host activity's store, so they are shared with that
     * activity's other fragments. Being lazy, they are first resolved inside callbacks that run
     * while the fragment is attached.
     */
    private val uploadViewModel:UploadViewModel by lazy { ViewModelProvider(activity as ViewModelStoreOwner).get(UploadViewModel::class.java) }
    private val familyViewModel:FamilyViewModel by lazy { ViewModelProvider(activity as ViewModelStoreOwner).get(FamilyViewModel::class.java) }

    /**
     * Holds the relative path from the last successful upload. Empty means no new icon, and when
     * set it overrides ficon on save.
     */
    private var changeIcon:String=""

    override fun onChildCreate() {
        cBinding.run {

            fragmentTitle.setTitle("我的家族")
            // Save is disabled up front unless both fname and ficon are non-empty. For example,
            // fname "A" with ficon "" starts disabled.
            if(fname.isNotEmpty()){
                if(ficon.isEmpty()){
                    tvSave.isEnabled=false
                }
            }else{
                tvSave.isEnabled=false
            }

            etFName.setText(fname)

            // Without an initial icon only the upload placeholder shows. With one, the icon and
            // the change button replace it.
            if(ficon.isEmpty()){
                ivFChange.gone()
                ivFIcon.gone()
                ivFUpload.visible()
            }else{
                ivFChange.visible()
                ivFIcon.visible()
                ivFUpload.gone()
                activity!!.loadRoundConnerImg(ficon,12,cBinding.ivFIcon)
            }

            etFName.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    // Re-checked on every edit. Clearing the name disables save, and typing a name
                    // re-enables it only if an icon exists from either source.
                    cBinding.tvSave.isEnabled=!cBinding.etFName.text.isNullOrEmpty() && (changeIcon.isNotEmpty() || ficon.isNotEmpty())
                }

            })

            tvSave.setOnClickListener {
                // An uploaded icon wins over the initial one. With no upload the original ficon is
                // sent unchanged.
                val icon=if(changeIcon.isEmpty()) ficon else changeIcon
                familyViewModel.getFamilyUpdate(etFName.text.toString(),icon){
                    // A failed update does nothing here, and the screen stays open for another
                    // try.
                    if(it.isSuccess){
                        sendLivedataMsg("updata_user_info", "")
                        (activity as BaseActivity<*>).finishOverlayFragment()
                    }
                }
            }

            tvIncome.setOnClickListener {
                (BaseWeb2Fragment("https://app.example/page/SYFCSM001")).createDialogFragment(this@FamilyEditFragment.activity!!)
            }

            initUpload()
        }

    }


    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires.
     */
    private val register: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if(it.data==null)return@registerForActivityResult
        val list = it?.data?.getStringArrayListExtra("selectItems")
        // Cancelling or choosing nothing returns before any loading dialog is shown. Only the
        // first path is used, matching the picker's max count of one.
        if(list.isNullOrEmpty())return@registerForActivityResult
        // This dialog is dismissed only inside the upload success callback below.
        val fragment = LoadingDialogFragment().createDialogFragment(activity!!)
        uploadViewModel.uploadPhoto(activity!!,"family",list.first()){ relativePath, url ->
            fragment.dismissAllowingStateLoss()
            changeIcon=relativePath
            cBinding.apply {
                ivFIcon.visible()
                ivFUpload.gone()
                ivFChange.visible()
                // The local file path is displayed rather than the returned url. Save then depends
                // only on the name, since an icon now exists.
                activity!!.loadRoundConnerImg(list[0],12,ivFIcon)
                tvSave.isEnabled=!etFName.text.isNullOrEmpty()
            }
        }
    }

    /**
     * The change and upload buttons run the same permission-then-pick flow.
     */
    private fun initUpload() {
        cBinding.apply {
            ivFChange.setOnClickListener {
                // With permission already granted the request runs directly. Otherwise a dialog
                // appears whose confirm action runs the same request, and its cancel action does
                // nothing.
                if (PermissionUtil.checkCameraPermission(context)) {
                    permissionApply()
                } else {
                    (BaseSelectDialogFragment(
                            "",
                            "取消",
                            "去开启权限",
                            false,
                            {

                            },
                            {
                                permissionApply()
                            },
                            "camera_permission"
                        )).createDialogFragment(activity!!)
                }
            }
            ivFUpload.setOnClickListener {
                if (PermissionUtil.checkCameraPermission(context)) {
                    permissionApply()
                } else {
                    (BaseSelectDialogFragment(
                            "",
                            "取消",
                            "去开启权限",
                            false,
                            {

                            },
                            {
                                permissionApply()
                            },
                            "camera_permission"
                        )).createDialogFragment(activity!!)
                }
            }
        }
    }

    /**
     * Permissions are requested in a chain: camera first, then storage. The picker opens only when
     * both are granted, and a denial at either step ends silently.
     */
    private fun permissionApply(){
        activity!!.requestSinglePermission(Manifest.permission.CAMERA){
            if(it){
                activity!!.requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                    if(it){
                        // The shared picker instance is configured right before each launch for a
                        // single image, camera shown, no video.
                        ImagePicker.getInstance()
                            .setTitle("选择图片") //标题
                            .showCamera(true) //显示拍照按钮
                            .showImage(true) //显示图片
                            .showVideo(false) //不显示视频
                            .setSingleType(true)
                            .setMaxCount(1) //最大选择图片数量
                            .setImageLoader(GlideLoader()) //设置自定义图片加载器
                        register.launch(Intent(activity!!, ImagePickerActivity::class.java))
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted on every destroy when needSkip is set, whether or not anything was saved.
        if(needSkip){
            sendLivedataMsg("edit_to_info", "")
        }
    }

}
