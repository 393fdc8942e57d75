/*
 * Getters only: with no setters or constructor arguments, its private fields are filled just by a
 * parser that writes them reflectively; otherwise they keep defaults.
 */
package com.priletro.android.model.bean.livemessage;

/**
 * 直播间礼物/红包/商品消息的内容
 */
public class LiveGift {

    /**
     * The u-prefixed strings read "" and the int flags read 0 until filled.
     */
    private String uid = "";
    private String uavatar = "";
    private String uname = "";
    private int ulevel;
    private int verified;
    private int vip;
    /**
     * amount and the three multi_ ints default to 0; the class sets no order rule between multi_s
     * and multi_e.
     */
    private int amount;
    private int multi_num;
    private int multi_s;
    private int multi_e;
    /**
     * type, sid and the b-prefixed strings all start empty, so an unfilled one yields "" rather
     * than null.
     */
    private String type = "";
    private String sid = "";
    private String bsn = "";
    private String bpos = "";
    private String btitle = "";
    private String bimg = "";
    private String banimation = "";

    public String getUid() {
        return uid;
    }

    public String getUavatar() {
        return uavatar;
    }

    public String getUname() {
        return uname;
    }

    public int getUlevel() {
        return ulevel;
    }

    public int getVerified() {
        return verified;
    }

    public int getVip() {
        return vip;
    }

    public int getAmount() {
        return amount;
    }

    public int getMulti_num() {
        return multi_num;
    }

    public int getMulti_s() {
        return multi_s;
    }

    public int getMulti_e() {
        return multi_e;
    }

    public String getType() {
        return type;
    }

    public String getSid() {
        return sid;
    }

    public String getBsn() {
        return bsn;
    }

    public String getBpos() {
        return bpos;
    }

    public String getBtitle() {
        return btitle;
    }

    public String getBimg() {
        return bimg;
    }

    public String getBanimation() {
        return banimation;
    }
}
