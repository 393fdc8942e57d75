/*
 * Holds one shared list of selected paths in the order they were chosen, with its own max count,
 * which the picker page copies from the settings. getSelectPaths returns the live list, so callers
 * see each change, including the clear done by removeAll.
 */
package com.priletro.android.widget.imagepicker.manager;

import com.priletro.android.widget.imagepicker.utils.MediaFileUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选中的媒体路径, 按选择顺序
 */
public class SelectionManager {

    private static final SelectionManager INSTANCE = new SelectionManager();

    private final ArrayList<String> selectPaths = new ArrayList<>();
    /**
     * Stays 1 until setMaxCount is called.
     */
    private int maxCount = 1;

    public static SelectionManager getInstance() {
        return INSTANCE;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public ArrayList<String> getSelectPaths() {
        return selectPaths;
    }

    public void addImagePathsToSelectList(List<String> imagePaths) {
        for (String path : imagePaths) {
            // Duplicates are skipped, and once the list is full later paths are dropped. For
            // example, with a max of 2, adding a, b and c keeps a and b.
            if (!selectPaths.contains(path) && selectPaths.size() < maxCount) {
                selectPaths.add(path);
            }
        }
    }

    /**
     * 已选中的再点一次取消; 选满时返回 false
     */
    public boolean addImageToSelectList(String imagePath) {
        if (selectPaths.contains(imagePath)) {
            // Removing a path that is in the list returns true, so only a full list makes this
            // method return false.
            return selectPaths.remove(imagePath);
        }
        if (selectPaths.size() < maxCount) {
            return selectPaths.add(imagePath);
        }
        return false;
    }

    public boolean isImageSelect(String imagePath) {
        return selectPaths.contains(imagePath);
    }

    public boolean isCanChoose() {
        return selectPaths.size() < maxCount;
    }

    /**
     * 单类型时, 只有与第一个已选中的同是图片或同是视频才能加入
     */
    public static boolean isCanAddSelectionPaths(String currentPath, String filePath) {
        // Compares only whether each path is a video. For example, "a.jpg" against "b.mp4" gives
        // false against true, so the result is false.
        return MediaFileUtil.isVideoFileType(currentPath) == MediaFileUtil.isVideoFileType(filePath);
    }

    public void removeAll() {
        selectPaths.clear();
    }
}
