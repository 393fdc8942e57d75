/*
 * Binds a request to its cache record and carries flags that are checked during loading. cancelled
 * is volatile, so a cancel made on another thread is seen at once.
 */
package com.tencent.txcopyrightedmedia.impl.utils;

import android.text.TextUtils;

public final class DownloadTask {
    public CacheManager cacheManager;
    public CacheEntry cacheEntry;
    public boolean ready;
    public boolean paused;
    public final TaskInfo info;
    public volatile boolean cancelled;

    public DownloadTask(CacheManager cacheManager, TaskInfo taskInfo) {
        this.cacheManager = cacheManager;
        this.info = taskInfo;
        cacheEntry = cacheManager.repository.find(taskInfo.key, taskInfo.format);
        // A stored entry for this key and format is reused. If its URL differs, it takes the new
        // URL and is marked dirty.
        if (cacheEntry == null) {
            cacheEntry = new CacheEntry(taskInfo.key, taskInfo.url, taskInfo.format);
        } else if (!TextUtils.equals(taskInfo.url, cacheEntry.url)) {
            cacheEntry.dirty = true;
            cacheEntry.url = taskInfo.url;
        }
    }
}
