/*
 * Chained setters for the picker, kept in one static instance. Each setter writes straight through
 * to the shared ConfigManager and returns this, so calls can be chained. Because that state is
 * shared, settings stay in force for later picker launches until they are set again.
 */
package com.priletro.android.widget.imagepicker;

import com.priletro.android.widget.imagepicker.manager.ConfigManager;
import com.priletro.android.widget.imagepicker.utils.ImageLoader;

/**
 * 图片选择器的设置入口: 设置完再启动 ImagePickerActivity, 结果在 "selectItems" 里
 */
public class ImagePicker {

    /**
     * Holds no state of its own. Every setting lives in ConfigManager.
     */
    private static final ImagePicker INSTANCE = new ImagePicker();

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public ImagePicker setTitle(String title) {
        ConfigManager.getInstance().setTitle(title);
        return this;
    }

    public ImagePicker setSubmitBtnName(String submitBtnName) {
        ConfigManager.getInstance().setSubmitBtnName(submitBtnName);
        return this;
    }

    public ImagePicker showCamera(boolean showCamera) {
        ConfigManager.getInstance().setShowCamera(showCamera);
        return this;
    }

    public ImagePicker showImage(boolean showImage) {
        ConfigManager.getInstance().setShowImage(showImage);
        return this;
    }

    public ImagePicker showVideo(boolean showVideo) {
        ConfigManager.getInstance().setShowVideo(showVideo);
        return this;
    }

    /**
     * 图片和视频不能同时选择
     */
    public ImagePicker setSingleType(boolean isSingleType) {
        ConfigManager.getInstance().setSingleType(isSingleType);
        return this;
    }

    /**
     * 选中的图片右上角显示序号
     */
    public ImagePicker setShowphotoSerialNum(boolean showSerialNum) {
        ConfigManager.getInstance().setShowSerialNum(showSerialNum);
        return this;
    }

    /**
     * The picker page copies this value into SelectionManager when it opens. Setting it after that
     * has no effect on the open page.
     */
    public ImagePicker setMaxCount(int maxCount) {
        ConfigManager.getInstance().setMaxCount(maxCount);
        return this;
    }

    /**
     * Without a loader, picker cells show no thumbnails.
     */
    public ImagePicker setImageLoader(ImageLoader imageLoader) {
        ConfigManager.getInstance().setImageLoader(imageLoader);
        return this;
    }
}
