package com.priletro.android.listener;

/**
 * IM connect listener
 */
public interface IMConnectListener {
    /**
     * success do somthing
     *
     * @param code state code
     */
    void onSuccess(String code);

    /**
     * token error
     */
    void onTokenIncorrct();

    /**
     * connect error
     */
    void onError();
}
