/*
 * Central place for local file and directory paths. Most fields are built from FileUtils.APP_PATH
 * or APP_VIDEO_PATH when the class loads; the JS bundle paths come from getFilePath, which
 * resolves an app-specific directory and creates it on disk. Static fields initialise in order on
 * first use of the class, so EgApplication must already hold its instance by then.
 */
package com.priletro.android.global;

import android.content.Context;
import android.os.Environment;

import com.priletro.android.utils.FileUtils;

import java.io.File;

/**
 * A class project: priletro-android
 * Details：本地文件路径管理
 */
public class DirConstant {

    public static boolean isExternalStorageAvailable() {
        // A read-only mount reports a different state, so this returns false for it.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Uses the app-specific external dir when storage is mounted, otherwise filesDir/path. A null
     * external dir also falls back to filesDir/path; any exception returns "" and creates nothing.
     */
    public static String getFilePath(Context context, String path) {
        String filePath = "";
        try {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File externalDir = context.getExternalFilesDir(path);
                filePath = externalDir != null ? externalDir.getAbsolutePath()
                        : context.getFilesDir() + File.separator + path;
            } else {
                filePath = context.getFilesDir() + File.separator + path;
            }
            // mkdirs runs only when the path is missing and its result is ignored; an existing
            // directory is left as is.
            File file = new File(filePath);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception e) {
        }
        return filePath;
    }

    //启动页随机广告 本地随机广告
    public static String launchAdTempImgFile = FileUtils.APP_PATH + "/adImage.jpg";
    public static String launchAdRealImgFileDir = FileUtils.APP_PATH;
    public static String launchAdRealImgFile = FileUtils.APP_PATH + "/adImage.jpg";

    //首页弹窗
    public static String popPath = FileUtils.APP_PATH;
    /**
     * The timestamp is taken once at class load, so this name stays the same for the whole
     * process.
     */
    public static String popImgFile = FileUtils.APP_PATH + "/" + System.currentTimeMillis() + ".jpg";

    //直播入口图片
    public static String liveEnterBottomTempImgFile = FileUtils.APP_PATH + "/bottom_btn";
    public static String liveEnterActivityTempImgFile = FileUtils.APP_PATH + "/activity_btn";
    //海洋引导视频
    public static String oceanVideoPath = FileUtils.APP_VIDEO_PATH + "/priletro_ocean.mp4";

    //个人中心bundle
    public static final String JS_BUNDLE_LOCAL_FILE = "index.android.bundle";
    /**
     * If EgApplication.getInstance() is still null, the context call throws inside getFilePath,
     * the catch returns "", and this path becomes just "/".
     */
    public static final String JS_BUNDLE_LOCAL_PATH = getFilePath(EgApplication.getInstance(), "xb") + "/";//线上
    public static final String JS_BUNDLE_LOCAL_PATH_FILE = JS_BUNDLE_LOCAL_PATH + JS_BUNDLE_LOCAL_FILE;
    /**
     * Kept in a separate "xbtemp" directory from the "xb" one above.
     */
    public static final String JS_BUNDLE_LOCAL_TEMP_PATH = getFilePath(EgApplication.getInstance(), "xbtemp") + "/";//临时
    public static final String JS_BUNDLE_LOCAL_TEMP_PATH_FILE = JS_BUNDLE_LOCAL_TEMP_PATH + JS_BUNDLE_LOCAL_FILE;

    //家族bundle
    public static final String JS_BUNDLE_FAMILY_FILE = "family.bundle";
    /**
     * Resolves to the same "xb" directory as JS_BUNDLE_LOCAL_PATH, so both bundles share one
     * folder; this second call finds it already created.
     */
    public static final String JS_BUNDLE_FAMILY_PATH = getFilePath(EgApplication.getInstance(), "xb") + "/";//线上
    public static final String JS_BUNDLE_FAMILY_PATH_FILE = JS_BUNDLE_FAMILY_PATH + JS_BUNDLE_FAMILY_FILE;
    public static final String JS_BUNDLE_FAMILY_TEMP_PATH = getFilePath(EgApplication.getInstance(), "xbtemp") + "/";//临时
    public static final String JS_BUNDLE_FAMILY_TEMP_PATH_FILE = JS_BUNDLE_FAMILY_TEMP_PATH + JS_BUNDLE_FAMILY_FILE;

}
