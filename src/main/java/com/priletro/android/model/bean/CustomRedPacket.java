/*
 * Holds amount options as one unparsed string, plus two string fields and an int status. It is
 * built empty or from all four values. A caller splitting the sample form 10,20,50 on commas gets
 * the strings 10, 20 and 50, each of which still needs number parsing.
 */
package com.priletro.android.model.bean;

import java.io.Serializable;

public class CustomRedPacket implements Serializable {
    /**
     * amount : 10,20,50,100,200,500
     * user_define : 2
     * sys_default : 2
     * status : 1
     */

    private String amount = "";
    private String user_define = "";
    private String sys_default = "";
    /**
     * Starts at -1, which is outside both documented values, so an instance never filled reads as
     * neither mode.
     */
    private int status = -1; // 1:红包默认 0:红包自定义

    public CustomRedPacket() {

    }

    /**
     * Stores all four values as given, with no check on status, so any int is accepted.
     */
    public CustomRedPacket(String amount, String user_define, String sys_default, int status) {
        this.amount = amount;
        this.user_define = user_define;
        this.sys_default = sys_default;
        this.status = status;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getUser_define() {
        return user_define;
    }

    public void setUser_define(String user_define) {
        this.user_define = user_define;
    }

    public String getSys_default() {
        return sys_default;
    }

    public void setSys_default(String sys_default) {
        this.sys_default = sys_default;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "CustomRedPacket{" +
                "amount='" + amount + '\'' +
                ", user_define='" + user_define + '\'' +
                ", sys_default='" + sys_default + '\'' +
                ", status=" + status +
                '}';
    }
}
