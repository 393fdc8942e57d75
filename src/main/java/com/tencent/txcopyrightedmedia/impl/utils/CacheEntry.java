/*
 * Holds one cache record: key, URL, format and state, plus two random hex strings that
 * HlsPlaylistTrack turns into bytes to decrypt a fetched key, and a dirty flag that DownloadTask
 * sets when the URL changes.
 */
package com.tencent.txcopyrightedmedia.impl.utils;

public final class CacheEntry {
    public String key;
    public String url;
    public String extra;
    public String format;
    public int state;
    public String tempName;
    public String tempPath;
    public long timestamp;
    public boolean dirty;

    public CacheEntry() {
    }

    public CacheEntry(String key, String url, String format) {
        this.key = key;
        this.url = url;
        this.extra = null;
        this.format = format;
        this.state = 0;
        this.tempName = CryptoUtils.randomHex();
        this.tempPath = CryptoUtils.randomHex();
    }
}
