// Stand-in for the NetEase NIM SDK (not served on Maven Central): folds the three outcomes into onResult.
package com.netease.nimlib.sdk;

public abstract class RequestCallbackWrapper<T> implements RequestCallback<T> {
    public abstract void onResult(int code, T result, Throwable exception);
    @Override public void onSuccess(T param) { onResult(200, param, null); }
    @Override public void onFailed(int code) { onResult(code, null, null); }
    @Override public void onException(Throwable exception) { onResult(1000, null, exception); }
}
