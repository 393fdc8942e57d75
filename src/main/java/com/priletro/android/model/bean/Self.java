/*
 * Extends User with four text fields: access_token, realname, gt_cid and rc_token. Each starts as
 * "" and is read and written through plain accessors.
 */
package com.priletro.android.model.bean;

public class Self extends User {

    private String access_token = "";
    private String realname = "";
    //注册的部分
    private String gt_cid = "";
    private String rc_token = "";

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    /**
     * Overrides the inherited real-name accessors so they read and write this class's own realname
     * field, whatever User itself keeps.
     */
    @Override
    public String getRealname() {
        return realname;
    }

    @Override
    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getGt_cid() {
        return gt_cid;
    }

    public void setGt_cid(String gt_cid) {
        this.gt_cid = gt_cid;
    }

    public String getRc_token() {
        return rc_token;
    }

    public void setRc_token(String rc_token) {
        this.rc_token = rc_token;
    }

    /**
     * Lists only the four fields declared in this class, each in single quotes. Nothing inherited
     * from User appears in the text.
     */
    @Override
    public String toString() {
        return "Self{" +
                "access_token='" + access_token + '\'' +
                ", realname='" + realname + '\'' +
                ", gt_cid='" + gt_cid + '\'' +
                ", rc_token='" + rc_token + '\'' +
                '}';
    }
}
