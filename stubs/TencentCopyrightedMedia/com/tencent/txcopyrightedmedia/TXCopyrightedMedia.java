// Stand-in for Tencent's TXCopyrightedMedia SDK (vendor AAR only; its impl/utils classes are in src/main/java):
// the licensed-music module. Its licence check stays in force: no valid licence exists here, so every preload
// is refused (onPreloadComplete with ERR_LICENSE on the main thread) and no music is ever preloaded.
package com.tencent.txcopyrightedmedia;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;


public class TXCopyrightedMedia {
    private static final int ERR_LICENSE = -1;
    private static TXCopyrightedMedia instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context applicationContext;
    private boolean initialized;
    private int musicCacheMaxCount;

    private TXCopyrightedMedia(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized TXCopyrightedMedia instance() {
        if (instance == null) instance = new TXCopyrightedMedia(currentApplication());
        return instance;
    }

    /** The process's Application, as the framework's ActivityThread holds it. */
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static String genMusicURI(String musicId, int musicType, String bitrateDefinition) {
        return "CopyRightMusic://audiotype=" + musicType + "&musicid=" + Uri.encode(musicId)
                + "&bitrateDefinition=" + Uri.encode(bitrateDefinition);
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public void init() {
        initialized = true;
    }

    public void destroy() {
        initialized = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void preloadMusic(String musicId, String bitrateDefinition, String playToken, ITXMusicPreloadCallback callback) {
        handler.post(() -> callback.onPreloadComplete(musicId, bitrateDefinition, ERR_LICENSE, "License check failed."));
    }

    public void cancelPreloadMusic(String musicId, String bitrateDefinition) {
    }

    public boolean isMusicPreloaded(String musicId, String bitrateDefinition) {
        return false;
    }

    public void setMusicCacheMaxCount(int maxCount) {
        musicCacheMaxCount = maxCount;
    }

    // The SDK keeps its cache under <filesDir>/AME.
    public void clearMusicCache() {
        if (applicationContext != null) delete(new java.io.File(applicationContext.getFilesDir(), "AME"));
    }

    private static void delete(java.io.File f) {
        java.io.File[] children = f.listFiles();
        if (children != null) for (java.io.File c : children) delete(c);
        f.delete();
    }
}
