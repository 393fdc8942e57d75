// Stand-in for Tencent's TXCopyrightedMedia SDK (vendor AAR only): preload progress callback.
package com.tencent.txcopyrightedmedia;

public interface ITXMusicPreloadCallback {
    void onPreloadStart(String musicId, String bitrateDefinition);

    void onPreloadProgress(String musicId, String bitrateDefinition, float progress);

    void onPreloadComplete(String musicId, String bitrateDefinition, int errorCode, String msg);
}
