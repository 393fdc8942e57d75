/*
 * Carries bsn and sid strings, a user's id, avatar, name and level, integer amount, multi_num and
 * verified values, and a content text, all starting empty or at 0. Beyond storage, a ten-argument
 * constructor and toString it has no behaviour. It does not implement Serializable, so it cannot
 * be passed where a Serializable is required.
 */
package com.priletro.android.model.bean;

public class Lantern {
    private String bsn = "";
    private String uid = "";
    private String uavatar = "";
    private String uname = "";
    /**
     * Primitive ints cannot be null, so an unset level or amount reads as 0 and cannot be told
     * apart from a real 0.
     */
    private int ulevel  = 0;
    private int amount = 0;
    private int multi_num = 0;
    /**
     * verified is an int, not a boolean, and nothing here limits it to particular values.
     */
    private int verified = 0;
    private String content = "";
    private String sid = "";

    public Lantern() {
    }

    /**
     * The ten arguments follow field order, with four ints between uname and content. amount and
     * multi_num are adjacent ints, so swapping them compiles silently.
     */
    public Lantern(String bsn, String uid, String uavatar, String uname, int ulevel, int amount, int multi_num, int verified, String content, String sid) {
        this.bsn = bsn;
        this.uid = uid;
        this.uavatar = uavatar;
        this.uname = uname;
        this.ulevel = ulevel;
        this.amount = amount;
        this.multi_num = multi_num;
        this.verified = verified;
        this.content = content;
        this.sid = sid;
    }

    public String getBsn() {
        return bsn;
    }

    public void setBsn(String bsn) {
        this.bsn = bsn;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUavatar() {
        return uavatar;
    }

    public void setUavatar(String uavatar) {
        this.uavatar = uavatar;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public int getUlevel() {
        return ulevel;
    }

    public void setUlevel(int ulevel) {
        this.ulevel = ulevel;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getMulti_num() {
        return multi_num;
    }

    public void setMulti_num(int multi_num) {
        this.multi_num = multi_num;
    }

    public int getVerified() {
        return verified;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    @Override
    public String toString() {
        // Strings are printed quoted and ints bare, so an empty text shows as ''.
        return "Lantern{" +
                "bsn='" + bsn + '\'' +
                ", uid='" + uid + '\'' +
                ", uavatar='" + uavatar + '\'' +
                ", uname='" + uname + '\'' +
                ", ulevel=" + ulevel +
                ", amount=" + amount +
                ", multi_num=" + multi_num +
                ", verified=" + verified +
                ", content='" + content + '\'' +
                ", sid='" + sid + '\'' +
                '}';
    }
}
