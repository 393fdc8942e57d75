/*
 * One process-wide instance holds the picker settings. ImagePicker writes them, and the picker
 * page and adapter read them. Nothing resets them, so values carry over from one picker launch to
 * the next until set again.
 */
package com.priletro.android.widget.imagepicker.manager;

import com.priletro.android.widget.imagepicker.utils.ImageLoader;

/**
 * 图片选择器的配置 (由 ImagePicker 设置, 选择页读取)
 */
public class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    /**
     * When null or empty, the page shows its default title string.
     */
    private String title;
    /**
     * When null or empty, the submit button keeps its layout text.
     */
    private String submitBtnName;
    /**
     * By default the camera cell is off, images and videos are both listed, and at most one item
     * can be chosen.
     */
    private boolean showCamera;
    private boolean showImage = true;
    private boolean showVideo = true;
    private boolean singleType;
    private boolean showSerialNum;
    /**
     * Copied into SelectionManager when the picker page opens.
     */
    private int maxCount = 1;
    /**
     * When null, the adapter loads no thumbnails and the page clears no cache.
     */
    private ImageLoader imageLoader;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubmitBtnName() {
        return submitBtnName;
    }

    public void setSubmitBtnName(String submitBtnName) {
        this.submitBtnName = submitBtnName;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public boolean isShowImage() {
        return showImage;
    }

    public void setShowImage(boolean showImage) {
        this.showImage = showImage;
    }

    public boolean isShowVideo() {
        return showVideo;
    }

    public void setShowVideo(boolean showVideo) {
        this.showVideo = showVideo;
    }

    public boolean isSingleType() {
        return singleType;
    }

    public void setSingleType(boolean singleType) {
        this.singleType = singleType;
    }

    public boolean getShowSerialNum() {
        return showSerialNum;
    }

    public void setShowSerialNum(boolean showSerialNum) {
        this.showSerialNum = showSerialNum;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
}
