/*
 * Shows a two-column staggered grid of album photos for the album id passed in the launching
 * intent, and for the "my_info" type lets the user pick up to nine images to publish. A tap on the
 * upload button checks camera permission, shows a permission dialog when it is missing, and then
 * calls permissionApply. That method requests camera and then storage, configures the ImagePicker
 * singleton and launches the picker through register. The picker result's selectItems list is
 * passed on to AnnounceManyPhotosActivity together with havBonus. Two live-data messages reload
 * the grid with the same id, and the upload message can also claim a reward once per activity
 * instance.
 */
package com.priletro.android.media.live.view.album

import android.Manifest
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.dialogFragments.BaseSelectDialogFragment
import com.priletro.android.base.viewModel.BaseViewModelFactory
import com.priletro.android.databinding.ActivityMyAlbumBinding
import com.priletro.android.net.model.MyAlbumListViewModel
import com.priletro.android.utils.RewardUtil
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.gone
import com.priletro.android.utils.intent2classWithSerializableValues
import com.priletro.android.utils.intentWithIntent
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.logE
import com.priletro.android.utils.requestSinglePermission
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.visible
import com.priletro.android.widget.imagepicker.ImagePicker
import com.priletro.android.widget.imagepicker.activity.ImagePickerActivity
import com.priletro.android.widget.imagepicker.utils.PermissionUtil
import com.priletro.android.utils.glideUtils.GlideLoader
import java.io.Serializable

class MyAlbumActivity :
    BaseActivity<ActivityMyAlbumBinding>(ActivityMyAlbumBinding::inflate) {
    /**
     * Extras are read lazily on first access; id, avtar and title are unwrapped with !! in
     * onCreate, so starting the activity without any of them throws.
     */
    private val id: String? by lazy { intent.getStringExtra("id") }
    private val avtar: String? by lazy { intent.getStringExtra("avtar") }
    private val type: String? by lazy { intent.getStringExtra("type") }
    private val uid: String? by lazy { intent.getStringExtra("uid") }
    private val avtarUrl: String? by lazy { intent.getStringExtra("avtarUrl") }
    private val title: String? by lazy { intent.getStringExtra("title") }
    private val havBonus: String? by lazy { intent.getStringExtra("havBonus") }

    /**
     * Starts true and turns false only when getReward invokes its callback, which stops later
     * uploads on this instance from claiming again.
     */
    var isGetBonus = true

    /**
     * Registered at construction because the result API must be registered before the activity
     * starts. Any returned Intent counts as a selection whatever the result code, and a null
     * havBonus is sent as an empty string.
     */
    val register = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.data != null) {
            val list = it.data?.getStringArrayListExtra("selectItems")
            intent2classWithSerializableValues(
                AnnounceManyPhotosActivity::class.java,
                mutableMapOf("photoPathList" to (list as Serializable), "havBonus" to havBonus.orEmpty())
            )
        }
    }


    override fun onCreate() {

        logE("havBonus= $havBonus", "whtt")

        mBinding.titleView.setTitle(title!!)
        // Any other type value leaves the button at its layout-defined visibility.
        when (type) {
            "other_info"-> {
                mBinding.uploadPhotoBtn.gone()
            }
            "my_info"    -> mBinding.uploadPhotoBtn.visible()
        }

        mBinding.uploadPhotoBtn.setOnClickListener {
            if (isInvalidClick()) return@setOnClickListener
            // When permission is already granted the picker flow starts at once; otherwise the
            // dialog's confirm runs the same flow and cancel does nothing.
            if (PermissionUtil.checkCameraPermission(this)) {
                permissionApply()
            } else {
                val dialog =
                    BaseSelectDialogFragment(
                        dialog_title = "",
                        dialog_cancel = "取消",
                        dialog_confirm = "去开启权限",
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
        // Two vertical columns, matching the adapter, which sizes each cell to about half the
        // screen width.
        val layoutManager: StaggeredGridLayoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // The view model is created through BaseViewModelFactory with the album id, and the same
        // id map is passed again whenever the list is reloaded below.
        mBinding
            .recyclerView
            .get(this)
            .setViewModel(
                ViewModelProvider(
                    this,
                    BaseViewModelFactory(mutableMapOf("id" to this.id!!))
                ).get(MyAlbumListViewModel::class.java)
            )
            .setLayoutManger(layoutManager)
            .setAlbumDefultAvtar(this.avtar!!)
            .setIsVerticalScrollBarEnabled(false)
            .setEmptyText("暂无照片")
            .setEmptyImage(R.mipmap.icon_empty)
            .setAdapter(
                MyalbumADapter(
                    list = mutableListOf()
                ), { data, view, position ->
                    if (isInvalidClick()) return@setAdapter
                    // Forwards the whole loaded list and the tapped index, so the details screen
                    // gets every photo and knows which one was opened.
                    val intent = Intent(this, AlbumDetailsActivity::class.java)
                    intent.putExtra("list", data as Serializable)
                    intent.putExtra("type", type)
                    intent.putExtra("position", position)
                    intent.putExtra("uid", this.uid)
                    intent.putExtra("avtarUrl", this.avtarUrl)
                    intentWithIntent(intent)

                }, { adapter, view, position -> }
            )
            .buildRecyclerView()



        // On upload success the grid reloads first; a reward is requested only when havBonus is
        // non-empty and has not been claimed yet.
        getLivedataMsg(this, "upload_success_and_refresh_photo_album") {
            snackBar("上传成功")
            mBinding.recyclerView.reLoadRecyclerView<Any>(mutableMapOf("id" to this.id!!))
            if (havBonus.isNullOrEmpty().not() && isGetBonus) {

                val rewardUtil = RewardUtil(this)
                rewardUtil.getReward(havBonus!!) {
                    isGetBonus = false
                }
            }
        }

        getLivedataMsg(this, "delete_photo"){
            mBinding.recyclerView.reLoadRecyclerView<Any>(mutableMapOf("id" to this.id!!))
        }

    }

    override fun userEventBus(): Boolean = true

    /**
     * Storage is requested only after camera is granted, and the picker opens only when both are
     * granted; a denial at either step ends the flow without feedback.
     */
    fun permissionApply(){
        requestSinglePermission(Manifest.permission.CAMERA) { isGranted ->
            if (isGranted) {
                requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) { isGranted2 ->
                    if (isGranted2) {
                        // The singleton picker is reconfigured on every call just before its
                        // activity starts: images only, camera entry shown, at most 9 items.
                        ImagePicker.getInstance()
                            .setTitle("选择图片")     //设置标题
                            .setSubmitBtnName("发布") //底部按钮的名字
                            .showCamera(true)       //是否显示拍照入口
                            .showImage(true)        //是否显示图片
                            .showVideo(false)       //是否显示视频
                            .setSingleType(true)    //只能选择同一类型（要么都是图片要么全是视频）
                            .setShowphotoSerialNum(true) //开启图片序号
                            .setMaxCount(9)         //最大选择数量
                            .setImageLoader(GlideLoader())  //设置图片加载器
                        val intent = Intent(this, ImagePickerActivity::class.java)
                        register.launch(intent)
                    }

                }
            }

        }
    }



}
