// Stand-in for ByteDance AlphaPlayer (com.ss.ugc.android.alpha_player; not served on Maven Central): the video file for each orientation, under one folder.
package com.ss.ugc.android.alpha_player.model;

import android.text.TextUtils;

import java.io.File;

public class DataSource {
    private String baseDir = "";
    private String portraitPath = "";
    private String landscapePath = "";
    private boolean looping;

    public DataSource setBaseDir(String baseDir) {
        this.baseDir = baseDir.endsWith(File.separator) ? baseDir : baseDir + File.separator;
        return this;
    }

    /**
     * This stub drops the scale type argument. The real DataSource keeps it to fit the video.
     */
    public DataSource setPortraitPath(String portraitPath, int portraitScaleType) {
        this.portraitPath = portraitPath;
        return this;
    }

    public DataSource setLandscapePath(String landscapePath, int landscapeScaleType) {
        this.landscapePath = landscapePath;
        return this;
    }

    public DataSource setLooping(boolean looping) {
        this.looping = looping;
        return this;
    }

    public boolean isLooping() {
        return looping;
    }

    public String getPath(boolean portrait) {
        return baseDir + (portrait ? portraitPath : landscapePath);
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(portraitPath) && !TextUtils.isEmpty(landscapePath);
    }
}
