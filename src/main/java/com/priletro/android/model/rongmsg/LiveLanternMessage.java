/*
 * Holds one live-room IM message with flag NONE: bsn, sid, content, amount and multi_num, together
 * with the sender's uid, uavatar, uname, ulevel and verified. Instances come from a Lantern bean
 * when sending, from a UTF-8 JSON payload on receipt, or from a Parcel, and encode and
 * writeToParcel write the same fields back. Fields start as "" or 0 and the numeric ones are
 * primitives, so any key the decoder does not reach keeps that default rather than becoming null.
 * The parcel reads must follow the order of writeToParcel, ending with the inherited UserInfo.
 */
package com.priletro.android.model.rongmsg;

import android.os.Parcel;
import android.util.Log;

import com.priletro.android.model.bean.Lantern;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播间：灯笼消息
 */
@MessageTag(value = "XDJ:LANTERN", flag = MessageTag.NONE)
public class LiveLanternMessage extends MessageContent {

    /**
     * These defaults matter only on the byte[] path; the Lantern constructor overwrites every
     * field with the bean's getter results.
     */
    private String bsn = "";
    private String uid = "";
    private String uavatar = "";
    private String uname = "";
    private int ulevel = 0;
    private int amount = 0;
    private int multi_num = 0;
    private int verified = 0;
    private String content = "";
    private String sid = "";

    public LiveLanternMessage(Lantern liveLantern) {
        this.bsn = liveLantern.getBsn();
        this.uid = liveLantern.getUid();
        this.uavatar = liveLantern.getUavatar();
        this.uname = liveLantern.getUname();
        this.ulevel = liveLantern.getUlevel();
        this.amount = liveLantern.getAmount();
        this.multi_num = liveLantern.getMulti_num();
        this.verified = liveLantern.getVerified();
        this.content = liveLantern.getContent();
        this.sid = liveLantern.getSid();
    }

    /**
     * Reads the keys in order with getString/getInt, which throw on a missing key; the catch logs
     * it and every later field keeps its initial value. Example: a payload lacking "content" sets
     * bsn through multi_num, while content and sid stay "", verified stays 0 and no UserInfo is
     * set.
     */
    public LiveLanternMessage(byte[] data) {
        String jsonStr = null;
        try {
            // Every Java runtime must support UTF-8, so this catch does not run in practice.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            setBsn(jsonObj.getString("bsn"));
            setUid(jsonObj.getString("uid"));
            setUavatar(jsonObj.getString("uavatar"));
            setUname(jsonObj.getString("uname"));
            setUlevel(jsonObj.getInt("ulevel"));
            setAmount(jsonObj.getInt("amount"));
            setMulti_num(jsonObj.getInt("multi_num"));

            setContent(jsonObj.getString("content"));
            setSid(jsonObj.getString("sid"));
            // "verified" may arrive as a number or as a boolean
            if (jsonObj.has("verified")) {
                // Values that are neither Integer nor Boolean, such as 1.5 or "1", match no branch
                // and leave verified at 0; true maps to 1 and false to 0.
                if (jsonObj.get("verified") instanceof Integer) {
                    setVerified(jsonObj.getInt("verified"));
                } else if (jsonObj.get("verified") instanceof Boolean) {
                    setVerified(jsonObj.getBoolean("verified") ? 1 : 0);
                }
            }
            // user is optional but must be an object; any other value throws and is logged like a
            // missing key.
            if (jsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));

        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }
    }

    /**
     * Puts every field into one JSON object that the byte[] constructor reads back. The int fields
     * always produce a key, but a String field set to null goes through put(String, Object), which
     * removes the key, so the byte[] constructor stops at it.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        // This log runs before any put, so it always prints an empty object.
        Log.e("Tester", "我要测试====：" + jsonObj.toString());
        try {
            jsonObj.put("bsn", this.bsn);
            jsonObj.put("uid", this.uid);
            jsonObj.put("uavatar", this.uavatar);
            jsonObj.put("uname", this.uname);
            jsonObj.put("ulevel", this.ulevel);
            jsonObj.put("amount", this.amount);
            jsonObj.put("multi_num", this.multi_num);
            jsonObj.put("content", this.content);
            jsonObj.put("verified", this.verified);
            jsonObj.put("sid", this.sid);
            // The user key is added only when the inherited UserInfo is set.
            if (this.getJSONUserInfo() != null)
                jsonObj.putOpt("user", this.getJSONUserInfo());

        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e("JSONException", e.getMessage());
            e.printStackTrace();
        }

        // Reached only if the UTF-8 conversion throws.
        return null;
    }

    /**
     * Reads in the same order writeToParcel writes: bsn, uid, uavatar, uname, ulevel, amount,
     * multi_num, content, verified, sid, then UserInfo; changing one side alone shifts all later
     * values.
     */
    public LiveLanternMessage(Parcel in) {
        setBsn(ParcelUtils.readFromParcel(in));
        setUid(ParcelUtils.readFromParcel(in));
        setUavatar(ParcelUtils.readFromParcel(in));
        setUname(ParcelUtils.readFromParcel(in));
        setUlevel(ParcelUtils.readIntFromParcel(in));
        setAmount(ParcelUtils.readIntFromParcel(in));
        setMulti_num(ParcelUtils.readIntFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setVerified(ParcelUtils.readIntFromParcel(in));
        setSid(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    /**
     * Parcelable factory that rebuilds messages through the Parcel constructor.
     */
    public static final Creator<LiveLanternMessage> CREATOR = new Creator<LiveLanternMessage>() {

        @Override
        public LiveLanternMessage createFromParcel(Parcel source) {
            return new LiveLanternMessage(source);
        }

        @Override
        public LiveLanternMessage[] newArray(int size) {
            return new LiveLanternMessage[size];
        }
    };

    /**
     * No file descriptors are written, so 0 is returned.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel layout and must stay in step with the Parcel constructor.
        ParcelUtils.writeToParcel(dest, bsn);
        ParcelUtils.writeToParcel(dest, uid);
        ParcelUtils.writeToParcel(dest, uavatar);
        ParcelUtils.writeToParcel(dest, uname);
        ParcelUtils.writeToParcel(dest, ulevel);
        ParcelUtils.writeToParcel(dest, amount);
        ParcelUtils.writeToParcel(dest, multi_num);

        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, verified);
        ParcelUtils.writeToParcel(dest, sid);
        ParcelUtils.writeToParcel(dest, getUserInfo());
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

    /**
     * Lists the ten message fields; the inherited UserInfo is not included.
     */
    @Override
    public String toString() {
        return "LiveLanternMessage{" +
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
