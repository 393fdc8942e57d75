/*
 * Placeholder row for an empty video list, fixed to REQUEST_CODE_VIDEO_EMPTY_TYPE (2).
 */
package com.priletro.android.ui.section.listvideo.model;

public class VideoHotBannerEmptyItem extends BaseVideoHotItem {

    public VideoHotBannerEmptyItem() {
        super(REQUEST_CODE_VIDEO_EMPTY_TYPE);
    }

}
