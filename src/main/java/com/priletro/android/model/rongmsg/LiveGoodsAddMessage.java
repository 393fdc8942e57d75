/*
 * Carries a live-room goods event as a custom Rong IM message: the sender's uid, avatar, name and
 * level, plus amount, verified, btitle, bimg, multi_num, an sid string, and optional user info
 * from the MessageContent base. It is built from a LiveGift bean for sending. encode serialises it
 * to UTF-8 JSON, and the byte[] constructor rebuilds it from those bytes. The Parcel constructor
 * and writeToParcel carry it between Android components. In the parcel, user info comes before
 * sid, so both parcel methods must keep that order together.
 */
package com.priletro.android.model.rongmsg;

import android.os.Parcel;
import android.util.Log;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.model.bean.livemessage.LiveGift;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rong maps received messages to this class by the tag string, so both ends must register the same
 * value. ISPERSISTED stores the message locally, and ISCOUNTED includes it in the unread count.
 */
@MessageTag(value = "XDJ:GOODSADD", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
@NBSInstrumented
public class LiveGoodsAddMessage extends MessageContent {

    /**
     * Android calls this creator to rebuild instances from a Parcel; it delegates to the Parcel
     * constructor.
     */
    public static final Creator<LiveGoodsAddMessage> CREATOR = new Creator<LiveGoodsAddMessage>() {
        @Override
        public LiveGoodsAddMessage createFromParcel(Parcel source) {
            return new LiveGoodsAddMessage(source);
        }

        @Override
        public LiveGoodsAddMessage[] newArray(int size) {
            return new LiveGoodsAddMessage[size];
        }
    };

    /**
     * Numeric fields are boxed, so each stays null until assigned or when decoding stops before
     * reaching it.
     */
    private String uid;
    private String uavatar;
    private String uname;
    private Integer ulevel;
    private Integer amount;
    private Integer verified;
    private String btitle;
    private String bimg;
    private Integer multi_num;
    /**
     * In the parcel, sid is written and read last, after user info, not together with the other
     * strings.
     */
    private String sid;


    /**
     * Copies ten values, sid included, from the bean and sets no user info. A null liveGift throws
     * NullPointerException on the first getter.
     */
    public LiveGoodsAddMessage(LiveGift liveGift) {
        this.uid = liveGift.getUid();
        this.uavatar = liveGift.getUavatar();
        this.uname = liveGift.getUname();
        this.ulevel = liveGift.getUlevel();
        this.amount = liveGift.getAmount();
        this.verified = liveGift.getVerified();
        this.btitle = liveGift.getBtitle();
        this.bimg = liveGift.getBimg();
        this.multi_num = liveGift.getMulti_num();
        this.sid = liveGift.getSid();
    }

    /**
     * Reads keys one by one with the strict getters. A missing key or wrong type throws right
     * there, the exception is logged and swallowed, and every later field stays null. For example,
     * JSON lacking only "sid" yields all fields but sid and user info, because the user read comes
     * after sid.
     */
    public LiveGoodsAddMessage(byte[] data) {
        String jsonStr = null;

        try {
            // UTF-8 is a charset every Java platform must support, so this catch does not fire.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            setUid(jsonObj.getString("uid"));
            setUavatar(jsonObj.getString("uavatar"));
            setUname(jsonObj.getString("uname"));
            setUlevel(jsonObj.getInt("ulevel"));
            setAmount(jsonObj.getInt("amount"));
            setMulti_num(jsonObj.getInt("multi_num"));
            setBtitle(jsonObj.getString("btitle"));
            setBimg(jsonObj.getString("bimg"));
            setVerified(jsonObj.getInt("verified"));
            setSid(jsonObj.getString("sid"));
            // The user object is optional. If present, the base class helper converts it and
            // stores it as this message's user info.
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }

        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }
    }

    /**
     * Uses the same key names the byte[] constructor expects; key order is irrelevant in JSON.
     * JSONObject.put removes a key given a null value, so any unset field is left out of the
     * bytes.
     */
    @Override
    public byte[] encode() {

        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("uid", uid);
            jsonObj.put("uavatar", uavatar);
            jsonObj.put("uname", uname);
            jsonObj.put("ulevel", ulevel);
            jsonObj.put("amount", amount);
            jsonObj.put("multi_num", multi_num);
            jsonObj.put("verified", verified);
            jsonObj.put("btitle", btitle);
            jsonObj.put("bimg", bimg);
            jsonObj.put("sid", sid);
            // User info is attached only when the base has one, matching the optional read on
            // decode.
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo());

        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }

        byte[] result = null;
        try {
            result = jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Mirrors writeToParcel step for step: four strings, four ints, btitle, bimg, user info, then
     * sid. Parcels carry no names, so a change to one side without the other shifts every
     * following value into the wrong field.
     */
    public LiveGoodsAddMessage(Parcel in) {
        setUid(ParcelUtils.readFromParcel(in));
        setUavatar(ParcelUtils.readFromParcel(in));
        setUname(ParcelUtils.readFromParcel(in));
        setUlevel(ParcelUtils.readIntFromParcel(in));
        setAmount(ParcelUtils.readIntFromParcel(in));
        setMulti_num(ParcelUtils.readIntFromParcel(in));
        setVerified(ParcelUtils.readIntFromParcel(in));
        setBtitle(ParcelUtils.readFromParcel(in));
        setBimg(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        setSid(ParcelUtils.readFromParcel(in));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the contract the Parcel constructor reads back; flags is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, uid);
        ParcelUtils.writeToParcel(dest, uavatar);
        ParcelUtils.writeToParcel(dest, uname);
        ParcelUtils.writeToParcel(dest, ulevel);
        ParcelUtils.writeToParcel(dest, amount);
        ParcelUtils.writeToParcel(dest, multi_num);
        ParcelUtils.writeToParcel(dest, verified);
        ParcelUtils.writeToParcel(dest, btitle);
        ParcelUtils.writeToParcel(dest, bimg);
        ParcelUtils.writeToParcel(dest, getUserInfo());
        ParcelUtils.writeToParcel(dest, sid);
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

    public Integer getUlevel() {
        return ulevel;
    }

    public void setUlevel(Integer ulevel) {
        this.ulevel = ulevel;
    }

    public String getBtitle() {
        return btitle;
    }

    public void setBtitle(String btitle) {
        this.btitle = btitle;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public Integer getMulti_num() {
        return multi_num;
    }

    public void setMulti_num(Integer multi_num) {
        this.multi_num = multi_num;
    }

    public Integer getVerified() {
        return verified;
    }

    public void setVerified(Integer verified) {
        this.verified = verified;
    }

    public String getBimg() {
        return bimg;
    }

    public void setBimg(String bimg) {
        this.bimg = bimg;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    /**
     * Lists every field except user info. A null value prints as null, with quotes around it for
     * strings.
     */
    @Override
    public String toString() {
        return "LiveGoodsAddMessage{" +
                "uid='" + uid + '\'' +
                ", uavatar='" + uavatar + '\'' +
                ", uname='" + uname + '\'' +
                ", ulevel=" + ulevel +
                ", btitle='" + btitle + '\'' +
                ", bimg='" + bimg + '\'' +
                ", amount=" + amount +
                ", multi_num=" + multi_num +
                ", verified=" + verified +
                ", sid='" + sid + '\'' +
                '}';
    }
}
