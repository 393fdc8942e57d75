/*
 * Media track for one subtitle file. The URL is set at construction and the bytes field is filled
 * later. CacheFileUtils stores it under the subtitle path.
 */
package com.tencent.txcopyrightedmedia.impl.utils;

public final class SubtitleSegment extends MediaTrack {
    public byte[] bytes;
    public String url;

    public SubtitleSegment(DownloadTask task, String url) {
        super(task);
        this.url = url;
    }

    @Override
    public final byte[] getBytes() {
        return bytes;
    }

    @Override
    public final String getUrl() {
        return url;
    }
}
