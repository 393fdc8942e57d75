/*
 * Opens the image picker once the permission request returns true. It sets the ImagePicker
 * singleton to pick one image, with the camera shown and video hidden, and then launches
 * ImagePickerActivity through the launcher it was given.
 */
package com.priletro.android.mine

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.priletro.android.utils.glideUtils.GlideLoader
import com.priletro.android.widget.imagepicker.ImagePicker
import com.priletro.android.widget.imagepicker.activity.ImagePickerActivity

/**
 * 头像权限请求结果：授权成功后打开图片选择器。
 */
internal class PermissionResultHandler(
    private val fragment: PersonalSettingFragment,
    private val register: ActivityResultLauncher<Intent>?
) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        // If permission is denied, nothing happens and no message is shown.
        if (granted) {
            ImagePicker.getInstance().setTitle("选择图片").setSubmitBtnName("更换")
                .showCamera(true).showImage(true).showVideo(false).setSingleType(true).setMaxCount(1)
                .setImageLoader(GlideLoader())
            val intent = Intent(fragment.getActivity() as Context, ImagePickerActivity::class.java)
            // If register is null, the picker is still set up but is never opened.
            register?.launch(intent)
        }
    }
}
