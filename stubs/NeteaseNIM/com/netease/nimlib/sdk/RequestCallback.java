// Stand-in for the NetEase NIM SDK (not served on Maven Central).
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);
    void onFailed(int code);
    void onException(Throwable exception);
}
