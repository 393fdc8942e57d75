/*
 * Holds one picker entry. The picker page orders entries by dateToken, newest first, and the
 * adapter shows a positive duration as a video cell.
 */
package com.priletro.android.widget.imagepicker.data;

/**
 * 一个媒体文件 (图片或视频)
 */
public class MediaFile {

    private final String path;
    private final long duration;
    /**
     * Filled by the picker page from MediaStore's DATE_MODIFIED column.
     */
    private final long dateToken;
    private int photoNum;

    public MediaFile(String path, long duration, long dateToken) {
        this.path = path;
        this.duration = duration;
        this.dateToken = dateToken;
    }

    public String getPath() {
        return path;
    }

    /**
     * 视频时长(毫秒), 图片为 0
     */
    public long getDuration() {
        return duration;
    }

    public long getDateToken() {
        return dateToken;
    }

    public int getPhotoNum() {
        return photoNum;
    }

    public void setPhotoNum(int photoNum) {
        this.photoNum = photoNum;
    }
}
