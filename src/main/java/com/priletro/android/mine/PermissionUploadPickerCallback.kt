/*
 * When permission is granted, this configures the ImagePicker singleton to offer the camera,
 * images and videos, with up to nine items, numbered and loaded with Glide. It then launches
 * ImagePickerActivity via the fragment's register launcher. A denial does nothing.
 */
package com.priletro.android.mine

import android.content.Intent
import com.priletro.android.utils.glideUtils.GlideLoader
import com.priletro.android.widget.imagepicker.ImagePicker
import com.priletro.android.widget.imagepicker.activity.ImagePickerActivity

class PermissionUploadPickerCallback(private val fragment: MineInfoFragment) :
    (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            //权限同意
            ImagePicker.getInstance()
                .setTitle("选择图片") //设置标题
                .setSubmitBtnName("发布") //设置提交按钮字段
                .showCamera(true) //设置是否显示拍照按钮
                .showImage(true) //设置是否展示图片
                .showVideo(true) //设置是否展示视频
                .setSingleType(true) //设置图片视频不能同时选择
                .setShowphotoSerialNum(true) //设置图片右上角序号样式
                .setMaxCount(9) //设置最大选择图片数目
                .setImageLoader(GlideLoader()) //设置自定义图片加载器
            val intent = Intent(fragment.requireActivity(), ImagePickerActivity::class.java)
            fragment.register?.launch(intent)
        }
    }
}
