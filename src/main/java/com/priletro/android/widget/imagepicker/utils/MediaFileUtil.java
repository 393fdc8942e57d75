/*
 * Decides whether a path is a video from its extension alone. The extension is the text after the
 * last dot, lower-cased.
 */
package com.priletro.android.widget.imagepicker.utils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 按文件扩展名判断媒体类型
 */
public class MediaFileUtil {

    private static final List<String> VIDEO_TYPES = Arrays.asList(
            "mp4", "m4v", "3gp", "3gpp", "3g2", "avi", "mkv", "mov", "flv", "wmv", "webm", "ts", "mpg", "mpeg");

    public static boolean isVideoFileType(String path) {
        if (path == null) {
            return false;
        }
        int dot = path.lastIndexOf('.');
        // For example, "clip.MP4" gives "mp4", which is a video. "photo.jpg" and paths without a
        // dot give false.
        return dot >= 0 && VIDEO_TYPES.contains(path.substring(dot + 1).toLowerCase(Locale.ROOT));
    }
}
