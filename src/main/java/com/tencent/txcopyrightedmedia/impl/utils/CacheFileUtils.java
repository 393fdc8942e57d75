/*
 * Maps media tracks to files under an "AME" folder in the app's files directory, and reads and
 * writes those files. fileFor picks a subtitle path for SubtitleSegment tracks and a per-key URL
 * cache path for all other tracks. storeTrack writes a track's bytes to that path, replacing any
 * old file, and readAll loads a file back. clearCache removes the whole folder.
 */
package com.tencent.txcopyrightedmedia.impl.utils;

import com.tencent.txcopyrightedmedia.TXCopyrightedMedia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class CacheFileUtils {

    public static void clearCache() {
        final File dir = TXCopyrightedMedia.instance().getApplicationContext().getFilesDir();
        UrlUtils.deleteRecursively(new File(dir, "AME"));
    }

    public static File urlCacheDir(String cacheKey) {
        final File dir = TXCopyrightedMedia.instance().getApplicationContext().getFilesDir();
        return new File(dir, "AME" + File.separator + "urlcache" + File.separator + cacheKey + File.separator);
    }

    public static File subtitleFile(String cacheKey) {
        final File dir = TXCopyrightedMedia.instance().getApplicationContext().getFilesDir();
        // The first candidate joins "subtitles" and the key with no separator. The path with a
        // separator is used only when that first file does not exist, so an existing file at
        // either spot is found.
        File file = new File(dir, "AME" + File.separator + "subtitles" + cacheKey);
        if (!file.exists()) {
            file = new File(dir, "AME" + File.separator + "subtitles" + File.separator + cacheKey);
        }
        return file;
    }

    public static File cacheFileFor(MediaTrack track) {
        // The name is a hash of URL plus format, so one URL in two formats gives two files in the
        // key's folder. An empty hash or a thrown exception falls back to a time-and-random name
        // that a later call cannot reproduce.
        String fileUrl = track.getUrl() + track.getFormat();
        try {
            String fileKey = CryptoUtils.hash(fileUrl);
            if (!fileKey.isEmpty()) {
                return new File(urlCacheDir(track.getKey()), fileKey);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new File(urlCacheDir(track.getKey()), System.currentTimeMillis() + "_" + Math.random() * 10000);
    }

    public static File fileFor(MediaTrack track) {
        return track instanceof SubtitleSegment ? subtitleFile(track.getKey()) : cacheFileFor(track);
    }

    public static void storeTrack(MediaTrack track) {
        File file = fileFor(track);

        if (file == null) {
            return;
        }
        // An old file is deleted before writing. Otherwise the parent folders are created, since
        // the key's folder may not exist yet.
        if (file.exists()) {
            file.delete();
        } else {
            file.getParentFile().mkdirs();
        }
        FileIO.writeFile(file.getAbsolutePath(), track.getBytes());
    }

    /**
     * 读取file的所有content，并返回byte数组，失败时返回null
     */
    public static byte[] readAll(File file) {
        byte[] dataBuffer = new byte[1024];
        FileInputStream is = null;
        ByteArrayOutputStream baos = null;
        try {
            is = new FileInputStream(file);
            baos = new ByteArrayOutputStream();
            int len;
            while ((len = is.read(dataBuffer)) != -1) {
                baos.write(dataBuffer, 0, len);
            }
            return baos.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Both streams are closed even after a failed read, and an error while closing is only
            // printed.
            try {
                if (is != null)
                    is.close();
                if (baos != null)
                    baos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
