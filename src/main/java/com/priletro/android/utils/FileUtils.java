/*
 * Provides paths under an app folder on external storage, plus blocking helpers to check, create,
 * delete and copy files. Creating files or directories also makes any missing parents.
 * IOExceptions are caught and shown as a false result or a printed stack trace.
 */
package com.priletro.android.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 旧版用的文件路径与文件操作
 */
public class FileUtils {

    /**
     * Resolved once when the class loads, so the derived paths stay fixed for the process.
     */
    public static final String SDCARD_PAHT = Environment.getExternalStorageDirectory().getPath();
    public static final String APP_PATH = SDCARD_PAHT + "/priletro";
    public static final String APP_VIDEO_PATH = APP_PATH + "/video";

    public static boolean fileIsExist(String path) {
        return path != null && new File(path).exists();
    }

    // 建文件(连同上级目录)
    public static File createFile(String path) {
        File file = new File(path);
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) parent.mkdirs();
            // An existing file is left untouched, not truncated. On IOException the stack trace is
            // printed and the File is still returned, so exists() tells whether creation worked.
            if (!file.exists()) file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    // 建目录
    public static File createDir(String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    // 删文件或整个目录
    public static boolean deleteFile(File file) {
        // Null or missing input returns false, so deleting the same path twice gives true, then
        // false.
        if (file == null || !file.exists()) return false;
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            // Children go first because a directory must be empty before File.delete removes it;
            // their results are ignored, and only the top entry's delete is reported.
            for (File child : children) deleteFile(child);
        }
        return file.delete();
    }

    public static boolean deleteFile(String path) {
        return path != null && deleteFile(new File(path));
    }

    public static boolean copyFile(File source, File target) {
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        // Opening the target truncates any existing file, and both streams close on exit even if
        // copying fails.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            // A copy that fails midway can leave a partial target file behind.
            return false;
        }
    }
}
