/*
 * Wraps one string, empty until a setter replaces it with whatever is given, null included.
 */
package com.priletro.android.model.bean;

public class PayAliModel {
    private String signedStr = "";

    public String getSignedStr() {
        return signedStr;
    }

    public void setSignedStr(String signedStr) {
        this.signedStr = signedStr;
    }
}
