// Stand-in for GlideGifCompressor (com.madchan.glidegifcompressor, JitPack only): what to compress and where.
package com.madchan.glidegifcompressor.library;

import android.net.Uri;

public class CompressOptions {
    Uri source, sink;
    /**
     * Nothing in this stub reads these four targets, so they never change the output file.
     */
    int targetWidth, targetHeight, targetFrameRate, targetGctSize;
    CompressListener listener;

    public void setSource(Uri source) { this.source = source; }
    public void setSink(Uri sink) { this.sink = sink; }
    public void setTargetWidth(int width) { targetWidth = width; }
    public void setTargetHeight(int height) { targetHeight = height; }
    public void setTargetFrameRate(int frameRate) { targetFrameRate = frameRate; }
    public void setTargetGctSize(int gctSize) { targetGctSize = gctSize; }
    public void setListener(CompressListener listener) { this.listener = listener; }
}
