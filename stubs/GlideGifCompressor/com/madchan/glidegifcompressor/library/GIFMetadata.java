// Stand-in for GlideGifCompressor (com.madchan.glidegifcompressor, JitPack only): what GIFMetadataParser reads.
package com.madchan.glidegifcompressor.library;

public class GIFMetadata {
    final int width, height, frameRate, gctSize;

    GIFMetadata(int width, int height, int frameRate, int gctSize) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.gctSize = gctSize;
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int getFrameRate() { return frameRate; }
    public int getGctSize() { return gctSize; }
}
