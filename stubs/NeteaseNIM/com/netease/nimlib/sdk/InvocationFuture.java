// Stand-in for the NetEase NIM SDK (not served on Maven Central): result of an asynchronous call.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
