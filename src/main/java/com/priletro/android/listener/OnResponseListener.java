/*
 * Callback that receives either a result string on success or a bare error.
 */
package com.priletro.android.listener;

public interface OnResponseListener {
    void onSuccess(String result);

    void onError();
}
