/*
 * Runs posted tasks one at a time, in post order, on a single background HandlerThread that is
 * created lazily.
 */
package com.priletro.android.external.rongcloud;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * 在一条自带 Looper 的后台线程上依次执行任务
 */
public class LooperExecutor {

    private Handler mHandler;

    public synchronized void requestStart() {
        if (mHandler == null) {
            HandlerThread thread = new HandlerThread("LooperExecutor");
            thread.start();
            mHandler = new Handler(thread.getLooper());
        }
    }

    public synchronized void execute(Runnable runnable) {
        // requestStart must run first; until then mHandler is null and this throws
        // NullPointerException.
        mHandler.post(runnable);
    }
}
