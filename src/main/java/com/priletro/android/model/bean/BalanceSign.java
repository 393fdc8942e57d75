/*
 * Groups a trade record, a sequence number, a money string, a red packet item and an id into one
 * Serializable object that can travel or be stored whole.
 */
package com.priletro.android.model.bean;

import java.io.Serializable;

public class BalanceSign implements Serializable {

    /**
     * Java serialization also writes these nested objects. A non-null BalanceTradeSign or
     * RedPacketItem whose class is not Serializable makes writing fail with
     * NotSerializableException.
     */
    private BalanceTradeSign balance;
    private Integer seq;
    private String mMoney;
    private RedPacketItem mInfo;
    private String sid;

    public BalanceTradeSign getBalance() {
        return balance;
    }

    public void setBalance(BalanceTradeSign balance) {
        this.balance = balance;
    }

    public Integer getSeq() {
        return seq;
    }

    public void setSeq(Integer seq) {
        this.seq = seq;
    }

    public String getmMoney() {
        return mMoney;
    }

    public void setmMoney(String mMoney) {
        this.mMoney = mMoney;
    }

    public RedPacketItem getmInfo() {
        return mInfo;
    }

    public void setmInfo(RedPacketItem mInfo) {
        this.mInfo = mInfo;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }


}
