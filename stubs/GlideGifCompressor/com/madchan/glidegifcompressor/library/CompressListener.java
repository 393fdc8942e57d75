// Stand-in for GlideGifCompressor (com.madchan.glidegifcompressor, JitPack only): compression callbacks.
package com.madchan.glidegifcompressor.library;

public interface CompressListener {
    void onStart();

    void onCompleted();

    void onFailed(Throwable exception);
}
