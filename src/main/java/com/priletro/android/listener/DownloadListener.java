/*
 * Callback pair for a download: a file name when it finishes, or an exception when it fails.
 */
package com.priletro.android.listener;

public interface DownloadListener {
    public void onFinish(String filename);

    public void onDownloadError(Exception error);
}
