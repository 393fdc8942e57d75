// Stand-in for the NetEase NIM SDK (not served on Maven Central).
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
