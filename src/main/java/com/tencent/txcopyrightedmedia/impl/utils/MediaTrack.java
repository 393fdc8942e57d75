/*
 * Base class for anything downloaded for a task. Subclasses supply the bytes and the URL, while
 * this class reaches the task's downloader, queue, key and format through the task and its cache
 * manager. openConnection keeps the last connection it made so that disconnect can close it.
 */
package com.tencent.txcopyrightedmedia.impl.utils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class MediaTrack {
    protected DownloadTask task;
    private HttpURLConnection connection;

    public MediaTrack(DownloadTask task) {
        this.task = task;
    }

    public abstract byte[] getBytes();
    public abstract String getUrl();

    public final DownloadTask getTask() {
        return task;
    }

    public final Downloader getLoader() {
        // Returns null when there is no task or the task has no cache manager.
        return task == null || task.cacheManager == null ? null : task.cacheManager.loader;
    }

    public final TaskQueue getQueue() {
        return task == null || task.cacheManager == null ? null : task.cacheManager.queue;
    }

    public final String getKey() {
        // Only the task is checked for null here. The entry is expected to be set, which the
        // DownloadTask constructor ensures.
        return task == null ? null : task.cacheEntry.key;
    }

    public final String getFormat() {
        return task == null ? null : task.cacheEntry.format;
    }

    /**
     * A bad or null url throws MalformedURLException, which is an IOException. Null is then
     * returned.
     */
    public final HttpURLConnection openConnection() {
        try {
            URL url = new URL(getUrl());
            connection = (HttpURLConnection) url.openConnection();
        } catch (IOException e) {
            e.printStackTrace();
            connection = null;
        }
        return connection;
    }

    public final void disconnect() {
        if (connection != null) {
            connection.disconnect();
        }
    }
}
