/*
 * Shows a bottom action dialog for one album item, driven by the constructor values. onCreate does
 * all the wiring. The type argument sets the icon, label and click action of deletePhoto:
 * "my_info" deletes the item and "other_info" opens a report screen. The item's own type decides
 * whether the save-to-storage option appears. The save action asks for write and then read storage
 * permission, in that order, before calling FilesDownloadUtil. A successful delete through
 * MineInfoViewModel broadcasts the item id and then closes the dialog.
 */
package com.priletro.android.media.live.dialogFragment

import android.Manifest
import androidx.lifecycle.ViewModelProvider
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.bean.AlbumListBean
import com.priletro.android.databinding.PhotoalbumDialogfragment1Binding
import com.priletro.android.media.live.view.album.PhotoReportActivity
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.utils.downloadUtils.FilesDownloadUtil
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getExpandedName
import com.priletro.android.utils.gone
import com.priletro.android.utils.requestSinglePermission
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.visible

class PhotoAlbumMoreDialogFragment1(val type : String, val bean: AlbumListBean.ListBean, val uid : String, val isVideo : Boolean = false) :
    BaseDialogFragment<PhotoalbumDialogfragment1Binding>(PhotoalbumDialogfragment1Binding::inflate) {

    /**
     * Created lazily and scoped to this dialog, so it is built on the first delete tap.
     */
    private val mineInfoViewModel by lazy { ViewModelProvider(this)[MineInfoViewModel::class.java] }

    override fun onCreate() {
        mBinding.titleView.setTitle("更多")
        // Any other type value leaves deletePhoto with its layout defaults and no click listener.
        if (type == "my_info"){
            mBinding.deletePhoto.setImageResource(R.mipmap.delete_photo_icon)
            mBinding.photoOperateText.text = if (bean.type == "video") "删除该视频" else "删除该照片"
            mBinding.deletePhoto.setOnClickListener {
                // An empty id marks the avatar cover entry, which only shows a message instead of
                // being deleted.
                if (bean.id.isEmpty()){
                    snackBar("头像封面不可删除，上传照片后替换")

                }else mineInfoViewModel.getAlbumDel(bean.id){
                    // On failure nothing is sent and the dialog stays open.
                    if (it.isSuccess){
                        // Listeners of "delete_photo" receive the removed id.
                        sendLivedataMsg("delete_photo",bean.id)
                        dismissAllowingStateLoss()
                    }
                }
            }
        } else if (type == "other_info"){
            mBinding.deletePhoto.setImageResource(R.mipmap.photo_report_icon)
            mBinding.photoOperateText.text = "举报"
            mBinding.deletePhoto.setOnClickListener {
                if (bean.id.isEmpty()){
                    activity!!.snackBar("不要举报头像哦")
                } else {
                    // The report screen receives the id under the key "photoId".
                    context?.getActivity()!!.intent2classWithValues(PhotoReportActivity::class.java,mutableMapOf("photoId" to bean.id))
                }
            }
        }

        // Videos offer no save option, so both the button and its label are hidden.
        if (bean.type == "video"){
            mBinding.loadPhoto.gone()
            mBinding.manText.gone()
        } else {
            mBinding.loadPhoto.visible()
            mBinding.manText.visible()
        }
        mBinding.loadPhoto.setOnClickListener {
            context?.getActivity()?.let { hostActivity ->
                hostActivity.requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                    if (it) {
                        // Read permission is only requested after write is granted, and a denial
                        // at either step ends silently.
                        context?.getActivity()!!.requestSinglePermission(Manifest.permission.READ_EXTERNAL_STORAGE) {
                            if (it) {
                                FilesDownloadUtil.downloadFiles(
                                    activity!!.getActivity()!!,
                                    bean.url,
                                    "${if (bean.title.isEmpty()) bean.id + System.currentTimeMillis() else bean.title}.${
                                        bean.url.getExpandedName()
                                    }",
                                    type = "image/*"
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
