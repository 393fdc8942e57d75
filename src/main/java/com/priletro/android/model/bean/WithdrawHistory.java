/*
 * Stores one withdrawal-history entry as twelve values. Ten text fields start as "", while
 * arrive_time is a long and f_bt an int, both starting at 0. Amounts and the percentage are kept
 * as strings, so any arithmetic or comparison needs parsing by the caller, and nothing here checks
 * that they are numeric. The class only stores, returns and prints values, and it is not
 * Serializable.
 */
package com.priletro.android.model.bean;

/**
 * 提现历史记录实体
 */

public class WithdrawHistory {

    /**
     * amount, total_amount and withdraw_amount are separate strings with no link enforced between
     * them, so setting one never updates another.
     */
    private String amount = "";
    private String status = "";
    private String datetime = "";
    private String channel = "";
    /**
     * arrive_time is numeric while arrive_day and arrive_str are text. The class keeps all three
     * apart and never derives one from another.
     */
    private long arrive_time = 0;
    private String arrive_day = "";
    private String arrive_str = "";
    private String auto_status = "";
    private String total_amount = "";
    private String withdraw_amount = "";
    private String withdraw_percent = "";
    private int f_bt = 0;

    public WithdrawHistory() {
    }

    /**
     * Twelve positional parameters include runs of adjacent Strings, so swapped arguments still
     * compile. Match the order of arrive_time, arrive_day, arrive_str and of total_amount,
     * withdraw_amount, withdraw_percent with care. Null arguments replace the "" defaults.
     */
    public WithdrawHistory(String amount, String status, String datetime, String channel, long arrive_time, String arrive_day, String arrive_str, String auto_status, String total_amount, String withdraw_amount, String withdraw_percent, int f_bt) {
        this.amount = amount;
        this.status = status;
        this.datetime = datetime;
        this.channel = channel;
        this.arrive_time = arrive_time;
        this.arrive_day = arrive_day;
        this.arrive_str = arrive_str;
        this.auto_status = auto_status;
        this.total_amount = total_amount;
        this.withdraw_amount = withdraw_amount;
        this.withdraw_percent = withdraw_percent;
        this.f_bt = f_bt;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public long getArrive_time() {
        return arrive_time;
    }

    public void setArrive_time(long arrive_time) {
        this.arrive_time = arrive_time;
    }

    public String getArrive_day() {
        return arrive_day;
    }

    public void setArrive_day(String arrive_day) {
        this.arrive_day = arrive_day;
    }

    public String getArrive_str() {
        return arrive_str;
    }

    public void setArrive_str(String arrive_str) {
        this.arrive_str = arrive_str;
    }

    public String getAuto_status() {
        return auto_status;
    }

    public void setAuto_status(String auto_status) {
        this.auto_status = auto_status;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getWithdraw_amount() {
        return withdraw_amount;
    }

    public void setWithdraw_amount(String withdraw_amount) {
        this.withdraw_amount = withdraw_amount;
    }

    public String getWithdraw_percent() {
        return withdraw_percent;
    }

    public void setWithdraw_percent(String withdraw_percent) {
        this.withdraw_percent = withdraw_percent;
    }

    public int getF_bt() {
        return f_bt;
    }

    public void setF_bt(int f_bt) {
        this.f_bt = f_bt;
    }

    @Override
    public String toString() {
        // Strings are printed in quotes while arrive_time and f_bt print bare; a default object
        // shows arrive_time=0 and f_bt=0.
        return "WithdrawHistory{" +
                "amount='" + amount + '\'' +
                ", status='" + status + '\'' +
                ", datetime='" + datetime + '\'' +
                ", channel='" + channel + '\'' +
                ", arrive_time=" + arrive_time +
                ", arrive_day='" + arrive_day + '\'' +
                ", arrive_str='" + arrive_str + '\'' +
                ", auto_status='" + auto_status + '\'' +
                ", total_amount='" + total_amount + '\'' +
                ", withdraw_amount='" + withdraw_amount + '\'' +
                ", withdraw_percent='" + withdraw_percent + '\'' +
                ", f_bt=" + f_bt +
                '}';
    }
}
