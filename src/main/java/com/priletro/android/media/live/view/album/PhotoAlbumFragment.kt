/*
 * Shows a photo album screen for the current user or another user, handing the constructor's
 * photos to the banner widget and choosing title and upload visibility by type. Share taps ask
 * ShareViewModel for share info and open a share dialog once a non-null result arrives. Upload
 * taps request camera and then storage permission, configure ImagePicker and launch its activity,
 * whose result opens AnnouncePhotoActivity with the first picked path. Messages for upload success
 * and deletion refresh the banner in place. photoList is read both by the banner and by the
 * more-button at the banner's photoPosition.
 */
package com.priletro.android.media.live.view.album

import android.Manifest
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.priletro.android.base.dialogFragments.BaseSelectDialogFragment
import com.priletro.android.base.dialogFragments.ShareDialogfragment
import com.priletro.android.base.fragment.BaseOverlayFragment
import com.priletro.android.bean.AlbumListBean
import com.priletro.android.bean.ShareInfoBean
import com.priletro.android.bean.WechatShareBean
import com.priletro.android.databinding.PhotoAlbumFragmentBinding
import com.priletro.android.media.live.dialogFragment.PhotoAlbumMoreDialogFragment1
import com.priletro.android.net.model.ShareViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.gone
import com.priletro.android.utils.intent2classWithSerializableValues
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.requestSinglePermission
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.glideUtils.GlideLoader
import com.priletro.android.widget.imagepicker.ImagePicker
import com.priletro.android.widget.imagepicker.activity.ImagePickerActivity
import com.priletro.android.widget.imagepicker.utils.PermissionUtil

