/*
 * Carries a login-flow type code and an optional code string.
 */
package com.priletro.android.model.event;

public class LoginEvent {

    //微信登录
    public static final int TYPE_LOGIN_USE_WEIXIN = -10;
    //绑定微信
    public static final int TYPE_BIND_USE_WEIXIN = 10;

    private int evType;

    /**
     * There is no setter, so the two-argument constructor fixes this value. It is null with the
     * one-argument form.
     */
    private String code;

    public LoginEvent(int _type) {
        evType = _type;
    }

    public LoginEvent(int _type, String code) {
        evType = _type;
        this.code = code;
    }


    public int getEvType() {
        return evType;
    }

    public void setEvType(int evType) {
        this.evType = evType;
    }

    public String getCode() {
        return code;
    }
}
