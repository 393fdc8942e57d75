/*
 * Carries a third-party account identifier and its type as two strings, with getters, setters and
 * a quoted toString. Both start as "", and the two-argument constructor stores whatever it
 * receives, including null.
 */
package com.priletro.android.model.bean;

import java.io.Serializable;

/**
 * 第三方账户实体类
 */

public class ThirdLogin implements Serializable{
    private String third_account = "";
    private String third_type = "";

    public ThirdLogin() {
    }

    public ThirdLogin(String third_account, String third_type) {
        this.third_account = third_account;
        this.third_type = third_type;
    }

    public String getThird_account() {
        return third_account;
    }

    public void setThird_account(String third_account) {
        this.third_account = third_account;
    }

    public String getThird_type() {
        return third_type;
    }

    public void setThird_type(String third_type) {
        this.third_type = third_type;
    }

    @Override
    public String toString() {
        return "ThirdLogin{" +
                "third_account='" + third_account + '\'' +
                ", third_type='" + third_type + '\'' +
                '}';
    }
}