class PhotoAlbumFragment(
    val type: String,
    val avtarUrl: String, val uid: String, val gender: String,
    val coverPersonUrl: String, val coverPersonId: String,
    val coverPersonName: String, val photoCount: Int,
    val initialPhotoList: List<AlbumListBean.ListBean>
) : BaseOverlayFragment<PhotoAlbumFragmentBinding>(PhotoAlbumFragmentBinding::inflate) {
    /**
     * Created lazily on first use and scoped to this fragment, so repeated share taps reuse one
     * instance.
     */
    private val shareInfoViewModel: ShareViewModel by lazy {
        ViewModelProvider(
            this
        )[ShareViewModel::class.java]
    }
    /**
     * Registered while the property initialises, since a launcher must be registered before the
     * fragment starts. Only acts when the result carries data; the first "selectItems" entry is
     * forced non-null, so a missing or empty list throws.
     */
    val register =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.data != null) {
                val mSelected = it.data?.getStringArrayListExtra("selectItems")
                requireActivity().intent2classWithSerializableValues(
                    AnnouncePhotoActivity::class.java,
                    mutableMapOf("photoPath" to mSelected?.first()!!)
                )
            }
        }
    /**
     * The more-button indexes this list with the banner's photoPosition, so both must refer to the
     * same photos in the same order.
     */
    var photoList=mutableListOf<AlbumListBean.ListBean>()
    override fun onChildCreate() {
        // Copies the read-only constructor list into the mutable list before the banner gets it.
        photoList.addAll(initialPhotoList)
        cBinding.banner.initView(
            type,
            avtarUrl,uid,gender, coverPersonUrl, coverPersonId, coverPersonName, photoCount, photoList
        )
        // Any other type leaves the title unset and the upload button visible.
        if (type == "my_photo_album") {
            cBinding.titleView.setTitle("我的相册")
        } else if (type == "other_photo_album") {
            cBinding.upload.gone()
            // Any gender besides "m", including "f", gets the same title.
            if(gender=="m") cBinding.titleView.setTitle("他的相册")
            else if(gender=="f") cBinding.titleView.setTitle("她的相册")
            else  cBinding.titleView.setTitle("她的相册")
        }
        // Reads the photo at the banner's current position, so that position must lie within
        // photoList.
        cBinding.more.setOnClickListener {
            (PhotoAlbumMoreDialogFragment1(type,photoList[cBinding.banner.photoPosition],uid)).createDialogFragment(requireActivity())
        }
        cBinding.share.setOnClickListener {
            if (isInvalidClick()) return@setOnClickListener
            if (type == "my_photo_album") {
                // Both branches send the current user's id; only the share type string differs. A
                // null user id becomes the text "null" through toString.
                shareInfoViewModel.getShareInfo(
                    getMyInfo().user?.id.toString(),
                    "share_my_cover"
                ) {
                    // This null check is what lets share() force-unwrap the result.
                    if (it.getOrNull() != null) share(it, getMyInfo().user?.id.toString(), "share_my_cover")
                }
            } else if (type == "other_photo_album") {
                shareInfoViewModel.getShareInfo(
                    getMyInfo().user?.id.toString(),
                    "share_other_cover"
                ) {
                    if (it.getOrNull() != null) share(it, getMyInfo().user?.id.toString(), "share_other_cover")
                }
            }
        }
        cBinding.upload.setOnClickListener {
            // Without the permission, a dialog appears first; its confirm runs the same request
            // path and its cancel does nothing.
            if (PermissionUtil.checkCameraPermission(activity)) {
                permissionApply()
            } else {
                (BaseSelectDialogFragment(
                        dialog_title = "",
                        dialog_cancel = "取消",
                        dialog_confirm = "去开启权限",
                        isCancel = false,
                        cancelCallback = { },
                        confirmCallback =  { permissionApply() },
                        dialogType = "camera_permission"
                    )).createDialogFragment(requireActivity())
            }
        }
       // The payload is cast unchecked to Map<String, String>, so any other type throws
       // ClassCastException here.
       getLivedataMsg(this, "upload_success_and_refresh_photo_album"){
           snackBar( "上传成功")
           cBinding.banner.refreshPhotoAlbum(it as Map<String, String>)
       }
        // The payload must be a String, taken here as the identifier of the deleted photo.
        getLivedataMsg(this, "delete_photo"){
            snackBar("删除成功")
            cBinding.banner.deleteAndRefreshPhotoAlbum(it as String)
        }
    }
    private fun permissionApply() {
        // Storage is requested only after camera is granted; a denial at either step ends the flow
        // silently.
        requireActivity().requestSinglePermission(Manifest.permission.CAMERA) {
            if (it) requireActivity().requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                if (it) {
                    // Settings go onto the shared ImagePicker instance before launch: one image at
                    // most, camera and images shown, videos hidden.
                    ImagePicker.getInstance()
                        .setTitle("选择图片").setSubmitBtnName("发布")
                        .showCamera(true).showImage(true).showVideo(false)
                        .setSingleType(true).setMaxCount(1)
                        .setImageLoader(GlideLoader())
                    val intent = Intent(activity, ImagePickerActivity::class.java)
                    // The picked result comes back through register's callback above.
                    register.launch(intent)
                }
            }
        }
    }
    private fun share(
        it: Result<ShareInfoBean>,
        linkId: String,
        shareType: String,
    ) {
        // Precondition: callers pass this only after checking getOrNull() is non-null.
        val shareInfoBean = it.getOrNull()!!
        // Copies the server's share fields into a web-page share payload of kind "share_httppage".
        val shareData = WechatShareBean(
            "share_httppage",
            url = shareInfoBean.url,
            mnp_url = shareInfoBean.mnp_url,
            mnp_appid = shareInfoBean.mnp_appid,
            httpTitle = shareInfoBean.title,
            httpDescription = shareInfoBean.summary,
            headImageUrl = shareInfoBean.image,
            miniprogramType = shareInfoBean.miniprogramType
        )
        (ShareDialogfragment(shareData, shareType, linkId, { })).createDialogFragment(requireActivity())
    }
}
