// Stand-in for the NetEase NIM SDK (not served on Maven Central).
package com.netease.nimlib.sdk.media.player;

public interface OnPlayListener {
    void onPrepared();
    void onCompletion();
    void onInterrupt();
    void onError(String error);
    void onPlaying(long curPosition);
}
