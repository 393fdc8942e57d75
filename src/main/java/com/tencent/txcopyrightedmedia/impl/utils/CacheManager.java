/*
 * Builds one set of cache helpers for a context. The downloader, task repository and local cache
 * share a single FileStore, and the task queue and file helper sit alongside them.
 */
package com.tencent.txcopyrightedmedia.impl.utils;

import android.content.Context;

public final class CacheManager {
    public final TaskQueue queue;
    public final Downloader loader;
    private final FileStore store;
    private LocalCache localCache;
    public final TaskRepository repository;
    public final CacheFileUtils fileUtils;

    public CacheManager(Context context) {
        store = new FileStore(context);
        loader = new Downloader(store, this);
        repository = new TaskRepository(store);
        fileUtils = new CacheFileUtils();
        queue = new TaskQueue(context);
    }

    public final LocalCache getLocalCache() {
        // Created on the first call and reused after that.
        if (localCache == null) {
            localCache = new LocalCache(store);
        }
        return localCache;
    }
}
